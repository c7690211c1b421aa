/*
 * Registers HomeTitleJobIntentService with dagger.android. It declares a subcomponent for that
 * service and places the subcomponent's Builder in the service-keyed map of AndroidInjector
 * factories.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.HomeTitleJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindHomeTitleJobIntentService.HomeTitleJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindHomeTitleJobIntentService {

  private JobBindingModule_BindHomeTitleJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(HomeTitleJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(HomeTitleJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface HomeTitleJobIntentServiceSubcomponent extends AndroidInjector<HomeTitleJobIntentService> {
    /**
     * Has no members of its own; seedInstance and build come from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeTitleJobIntentService> {
    }
  }
}
