/*
 * Supplies dependencies to a MsrCupAnimSharingDialogFragment. create or the constructor stores one
 * provider, and each injectMembers call resolves it and passes the value to the shared
 * dialog-fragment injector helper.
 */
package com.jaldara.cn.ui.sharing;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsrCupAnimSharingDialogFragment_MembersInjector implements MembersInjector<MsrCupAnimSharingDialogFragment> {
  // Stored as a provider, so no instance is requested until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public MsrCupAnimSharingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<MsrCupAnimSharingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new MsrCupAnimSharingDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MsrCupAnimSharingDialogFragment instance) {
    // The same helper serves other dialog fragments in this package; the provider is queried once
    // per call.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
