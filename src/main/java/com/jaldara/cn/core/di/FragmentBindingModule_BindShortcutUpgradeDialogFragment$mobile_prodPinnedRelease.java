/*
 * Wires ShortcutUpgradeDialogFragment into class-keyed injection. An abstract binding puts this
 * subcomponent's Builder into the multibound map of AndroidInjector factories, and the Builder
 * turns a given fragment instance into an injector for it.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.dialog.ShortcutUpgradeDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * the fragment's injector can draw on that parent's bindings.
 */
@dagger.Module(
    subcomponents = FragmentBindingModule_BindShortcutUpgradeDialogFragment$mobile_prodPinnedRelease.ShortcutUpgradeDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindShortcutUpgradeDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindShortcutUpgradeDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(ShortcutUpgradeDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShortcutUpgradeDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShortcutUpgradeDialogFragmentSubcomponent extends
      AndroidInjector<ShortcutUpgradeDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShortcutUpgradeDialogFragment> {
    }
  }
}
