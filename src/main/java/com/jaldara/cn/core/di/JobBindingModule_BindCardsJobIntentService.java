/*
 * Hooks CardsJobIntentService into dagger.android injection. A subcomponent is declared for it,
 * and its Builder is bound into the service-keyed map of AndroidInjector factories.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.CardsJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindCardsJobIntentService.CardsJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindCardsJobIntentService {

  private JobBindingModule_BindCardsJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(CardsJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CardsJobIntentServiceSubcomponent.Builder builder);

  /**
   * Empty body: the members-injection method comes from AndroidInjector, typed to
   * CardsJobIntentService.
   */
  @Subcomponent
  public interface CardsJobIntentServiceSubcomponent extends AndroidInjector<CardsJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardsJobIntentService> {
    }
  }
}
