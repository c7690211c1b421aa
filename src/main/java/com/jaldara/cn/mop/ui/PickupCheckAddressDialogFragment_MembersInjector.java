/*
 * Injects a PickupCheckAddressDialogFragment with the child-fragment injector declared by its
 * dialog base class. The provider is fixed at construction; injectMembers reads it on each call
 * and passes the result to the base class's static setter. This injector sets no field declared on
 * the fragment itself.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupCheckAddressDialogFragment_MembersInjector implements MembersInjector<PickupCheckAddressDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PickupCheckAddressDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PickupCheckAddressDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PickupCheckAddressDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PickupCheckAddressDialogFragment instance) {
    // Uses the plain dialog base's setter, not the bottom-sheet one.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
