/*
 * Holds one shared OkHttpClient and builds Retrofit instances on it. Every API built here shares
 * the same CookieInterceptor and its token state.
 */
package com.zallelix.yodayo.rest.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zallelix.yodayo.AppConstants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * serializeNulls writes null fields as JSON null instead of omitting them.
     */
    var gson: Gson = GsonBuilder().serializeNulls().create()
    /**
     * Single instance: the client below uses it, and its refresh call goes back through that same
     * client.
     */
    val cookieInterceptor = CookieInterceptor()

    /**
     * Interceptors run in the order added, so the logger sees the Cookie and User-Agent headers
     * that CookieInterceptor set. Each timeout is 30 seconds.
     */
    val clientForYoDayoApi = OkHttpClient().newBuilder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(cookieInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .client(clientForYoDayoApi)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    fun simpleRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .client(clientForYoDayoApi)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * The base URL is fixed to the backend, and no coroutine call adapter is added, unlike the
     * other two builders.
     */
    fun wssRetrofit(): Retrofit = Retrofit.Builder()
        .client(clientForYoDayoApi)
        .baseUrl(AppConstants.BACKEND_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
