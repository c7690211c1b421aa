/*
 * Injects a SignInWithUserNameFragment: the child fragment injector goes through
 * BaseFragment_MembersInjector, and a SignInService is written straight into the fragment's
 * signInService field. Unlike the mobile sign-in fragment injector, this one has no view-model
 * factory, so the fragment receives the service itself.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.domain.interactors.SignInService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInWithUserNameFragment_MembersInjector implements MembersInjector<SignInWithUserNameFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  // Resolved on each injection; whether the service instance is shared depends on how its binding
  // is scoped, not on this class.
  private final Provider<SignInService> signInServiceProvider;

  public SignInWithUserNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignInService> signInServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.signInServiceProvider = signInServiceProvider;
  }

  public static MembersInjector<SignInWithUserNameFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignInService> signInServiceProvider) {
    return new SignInWithUserNameFragment_MembersInjector(childFragmentInjectorProvider, signInServiceProvider);
  }

  @Override
  public void injectMembers(SignInWithUserNameFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The service is set after the base helper returns; the two writes are independent.
    injectSignInService(instance, signInServiceProvider.get());
  }

  public static void injectSignInService(SignInWithUserNameFragment instance,
      SignInService signInService) {
    // Direct field assignment, so a null service is stored as is.
    instance.signInService = signInService;
  }
}
