/*
 * Fetches one page of either the users that a user follows or that user's followers, chosen by the
 * following flag. It passes 600 as the width query value and awaits the Response before returning
 * it.
 */
package com.zallelix.yodayo.rest.api.user

import com.zallelix.yodayo.rest.api.user.model.YoFollowersResponse

import retrofit2.Response

suspend fun getUserFollowersResult(repository: YoUserRepository, following: Boolean, userUUID: String, offset: Int?, limit: Int?): Response<YoFollowersResponse> {
    return if (following) {
        repository.api.getFollowingUsers(userUUID, 600, offset, limit).await()
    } else {
        repository.api.getUserFollowers(userUUID, 600, offset, limit).await()
    }
}
