/*
 * Registers DeliveryMenuFragment with Dagger's per-fragment injection by mapping its class to the
 * builder of a nested subcomponent; the parent component's dispatching injector reads that map, so
 * this module only takes effect once a component includes it.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryMenuFragment$mobile_prodPinnedRelease.DeliveryMenuFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryMenuFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindDeliveryMenuFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(DeliveryMenuFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryMenuFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DeliveryMenuFragmentSubcomponent extends AndroidInjector<DeliveryMenuFragment> {
    /**
     * Needs no members: the inherited create(instance) seeds the fragment and then builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryMenuFragment> {

    }
  }
}
