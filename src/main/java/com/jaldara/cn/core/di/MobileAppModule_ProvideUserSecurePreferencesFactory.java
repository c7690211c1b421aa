/*
 * Supplies a SecurePreferences to the dependency graph by taking the MobileApp from its provider
 * and passing it to MobileAppModule.provideUserSecurePreferences. Calls run from get through
 * provideInstance to the proxy method, and create is the static way to build the factory. The
 * binding is @Nullable, so unlike the other module factories here no null check is made, and a
 * null from the module reaches the injection site unchanged.
 */
package com.jaldara.cn.core.di;

import com.securepreferences.SecurePreferences;
import com.jaldara.cn.core.MobileApp;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class MobileAppModule_ProvideUserSecurePreferencesFactory implements Factory<SecurePreferences> {
  private final MobileAppModule module;

  private final Provider<MobileApp> appProvider;

  public MobileAppModule_ProvideUserSecurePreferencesFactory(MobileAppModule module,
      Provider<MobileApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override

  @Nullable
  public SecurePreferences get() {
    return provideInstance(module, appProvider);
  }

  @Nullable
  public static SecurePreferences provideInstance(MobileAppModule module,
      Provider<MobileApp> appProvider) {
    // The app is taken from its provider on each call, not when the factory is built.
    return proxyProvideUserSecurePreferences(module, appProvider.get());
  }

  public static MobileAppModule_ProvideUserSecurePreferencesFactory create(MobileAppModule module,
      Provider<MobileApp> appProvider) {
    return new MobileAppModule_ProvideUserSecurePreferencesFactory(module, appProvider);
  }

  @Nullable
  public static SecurePreferences proxyProvideUserSecurePreferences(MobileAppModule instance,
      MobileApp app) {
    return instance.provideUserSecurePreferences(app);
  }
}
