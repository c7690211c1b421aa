/*
 * Creates DeliveryReceiptViewModel objects from a DataManager and a CustomerApiService. get()
 * calls provideInstance, which fetches both dependencies from their providers on each call and
 * passes them to the constructor in that order. newDeliveryReceiptViewModel does the same with
 * values the caller already holds.
 */
package com.jaldara.cn.ui.account;

import com.jaldara.cn.common.api.CustomerApiService;
import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryReceiptViewModel_Factory implements Factory<DeliveryReceiptViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<CustomerApiService> mCustomerApiProvider;

  public DeliveryReceiptViewModel_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<CustomerApiService> mCustomerApiProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCustomerApiProvider = mCustomerApiProvider;
  }

  @Override
  public DeliveryReceiptViewModel get() {
    return provideInstance(mDataManagerProvider, mCustomerApiProvider);
  }

  public static DeliveryReceiptViewModel provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<CustomerApiService> mCustomerApiProvider) {
    // The DataManager is fetched before the CustomerApiService because Java evaluates arguments
    // left to right; if the first provider throws, the second is never asked.
    return new DeliveryReceiptViewModel(mDataManagerProvider.get(), mCustomerApiProvider.get());
  }

  public static DeliveryReceiptViewModel_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<CustomerApiService> mCustomerApiProvider) {
    return new DeliveryReceiptViewModel_Factory(mDataManagerProvider, mCustomerApiProvider);
  }

  public static DeliveryReceiptViewModel newDeliveryReceiptViewModel(DataManager mDataManager,
      CustomerApiService mCustomerApi) {
    return new DeliveryReceiptViewModel(mDataManager, mCustomerApi);
  }
}
