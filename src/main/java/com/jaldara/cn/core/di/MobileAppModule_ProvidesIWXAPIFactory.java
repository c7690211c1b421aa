/*
 * Exposes MobileAppModule.providesIWXAPI as a Dagger Factory for IWXAPI. Each get() fetches the
 * MobileApp from appProvider and passes it to the module. It refuses a null return with
 * NullPointerException. No instance is cached here, so every call reaches the module method.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.core.MobileApp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for creating {@link IWXAPI} instances. */
public final class MobileAppModule_ProvidesIWXAPIFactory implements Factory<IWXAPI> {

  private final MobileAppModule module;

  private final Provider<MobileApp> appProvider;

  public MobileAppModule_ProvidesIWXAPIFactory(
      MobileAppModule module, Provider<MobileApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IWXAPI get() {
    return Preconditions.checkNotNull(
        module.providesIWXAPI(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same module and provider.
   */
  public static Factory<IWXAPI> create(MobileAppModule module, Provider<MobileApp> appProvider) {
    return new MobileAppModule_ProvidesIWXAPIFactory(module, appProvider);
  }
}
