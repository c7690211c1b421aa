/*
 * Registers MsrRightsDialogFragment with the fragment injector map. Its class is the key and its
 * subcomponent builder the factory that injects each dialog instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMsrRightsDialogFragment$mobile_prodPinnedRelease.MsrRightsDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrRightsDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrRightsDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * Dagger implements this abstract method itself; it exists only to declare the map entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(MsrRightsDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrRightsDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MsrRightsDialogFragmentSubcomponent extends AndroidInjector<MsrRightsDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrRightsDialogFragment> {}
  }
}
