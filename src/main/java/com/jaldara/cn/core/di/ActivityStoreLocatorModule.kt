/*
 * Supplies the store locator screen's decorator and view model, both tied to the
 * StoreLocatorActivity instance. The view model is held in the activity's ViewModel store rather
 * than being created per injection.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.stores.StoreLocatorActivity
import com.jaldara.cn.ui.stores.StoreLocatorDecorator
import com.jaldara.cn.ui.stores.StoreLocatorViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityStoreLocatorModule {

    @Provides
    fun provideStoreLocatorDecorator(activity: StoreLocatorActivity): StoreLocatorDecorator {
        return StoreLocatorDecorator(activity)
    }

    @Provides
    fun provideStoreLocatorViewModel(activity: StoreLocatorActivity, factory: ViewModelProvider.Factory): StoreLocatorViewModel {
        // Returns the stored StoreLocatorViewModel when present, and otherwise creates one with
        // the factory.
        return ViewModelProviders.of(activity, factory)[StoreLocatorViewModel::class.java]
    }
}
