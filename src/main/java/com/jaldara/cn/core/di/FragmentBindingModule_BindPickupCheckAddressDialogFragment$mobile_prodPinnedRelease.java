/*
 * Registers PickupCheckAddressDialogFragment for dagger.android injection: a map entry keyed by
 * the fragment's exact class supplies the nested subcomponent's Builder. That Builder is seeded
 * with the fragment and builds a module-less subcomponent, which injects it from the parent
 * component's bindings.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindPickupCheckAddressDialogFragment$mobile_prodPinnedRelease.PickupCheckAddressDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPickupCheckAddressDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindPickupCheckAddressDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * Binding the Builder as the factory works because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(PickupCheckAddressDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupCheckAddressDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupCheckAddressDialogFragmentSubcomponent extends AndroidInjector<PickupCheckAddressDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupCheckAddressDialogFragment> {}
  }
}
