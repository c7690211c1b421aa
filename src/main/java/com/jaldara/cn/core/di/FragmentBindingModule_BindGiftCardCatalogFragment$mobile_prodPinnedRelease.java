/*
 * Lets Dagger inject GiftCardCatalogFragment: a map entry keyed by the fragment class resolves to
 * the nested subcomponent's builder, and the per-fragment subcomponent built from it combines
 * parent bindings with those of FragmentGiftCardCatalogModule.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.pay.GiftCardCatalogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindGiftCardCatalogFragment$mobile_prodPinnedRelease.GiftCardCatalogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindGiftCardCatalogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindGiftCardCatalogFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(GiftCardCatalogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GiftCardCatalogFragmentSubcomponent.Builder builder);

  /**
   * Installing the module here confines its bindings to this subcomponent; the parent component
   * cannot inject them elsewhere.
   */
  @Subcomponent(
      modules = FragmentGiftCardCatalogModule.class
  )
  public interface GiftCardCatalogFragmentSubcomponent extends AndroidInjector<GiftCardCatalogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardCatalogFragment> {

    }
  }
}
