/*
 * Provides the dagger-android injector binding for StartUpJobIntentService: a subcomponent for
 * that service alone, whose builder is bound into the service injector factory map under the
 * service's class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.StartUpJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindStartUpJobIntentService.StartUpJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindStartUpJobIntentService {

    private JobBindingModule_BindStartUpJobIntentService() {}

    /**
     * The wildcard return type lets factories for different service classes share one map.
     */
    @Binds
    @IntoMap
    @ServiceKey(StartUpJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(StartUpJobIntentServiceSubcomponent.Builder builder);

    /**
     * It has no modules, so it resolves everything through its parent.
     */
    @Subcomponent
    public interface StartUpJobIntentServiceSubcomponent extends AndroidInjector<StartUpJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StartUpJobIntentService> { }
    }
}
