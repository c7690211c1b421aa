package app.injection.factory;

import com.jaldara.cn.services.push.register.DeviceRegisterApiService;

public final class DeviceRegisterApiServiceFactory implements q.e.b_2<DeviceRegisterApiService> {
  /**
   * Takes the service from the module; the result passes through q.e.d.e before returning.
   */
  public static DeviceRegisterApiService provideDeviceRegisterApiService(PushServiceModule instance) {
    DeviceRegisterApiService service = instance.provideDeviceRegisterApiService();
    q.e.d.e(service);
    return service;
  }
}
