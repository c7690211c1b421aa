/*
 * Registers PickupActivityPreviousFragment with dagger.android. Its class keys a map entry that
 * supplies the nested subcomponent's Builder. For each injection the Builder is seeded with the
 * fragment instance and builds a subcomponent with no modules of its own, which injects the
 * fragment from the parent component's bindings.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.pickup.PickupActivityPreviousFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindPickupActivityPreviousFragment$mobile_prodPinnedRelease.PickupActivityPreviousFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPickupActivityPreviousFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindPickupActivityPreviousFragment$mobile_prodPinnedRelease() {}

  /**
   * The wildcard return type lets entries for different fragment classes share one map.
   */
  @Binds
  @IntoMap
  @FragmentKey(PickupActivityPreviousFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupActivityPreviousFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupActivityPreviousFragmentSubcomponent extends AndroidInjector<PickupActivityPreviousFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupActivityPreviousFragment> {}
  }
}
