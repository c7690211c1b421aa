/*
 * Produces DeliveryCartFeedMyOrderViewModel objects that receive a Realm and a DataManager. Both
 * come from providers kept since construction. Each get fetches a Realm and a DataManager at that
 * moment and builds a new view model around them.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryCartFeedMyOrderViewModel_Factory implements Factory<DeliveryCartFeedMyOrderViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryCartFeedMyOrderViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * The Realm is obtained when get runs, on the caller's thread, and Realm instances are bound to
   * the thread that opens them.
   */
  @Override
  public DeliveryCartFeedMyOrderViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  public static DeliveryCartFeedMyOrderViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryCartFeedMyOrderViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  public static DeliveryCartFeedMyOrderViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryCartFeedMyOrderViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  /**
   * Takes a Realm the caller has already opened, so that Realm's thread and lifetime belong to the
   * caller.
   */
  public static DeliveryCartFeedMyOrderViewModel newDeliveryCartFeedMyOrderViewModel(Realm mRealm,
      DataManager mDataManager) {
    return new DeliveryCartFeedMyOrderViewModel(mRealm, mDataManager);
  }
}
