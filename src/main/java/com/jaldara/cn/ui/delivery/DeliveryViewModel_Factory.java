/*
 * Builds DeliveryViewModel objects from three providers: a Realm, a DataManager and a
 * DeliveryApiService. get() forwards to provideInstance, which reads each provider and passes the
 * results to the constructor. newDeliveryViewModel takes ready-made values instead and never
 * touches the providers.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.common.api.DeliveryApiService;
import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  /**
   * Source of the Realm handed to each new view model.
   */
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<DeliveryApiService> mApiProvider;

  public DeliveryViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider, Provider<DeliveryApiService> mApiProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DeliveryViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider, mApiProvider);
  }

  public static DeliveryViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider, Provider<DeliveryApiService> mApiProvider) {
    // Java evaluates arguments left to right, so the providers are always read in the order Realm,
    // DataManager, API service. Each call yields a new DeliveryViewModel.
    return new DeliveryViewModel(mRealmProvider.get(), mDataManagerProvider.get(), mApiProvider.get());
  }

  public static DeliveryViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider, Provider<DeliveryApiService> mApiProvider) {
    return new DeliveryViewModel_Factory(mRealmProvider, mDataManagerProvider, mApiProvider);
  }

  /**
   * The argument order must match the DeliveryViewModel constructor: Realm, then DataManager, then
   * the API service.
   */
  public static DeliveryViewModel newDeliveryViewModel(Realm mRealm, DataManager mDataManager,
      DeliveryApiService mApi) {
    return new DeliveryViewModel(mRealm, mDataManager, mApi);
  }
}
