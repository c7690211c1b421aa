/*
 * Registers PickupCodeDialogFragment with dagger.android: the map binding keyed by the fragment's
 * class supplies the nested subcomponent's Builder. The Builder's create call seeds the fragment
 * and builds a subcomponent that injects it using only bindings inherited from the parent
 * component.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupCodeDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it as a child of whichever component installs this module.
 */
@Module(
    subcomponents = FragmentBindingModule_BindPickupCodeDialogFragment$mobile_prodPinnedRelease.PickupCodeDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPickupCodeDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindPickupCodeDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(PickupCodeDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupCodeDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupCodeDialogFragmentSubcomponent extends AndroidInjector<PickupCodeDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupCodeDialogFragment> {}
  }
}
