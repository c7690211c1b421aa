/*
 * Lets dagger-android inject ReloadStocksIntentService, whose subcomponent builder is bound under
 * its class key in the service injector factory map. The key has to be the runtime class of the
 * service that asks for injection, because the lookup uses that class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.ReloadStocksIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds reload stocks job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindReloadStocksJobIntentService.ReloadStocksIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindReloadStocksJobIntentService {

    /**
     * Closed off because a module made only of abstract bindings needs no instance.
     */
    private JobBindingModule_BindReloadStocksJobIntentService() {}

    /**
     * Binds reload stocks injector factory.
     *
     * @param builder subcomponent builder
     * @return binded injector
     */
    @Binds
    @IntoMap
    @ServiceKey(ReloadStocksIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(ReloadStocksIntentServiceSubcomponent.Builder builder);

    /**
     * It lists no modules, so every dependency of the service must come from the parent component.
     */
    @Subcomponent
    public interface ReloadStocksIntentServiceSubcomponent extends AndroidInjector<ReloadStocksIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReloadStocksIntentService> { }
    }
}
