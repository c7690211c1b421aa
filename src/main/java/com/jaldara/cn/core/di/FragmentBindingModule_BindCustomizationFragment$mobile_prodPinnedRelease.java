/*
 * Declares a subcomponent for CustomizationFragment and maps that class to its builder in the
 * fragment-injector map. The subcomponent has no modules of its own. The fragment's fields are
 * therefore filled from the parent component's bindings plus the seeded fragment instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.CustomizationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link CustomizationFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindCustomizationFragment$mobile_prodPinnedRelease.CustomizationFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCustomizationFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private FragmentBindingModule_BindCustomizationFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The CustomizationFragment class is the lookup key used when that fragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomizationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomizationFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link CustomizationFragment}.
   */
  @Subcomponent
  public interface CustomizationFragmentSubcomponent extends AndroidInjector<CustomizationFragment> {
    /**
     * The builder is seeded with the fragment, and each build yields a new subcomponent for that
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomizationFragment> {
    }
  }
}
