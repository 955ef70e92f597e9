/*
 * Attaches the stored access token as a Cookie header to outgoing requests. When the server
 * answers 401 with EXPIRED_ACCESS_TOKEN, it exchanges the refresh token for a new access token and
 * retries once. With no access token, the request goes out without a cookie, and the access_token
 * and session_uuid values are read from the response's Set-Cookie headers. Token state lives in
 * this instance's fields, seeded by addUserPreferences and cleared by logout. Each new value found
 * is pushed to the single registered listener.
 */
package com.zallelix.yodayo.rest.retrofit

import android.os.Build
import com.google.gson.Gson
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.api.BaseErrorBody
import com.zallelix.yodayo.rest.api.auth.model.RefreshTokenRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.services.preferences.SavedPreferencesValues
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import timber.log.Timber

class CookieInterceptor : Interceptor {

    companion object{
        const val TAG = "AUTH_TEST_TOKENS"
    }

    /**
     * Sent on every request, including the refresh call, and carries the device model and Android
     * SDK level.
     */
    val userAgent = "ExampleApp/1.10.3 (com.example.android.apk; build:190; ${Build.MODEL} Android ${Build.VERSION.SDK_INT})"

    /**
     * Null selects the cookie-less path in intercept; any other value is sent as the access_token
     * cookie.
     */
    var accessToken: String? = null
    /**
     * The refresh-and-retry on 401 runs only while this is non-null.
     */
    private var refreshToken: String? = null
    private var userUUID: String? = null
    private var sessionUUID: String? = null

    private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

    /**
     * Single slot, so adding a listener replaces any previous one.
     */
    private var tokenChangeListener: IAccessTokenChangeListener? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .header("accept", "application/json")
            .build()

