/*
 * Creates DeliveryPromotionViewModel objects, each constructed around one DataManager. get() and
 * provideInstance read the provider at creation time, while newDeliveryPromotionViewModel takes a
 * DataManager directly from the caller.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPromotionViewModel_Factory implements Factory<DeliveryPromotionViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryPromotionViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryPromotionViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Each call reads the provider again and returns a new view model.
   */
  public static DeliveryPromotionViewModel provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DeliveryPromotionViewModel(mDataManagerProvider.get());
  }

  /**
   * Only wraps the provider, and no DataManager is read until get() runs.
   */
  public static DeliveryPromotionViewModel_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DeliveryPromotionViewModel_Factory(mDataManagerProvider);
  }

  public static DeliveryPromotionViewModel newDeliveryPromotionViewModel(DataManager mDataManager) {
    return new DeliveryPromotionViewModel(mDataManager);
  }
}
