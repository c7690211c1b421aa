package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CustomizationViewModel. get goes through provideInstance, which resolves
 * DataManager from the provider on each call and builds a new view model. create wraps a provider.
 * newCustomizationViewModel builds one directly from a DataManager the caller already has.
 */
public final class CustomizationViewModel_Factory implements Factory<CustomizationViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public CustomizationViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CustomizationViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CustomizationViewModel provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CustomizationViewModel(mDataManagerProvider.get());
  }

  public static CustomizationViewModel_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CustomizationViewModel_Factory(mDataManagerProvider);
  }

  public static CustomizationViewModel newCustomizationViewModel(DataManager mDataManager) {
    return new CustomizationViewModel(mDataManager);
  }
}
