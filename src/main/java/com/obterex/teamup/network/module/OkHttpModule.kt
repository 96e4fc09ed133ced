/*
 * Provides, through Dagger, the app-wide OkHttpClient bound under the name default. The provider
 * builds a 100 MiB disk cache, enables retry on connection failure, attaches the
 * request-forwarding interceptor held in a field and sets 300-second connect, read and write
 * timeouts. RetrofitModule consumes this client by the same name.
 */
package com.obterex.teamup.network.module

import com.obterex.teamup.library.constants.ConstantsGlobal
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import okhttp3.Cache
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody


@Module
class OkHttpModule {

    /**
     * 公共参数拦截器
     */
    private val mCommonParamsProcessInterceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        // As written, builds a copy identical to the incoming request and forwards it, so the
        // response comes back unmodified.
        val requestBuilder = request.newBuilder()
        chain.proceed(requestBuilder.build())
    }

    /**
     * 请求过程记录拦截器
     */

    private val sLoggingInterceptor: Interceptor = Interceptor { chain ->

        //提供我们得到请求Request
        val request = chain.request()
        //通过Chain得到Response
        val response = chain.proceed(request)
        var bodyStr = response.body?.string() ?: ""
        //获取请求内容
        val requestContent = StringBuffer()
        bodyToString(request, requestContent)
        "\n请求地址:${request.url}\n请求方式:${request.method}\n\n$requestContent\n返回参数:\n$bodyStr\n".run {}

        response.newBuilder().body(ResponseBody.create(response.body!!.contentType(), bodyStr)).build()
    }

    private fun bodyToString(request: Request, sb: StringBuffer): String {
        try {
            sb.append("请求头的参数：\n")
            for (items in request.headers.toMultimap().entries) {
                sb.append(items.key).append("=").append(items.value).append("\n")
            }
            sb.append("\n接口的入参数据：\n")
            if ("POST" == request.method) {
                val body = request.body
                if (body is FormBody) {
                    if (body.size == 0) {
                        sb.append("无入参数据\n")
                    } else {
                        for (i in 0 until body.size) {
                            sb.append("${body.name(i)}=${body.value(i)};\n")
                        }
                    }
                } else {
                    sb.append("无入参数据\n")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }


    private fun getSSLSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        return sslContext.socketFactory
    }


    /**
     * 构建主接口使用的 OkHttpClient
     * OkHttpClient 超时时间为300秒
     */
    @Named("default")
    @Provides
    @Singleton
    fun providerOkHttpClient(): OkHttpClient {
        // Responses are cached under the HttpCache subdirectory of
        // ConstantsGlobal.instance.cacheDir.
        val cacheFile = File(ConstantsGlobal.instance.cacheDir, "HttpCache")
        // 1024L * 1024 * 100 = 104,857,600 bytes; the Long literal keeps the whole product in Long
        // arithmetic.
        val cache = Cache(cacheFile, 1024L * 1024 * 100)
        // Added with addInterceptor, so it runs once per call, ahead of the cache and any
        // connection retries.
        val mBuilder = OkHttpClient.Builder().cache(cache)
                .retryOnConnectionFailure(true).addInterceptor(mCommonParamsProcessInterceptor)
        //超时连接时间单位
        val mTimeUnit = TimeUnit.SECONDS
        // Five minutes, applied alike to connect, read and write.
        val mTimeOut = 300L
        // The builder methods change and return the same builder, so the returned value can be
        // dropped and build() still sees these timeouts.
        mBuilder
                .connectTimeout(mTimeOut, mTimeUnit)    //连接超时时间
                .readTimeout(mTimeOut, mTimeUnit)       //读取超时时间
                .writeTimeout(mTimeOut, mTimeUnit)      //写入超时时间
        // @Singleton means this client, with its cache and connection pool, is created only once
        // per component.
        return mBuilder.build()
    }

}
