/*
 * Supplies SignInRepository values built from three API services. get() routes through
 * provideInstance, which pulls a GatewayApiService, an AmsApiService and an MsrApiService from
 * their providers. It passes them to RepositoryModule's provide method and rejects a null result.
 * The static create and proxy methods mirror the other module factories, and nothing is cached
 * between calls, so every get() resolves all three providers again.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.common.api.GatewayApiService;
import com.jaldara.cn.common.api.MsrApiService;
import com.jaldara.cn.data.SignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSignInRepository$mobile_prodPinnedReleaseFactory implements Factory<SignInRepository> {
  private final RepositoryModule module;

  /**
   * The three service providers are resolved lazily in get(), never in the constructor.
   */
  private final Provider<GatewayApiService> gatewayApiServiceProvider;

  private final Provider<AmsApiService> amsApiServiceProvider;

  private final Provider<MsrApiService> msrApiServiceProvider;

  /**
   * The constructor parameter order must match the proxy's argument order, gateway then AMS then
   * MSR, because the component passes providers positionally.
   */
  public RepositoryModule_ProvideSignInRepository$mobile_prodPinnedReleaseFactory(
      RepositoryModule module, Provider<GatewayApiService> gatewayApiServiceProvider,
      Provider<AmsApiService> amsApiServiceProvider,
      Provider<MsrApiService> msrApiServiceProvider) {
    this.module = module;
    this.gatewayApiServiceProvider = gatewayApiServiceProvider;
    this.amsApiServiceProvider = amsApiServiceProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
  }

  @Override
  public SignInRepository get() {
    return provideInstance(module, gatewayApiServiceProvider, amsApiServiceProvider, msrApiServiceProvider);
  }

  public static SignInRepository provideInstance(RepositoryModule module,
      Provider<GatewayApiService> gatewayApiServiceProvider,
      Provider<AmsApiService> amsApiServiceProvider, Provider<MsrApiService> msrApiServiceProvider) {
    // Java evaluates arguments left to right, so the gateway service is resolved first, then AMS,
    // then MSR. If the AMS lookup throws, the MSR provider is never called and no repository is
    // built.
    return proxyProvideSignInRepository$mobile_prodPinnedRelease(module, gatewayApiServiceProvider.get(), amsApiServiceProvider.get(), msrApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideSignInRepository$mobile_prodPinnedReleaseFactory create(
      RepositoryModule module, Provider<GatewayApiService> gatewayApiServiceProvider,
      Provider<AmsApiService> amsApiServiceProvider,
      Provider<MsrApiService> msrApiServiceProvider) {
    return new RepositoryModule_ProvideSignInRepository$mobile_prodPinnedReleaseFactory(module, gatewayApiServiceProvider, amsApiServiceProvider, msrApiServiceProvider);
  }

  public static SignInRepository proxyProvideSignInRepository$mobile_prodPinnedRelease(
      RepositoryModule instance, GatewayApiService gatewayApiService, AmsApiService amsApiService,
      MsrApiService msrApiService) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSignInRepository$mobile_prodPinnedRelease(gatewayApiService, amsApiService, msrApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
