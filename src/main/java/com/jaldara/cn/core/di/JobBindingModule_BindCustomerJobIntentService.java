/*
 * Registers CustomerSyncJobIntentService with dagger.android. A subcomponent is declared for that
 * service, and its Builder is bound under the service's class in the map of AndroidInjector
 * factories.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.CustomerSyncJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindCustomerJobIntentService.CustomerSyncJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindCustomerJobIntentService {

  private JobBindingModule_BindCustomerJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(CustomerSyncJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CustomerSyncJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface CustomerSyncJobIntentServiceSubcomponent extends AndroidInjector<CustomerSyncJobIntentService> {
    /**
     * Abstract and empty; seedInstance and build are inherited from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerSyncJobIntentService> {
    }
  }
}
