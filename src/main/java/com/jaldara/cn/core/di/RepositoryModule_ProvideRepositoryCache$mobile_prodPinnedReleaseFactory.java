/*
 * Supplies an okhttp3 Cache to Dagger. get() obtains the MobileApp from its provider and passes it
 * to RepositoryModule's provide method, which presumably uses the application to build the cache.
 * The result is then checked for null. This factory itself keeps no Cache, so reuse of one
 * instance depends on scoping outside it.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.core.MobileApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RepositoryModule_ProvideRepositoryCache$mobile_prodPinnedReleaseFactory implements Factory<Cache> {
  private final RepositoryModule module;

  /**
   * The application is requested through a Provider, so it is read only when a Cache is produced.
   */
  private final Provider<MobileApp> appProvider;

  public RepositoryModule_ProvideRepositoryCache$mobile_prodPinnedReleaseFactory(
      RepositoryModule module, Provider<MobileApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, appProvider);
  }

  public static Cache provideInstance(RepositoryModule module, Provider<MobileApp> appProvider) {
    // The MobileApp is fetched on each call and handed straight to the module. No Cache is
    // memoised here.
    return proxyProvideRepositoryCache$mobile_prodPinnedRelease(module, appProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryCache$mobile_prodPinnedReleaseFactory create(
      RepositoryModule module, Provider<MobileApp> appProvider) {
    return new RepositoryModule_ProvideRepositoryCache$mobile_prodPinnedReleaseFactory(module, appProvider);
  }

  public static Cache proxyProvideRepositoryCache$mobile_prodPinnedRelease(RepositoryModule instance,
      MobileApp app) {
    // A null Cache triggers a NullPointerException with this message, because the provide method
    // is non-@Nullable.
    return Preconditions.checkNotNull(instance.provideRepositoryCache$mobile_prodPinnedRelease(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
