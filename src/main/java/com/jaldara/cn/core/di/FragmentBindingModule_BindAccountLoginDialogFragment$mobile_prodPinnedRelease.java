/*
 * Declares a subcomponent for AccountLoginDialogFragment and registers its builder under that
 * fragment class in the injector map. The subcomponent lists no modules of its own. Injecting the
 * dialog therefore uses only the seeded fragment and the parent component's bindings.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment} into the
 * {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindAccountLoginDialogFragment$mobile_prodPinnedRelease.AccountLoginDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindAccountLoginDialogFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor prevents instances; Dagger uses the class only for its declarations.
   */
  private FragmentBindingModule_BindAccountLoginDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The dialog class is the map key that the injection lookup uses to find this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountLoginDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountLoginDialogFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment}.
   */
  @Subcomponent
  public interface AccountLoginDialogFragmentSubcomponent
      extends AndroidInjector<AccountLoginDialogFragment> {
    /**
     * The builder is seeded with the dialog instance before build, giving the subcomponent one
     * fragment to inject.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountLoginDialogFragment> {
    }
  }
}
