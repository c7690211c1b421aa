package app.injection.factory;

import com.jaldara.cn.services.push.register.DeviceRegisterApiService;
import com.jaldara.cn.services.push.register.DeviceRegisterRepository;

public final class DeviceRegisterRepositoryFactory implements q.e.b_2<DeviceRegisterRepository> {
  /**
   * The repository is built from the api service passed in, so that service must be provided
   * first.
   */
  public static DeviceRegisterRepository provideDeviceRegisterRepository(PushServiceModule instance,
      DeviceRegisterApiService deviceRegisterApiService) {
    DeviceRegisterRepository repository = instance.provideDeviceRegisterRepository(deviceRegisterApiService);
    q.e.d.e(repository);
    return repository;
  }
}
