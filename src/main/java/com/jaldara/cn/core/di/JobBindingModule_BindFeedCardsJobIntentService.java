/*
 * Makes FeedCardsJobIntentService injectable through dagger.android. A subcomponent is declared
 * for the service, and its Builder is bound into the map of AndroidInjector factories keyed by the
 * service class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.FeedCardsJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindFeedCardsJobIntentService.FeedCardsJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindFeedCardsJobIntentService {

  private JobBindingModule_BindFeedCardsJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(FeedCardsJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(FeedCardsJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface FeedCardsJobIntentServiceSubcomponent extends AndroidInjector<FeedCardsJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedCardsJobIntentService> {
    }
  }
}
