/*
 * Builds DeliveryProductViewModel instances, each around one DataManager. get() defers to
 * provideInstance, which reads the provider and passes the result to the constructor, while
 * newDeliveryProductViewModel takes a DataManager the caller already holds and skips the provider.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryProductViewModel_Factory implements Factory<DeliveryProductViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryProductViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryProductViewModel get() {
    // Every get() call constructs a new view model, because this factory keeps no instance of its
    // own.
    return provideInstance(mDataManagerProvider);
  }

  public static DeliveryProductViewModel provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DeliveryProductViewModel(mDataManagerProvider.get());
  }

  public static DeliveryProductViewModel_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DeliveryProductViewModel_Factory(mDataManagerProvider);
  }

  public static DeliveryProductViewModel newDeliveryProductViewModel(DataManager mDataManager) {
    return new DeliveryProductViewModel(mDataManager);
  }
}
