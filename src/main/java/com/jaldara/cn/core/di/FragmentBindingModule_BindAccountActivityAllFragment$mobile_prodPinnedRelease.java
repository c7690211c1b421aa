/*
 * Declares a subcomponent for AccountActivityAllFragment and links it to the fragment class. When
 * that fragment is injected, the builder stored under its class is seeded with the fragment and
 * built. The fragment's dependencies then come from FragmentAccountActivityAllModule, which can
 * use that seeded fragment, plus the parent component's bindings.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.account.AccountActivityAllFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link com.jaldara.cn.ui.account.AccountActivityAllFragment} into the
 * {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindAccountActivityAllFragment$mobile_prodPinnedRelease.AccountActivityAllFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindAccountActivityAllFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor blocks instantiation; Dagger only reads the abstract declarations.
   */
  private FragmentBindingModule_BindAccountActivityAllFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(AccountActivityAllFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountActivityAllFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link com.jaldara.cn.ui.account.AccountActivityAllFragment}.
   * @FragmentModule - FragmentAccountActivityAllModule
   */
  @Subcomponent(modules = FragmentAccountActivityAllModule.class)
  public interface AccountActivityAllFragmentSubcomponent
      extends AndroidInjector<AccountActivityAllFragment> {
    /**
     * AndroidInjector.Builder's seedInstance supplies the fragment, which then becomes a binding
     * that FragmentAccountActivityAllModule can inject.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountActivityAllFragment> {
    }
  }
}
