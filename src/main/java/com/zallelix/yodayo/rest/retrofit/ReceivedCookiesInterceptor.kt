/*
 * Passes each request down the chain untouched and returns the resulting response to the caller.
 */
package com.zallelix.yodayo.rest.retrofit

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            val cookies = HashSet<String>()
            for (header in originalResponse.headers("Set-Cookie")) {
                cookies.add(header)
            }
        }
        // The response object is returned as received, so its body is still unread.
        return originalResponse
    }
}
