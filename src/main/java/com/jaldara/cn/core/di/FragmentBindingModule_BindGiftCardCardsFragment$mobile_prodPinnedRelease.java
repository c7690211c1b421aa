/*
 * Makes GiftCardCardsFragment injectable through Dagger: the fragment class keys a map entry
 * pointing at the nested subcomponent's builder, and each subcomponent built from it adds
 * FragmentGiftCardCardsModule's bindings to those inherited from the parent.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.pay.GiftCardCardsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindGiftCardCardsFragment$mobile_prodPinnedRelease.GiftCardCardsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindGiftCardCardsFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindGiftCardCardsFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(GiftCardCardsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GiftCardCardsFragmentSubcomponent.Builder builder);

  /**
   * Bindings from FragmentGiftCardCardsModule exist only inside this subcomponent, so this
   * fragment sees them and the parent graph does not.
   */
  @Subcomponent(
      modules = FragmentGiftCardCardsModule.class
  )
  public interface GiftCardCardsFragmentSubcomponent extends AndroidInjector<GiftCardCardsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardCardsFragment> {

    }
  }
}
