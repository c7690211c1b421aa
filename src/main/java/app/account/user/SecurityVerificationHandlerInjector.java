package app.account.user;

import com.jaldara.cn.ui.signIn.security.SecurityVerificationFragment;

import app.auth.account.SignInUseCase;

import dagger.MembersInjector;

public final class SecurityVerificationHandlerInjector implements MembersInjector<SecurityVerificationFragment> {
  private final javax.inject.Provider<SignInUseCase> signInUseCaseProvider;

  public SecurityVerificationHandlerInjector(javax.inject.Provider<SignInUseCase> signInUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
  }

  @Override
  public void injectMembers(SecurityVerificationFragment instance) {
    inject(instance, signInUseCaseProvider.get());
  }

    public static void inject(SecurityVerificationFragment securityVerificationFragment, SignInUseCase signInUseCase) {
        // Overwrites any earlier value, and no null check is made here.
        securityVerificationFragment.signInService = signInUseCase;
    }
}
