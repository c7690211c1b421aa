/*
 * Adds SignInWithMobileFragment to the map that drives AndroidInjector dispatch for fragments.
 * Injecting one of those fragments looks up this entry, obtains the subcomponent Builder and uses
 * it to inject the instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.SignInWithMobileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSignInWithPhoneFragment$mobile_prodPinnedRelease.SignInWithMobileFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSignInWithPhoneFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSignInWithPhoneFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SignInWithMobileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignInWithMobileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SignInWithMobileFragmentSubcomponent extends
      AndroidInjector<SignInWithMobileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInWithMobileFragment> {
    }
  }
}
