/*
 * Creates RewardsViewModel through its constructor rather than by assigning fields afterwards. get
 * passes the three stored Providers to provideInstance, which resolves each one and calls the
 * constructor.
 */
package com.jaldara.cn.ui.reward;

import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.common.api.MsrApiService;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<MsrApiService> mMsrApiServiceProvider;

  private final Provider<AmsApiService> mAmsApiServiceProvider;

  public RewardsViewModel_Factory(Provider<Realm> mRealmProvider,
      Provider<MsrApiService> mMsrApiServiceProvider,
      Provider<AmsApiService> mAmsApiServiceProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mMsrApiServiceProvider = mMsrApiServiceProvider;
    this.mAmsApiServiceProvider = mAmsApiServiceProvider;
  }

  @Override
  public RewardsViewModel get() {
    return provideInstance(mRealmProvider, mMsrApiServiceProvider, mAmsApiServiceProvider);
  }

  /**
   * Resolves the Providers in argument order: Realm first, then the two API services. This happens
   * on every call, so each view model receives whatever each Provider returns at that moment.
   */
  public static RewardsViewModel provideInstance(Provider<Realm> mRealmProvider,
      Provider<MsrApiService> mMsrApiServiceProvider,
      Provider<AmsApiService> mAmsApiServiceProvider) {
    return new RewardsViewModel(mRealmProvider.get(), mMsrApiServiceProvider.get(), mAmsApiServiceProvider.get());
  }

  /**
   * Returns a new factory holding the given Providers; no view model is built until get is called.
   */
  public static RewardsViewModel_Factory create(Provider<Realm> mRealmProvider,
      Provider<MsrApiService> mMsrApiServiceProvider,
      Provider<AmsApiService> mAmsApiServiceProvider) {
    return new RewardsViewModel_Factory(mRealmProvider, mMsrApiServiceProvider, mAmsApiServiceProvider);
  }

  /**
   * Bypasses Providers entirely, so the caller supplies already resolved values.
   */
  public static RewardsViewModel newRewardsViewModel(Realm mRealm, MsrApiService mMsrApiService,
      AmsApiService mAmsApiService) {
    return new RewardsViewModel(mRealm, mMsrApiService, mAmsApiService);
  }
}
