/*
 * Binds a DeliveryDecorator built from the injected DeliveryActivity; the provider is unscoped, so
 * each request constructs a new one.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.delivery.DeliveryDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityDeliveryModule{
    @Provides
    fun provideDeliveryDecorator(activity: DeliveryActivity) : DeliveryDecorator{
        return DeliveryDecorator(activity)
    }
}
