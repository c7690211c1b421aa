package com.jaldara.cn.ui.signIn;

import app.auth.account.SignInUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects VerifyMobileFragment with a SignInUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyMobileFragment_MembersInjector implements MembersInjector<VerifyMobileFragment> {
  private final Provider<SignInUseCase> signInServiceProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public VerifyMobileFragment_MembersInjector(
      Provider<SignInUseCase> signInServiceProvider) {
    this.signInServiceProvider = signInServiceProvider;
  }

  public static MembersInjector<VerifyMobileFragment> create(
      Provider<SignInUseCase> signInServiceProvider) {
    return new VerifyMobileFragment_MembersInjector(signInServiceProvider);
  }

  @Override
  public void injectMembers(VerifyMobileFragment instance) {
    // The provider is read once per call, and the result is stored unchecked.
    injectSignInService(instance, signInServiceProvider.get());
  }

  // The setter writes the field directly, so signInService must stay non-private and in this
  // package.
  public static void injectSignInService(VerifyMobileFragment instance,
      SignInUseCase signInService) {
    instance.signInService = signInService;
  }
}
