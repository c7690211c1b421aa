/*
 * Provides TierLevelDetailViewModelFactory instances for Dagger. get() obtains an MsrApiService
 * from its provider and passes it to TierLevelDetailModule's
 * provideTierLevelDetaiViewModelFactory. The proxy then refuses a null result. The static create
 * builds the factory from a module and a provider, and because this class stores no value, each
 * get() yields whatever the module returns for a freshly resolved service.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.common.api.MsrApiService;
import com.jaldara.cn.core.factory.TierLevelDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TierLevelDetailModule_ProvideTierLevelDetaiViewModelFactoryFactory implements Factory<TierLevelDetailViewModelFactory> {
  /**
   * The module instance belongs to the component that created this factory, and its provide method
   * alone decides object identity.
   */
  private final TierLevelDetailModule module;

  private final Provider<MsrApiService> msrApiServiceProvider;

  public TierLevelDetailModule_ProvideTierLevelDetaiViewModelFactoryFactory(
      TierLevelDetailModule module, Provider<MsrApiService> msrApiServiceProvider) {
    this.module = module;
    this.msrApiServiceProvider = msrApiServiceProvider;
  }

  @Override
  public TierLevelDetailViewModelFactory get() {
    return provideInstance(module, msrApiServiceProvider);
  }

  public static TierLevelDetailViewModelFactory provideInstance(TierLevelDetailModule module,
      Provider<MsrApiService> msrApiServiceProvider) {
    // The service is resolved per call, so an unscoped MsrApiService may differ between two view
    // model factories.
    return proxyProvideTierLevelDetaiViewModelFactory(module, msrApiServiceProvider.get());
  }

  public static TierLevelDetailModule_ProvideTierLevelDetaiViewModelFactoryFactory create(
      TierLevelDetailModule module, Provider<MsrApiService> msrApiServiceProvider) {
    return new TierLevelDetailModule_ProvideTierLevelDetaiViewModelFactoryFactory(module, msrApiServiceProvider);
  }

  public static TierLevelDetailViewModelFactory proxyProvideTierLevelDetaiViewModelFactory(
      TierLevelDetailModule instance, MsrApiService msrApiService) {
    // The message states the rule: this provide method may not return null, and checkNotNull
    // enforces it by throwing a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTierLevelDetaiViewModelFactory(msrApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
