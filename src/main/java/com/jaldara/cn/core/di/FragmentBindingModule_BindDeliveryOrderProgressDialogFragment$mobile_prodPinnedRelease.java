/*
 * Gives DeliveryOrderProgressDialogFragment its dependencies via Dagger Android: the fragment's
 * class keys a multibound map whose value is the nested subcomponent builder, and the dispatching
 * injector creates one subcomponent per fragment instance when the fragment requests injection.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryOrderProgressDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryOrderProgressDialogFragment$mobile_prodPinnedRelease.DeliveryOrderProgressDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryOrderProgressDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindDeliveryOrderProgressDialogFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(DeliveryOrderProgressDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryOrderProgressDialogFragmentSubcomponent.Builder builder);

  /**
   * Carries no modules or scope annotation, so it injects the fragment only from bindings visible
   * in the parent graph.
   */
  @Subcomponent
  public interface DeliveryOrderProgressDialogFragmentSubcomponent extends AndroidInjector<DeliveryOrderProgressDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryOrderProgressDialogFragment> {

    }
  }
}
