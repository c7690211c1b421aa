/*
 * Sets the four injectable fields of a PickupActivityPreviousFragment, one from each of the four
 * providers it holds. injectMembers first fills the base fragment's child injector, then the data
 * manager, the pickup API service and the view model factory. Each of these goes through a static
 * setter that writes the field directly. The static setters can also be called on their own to set
 * one field without touching the rest.
 */
package com.jaldara.cn.mop.ui.pickup;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.PickupApiService;
import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupActivityPreviousFragment_MembersInjector implements MembersInjector<PickupActivityPreviousFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies a PickupApiService, though the fragment field it fills is named storeApiService.
   */
  private final Provider<PickupApiService> storeApiServiceProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public PickupActivityPreviousFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider, Provider<PickupApiService> storeApiServiceProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.storeApiServiceProvider = storeApiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PickupActivityPreviousFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider, Provider<PickupApiService> storeApiServiceProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new PickupActivityPreviousFragment_MembersInjector(childFragmentInjectorProvider, dataManagerProvider, storeApiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PickupActivityPreviousFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get call happens at injection time, so a provider that throws here stops every later
    // field from being set.
    injectDataManager(instance, dataManagerProvider.get());
    injectStoreApiService(instance, storeApiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectDataManager(PickupActivityPreviousFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Writes the PickupApiService into the storeApiService field without checking the value.
   */
  public static void injectStoreApiService(PickupActivityPreviousFragment instance,
      PickupApiService storeApiService) {
    instance.storeApiService = storeApiService;
  }

  public static void injectFactory(PickupActivityPreviousFragment instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
