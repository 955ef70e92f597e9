/*
 * Holds the state of the model picker. It keeps the browsed list in spells and the search or liked
 * results in filteredSpells, each with its own pagination state, plus the category choice and the
 * chosen extra networks. processNewModelPage marks already-chosen items and routes each page to
 * one of the two lists, and getSavedState returns the matching list. The chosen networks are kept
 * in both selectedSpells (ordered) and selectedSpellsDictionary (keyed by model uuid), and every
 * change rebuilds tags. Changing category, like mode or base model refreshes pagination so the
 * next load starts from the beginning.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelCategoriesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UISelectableTitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

class UIImageGeneratorSpellsContainer {
    val spinnerVisibility = ObservableInt(GONE)

    //MODELS

    val likeTint = ObservableInt(R.color.icon_tint)
    val likeIcon = ObservableInt(R.drawable.ic_like_24dp)
    val likePagination = YoPaginationState(YoPaginationType.OFFSET, limit = 50)
    /**
     * Unfiltered browse results; cleared whenever a first page arrives outside search and like
     * mode.
     */
    val spells = arrayListOf<UIImageGeneratorModel>()

    val spellsPagination = YoPaginationState(YoPaginationType.OFFSET, limit = 50)

    var lastSearchQuery = ""
    /**
     * Search pages by page number, while browsing and likes page by offset.
     */
    val searchPaginationState = YoPaginationState(YoPaginationType.PAGE, limit = 50)
    val filteredSpells = arrayListOf<UIImageGeneratorModel>()


    val tags = ObservableField(arrayListOf<TagItem>())

    val emptyDescriptionVisibility = ObservableInt(GONE)

    val category = ObservableField("")

    var categories = arrayListOf<ISelectableItem>()
    /**
     * Its identifier "all" is what getSelectedCategories treats as no filter.
     */
    private val allCategory: ISelectableItem = UISelectableTitle("All", "all")
    var selectedCategory: ISelectableItem = allCategory
    /**
     * Holds the category that was active before selectCategoryForSearch switched it.
     */
    var tempSelectedCategory: ISelectableItem? = null

    var selectedBaseModelIdentifier : String? = null

    fun loading(loading: Boolean) {
        spinnerVisibility.set(if (loading) VISIBLE else GONE)
    }

    var likeSelected = false

    /**
     * Returns null for the "all" option, otherwise a one-element list with the category
     * identifier.
     */
    fun getSelectedCategories(): List<String>? {
        return if (selectedCategory.identifierAsString == "all") {
            null
        } else listOf(selectedCategory.identifierAsString)
    }

    /**
     * Both pagination states restart for the new category. displayName must be a String or the
     * cast throws.
     */
    fun selectCategory(item: ISelectableItem) {
        selectedCategory = item
        spellsPagination.refresh()
        likePagination.refresh()
        category.set(item.displayName as String)
    }

    fun selectCategoryForSearch(item: ISelectableItem) {
        tempSelectedCategory = selectedCategory
        selectCategory(item)
    }

    fun saveInitSpells(loraModels: ArrayList<YoModel>) {
        spells.clear()
        spells.addAll(loraModels.map { UIImageGeneratorModel(it) })
    }

    fun clearSearchResult() {
        filteredSpells.clear()
    }

    fun initCategories(categoriesResponse: YoModelCategoriesResponse) {
        categories.clear()
        categoriesResponse.categories?.let {
            for (i in it) {
                categories.add(i)
            }
        }
        // The "all" option goes first after clearing, and the current category stays selected.
        categories.add(0, allCategory)
        // Reapplying the selection also refreshes pagination and the shown category title.
        selectCategory(selectedCategory)
    }


    //NEWEST API

    val selectedSpells = arrayListOf<YoExtraNetwork>()
    val selectedSpellsDictionary = hashMapOf<String, YoExtraNetwork>()

    /**
     * A configuration for an already-chosen uuid replaces it in place. For example, [A, B] plus a
     * new B gives [A, B'], keeping the order. A null model_uuid changes neither collection but
     * still rebuilds tags.
     */
    fun addSpell(spellConfiguration: YoExtraNetwork) {
        spellConfiguration.model_uuid?.let { modelId ->
            val index = selectedSpells.indexOfFirst { it.model_uuid == modelId }
            if (index < 0) {
                selectedSpells.add(spellConfiguration)
            } else {
                selectedSpells.removeAt(index)
                selectedSpells.add(index, spellConfiguration)
            }
            selectedSpellsDictionary[spellConfiguration.model_uuid] = spellConfiguration
        }
        fillTags()
    }

    fun removeSpell(modelUUID: String?) {
        selectedSpellsDictionary.remove(modelUUID)
        selectedSpells.removeIf { it.model_uuid == modelUUID }
        fillTags()
    }

    /**
     * Returns a copy, so later changes to the selection do not reach the caller.
     */
    fun getSpellsForTextToImage(): List<YoExtraNetwork> {
        return selectedSpells.toList()
    }

    fun processNewModelPage(
        searchResult: Boolean = false,
        page: UIPaginatedPage<UIImageGeneratorModel>
    ) {
        // Only marks items as selected; nothing here deselects them.
        page.items.forEach { model ->
            if (selectedSpellsDictionary.containsKey(model.uuid)) {
                model.select(true)
            }
        }

        // Search results and liked results both go to filteredSpells; everything else goes to
        // spells.
        if (!searchResult && !likeSelected) {
            // The first page resets its list and shows the empty description only when that page
            // has no items.
            if (page.firstPage) {
                spells.clear()
                if (page.items.isEmpty())
                    emptyDescriptionVisibility.set(View.VISIBLE)
                else emptyDescriptionVisibility.set(GONE)
            }
            spells.addAll(page.items)
        } else {
            if (page.firstPage) {
                filteredSpells.clear()
                if (page.items.isEmpty())
                    emptyDescriptionVisibility.set(View.VISIBLE)
                else emptyDescriptionVisibility.set(GONE)
            }
            filteredSpells.addAll(page.items)
        }
    }

    private fun fillTags() {
        // Null names and uuids become empty strings in the tag, and the full network rides along
        // as extra.
        val tagItems = selectedSpells.map {
            TagItem(
                title = it.name ?: "",
                identifier = it.model_uuid ?: "",
                extra = it
            )
        }
        // A fresh list makes the reference differ, so ObservableField notifies its observers.
        tags.set(ArrayList(tagItems))
    }

    /**
     * Replaces the whole selection with the networks stored in the settings. Entries without a
     * uuid are skipped.
     */
    fun applySettingsFromTexToImage(textToImage: YoTextToImage) {
        selectedSpells.clear()
        selectedSpellsDictionary.clear()
        textToImage.extra_networks?.forEach { model ->
            model.uuid?.let { uuid ->
                val extraNetwork = YoExtraNetwork(
                    name = model.display_name,
                    model_uuid = model.uuid,
                    model_version_uuid = model.model_version?.uuid,
                    strength = model.strength,
                    model_type = model.model_type
                )
                selectedSpellsDictionary[uuid] = extraNetwork
                selectedSpells.add(extraNetwork)
            }
        }
        fillTags()
    }

    /**
     * The icon and tint follow the flag, and liked pagination restarts before the flag is stored.
     */
    fun selectLike(likeSelected: Boolean) {
        if (likeSelected) {
            likeIcon.set(R.drawable.ic_like_fill_24dp)
            likeTint.set(R.color.primary)
        } else {
            likeIcon.set(R.drawable.ic_like_24dp)
            likeTint.set(R.color.icon_tint)
        }
        likePagination.refresh()
        this.likeSelected = likeSelected
    }

    /**
     * Browsing with no search query uses spells; like mode or a non-empty query uses
     * filteredSpells.
     */
    fun getSavedState(): ArrayList<UIImageGeneratorModel> {
        return if (!likeSelected && lastSearchQuery.isEmpty()) {
            spells
        } else filteredSpells
    }

    /**
     * Does nothing for an unchanged identifier; otherwise search and browse pagination restart,
     * but likes pagination does not.
     */
    fun selectBaseModel(baseModelIdentifier: String?) {
        if (selectedBaseModelIdentifier == baseModelIdentifier) return
        selectedBaseModelIdentifier = baseModelIdentifier
        searchPaginationState.refresh()
        spellsPagination.refresh()
    }

    //DEPRECATED

    @Deprecated("by new api")
    var deprecatedSpells = arrayListOf<UIImageGeneratorSpell>()

    @Deprecated("by new api")
    var filteredSpellsDeprecated = arrayListOf<UIImageGeneratorSpell>()

    @Deprecated("by new api")
    val selectedSpellsIndexes = hashSetOf<Int>()
}
