/*
 * Injects a SharingDialogFragment through the shared dialog-fragment helper, passing it the child
 * fragment injector obtained from the stored provider on every injectMembers call.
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
public final class SharingDialogFragment_MembersInjector implements MembersInjector<SharingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SharingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  // Static entry point equivalent to the constructor; it adds no caching, so each call yields a
  // distinct injector object.
  public static MembersInjector<SharingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SharingDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SharingDialogFragment instance) {
    // The provider is read at injection time, not at construction, and its result goes to the
    // helper unchecked.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
