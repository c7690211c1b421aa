/*
 * A Dagger module that provides both the executor and the decorator for the store details screen,
 * each built from the injected PickupStoreDetailsActivity.
 */
package com.jaldara.cn.mop.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsDecorator
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsExecutor
import dagger.Module
import dagger.Provides

@Module
class PickupActivityStoreDetailsModule {
    /**
     * Unscoped, so every injection point receives a fresh executor tied to that activity.
     */
    @Provides
    fun provideStoreDetailsExecutor(activity: PickupStoreDetailsActivity): PickupStoreDetailsExecutor {
        return PickupStoreDetailsExecutor(activity)
    }

    @Provides
    fun provideStoreDetailsDecorator(activity: PickupStoreDetailsActivity, picasso: Picasso): PickupStoreDetailsDecorator {
        return PickupStoreDetailsDecorator(activity)
    }
}
