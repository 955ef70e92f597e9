/*
 * Observable, editable copy of a user persona's title, alias and description, with a selected
 * flag. Edits go through saveChanges, and getUpdateRequestBody sends the current observable
 * values. getEnableRequest uses the uuid from raw.
 */
package com.zallelix.yodayo.ui.model.chat

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona

class UIUserPersona(val raw: YoUserPersona) {

    /**
     * Null fields in raw start as empty strings.
     */
    val title = ObservableField(raw.title ?: "")
    val name = ObservableField(raw.user_alias ?: "")
    val description = ObservableField(raw.description ?: "")

    val selected = ObservableBoolean(false)
    fun select(selected: Boolean) {
        this.selected.set(selected)
    }

    fun getEnableRequest() = YoChatUserPersonaStateUpdate(
        user_persona_enabled = true,
        user_persona_uuid = raw.uuid
    )

    /**
     * Changes only the observable copies; raw is not touched here.
     */
    fun saveChanges(title: String, userAlias: String, description: String) {
        this.title.set(title)
        this.name.set(userAlias)
        this.description.set(description)
    }

    fun getUpdateRequestBody() = YoPersonaUpdate(
        title = title.get(),
        user_alias = name.get(),
        description = description.get()
    )
}
