package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CustomizationFragment. First it sets the child fragment injector
 * through the base bottom-sheet injector, then it assigns the view-model factory. Each provider is
 * asked for its value during injectMembers, not when this class is built, so every call gets
 * whatever the provider returns at that moment.
 */
public final class CustomizationFragment_MembersInjector implements MembersInjector<CustomizationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public CustomizationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CustomizationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new CustomizationFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CustomizationFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Runs after the base-class field is set. Both are set before the fragment's own code can use
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory must be visible within this package. It can also be
   * called on its own to set a factory without using providers.
   */
  public static void injectFactory(CustomizationFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
