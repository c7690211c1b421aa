/*
 * Injects a PickupCustomizationDialogFragment with the child-fragment injector declared by its
 * dialog base class. The single provider is stored at construction; each injectMembers call asks
 * it for an injector and passes that to the base class's static setter. Fields declared on the
 * fragment itself are left untouched.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupCustomizationDialogFragment_MembersInjector implements MembersInjector<PickupCustomizationDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PickupCustomizationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PickupCustomizationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PickupCustomizationDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PickupCustomizationDialogFragment instance) {
    // If the provider's get throws, the exception propagates and the field stays unset.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
