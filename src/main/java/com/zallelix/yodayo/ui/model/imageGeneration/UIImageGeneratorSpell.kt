/*
 * Wraps one YoSpell in observable fields for data binding. The constructor copies the title, image
 * and category from the spell once, and select later toggles the selection look. searchIndex joins
 * display name, name and category in lowercase for matching; a null part shows up as the text
 * "null". Deselecting also empties selectedTriggerWords, so chosen trigger words never outlive the
 * selection.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import android.view.View.GONE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSpell
import com.zallelix.yodayo.rest.api.imageGeneration.model.triggerWordsCount

import kotlin.random.Random

class UIImageGeneratorSpell(
    spell: YoSpell
) {
    val title = ObservableField("")
    val titleTextColor = ObservableInt(R.color.text_primary)
    val image = ObservableField<String>()
    val categoryVisibility = ObservableInt(GONE)
    val categoryTitle = ObservableField("")
    val selectedBorderVisibility = ObservableInt(GONE)
    val selectedBorderWidth = ObservableInt(0)
    val selectedTriggerWords = hashSetOf<String>()
    var selected = false
    var strength = 0.7f
    /**
     * A random value drawn per instance, independent of the spell's own fields.
     */
    val displayId = Random.nextLong()

    val raw = spell
    val searchIndex = "${spell.display_name} ${spell.name} ${spell.category}".lowercase()
    val triggerWordCount = spell.triggerWordsCount

    init {
        spell.display_name?.let {
            title.set(it)
        }

        spell.image_url?.let {
            image.set(it)
        }

        // A missing category hides the label; a present one is shown in upper case.
        spell.category?.let {
            categoryVisibility.set(View.VISIBLE)
            categoryTitle.set(it.uppercase())
        } ?: run {
            categoryVisibility.set(GONE)
        }
    }

    /**
     * Selecting shows a 4-wide border and the primary title color; deselecting restores GONE, 0
     * and text_primary.
     */
    fun select(selected: Boolean) {
        this.selected = selected
        if (selected) {
            selectedBorderVisibility.set(View.VISIBLE)
            selectedBorderWidth.set(4)
            titleTextColor.set(R.color.primary)
        }
        else {
            selectedBorderVisibility.set(GONE)
            selectedBorderWidth.set(0)
            titleTextColor.set(R.color.text_primary)
            selectedTriggerWords.clear()
        }
    }
}
