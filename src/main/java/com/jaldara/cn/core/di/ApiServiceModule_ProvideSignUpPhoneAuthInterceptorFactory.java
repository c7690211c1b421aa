/*
 * Supplies the OkHttp Interceptor that ApiServiceModule builds for sign-up phone authentication,
 * as a Dagger Factory. Each get() call fetches the MobileApp from appProvider, passes it to the
 * module method and returns the result, with nothing cached between calls.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.core.MobileApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/** A {@link Factory} for creating {@link Interceptor} instances. */
public final class ApiServiceModule_ProvideSignUpPhoneAuthInterceptorFactory implements Factory<Interceptor> {

  private final ApiServiceModule module;

  private final Provider<MobileApp> appProvider;

  public ApiServiceModule_ProvideSignUpPhoneAuthInterceptorFactory(
      ApiServiceModule module, Provider<MobileApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    // A null from the module method fails here with NullPointerException and this message, so no
    // null Interceptor leaves this factory.
    return Preconditions.checkNotNull(
        module.provideSignUpPhoneAuthInterceptor(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      ApiServiceModule module, Provider<MobileApp> appProvider) {
    return new ApiServiceModule_ProvideSignUpPhoneAuthInterceptorFactory(module, appProvider);
  }
}
