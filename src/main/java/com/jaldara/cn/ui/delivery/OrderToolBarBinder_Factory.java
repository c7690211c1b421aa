/*
 * Builds OrderToolBarBinder objects from a DataManager provider and a MobileApp provider. get()
 * calls provideInstance, which reads both and passes them to the constructor.
 * newOrderToolBarBinder takes the two values directly from the caller.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.MobileApp;
import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderToolBarBinder_Factory implements Factory<OrderToolBarBinder> {
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Supplies the application object the binder is constructed with.
   */
  private final Provider<MobileApp> mAppProvider;

  public OrderToolBarBinder_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<MobileApp> mAppProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mAppProvider = mAppProvider;
  }

  @Override
  public OrderToolBarBinder get() {
    return provideInstance(mDataManagerProvider, mAppProvider);
  }

  public static OrderToolBarBinder provideInstance(Provider<DataManager> mDataManagerProvider,
      Provider<MobileApp> mAppProvider) {
    // Arguments are evaluated left to right, so the DataManager is read before the MobileApp. Each
    // call creates a new binder, which the activity injector then receives through its own
    // provider.
    return new OrderToolBarBinder(mDataManagerProvider.get(), mAppProvider.get());
  }

  public static OrderToolBarBinder_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<MobileApp> mAppProvider) {
    return new OrderToolBarBinder_Factory(mDataManagerProvider, mAppProvider);
  }

  public static OrderToolBarBinder newOrderToolBarBinder(DataManager mDataManager, MobileApp mApp) {
    return new OrderToolBarBinder(mDataManager, mApp);
  }
}
