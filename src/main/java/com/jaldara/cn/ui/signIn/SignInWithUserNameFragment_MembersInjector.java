package com.jaldara.cn.ui.signIn;

import app.auth.account.SignInUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SignInWithUserNameFragment with a SignInUseCase, held directly rather than through a
 * view-model factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInWithUserNameFragment_MembersInjector implements MembersInjector<SignInWithUserNameFragment> {
  private final Provider<SignInUseCase> signInServiceProvider;

  public SignInWithUserNameFragment_MembersInjector(
      Provider<SignInUseCase> signInServiceProvider) {
    this.signInServiceProvider = signInServiceProvider;
  }

  public static MembersInjector<SignInWithUserNameFragment> create(
      Provider<SignInUseCase> signInServiceProvider) {
    return new SignInWithUserNameFragment_MembersInjector(signInServiceProvider);
  }

  @Override
  public void injectMembers(SignInWithUserNameFragment instance) {
    // The provider is read once per call.
    injectSignInService(instance, signInServiceProvider.get());
  }

  // Static so a caller holding a SignInUseCase can set the field without this injector. The field
  // must stay visible to this package.
  public static void injectSignInService(SignInWithUserNameFragment instance,
      SignInUseCase signInService) {
    instance.signInService = signInService;
  }
}
