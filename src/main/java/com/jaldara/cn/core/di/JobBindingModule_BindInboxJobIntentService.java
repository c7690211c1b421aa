/*
 * Lets InboxJobIntentService be injected through dagger.android. The module declares a
 * subcomponent for it and binds that subcomponent's Builder into the map of AndroidInjector
 * factories keyed by service class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.InboxJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindInboxJobIntentService.InboxJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindInboxJobIntentService {

  private JobBindingModule_BindInboxJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(InboxJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(InboxJobIntentServiceSubcomponent.Builder builder);

  /**
   * Empty body: AndroidInjector supplies the inject method typed to InboxJobIntentService.
   */
  @Subcomponent
  public interface InboxJobIntentServiceSubcomponent extends AndroidInjector<InboxJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InboxJobIntentService> {
    }
  }
}
