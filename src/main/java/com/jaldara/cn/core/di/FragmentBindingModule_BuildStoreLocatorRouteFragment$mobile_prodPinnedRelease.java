/*
 * Registers StoreLocatorRouteFragment with dagger.android so its dependencies can be supplied by
 * class lookup. The map entry keyed by the fragment class holds the nested subcomponent's Builder.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.stores.StoreLocatorRouteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BuildStoreLocatorRouteFragment$mobile_prodPinnedRelease.StoreLocatorRouteFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BuildStoreLocatorRouteFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BuildStoreLocatorRouteFragment$mobile_prodPinnedRelease() {}

  /**
   * Each request for this entry gives a Builder whose create(fragment) seeds the instance and then
   * builds the subcomponent that injects it.
   */
  @Binds
  @IntoMap
  @FragmentKey(StoreLocatorRouteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StoreLocatorRouteFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StoreLocatorRouteFragmentSubcomponent extends
      AndroidInjector<StoreLocatorRouteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreLocatorRouteFragment> {
    }
  }
}
