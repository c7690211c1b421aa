/*
 * Injects a DeliveryCommitmentFragment with only the child fragment injector, which its dialog
 * base class declares. injectMembers reads the single provider once per call and delegates the
 * assignment to the base class's injector. The fragment gets no other fields from here.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryCommitmentFragment_MembersInjector implements MembersInjector<DeliveryCommitmentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DeliveryCommitmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DeliveryCommitmentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DeliveryCommitmentFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DeliveryCommitmentFragment instance) {
    // The provider is read on every call rather than once at construction, so each fragment
    // receives the provider's current value.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
