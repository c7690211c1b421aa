/*
 * Registers OrderReloadBottomSheetDialogFragment for dagger.android injection. The fragment's
 * class keys a map entry pointing at the nested subcomponent's Builder. When injection is
 * requested, the Builder receives the fragment through seedInstance and builds a subcomponent that
 * includes FragmentOrderReloadBottomSheetDialogModule; that subcomponent fills the fragment's
 * injected members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindOrderReloadBottomSheetDialogFragment$mobile_prodPinnedRelease.OrderReloadBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderReloadBottomSheetDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindOrderReloadBottomSheetDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderReloadBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderReloadBottomSheetDialogFragmentSubcomponent.Builder builder);

  /**
   * The listed module is installed only in this subcomponent, so its bindings are not available to
   * the parent component or to other fragments' subcomponents.
   */
  @Subcomponent(
      modules = {
          FragmentOrderReloadBottomSheetDialogModule.class
      }
  )
  public interface OrderReloadBottomSheetDialogFragmentSubcomponent extends AndroidInjector<OrderReloadBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderReloadBottomSheetDialogFragment> {}
  }
}
