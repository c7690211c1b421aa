/*
 * Builds a DeliveryFeaturedViewModel from a Realm, a DataManager and a DeliveryApiService. get()
 * delegates to provideInstance, which reads each of the three providers once and calls the
 * constructor, so every get() creates a new view model. newDeliveryFeaturedViewModel takes the
 * three values already resolved.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.common.api.DeliveryApiService;
import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryFeaturedViewModel_Factory implements Factory<DeliveryFeaturedViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Read only when a view model is built, never at factory construction.
   */
  private final Provider<DeliveryApiService> mApiProvider;

  public DeliveryFeaturedViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider, Provider<DeliveryApiService> mApiProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DeliveryFeaturedViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider, mApiProvider);
  }

  public static DeliveryFeaturedViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider, Provider<DeliveryApiService> mApiProvider) {
    // The providers are read in constructor-parameter order, Realm first, then DataManager, then
    // the API service. Whether each is shared or new depends on its binding.
    return new DeliveryFeaturedViewModel(mRealmProvider.get(), mDataManagerProvider.get(), mApiProvider.get());
  }

  /**
   * Same as the constructor, so creating the factory has no side effects on Realm or the network
   * layer.
   */
  public static DeliveryFeaturedViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider, Provider<DeliveryApiService> mApiProvider) {
    return new DeliveryFeaturedViewModel_Factory(mRealmProvider, mDataManagerProvider, mApiProvider);
  }

  public static DeliveryFeaturedViewModel newDeliveryFeaturedViewModel(Realm mRealm,
      DataManager mDataManager, DeliveryApiService mApi) {
    return new DeliveryFeaturedViewModel(mRealm, mDataManager, mApi);
  }
}
