/*
 * Registers MsrStatusFragment for injection, keyed by its class in the fragment injector map. Its
 * subcomponent installs FragmentMsrStatusModule, so that module's bindings serve only this
 * fragment.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.MsrStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMsrStatusFragment$mobile_prodPinnedRelease.MsrStatusFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrStatusFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrStatusFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MsrStatusFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrStatusFragmentSubcomponent.Builder builder);

  /**
   * Because the module is installed here and not on the parent, its bindings are unavailable to
   * other fragments' subcomponents.
   */
  @Subcomponent(
    modules = FragmentMsrStatusModule.class
  )
  public interface MsrStatusFragmentSubcomponent extends AndroidInjector<MsrStatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrStatusFragment> {}
  }
}
