/*
 * Dagger module that builds the singleton Retrofit named default. It decodes JSON with Gson, lets
 * service methods return RxJava2 types, runs calls on the default OkHttpClient and uses
 * ConstantsNet.HOST_URL_ONLINE as the base URL.
 */
package com.obterex.teamup.network.module

import com.obterex.teamup.constants.ConstantsNet
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {
    /**
     * Retrofit's baseUrl() rejects a URL whose path does not end in a slash.
     */
    @Named("default")
    @Provides
    @Singleton
    fun providerMainRetrofit(@Named("default") okHttpClient: OkHttpClient): Retrofit {
        //获取主域名
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson())).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                client(okHttpClient).baseUrl(ConstantsNet.HOST_URL_ONLINE).build()
    }
}
