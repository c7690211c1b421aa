/*
 * Supplies an AMapLocationClient by resolving the MobileApp from its provider and passing it to
 * the LocationModule provider method, and rejects a null result. Nothing is cached, so each get
 * call runs the module method again.
 */
package com.jaldara.cn.core.di;

import com.amap.api.location.AMapLocationClient;
import com.jaldara.cn.core.MobileApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideAMapLocationClientFactory
    implements Factory<AMapLocationClient> {
  private final LocationModule module;

  /**
   * Resolved lazily, only when a client is requested and not at construction.
   */
  private final Provider<MobileApp> appProvider;

  public LocationModule_ProvideAMapLocationClientFactory(
      LocationModule module, Provider<MobileApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AMapLocationClient get() {
    return provideInstance(module, appProvider);
  }

  public static AMapLocationClient provideInstance(
      LocationModule module, Provider<MobileApp> appProvider) {
    return proxyProvideAMapLocationClient(module, appProvider.get());
  }

  public static LocationModule_ProvideAMapLocationClientFactory create(
      LocationModule module, Provider<MobileApp> appProvider) {
    return new LocationModule_ProvideAMapLocationClientFactory(module, appProvider);
  }

  public static AMapLocationClient proxyProvideAMapLocationClient(
      LocationModule instance, MobileApp app) {
    // Throws NullPointerException with this message if the module returns null, since the method
    // isn't marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAMapLocationClient(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
