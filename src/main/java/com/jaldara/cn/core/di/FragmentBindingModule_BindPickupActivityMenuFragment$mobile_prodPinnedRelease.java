/*
 * Lets dagger.android inject PickupActivityMenuFragment. The fragment's class keys a map entry
 * holding the nested subcomponent's Builder. Injection seeds that Builder with the fragment and
 * builds the subcomponent, which declares no modules and so draws every dependency from the parent
 * component.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.pickup.PickupActivityMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindPickupActivityMenuFragment$mobile_prodPinnedRelease.PickupActivityMenuFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPickupActivityMenuFragment$mobile_prodPinnedRelease {
  /**
   * The abstract class is never constructed; Dagger reads only its annotated members.
   */
  private FragmentBindingModule_BindPickupActivityMenuFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(PickupActivityMenuFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupActivityMenuFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupActivityMenuFragmentSubcomponent extends AndroidInjector<PickupActivityMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupActivityMenuFragment> {}
  }
}
