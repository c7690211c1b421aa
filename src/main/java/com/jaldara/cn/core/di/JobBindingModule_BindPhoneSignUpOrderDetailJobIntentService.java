/*
 * Registers member injection for PhoneSignUpOrderDetailJobIntentService with dagger.android. The
 * nested subcomponent is an AndroidInjector for that service. The abstract @Binds method places
 * its Builder into the Service injector map, keyed by the service class, so an injection request
 * for the service builds this subcomponent.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.PhoneSignUpOrderDetailJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      JobBindingModule_BindPhoneSignUpOrderDetailJobIntentService
          .PhoneSignUpOrderDetailJobIntentServiceSubcomponent.class
)
public abstract class JobBindingModule_BindPhoneSignUpOrderDetailJobIntentService {
  private JobBindingModule_BindPhoneSignUpOrderDetailJobIntentService() {}

  @Binds
  @IntoMap
  @ServiceKey(PhoneSignUpOrderDetailJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      PhoneSignUpOrderDetailJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface PhoneSignUpOrderDetailJobIntentServiceSubcomponent
      extends AndroidInjector<PhoneSignUpOrderDetailJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<PhoneSignUpOrderDetailJobIntentService> {}
  }
}
