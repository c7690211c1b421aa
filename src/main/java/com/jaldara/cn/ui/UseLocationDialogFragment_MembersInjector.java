/*
 * Injects a UseLocationDialogFragment by setting its child fragment injector, the only value this
 * injector fills. Each injectMembers call takes the injector from the Provider and sets it through
 * the static method of the BaseDialogFragment injector.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UseLocationDialogFragment_MembersInjector implements MembersInjector<UseLocationDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UseLocationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UseLocationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new UseLocationDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UseLocationDialogFragment instance) {
    // Delegating to the base injector keeps this field set the same way as for any other dialog
    // fragment built on that base.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
