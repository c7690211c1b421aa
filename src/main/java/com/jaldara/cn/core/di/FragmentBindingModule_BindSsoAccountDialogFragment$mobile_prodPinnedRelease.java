/*
 * Connects SsoAccountDialogFragment to dagger.android injection by placing this subcomponent's
 * Builder in the map of factories keyed by class. Dispatch finds the Builder by the dialog's class
 * and uses it to inject the dialog.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.view.SsoAccountDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSsoAccountDialogFragment$mobile_prodPinnedRelease.SsoAccountDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSsoAccountDialogFragment$mobile_prodPinnedRelease {
  /**
   * Cannot be instantiated: the module is used only through its annotations and abstract binding.
   */
  private FragmentBindingModule_BindSsoAccountDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SsoAccountDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SsoAccountDialogFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<SsoAccountDialogFragment> gives this subcomponent a single inject
   * method for that dialog type.
   */
  @Subcomponent
  public interface SsoAccountDialogFragmentSubcomponent extends
      AndroidInjector<SsoAccountDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SsoAccountDialogFragment> {
    }
  }
}
