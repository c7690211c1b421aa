/*
 * Injects a SignInFragment by resolving its single stored provider on each injectMembers call and
 * passing the support-library child fragment injector to BaseFragment_MembersInjector. This
 * injector sets no other fields.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SignInFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // get() runs on every call, so the injector holds no resolved state between fragments.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
