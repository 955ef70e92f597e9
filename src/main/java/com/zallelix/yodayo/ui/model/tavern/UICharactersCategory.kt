/*
 * Holds the observable display state for one selectable category chip. It can be built from a
 * notification category, a placeholder title, a tavern character category or a model category.
 * Each constructor fills the title, icon or NSFW visibility its own way. select, deselect and
 * changeState keep the selected flag and the border background in step, and asTag turns the
 * current state into a TagItem.
 */
package com.zallelix.yodayo.ui.model.tavern

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelCategory
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationCategory
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategory
import com.zallelix.yodayo.ui.customViews.TagItem

import kotlin.random.Random

class UICharactersCategory {

    /**
     * Drawn at random for each instance, not taken from the category data.
     */
    val displayId = Random.nextLong()

    val title = ObservableField<String>()
    val nsfwVisibility = ObservableInt(View.GONE)

    val categoryIcon = ObservableInt(R.drawable.ic_group_24dp)
    val iconVisibility = ObservableInt(View.GONE)


    val background = ObservableInt(R.drawable.bg_base_rounded_corners)

    /**
     * Only the notification constructor sets this; the other constructors leave it at ALL.
     */
    var categoryType = YoNotificationCategory.ALL

    var selected = false
    var nsfw = false

    var placeholder = false

    constructor(
        title: String,
        icon: Int? = null,
        selected: Boolean,
        notificationType: YoNotificationCategory
    ) {
        categoryType = notificationType
        this.title.set(title)

        // A null icon keeps the icon hidden, while any given drawable id is shown.
        if (icon == null) iconVisibility.set(View.GONE)
        else {
            iconVisibility.set(View.VISIBLE)
            categoryIcon.set(icon)
        }

        if (selected) select()
        else if (!selected) deselect()
    }

    constructor(
        title: String,
        placeholderSelected: Boolean
    ){
        placeholder = true
        this.title.set(title)
        nsfwVisibility.set(View.GONE)
        if (placeholderSelected) select()
        else if (!placeholderSelected) deselect()
    }

    /**
     * A missing name leaves the title unset, and a missing nsfw flag counts as false.
     */
    constructor(raw: YoTavernCharacterCategory) {
        iconVisibility.set(View.GONE)
        raw.name?.let { title.set(it) }

        nsfw = raw.nsfw ?: false
        processNSFW()
    }

    constructor(raw: YoModelCategory){
        title.set(raw.displayName as String)

        nsfw = false
        processNSFW()
    }

    /**
     * Shows the NSFW badge only when nsfw is true.
     */
    private fun processNSFW(){
        if (nsfw) nsfwVisibility.set(View.VISIBLE)
        else nsfwVisibility.set(View.GONE)
    }

    /**
     * Flips the selection, so two calls restore both the starting flag and the starting
     * background.
     */
    fun changeState() {

        when (selected) {

            true -> deselect()
            false -> select()

        }

    }

    fun select() {
        selected = true
        background.set(R.drawable.bg_base_rounded_corners_with_border)
    }

    fun deselect() {
        selected = false
        background.set(R.drawable.bg_base_rounded_corners)
    }

}

/**
 * Passes the title, with null replaced by an empty string in the first argument, along with the
 * selection and nsfw flags.
 */
val UICharactersCategory.asTag : TagItem get() {
    return TagItem(title.get() ?: "", title.get(), selected, extra = this.nsfw)
}
