/*
 * Provides the store filter screen's decorator, built from StoreFilterActivity. It also provides
 * the screen's view model, which is retrieved from the activity's ViewModel store via the injected
 * factory.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.stores.StoreFilterActivity
import com.jaldara.cn.ui.stores.StoreFilterDecorator
import com.jaldara.cn.ui.stores.StoreFilterViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityStoreFilterModule {

    @Provides
    fun provideStoreFilterDecorator(activity: StoreFilterActivity): StoreFilterDecorator {
        return StoreFilterDecorator(activity)
    }

    @Provides
    fun provideStoreFilterViewModel(activity: StoreFilterActivity, factory: ViewModelProvider.Factory): StoreFilterViewModel {
        // The factory is consulted only if no StoreFilterViewModel is stored yet, so all
        // injections in the activity share one.
        return ViewModelProviders.of(activity, factory)[StoreFilterViewModel::class.java]
    }
}
