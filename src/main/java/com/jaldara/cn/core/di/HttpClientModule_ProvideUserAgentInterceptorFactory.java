/*
 * Supplies an Interceptor to Dagger by calling provideUserAgentInterceptor on the stored
 * HttpClientModule. get() goes through provideInstance and then the proxy method, and the result
 * is not cached between calls.
 */
package com.jaldara.cn.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class HttpClientModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final HttpClientModule module;

  /**
   * The module is the only dependency, because the module method takes no arguments.
   */
  public HttpClientModule_ProvideUserAgentInterceptorFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(HttpClientModule module) {
    return proxyProvideUserAgentInterceptor(module);
  }

  public static HttpClientModule_ProvideUserAgentInterceptorFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideUserAgentInterceptorFactory(module);
  }

  /** Proxies {@link HttpClientModule#provideUserAgentInterceptor()}. */
  public static Interceptor proxyProvideUserAgentInterceptor(HttpClientModule instance) {
    // A null return makes checkNotNull throw a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
