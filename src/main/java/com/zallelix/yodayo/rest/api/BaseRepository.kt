/*
 * Runs a Retrofit call on the given dispatcher and turns every outcome except coroutine
 * cancellation into a ResultWrapper, so callers never need a try/catch. The public apiCall
 * delegates to _apiCall, and after any Error it also posts a haptic error event. A 401 response
 * additionally posts a SignOutEvent on the default EventBus. Error bodies are parsed into
 * BaseErrorBody by convertErrorBody before the status code is mapped to a message resource.
 */
package com.zallelix.yodayo.rest.api

import com.google.gson.Gson
import com.zallelix.yodayo.R
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.services.events.haptic.HapticEvent
import com.zallelix.yodayo.services.events.haptic.HapticType
import com.zallelix.yodayo.ui.model.UIError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

object BaseRepository {

    private suspend fun <T> _apiCall(
        dispatcher: CoroutineDispatcher,
        function: suspend () -> Response<T>
    ): ResultWrapper<T> {
        return withContext(dispatcher) { try {
            val response = function()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body()!!)
            } else {
                val error = convertErrorBody(response.errorBody())
                // The 401 case must stay before the 400..499 range so it keeps its own message and
                // sign-out; for example, 404 maps to error_400, while 503 or a 302 (not counted as
                // successful) falls through to error_500.
                when (response.code()) {
                    401 -> {
                        val uiError = UIError(response.code(), R.string.error_401, error)
                        EventBus.getDefault().post(SignOutEvent(uiError))
                        ResultWrapper.Error(uiError)
                    }
                    in 400..499 -> {
                        val uiError = UIError(response.code(), R.string.error_400, error)
                        ResultWrapper.Error(uiError)
                    }
                    else -> {
                        val uiError = UIError(response.code(), R.string.error_500, error)
                        ResultWrapper.Error(uiError)
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels instead of reporting a
            // failed call.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // IOException covers network failures and any failure reading the error body;
            // JsonParseException comes from body conversion; anything else maps to error_summary.
            when (e) {
                is IOException -> {
                    val message = e.message
                    ResultWrapper.Error(UIError(R.string.error_io_exception, message))
                }
                is HttpException -> {
                    val code = e.code()
                    val errorResponse = e.message()
                    ResultWrapper.Error(UIError(code, R.string.error_500, errorResponse))
                }
                is com.google.gson.JsonParseException -> {
                    ResultWrapper.Error(UIError(R.string.error_json_format, e.message))
                }
                else -> {
                    ResultWrapper.Error(UIError(R.string.error_summary, e.message))
                }
            }
        } }
    }

    // erros: 400-499, 500

    suspend fun <T> apiCall(
        dispatcher: CoroutineDispatcher,
        function: suspend () -> Response<T>
    ): ResultWrapper<T> {
        val result = _apiCall(dispatcher, function)
        // The haptic event is only posted when some subscriber is registered for HapticEvent.
        if (result is ResultWrapper.Error && EventBus.getDefault().hasSubscriberForEvent(HapticEvent::class.java)) {
            EventBus.getDefault().post(HapticEvent(HapticType.ERROR))
        }
        return result
    }

    @Throws(IOException::class)
    private fun convertErrorBody(body: ResponseBody?): BaseErrorBody? {
        // string() reads the body, and can throw the IOException declared above, which _apiCall's
        // catch turns into an error_io_exception result.
        val bodyString = body?.string()
        return try {
            val gson = Gson()
            gson.fromJson(bodyString, BaseErrorBody::class.java)
        } catch (e: Exception) {
            // When the text is not valid JSON, the raw text is kept as the message; a null body
            // gives a null string, which Gson returns as null without reaching this fallback.
            BaseErrorBody(bodyString ?: "-", false)
        }
    }
}
