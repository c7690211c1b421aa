package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.MiniPromotionUnreadJobIntentService;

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
    @ServiceKey(MiniPromotionUnreadJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            MiniPromotionUnreadJobIntentServiceSubcomponent.Builder builder);

    /**
     * Keyed by MiniPromotionUnreadJobIntentService; it coexists with the UnReadMiniPromotion
     * module only because the service classes differ.
     */
    @Subcomponent
    public interface MiniPromotionUnreadJobIntentServiceSubcomponent
            extends AndroidInjector<MiniPromotionUnreadJobIntentService> {

        /**
         * Creates the subcomponent with the service instance as its seed.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MiniPromotionUnreadJobIntentService> {}
    }
}
