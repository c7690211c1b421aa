/*
 * Injects a FingerPrintDialogFragment through the bottom-sheet base helper. Unlike the
 * reward-package injector, it is typed on the support-library Fragment, so the provider bound for
 * it must produce a support-library DispatchingAndroidInjector.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FingerPrintDialogFragment_MembersInjector implements MembersInjector<FingerPrintDialogFragment> {
  // The generic parameter fixes which injector binding is accepted; it must match
  // android.support.v4.app.Fragment.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FingerPrintDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FingerPrintDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FingerPrintDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FingerPrintDialogFragment instance) {
    // One provider lookup per call, and the result is handed on unchecked.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
