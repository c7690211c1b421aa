/*
 * Registers GiftCardAddCardFragment from the pay package for Dagger injection; the map entry keyed
 * by its class resolves to the nested subcomponent's builder, which creates one subcomponent per
 * injected fragment.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.pay.GiftCardAddCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindGiftCardAddCardFragment$mobile_prodPinnedRelease.GiftCardAddCardFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindGiftCardAddCardFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindGiftCardAddCardFragment$mobile_prodPinnedRelease() {
  }

  /**
   * Dagger supplies the builder argument from the subcomponent named in the module annotation.
   */
  @Binds
  @IntoMap
  @FragmentKey(GiftCardAddCardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GiftCardAddCardFragmentSubcomponent.Builder builder);

  /**
   * Installs no module, so the fragment receives only bindings from the parent component.
   */
  @Subcomponent
  public interface GiftCardAddCardFragmentSubcomponent extends AndroidInjector<GiftCardAddCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardAddCardFragment> {

    }
  }
}
