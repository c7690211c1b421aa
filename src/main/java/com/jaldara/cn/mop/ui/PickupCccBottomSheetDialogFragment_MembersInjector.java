/*
 * Injects a PickupCccBottomSheetDialogFragment with the child-fragment injector declared by its
 * bottom-sheet base class. injectMembers fetches that injector from the provider given at
 * construction and leaves the assignment to the base class's static setter. This injector sets no
 * field declared on the fragment itself.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupCccBottomSheetDialogFragment_MembersInjector implements MembersInjector<PickupCccBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PickupCccBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PickupCccBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PickupCccBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PickupCccBottomSheetDialogFragment instance) {
    // Each call fetches the injector anew from the provider.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
