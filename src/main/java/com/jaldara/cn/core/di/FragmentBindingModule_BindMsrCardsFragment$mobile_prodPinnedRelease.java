/*
 * Registers MsrCardsFragment for member injection through a map entry keyed by its class. Unlike
 * the plain subcomponents, this one installs FragmentMsrCardsModule.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.MsrCardsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMsrCardsFragment$mobile_prodPinnedRelease.MsrCardsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrCardsFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrCardsFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MsrCardsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrCardsFragmentSubcomponent.Builder builder);

  /**
   * Bindings from FragmentMsrCardsModule are visible only inside this subcomponent, so other
   * fragments' injectors cannot use them.
   */
  @Subcomponent(
    modules = FragmentMsrCardsModule.class
  )
  public interface MsrCardsFragmentSubcomponent extends AndroidInjector<MsrCardsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrCardsFragment> {}
  }
}
