/*
 * Wires StoresJobIntentService into dagger.android injection. The @Binds @IntoMap method files the
 * nested subcomponent's Builder in the Service injector map under StoresJobIntentService.class.
 * Injecting the service then looks up that entry and builds the subcomponent that fills its
 * fields.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.StoresJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      JobBindingModule_BindStoresJobIntentService.StoresJobIntentServiceSubcomponent.class
)
public abstract class JobBindingModule_BindStoresJobIntentService {
  /**
   * The class is abstract with a private constructor, so Dagger only reads it as a module and
   * never instantiates it.
   */
  private JobBindingModule_BindStoresJobIntentService() {}

  @Binds
  @IntoMap
  @ServiceKey(StoresJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      StoresJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface StoresJobIntentServiceSubcomponent
      extends AndroidInjector<StoresJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoresJobIntentService> {}
  }
}
