/*
 * Retrofit endpoint that asks the server for the latest Android release, passing the caller's
 * current version code as a query parameter.
 */
package com.zallelix.yodayo.rest.api.appUpdate

import com.zallelix.yodayo.rest.api.appUpdate.model.YoAppLatestVersionInfo

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface YoAndroidApi {
    @GET("v1/android_apks/releases/latest")
    fun getLatestAndroidVersion(
            @Query("current_version_code") currentVersionCode: Int
    ): Deferred<Response<YoAppLatestVersionInfo>>;
}
