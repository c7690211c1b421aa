/*
 * Wires OrderPurchaseBottomSheetDialogFragment into dagger.android member injection. The
 * fragment's class keys a map entry whose value is the nested subcomponent's Builder. Each
 * injection request seeds a fresh Builder with the fragment and builds a new subcomponent, which
 * then injects the fragment using bindings inherited from the parent component.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.order.OrderPurchaseBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindOrderPurchaseBottomSheetDialogFragment$mobile_prodPinnedRelease.OrderPurchaseBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderPurchaseBottomSheetDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindOrderPurchaseBottomSheetDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * Two map bindings with the same class key fail the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(OrderPurchaseBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderPurchaseBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderPurchaseBottomSheetDialogFragmentSubcomponent extends AndroidInjector<OrderPurchaseBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderPurchaseBottomSheetDialogFragment> {}
  }
}
