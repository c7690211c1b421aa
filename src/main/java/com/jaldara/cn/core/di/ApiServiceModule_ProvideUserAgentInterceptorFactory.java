/*
 * Wraps ApiServiceModule.provideUserAgentInterceptor as a Dagger Factory with no other
 * dependencies, so each get() calls the module method again and returns its Interceptor.
 */
package com.jaldara.cn.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/** A {@link Factory} for creating {@link Interceptor} instances. */
public final class ApiServiceModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {

  private final ApiServiceModule module;

  public ApiServiceModule_ProvideUserAgentInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // A null return from the module throws NullPointerException with the given message instead of
    // being passed on.
    return Preconditions.checkNotNull(
        module.provideUserAgentInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideUserAgentInterceptorFactory(module);
  }
}
