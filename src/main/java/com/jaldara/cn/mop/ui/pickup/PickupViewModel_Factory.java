/*
 * Produces PickupViewModel objects from a Realm and a DataManager. get calls provideInstance,
 * which reads both providers and calls the two-argument constructor. newPickupViewModel constructs
 * one from values already held, without any provider.
 */
package com.jaldara.cn.mop.ui.pickup;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PickupViewModel_Factory implements Factory<PickupViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Stores the providers only, so no Realm is obtained until get is called.
   */
  public PickupViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PickupViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  public static PickupViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Realm is read before DataManager, and each get yields a new view model and asks the Realm
    // provider again.
    return new PickupViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  public static PickupViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PickupViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  public static PickupViewModel newPickupViewModel(Realm mRealm, DataManager mDataManager) {
    return new PickupViewModel(mRealm, mDataManager);
  }
}
