/*
 * Supplies a DeliveryGroupApi to Dagger by taking a DeliveryDataManagerImpl from its provider. The
 * module's provideModDataManager is still called with that manager, and the manager itself is then
 * returned as the API.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.delivery.api.group.DeliveryDataManagerImpl;
import app.delivery.api.group.DeliveryGroupApi;

import com.jaldara.cn.delivery.di.ModApiServiceModule;

public final class OrderHistoryServiceProvider implements Factory<DeliveryGroupApi> {
  private final ModApiServiceModule module;
  private final javax.inject.Provider<DeliveryDataManagerImpl> modDataManagerProvider;

  public OrderHistoryServiceProvider(ModApiServiceModule module, javax.inject.Provider<DeliveryDataManagerImpl> modDataManagerProvider) {
    this.module = module;
    this.modDataManagerProvider = modDataManagerProvider;
  }

  @Override
  public DeliveryGroupApi get() {
    return provide(module, modDataManagerProvider.get());
  }


  public static DeliveryGroupApi provide(ModApiServiceModule module,
      DeliveryDataManagerImpl modDataManager) {
    // The module's result is not used; the given data manager itself is returned.
    module.provideModDataManager(modDataManager);
    // Checks the injected manager rather than any module result; a null manager from the provider
    // throws NullPointerException here, after the module call has already run.
    Preconditions.checkNotNullFromProvides(modDataManager);
    // The cast succeeds only if the runtime object is a DeliveryGroupApi; otherwise it throws
    // ClassCastException.
    return (DeliveryGroupApi) modDataManager;
  }
}
