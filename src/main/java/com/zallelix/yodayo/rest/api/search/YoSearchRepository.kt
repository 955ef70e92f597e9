/*
 * Wraps each search endpoint of YoSearchApi in a suspend function and turns its result into a
 * UIResultWrapper for the UI layer. Each function passes the awaited API call to
 * BaseRepository.apiCall with the injected dispatcher, then maps the ResultWrapper it gets back. A
 * Success value becomes UIResultWrapper.Success, while a null payload or an Error becomes
 * UIResultWrapper.Error. The post searches read UserLocalManager.includeNSFW() on every call, so a
 * changed preference applies to the next request. The repository keeps no state between calls
 * beyond its two constructor dependencies.
 */
package com.zallelix.yodayo.rest.api.search

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.search.model.YoHashTagsSearchResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedGenHistoryResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedPostsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.baseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both dependencies have defaults, so tests can supply a fake YoSearchApi and a test dispatcher
 * instead of ApiFactory.searchApi and Dispatchers.IO.
 */
class YoSearchRepository(
	val api: YoSearchApi = ApiFactory.searchApi,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

	suspend fun searchByLoraModels(searchRequest: YoPaginatedModelsSearchRequest)
			: UIResultWrapper<YoPaginatedModelsResponse> {
		val response = BaseRepository.apiCall(dispatcher) {
			api.searchByModels(searchRequest).await()
		}
		return when (response) {
			is ResultWrapper.Success -> {
				// A Success whose value is null is still reported as a failure, using the error
				// produced by baseError on that response rather than an empty Success.
				return response.value?.let {
					UIResultWrapper.Success(it)
				} ?: UIResultWrapper.Error(response.baseError)
			}

			is ResultWrapper.Error -> {
				// The error from the lower layer is handed to the UI wrapper unchanged.
				UIResultWrapper.Error(response.error)
			}
		}
	}

	suspend fun searchByImageGenHistory(searchRequest: YoPaginatedSearchRequest):
			UIResultWrapper<YoPaginatedGenHistoryResponse> {
		val response = BaseRepository.apiCall(dispatcher) {
			api.searchByImageGenHistory(searchRequest).await()
		}
		return when (response) {
			is ResultWrapper.Success -> {
				return response.value?.let {
					UIResultWrapper.Success(it)
				} ?: UIResultWrapper.Error(response.baseError)
			}

			is ResultWrapper.Error -> {
				UIResultWrapper.Error(response.error)
			}
		}
	}

	/**
	 * The NSFW flag, the category list and the paging request are sent as three separate arguments
	 * to the endpoint.
	 */
	suspend fun searchByTopPosts(categories: List<String>,
							searchRequest: YoPaginatedSearchRequest):
			UIResultWrapper<YoPaginatedPostsResponse> {
		val response = BaseRepository.apiCall(dispatcher) {
			// includeNSFW() is evaluated inside the apiCall block, so the value current when the
			// request runs is the one sent.
			api.searchByTopPostsHistory(
				UserLocalManager.includeNSFW(), categories, searchRequest
			).await()
		}
		return when (response) {
			is ResultWrapper.Success -> {
				return response.value?.let {
					UIResultWrapper.Success(it)
				} ?: UIResultWrapper.Error(response.baseError)
			}

			is ResultWrapper.Error -> {
				UIResultWrapper.Error(response.error)
			}
		}
	}

	suspend fun searchByTrendingPosts(categories: List<String>,
							searchRequest: YoPaginatedSearchRequest):
			UIResultWrapper<YoPaginatedPostsResponse> {
		val response = BaseRepository.apiCall(dispatcher) {
			api.searchByTrendingPostsHistory(
				UserLocalManager.includeNSFW(), categories, searchRequest
			).await()
		}
		return when (response) {
			is ResultWrapper.Success -> {
				return response.value?.let {
					UIResultWrapper.Success(it)
				} ?: UIResultWrapper.Error(response.baseError)
			}

			is ResultWrapper.Error -> {
				UIResultWrapper.Error(response.error)
			}
		}
	}

	/**
	 * Unlike the top and trending searches, no category list is sent, only the NSFW flag and the
	 * request.
	 */
	suspend fun searchByPosts(searchRequest: YoPaginatedSearchRequest):
			UIResultWrapper<YoPaginatedPostsResponse> {
		val response = BaseRepository.apiCall(dispatcher) {
			api.searchByPosts(
				UserLocalManager.includeNSFW(), searchRequest
			).await()
		}
		return when (response) {
			is ResultWrapper.Success -> {
				return response.value?.let {
					UIResultWrapper.Success(it)
				} ?: UIResultWrapper.Error(response.baseError)
			}

			is ResultWrapper.Error -> {
				UIResultWrapper.Error(response.error)
			}
		}
	}

	suspend fun searchByHashtags(searchRequest: YoPaginatedSearchRequest):
			UIResultWrapper<YoHashTagsSearchResponse> {
		// Without a query, fall back to the trending hashtags
		val response = if (searchRequest.query.isNullOrEmpty()) {
			// Both branches yield the same response type, so the single when below handles either
			// endpoint, and an empty query string is treated like a null one.
			BaseRepository.apiCall(dispatcher) {
				api.getTrendingHashTags(
					searchRequest
				).await()
			}
		} else {
			BaseRepository.apiCall(dispatcher) {
				api.searchByHashTags(searchRequest).await()
			}
		}
		return when (response) {
			is ResultWrapper.Success -> {
				return response.value?.let {
					UIResultWrapper.Success(it)
				} ?: UIResultWrapper.Error(response.baseError)
			}

			is ResultWrapper.Error -> {
				UIResultWrapper.Error(response.error)
			}
		}
	}
}
