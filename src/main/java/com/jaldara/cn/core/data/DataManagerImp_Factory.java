/*
 * Builds DataManagerImp for Dagger from nine providers, passed to its constructor in parameter
 * order. get delegates to provideInstance. That method resolves the app, the five API services and
 * the language flag at once. It hands over the Realm provider itself and wraps the province list
 * in a caching Lazy, so those two are produced only when DataManagerImp asks for them. create is
 * the entry point for the component, and newDataManagerImp builds from values already in hand.
 */
package com.jaldara.cn.core.data;

import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.common.api.CustomerApiService;
import com.jaldara.cn.common.api.DeliveryApiService;
import com.jaldara.cn.common.api.MsrApiService;
import com.jaldara.cn.common.api.PickupApiService;
import com.jaldara.cn.account.common.model.ProvinceEntity;
import com.jaldara.cn.core.MobileApp;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.realm.Realm;

import java.util.List;

import javax.inject.Provider;

public final class DataManagerImp_Factory implements Factory<DataManagerImp> {
  private final Provider<MobileApp> mAppProvider;

  /**
   * Passed through unresolved, so DataManagerImp can obtain a Realm each time it needs one instead
   * of holding one fixed instance.
   */
  private final Provider<Realm> mRealmProvider;

  private final Provider<AmsApiService> mAmsApiServiceProvider;

  private final Provider<MsrApiService> mMsrApiServiceProvider;

  private final Provider<PickupApiService> mPickupApiServiceProvider;

  private final Provider<DeliveryApiService> deliveryApiServiceProvider;

  private final Provider<CustomerApiService> customerApiServiceProvider;

  /**
   * Source of the province list. It is never called here, only wrapped.
   */
  private final Provider<List<ProvinceEntity>> mProvinceListLazyProvider;

  /**
   * Unboxed to a boolean in provideInstance, so a null from this provider throws
   * NullPointerException.
   */
  private final Provider<Boolean> mIsChineseProvider;

  public DataManagerImp_Factory(
      Provider<MobileApp> mAppProvider,
      Provider<Realm> mRealmProvider,
      Provider<AmsApiService> mAmsApiServiceProvider,
      Provider<MsrApiService> mMsrApiServiceProvider,
      Provider<PickupApiService> mPickupApiServiceProvider,
      Provider<DeliveryApiService> deliveryApiServiceProvider,
      Provider<CustomerApiService> customerApiServiceProvider,
      Provider<List<ProvinceEntity>> mProvinceListLazyProvider,
      Provider<Boolean> mIsChineseProvider) {
    this.mAppProvider = mAppProvider;
    this.mRealmProvider = mRealmProvider;
    this.mAmsApiServiceProvider = mAmsApiServiceProvider;
    this.mMsrApiServiceProvider = mMsrApiServiceProvider;
    this.mPickupApiServiceProvider = mPickupApiServiceProvider;
    this.deliveryApiServiceProvider = deliveryApiServiceProvider;
    this.customerApiServiceProvider = customerApiServiceProvider;
    this.mProvinceListLazyProvider = mProvinceListLazyProvider;
    this.mIsChineseProvider = mIsChineseProvider;
  }

  @Override
  public DataManagerImp get() {
    // Builds a new DataManagerImp on every call, because this factory keeps no instance.
    return provideInstance(mAppProvider, mRealmProvider, mAmsApiServiceProvider, mMsrApiServiceProvider, mPickupApiServiceProvider, deliveryApiServiceProvider, customerApiServiceProvider, mProvinceListLazyProvider, mIsChineseProvider);
  }

  public static DataManagerImp provideInstance(
      Provider<MobileApp> mAppProvider,
      Provider<Realm> mRealmProvider,
      Provider<AmsApiService> mAmsApiServiceProvider,
      Provider<MsrApiService> mMsrApiServiceProvider,
      Provider<PickupApiService> mPickupApiServiceProvider,
      Provider<DeliveryApiService> deliveryApiServiceProvider,
      Provider<CustomerApiService> customerApiServiceProvider,
      Provider<List<ProvinceEntity>> mProvinceListLazyProvider,
      Provider<Boolean> mIsChineseProvider) {
    // DoubleCheck.lazy defers the province provider until the first Lazy.get. It then caches that
    // list for this DataManagerImp, so later reads reuse it instead of calling the provider again.
    return new DataManagerImp(mAppProvider.get(), mRealmProvider, mAmsApiServiceProvider.get(), mMsrApiServiceProvider.get(), mPickupApiServiceProvider.get(), deliveryApiServiceProvider.get(), customerApiServiceProvider.get(), DoubleCheck.lazy(mProvinceListLazyProvider), mIsChineseProvider.get());
  }

  public static DataManagerImp_Factory create(
      Provider<MobileApp> mAppProvider,
      Provider<Realm> mRealmProvider,
      Provider<AmsApiService> mAmsApiServiceProvider,
      Provider<MsrApiService> mMsrApiServiceProvider,
      Provider<PickupApiService> mPickupApiServiceProvider,
      Provider<DeliveryApiService> deliveryApiServiceProvider,
      Provider<CustomerApiService> customerApiServiceProvider,
      Provider<List<ProvinceEntity>> mProvinceListLazyProvider,
      Provider<Boolean> mIsChineseProvider) {
    return new DataManagerImp_Factory(mAppProvider, mRealmProvider, mAmsApiServiceProvider, mMsrApiServiceProvider, mPickupApiServiceProvider, deliveryApiServiceProvider, customerApiServiceProvider, mProvinceListLazyProvider, mIsChineseProvider);
  }

  /**
   * Takes resolved services, a Lazy province list and a plain boolean. The Realm provider is the
   * only Provider left, kept so DataManagerImp can fetch Realm itself.
   */
  public static DataManagerImp newDataManagerImp(
      MobileApp mApp,
      Provider<Realm> mRealmProvider,
      AmsApiService mAmsApiService,
      MsrApiService mMsrApiService,
      PickupApiService mPickupApiService,
      DeliveryApiService deliveryApiService,
      CustomerApiService customerApiService,
      Lazy<List<ProvinceEntity>> mProvinceListLazy,
      boolean mIsChinese) {
    return new DataManagerImp(mApp, mRealmProvider, mAmsApiService, mMsrApiService, mPickupApiService, deliveryApiService, customerApiService, mProvinceListLazy, mIsChinese);
  }
}
