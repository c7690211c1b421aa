/*
 * Injects a DeliveryDoneDialogFragment with only the child fragment injector declared by its
 * dialog base class. injectMembers reads the one stored provider once per call and lets the base
 * class's injector assign it. The fragment receives nothing else from this injector.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryDoneDialogFragment_MembersInjector implements MembersInjector<DeliveryDoneDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DeliveryDoneDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DeliveryDoneDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DeliveryDoneDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DeliveryDoneDialogFragment instance) {
    // The provider is read per call rather than cached here, so repeated injections each ask the
    // provider again.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
