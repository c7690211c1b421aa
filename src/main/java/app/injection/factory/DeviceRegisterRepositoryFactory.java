/*
 * Supplies a DeviceRegisterRepository to Dagger. get() first pulls a DeviceRegisterApiService from
 * the injected provider, then hands it to PushServiceModule.provideDeviceRegisterRepository. The
 * provider is resolved on every get(), so each repository is built on whatever service instance
 * the provider yields at that moment. The static create and provide methods let callers build the
 * factory or the repository without an instance.
 */
package app.injection.factory;

import com.jaldara.cn.services.push.register.DeviceRegisterApiService;
import com.jaldara.cn.services.push.register.DeviceRegisterRepository;

public final class DeviceRegisterRepositoryFactory implements dagger.internal.Factory<DeviceRegisterRepository> {
  private final PushServiceModule instance;
  private final javax.inject.Provider<DeviceRegisterApiService> deviceRegisterApiServiceProvider;

  public DeviceRegisterRepositoryFactory(PushServiceModule instance, javax.inject.Provider<DeviceRegisterApiService> deviceRegisterApiServiceProvider) {
    this.instance = instance;
    this.deviceRegisterApiServiceProvider = deviceRegisterApiServiceProvider;
  }

  public static DeviceRegisterRepositoryFactory create(PushServiceModule instance, javax.inject.Provider<DeviceRegisterApiService> deviceRegisterApiServiceProvider) {
    return new DeviceRegisterRepositoryFactory(instance, deviceRegisterApiServiceProvider);
  }

  @Override
  public DeviceRegisterRepository get() {
    // The provider is called only here, at get() time, not when the factory is constructed.
    return provideDeviceRegisterRepository(instance, deviceRegisterApiServiceProvider.get());
  }

  public static DeviceRegisterRepository provideDeviceRegisterRepository(PushServiceModule instance,
      DeviceRegisterApiService deviceRegisterApiService) {
    DeviceRegisterRepository repository = instance.provideDeviceRegisterRepository(deviceRegisterApiService);
    // A null repository from the module fails fast with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
