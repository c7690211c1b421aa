/*
 * Supplies PickupProductViewModel objects, whose only dependency is a DataManager. get delegates
 * to provideInstance, which reads the provider and constructs a fresh view model.
 * newPickupProductViewModel takes a DataManager directly instead.
 */
package com.jaldara.cn.mop.ui.pickup;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupProductViewModel_Factory implements Factory<PickupProductViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  public PickupProductViewModel_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PickupProductViewModel get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PickupProductViewModel provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is read on every call, so a new view model is made each time get runs.
    return new PickupProductViewModel(mDataManagerProvider.get());
  }

  public static PickupProductViewModel_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new PickupProductViewModel_Factory(mDataManagerProvider);
  }

  public static PickupProductViewModel newPickupProductViewModel(DataManager mDataManager) {
    return new PickupProductViewModel(mDataManager);
  }
}