        if (accessToken == null) {
            val response = chain.proceed(request)

            // Overwrites the field even with null when no access_token cookie comes back, so the
            // next request takes this path again.
            accessToken = extractTokenFromResponse(response)
            accessToken?.let { newToken ->
                tokenChangeListener?.onAccessTokenChanged(newToken)
            }

            sessionUUID = extractSessionUUIDFromResponse(response)
            sessionUUID?.let { sessionUUID ->
                tokenChangeListener?.onSessionUUIDChanged(sessionUUID)
            }

            Timber.tag(TAG).d("after auth -> at: ${accessToken != null} su: ${sessionUUID != null}")
            return response
        } else {
            var newRequest = request.newBuilder()
                .header("Cookie", "access_token=$accessToken")
                .build()

            var response = chain.proceed(newRequest)

            // Only a 401 is inspected; every other status is returned as is.
            if (response.code == 401) {
                // peekBody copies the whole body, so the original stays readable for the caller if
                // this response is returned.
                val errorBodyStr = response.peekBody(Long.MAX_VALUE).string()
                val errorBody = convertErrorBody(errorBodyStr)
                // A body Gson cannot parse as BaseErrorBody means the 401 is passed through
                // untouched.
                if (errorBody == null) {
                    return response
                }
                if (errorBody.error == "EXPIRED_ACCESS_TOKEN" && refreshToken != null) {
                    Timber.tag(TAG).d("NEED REFRESH TOKEN")
                    // The lock serializes refreshes across threads. If another thread swapped the
                    // token after this request was built, the Cookie no longer matches and the
                    // newer token is reused instead of refreshing again.
                    val accessTokenUpdated = synchronized(this) {
                        if (newRequest.header("Cookie") != "access_token=$accessToken") accessToken
                        else refreshToken(
                            RefreshTokenRequest(refreshToken)
                        )
                    }



                    // A failed refresh or one that yields no token hands the 401 back to the
                    // caller.
                    if (accessTokenUpdated.isNullOrEmpty()) return response.newBuilder().build()

                    Timber.tag(TAG).d("accessTokenUpdated")

                    // Rebuilt from the original request so the retry carries the token now held in
                    // the field.
                    newRequest = request.newBuilder()
                        .header("Cookie", "access_token=$accessToken")
                        .header("User-Agent", userAgent)
                        .header("accept", "application/json")
                        .build()

                    // OkHttp requires the earlier response to be closed before proceeding on the
                    // chain again.
                    response.close()
                    response = chain.proceed(newRequest)
                }
            }
            return response
        }
    }

    /**
     * Runs synchronously on the shared client, so this call also passes through this interceptor.
     * Returns the new access token from Set-Cookie, or null on a non-2xx reply.
     */
    private fun refreshToken(body: RefreshTokenRequest): String? {
        val request: Request = buildRefreshTokenRequest(body)
        val okHttpClient = RetrofitFactory.clientForYoDayoApi

        val refreshTokenResponse = okHttpClient.newCall(request).execute()

        if (refreshTokenResponse.isSuccessful) {
            val accessToken = extractTokenFromResponse(refreshTokenResponse)
            accessToken?.let {
                this.accessToken = it
                tokenChangeListener?.onAccessTokenChanged(it)
            }

            val sessionUUID = extractSessionUUIDFromResponse(refreshTokenResponse)
            sessionUUID?.let { sessionUUID ->
                this.sessionUUID = sessionUUID
                tokenChangeListener?.onSessionUUIDChanged(sessionUUID)
            }

            // A new refresh token comes from the JSON body. A parse failure is printed and does
            // not stop the access token from being returned.
            try {
                val json = refreshTokenResponse.peekBody(Long.MAX_VALUE).string()
                val signInResponse = Gson().fromJson(json, SignInResponse::class.java)
                val refreshToken = signInResponse.refresh_token
                refreshToken?.let {
                    this.refreshToken = signInResponse.refresh_token
                    Timber.tag(TAG).d("NEW REFRESH TOKEN FROM BODY")
                    tokenChangeListener?.onRefreshTokenUpdate(refreshToken)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

            refreshTokenResponse.close()
            return accessToken
        }
        refreshTokenResponse.close()
        return null
    }

    // Value of the first Set-Cookie header that mentions access_token, up to the first ';'
    private fun extractTokenFromResponse(response: Response): String? {
        for (cookie in response.headers.values("Set-Cookie")) {
            if (cookie.contains("access_token")) {
                val equalsIndex = cookie.indexOf('=')
                val semicolonIndex = cookie.indexOfFirst {
                    it == ';'
                }
                // For "access_token=abc; Path=/": equalsIndex is 12, semicolonIndex is 16, and the
                // result is "abc".
                return cookie.substring(equalsIndex + 1, semicolonIndex)
            }
        }
        return null
    }

    // Value of the first Set-Cookie header that mentions session_uuid, up to the first ';'
    private fun extractSessionUUIDFromResponse(response: Response): String? {
        for (cookie in response.headers.values("Set-Cookie")) {
            if (cookie.contains("session_uuid")) {
                val equalsIndex = cookie.indexOf('=')
                val semicolonIndex = cookie.indexOfFirst {
                    it == ';'
                }
                return cookie.substring(equalsIndex + 1, semicolonIndex)
            }
        }
        return null
    }


    /**
     * POSTs the refresh token as JSON to the backend refresh endpoint, sending the current access
     * token as the cookie.
     */
    private fun buildRefreshTokenRequest(body: RefreshTokenRequest): Request {
        return Request.Builder()
            .url("${AppConstants.BACKEND_URL}v1/users/refresh_token")
            .header("Cookie", "access_token=$accessToken")
            .header("User-Agent", userAgent)
            .header("accept", "application/json")
            .post(Gson().toJson(body).toRequestBody(JSON_MEDIA_TYPE))
            .build()
    }



    fun addTokenChangeListener(accessTokenChangeListener: IAccessTokenChangeListener) {
        this.tokenChangeListener = accessTokenChangeListener
    }

    fun removeTokenChangeListener() {
        this.tokenChangeListener = null
    }

    /**
     * Seeds all four token fields from saved values; a non-null access token sends the next
     * request down the cookie path.
     */
    fun addUserPreferences(savedValues: SavedPreferencesValues) {
        this.accessToken = savedValues.accessToken
        this.refreshToken = savedValues.refreshToken
        this.userUUID = savedValues.userUUID
        this.sessionUUID = savedValues.sessionUUID

        Timber.tag(TAG).d("addUserPreferences -> at: ${accessToken != null} rt: ${refreshToken != null} uu: $userUUID su: ${sessionUUID != null}")
    }

    /**
     * With accessToken null, the next request goes out without a Cookie header.
     */
    fun logout() {
        this.accessToken = null
        this.refreshToken = null
        this.userUUID = null
    }

    /**
     * Any Gson failure yields null, which intercept treats as a 401 it cannot act on.
     */
    private fun convertErrorBody(errorBodyStr: String?): BaseErrorBody? {
        return try {
            Gson().fromJson(errorBodyStr, BaseErrorBody::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
