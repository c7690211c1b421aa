/*
 * Builds the store details screen's executor and decorator from StoreDetailsActivity. The
 * decorator also receives Picasso, and no view model is provided here.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.stores.StoreDetailsActivity
import com.jaldara.cn.ui.stores.StoreDetailsDecorator
import com.jaldara.cn.ui.stores.StoreDetailsExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityStoreDetailsModule {

    @Provides
    fun provideStoreDetailsExecutor(activity: StoreDetailsActivity): StoreDetailsExecutor {
        return StoreDetailsExecutor(activity)
    }

    /**
     * Unscoped, so each injection of StoreDetailsDecorator constructs a new one.
     */
    @Provides
    fun provideStoreDetailsDecorator(activity: StoreDetailsActivity, picasso: Picasso): StoreDetailsDecorator {
        return StoreDetailsDecorator(activity, picasso)
    }
}
