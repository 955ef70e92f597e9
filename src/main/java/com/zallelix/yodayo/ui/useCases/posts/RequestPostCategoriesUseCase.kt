/*
 * Loads the post categories for the UI. The SFW and NSFW lists are fetched into TemporaryStorage
 * only when storage reports that they are needed, and the result is then built from storage,
 * filtered by the user's NSFW setting. Any failed fetch returns its error at once, so a failed SFW
 * load also skips the NSFW load.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory

class RequestPostCategoriesUseCase(
    val postRepository: YoPostRepository
) {

    suspend fun get(): UIResultWrapper<ArrayList<UICharactersCategory>> {
        val showNSFWContent = UserLocalManager.includeNSFW()

        // The SFW check and save run before the NSFW ones, and both lists are cached whatever the
        // user's NSFW setting is.
        if (TemporaryStorage.needToPostsLoadSfwCategories()) {
            val response = postRepository.getPostsCategories(false)
            when (response) {
                is UIResultWrapper.Success -> TemporaryStorage.savePostsSfwCategory(response.value)
                is UIResultWrapper.Error -> return response
            }
        }

        if (TemporaryStorage.needToLoadPostsNsfwCategories()) {
            val response = postRepository.getPostsCategories(true)
            when (response) {
                is UIResultWrapper.Success -> TemporaryStorage.savePostsNsfwCategory(response.value)
                is UIResultWrapper.Error -> return response
            }
        }

        // The result always comes from the cache rather than the fresh responses, so cached and
        // newly loaded data are returned the same way.
        return UIResultWrapper.Success(getCategoriesFromCash(showNSFWContent))
    }

    /**
     * Wraps each stored category in UICharactersCategory and returns a new list, so callers may
     * change it without touching storage.
     */
    fun getCategoriesFromCash(includeNSFW: Boolean): ArrayList<UICharactersCategory> {
        val list = ArrayList<UICharactersCategory>()
        list.addAll(TemporaryStorage.getPostsCategories(includeNSFW).map { UICharactersCategory(it) })
        return list
    }
}
