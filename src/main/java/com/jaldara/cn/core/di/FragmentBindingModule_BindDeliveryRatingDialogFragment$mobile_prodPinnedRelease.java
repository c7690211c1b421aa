/*
 * Wires DeliveryRatingDialogFragment into Dagger's injection map: the fragment class keys an entry
 * resolving to the nested subcomponent's builder, and each injected fragment instance gets its own
 * subcomponent built from it.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryRatingDialogFragment$mobile_prodPinnedRelease.DeliveryRatingDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryRatingDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindDeliveryRatingDialogFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(DeliveryRatingDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryRatingDialogFragmentSubcomponent.Builder builder);

  /**
   * Without modules of its own, this subcomponent resolves the fragment's injected members only
   * from bindings of the parent component.
   */
  @Subcomponent
  public interface DeliveryRatingDialogFragmentSubcomponent extends AndroidInjector<DeliveryRatingDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryRatingDialogFragment> {

    }
  }
}
