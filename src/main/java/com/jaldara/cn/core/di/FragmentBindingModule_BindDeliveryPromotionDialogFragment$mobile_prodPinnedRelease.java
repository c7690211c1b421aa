/*
 * Registers DeliveryPromotionDialogFragment for Dagger Android injection by putting the nested
 * subcomponent's builder into the fragment-keyed factory map, which the dispatching injector
 * consults whenever such a fragment asks to be injected.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryPromotionDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryPromotionDialogFragment$mobile_prodPinnedRelease.DeliveryPromotionDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryPromotionDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindDeliveryPromotionDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The entry exists only while this module is included by a component that also provides the
   * dispatching injector for support fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryPromotionDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryPromotionDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DeliveryPromotionDialogFragmentSubcomponent extends AndroidInjector<DeliveryPromotionDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryPromotionDialogFragment> {

    }
  }
}
