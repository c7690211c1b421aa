/*
 * Registers DeviceTrackJobIntentService with dagger.android by declaring a subcomponent for it.
 * That subcomponent's Builder is bound into the AndroidInjector factory map under the service
 * class key.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.DeviceTrackJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindDeviceTrackJobIntentService.DeviceTrackJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindDeviceTrackJobIntentService {

  private JobBindingModule_BindDeviceTrackJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(DeviceTrackJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(DeviceTrackJobIntentServiceSubcomponent.Builder builder);

  /**
   * The subcomponent adds nothing beyond AndroidInjector, which supplies the inject method for
   * DeviceTrackJobIntentService.
   */
  @Subcomponent
  public interface DeviceTrackJobIntentServiceSubcomponent extends AndroidInjector<DeviceTrackJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceTrackJobIntentService> {
    }
  }
}
