/*
 * Dagger module that creates the IMeFunctionApi implementation once, from the Retrofit bound under
 * the name default.
 */
package com.obterex.teamup.network.module

import com.obterex.teamup.network.service.IMeFunctionApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class MainServiceModule {
    @Provides
    @Singleton
    fun providerMainService(@Named("default") mainRetrofit: Retrofit): IMeFunctionApi = mainRetrofit.create(IMeFunctionApi::class.java)

}
