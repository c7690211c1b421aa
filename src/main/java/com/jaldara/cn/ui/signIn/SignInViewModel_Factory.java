package com.jaldara.cn.ui.signIn;

import app.auth.account.SignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SignInViewModel on every get(); no instance is cached here.
 */
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInUseCase> signInServiceProvider;

  public SignInViewModel_Factory(Provider<SignInUseCase> signInServiceProvider) {
    this.signInServiceProvider = signInServiceProvider;
  }

  @Override
  public SignInViewModel get() {
    return provideInstance(signInServiceProvider);
  }

  /**
   * The provider is read here, once.
   */
  public static SignInViewModel provideInstance(Provider<SignInUseCase> signInServiceProvider) {
    return new SignInViewModel(signInServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static SignInViewModel_Factory create(Provider<SignInUseCase> signInServiceProvider) {
    return new SignInViewModel_Factory(signInServiceProvider);
  }

  /**
   * Bypasses the providers for callers that already hold resolved dependencies.
   */
  public static SignInViewModel newSignInViewModel(SignInUseCase signInService) {
    return new SignInViewModel(signInService);
  }
}
