/*
 * Gives a ShortcutUpgradeDialogFragment its child fragment injector and nothing else.
 * injectMembers asks the single stored Provider for a value and passes it to
 * BaseBottomSheetDialogFragment_MembersInjector.
 */
package com.jaldara.cn.ui.reward.dialog;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShortcutUpgradeDialogFragment_MembersInjector implements MembersInjector<ShortcutUpgradeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ShortcutUpgradeDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Each call wraps the given Provider in a new injector. The injector keeps no other state, so
   * injectors built over the same Provider behave the same.
   */
  public static MembersInjector<ShortcutUpgradeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ShortcutUpgradeDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShortcutUpgradeDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
