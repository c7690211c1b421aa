/*
 * Sets the childFragmentInjector field of a BaseDialogFragment. injectMembers calls get on the
 * stored provider once per call and passes the result to the static injectChildFragmentInjector.
 * That static method can also be called directly with an injector that is already in hand.
 */
package com.jaldara.cn.core.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(
      BaseDialogFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // The field is written directly, so it must not be private to BaseDialogFragment.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
