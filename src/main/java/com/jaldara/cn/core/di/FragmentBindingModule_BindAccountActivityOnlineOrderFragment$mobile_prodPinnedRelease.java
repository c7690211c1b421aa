/*
 * Declares a subcomponent for AccountActivityOnlineOrderFragment and puts its builder into the
 * fragment-injector map under that class. Injecting the fragment looks up this builder by class,
 * seeds it with the fragment, builds the subcomponent, and fills the fragment's fields. Those
 * fields come from FragmentAccountActivityOnlineOrderModule and from whatever the parent component
 * binds.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.account.AccountActivityOnlineOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link com.jaldara.cn.ui.account.AccountActivityOnlineOrderFragment} into the
 * {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindAccountActivityOnlineOrderFragment$mobile_prodPinnedRelease.AccountActivityOnlineOrderFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindAccountActivityOnlineOrderFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor keeps the module from being instantiated; only its abstract binding
   * methods matter to Dagger.
   */
  private FragmentBindingModule_BindAccountActivityOnlineOrderFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The builder is bound as a factory for its fragment class, and the fragment class is the key,
   * so a second module keyed on AccountActivityOnlineOrderFragment would clash.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountActivityOnlineOrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountActivityOnlineOrderFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link com.jaldara.cn.ui.account.AccountActivityOnlineOrderFragment}.
   * @FragmentModule - FragmentAccountActivityOnlineOrderModule
   */
  @Subcomponent(modules = FragmentAccountActivityOnlineOrderModule.class)
  public interface AccountActivityOnlineOrderFragmentSubcomponent
      extends AndroidInjector<AccountActivityOnlineOrderFragment> {
    /**
     * Each build through this builder yields a fresh subcomponent, seeded with one fragment
     * instance, that FragmentAccountActivityOnlineOrderModule's providers may depend on.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountActivityOnlineOrderFragment> {
    }
  }
}
