/*
 * Gives RewardsSyncJobIntentService its own injector subcomponent and binds that subcomponent's
 * builder into the dagger-android service factory map under the RewardsSyncJobIntentService class.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.RewardsSyncJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds job intent serivce injector factories.
 */
@dagger.Module(subcomponents = JobBindingModule_BindRewardsJobIntentService.RewardsSyncJobIntentServiceSubcomponent.class)
public abstract class JobBindingModule_BindRewardsJobIntentService {

    private JobBindingModule_BindRewardsJobIntentService() {}

    /**
     * Only the key and the bound type matter here: the method has no body, and Dagger reads just
     * its signature to create the map entry.
     */
    @Binds
    @IntoMap
    @ServiceKey(RewardsSyncJobIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(RewardsSyncJobIntentServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface RewardsSyncJobIntentServiceSubcomponent extends AndroidInjector<RewardsSyncJobIntentService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RewardsSyncJobIntentService> { }
    }
}
