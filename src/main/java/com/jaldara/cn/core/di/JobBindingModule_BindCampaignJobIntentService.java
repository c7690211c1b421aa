/*
 * Registers CampaignJobIntentService with dagger.android. It declares a subcomponent that injects
 * that service and maps the subcomponent's Builder, as an AndroidInjector.Factory, under the
 * service's class key.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.CampaignJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindCampaignJobIntentService.CampaignJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindCampaignJobIntentService {

  private JobBindingModule_BindCampaignJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(CampaignJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CampaignJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface CampaignJobIntentServiceSubcomponent extends AndroidInjector<CampaignJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CampaignJobIntentService> {
    }
  }
}
