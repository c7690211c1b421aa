/*
 * Fills a FoodCustomizationFragment with the child fragment injector inherited from the bottom
 * sheet base class and with its own NewViewModelFactory. injectMembers reads both providers once
 * per call and writes the base-class field first.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodCustomizationFragment_MembersInjector implements MembersInjector<FoodCustomizationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public FoodCustomizationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FoodCustomizationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new FoodCustomizationFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FoodCustomizationFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fragment's factory field is set only here, so it stays unset until injectMembers has
    // run.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller can set factory on its own without touching the child fragment injector.
   */
  public static void injectFactory(FoodCustomizationFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
