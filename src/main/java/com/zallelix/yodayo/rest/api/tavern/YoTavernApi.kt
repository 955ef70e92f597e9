/*
 * Declares the Retrofit endpoints for tavern characters: listing, fetching, searching, liking,
 * creating, editing and deleting them, plus their categories and comments. Every method returns a
 * Deferred wrapping a retrofit2 Response, so the Retrofit instance that builds it needs a call
 * adapter that produces Deferred. Callers await the result and check it for success themselves,
 * because an HTTP error arrives as a Response rather than as an exception.
 */
package com.zallelix.yodayo.rest.api.tavern

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentsResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersBaseRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharactersResponse
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoTavernApi {

    @GET("v1/characters_categories")
    fun getCharactersCategories(@Query("include_nsfw") includeNSFW: Boolean): Deferred<Response<YoTavernCharacterCategoriesResponse>>

    @GET("v1/characters/{uuid}")
    fun getCharacterByUUID(@Path("uuid") uuid: String): Deferred<Response<YoTavernCharacter>>

    @GET("v1/characters/{uuid}/comments")
    fun getCharactersComments(@Path("uuid") uuid: String, @Query("limit") limit: Int?, @Query("offset") offset: Int?): Deferred<Response<YoCharacterCommentsResponse>>

    @GET("v1/characters")
    fun getNewCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 620,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("include_nsfw") includeNSFW: Boolean,
        @Query("categories") categories: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * Here includeNSFW is nullable with a default of false. Leaving it out sends
     * include_nsfw=false, while passing null drops the parameter entirely.
     */
    @GET("v1/recommended/characters")
    fun getRecommendedCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 620,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
        @Query("categories") categories: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * Unlike the new and recommended listings, the following and liked listings take no
     * include_nsfw parameter.
     */
    @GET("v1/characters/following")
    fun getFollowingCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 620,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("categories") categories: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * The path holds the given user's uuid, not necessarily the caller's, so this lists that
     * user's liked characters.
     */
    @GET("v1/users/{uuid}/characters/likes")
    fun getLikedCharacters(
        @Path("uuid") userUUID: String,
        @Query("thumbnail_width") thumbnailWidth: Int = 620,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("categories") categories: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * Fetch, create, edit and delete all share the path v1/characters/{uuid}. Only the HTTP verb
     * selects the action.
     */
    @DELETE("v1/characters/{uuid}")
    fun deleteCharacter(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @PUT("v1/characters/{uuid}/like")
    fun likeCharacter(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @PUT("v1/characters/{uuid}/unlike")
    fun unlikeCharacter(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    /**
     * Creation is a POST to the character's own path, so the caller supplies the uuid up front.
     * editCharacter sends the same CharacterCreationData through PUT.
     */
    @POST("v1/characters/{uuid}")
    fun createCharacter(@Path("uuid") uuid: String, @Body body: CharacterCreationData): Deferred<Response<Unit>>

    @PUT("v1/characters/{uuid}")
    fun editCharacter(@Path("uuid") uuid: String, @Body body: CharacterCreationData): Deferred<Response<Unit>>

    /**
     * Query text, page and categories travel in the JSON body, while thumbnail_width and
     * include_nsfw stay in the URL.
     */
    @POST("v1/search/characters")
    fun searchByCharacters(
        @Body body: YoCharactersSearchRequest,
        @Query("thumbnail_width") thumbnailWidth: Int = 620,
        @Query("include_nsfw") includeNSFW: Boolean
    ): Deferred<Response<YoTavernCharactersResponse>>


    /**
     * Top and trending share YoCharactersBaseRequest and take no include_nsfw. thumbnailWidth has
     * a default but comes first, so callers who rely on that default must pass request by name.
     */
    @POST("v1/search/characters/top")
    fun getTopCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 620,
        @Body request: YoCharactersBaseRequest
    ): Deferred<Response<YoTavernCharactersResponse>>

    @POST("v1/search/characters/trending")
    fun getTrendingCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 620,
        @Body request: YoCharactersBaseRequest
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * The body names the target character in character_uuid, separately from the path uuid.
     */
    @POST("v1/character_comments/{uuid}")
    fun createCharacterComment(
        @Path("uuid") uuid: String,
        @Body body: YoCharacterCommentCreation
    ): Deferred<Response<Unit>>

    @HTTP(method = "DELETE", path = "v1/character_comments/{uuid}", hasBody = true)
    fun deleteCharacterComment(@Path("uuid") uuid: String, @Body body: JsonObject = JsonObject()): Deferred<Response<Unit>>

}
