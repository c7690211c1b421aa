/*
 * Creates PickupMenuViewModel objects from a DataManager and a PickupApiService. create wraps the
 * two providers in a factory. get then calls provideInstance, which reads each provider and
 * constructs a new view model on every call, while newPickupMenuViewModel builds one straight from
 * values.
 */
package com.jaldara.cn.mop.ui.pickup;

import com.jaldara.cn.common.api.PickupApiService;
import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupMenuViewModel_Factory implements Factory<PickupMenuViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Unlike the history view model, this one is given a PickupApiService rather than a
   * PickupOmsApiService.
   */
  private final Provider<PickupApiService> mApiProvider;

  public PickupMenuViewModel_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<PickupApiService> mApiProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PickupMenuViewModel get() {
    return provideInstance(mDataManagerProvider, mApiProvider);
  }

  public static PickupMenuViewModel provideInstance(Provider<DataManager> mDataManagerProvider,
      Provider<PickupApiService> mApiProvider) {
    // Makes a new view model on each call, so any reuse of it is up to whoever calls get.
    return new PickupMenuViewModel(mDataManagerProvider.get(), mApiProvider.get());
  }

  public static PickupMenuViewModel_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<PickupApiService> mApiProvider) {
    return new PickupMenuViewModel_Factory(mDataManagerProvider, mApiProvider);
  }

  public static PickupMenuViewModel newPickupMenuViewModel(DataManager mDataManager,
      PickupApiService mApi) {
    return new PickupMenuViewModel(mDataManager, mApi);
  }
}
