/*
 * Declares a subcomponent for DeliveryCheckoutRewardsFragment and places its builder in the
 * fragment-injector map under that class. When the fragment is injected, the builder is seeded
 * with it and built. With no modules listed, every dependency must come from the parent component
 * or the seeded instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeliveryCheckoutRewardsFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindDeliveryCheckoutRewardsFragment$mobile_prodPinnedRelease.DeliveryCheckoutRewardsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryCheckoutRewardsFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor prevents instances; Dagger reads only the abstract binding.
   */
  private FragmentBindingModule_BindDeliveryCheckoutRewardsFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The DeliveryCheckoutRewardsFragment key routes injection of that class here, and duplicates of
   * the key are rejected.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryCheckoutRewardsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryCheckoutRewardsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link DeliveryCheckoutRewardsFragment}.
   */
  @Subcomponent
  public interface DeliveryCheckoutRewardsFragmentSubcomponent
          extends AndroidInjector<DeliveryCheckoutRewardsFragment> {
    /**
     * The builder takes the rewards fragment before build, so each subcomponent injects exactly
     * one fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryCheckoutRewardsFragment> {
    }
  }
}
