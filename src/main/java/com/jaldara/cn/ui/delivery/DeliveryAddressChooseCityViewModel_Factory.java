/*
 * Supplies DeliveryAddressChooseCityViewModel instances to Dagger using a single DataManager
 * provider.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressChooseCityViewModel_Factory implements Factory<DeliveryAddressChooseCityViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryAddressChooseCityViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Delegates to provideInstance, so every call constructs a new view model and reads the
   * DataManager provider again at that moment rather than caching it.
   */
  @Override
  public DeliveryAddressChooseCityViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DeliveryAddressChooseCityViewModel provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryAddressChooseCityViewModel(mDataManagerProvider.get());
  }

  public static DeliveryAddressChooseCityViewModel_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryAddressChooseCityViewModel_Factory(mDataManagerProvider);
  }

  /**
   * Skips providers entirely for callers that already hold a DataManager, such as tests or manual
   * wiring.
   */
  public static DeliveryAddressChooseCityViewModel newDeliveryAddressChooseCityViewModel(
      DataManager mDataManager) {
    return new DeliveryAddressChooseCityViewModel(mDataManager);
  }
}
