/*
 * Supplies the injector used for LifeCycleDialogFragment by binding its subcomponent builder into
 * the map of fragment injector factories, keyed by the fragment's class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.LifeCycleDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindLifecycleDialogFragment$mobile_prodPinnedRelease.LifeCycleDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLifecycleDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindLifecycleDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * No body is needed: the builder already is an AndroidInjector.Factory, so this binding only
   * exposes it under the map's value type.
   */
  @Binds
  @IntoMap
  @FragmentKey(LifeCycleDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LifeCycleDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LifeCycleDialogFragmentSubcomponent extends AndroidInjector<LifeCycleDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LifeCycleDialogFragment> {}
  }
}
