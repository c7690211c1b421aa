/*
 * Builds a DeliveryFeaturedGroupViewModel from a single DataManager. get() calls provideInstance,
 * which reads the provider once and calls the constructor, so each get() returns a new view model.
 * newDeliveryFeaturedGroupViewModel builds one from a DataManager the caller already holds.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryFeaturedGroupViewModel_Factory implements Factory<DeliveryFeaturedGroupViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryFeaturedGroupViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryFeaturedGroupViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DeliveryFeaturedGroupViewModel provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is read here, at creation time, so each view model receives the provider's
    // current DataManager.
    return new DeliveryFeaturedGroupViewModel(mDataManagerProvider.get());
  }

  /**
   * Stores the provider without calling it; no DataManager is fetched until get().
   */
  public static DeliveryFeaturedGroupViewModel_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryFeaturedGroupViewModel_Factory(mDataManagerProvider);
  }

  public static DeliveryFeaturedGroupViewModel newDeliveryFeaturedGroupViewModel(
      DataManager mDataManager) {
    return new DeliveryFeaturedGroupViewModel(mDataManager);
  }
}
