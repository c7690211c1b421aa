/*
 * Registers FoodCustomizationFragment with Dagger Android: a map entry keyed by its class yields
 * the nested subcomponent's builder, from which a subcomponent is built per injected fragment to
 * fill its injected fields.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.FoodCustomizationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindFoodCustomizationFragment$mobile_prodPinnedRelease.FoodCustomizationFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindFoodCustomizationFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindFoodCustomizationFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(FoodCustomizationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FoodCustomizationFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so only bindings from the parent component reach this fragment.
   */
  @Subcomponent
  public interface FoodCustomizationFragmentSubcomponent extends AndroidInjector<FoodCustomizationFragment> {
    /**
     * create(instance) from the base builder seeds the fragment, then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FoodCustomizationFragment> {

    }
  }
}
