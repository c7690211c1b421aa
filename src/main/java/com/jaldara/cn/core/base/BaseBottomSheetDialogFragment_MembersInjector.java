/*
 * Dagger members injection for BaseBottomSheetDialogFragment: create wraps a provider, and each
 * injectMembers call fetches one DispatchingAndroidInjector from it and stores it in the
 * fragment's childFragmentInjector field.
 */
package com.jaldara.cn.core.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets childFragmentInjector on a BaseBottomSheetDialogFragment from the provider, once per injectMembers call.
 */
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // get() runs on every call and nothing is cached here, so each injected fragment gets whatever
    // instance the provider supplies at that moment.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(
      BaseBottomSheetDialogFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // This is a direct field write, so the field must stay non-private and visible from this
    // package.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
