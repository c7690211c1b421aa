/*
 * Adds VerifyMobileFragment to class-keyed fragment injection. Its map entry holds the Builder of
 * a child subcomponent, and that Builder turns the fragment instance into the injector that fills
 * its fields.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.VerifyMobileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindVerifyMobileFragment$mobile_prodPinnedRelease.VerifyMobileFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindVerifyMobileFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindVerifyMobileFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyMobileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VerifyMobileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface VerifyMobileFragmentSubcomponent extends AndroidInjector<VerifyMobileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerifyMobileFragment> {
    }
  }
}
