/*
 * Makes CardMiniPromotionJobIntentService injectable through dagger.android. It declares a
 * subcomponent for the service and binds its Builder into the service-keyed map of AndroidInjector
 * factories.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.CardMiniPromotionJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindMiniPromotionCardJobIntentService.CardMiniPromotionJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindMiniPromotionCardJobIntentService {

  private JobBindingModule_BindMiniPromotionCardJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(CardMiniPromotionJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CardMiniPromotionJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface CardMiniPromotionJobIntentServiceSubcomponent extends AndroidInjector<CardMiniPromotionJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardMiniPromotionJobIntentService> {
    }
  }
}
