/*
 * Turns one trigger word group into bindable state: a title that shows only when the group has a
 * name, and one TagItem per word, preselected when its name is in alreadySelected.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.triggerWords

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTriggerWordGroup
import com.zallelix.yodayo.ui.customViews.TagItem

class UITriggerWordsContainer(val raw: YoTriggerWordGroup, val alreadySelected: HashSet<String>) {

    val title: ObservableField<String>
    val titleVisibility: ObservableInt
    val triggerWords: ArrayList<TagItem>

    init {
        title = ObservableField("")
        titleVisibility = ObservableInt(View.GONE)
        triggerWords = ArrayList()

        val raw = this.raw

        // A null or empty name leaves the title hidden, with empty text.
        if (raw.name.isNullOrEmpty()) {
            titleVisibility.set(View.GONE)
        } else {
            title.set(raw.name)
            titleVisibility.set(View.VISIBLE)
        }

        // A null word list leaves the list empty. A null word name becomes an empty label, while
        // the selection check uses the name as it is.
        raw.trigger_words?.forEach { word ->
            triggerWords.add(TagItem(word.name ?: "", selected = alreadySelected.contains(word.name)))
        }

    }

}
