package ecommerce.di;

import ecommerce.api.EcommerceApi;

import com.jaldara.cn.ecommerce.di.BffApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import h0.t_2;

import javax.inject.Provider;

/**
 * Dagger factory for EcommerceApi. Each get() resolves t_2 first.
 */
public final class ApiDaoProvider implements Factory<EcommerceApi> {
  private final BffApiServiceModule module;

  private final Provider<t_2> apiServiceProvider;

  public ApiDaoProvider(BffApiServiceModule module, Provider<t_2> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EcommerceApi get() {
    return provideApiDao(module, apiServiceProvider.get());
  }

  public static EcommerceApi provideApiDao(BffApiServiceModule instance,
      t_2 apiService) {
    // Throws NullPointerException if createApiService returns null.
    return Preconditions.checkNotNullFromProvides(instance.createApiService(apiService));
  }
}
