/*
 * Produces IAccountRepository values for Dagger. get() pulls an MSCApiService from its provider
 * and hands it to RepositoryModule's provide method, then rejects a null result. The static create
 * builds the factory for a component, and provideInstance lets callers get a value without holding
 * an instance. The factory caches nothing, so whether calls share a repository depends on the
 * module method and any scoping around this factory.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.common.api.MSCApiService;
import com.jaldara.cn.data.IAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIAccountRepo$mobile_prodPinnedReleaseFactory implements Factory<IAccountRepository> {
  private final RepositoryModule module;

  /**
   * The service is held as a Provider rather than an instance, so it is only resolved when a
   * repository is requested.
   */
  private final Provider<MSCApiService> mscApiServiceProvider;

  public RepositoryModule_ProvideIAccountRepo$mobile_prodPinnedReleaseFactory(
      RepositoryModule module, Provider<MSCApiService> mscApiServiceProvider) {
    this.module = module;
    this.mscApiServiceProvider = mscApiServiceProvider;
  }

  @Override
  public IAccountRepository get() {
    return provideInstance(module, mscApiServiceProvider);
  }

  public static IAccountRepository provideInstance(RepositoryModule module,
      Provider<MSCApiService> mscApiServiceProvider) {
    // The service is looked up once per call here. A scoped MSCApiService returns the shared
    // instance, while an unscoped one may yield a new one.
    return proxyProvideIAccountRepo$mobile_prodPinnedRelease(module, mscApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideIAccountRepo$mobile_prodPinnedReleaseFactory create(
      RepositoryModule module, Provider<MSCApiService> mscApiServiceProvider) {
    return new RepositoryModule_ProvideIAccountRepo$mobile_prodPinnedReleaseFactory(module, mscApiServiceProvider);
  }

  public static IAccountRepository proxyProvideIAccountRepo$mobile_prodPinnedRelease(
      RepositoryModule instance, MSCApiService mscApiService) {
    // Because the provide method is not @Nullable, checkNotNull throws a NullPointerException with
    // this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideIAccountRepo$mobile_prodPinnedRelease(mscApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
