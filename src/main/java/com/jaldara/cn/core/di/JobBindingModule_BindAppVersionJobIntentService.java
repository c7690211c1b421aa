/*
 * Lets AppVersionJobIntentService be injected through dagger.android. The module declares a
 * subcomponent for that service and binds the subcomponent's Builder into a map of AndroidInjector
 * factories keyed by the service class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.AppVersionJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindAppVersionJobIntentService.AppVersionJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindAppVersionJobIntentService {

  /**
   * The private constructor keeps this class a holder of binding declarations that is never
   * instantiated.
   */
  private JobBindingModule_BindAppVersionJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(AppVersionJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(AppVersionJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface AppVersionJobIntentServiceSubcomponent extends AndroidInjector<AppVersionJobIntentService> {
    /**
     * Has no members of its own; seedInstance and build come from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppVersionJobIntentService> {
    }
  }
}
