/*
 * Injects a SignInWithMobileFragment with two values: the support-library child fragment injector,
 * set through BaseFragment_MembersInjector, and a NewViewModelFactory, set by this class's own
 * injectFactory. Both providers are stored at construction and resolved once each per
 * injectMembers call.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInWithMobileFragment_MembersInjector implements MembersInjector<SignInWithMobileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public SignInWithMobileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SignInWithMobileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new SignInWithMobileFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SignInWithMobileFragment instance) {
    // The BaseFragment helper runs before the factory write; neither step depends on the other's
    // value.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Public and static, so the factory can be placed on a fragment directly; it writes the field
  // without checks, so that field must not be private.
  public static void injectFactory(SignInWithMobileFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
