/*
 * Registers an injector for SecurityVerificationFragment in the fragment-keyed map of
 * AndroidInjector factories. When that fragment is injected, the map entry points to this
 * subcomponent's Builder, which is seeded with the fragment instance and builds the subcomponent
 * that fills its members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.security.SecurityVerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSecurityVerificationFragment$mobile_prodPinnedRelease.SecurityVerificationFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSecurityVerificationFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSecurityVerificationFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(SecurityVerificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SecurityVerificationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SecurityVerificationFragmentSubcomponent extends
      AndroidInjector<SecurityVerificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SecurityVerificationFragment> {
    }
  }
}
