/*
 * Builds the character category list from a cache in TemporaryStorage. get fetches the SFW and
 * then the NSFW category sets from the tavern repository, but only when the storage says that set
 * still needs loading, and saves each response. It then reads the cached categories back through
 * getCategoriesFromCash, filtered by the user's NSFW preference.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory

class RequestCategoriesUseCase(val tavernRepository: YoTavernRepository) {
    suspend fun get(): UIResultWrapper<ArrayList<UICharactersCategory>> {
        // The preference is read only to filter the final result; both category sets are loaded
        // whatever it says.
        val isNSFW = UserLocalManager.includeNSFW()

        // The SFW set goes first, and an error returns at once, so the NSFW fetch is not tried in
        // that call.
        if (TemporaryStorage.needToLoadSfwCategories()) {
            when (val response = tavernRepository.getCharactersCategories(false)) {
                is UIResultWrapper.Success -> {
                    TemporaryStorage.saveSfwCategory(response.value)
                }

                is UIResultWrapper.Error -> {
                    return response
                }
            }
        }
        // The NSFW set is fetched and cached even when the user excludes NSFW content.
        if (TemporaryStorage.needToLoadNsfwCategories()) {
            when (val response = tavernRepository.getCharactersCategories(true)) {
                is UIResultWrapper.Success -> {
                    TemporaryStorage.saveNsfwCategory(response.value)
                }

                is UIResultWrapper.Error -> {
                    return response
                }
            }
        }

        // The result always comes from the cache, not from the responses above.
        return UIResultWrapper.Success(getCategoriesFromCash(isNSFW))
    }

    /**
     * Wraps each stored category in a new UICharactersCategory and returns a new list, which is
     * empty if the cache holds nothing.
     */
    fun getCategoriesFromCash(includeNSFW: Boolean): ArrayList<UICharactersCategory> {
        val result = ArrayList<UICharactersCategory>()

        TemporaryStorage.getCharactersCategories(includeNSFW).forEach { category ->
            result.add(UICharactersCategory(category))
        }
        return result
    }
}
