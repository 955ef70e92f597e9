/*
 * Reports post impressions to the server at most once per post UUID for the lifetime of this
 * instance. impressNewPosts drops UUIDs already in impressedUUID and records the rest. It then
 * builds one request stamped with a single UTC time, which impress forwards to the repository.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.impressions.YoImpressionsRepository
import com.zallelix.yodayo.rest.api.impressions.model.YoImpression
import com.zallelix.yodayo.rest.api.impressions.model.YoImpressionsRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.YoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImpressionsUseCase {
    val repository: YoImpressionsRepository = YoImpressionsRepository()

    /**
     * Only grows, so a UUID once recorded is skipped on every later call.
     */
    val impressedUUID: HashSet<String> = HashSet()

    suspend fun impressNewPosts(
        uuidFromNewPosts: HashSet<String>
    ): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // Only report posts that have not been impressed yet
            val notImpressedCell = uuidFromNewPosts.filterNot { impressedUUID.contains(it) }
                .toList()

            if (notImpressedCell.isEmpty()) {
                return@withContext UIResultWrapper.Success(true)
            }

            // Recorded before the request is sent, so these UUIDs stay marked even if the request
            // fails.
            impressedUUID.addAll(notImpressedCell)

            val payloadDate = YoUtils.getCurrentUtcDateTimeString()
            val requestBody = notImpressedCell.map {
                YoImpression(it, "post", payloadDate, "explore")
            }.let { YoImpressionsRequest(ArrayList(it)) }

            impress(requestBody)
        }
    }

    suspend fun impress(body: YoImpressionsRequest): UIResultWrapper<Boolean> {
        return repository.impress(body)
    }
}
