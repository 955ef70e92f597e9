/*
 * Keeps the observable state behind an image-generation model picker: the paged model list, a
 * lookup map by uuid, a separate list for search or liked results, the current selection and the
 * base-model category filter. Pages come in through processNewModelPage, which sends them to
 * filteredModels while likeSelected is true and otherwise rebuilds models and reapplies the
 * selection. selectModel resolves the chosen model against the lookup map, adding it to the front
 * of models if it is unknown. processSelection then leaves only that model flagged in models and
 * copies its image and title into observable fields. Toggling likes or changing the base-model
 * category resets the matching pagination state.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UISelectableTitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

class UIImageGeneratorModelsContainer {

    //public and observable conditions objects:
    val spinnerVisibility = ObservableInt(View.GONE)

    //models section:
    var selectedModel: UIImageGeneratorModel? = null
    var selectedModelImage = ObservableField<String>()
    var selectedModelName = ObservableField<String>()
    /**
     * Keyed by raw uuid; this class only adds entries, so models removed from the list below can
     * still be found through getModelByUUID.
     */
    val modelsDictionary = hashMapOf<String, UIImageGeneratorModel>()
    val models = arrayListOf<UIImageGeneratorModel>()
    val modelsPagination = YoPaginationState(
        paginationType = YoPaginationType.OFFSET,
        limit = 50
    )

    /**
     * While true, incoming pages go to filteredModels and leave models untouched; set only through
     * selectLike.
     */
    var likeSelected = false

    var lastSearchQuery = ""
    val searchPagination = YoPaginationState(
        paginationType = YoPaginationType.PAGE,
        limit = 50
    )
    /**
     * Holds search or liked results; getSavedState hands out this list instead of models whenever
     * likeSelected is true or lastSearchQuery is non-empty.
     */
    val filteredModels = arrayListOf<UIImageGeneratorModel>()


    val likeTint = ObservableInt(R.color.icon_tint)
    val likeIcon = ObservableInt(R.drawable.ic_like_24dp)
    val likePagination = YoPaginationState(
        paginationType = YoPaginationType.OFFSET,
        limit = 50
    )


    val baseModelsVisibility = ObservableInt(View.GONE)
    val baseModelsCategories = arrayListOf<ISelectableItem>()
    private val allBaseModelsCategory: ISelectableItem = UISelectableTitle(
        "Base Models",
        "all_base_models"
    )
    var baseModelsSelectedCategory: ISelectableItem = allBaseModelsCategory
    val baseModelsSelectedCategoryTitle = ObservableField("")


    //public methods:
    fun loading(loading: Boolean) {
        if (loading)
            spinnerVisibility.set(View.VISIBLE)
        else
            spinnerVisibility.set(View.GONE)
    }

    fun processNewModelPage(page: UIPaginatedPage<UIImageGeneratorModel>) {
        if (likeSelected){
            addSearchResult(page)
            return
        }
        // A first page replaces the list and later pages append, while the dictionary keeps every
        // entry it has seen.
        if (page.firstPage)
            models.clear()

        models.addAll(page.items)
        // Items without a uuid all share one key, so each one overwrites the previous.
        modelsDictionary.putAll(page.items.associateBy { it.raw.uuid ?: "" })
        // The filter runs after the dictionary update, so models with this base identifier are
        // dropped from the list but stay resolvable by uuid.
        models.removeIf { it.baseModelIdentifier == "Hedra" }

        checkSelectedModel()
    }

    fun checkSelectedModel() {
        // Page items are fresh objects, so the current selection is re-flagged by uuid; with
        // nothing selected, the first model is selected and selectModel fills in the image and
        // name, while an empty list changes nothing.
        if (selectedModel != null) {
            models.firstOrNull { it.uuid == selectedModel?.uuid }?.select(true)
        } else {
            val firstModel = models.firstOrNull()
            if (firstModel != null) {
                selectedModel = firstModel
                firstModel.select(true)
                selectModel(firstModel)
            }
        }
    }

    fun getModelByUUID(uuid: String?): UIImageGeneratorModel? {
        if (uuid == null)
            return null
        return modelsDictionary[uuid]
    }

    /**
     * A null model falls back to checkSelectedModel, which re-flags or picks the first listed
     * model.
     */
    fun selectModel(model: UIImageGeneratorModel?) {
        filteredModels.forEach { it.select(false) }
        model?.select(true)
        if (model == null) {
            checkSelectedModel()
            return
        }

        // A known uuid makes the dictionary instance the selection rather than the passed object,
        // for example a copy taken from search results.
        val dictionaryModel: UIImageGeneratorModel? = modelsDictionary[model.raw.uuid]
        if (dictionaryModel != null)
            processSelection(modelsDictionary[model.raw.uuid])
        else {
            // An unknown model is wrapped from its raw data, registered by uuid when it has one,
            // and put first in the list.
            val newModel = UIImageGeneratorModel(model.raw)
            newModel.raw.uuid?.let { uuid ->
                modelsDictionary[uuid] = newModel
            }
            models.add(0, newModel)
            processSelection(newModel)
        }
    }

    private fun processSelection(model: UIImageGeneratorModel?) {
        selectedModel?.select(false)
        selectedModel = model

        // Clears every flag in models so that only the new selectedModel is left marked.
        models.filter { it.selected }.forEach { model ->
            model.select(false)
        }
        selectedModel?.select(true)
        if (model != null) {
            selectedModelImage.set(model.image.get())
            selectedModelName.set(model.title.get())
        }
    }

    fun clearSearchResult(){
        filteredModels.clear()
    }

    fun addSearchResult(page: UIPaginatedPage<UIImageGeneratorModel>){
        // Marks the page item matching the current selection and copies the selected version onto
        // it, so the result list shows the same choice.
        page.items.find {
            it.raw.uuid == selectedModel?.raw?.uuid
        }?.let {
            it.select(true)
            selectedModel?.selectedModelVersion?.let { version ->
                it.selectModelVersion(version)
            }
        }

        filteredModels.addAll(page.items)
    }


    /**
     * Updates the icon and tint, restarts like pagination and empties old results before the flag
     * changes.
     */
    fun selectLike(likeSelected: Boolean){
        if (likeSelected){
            likeIcon.set(R.drawable.ic_like_fill_24dp)
            likeTint.set(R.color.primary)
        } else if (!likeSelected){
            likeIcon.set(R.drawable.ic_like_24dp)
            likeTint.set(R.color.icon_tint)
        }
        likePagination.refresh()
        clearSearchResult()
        this.likeSelected = likeSelected
    }


    fun getSavedState(): ArrayList<UIImageGeneratorModel> {
        return if (likeSelected || lastSearchQuery.isNotEmpty())
            filteredModels
        else
            models
    }

    fun saveBaseModels(baseModelsResponse: YoBaseModelsResponse?) {
        // A null or empty response hides the category row and leaves the existing categories as
        // they are.
        if (baseModelsResponse?.base_models?.isNotEmpty() == true) {
            baseModelsCategories.clear()
            baseModelsResponse?.base_models?.forEach { baseModel ->
                baseModelsCategories.add(baseModel)
            }
            // The all-models option goes first, and reselecting the current category refreshes modelsPagination.
            baseModelsCategories.add(0, allBaseModelsCategory)
            baseModelsVisibility.set(View.VISIBLE)
            selectBaseModelsCategory(baseModelsSelectedCategory)
        } else
            baseModelsVisibility.set(View.GONE)
    }

    fun selectBaseModelsCategory(item: ISelectableItem) {
        baseModelsSelectedCategory = item
        // displayName must hold a String, or this cast throws.
        baseModelsSelectedCategoryTitle.set(item.displayName as String)
        modelsPagination.refresh()
    }

    fun getSelectedBaseModelCategoryIdentifier(): String? {
        // Returns null when the all-models entry is selected, otherwise that category's
        // identifier.
        val identifier = baseModelsSelectedCategory.identifierAsString.takeIf { it != "all_base_models" }
        return identifier
    }


}
