/*
 * Binds the subcomponent builder for MsrLandingFaqFragment into the fragment injector map, keyed
 * by that class. The subcomponent built from it injects the fragment's members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.MsrLandingFaqFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMsrLandingFaqFragment$mobile_prodPinnedRelease.MsrLandingFaqFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrLandingFaqFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrLandingFaqFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MsrLandingFaqFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrLandingFaqFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injection request, so nothing is shared between two
   * instances of the fragment through this subcomponent.
   */
  @Subcomponent
  public interface MsrLandingFaqFragmentSubcomponent extends AndroidInjector<MsrLandingFaqFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrLandingFaqFragment> {}
  }
}
