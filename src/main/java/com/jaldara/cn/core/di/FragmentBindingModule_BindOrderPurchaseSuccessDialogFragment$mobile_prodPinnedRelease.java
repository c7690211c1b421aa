/*
 * Lets dagger.android inject OrderPurchaseSuccessDialogFragment. A map entry keyed by the
 * fragment's class supplies the nested subcomponent's Builder. The Builder is seeded with the
 * fragment, and the built subcomponent injects it using FragmentOrderPurchaseSuccessDialogModule
 * together with the parent component's bindings.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.order.OrderPurchaseSuccessDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindOrderPurchaseSuccessDialogFragment$mobile_prodPinnedRelease.OrderPurchaseSuccessDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderPurchaseSuccessDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindOrderPurchaseSuccessDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderPurchaseSuccessDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderPurchaseSuccessDialogFragmentSubcomponent.Builder builder);

  /**
   * Bindings from the listed module are visible only inside this subcomponent, so they can depend
   * on the seeded fragment instance.
   */
  @Subcomponent(
      modules = {
          FragmentOrderPurchaseSuccessDialogModule.class
      }
  )
  public interface OrderPurchaseSuccessDialogFragmentSubcomponent extends AndroidInjector<OrderPurchaseSuccessDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderPurchaseSuccessDialogFragment> {}
  }
}
