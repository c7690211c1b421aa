/*
 * Declares a subcomponent for CreateAccountFragment and ties it to that class in the
 * fragment-injector map. Injection looks up the builder, seeds it with the fragment, and builds
 * it. Dependencies come from the parent component, because no modules are attached.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.register.CreateAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes it a child of any component that includes this
 * module.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindCreateAccountFragment$mobile_prodPinnedRelease.CreateAccountFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCreateAccountFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor stops instantiation; Dagger uses only the declarations.
   */
  private FragmentBindingModule_BindCreateAccountFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The CreateAccountFragment class is the key, so only one injector factory may be bound for it.
   */
  @Binds
  @IntoMap
  @FragmentKey(CreateAccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CreateAccountFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link com.jaldara.cn.ui.signIn.register.CreateAccountFragment}.
   */
  @Subcomponent
  public interface CreateAccountFragmentSubcomponent
      extends AndroidInjector<CreateAccountFragment> {
    /**
     * The builder takes the fragment instance through seedInstance and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateAccountFragment> {
    }
  }
}
