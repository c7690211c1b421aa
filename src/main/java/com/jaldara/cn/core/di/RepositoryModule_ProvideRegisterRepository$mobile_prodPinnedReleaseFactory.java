/*
 * Builds RegisterRepository values from a LoginUnifiedBffApiService. get() delegates to the static
 * provideInstance, which resolves the service from its provider and calls
 * proxyProvideRegisterRepository. That method invokes RepositoryModule's provide method and throws
 * if it returns null. The static create and proxy methods let a component construct the factory or
 * call the module directly, and they work in that order: create, then get(), then provideInstance,
 * then the proxy.
 */
package com.jaldara.cn.core.di;

import app.login.api3.LoginUnifiedBffApiService;
import com.jaldara.cn.common.data.repository.RegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls the module again with a fresh lookup of LoginUnifiedBffApiService. This factory keeps no
 * instance between calls.
 */
public final class RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory implements Factory<RegisterRepository> {
  /**
   * The module instance is supplied by the component and reused for every call. Its provide method
   * decides whether each repository is new.
   */
  private final RepositoryModule module;

  /**
   * The service comes from a different package than the repository. Holding it as a Provider means
   * it is resolved when a repository is requested rather than when the factory is created.
   */
  private final Provider<LoginUnifiedBffApiService> loginUnifiedBffApiServiceProvider;

  public RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory(
      RepositoryModule module, Provider<LoginUnifiedBffApiService> loginUnifiedBffApiServiceProvider) {
    this.module = module;
    this.loginUnifiedBffApiServiceProvider = loginUnifiedBffApiServiceProvider;
  }

  @Override
  public RegisterRepository get() {
    return provideInstance(module, loginUnifiedBffApiServiceProvider);
  }

  public static RegisterRepository provideInstance(RepositoryModule module,
      Provider<LoginUnifiedBffApiService> loginUnifiedBffApiServiceProvider) {
    // If resolving the service throws, the exception passes straight out of get() and no
    // repository is built.
    return proxyProvideRegisterRepository$mobile_prodPinnedRelease(module, loginUnifiedBffApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory create(
      RepositoryModule module, Provider<LoginUnifiedBffApiService> loginUnifiedBffApiServiceProvider) {
    return new RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory(module, loginUnifiedBffApiServiceProvider);
  }

  public static RegisterRepository proxyProvideRegisterRepository$mobile_prodPinnedRelease(
      RepositoryModule instance, LoginUnifiedBffApiService loginUnifiedBffApiService) {
    // A null result from the module is not allowed to reach callers. checkNotNull throws a
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(instance.provideRegisterRepository$mobile_prodPinnedRelease(loginUnifiedBffApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
