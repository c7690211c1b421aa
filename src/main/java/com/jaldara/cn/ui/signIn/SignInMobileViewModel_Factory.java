package com.jaldara.cn.ui.signIn;

import app.auth.account.SignInUseCase;
import app.auth.account.SmsCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SignInMobileViewModel on every get() and never caches it.
 */
public final class SignInMobileViewModel_Factory implements Factory<SignInMobileViewModel> {
  private final Provider<SmsCodeUseCase> smsServiceProvider;

  private final Provider<SignInUseCase> signInServiceProvider;

  /**
   * Providers are stored, not read, so building this factory resolves nothing.
   */
  public SignInMobileViewModel_Factory(Provider<SmsCodeUseCase> smsServiceProvider,
      Provider<SignInUseCase> signInServiceProvider) {
    this.smsServiceProvider = smsServiceProvider;

    this.signInServiceProvider = signInServiceProvider;
  }

  @Override
  public SignInMobileViewModel get() {
    return provideInstance(smsServiceProvider, signInServiceProvider);
  }

  /**
   * Argument order follows the constructor: SmsCodeUseCase first, then SignInUseCase.
   */
  public static SignInMobileViewModel provideInstance(Provider<SmsCodeUseCase> smsServiceProvider,
      Provider<SignInUseCase> signInServiceProvider) {
    return new SignInMobileViewModel(smsServiceProvider.get(), signInServiceProvider.get());
  }

  public static SignInMobileViewModel_Factory create(Provider<SmsCodeUseCase> smsServiceProvider,
      Provider<SignInUseCase> signInServiceProvider) {
    return new SignInMobileViewModel_Factory(smsServiceProvider, signInServiceProvider);
  }

  /**
   * For callers that already hold both services; it skips the providers entirely.
   */
  public static SignInMobileViewModel newSignInMobileViewModel(SmsCodeUseCase smsService,
      SignInUseCase signInService) {
    return new SignInMobileViewModel(smsService, signInService);
  }
}
