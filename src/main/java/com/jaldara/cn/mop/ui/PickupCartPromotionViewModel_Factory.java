/*
 * Builds PickupCartPromotionViewModel instances from a DataManager provider. get delegates to
 * provideInstance, which asks the provider for a DataManager on each call and passes it to the
 * constructor, so every get returns a new view model.
 */
package com.jaldara.cn.mop.ui;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupCartPromotionViewModel_Factory implements Factory<PickupCartPromotionViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public PickupCartPromotionViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PickupCartPromotionViewModel get() {
    return provideInstance(dataManagerProvider);
  }

  public static PickupCartPromotionViewModel provideInstance(
      Provider<DataManager> dataManagerProvider) {
    return new PickupCartPromotionViewModel(dataManagerProvider.get());
  }

  public static PickupCartPromotionViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PickupCartPromotionViewModel_Factory(dataManagerProvider);
  }

  /**
   * Builds a view model from a DataManager already in hand, bypassing any provider.
   */
  public static PickupCartPromotionViewModel newPickupCartPromotionViewModel(
      DataManager dataManager) {
    return new PickupCartPromotionViewModel(dataManager);
  }
}
