/*
 * Injects a VerifyMobileFragment with three values: the support-library child fragment injector
 * via BaseFragment_MembersInjector, a NewViewModelFactory and a SignInService. The constructor and
 * create store three providers. injectMembers resolves each exactly once per call, in field order,
 * and assigns them through the static injectFactory and injectSignInService, which can also be
 * used on their own.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;
import com.jaldara.cn.domain.interactors.SignInService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyMobileFragment_MembersInjector implements MembersInjector<VerifyMobileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<SignInService> signInServiceProvider;

  public VerifyMobileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<SignInService> signInServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.signInServiceProvider = signInServiceProvider;
  }

  public static MembersInjector<VerifyMobileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<SignInService> signInServiceProvider) {
    // The argument order must match the constructor: child injector, then factory, then sign-in
    // service.
    return new VerifyMobileFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, signInServiceProvider);
  }

  @Override
  public void injectMembers(VerifyMobileFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The factory and service writes follow the base helper and do not depend on each other.
    injectFactory(instance, factoryProvider.get());
    injectSignInService(instance, signInServiceProvider.get());
  }

  public static void injectFactory(VerifyMobileFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  // Plain assignment into a field that must be visible within the package; the argument is not
  // validated.
  public static void injectSignInService(VerifyMobileFragment instance,
      SignInService signInService) {
    instance.signInService = signInService;
  }
}
