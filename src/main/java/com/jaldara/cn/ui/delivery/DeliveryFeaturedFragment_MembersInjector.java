/*
 * Injects a DeliveryFeaturedFragment with three values. They are the child fragment injector,
 * declared on the fragment base class, a DataManager and a view-model factory. injectMembers reads
 * each provider once per call and sets the base-class field first, through BaseFragment's
 * injector. It then assigns the data manager before the factory, using the static setters below.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryFeaturedFragment_MembersInjector implements MembersInjector<DeliveryFeaturedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The provider is not called when the injector is built, only during injectMembers.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public DeliveryFeaturedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider, Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryFeaturedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider, Provider<NewViewModelFactory> factoryProvider) {
    return new DeliveryFeaturedFragment_MembersInjector(childFragmentInjectorProvider, dataManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DeliveryFeaturedFragment instance) {
    // Set through the base class's injector because the field belongs to BaseFragment, not to
    // DeliveryFeaturedFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The data manager is assigned before the factory, so both fields are set by the time
    // injectMembers returns.
    injectDataManager(instance, dataManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectDataManager(DeliveryFeaturedFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Only assigns the field, so it can be called directly to fill a fragment without providers.
   */
  public static void injectFactory(DeliveryFeaturedFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
