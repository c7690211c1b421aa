/*
 * Registers OrderPurchaseLandingDialogFragment with dagger.android: its class keys a map entry
 * that yields the nested subcomponent's Builder. Once seeded with the fragment instance, that
 * Builder builds the subcomponent that injects it. The subcomponent declares no modules, so
 * everything it injects must be bound in the parent component.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.order.OrderPurchaseLandingDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindOrderPurchaseLandingDialogFragment$mobile_prodPinnedRelease.OrderPurchaseLandingDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderPurchaseLandingDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindOrderPurchaseLandingDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderPurchaseLandingDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderPurchaseLandingDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderPurchaseLandingDialogFragmentSubcomponent extends AndroidInjector<OrderPurchaseLandingDialogFragment> {
    /**
     * Only the fragment instance is seeded; build then returns the subcomponent that performs the
     * injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderPurchaseLandingDialogFragment> {}
  }
}
