/*
 * Builds one Retrofit service for each backend API area, all against the same BACKEND_URL base.
 * Every property is a val that is created eagerly, in declaration order, the first time ApiFactory
 * is accessed, so an error thrown by RetrofitFactory surfaces at that moment. Two builders are
 * used: retrofit backs the auth, image generation, credits, user, search, posts, comments, report,
 * file, notification, impressions and android services, and simpleRetrofit backs the direct file,
 * payments, tavern, chat, llm, product, voice and video generation services. Each property calls
 * its builder on its own, then create.
 */
package com.zallelix.yodayo.rest.api

import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationApi
import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApi
import com.zallelix.yodayo.rest.api.auth.YoAuthApi
import com.zallelix.yodayo.rest.api.chat.YoChatApi
import com.zallelix.yodayo.rest.api.comments.YoCommentsApi
import com.zallelix.yodayo.rest.api.credits.YoCreditsApi
import com.zallelix.yodayo.rest.api.files.YoDirectFileApi
import com.zallelix.yodayo.rest.api.files.YoFileApi
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationApi
import com.zallelix.yodayo.rest.api.impressions.YoImpressionsApi
import com.zallelix.yodayo.rest.api.llm.YoLlmApi
import com.zallelix.yodayo.rest.api.notifications.YoNotificationsApi
import com.zallelix.yodayo.rest.api.payments.YoPaymentApi
import com.zallelix.yodayo.rest.api.posts.YoPostsApi
import com.zallelix.yodayo.rest.api.products.YoProductApi
import com.zallelix.yodayo.rest.api.report.YoReportApi
import com.zallelix.yodayo.rest.api.search.YoSearchApi
import com.zallelix.yodayo.rest.api.tavern.YoTavernApi
import com.zallelix.yodayo.rest.api.tavern.YoVoiceApi
import com.zallelix.yodayo.rest.api.user.YoUserApi
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory

object ApiFactory {

    /**
     * Every service below reads this value, so changing it moves all twenty APIs together.
     */
    private val BASE_URL = AppConstants.BACKEND_URL

    /**
     * Retrofit's create returns a proxy that implements the interface's annotated methods as HTTP
     * calls.
     */
    val authApi: YoAuthApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoAuthApi::class.java)

    val imageGenerationApi: YoImageGenerationApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoImageGenerationApi::class.java)

    val creaditsApi: YoCreditsApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoCreditsApi::class.java)

    val userApi: YoUserApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoUserApi::class.java)

    val searchApi: YoSearchApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoSearchApi::class.java)

    val postsApi: YoPostsApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoPostsApi::class.java)

    val commentsApi: YoCommentsApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoCommentsApi::class.java)

    val reportApi: YoReportApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoReportApi::class.java)

    val fileApi: YoFileApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoFileApi::class.java)

    val notificationApi: YoNotificationsApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoNotificationsApi::class.java)

    val impressionsApi: YoImpressionsApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoImpressionsApi::class.java)

    /**
     * From here on, services use simpleRetrofit instead of retrofit, except androidApi further
     * down. Pick the builder to match what a new API needs.
     */
    val directFileApi: YoDirectFileApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoDirectFileApi::class.java)

    val paymentsApi: YoPaymentApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoPaymentApi::class.java)

    val tavernApi: YoTavernApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoTavernApi::class.java)

    val chatApi: YoChatApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoChatApi::class.java)

    val llmApi: YoLlmApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoLlmApi::class.java)

    /**
     * Unlike the services around it, androidApi uses retrofit, like the first eleven services.
     */
    val androidApi: YoAndroidApi = RetrofitFactory
        .retrofit(baseUrl = BASE_URL)
        .create(YoAndroidApi::class.java)

    val productApi: YoProductApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoProductApi::class.java)

    val voiceApi: YoVoiceApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoVoiceApi::class.java)

    val videoGenerationApi: YoVideoGenerationApi = RetrofitFactory
        .simpleRetrofit(baseUrl = BASE_URL)
        .create(YoVideoGenerationApi::class.java)
}
