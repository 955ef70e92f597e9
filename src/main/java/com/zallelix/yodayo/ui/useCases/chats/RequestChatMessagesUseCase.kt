/*
 * Loads chat messages one page at a time through the repository, using a last-UUID cursor kept in
 * a YoPaginationState that lives as long as the use case. refresh resets that state and then
 * delegates to get, so callers use refresh for the first page and get for each page after it. Each
 * successful page is mapped to UIChatMessage, its count and last UUID are recorded, the character
 * greeting may be appended, and the result is wrapped together with the response's user photo.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestChatMessagesUseCase(val chatRepository: YoChatRepository) {

    /**
     * Mutable state shared by every call: get reads its cursor and then advances it.
     */
    val paginationProgress = YoPaginationState(YoPaginationType.LAST_UUID)

    fun canLoadMore(): Boolean = paginationProgress.canLoadMore

    suspend fun refresh(uuid: String?, character: UICharacter?): UIResultWrapper<UIChatMessagesResponse> {
        paginationProgress.refresh()
        return get(uuid, character)
    }

    suspend fun get(uuid: String?, character: UICharacter?): UIResultWrapper<UIChatMessagesResponse> {
        return withContext(Dispatchers.IO) {
            // Asks for a page size of 50, starting from the cursor left by the previous setResult.
            when (val result = chatRepository.getMessages(uuid.orEmpty(), 50, paginationProgress.lastUUID)) {
                is UIResultWrapper.Success -> {
                    val userPhoto = result.value.created_user_photo
                    val messages = result.value.messages?.let {
                            // Null entries are dropped before mapping, and every message is given
                            // the same photo URL from this response.
                            it.filterNotNull().map { msg -> UIChatMessage(msg, userPhoto?.url) }
                        }
                        ?.toMutableList() ?: mutableListOf()

                    // Read before setResult, so the flag describes the page being returned, not
                    // the next one.
                    val firstPage = paginationProgress.firstPage()
                    paginationProgress.setResult(messages.size, result.value.messages?.lastOrNull()?.uuid)

                    if (!paginationProgress.canLoadMore && character?.raw?.char_greeting.isNullOrEmpty().not()) {
                        // Appends the character greeting once no older messages remain
                        character?.let { messages.add(UIChatMessage(character)) }
                    }

                    UIResultWrapper.Success(
                        UIChatMessagesResponse(
                            userPhoto,
                            UIPaginatedPage(
                                messages,
                                firstPage,
                                paginationProgress.canLoadMore,
                                paginationProgress.currentProgress,
                            ),
                        )
                    )
                }

                is UIResultWrapper.Error -> result
            }
        }
    }


}
