/*
 * Loads notification pages for a tab and marks their unseen entries as read on the server. refresh
 * resets the shared paginationState and then calls get. get asks the repository for the next
 * offset page, records the result size in paginationState, sends the read request, and wraps the
 * items with paging info. Because paginationState belongs to the instance, successive get calls
 * share one cursor.
 */
package com.zallelix.yodayo.ui.useCases.notifications

import com.zallelix.yodayo.rest.api.notifications.YoNotificationRepository
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationCategory
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationReadRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.ui.screens.notifications.UINotificationsTab
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestNotificationsUseCase {

    val notificationsRepository = YoNotificationRepository()
    val paginationState = YoPaginationState(YoPaginationType.OFFSET)

    suspend fun refresh(
        tab: UINotificationsTab,
        category: YoNotificationCategory
    ): UIResultWrapper<UIPaginatedPage<UINotification>> {
        paginationState.refresh()
        return get(tab, category)
    }

    suspend fun get(
        tab: UINotificationsTab,
        category: YoNotificationCategory
    ): UIResultWrapper<UIPaginatedPage<UINotification>> = withContext(Dispatchers.IO) {

        val response = notificationsRepository.getNotifications(
            paginationState.next(),
            paginationState.paginationType.defaultLimit,
            when (tab) {
                // The SYSTEM tab always queries the SYSTEM category, so the category argument only
                // matters for INTERACTIONS.
                UINotificationsTab.INTERACTIONS -> category.query
                UINotificationsTab.SYSTEM -> YoNotificationCategory.SYSTEM.query
            }
        )

        // An Error is returned before paginationState is told any result; a null notifications
        // list becomes empty, so setResult then gets 0.
        val responseList = when (response) {
            is UIResultWrapper.Error -> return@withContext response
            is UIResultWrapper.Success ->
                response.value.notifications?.map(::UINotification)?.toList() ?: arrayListOf()
        }

        // Read before setResult updates paginationState with this page's size.
        val currentPage = paginationState.firstPage()

        paginationState.setResult(responseList.size)

        // The page holds these same objects, so after a successful read request the returned page
        // already shows them with unseen false.
        reedNotifications(responseList)

        UIResultWrapper.Success(
            UIPaginatedPage(
                responseList,
                currentPage,
                paginationState.canLoadMore,
                paginationState.currentProgress
            )
        )
    }

    /** Marks the unseen notifications of the page as read, locally only once the server accepted it. */
    suspend fun reedNotifications(
        items: List<UINotification>
    ): Unit = withContext(Dispatchers.IO) {

        // Only unseen items with a uuid are sent; if there are none, it returns without a request.
        val uuids = items
            .filter { it.uuid != null && it.unseen }
            .ifEmpty { return@withContext }

        val response = notificationsRepository.readNotifications(
            YoNotificationReadRequest(
                uuids.map { it.uuid ?: "" }.toList()
            )
        )
        // On Error the flags stay as they were and the error is not returned.
        if (response is UIResultWrapper.Success) {
            uuids.forEach { it.unseen = false }
        }
    }
}
