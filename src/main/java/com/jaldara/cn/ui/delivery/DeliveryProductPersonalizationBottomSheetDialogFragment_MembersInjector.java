/*
 * Injects a DeliveryProductPersonalizationBottomSheetDialogFragment, setting only the child
 * fragment injector inherited from the bottom sheet base class. The value is read from the single
 * provider and written through BaseBottomSheetDialogFragment_MembersInjector, since the fragment
 * declares no injectable fields of its own.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryProductPersonalizationBottomSheetDialogFragment_MembersInjector implements MembersInjector<DeliveryProductPersonalizationBottomSheetDialogFragment> {
  /**
   * Supplies the injector used for fragments nested inside this dialog.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DeliveryProductPersonalizationBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DeliveryProductPersonalizationBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DeliveryProductPersonalizationBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider);}

  @Override
  public void injectMembers(
      DeliveryProductPersonalizationBottomSheetDialogFragment instance) {
    // One get() per call, delegated to the base class's static setter rather than assigned here.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
