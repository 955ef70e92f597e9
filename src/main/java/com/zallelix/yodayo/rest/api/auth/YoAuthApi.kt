/*
 * Declares the auth HTTP endpoints as a Retrofit interface, with each method sending one request
 * model from the model package (or nothing, for the domain list) and returning a Deferred that
 * callers await. Because every result is wrapped in a Response, an error status comes back as data
 * rather than as a thrown exception. Callers must therefore check for success before reading the
 * body, which can be null. Email registration is the only call that also needs a path value: the
 * user uuid.
 */
package com.zallelix.yodayo.rest.api.auth

import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.RefreshTokenRequest
import com.zallelix.yodayo.rest.api.auth.model.RegisteredDomainResponse
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInWithGoogleRequest
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.YoLogout

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface YoAuthApi {

    @POST("v1/users/email_login")
    fun signInWithEmail(@Body body: SignInWithEmailRequest): Deferred<Response<SignInResponse>>

    @POST("v1/users/google_login")
    fun signInWithGoogle(@Body body: SignInWithGoogleRequest): Deferred<Response<SignInResponse>>

    @POST("v1/users/{uuid}/email_register")
    fun registerUserViaEmail(
        @Path("uuid") uuid: String,
        @Body body: SignUpViaEmailRequest
    ): Deferred<Response<Unit>>

    @GET("v1/email_domains/supported")
    fun getSupportedEmailDomains(): Deferred<Response<RegisteredDomainResponse>>

    /**
     * The reply body is typed Any, so its shape is left to the converter and callers must cast it
     * themselves.
     */
    @POST("v1/users/refresh_token")
    fun refreshToken(@Body body: RefreshTokenRequest): Deferred<Response<Any>>

    @POST("v1/users/logout")
    fun logout(@Body body: YoLogout): Deferred<Response<Unit>>

    @POST("v1/users/request_reset_password")
    fun requestResetPassword(@Body body: ResetPasswordRequest): Deferred<Response<Unit>>

    @POST("v1/users/request_email_verification")
    fun requestEmailVerification(@Body body: ConfirmationCodeRequest): Deferred<Response<Unit>>

    @PUT("v1/users/verify_email")
    fun verifyEmail(@Body body: EmailVerificationRequest): Deferred<Response<Unit>>
}
