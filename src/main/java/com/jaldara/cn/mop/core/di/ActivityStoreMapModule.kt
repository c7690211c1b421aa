/*
 * A Dagger module that supplies a PickupStoreLocatorDecorator wrapping the injected
 * PickupStoreLocatorActivity; it is unscoped, so each request gets a new instance.
 */
package com.jaldara.cn.mop.core.di

import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorDecorator
import dagger.Module
import dagger.Provides

@Module
class ActivityStoreMapModule {
    @Provides
    fun provideStoreMapActivity(activity: PickupStoreLocatorActivity): PickupStoreLocatorDecorator {
        return PickupStoreLocatorDecorator(activity)
    }
}
