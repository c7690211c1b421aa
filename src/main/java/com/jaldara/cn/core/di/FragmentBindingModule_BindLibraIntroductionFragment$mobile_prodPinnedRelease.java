/*
 * Gives LibraIntroductionFragment its dependencies. The subcomponent builder below is bound as
 * that fragment's injector factory, in a map keyed by fragment class. A dispatching injector looks
 * the builder up there, builds a subcomponent and injects the fragment's members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.welcome.LibraIntroductionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindLibraIntroductionFragment$mobile_prodPinnedRelease.LibraIntroductionFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLibraIntroductionFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindLibraIntroductionFragment$mobile_prodPinnedRelease() {}

  /**
   * Dagger adds this as one entry in the fragment injector map; a second contribution with the
   * same class key fails the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(LibraIntroductionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LibraIntroductionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LibraIntroductionFragmentSubcomponent extends AndroidInjector<LibraIntroductionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LibraIntroductionFragment> {}
  }
}
