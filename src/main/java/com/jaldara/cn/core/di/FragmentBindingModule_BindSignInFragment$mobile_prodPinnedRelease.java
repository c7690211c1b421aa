/*
 * Maps SignInFragment to an AndroidInjector factory so its members can be injected by class
 * lookup. The factory is the Builder of the nested subcomponent, declared as a child through the
 * module annotation.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.SignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSignInFragment$mobile_prodPinnedRelease.SignInFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSignInFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSignInFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(SignInFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    /**
     * Dagger implements this Builder. The inherited create method calls seedInstance with the
     * SignInFragment being injected and then returns build(), in that order.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInFragment> {
    }
  }
}
