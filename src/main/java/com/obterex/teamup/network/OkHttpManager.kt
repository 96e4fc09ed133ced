package com.obterex.teamup.network

import com.google.gson.Gson
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.setting.debug.logger.ApiRecordLogger
import com.obterex.teamup.network.helper.DynamicTimeout
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of [com.obterex.teamup.network.service.ManagerFunctionApi]. Every
 * request carries the headers in [headerMap] (filled by BaseRequest before each call); a service
 * method marked [DynamicTimeout] gets that many seconds instead of the default timeouts. Each call
 * is handed to [ApiRecordLogger] for the debug screen's API log (written while off the online host).
 */
object OkHttpManager {

    private const val DEFAULT_TIMEOUT_SECONDS = 30L

    /** Headers added to every request; BaseRequest refreshes the token fields before each call. */
    val headerMap: MutableMap<String, String> = ConcurrentHashMap()

    private val headerInterceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        for ((name, value) in headerMap) {
            // a header the service method sets itself (@Header, e.g. the kept token of a quick login) stays
            if (chain.request().header(name) == null) builder.header(name, value)
        }
        chain.proceed(builder.build())
    }

    private val timeoutInterceptor = Interceptor { chain ->
        val timeout = chain.request().tag(Invocation::class.java)
            ?.method()?.getAnnotation(DynamicTimeout::class.java)?.timeout
        if (timeout == null) {
            chain.proceed(chain.request())
        } else {
            chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
                .withReadTimeout(timeout, TimeUnit.SECONDS)
                .withWriteTimeout(timeout, TimeUnit.SECONDS)
                .proceed(chain.request())
        }
    }

    /** Made at the first call, with the application's context (the log files sit in its cache). */
    private var apiRecordLogger: ApiRecordLogger? = null

    private val apiRecordInterceptor = Interceptor { chain ->
        val logger = apiRecordLogger ?: ApiRecordLogger(!ApiHostHelper.isOnline, ObteRexApplication.context).also { apiRecordLogger = it }
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            logger.logApiRecord(chain.request(), null, e)
            throw e
        }
        logger.logApiRecord(chain.request(), response, null)
        response
    }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(timeoutInterceptor)
            .addInterceptor(apiRecordInterceptor)
            .build()
    }

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    /**
     * A service whose relative paths resolve against [host] (the app API host by default).
     */
    @JvmStatic
    @JvmOverloads
    fun <T> loadApi(service: Class<T>, host: String = ConstantsNet.HOST_URL_ONLINE): T {
        val baseUrl = if (host.endsWith("/")) host else "$host/"
        val retrofit = retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit.create(service)
    }
}
