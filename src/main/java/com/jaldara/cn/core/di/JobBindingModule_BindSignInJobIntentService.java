/*
 * Maps the SignInJobIntentService class to the builder of SignInJobIntentServiceSubcomponent
 * inside dagger-android's multibound service injector factory map, which is how that service's
 * dependencies get injected.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.SignInJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindSignInJobIntentService.SignInJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindSignInJobIntentService {

    private JobBindingModule_BindSignInJobIntentService() {}

    @Binds
    @IntoMap
    @ServiceKey(SignInJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(SignInJobIntentServiceSubcomponent.Builder builder);

    /**
     * Any dependency the service needs must be reachable from the parent component, as this
     * subcomponent declares no modules of its own.
     */
    @Subcomponent
    public interface SignInJobIntentServiceSubcomponent extends AndroidInjector<SignInJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInJobIntentService> { }
    }
}
