/*
 * Adds DeliveryProductPersonalizationBottomSheetDialogFragment to Dagger's per-fragment injection:
 * its class becomes a key in the multibound injector-factory map, the value is the nested
 * subcomponent builder, and at injection time the dispatching injector takes that builder, seeds
 * it with the fragment instance and injects the fragment's members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryProductPersonalizationBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryProductPersonalizationBottomSheetDialogFragment$mobile_prodPinnedRelease.DeliveryProductPersonalizationBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryProductPersonalizationBottomSheetDialogFragment$mobile_prodPinnedRelease {
  /**
   * Private so this annotation holder cannot be created; Dagger only reads the class's
   * annotations.
   */
  private FragmentBindingModule_BindDeliveryProductPersonalizationBottomSheetDialogFragment$mobile_prodPinnedRelease(
      ) {
  }

  /**
   * The key type is the support Fragment, so
   * DeliveryProductPersonalizationBottomSheetDialogFragment must extend
   * androidx.fragment.app.Fragment. Being a bottom sheet dialog does not change how it is keyed
   * or looked up.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryProductPersonalizationBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryProductPersonalizationBottomSheetDialogFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so everything the fragment injects must already be bound in the enclosing
   * component.
   */
  @Subcomponent
  public interface DeliveryProductPersonalizationBottomSheetDialogFragmentSubcomponent extends AndroidInjector<DeliveryProductPersonalizationBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryProductPersonalizationBottomSheetDialogFragment> {

    }
  }
}
