/*
 * Runs one request through an OkHttp client whose first interceptor is ReplaceUrlInterceptor and
 * whose second records the final URL. The test shows that a second base URL which parses replaces
 * the whole request URL, path and query included. An unparseable or null value leaves the original
 * request unchanged.
 */
package com.obterex.teamup.network.helper

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The second-base-URL rule that the network layer's clients rest on. */
@RunWith(RobolectricTestRunner::class)
class ReplaceUrlInterceptorTest {
    private fun urlSent(secondBaseUrl: String?, original: String): String {
        var sent = ""
        val client = OkHttpClient.Builder()
            .addInterceptor(ReplaceUrlInterceptor(secondBaseUrl))
            .addInterceptor { chain ->
                sent = chain.request().url.toString()
                // Ends the chain with an empty 200 response, so no network connection is made and
                // only the rewritten URL matters.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url(original).build()).execute().close()
        return sent
    }

    @Test
    fun sendsToTheSecondUrlOnlyWhenItParses() {
        assertEquals("http://localhost:8/second/path", urlSent("http://localhost:8/second/path", "http://localhost:9/api/a?b=1"))
        assertEquals("http://localhost:9/api/a?b=1", urlSent("not a url", "http://localhost:9/api/a?b=1"))
        assertEquals("http://localhost:9/api/a?b=1", urlSent(null, "http://localhost:9/api/a?b=1"))
    }
}
