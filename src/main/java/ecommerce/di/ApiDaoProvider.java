/*
 * Builds an EcommerceApi by passing a Retrofit to BffApiServiceModule.createApiService and
 * rejecting a null result. The Retrofit comes from the injected provider, which ApiServiceProvider
 * can fill.
 */
package ecommerce.di;

import ecommerce.api.EcommerceApi;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Dagger factory for EcommerceApi. Each get() resolves Retrofit first.
 */
public final class ApiDaoProvider implements Factory<EcommerceApi> {
  private final BffApiServiceModule module;

  private final Provider<Retrofit> apiServiceProvider;

  public ApiDaoProvider(BffApiServiceModule module, Provider<Retrofit> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EcommerceApi get() {
    // Calls the provider anew each time, so whether the Retrofit is shared depends on how that
    // provider is scoped.
    return provideApiDao(module, apiServiceProvider.get());
  }

  public static EcommerceApi provideApiDao(BffApiServiceModule instance,
      Retrofit apiService) {
    // A null from createApiService raises NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.createApiService(apiService));
  }
}
