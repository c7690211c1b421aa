/*
 * Registers NetworkUnavailableDialogFragment in the map of fragment injector factories. The
 * dialog's class maps to this subcomponent builder, which creates the injector that fills its
 * fields.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.NetworkUnavailableDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindNetworkUnavailableDialogFragment$mobile_prodPinnedRelease.NetworkUnavailableDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindNetworkUnavailableDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindNetworkUnavailableDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * Exposes the builder as the map's factory type; Dagger then resolves the entry by the dialog's
   * exact runtime class.
   */
  @Binds
  @IntoMap
  @FragmentKey(NetworkUnavailableDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NetworkUnavailableDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NetworkUnavailableDialogFragmentSubcomponent extends AndroidInjector<NetworkUnavailableDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkUnavailableDialogFragment> {}
  }
}
