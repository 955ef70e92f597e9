/*
 * Declares the Retrofit search endpoints: each method POSTs a request body to a v1/search path and
 * returns a coroutine Deferred that completes with the raw Retrofit Response. Model search has its
 * own request type, while history, hashtag and post searches share YoPaginatedSearchRequest.
 * Because a Response is returned, HTTP error statuses arrive as values with a null body, so
 * callers must check success before reading the paged payload. Post searches add an include_nsfw
 * query that defaults to false, and the top and trending ones also take categories.
 */
package com.zallelix.yodayo.rest.api.search

import com.zallelix.yodayo.rest.api.search.model.YoHashTagsSearchResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedGenHistoryResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedPostsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface YoSearchApi {
    @POST("v1/search/models")
    fun searchByModels(@Body requestBody: YoPaginatedModelsSearchRequest): Deferred<Response<YoPaginatedModelsResponse>>

    @POST("v1/search/text_to_images")
    fun searchByImageGenHistory(@Body requestBody: YoPaginatedSearchRequest): Deferred<Response<YoPaginatedGenHistoryResponse>>

    @POST("v1/search/hashtags")
    fun searchByHashTags(@Body requestBody: YoPaginatedSearchRequest): Deferred<Response<YoHashTagsSearchResponse>>

    @POST("v1/search/hashtags/top")
    fun getTrendingHashTags(@Body requestBody: YoPaginatedSearchRequest): Deferred<Response<YoHashTagsSearchResponse>>

    @POST("v1/search/posts")
    fun searchByPosts(
            @Query("include_nsfw") includeNSFW: Boolean = false,
            @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoPaginatedPostsResponse>>

    @POST("v1/search/posts/top")
    fun searchByTopPostsHistory(
            @Query("include_nsfw") includeNSFW: Boolean = false,
            @Query("categories") categories: List<String>,
            @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoPaginatedPostsResponse>>

    @POST("v1/search/posts/trending")
    fun searchByTrendingPostsHistory(
            @Query("include_nsfw") includeNSFW: Boolean = false,
            @Query("categories") categories: List<String>,
            @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoPaginatedPostsResponse>>
}
