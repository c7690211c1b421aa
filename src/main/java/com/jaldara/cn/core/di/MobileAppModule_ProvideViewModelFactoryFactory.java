/*
 * Hands MobileAppModule's ViewModelProvider.Factory to the dependency graph, with get passing
 * through provideInstance to the proxy, which calls provideViewModelFactory and needs no other
 * inputs.
 */
package com.jaldara.cn.core.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileAppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MobileAppModule module;

  public MobileAppModule_ProvideViewModelFactoryFactory(MobileAppModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module);
  }

  public static ViewModelProvider.Factory provideInstance(MobileAppModule module) {
    return proxyProvideViewModelFactory(module);
  }

  public static MobileAppModule_ProvideViewModelFactoryFactory create(MobileAppModule module) {
    return new MobileAppModule_ProvideViewModelFactoryFactory(module);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(MobileAppModule instance) {
    // The binding is not @Nullable, so a null from the module fails here with a
    // NullPointerException that carries this message instead of reaching a caller.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
