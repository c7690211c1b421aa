/*
 * Binds the injector factory for OrderSettingsJobIntentService into the component's multibound map
 * of service injector factories, keyed by that class, so injecting the service builds a fresh
 * OrderSettingsJobIntentServiceSubcomponent through its builder.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.OrderSettingsJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindOrderSettingsJobIntentService.OrderSettingsJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindOrderSettingsJobIntentService {

    private JobBindingModule_BindOrderSettingsJobIntentService() {}

    @Binds
    @IntoMap
    @ServiceKey(OrderSettingsJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(OrderSettingsJobIntentServiceSubcomponent.Builder builder);

    /**
     * Extending AndroidInjector for this one service type gives the subcomponent its inject
     * method; its bindings come from what the parent component exposes.
     */
    @Subcomponent
    public interface OrderSettingsJobIntentServiceSubcomponent extends AndroidInjector<OrderSettingsJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderSettingsJobIntentService> { }
    }
}
