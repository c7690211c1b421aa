/*
 * Produces the OkHttpClient that HttpClientModule assembles for the open API, as a Dagger Factory.
 * get() resolves three dependencies in argument order: a base OkHttpClient, a user-agent
 * Interceptor and a logging Interceptor. It hands them to the module method and rejects a null
 * result. Nothing is cached here, so every get() calls the module again; whether the providers
 * hand back shared instances depends on how they are bound.
 */
package com.jaldara.cn.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** A {@link Factory} for creating {@link OkHttpClient} instances. */
public final class HttpClientModule_ProvideOpenApiOkHttpClient$mobile_prodPinnedReleaseFactory
    implements Factory<OkHttpClient> {

  private final HttpClientModule module;

  /**
   * Source of the base client, passed first to the module method.
   */
  private final Provider<OkHttpClient> sharedClientProvider;

  /**
   * Source of the user-agent Interceptor, passed second.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  /**
   * Source of the logging Interceptor, passed third.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  public HttpClientModule_ProvideOpenApiOkHttpClient$mobile_prodPinnedReleaseFactory(
      HttpClientModule module,
      Provider<OkHttpClient> sharedClientProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;
    this.sharedClientProvider = sharedClientProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved before the module method runs, so an exception from any of
    // them surfaces here before a client is built; a null client throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideOpenApiOkHttpClient$mobile_prodPinnedRelease(
            sharedClientProvider.get(),
            userAgentInterceptorProvider.get(),
            loggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that takes the same four arguments as the constructor, in the same order.
   */
  public static Factory<OkHttpClient>
      create(
          HttpClientModule module,
          Provider<OkHttpClient> sharedClientProvider,
          Provider<Interceptor> userAgentInterceptorProvider,
          Provider<Interceptor> loggingInterceptorProvider) {
    return new HttpClientModule_ProvideOpenApiOkHttpClient$mobile_prodPinnedReleaseFactory(
        module, sharedClientProvider, userAgentInterceptorProvider, loggingInterceptorProvider);
  }
}
