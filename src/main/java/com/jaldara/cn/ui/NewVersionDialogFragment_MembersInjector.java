/*
 * Injects a NewVersionDialogFragment by setting its child fragment injector, the only value this
 * injector fills. The injector is taken from the Provider on each injectMembers call and set
 * through the static method of the BaseDialogFragment injector.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewVersionDialogFragment_MembersInjector implements MembersInjector<NewVersionDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public NewVersionDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<NewVersionDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new NewVersionDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NewVersionDialogFragment instance) {
    // Delegating to the base injector sets this field the same way as for any other dialog
    // fragment built on that base.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
