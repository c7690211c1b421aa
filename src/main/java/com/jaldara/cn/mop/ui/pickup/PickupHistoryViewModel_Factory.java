/*
 * Builds PickupHistoryViewModel objects from a Realm, a DataManager and a PickupOmsApiService. get
 * delegates to provideInstance, which reads each provider once and calls the view model's
 * three-argument constructor, so every get yields a new view model. newPickupHistoryViewModel does
 * the same from values already in hand.
 */
package com.jaldara.cn.mop.ui.pickup;

import com.jaldara.cn.common.api.PickupOmsApiService;
import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PickupHistoryViewModel_Factory implements Factory<PickupHistoryViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<PickupOmsApiService> mApiProvider;

  public PickupHistoryViewModel_Factory(Provider<Realm> mRealmProvider, Provider<DataManager> mDataManagerProvider, Provider<PickupOmsApiService> mApiProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PickupHistoryViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider, mApiProvider);
  }

  /**
   * The providers are read left to right, and their values reach the constructor in Realm,
   * DataManager, API order.
   */
  public static PickupHistoryViewModel provideInstance(Provider<Realm> mRealmProvider, Provider<DataManager> mDataManagerProvider, Provider<PickupOmsApiService> mApiProvider) {
    return new PickupHistoryViewModel(mRealmProvider.get(), mDataManagerProvider.get(), mApiProvider.get());
  }

  public static PickupHistoryViewModel_Factory create(Provider<Realm> mRealmProvider, Provider<DataManager> mDataManagerProvider, Provider<PickupOmsApiService> mApiProvider) {
    return new PickupHistoryViewModel_Factory(mRealmProvider, mDataManagerProvider, mApiProvider);
  }

  /**
   * Takes ready values rather than providers, so no provider is read and the caller supplies the
   * Realm itself.
   */
  public static PickupHistoryViewModel newPickupHistoryViewModel(Realm mRealm,
      DataManager mDataManager, PickupOmsApiService mApi) {
    return new PickupHistoryViewModel(mRealm, mDataManager, mApi);
  }
}
