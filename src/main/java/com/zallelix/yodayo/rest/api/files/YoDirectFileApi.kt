/*
 * Uploads raw bytes by HTTP PUT to a caller-supplied absolute URL, sending the accepted length
 * range in a header.
 */
package com.zallelix.yodayo.rest.api.files

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface YoDirectFileApi {

    @PUT
    fun uploadFile(
        @Url url: String,
        @Header("x-goog-content-length-range") length: String,
        @Body file: RequestBody
    ): Deferred<Response<Unit>>
}
