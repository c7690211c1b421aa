/*
 * Creates SignInViewModel instances from a SignInService and a ThirdPartyLoginManager. The stored
 * providers are resolved inside the static provideInstance, which get() calls, so each get()
 * constructs a fresh view model. create wraps the providers in a new factory, and
 * newSignInViewModel skips providers when both services are already at hand.
 */
package com.jaldara.cn.ui.signIn;

import com.jaldara.cn.core.thirdpart.ThirdPartyLoginManager;
import com.jaldara.cn.domain.interactors.SignInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInService> signInServiceProvider;

  /**
   * Kept as a provider so the login manager is requested only when a view model is built.
   */
  private final Provider<ThirdPartyLoginManager> thirdPartyLoginManagerProvider;

  public SignInViewModel_Factory(Provider<SignInService> signInServiceProvider,
      Provider<ThirdPartyLoginManager> thirdPartyLoginManagerProvider) {
    this.signInServiceProvider = signInServiceProvider;

    this.thirdPartyLoginManagerProvider = thirdPartyLoginManagerProvider;
  }

  @Override
  public SignInViewModel get() {
    return provideInstance(signInServiceProvider, thirdPartyLoginManagerProvider);
  }

  public static SignInViewModel provideInstance(Provider<SignInService> signInServiceProvider,
      Provider<ThirdPartyLoginManager> thirdPartyLoginManagerProvider) {
    // One get() per provider per call, so this code reuses no instance between calls.
    return new SignInViewModel(signInServiceProvider.get(), thirdPartyLoginManagerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SignInService> signInServiceProvider,
      Provider<ThirdPartyLoginManager> thirdPartyLoginManagerProvider) {
    return new SignInViewModel_Factory(signInServiceProvider, thirdPartyLoginManagerProvider);
  }

  public static SignInViewModel newSignInViewModel(SignInService signInService,
      ThirdPartyLoginManager thirdPartyLoginManager) {
    return new SignInViewModel(signInService, thirdPartyLoginManager);
  }
}
