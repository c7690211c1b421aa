/*
 * Supplies PicassoModule's okhttp3 Interceptor as a dependency, with get passing through
 * provideInstance to the proxy, which takes no arguments beyond the module.
 */
package com.jaldara.cn.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class PicassoModule_ProvidePicassoInterceptorFactory implements Factory<Interceptor> {
  private final PicassoModule module;

  public PicassoModule_ProvidePicassoInterceptorFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(PicassoModule module) {
    return proxyProvidePicassoInterceptor(module);
  }

  public static PicassoModule_ProvidePicassoInterceptorFactory create(PicassoModule module) {
    return new PicassoModule_ProvidePicassoInterceptorFactory(module);
  }

  public static Interceptor proxyProvidePicassoInterceptor(PicassoModule instance) {
    // A null from providePicassoInterceptor is rejected here with a NullPointerException and this
    // message, since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.providePicassoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
