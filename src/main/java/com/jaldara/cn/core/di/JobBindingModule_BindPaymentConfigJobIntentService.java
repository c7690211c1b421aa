/*
 * Wires PaymentConfigJobIntentService into dagger-android through a map entry whose key is the
 * service class and whose value is the builder of its own subcomponent, declared below and listed
 * in the module annotation.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.PaymentConfigJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindPaymentConfigJobIntentService.PaymentConfigJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindPaymentConfigJobIntentService {

    private JobBindingModule_BindPaymentConfigJobIntentService() {}

    /**
     * A second map entry with the same PaymentConfigJobIntentService key in one component would
     * make the component fail to build, so each service class may be bound only once.
     */
    @Binds
    @IntoMap
    @ServiceKey(PaymentConfigJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(PaymentConfigJobIntentServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface PaymentConfigJobIntentServiceSubcomponent extends AndroidInjector<PaymentConfigJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentConfigJobIntentService> { }
    }
}
