package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.UnReadMiniPromotionJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds unread mini promotions job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindUnReadMiniPromotionsJobIntentService.MiniPromotionUnreadJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindUnReadMiniPromotionsJobIntentService {

    /**
     * Not instantiable: the module holds only abstract bindings, so Dagger never needs an
     * instance.
     */
    private JobBindingModule_BindUnReadMiniPromotionsJobIntentService() {}

    /**
     * Binds unread mini promotions injector factory.
     *
     * @param builder subcomponent builder
     * @return binded injector
     */
    @Binds
    @IntoMap
    @ServiceKey(UnReadMiniPromotionJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            MiniPromotionUnreadJobIntentServiceSubcomponent.Builder builder);

    /**
     * Keyed by UnReadMiniPromotionJobIntentService, the class that JobUtil enqueues under this
     * job's name (no file holds a MiniPromotionUnreadJobIntentService).
     */
    @Subcomponent
    public interface MiniPromotionUnreadJobIntentServiceSubcomponent
            extends AndroidInjector<UnReadMiniPromotionJobIntentService> {

        /**
         * Creates the subcomponent with the service instance as its seed.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnReadMiniPromotionJobIntentService> {}
    }
}
