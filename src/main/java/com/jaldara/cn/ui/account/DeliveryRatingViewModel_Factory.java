/*
 * Builds DeliveryRatingViewModel objects from a DataManager provider. get() delegates to
 * provideInstance, which asks the provider for a DataManager on every call.
 * newDeliveryRatingViewModel takes a ready DataManager and skips the provider.
 */
package com.jaldara.cn.ui.account;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRatingViewModel_Factory implements Factory<DeliveryRatingViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Holds the provider without calling it, so no DataManager is requested until get() runs.
   */
  public DeliveryRatingViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryRatingViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DeliveryRatingViewModel provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryRatingViewModel(mDataManagerProvider.get());
  }

  public static DeliveryRatingViewModel_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DeliveryRatingViewModel_Factory(mDataManagerProvider);
  }

  public static DeliveryRatingViewModel newDeliveryRatingViewModel(DataManager mDataManager) {
    return new DeliveryRatingViewModel(mDataManager);
  }
}
