/*
 * Turns character-comment calls to the tavern and report repositories into UI results, with one
 * offset-based pagination state shared by the methods. getComments reads the next offset from that
 * state, maps the raw comments to UIComment and records the page size. create and deleteComment
 * change the state's progress count by one on success, and reportComment only signals a haptic
 * success. Repository errors are returned unchanged.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CharacterCommentsUseCase(
    val tavernRepository: YoTavernRepository,
    val reportRepository: YoReportRepository,
) {

    /**
     * This state lives as long as the use case, and getComments, create and deleteComment all read
     * or change it.
     */
    val paginationState: YoPaginationState = YoPaginationState(
        paginationType = YoPaginationType.OFFSET
    )

    fun canLoadMore() = paginationState.canLoadMore

    suspend fun getComments(
        characterUUID: String,
    ): UIResultWrapper<UIPaginatedPage<UIComment>> = withContext(Dispatchers.IO) {
        // The offset is taken before the request, and the page size sent is the default limit of
        // the OFFSET pagination type.
        val nextOffset: Int = paginationState.next()

        when (
            val result = tavernRepository.getCharacterComments(
                uuid = characterUUID,
                limit = paginationState.paginationType.defaultLimit,
                offset = nextOffset,
            )
        ) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                // A null comments list becomes an empty page, so setResult then receives 0.
                val uiComments = result.value.comments?.map {
                    UIComment(raw = it)
                }?.toList() ?: mutableListOf()

                // This is read before setResult records this page's size, so the flag describes
                // the page that was just requested.
                val firstPage = paginationState.firstPage()

                paginationState.setResult(uiComments.size)

                UIResultWrapper.Success(
                    value = UIPaginatedPage(
                        uiComments,
                        firstPage,
                        paginationState.canLoadMore,
                        paginationState.currentProgress
                    )
                )
            }
        }
    }

    suspend fun create(comment: YoCharacterCommentCreation): UIResultWrapper<UIComment?> {
        // The UUID is made on the client and sent with the creation, so the new comment can be
        // found later by matching it.
        val charUUID = UUID.randomUUID().toString()
        val creation = tavernRepository.createCharacterComment(charUUID, comment)
        if (creation is UIResultWrapper.Error) return creation
        // Reload the first page to find the freshly created comment by its UUID
        val searched = tavernRepository.getCharacterComments(comment.character_uuid.orEmpty(), 10, 0)

        return UIResultWrapper.Success(
            value = if (searched is UIResultWrapper.Success) {
                // Only the first 10 comments at offset 0 are searched. If the new one isn't among
                // them, or the reload fails, the call still succeeds with a null value.
                val comm = searched.value.comments?.firstOrNull { it.uuid == charUUID }
                if (comm != null) {
                    // The new comment is counted only when it was found, e.g. progress 20 becomes
                    // 21.
                    paginationState.currentProgress += 1
                    UIComment(comm)
                } else null
            } else null
        )
    }

    suspend fun reportComment(
        yoPostReport: YoCharacterCommentReport,
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when (val result = reportRepository.reportCharacterComment(yoPostReport)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                // Haptic feedback fires only on success; errors return without it.
                EventManager.hapticSuccess()
                UIResultWrapper.Success(true)
            }
        }
    }

    suspend fun deleteComment(
        commentUUID: String,
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when (val result = tavernRepository.deleteCharacterComment(commentUUID)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> {
                // The removed comment is taken off the progress only after the repository confirms
                // the delete, e.g. 21 becomes 20.
                paginationState.currentProgress -= 1
                UIResultWrapper.Success(true)
            }
        }
    }

}
