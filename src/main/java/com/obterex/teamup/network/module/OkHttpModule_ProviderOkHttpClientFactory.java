/*
 * Turns OkHttpModule.providerOkHttpClient into a Factory<OkHttpClient>, which fits the
 * Provider<OkHttpClient> that RetrofitModule_ProviderMainRetrofitFactory takes. get() and the
 * static proxy both call the module method on each use and throw a NullPointerException if it
 * returns null.
 */
package com.obterex.teamup.network.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final  class OkHttpModule_ProviderOkHttpClientFactory implements  Factory<OkHttpClient> {

  private final  OkHttpModule module;

  public OkHttpModule_ProviderOkHttpClientFactory(OkHttpModule module) {
    this.module = module;
  }

  public static OkHttpModule_ProviderOkHttpClientFactory create(OkHttpModule module) {
    return new OkHttpModule_ProviderOkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProviderOkHttpClient(OkHttpModule instance) {
    return Preconditions.checkNotNull(instance.providerOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.providerOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
