/*
 * Lets dagger.android inject PickupCustomizationDialogFragment. A map entry keyed by the
 * fragment's class returns the nested subcomponent's Builder. The Builder is seeded with the
 * fragment and builds a subcomponent that declares no modules, so all of the fragment's
 * dependencies must be bound in the parent component that installs this module.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupCustomizationDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindPickupCustomizationDialogFragment$mobile_prodPinnedRelease.PickupCustomizationDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPickupCustomizationDialogFragment$mobile_prodPinnedRelease {
  /**
   * The constructor is private on an abstract class: Dagger uses only the annotations and never an
   * instance.
   */
  private FragmentBindingModule_BindPickupCustomizationDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(PickupCustomizationDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupCustomizationDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupCustomizationDialogFragmentSubcomponent extends AndroidInjector<PickupCustomizationDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupCustomizationDialogFragment> {}
  }
}
