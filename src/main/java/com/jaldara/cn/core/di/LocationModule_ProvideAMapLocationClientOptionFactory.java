/*
 * Supplies an AMapLocationClientOption straight from LocationModule with no dependencies; get,
 * provideInstance and the proxy method form a chain that ends in a null check on the module's
 * result.
 */
package com.jaldara.cn.core.di;

import com.amap.api.location.AMapLocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class caches nothing: each get call asks the module again, so sharing one option depends on
 * how the component wraps this factory.
 */
public final class LocationModule_ProvideAMapLocationClientOptionFactory
    implements Factory<AMapLocationClientOption> {
  private final LocationModule module;

  public LocationModule_ProvideAMapLocationClientOptionFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public AMapLocationClientOption get() {
    return provideInstance(module);
  }

  public static AMapLocationClientOption provideInstance(LocationModule module) {
    return proxyProvideAMapLocationClientOption(module);
  }

  public static LocationModule_ProvideAMapLocationClientOptionFactory create(
      LocationModule module) {
    return new LocationModule_ProvideAMapLocationClientOptionFactory(module);
  }

  public static AMapLocationClientOption proxyProvideAMapLocationClientOption(
      LocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAMapLocationClientOption(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
