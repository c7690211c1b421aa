/*
 * Registers a Dagger subcomponent that member-injects OrderPurchaseGuestBottomSheetDialogFragment
 * via dagger.android. The abstract @Binds method places the subcomponent Builder into the Fragment
 * injector map, keyed by that fragment class. An injection request for such a fragment finds this
 * entry, and the Builder yields the AndroidInjector that fills its fields.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.order.OrderPurchaseGuestBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentBindingModule_BindOrderPurchaseGuestBottomSheetDialogFragment$mobile_prodPinnedRelease
          .OrderPurchaseGuestBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderPurchaseGuestBottomSheetDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindOrderPurchaseGuestBottomSheetDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * The key must be the exact fragment class; a second binding under the same key in the same map
   * would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(OrderPurchaseGuestBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OrderPurchaseGuestBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderPurchaseGuestBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<OrderPurchaseGuestBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<OrderPurchaseGuestBottomSheetDialogFragment> {}
  }
}
