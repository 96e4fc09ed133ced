/*
 * OkHttp interceptor that sends each request to mSecondBaseUrl, replacing its whole URL, path and
 * query included. A null, empty or unparsable value leaves the request unchanged.
 */
package com.obterex.teamup.network.helper

import android.text.TextUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class ReplaceUrlInterceptor(val mSecondBaseUrl: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder = request.newBuilder()
        // isEmpty also catches null, so the following !! cannot throw.
        if (!TextUtils.isEmpty(mSecondBaseUrl)) {
            val newBaseUrl = mSecondBaseUrl!!.toHttpUrlOrNull()
            if (newBaseUrl != null) {
                builder.url(newBaseUrl)
            }
        }

        return chain.proceed(builder.build())
    }
}
