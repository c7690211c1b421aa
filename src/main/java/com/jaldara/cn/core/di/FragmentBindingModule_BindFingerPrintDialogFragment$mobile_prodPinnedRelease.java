/*
 * Lets Dagger inject FingerPrintDialogFragment from the sign-in package: its class is the key of a
 * map entry whose value is the nested subcomponent's builder, and the dispatching injector builds
 * that subcomponent for each fragment instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.FingerPrintDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindFingerPrintDialogFragment$mobile_prodPinnedRelease.FingerPrintDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindFingerPrintDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindFingerPrintDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The return type is the wildcard factory so every fragment entry shares one map value type.
   */
  @Binds
  @IntoMap
  @FragmentKey(FingerPrintDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FingerPrintDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FingerPrintDialogFragmentSubcomponent extends AndroidInjector<FingerPrintDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FingerPrintDialogFragment> {

    }
  }
}
