/*
 * Produces PickupCheckoutViewModel objects from a Realm provider and a DataManager provider held
 * since construction. get delegates to the static provideInstance, which fetches one value from
 * each provider and calls the constructor, so every get yields a separate view model.
 * newPickupCheckoutViewModel does the same from values already obtained.
 */
package com.jaldara.cn.mop.ui;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PickupCheckoutViewModel_Factory implements Factory<PickupCheckoutViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PickupCheckoutViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PickupCheckoutViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  /**
   * Static, so it works with providers not stored in a factory instance.
   */
  public static PickupCheckoutViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PickupCheckoutViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  public static PickupCheckoutViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PickupCheckoutViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  public static PickupCheckoutViewModel newPickupCheckoutViewModel(Realm mRealm,
      DataManager mDataManager) {
    return new PickupCheckoutViewModel(mRealm, mDataManager);
  }
}
