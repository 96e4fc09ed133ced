/*
 * Supplies the IMeFunctionApi by passing a Retrofit from mainRetrofitProvider to
 * MainServiceModule.providerMainService. The module instance is held and reused across calls,
 * while the Retrofit is fetched again on each get(). Both get() and the static proxy turn a null
 * result into a NullPointerException with Dagger's message, so a null from the module method fails
 * here and not later in a caller.
 */
package com.obterex.teamup.network.module;

import com.obterex.teamup.network.service.IMeFunctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final  class MainServiceModule_ProviderMainServiceFactory implements  Factory<IMeFunctionApi> {

  private final  MainServiceModule module;

  private final  Provider<Retrofit> mainRetrofitProvider;

  public MainServiceModule_ProviderMainServiceFactory(
      MainServiceModule module,
      Provider<Retrofit> mainRetrofitProvider
  ) {
    this.module = module;
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  public static MainServiceModule_ProviderMainServiceFactory create(
      MainServiceModule module,
      Provider<Retrofit> mainRetrofitProvider
  ) {
    return new MainServiceModule_ProviderMainServiceFactory(
        module,
        mainRetrofitProvider
      );
  }

  /**
   * Lets callers that already hold a module and a Retrofit skip the provider lookup and still get
   * the same null check.
   */
  public static IMeFunctionApi proxyProviderMainService(MainServiceModule instance,
      Retrofit mainRetrofit) {
    return Preconditions.checkNotNull(instance.providerMainService(mainRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IMeFunctionApi get() {
    return Preconditions.checkNotNull(module.providerMainService(mainRetrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
