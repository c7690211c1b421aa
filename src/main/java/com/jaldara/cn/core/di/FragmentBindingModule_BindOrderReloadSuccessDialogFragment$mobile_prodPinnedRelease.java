/*
 * Lets dagger.android inject OrderReloadSuccessDialogFragment. The abstract binding places the
 * nested subcomponent's Builder in the fragment injector map under the fragment's class. If that
 * class is missing from the map, injection of the fragment fails, so this entry and a component
 * that installs this module must both be present.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.order.OrderReloadSuccessDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindOrderReloadSuccessDialogFragment$mobile_prodPinnedRelease.OrderReloadSuccessDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindOrderReloadSuccessDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindOrderReloadSuccessDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderReloadSuccessDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderReloadSuccessDialogFragmentSubcomponent.Builder builder);

  /**
   * FragmentOrderReloadSuccessDialogModule supplies its bindings only to this subcomponent.
   */
  @Subcomponent(
      modules = {
          FragmentOrderReloadSuccessDialogModule.class
      }
  )
  public interface OrderReloadSuccessDialogFragmentSubcomponent extends AndroidInjector<OrderReloadSuccessDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderReloadSuccessDialogFragment> {}
  }
}
