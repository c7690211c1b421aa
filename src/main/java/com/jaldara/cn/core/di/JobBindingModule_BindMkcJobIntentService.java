/*
 * Lets dagger-android inject MkcJobIntentService by putting the builder of the declared
 * subcomponent into the map of service injector factories, keyed by the service class, where a
 * dispatching injector finds it.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.MkcJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindMkcJobIntentService.MkcJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindMkcJobIntentService {

    private JobBindingModule_BindMkcJobIntentService() {}

    /**
     * This works because AndroidInjector.Builder implements AndroidInjector.Factory, so the
     * builder is bound as it is.
     */
    @Binds
    @IntoMap
    @ServiceKey(MkcJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(MkcJobIntentServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface MkcJobIntentServiceSubcomponent extends AndroidInjector<MkcJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MkcJobIntentService> { }
    }
}
