/*
 * Registers ShoppingCartJobIntentService for dagger-android injection: when that service asks to
 * be injected, the factory map keyed by its class yields the builder of the subcomponent declared
 * here, which then injects the service's members.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.ShoppingCartJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindShoppingCartJobIntentService.ShoppingCartJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindShoppingCartJobIntentService {

    private JobBindingModule_BindShoppingCartJobIntentService() {}

    @Binds
    @IntoMap
    @ServiceKey(ShoppingCartJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(ShoppingCartJobIntentServiceSubcomponent.Builder builder);

    /**
     * Each injection request goes through the builder's create, so it makes a new subcomponent
     * instance.
     */
    @Subcomponent
    public interface ShoppingCartJobIntentServiceSubcomponent extends AndroidInjector<ShoppingCartJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingCartJobIntentService> { }
    }
}
