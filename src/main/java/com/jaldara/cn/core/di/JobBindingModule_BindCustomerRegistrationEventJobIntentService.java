/*
 * Lets CustomerRegistrationEventJobIntentService receive its dependencies through dagger.android.
 * It declares a subcomponent for the service and binds the subcomponent's Builder into the map of
 * AndroidInjector factories keyed by that service class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.CustomerRegistrationEventJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindCustomerRegistrationEventJobIntentService.CustomerRegistrationEventJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindCustomerRegistrationEventJobIntentService {

  private JobBindingModule_BindCustomerRegistrationEventJobIntentService() {
  }

  /**
   * The map key is the service class, so each service type has exactly one injector factory in a
   * component.
   */
  @Binds
  @IntoMap
  @ServiceKey(CustomerRegistrationEventJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CustomerRegistrationEventJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface CustomerRegistrationEventJobIntentServiceSubcomponent extends AndroidInjector<CustomerRegistrationEventJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerRegistrationEventJobIntentService> {
    }
  }
}
