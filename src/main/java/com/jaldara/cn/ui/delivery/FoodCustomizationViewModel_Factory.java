/*
 * Creates FoodCustomizationViewModel objects around a DataManager. get() goes through
 * provideInstance, which reads the provider on each call. newFoodCustomizationViewModel builds one
 * from a DataManager the caller supplies.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodCustomizationViewModel_Factory implements Factory<FoodCustomizationViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public FoodCustomizationViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FoodCustomizationViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  public static FoodCustomizationViewModel provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is read at creation time rather than at factory construction, so each view
    // model receives whatever the provider returns at that moment.
    return new FoodCustomizationViewModel(mDataManagerProvider.get());
  }

  public static FoodCustomizationViewModel_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new FoodCustomizationViewModel_Factory(mDataManagerProvider);
  }

  public static FoodCustomizationViewModel newFoodCustomizationViewModel(DataManager mDataManager) {
    return new FoodCustomizationViewModel(mDataManager);
  }
}
