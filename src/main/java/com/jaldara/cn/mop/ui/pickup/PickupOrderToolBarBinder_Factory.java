/*
 * Makes PickupOrderToolBarBinder objects from a DataManager and the MobileApp. get calls
 * provideInstance, which reads both providers and constructs a new binder each time.
 * newPickupOrderToolBarBinder builds one from values already held, without reading any provider.
 */
package com.jaldara.cn.mop.ui.pickup;

import com.jaldara.cn.core.MobileApp;
import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupOrderToolBarBinder_Factory implements Factory<PickupOrderToolBarBinder> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<MobileApp> mAppProvider;

  /**
   * Only stores the providers, so nothing is read until get is called and building the factory
   * costs no more than two field writes.
   */
  public PickupOrderToolBarBinder_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<MobileApp> mAppProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mAppProvider = mAppProvider;
  }

  @Override
  public PickupOrderToolBarBinder get() {
    return provideInstance(mDataManagerProvider, mAppProvider);
  }

  public static PickupOrderToolBarBinder provideInstance(
      Provider<DataManager> mDataManagerProvider, Provider<MobileApp> mAppProvider) {
    // DataManager is read before MobileApp, which matches the constructor's parameter order.
    return new PickupOrderToolBarBinder(mDataManagerProvider.get(), mAppProvider.get());
  }

  public static PickupOrderToolBarBinder_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<MobileApp> mAppProvider) {
    return new PickupOrderToolBarBinder_Factory(mDataManagerProvider, mAppProvider);
  }

  public static PickupOrderToolBarBinder newPickupOrderToolBarBinder(DataManager mDataManager,
      MobileApp mApp) {
    return new PickupOrderToolBarBinder(mDataManager, mApp);
  }
}
