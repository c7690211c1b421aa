/*
 * Builds DeliveryAddressEditViewModel instances from a DataManager provider and a Boolean
 * provider. Both providers are read on every get, and a new view model receives their current
 * values.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressEditViewModel_Factory implements Factory<DeliveryAddressEditViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * The Boolean is boxed, so the provider may yield null. Whether that is accepted depends on the
   * view model's constructor parameter type.
   */
  private final Provider<Boolean> isChineseProvider;

  public DeliveryAddressEditViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Boolean> isChineseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.isChineseProvider = isChineseProvider;
  }

  /**
   * A new view model is constructed per call, and nothing is cached here.
   */
  @Override
  public DeliveryAddressEditViewModel get() {
    return provideInstance(dataManagerProvider, isChineseProvider);
  }

  public static DeliveryAddressEditViewModel provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<Boolean> isChineseProvider) {
    return new DeliveryAddressEditViewModel(dataManagerProvider.get(), isChineseProvider.get());
  }

  public static DeliveryAddressEditViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<Boolean> isChineseProvider) {
    return new DeliveryAddressEditViewModel_Factory(dataManagerProvider, isChineseProvider);
  }

  /**
   * Takes a primitive boolean, so a caller passing a null Boolean gets a NullPointerException
   * while it is unboxed, before the constructor runs.
   */
  public static DeliveryAddressEditViewModel newDeliveryAddressEditViewModel(
      DataManager dataManager, boolean isChinese) {
    return new DeliveryAddressEditViewModel(dataManager, isChinese);
  }
}
