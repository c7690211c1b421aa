/*
 * Makes SsoCrossBindFragment injectable through class-based dispatch. The map entry keyed by that
 * class holds this subcomponent's Builder, which receives the fragment instance and builds an
 * injector for it.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.account.SsoCrossBindFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSsoCrossBindFragment$mobile_prodPinnedRelease.SsoCrossBindFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSsoCrossBindFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSsoCrossBindFragment$mobile_prodPinnedRelease() {}

  /**
   * The map key uses the exact SsoCrossBindFragment class, so a subclass of it would not match
   * this entry at lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(SsoCrossBindFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SsoCrossBindFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SsoCrossBindFragmentSubcomponent extends AndroidInjector<SsoCrossBindFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SsoCrossBindFragment> {
    }
  }
}
