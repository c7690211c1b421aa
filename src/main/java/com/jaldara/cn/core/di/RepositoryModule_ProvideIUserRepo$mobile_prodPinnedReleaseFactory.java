/*
 * Creates IUserRepository values for Dagger. get() forwards to provideInstance, which asks the
 * MsrApiService provider for a service and passes it to RepositoryModule's provide method. The
 * proxy method then checks that the result is not null. The factory stores only the module and the
 * provider, so it keeps no repository between calls.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.common.api.MsrApiService;
import com.jaldara.cn.common.data.repository.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIUserRepo$mobile_prodPinnedReleaseFactory implements Factory<IUserRepository> {
  private final RepositoryModule module;

  /**
   * The MsrApiService dependency is taken as a Provider, so its resolution is deferred until get()
   * runs.
   */
  private final Provider<MsrApiService> msrApiServiceProvider;

  public RepositoryModule_ProvideIUserRepo$mobile_prodPinnedReleaseFactory(
      RepositoryModule module, Provider<MsrApiService> msrApiServiceProvider) {
    this.module = module;
    this.msrApiServiceProvider = msrApiServiceProvider;
  }

  @Override
  public IUserRepository get() {
    return provideInstance(module, msrApiServiceProvider);
  }

  public static IUserRepository provideInstance(RepositoryModule module,
      Provider<MsrApiService> msrApiServiceProvider) {
    // The provider is queried on every call, so any scoping of MsrApiService decides whether
    // repositories share one service.
    return proxyProvideIUserRepo$mobile_prodPinnedRelease(module, msrApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideIUserRepo$mobile_prodPinnedReleaseFactory create(
      RepositoryModule module, Provider<MsrApiService> msrApiServiceProvider) {
    return new RepositoryModule_ProvideIUserRepo$mobile_prodPinnedReleaseFactory(module, msrApiServiceProvider);
  }

  public static IUserRepository proxyProvideIUserRepo$mobile_prodPinnedRelease(
      RepositoryModule instance, MsrApiService msrApiService) {
    // A null from the module becomes a NullPointerException carrying this message, since the
    // binding does not allow null.
    return Preconditions.checkNotNull(instance.provideIUserRepo$mobile_prodPinnedRelease(msrApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
