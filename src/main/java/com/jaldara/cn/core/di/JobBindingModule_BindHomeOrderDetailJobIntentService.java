/*
 * Lets dagger.android inject OrderDetailJobIntentService. The @Binds @IntoMap method puts the
 * subcomponent Builder into the Service injector map under the service's class key. That
 * subcomponent, an AndroidInjector for the service, performs the member injection when the service
 * requests it.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.OrderDetailJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      JobBindingModule_BindHomeOrderDetailJobIntentService.OrderDetailJobIntentServiceSubcomponent
          .class
)
public abstract class JobBindingModule_BindHomeOrderDetailJobIntentService {
  private JobBindingModule_BindHomeOrderDetailJobIntentService() {}

  /**
   * The map key is OrderDetailJobIntentService.class; binding another factory under that same key
   * would make Dagger fail the graph with a duplicate key.
   */
  @Binds
  @IntoMap
  @ServiceKey(OrderDetailJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      OrderDetailJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderDetailJobIntentServiceSubcomponent
      extends AndroidInjector<OrderDetailJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailJobIntentService> {}
  }
}
