/*
 * Hooks DeviceRegistrationJobIntentService into dagger.android. A subcomponent is declared for it,
 * and its Builder is bound, as an AndroidInjector.Factory, into the service-keyed factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.DeviceRegistrationJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindDeviceRegistrationJobIntentService.DeviceRegistrationJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindDeviceRegistrationJobIntentService {

  /**
   * The private constructor prevents instantiation, since the class only carries binding
   * declarations.
   */
  private JobBindingModule_BindDeviceRegistrationJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(DeviceRegistrationJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(DeviceRegistrationJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface DeviceRegistrationJobIntentServiceSubcomponent extends AndroidInjector<DeviceRegistrationJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceRegistrationJobIntentService> {
    }
  }
}
