package com.jaldara.cn.core.di;

import android.support.v4.app.Fragment;

import com.jaldara.cn.ui.signIn.account.SsoCrossBindFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSsoCrossBindFragment$mobile_prodPinnedRelease.SsoCrossBindFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSsoCrossBindFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSsoCrossBindFragment$mobile_prodPinnedRelease() {}

  /**
   * Registers SsoCrossBindFragment in the fragment injector map. Without this entry, injecting
   * that fragment fails at runtime because no injector factory is bound for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(SsoCrossBindFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SsoCrossBindFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SsoCrossBindFragmentSubcomponent extends AndroidInjector<SsoCrossBindFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SsoCrossBindFragment> {
    }
  }
}
