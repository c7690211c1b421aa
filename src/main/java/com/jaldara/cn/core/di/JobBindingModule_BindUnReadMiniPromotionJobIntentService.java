/*
 * Binds UnReadMiniPromotionJobIntentService to its own subcomponent builder in the dagger-android
 * service injector factory map, so the service's dependencies are injected by a lookup on its
 * class. The subcomponent lists no modules and takes its bindings from the parent component.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.UnReadMiniPromotionJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds unread mini promotion job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindUnReadMiniPromotionJobIntentService.UnReadMiniPromotionJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindUnReadMiniPromotionJobIntentService {

    /**
     * Construction is blocked because Dagger uses abstract module bindings without an instance.
     */
    private JobBindingModule_BindUnReadMiniPromotionJobIntentService() {}

    /**
     * Binds unread mini promotion injector factory.
     *
     * @param builder subcomponent builder
     * @return binded injector
     */
    @Binds
    @IntoMap
    @ServiceKey(UnReadMiniPromotionJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(UnReadMiniPromotionJobIntentServiceSubcomponent.Builder builder);

    /**
     * Typed to UnReadMiniPromotionJobIntentService, matching the map key.
     */
    @Subcomponent
    public interface UnReadMiniPromotionJobIntentServiceSubcomponent extends AndroidInjector<UnReadMiniPromotionJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnReadMiniPromotionJobIntentService> { }
    }
}
