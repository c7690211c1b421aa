/*
 * Creates a new PickupCartViewModel on every get, passing it a Realm and a DataManager obtained
 * from the two providers held since construction. The create and newPickupCartViewModel statics
 * let callers build either the factory or a view model directly.
 */
package com.jaldara.cn.mop.ui;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PickupCartViewModel_Factory implements Factory<PickupCartViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PickupCartViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PickupCartViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  /**
   * The Realm provider is queried before the DataManager provider, matching the constructor's
   * parameter order; both are fetched again on each call.
   */
  public static PickupCartViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PickupCartViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  public static PickupCartViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PickupCartViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  public static PickupCartViewModel newPickupCartViewModel(Realm mRealm,
      DataManager mDataManager) {
    return new PickupCartViewModel(mRealm, mDataManager);
  }
}
