/*
 * Supplies a DeviceRegisterApiService to Dagger from PushServiceModule. get() routes through the
 * static provideDeviceRegisterApiService, which rejects a null result.
 */
package app.injection.factory;

import com.jaldara.cn.services.push.register.DeviceRegisterApiService;

public final class DeviceRegisterApiServiceFactory implements dagger.internal.Factory<DeviceRegisterApiService> {
  private final PushServiceModule instance;

  public DeviceRegisterApiServiceFactory(PushServiceModule instance) {
    this.instance = instance;
  }

  public static DeviceRegisterApiServiceFactory create(PushServiceModule instance) {
    return new DeviceRegisterApiServiceFactory(instance);
  }

  @Override
  public DeviceRegisterApiService get() {
    // Each call asks the module again. Any reuse of one service instance is up to the module.
    return provideDeviceRegisterApiService(instance);
  }

  public static DeviceRegisterApiService provideDeviceRegisterApiService(PushServiceModule instance) {
    DeviceRegisterApiService service = instance.provideDeviceRegisterApiService();
    // A null from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
