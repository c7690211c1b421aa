/*
 * Exposes PicassoModule's okhttp3 Cache as a dependency, with get passing through provideInstance
 * to the proxy method, which takes no other inputs.
 */
package com.jaldara.cn.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class PicassoModule_ProvidePicassoCacheFactory implements Factory<Cache> {
  private final PicassoModule module;

  public PicassoModule_ProvidePicassoCacheFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideInstance(module);
  }

  public static Cache provideInstance(PicassoModule module) {
    return proxyProvidePicassoCache(module);
  }

  public static PicassoModule_ProvidePicassoCacheFactory create(PicassoModule module) {
    return new PicassoModule_ProvidePicassoCacheFactory(module);
  }

  public static Cache proxyProvidePicassoCache(PicassoModule instance) {
    // A null Cache from the module throws a NullPointerException with this message, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.providePicassoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
