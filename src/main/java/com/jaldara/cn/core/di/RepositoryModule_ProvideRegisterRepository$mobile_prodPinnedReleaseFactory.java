package com.jaldara.cn.core.di;

import com.jaldara.cn.common.api.MsrApiService;
import com.jaldara.cn.common.data.repository.RegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls the module again with a fresh lookup of MsrApiService. This factory keeps no
 * instance between calls.
 */
public final class RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory implements Factory<RegisterRepository> {
  private final RepositoryModule module;

  private final Provider<MsrApiService> msrApiServiceProvider;

  public RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory(
      RepositoryModule module, Provider<MsrApiService> msrApiServiceProvider) {
    this.module = module;
    this.msrApiServiceProvider = msrApiServiceProvider;
  }

  @Override
  public RegisterRepository get() {
    return provideInstance(module, msrApiServiceProvider);
  }

  public static RegisterRepository provideInstance(RepositoryModule module,
      Provider<MsrApiService> msrApiServiceProvider) {
    return proxyProvideRegisterRepository$mobile_prodPinnedRelease(module, msrApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory create(
      RepositoryModule module, Provider<MsrApiService> msrApiServiceProvider) {
    return new RepositoryModule_ProvideRegisterRepository$mobile_prodPinnedReleaseFactory(module, msrApiServiceProvider);
  }

  public static RegisterRepository proxyProvideRegisterRepository$mobile_prodPinnedRelease(
      RepositoryModule instance, MsrApiService msrApiService) {
    // The module method must not return null. A null here throws NullPointerException with this
    // message rather than propagating.
    return Preconditions.checkNotNull(instance.provideRegisterRepository$mobile_prodPinnedRelease(msrApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
