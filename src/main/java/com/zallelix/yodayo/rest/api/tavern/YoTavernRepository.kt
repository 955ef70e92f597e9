/*
 * Turns the tavern network API into results the UI layer can use, with one suspend method per
 * remote operation. Each method runs its call through BaseRepository.apiCall on the injected
 * dispatcher, awaits the deferred response, and then maps the low-level ResultWrapper into a
 * UIResultWrapper. Read methods pass the response body through and treat a successful but empty
 * body as an error. Write methods such as create, edit, delete, like and unlike report success as
 * true and ignore the body. Several listing methods read the NSFW preference from UserLocalManager
 * at call time, so a changed preference applies to the next request without rebuilding the
 * repository.
 */
package com.zallelix.yodayo.rest.api.tavern

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentsResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersBaseRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharactersResponse
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The class keeps no mutable state of its own. The API defaults to ApiFactory.tavernApi and the
 * dispatcher to Dispatchers.IO, and callers can replace either by passing constructor arguments.
 */
class YoTavernRepository(
    val api: YoTavernApi = ApiFactory.tavernApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Here the NSFW flag comes from the caller rather than UserLocalManager, unlike the listing
     * methods below, so the caller decides which preference to send for categories.
     */
    suspend fun getCharactersCategories(
        nsfw: Boolean,
    ): UIResultWrapper<YoTavernCharacterCategoriesResponse> {
        // Binding result inside the when subject lets each branch smart-cast it to its subclass.
        // Because the when is used as a return value and has no else branch, the compiler accepts
        // these two cases as covering every ResultWrapper.
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getCharactersCategories(nsfw).await()
            }
        ) {
            is ResultWrapper.Success -> {
                // A Success whose value is null still becomes UIResultWrapper.Error, built from
                // result.baseError. So a UIResultWrapper.Success from this method always carries a
                // non-null body.
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                // The error from the lower layer is passed through unchanged, so the UI sees the
                // same error value that apiCall produced.
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * The search request is sent as given. The NSFW flag is added from the stored user preference
     * on every call, not taken from the request object.
     */
    suspend fun searchByCharacters(searchRequest: YoCharactersSearchRequest): UIResultWrapper<YoTavernCharactersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                // UserLocalManager.includeNSFW() is evaluated inside the apiCall block, so it is
                // read on the dispatcher thread at the moment of the request.
                api.searchByCharacters(searchRequest, includeNSFW = UserLocalManager.includeNSFW()).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * For example, getNewCharacters(offset = 20, limit = 10, categories = emptyList()) forwards
     * those values with the current NSFW preference. A successful reply with no body comes back as
     * an Error, not as an empty list.
     */
    suspend fun getNewCharacters(offset: Int? = null, limit: Int? = null, categories: List<String>): UIResultWrapper<YoTavernCharactersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                // The arguments are passed by name because the repository takes offset before
                // limit. Named arguments keep the two Int? values from being swapped whatever
                // order the API declares them in.
                api.getNewCharacters(
                    limit = limit,
                    offset = offset,
                    includeNSFW = UserLocalManager.includeNSFW(),
                    categories = categories,
                ).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * This has the same shape and mapping as getNewCharacters and differs only in the endpoint it
     * calls, so paging and NSFW behaviour match between the two lists.
     */
    suspend fun getRecommendedCharacters(offset: Int? = null, limit: Int? = null, categories: List<String>): UIResultWrapper<YoTavernCharactersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getRecommendedCharacters(
                    limit = limit,
                    offset = offset,
                    includeNSFW = UserLocalManager.includeNSFW(),
                    categories = categories,
                ).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * This forwards to the API's trending endpoint. The request object is passed whole and no NSFW
     * flag is added here, so any filtering depends only on what the request carries.
     */
    suspend fun getHotCharacters(request: YoCharactersBaseRequest): UIResultWrapper<YoTavernCharactersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getTrendingCharacters(request = request).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Like getHotCharacters, the request goes through untouched with no preference lookup, and a
     * null body on success maps to an Error.
     */
    suspend fun getTopCharacters(request: YoCharactersBaseRequest): UIResultWrapper<YoTavernCharactersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getTopCharacters(request = request).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * userUUID goes as the first positional argument and the paging and category values go by
     * name. The NSFW preference is not consulted for this list.
     */
    suspend fun getLikedCharacters(userUUID: String, offset: Int? = null, limit: Int? = null, categories: List<String>): UIResultWrapper<YoTavernCharactersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getLikedCharacters(userUUID, limit = limit, offset = offset, categories = categories).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    suspend fun getFollowingCharacters(userUUID: String, offset: Int? = null, limit: Int? = null, categories: List<String>): UIResultWrapper<YoTavernCharactersResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getFollowingCharacters(limit = limit, offset = offset, categories = categories).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * This fetches one character. A successful reply without a body becomes an Error built from
     * baseError, so callers never receive a Success wrapping null.
     */
    suspend fun getCharacterByUUID(uuid: String): UIResultWrapper<YoTavernCharacter> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getCharacterByUUID(uuid).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * uuid, limit and offset are forwarded by position in the same order as declared here. Because
     * limit and offset are both Int?, reordering either signature would swap them without a
     * compile error.
     */
    suspend fun getCharacterComments(uuid: String, limit: Int?, offset: Int?): UIResultWrapper<YoCharacterCommentsResponse> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.getCharactersComments(uuid, limit, offset).await()
            }
        ) {
            is ResultWrapper.Success -> {
                result.value?.let { value ->
                    UIResultWrapper.Success(value)
                } ?: UIResultWrapper.Error(result.baseError)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * For write calls, any Success maps to Success(true) whatever the body holds, including null.
     * Only a ResultWrapper.Error is reported as failure.
     */
    suspend fun createCharacterComment(commentUUID: String, comment: YoCharacterCommentCreation): UIResultWrapper<Boolean> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.createCharacterComment(commentUUID, comment).await()
            }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * The uuid and the creation data are forwarded as a pair, and the result carries no created
     * object back. A caller that needs the new character must fetch it separately, for example
     * with getCharacterByUUID.
     */
    suspend fun createCharacter(uuid: String, data: CharacterCreationData): UIResultWrapper<Boolean> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.createCharacter(uuid, data).await()
            }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * This uses the same payload type and result mapping as createCharacter. The only difference
     * is the API method called.
     */
    suspend fun editCharacter(uuid: String, data: CharacterCreationData): UIResultWrapper<Boolean> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.editCharacter(uuid, data).await()
            }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Success means only that the call did not produce a ResultWrapper.Error. The repository keeps
     * no cache, so callers must drop the character from their own lists.
     */
    suspend fun deleteCharacter(
        uuid: String,
    ): UIResultWrapper<Boolean> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.deleteCharacter(uuid).await()
            }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * The uuid here identifies the comment itself, not the character it belongs to. The success
     * and error mapping matches the other write calls.
     */
    suspend fun deleteCharacterComment(
        uuid: String,
    ): UIResultWrapper<Boolean> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.deleteCharacterComment(uuid).await()
            }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Each call sends a request. Nothing is remembered locally, so the caller tracks whether the
     * character is already liked and decides between like and unlike.
     */
    suspend fun like(characterUUID: String): UIResultWrapper<Boolean> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.likeCharacter(characterUUID).await()
            }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * This mirrors like, calling unlikeCharacter and returning Success(true) on any successful
     * reply.
     */
    suspend fun unlike(characterUUID: String): UIResultWrapper<Boolean> {
        return when (
            val result = BaseRepository.apiCall(dispatcher) {
                api.unlikeCharacter(characterUUID).await()
            }
        ) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

}
