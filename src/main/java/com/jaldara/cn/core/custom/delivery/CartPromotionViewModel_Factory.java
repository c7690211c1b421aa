/*
 * Dagger factory that builds a CartPromotionViewModel around a DataManager. get resolves the
 * provider anew for every instance, and create wraps a provider for the graph.
 * newCartPromotionViewModel takes a DataManager that is already resolved.
 */
package com.jaldara.cn.core.custom.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPromotionViewModel_Factory implements Factory<CartPromotionViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public CartPromotionViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CartPromotionViewModel get() {
    return provideInstance(dataManagerProvider);
  }

  public static CartPromotionViewModel provideInstance(
      Provider<DataManager> dataManagerProvider) {
    // Each call creates a new view model. Whether the DataManager is shared depends on how its
    // provider is scoped.
    return new CartPromotionViewModel(dataManagerProvider.get());
  }

  public static CartPromotionViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CartPromotionViewModel_Factory(dataManagerProvider);
  }

  public static CartPromotionViewModel newCartPromotionViewModel(DataManager dataManager) {
    return new CartPromotionViewModel(dataManager);
  }
}
