/*
 * Supplies the OkHttpClient for static assets to Dagger by calling HttpClientModule's
 * provideStaticAssetsOkHttpClient$mobile_prodPinnedRelease with a shared OkHttpClient and an
 * Interceptor taken from two providers. get() passes the stored fields to provideInstance, which
 * resolves both providers and hands the results to the proxy method. The proxy rejects a null
 * return. No client is cached here, so every get() repeats the whole chain.
 */
package com.jaldara.cn.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientModule_ProvideStaticAssetsOkHttpClient$mobile_prodPinnedReleaseFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  /**
   * Supplies the client passed as the module method's first argument; it is queried on every
   * get(), not once at construction.
   */
  private final Provider<OkHttpClient> sharedClientProvider;

  private final Provider<Interceptor> deviceFPInterceptorProvider;

  public HttpClientModule_ProvideStaticAssetsOkHttpClient$mobile_prodPinnedReleaseFactory(
      HttpClientModule module,
      Provider<OkHttpClient> sharedClientProvider,
      Provider<Interceptor> deviceFPInterceptorProvider) {
    this.module = module;
    this.sharedClientProvider = sharedClientProvider;
    this.deviceFPInterceptorProvider = deviceFPInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, sharedClientProvider, deviceFPInterceptorProvider);
  }

  public static OkHttpClient provideInstance(HttpClientModule module,
      Provider<OkHttpClient> sharedClientProvider,
      Provider<Interceptor> deviceFPInterceptorProvider) {
    // Java evaluates arguments left to right, so the shared client provider is asked before the
    // interceptor provider.
    return proxyProvideStaticAssetsOkHttpClient$mobile_prodPinnedRelease(module, sharedClientProvider.get(), deviceFPInterceptorProvider.get());
  }

  public static HttpClientModule_ProvideStaticAssetsOkHttpClient$mobile_prodPinnedReleaseFactory create(HttpClientModule module,
      Provider<OkHttpClient> sharedClientProvider,
      Provider<Interceptor> deviceFPInterceptorProvider) {
    return new HttpClientModule_ProvideStaticAssetsOkHttpClient$mobile_prodPinnedReleaseFactory(module, sharedClientProvider, deviceFPInterceptorProvider);
  }

  /** Proxies {@link HttpClientModule#provideStaticAssetsOkHttpClient$mobile_prodPinnedRelease(OkHttpClient, Interceptor)}. */
  public static OkHttpClient proxyProvideStaticAssetsOkHttpClient$mobile_prodPinnedRelease(
      HttpClientModule instance, OkHttpClient sharedClient, Interceptor deviceFPInterceptor) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideStaticAssetsOkHttpClient$mobile_prodPinnedRelease(sharedClient, deviceFPInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
