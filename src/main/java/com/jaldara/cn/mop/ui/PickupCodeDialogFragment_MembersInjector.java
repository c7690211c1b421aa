/*
 * Injects a PickupCodeDialogFragment with the child-fragment injector belonging to its dialog base
 * class. injectMembers fetches the injector from the single provider stored at construction and
 * hands it to that base class's static setter. Nothing declared on the fragment itself is set.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupCodeDialogFragment_MembersInjector implements MembersInjector<PickupCodeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PickupCodeDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PickupCodeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PickupCodeDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PickupCodeDialogFragment instance) {
    // Calls get on the provider again for every injection.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
