/*
 * Registers MiniPromotionNotificationJobIntentService with dagger.android. A subcomponent is
 * declared for that service, and its Builder is bound into the map of AndroidInjector factories
 * under the service's class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.MiniPromotionNotificationJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindMiniPromotionAchieveJobIntentService.MiniPromotionNotificationJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindMiniPromotionAchieveJobIntentService {

  private JobBindingModule_BindMiniPromotionAchieveJobIntentService() {
  }

  /**
   * The key and the subcomponent both name MiniPromotionNotificationJobIntentService, so the map
   * lookup uses that class and not the module's own name.
   */
  @Binds
  @IntoMap
  @ServiceKey(MiniPromotionNotificationJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(MiniPromotionNotificationJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface MiniPromotionNotificationJobIntentServiceSubcomponent extends AndroidInjector<MiniPromotionNotificationJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MiniPromotionNotificationJobIntentService> {
    }
  }
}
