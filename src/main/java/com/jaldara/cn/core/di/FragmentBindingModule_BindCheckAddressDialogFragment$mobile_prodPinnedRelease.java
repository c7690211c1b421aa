/*
 * Declares a subcomponent for CheckAddressDialogFragment and keys its builder by that class in the
 * fragment-injector map. The subcomponent adds no modules, so the dialog's dependencies resolve
 * from the parent component and the seeded fragment.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.CheckAddressDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link CheckAddressDialogFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindCheckAddressDialogFragment$mobile_prodPinnedRelease.CheckAddressDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCheckAddressDialogFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor blocks instances of this declaration-only module.
   */
  private FragmentBindingModule_BindCheckAddressDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The dialog class is the unique map key; injection of CheckAddressDialogFragment is routed to
   * this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(CheckAddressDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CheckAddressDialogFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link CheckAddressDialogFragment}.
   */
  @Subcomponent
  public interface CheckAddressDialogFragmentSubcomponent extends AndroidInjector<CheckAddressDialogFragment> {
    /**
     * The dialog instance is seeded into this builder, and each build creates one subcomponent for
     * that dialog.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckAddressDialogFragment> {
    }
  }
}
