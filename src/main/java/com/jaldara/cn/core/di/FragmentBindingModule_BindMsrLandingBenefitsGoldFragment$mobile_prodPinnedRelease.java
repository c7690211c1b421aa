/*
 * Adds MsrLandingBenefitsGoldFragment to the fragment injector map. Its subcomponent builder is
 * the value under the fragment's class key, and the subcomponent it builds performs the member
 * injection.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.MsrLandingBenefitsGoldFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMsrLandingBenefitsGoldFragment$mobile_prodPinnedRelease.MsrLandingBenefitsGoldFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrLandingBenefitsGoldFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrLandingBenefitsGoldFragment$mobile_prodPinnedRelease() {}

  /**
   * Without this entry, injecting the fragment finds no factory for its class and the injection
   * call fails at runtime.
   */
  @Binds
  @IntoMap
  @FragmentKey(MsrLandingBenefitsGoldFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrLandingBenefitsGoldFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MsrLandingBenefitsGoldFragmentSubcomponent extends AndroidInjector<MsrLandingBenefitsGoldFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrLandingBenefitsGoldFragment> {}
  }
}
