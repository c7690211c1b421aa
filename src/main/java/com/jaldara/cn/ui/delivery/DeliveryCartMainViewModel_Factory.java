/*
 * Builds DeliveryCartMainViewModel instances for Dagger. It fetches a Realm and then a DataManager
 * from their providers and passes both to a new view model on every get.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryCartMainViewModel_Factory implements Factory<DeliveryCartMainViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryCartMainViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryCartMainViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  /**
   * Arguments are evaluated left to right, so the Realm provider is asked first. If it throws, the
   * DataManager provider is never called.
   */
  public static DeliveryCartMainViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryCartMainViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  public static DeliveryCartMainViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryCartMainViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  /**
   * Uses the supplied Realm and DataManager directly and touches no provider.
   */
  public static DeliveryCartMainViewModel newDeliveryCartMainViewModel(Realm mRealm,
      DataManager mDataManager) {
    return new DeliveryCartMainViewModel(mRealm, mDataManager);
  }
}
