/*
 * Observable list-item model for a character preset. It holds the title, model name and
 * description, whether the description and menu are visible, and a selected flag. The model name
 * stays empty until fillModel supplies an LLM model. getEnableRequest builds a JSON body that
 * points at this preset's uuid.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset

class UIUserPreset(val raw: YoUserCharacterPreset) {

    val title = ObservableField(raw.name ?: "")
    val modelName = ObservableField("")
    val description = ObservableField(raw.description ?: "")
    val descriptionVisibility = ObservableInt(View.VISIBLE)
    val menuVisibility = ObservableInt(View.VISIBLE)

    val selected = ObservableBoolean(false)
    fun select(selected: Boolean) {
        this.selected.set(selected)
    }

    init {
        // Hides the description row when the preset has no description.
        if (raw.description.isNullOrEmpty()) descriptionVisibility.set(View.GONE)
    }

    /**
     * Builds a new object on each call, with the preset uuid as the character_config value.
     */
    fun getEnableRequest() = JsonObject().apply {
        addProperty("character_config", raw.uuid)
        addProperty("use_creator_preset", true)
    }

    fun fillModel(llmModelByVersion: LLMModel?) {
        // A null model leaves modelName unchanged.
        llmModelByVersion ?: return
        modelName.set(llmModelByVersion.display_name)
    }

    fun hideMenu() {
        menuVisibility.set(View.GONE)
    }
}
