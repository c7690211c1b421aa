/*
 * Makes ForgotPasswordFragment injectable by Dagger: the fragment class maps to the nested
 * subcomponent's builder, and each injection request builds a subcomponent seeded with that
 * instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.account.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindForgotPasswordFragment$mobile_prodPinnedRelease.ForgotPasswordFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindForgotPasswordFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindForgotPasswordFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The key must match the fragment's exact class; a subclass of ForgotPasswordFragment would not
   * find this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    /**
     * Inherits all builder behavior; nothing needs overriding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {

    }
  }
}
