/*
 * Lets MsrLandingBenefitsWelcomeFragment be injected. The subcomponent builder is contributed as a
 * map value under the fragment's class, so a dispatching injector can build it and inject the
 * fragment.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.MsrLandingBenefitsWelcomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMsrLandingBenefitsWelcomeFragment$mobile_prodPinnedRelease.MsrLandingBenefitsWelcomeFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrLandingBenefitsWelcomeFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrLandingBenefitsWelcomeFragment$mobile_prodPinnedRelease() {}

  /**
   * The wildcard value type lets factories for different fragment classes share one map.
   */
  @Binds
  @IntoMap
  @FragmentKey(MsrLandingBenefitsWelcomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrLandingBenefitsWelcomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MsrLandingBenefitsWelcomeFragmentSubcomponent extends AndroidInjector<MsrLandingBenefitsWelcomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrLandingBenefitsWelcomeFragment> {}
  }
}
