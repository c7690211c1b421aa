/*
 * Fills the dependency fields of a WelcomeMsrBottomSheetFragment: the single stored provider is
 * read on each injectMembers call, and its result is handed to the bottom-sheet base injector
 * helper.
 */
package com.jaldara.cn.ui.reward.libra;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeMsrBottomSheetFragment_MembersInjector implements MembersInjector<WelcomeMsrBottomSheetFragment> {
  // Supplies the androidx-typed DispatchingAndroidInjector; it is held unresolved, so building
  // this injector performs no lookup.
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public WelcomeMsrBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<WelcomeMsrBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WelcomeMsrBottomSheetFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WelcomeMsrBottomSheetFragment instance) {
    // Calls get() once per injection, so each fragment instance receives whatever the binding
    // yields at that moment.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
