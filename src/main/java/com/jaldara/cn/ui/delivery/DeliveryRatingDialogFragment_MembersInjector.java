/*
 * Sets up a DeliveryRatingDialogFragment with two values. The child fragment injector is written
 * through BaseDialogFragment_MembersInjector, not the bottom sheet variant used by the promotion
 * and customization dialogs, and the fragment's own NewViewModelFactory is set after it. Both
 * providers are read once per injectMembers call.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryRatingDialogFragment_MembersInjector implements MembersInjector<DeliveryRatingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public DeliveryRatingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryRatingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new DeliveryRatingDialogFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DeliveryRatingDialogFragment instance) {
    // The base-class field is set first, then the factory, so both are in place when injectMembers
    // returns.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory must remain visible from this package.
   */
  public static void injectFactory(DeliveryRatingDialogFragment instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
