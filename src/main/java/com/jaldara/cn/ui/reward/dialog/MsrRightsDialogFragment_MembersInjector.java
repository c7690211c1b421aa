/*
 * Gives an MsrRightsDialogFragment its only injected member, the child fragment injector. It does
 * this by passing a value drawn from the stored Provider to
 * BaseBottomSheetDialogFragment_MembersInjector on each injectMembers call.
 */
package com.jaldara.cn.ui.reward.dialog;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MsrRightsDialogFragment_MembersInjector implements MembersInjector<MsrRightsDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public MsrRightsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MsrRightsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new MsrRightsDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MsrRightsDialogFragment instance) {
    // No fields declared by the dialog's own class are set here; only the inherited base class
    // field receives a value.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
