/*
 * Builds the data for the characters feed screen by loading chats, then categories, then a page of
 * characters for the chosen category, interval and tags. The first Error among these three is
 * returned at once, so a chats failure skips the other two loads. After all three succeed, it may
 * refresh the user profile and load report reasons, ignoring their results. It then packs the
 * three values, with the category and interval, into one UICharactersFeedStructure.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.tavern.characters.UICharactersFeedStructure
import com.zallelix.yodayo.ui.useCases.chats.RequestChatsUseCase
import com.zallelix.yodayo.ui.useCases.reports.RequestReportsReasonsUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

class RequestCharactersFeedStructureUseCase(
        val characters: RequestCharactersForCategoryUseCase,
        val chats: RequestChatsUseCase,
        val categories: RequestCategoriesUseCase,
        val requestUserProfileUseCase: RequestUserProfileUseCase
    ) {

    suspend fun get(
        liked: Boolean,
        category: UICategoryType,
        interval: YoRequestInterval,
        selectedTags: List<String>?,
        shouldLoadRecentChats: Boolean
    ): UIResultWrapper<UICharactersFeedStructure> {

        // shouldLoadRecentChats only picks which chats refresh runs; either result goes through
        // the same error check.
        val wrapperChats =
            if(shouldLoadRecentChats) {
                chats.refreshResentChats()
            } else {
                chats.refresh()
            }

        if(wrapperChats is UIResultWrapper.Error) { return wrapperChats }

        val wrapperCategories = categories.get()

        if(wrapperCategories is UIResultWrapper.Error) { return wrapperCategories }

        val wrapperTasks = characters.refresh(
            liked,
            category,
            interval,
            selectedTags
        )

        if(wrapperTasks is UIResultWrapper.Error) { return wrapperTasks }

        // Refresh the profile silently for the placeholder user
        if( UserLocalManager.getUserName() == "friend" ) {
            // The result is discarded, so a failed profile refresh does not stop the feed from
            // being returned.
            requestUserProfileUseCase.getUserProfile(
                userUUID = null,
                force = true
            )
        }

        // Load report reasons once if they are not cached yet
        if( ReportsLocalManager.lastReportsCharactersData == null ) {
            RequestReportsReasonsUseCase().get()
        }

        // These casts cannot fail, because each Error case has already returned above.
        val pageNavigation = (wrapperTasks as UIResultWrapper.Success).value
        val chatsData = (wrapperChats as UIResultWrapper.Success).value
        val categoriesData = (wrapperCategories as UIResultWrapper.Success).value

        return UIResultWrapper.Success(
            UICharactersFeedStructure(
                category,
                pageNavigation,
                chatsData,
                interval,
                categoriesData
            )
        )
    }

}
