/*
 * Declares a subcomponent for DeliveryHistoryFragment and registers its builder under that class
 * in the fragment-injector map. When the fragment is injected, the builder is seeded with it and
 * built. With no modules attached, dependencies come from the parent component and the seeded
 * instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeliveryHistoryFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindDeliveryHistoryFragment$mobile_prodPinnedRelease.DeliveryHistoryFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryHistoryFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor prevents instances; Dagger only reads the abstract binding.
   */
  private FragmentBindingModule_BindDeliveryHistoryFragment$mobile_prodPinnedRelease() {
  }

  /**
   * DeliveryHistoryFragment.class is the map key that routes injection of that fragment to this
   * builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryHistoryFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link DeliveryHistoryFragment}.
   */
  @Subcomponent
  public interface DeliveryHistoryFragmentSubcomponent extends AndroidInjector<DeliveryHistoryFragment> {
    /**
     * The builder takes the history fragment through seedInstance, so each built subcomponent
     * injects that one fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryHistoryFragment> {
    }
  }
}
