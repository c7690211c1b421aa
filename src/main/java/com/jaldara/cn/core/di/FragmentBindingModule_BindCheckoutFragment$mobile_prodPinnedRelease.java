/*
 * Declares a subcomponent for DeliveryCheckoutFragment, and registers its builder under that
 * fragment class. Although the module name says Checkout, the key and injector type are
 * DeliveryCheckoutFragment. No modules are attached, so parent bindings supply the fragment's
 * dependencies.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryCheckoutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeliveryCheckoutFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindCheckoutFragment$mobile_prodPinnedRelease.DeliveryCheckoutFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCheckoutFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor prevents instantiation; only the abstract declaration is used.
   */
  private FragmentBindingModule_BindCheckoutFragment$mobile_prodPinnedRelease() {
  }

  /**
   * DeliveryCheckoutFragment.class is the map key that injection of that fragment looks up.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryCheckoutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryCheckoutFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link DeliveryCheckoutFragment}.
   */
  @Subcomponent
  public interface DeliveryCheckoutFragmentSubcomponent
          extends AndroidInjector<DeliveryCheckoutFragment> {
    /**
     * The builder is seeded with the checkout fragment before build, giving one subcomponent per
     * fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryCheckoutFragment> {
    }
  }
}
