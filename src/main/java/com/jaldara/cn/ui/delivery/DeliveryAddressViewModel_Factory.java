/*
 * Creates DeliveryAddressViewModel objects for Dagger. The DataManager and PoiUtil dependencies
 * come from two providers stored at construction. On each get, provideInstance resolves both
 * providers and passes the results to a new view model.
 */
package com.jaldara.cn.ui.delivery;

import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.util.PoiUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<PoiUtil> poiUtilProvider;

  public DeliveryAddressViewModel_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<PoiUtil> poiUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.poiUtilProvider = poiUtilProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    return provideInstance(mDataManagerProvider, poiUtilProvider);
  }

  /**
   * The DataManager provider is resolved before the PoiUtil provider because Java evaluates
   * arguments left to right. Any side effects of the lookups happen in that order.
   */
  public static DeliveryAddressViewModel provideInstance(Provider<DataManager> mDataManagerProvider,
      Provider<PoiUtil> poiUtilProvider) {
    return new DeliveryAddressViewModel(mDataManagerProvider.get(), poiUtilProvider.get());
  }

  public static DeliveryAddressViewModel_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<PoiUtil> poiUtilProvider) {
    return new DeliveryAddressViewModel_Factory(mDataManagerProvider, poiUtilProvider);
  }

  /**
   * For callers that hold both dependencies already. No provider lookup takes place.
   */
  public static DeliveryAddressViewModel newDeliveryAddressViewModel(DataManager mDataManager,
      PoiUtil poiUtil) {
    return new DeliveryAddressViewModel(mDataManager, poiUtil);
  }
}
