/*
 * Declares a subcomponent for DeliveryDoneDialogFragment and registers its builder under that
 * class in the fragment-injector map. The subcomponent adds no modules. Injecting the dialog
 * therefore relies on the parent component's bindings and the seeded dialog instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryDoneDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeliveryDoneDialogFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindDeliveryDoneDialogFragment$mobile_prodPinnedRelease.DeliveryDoneDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryDoneDialogFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor keeps this module from being instantiated; Dagger uses its
   * declarations only.
   */
  private FragmentBindingModule_BindDeliveryDoneDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The DeliveryDoneDialogFragment class is the map key, so injection of that dialog resolves to
   * this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryDoneDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryDoneDialogFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link DeliveryDoneDialogFragment}.
   */
  @Subcomponent
  public interface DeliveryDoneDialogFragmentSubcomponent
          extends AndroidInjector<DeliveryDoneDialogFragment> {
    /**
     * The builder is seeded with the dialog before build, producing one subcomponent for each
     * dialog instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryDoneDialogFragment> {
    }
  }
}
