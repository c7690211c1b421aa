/*
 * Builds a DeliveryCheckoutViewModel from a Realm and a DataManager. get() delegates to
 * provideInstance, which reads each provider once and calls the constructor, so every get() call
 * creates a new view model. newDeliveryCheckoutViewModel takes values that are already resolved,
 * for callers that have them without providers.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryCheckoutViewModel_Factory implements Factory<DeliveryCheckoutViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryCheckoutViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryCheckoutViewModel get() {
    return provideInstance(mRealmProvider, mDataManagerProvider);
  }

  public static DeliveryCheckoutViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    // The Realm provider is read before the DataManager provider, matching the constructor's
    // parameter order.
    return new DeliveryCheckoutViewModel(mRealmProvider.get(), mDataManagerProvider.get());
  }

  /**
   * Keeps the providers uncalled, so building the factory does not open a Realm or create a
   * DataManager.
   */
  public static DeliveryCheckoutViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DeliveryCheckoutViewModel_Factory(mRealmProvider, mDataManagerProvider);
  }

  public static DeliveryCheckoutViewModel newDeliveryCheckoutViewModel(Realm mRealm,
      DataManager mDataManager) {
    return new DeliveryCheckoutViewModel(mRealm, mDataManager);
  }
}
