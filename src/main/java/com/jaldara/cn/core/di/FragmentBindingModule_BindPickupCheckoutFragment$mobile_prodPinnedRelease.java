/*
 * Lets dagger.android inject PickupCheckoutFragment. The fragment's class keys a map entry whose
 * value is the nested subcomponent's Builder. Injection seeds the Builder with the fragment and
 * builds the subcomponent, which has no modules and injects from the parent component.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupCheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindPickupCheckoutFragment$mobile_prodPinnedRelease.PickupCheckoutFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPickupCheckoutFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindPickupCheckoutFragment$mobile_prodPinnedRelease() {}

  /**
   * A second map binding with this key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(PickupCheckoutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupCheckoutFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupCheckoutFragmentSubcomponent extends AndroidInjector<PickupCheckoutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupCheckoutFragment> {}
  }
}
