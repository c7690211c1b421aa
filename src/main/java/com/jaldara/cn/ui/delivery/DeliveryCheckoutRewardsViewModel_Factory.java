/*
 * Builds a DeliveryCheckoutRewardsViewModel from a Realm and an AmsApiService. get() hands both
 * providers to provideInstance, which reads each provider once and constructs the view model, so
 * every get() call returns a new instance. newDeliveryCheckoutRewardsViewModel does the same from
 * values that are already resolved, with no providers involved.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.common.api.AmsApiService;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DeliveryCheckoutRewardsViewModel_Factory implements Factory<DeliveryCheckoutRewardsViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<AmsApiService> mAmsApiServiceProvider;

  public DeliveryCheckoutRewardsViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<AmsApiService> mAmsApiServiceProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mAmsApiServiceProvider = mAmsApiServiceProvider;
  }

  @Override
  public DeliveryCheckoutRewardsViewModel get() {
    return provideInstance(mRealmProvider, mAmsApiServiceProvider);
  }

  public static DeliveryCheckoutRewardsViewModel provideInstance(
      Provider<Realm> mRealmProvider, Provider<AmsApiService> mAmsApiServiceProvider) {
    // The Realm provider is read first and the API service provider second. Whether the Realm is
    // shared or new depends on how that provider is bound.
    return new DeliveryCheckoutRewardsViewModel(mRealmProvider.get(), mAmsApiServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DeliveryCheckoutRewardsViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<AmsApiService> mAmsApiServiceProvider) {
    return new DeliveryCheckoutRewardsViewModel_Factory(mRealmProvider, mAmsApiServiceProvider);
  }

  public static DeliveryCheckoutRewardsViewModel newDeliveryCheckoutRewardsViewModel(Realm mRealm,
      AmsApiService mAmsApiService) {
    return new DeliveryCheckoutRewardsViewModel(mRealm, mAmsApiService);
  }
}
