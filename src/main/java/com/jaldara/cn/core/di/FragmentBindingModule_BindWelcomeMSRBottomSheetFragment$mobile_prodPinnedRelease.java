/*
 * Puts WelcomeMsrBottomSheetFragment into the fragment-keyed injector map. The entry is the nested
 * subcomponent's Builder, which dispatch uses to create the injector for that bottom sheet.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.libra.WelcomeMsrBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindWelcomeMSRBottomSheetFragment$mobile_prodPinnedRelease.WelcomeMsrBottomSheetFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindWelcomeMSRBottomSheetFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindWelcomeMSRBottomSheetFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(WelcomeMsrBottomSheetFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WelcomeMsrBottomSheetFragmentSubcomponent.Builder builder);

  /**
   * A child of the component that installs this module, with one inject method for
   * WelcomeMsrBottomSheetFragment. A new instance is built for each fragment instance injected.
   */
  @Subcomponent
  public interface WelcomeMsrBottomSheetFragmentSubcomponent extends
      AndroidInjector<WelcomeMsrBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeMsrBottomSheetFragment> {
    }
  }
}
