/*
 * Fetches latest-release info for the app and turns the network layer's ResultWrapper into the
 * UI's UIResultWrapper.
 */
package com.zallelix.yodayo.rest.api.appUpdate

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.appUpdate.model.YoAppLatestVersionInfo
import com.zallelix.yodayo.ui.model.UIResultWrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Defaults to ApiFactory.androidApi and Dispatchers.IO; either can be passed in instead.
 */
class YoAndroidApiRepository constructor(val api: YoAndroidApi = ApiFactory.androidApi,
                                     private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Awaits the Deferred inside BaseRepository.apiCall on the chosen dispatcher. Success carries
     * its value across and Error carries its error across. The when has no else branch, so it must
     * cover every ResultWrapper case.
     */
    suspend fun getLatestVersionAppInfo(currentVersion: Int): UIResultWrapper<YoAppLatestVersionInfo> {
        val response = BaseRepository.apiCall(dispatcher) {
            api.getLatestAndroidVersion(currentVersion).await()
        }
        return when (response) {
            is ResultWrapper.Success -> UIResultWrapper.Success(response.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

}
