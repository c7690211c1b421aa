/*
 * Registers the injector for MkpJobIntentService: the subcomponent listed in the module annotation
 * has its builder stored in the service injector factory map under the MkpJobIntentService class
 * key.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.MkpJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindMkpJobIntentService.MkpJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindMkpJobIntentService {

    /**
     * Dagger needs no instance of a module whose bindings are all abstract, so construction is
     * closed off.
     */
    private JobBindingModule_BindMkpJobIntentService() {}

    @Binds
    @IntoMap
    @ServiceKey(MkpJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(MkpJobIntentServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface MkpJobIntentServiceSubcomponent extends AndroidInjector<MkpJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MkpJobIntentService> { }
    }
}
