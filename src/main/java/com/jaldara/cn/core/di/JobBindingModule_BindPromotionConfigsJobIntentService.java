/*
 * Adds PromotionConfigsJobIntentService to the services dagger-android can inject, by binding the
 * builder of its own subcomponent into the factory map under the service's class key.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.PromotionConfigsJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindPromotionConfigsJobIntentService.PromotionConfigsJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindPromotionConfigsJobIntentService {

    private JobBindingModule_BindPromotionConfigsJobIntentService() {}

    @Binds
    @IntoMap
    @ServiceKey(PromotionConfigsJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(PromotionConfigsJobIntentServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface PromotionConfigsJobIntentServiceSubcomponent extends AndroidInjector<PromotionConfigsJobIntentService> {
        /**
         * An empty abstract body is enough: AndroidInjector.Builder's create method seeds the
         * service instance and then calls build, and Dagger implements both.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PromotionConfigsJobIntentService> { }
    }
}
