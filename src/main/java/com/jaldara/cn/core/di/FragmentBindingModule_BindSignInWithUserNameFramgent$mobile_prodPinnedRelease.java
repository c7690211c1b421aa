/*
 * Registers SignInWithUserNameFragment with the class-keyed AndroidInjector map. The map value is
 * the nested subcomponent's Builder, which is seeded with the fragment and built to perform member
 * injection.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.SignInWithUserNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSignInWithUserNameFramgent$mobile_prodPinnedRelease.SignInWithUserNameFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSignInWithUserNameFramgent$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSignInWithUserNameFramgent$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SignInWithUserNameFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignInWithUserNameFragmentSubcomponent.Builder builder);

  /**
   * Each injection of a SignInWithUserNameFragment goes through a new Builder and produces a new
   * subcomponent for that fragment instance, while bindings still come from the parent component.
   */
  @Subcomponent
  public interface SignInWithUserNameFragmentSubcomponent extends
      AndroidInjector<SignInWithUserNameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInWithUserNameFragment> {
    }
  }
}
