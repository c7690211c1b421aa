/*
 * Injects a PickupOrderPaymentDoneDialogFragment, whose only injected field is the child fragment
 * injector it inherits. injectMembers reads the single provider and passes the value to the
 * BaseDialogFragment injector's setter, so this class has no setters of its own.
 */
package com.jaldara.cn.mop.ui.pickup;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupOrderPaymentDoneDialogFragment_MembersInjector implements MembersInjector<PickupOrderPaymentDoneDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PickupOrderPaymentDoneDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PickupOrderPaymentDoneDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PickupOrderPaymentDoneDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PickupOrderPaymentDoneDialogFragment instance) {
    // Reads the provider on every call, so each injected dialog gets whatever the provider returns
    // at that moment.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
