/*
 * Supplies DeliveryCartViewModel objects. A Realm provider and a DataManager provider are stored
 * once, then resolved afresh inside provideInstance each time get is called.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryCartViewModel_Factory implements Factory<DeliveryCartViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryCartViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a new view model each time. Scoping, if any, is applied by whoever wraps this factory.
   */
  @Override
  public DeliveryCartViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  public static DeliveryCartViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryCartViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  public static DeliveryCartViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryCartViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  /**
   * For code that already holds an open Realm and a DataManager.
   */
  public static DeliveryCartViewModel newDeliveryCartViewModel(Realm mRealm,
      DataManager mDataManager) {
    return new DeliveryCartViewModel(mRealm, mDataManager);
  }
}
