/*
 * Makes CategoriesSyncJobIntentService injectable through dagger.android. It declares a
 * subcomponent for the service and binds that subcomponent's Builder into the map of
 * AndroidInjector factories keyed by CategoriesSyncJobIntentService.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.CategoriesSyncJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindCategoriesJobIntentService.CategoriesSyncJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindCategoriesJobIntentService {

  private JobBindingModule_BindCategoriesJobIntentService() {
  }

  @Binds
  @IntoMap
  @ServiceKey(CategoriesSyncJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CategoriesSyncJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface CategoriesSyncJobIntentServiceSubcomponent extends AndroidInjector<CategoriesSyncJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoriesSyncJobIntentService> {
    }
  }
}
