/*
 * Fetches chat previews through the repository in pages of 50 from two separate lists, each
 * tracked by its own YoPaginationState held by the use case. The main list moves forward by the
 * last UUID it has seen, while the second list sends its currentProgress as an offset. Each
 * refresh method resets only its own state and then calls the matching get method, so the two
 * positions never change each other. Both paths map raw chats to UIChatPreview, record the page
 * count and last UUID, and return a UIPaginatedPage with the first-page flag and progress.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestChatsUseCase(val chatRepository: YoChatRepository) {

    val paginationProgress = YoPaginationState(YoPaginationType.LAST_UUID)
    /**
     * Kept apart from paginationProgress, so loading or refreshing one list leaves the other
     * list's position untouched.
     */
    val resentPaginationProgress = YoPaginationState(YoPaginationType.OFFSET)

    fun canLoadMore(): Boolean = paginationProgress.canLoadMore

    suspend fun refresh(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> {
        paginationProgress.refresh()
        return get()
    }

    suspend fun get(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> {
        return withContext(Dispatchers.IO) {
            // lastUUID is the cursor recorded by the previous setResult on this state.
            when (val result = chatRepository.getChats(50, paginationProgress.lastUUID)) {
                is UIResultWrapper.Success -> {
                    val chats = result.value.chats?.let {
                        it.map { chat ->
                            UIChatPreview(chat)
                        }
                    } ?: mutableListOf()

                    // Taken before the result is recorded, so it reports whether this page is the
                    // first one.
                    val firstPage = paginationProgress.firstPage()
                    paginationProgress.setResult(chats.size, result.value.chats?.lastOrNull()?.uuid)

                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            chats,
                            firstPage,
                            paginationProgress.canLoadMore,
                            paginationProgress.currentProgress,
                        )
                    )
                }

                is UIResultWrapper.Error -> UIResultWrapper.Error(result.error)
            }
        }
    }

    fun canLoadMoreResentChats(): Boolean = resentPaginationProgress.canLoadMore

    suspend fun refreshResentChats(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> {
        resentPaginationProgress.refresh()
        return getResentChats()
    }

    suspend fun getResentChats(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> {
        return withContext(Dispatchers.IO) {
            when (val result =
                chatRepository.getResentChats(50, resentPaginationProgress.currentProgress)) {
                is UIResultWrapper.Success -> {
                    val chats = result.value.chats?.let {
                        it.map { chat ->
                            UIChatPreview(chat)
                        }
                    } ?: mutableListOf()

                    val firstPage = resentPaginationProgress.firstPage()
                    // The last UUID is recorded here as well, even though this state was created
                    // with the OFFSET type.
                    resentPaginationProgress.setResult(chats.size, result.value.chats?.lastOrNull()?.uuid)

                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            chats,
                            firstPage,
                            resentPaginationProgress.canLoadMore,
                            resentPaginationProgress.currentProgress,
                        )
                    )
                }

                is UIResultWrapper.Error -> UIResultWrapper.Error(result.error)
            }
        }
    }
}
