/*
 * Builds the Retrofit by handing an OkHttpClient from okHttpClientProvider to
 * RetrofitModule.providerMainRetrofit. Its result type matches the Provider<Retrofit> that
 * MainServiceModule_ProviderMainServiceFactory takes, which forms the chain from OkHttpClient to
 * Retrofit to IMeFunctionApi. Each get() asks the client provider again, so the client is shared
 * only if that provider caches it.
 */
package com.obterex.teamup.network.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final  class RetrofitModule_ProviderMainRetrofitFactory implements  Factory<Retrofit> {

  private final  RetrofitModule module;

  private final  Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProviderMainRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider
  ) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitModule_ProviderMainRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider
  ) {
    return new RetrofitModule_ProviderMainRetrofitFactory(
        module,
        okHttpClientProvider
      );
  }

  public static Retrofit proxyProviderMainRetrofit(RetrofitModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providerMainRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // A null return from the module method raises a NullPointerException here with Dagger's fixed
    // message instead of passing null on to dependents.
    return Preconditions.checkNotNull(module.providerMainRetrofit(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
