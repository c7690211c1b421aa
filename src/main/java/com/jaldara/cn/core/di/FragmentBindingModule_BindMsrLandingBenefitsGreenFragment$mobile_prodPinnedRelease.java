/*
 * Registers the injector factory for MsrLandingBenefitsGreenFragment: the subcomponent builder is
 * placed in the map keyed by fragment class and then builds a per-instance injector.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.MsrLandingBenefitsGreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMsrLandingBenefitsGreenFragment$mobile_prodPinnedRelease.MsrLandingBenefitsGreenFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrLandingBenefitsGreenFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrLandingBenefitsGreenFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MsrLandingBenefitsGreenFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrLandingBenefitsGreenFragmentSubcomponent.Builder builder);

  /**
   * Adds no modules, so the fragment's injected fields resolve only against bindings the parent
   * component already offers.
   */
  @Subcomponent
  public interface MsrLandingBenefitsGreenFragmentSubcomponent extends AndroidInjector<MsrLandingBenefitsGreenFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrLandingBenefitsGreenFragment> {}
  }
}
