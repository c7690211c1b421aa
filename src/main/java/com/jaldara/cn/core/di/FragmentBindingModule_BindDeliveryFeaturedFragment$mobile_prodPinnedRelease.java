/*
 * Declares a subcomponent for DeliveryFeaturedFragment and maps that class to its builder in the
 * fragment-injector map. Injection looks up the builder by class, seeds it with the fragment, and
 * builds it. No modules are listed, so the parent component must supply the fragment's
 * dependencies.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryFeaturedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeliveryFeaturedFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindDeliveryFeaturedFragment$mobile_prodPinnedRelease.DeliveryFeaturedFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryFeaturedFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor stops instantiation of this declaration-only module.
   */
  private FragmentBindingModule_BindDeliveryFeaturedFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The DeliveryFeaturedFragment class is the key used for the lookup, and a second binding with
   * the same key would be rejected.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryFeaturedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryFeaturedFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link DeliveryFeaturedFragment}.
   */
  @Subcomponent
  public interface DeliveryFeaturedFragmentSubcomponent
          extends AndroidInjector<DeliveryFeaturedFragment> {
    /**
     * The featured fragment is seeded into the builder, and each build creates a subcomponent for
     * that instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryFeaturedFragment> {
    }
  }
}
