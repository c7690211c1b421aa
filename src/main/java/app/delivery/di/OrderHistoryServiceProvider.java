package app.delivery.di;

import app.delivery.api.group.DeliveryDataManagerImpl;
import app.delivery.api.group.DeliveryGroupApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class OrderHistoryServiceProvider implements q.e.b_2<DeliveryGroupApi> {

  /**
   * The same modDataManager object is returned, typed as DeliveryGroupApi.
   */
  public static DeliveryGroupApi provide(ModApiServiceModule module,
      DeliveryDataManagerImpl modDataManager) {
    // The module's result is not used; the given data manager itself is returned.
    module.provideModDataManager(modDataManager);
    q.e.d.e(modDataManager);
    // This cast throws ClassCastException unless the manager's runtime class implements
    // DeliveryGroupApi.
    return (DeliveryGroupApi) modDataManager;
  }
}
