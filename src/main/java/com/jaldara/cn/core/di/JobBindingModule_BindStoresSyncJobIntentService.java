/*
 * Enables dagger-android injection of StoresSyncJobIntentService by keying that class to its
 * subcomponent's builder in the service injector factory map. The subcomponent is declared below
 * and listed in the module annotation, so it becomes a child of whichever component installs this
 * module.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.StoresSyncJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds stores sync job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindStoresSyncJobIntentService.StoresSyncJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindStoresSyncJobIntentService {

    private JobBindingModule_BindStoresSyncJobIntentService() {}

    /**
     * Binds stores sync injector factory.
     *
     * @param builder subcomponent builder
     * @return binded injector
     */
    @Binds
    @IntoMap
    @ServiceKey(StoresSyncJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(StoresSyncJobIntentServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface StoresSyncJobIntentServiceSubcomponent extends AndroidInjector<StoresSyncJobIntentService> {
        /**
         * Dagger implements this builder, and the map stores it typed only as
         * AndroidInjector.Factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoresSyncJobIntentService> { }
    }
}
