/*
 * Holds the observable display state for one row of a group chat member list. The row is built by
 * one of three constructors: from a tavern character, from a user with an optional avatar, or as
 * the "Add another character" action row. Each constructor sets the title and the description and
 * menu visibility through data-binding observables. setAvailableActions then narrows the menu for
 * each row.
 */
package com.zallelix.yodayo.ui.model.chat.group

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.tavern.model.formattedMessagesCount
import com.zallelix.yodayo.rest.api.tavern.model.thumbnailUrl

class UIChatMember {

    constructor(character: YoTavernCharacter, mainCharacter: Boolean = false) {
        uuid = character.uuid
        title.set(character.name)
        description.set(character.formattedMessagesCount)
        menuVisibility.set(View.VISIBLE)
        avatar = character.thumbnailUrl
        this.mainCharacter = mainCharacter
    }

    constructor(username: String, avatar: String?) {
        title.set(username)
        descriptionVisibility.set(View.GONE)
        this.avatar = avatar
        menuVisibility.set(View.INVISIBLE)
    }

    // "Add another character" action item
    constructor() {
        title.set("Add another character")
        descriptionVisibility.set(View.GONE)
        menuVisibility.set(View.INVISIBLE)
        actionButton = true
    }

    /**
     * Only hides the menu when neither action is allowed and never sets it back to VISIBLE, so a
     * row that a constructor made INVISIBLE stays hidden.
     */
    fun setAvailableActions(canBeChanged: Boolean, canBeDeleted: Boolean) {
        if (!canBeChanged && !canBeDeleted)
            menuVisibility.set(View.INVISIBLE)
        this.canBeDeleted = canBeDeleted
        this.canBeChanged = canBeChanged
    }

    /**
     * Property initializers run before any constructor body, so these fields already exist when
     * the constructors above set them.
     */
    val description = ObservableField("")
    val title = ObservableField("")
    val descriptionVisibility = ObservableInt(View.VISIBLE)
    val menuVisibility = ObservableInt(View.VISIBLE)
    var canBeChanged = false
    var canBeDeleted = false
    var actionButton = false
    var uuid: String? = null
    var avatar: String? = null
    var mainCharacter = false
}
