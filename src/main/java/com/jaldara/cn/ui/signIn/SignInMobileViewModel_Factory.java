/*
 * Builds SignInMobileViewModel objects. get() forwards to provideInstance, which resolves the
 * SmsService and SignInService providers and calls the constructor, so every get() returns a new
 * view model; newSignInMobileViewModel does the same from services that are already resolved.
 */
package com.jaldara.cn.ui.signIn;

import com.jaldara.cn.domain.interactors.SignInService;
import com.jaldara.cn.domain.interactors.SmsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInMobileViewModel_Factory implements Factory<SignInMobileViewModel> {
  /**
   * Resolved in provideInstance and never cached in this class.
   */
  private final Provider<SmsService> smsServiceProvider;

  private final Provider<SignInService> signInServiceProvider;

  public SignInMobileViewModel_Factory(Provider<SmsService> smsServiceProvider,
      Provider<SignInService> signInServiceProvider) {
    this.smsServiceProvider = smsServiceProvider;

    this.signInServiceProvider = signInServiceProvider;
  }

  @Override
  public SignInMobileViewModel get() {
    return provideInstance(smsServiceProvider, signInServiceProvider);
  }

  public static SignInMobileViewModel provideInstance(Provider<SmsService> smsServiceProvider,
      Provider<SignInService> signInServiceProvider) {
    // Argument order follows the constructor, SMS service first and sign-in service second;
    // swapping the providers would not compile because their types differ.
    return new SignInMobileViewModel(smsServiceProvider.get(), signInServiceProvider.get());
  }

  public static SignInMobileViewModel_Factory create(Provider<SmsService> smsServiceProvider,
      Provider<SignInService> signInServiceProvider) {
    return new SignInMobileViewModel_Factory(smsServiceProvider, signInServiceProvider);
  }

  public static SignInMobileViewModel newSignInMobileViewModel(SmsService smsService,
      SignInService signInService) {
    return new SignInMobileViewModel(smsService, signInService);
  }
}
