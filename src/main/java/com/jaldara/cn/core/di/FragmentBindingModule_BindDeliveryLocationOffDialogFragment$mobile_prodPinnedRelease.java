/*
 * Wires DeliveryLocationOffDialogFragment into Dagger's Android injection: the bound map entry
 * keyed by the fragment class points at the builder of the nested subcomponent, which is created
 * for each fragment instance that is injected and then fills its injected fields.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryLocationOffDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryLocationOffDialogFragment$mobile_prodPinnedRelease.DeliveryLocationOffDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryLocationOffDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindDeliveryLocationOffDialogFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(DeliveryLocationOffDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryLocationOffDialogFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so it can only supply bindings the parent component already exposes.
   */
  @Subcomponent
  public interface DeliveryLocationOffDialogFragmentSubcomponent extends AndroidInjector<DeliveryLocationOffDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryLocationOffDialogFragment> {

    }
  }
}
