/*
 * Creates PickupConfirmOrderViewModel instances, each built from a Realm and a DataManager taken
 * from the providers supplied at construction. get forwards to provideInstance, which calls get on
 * both providers per invocation, so this factory caches or shares no view model between calls.
 * create wraps providers into a factory, and newPickupConfirmOrderViewModel builds one view model
 * from values the caller already holds.
 */
package com.jaldara.cn.mop.ui;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PickupConfirmOrderViewModel_Factory implements Factory<PickupConfirmOrderViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PickupConfirmOrderViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PickupConfirmOrderViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  /**
   * Realm is fetched first, then DataManager, matching the constructor's parameter order.
   */
  public static PickupConfirmOrderViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PickupConfirmOrderViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  public static PickupConfirmOrderViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PickupConfirmOrderViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  public static PickupConfirmOrderViewModel newPickupConfirmOrderViewModel(Realm mRealm,
      DataManager mDataManager) {
    return new PickupConfirmOrderViewModel(mRealm, mDataManager);
  }
}
