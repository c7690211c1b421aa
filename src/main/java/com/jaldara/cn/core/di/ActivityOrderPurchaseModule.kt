/*
 * Binds the order purchase screen's decorator, which loads images through Picasso, and an
 * OrderReloadViewModel held by the activity.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.order.OrderPurchaseActivity
import com.jaldara.cn.ui.order.OrderPurchaseDecorator
import com.jaldara.cn.ui.order.OrderReloadViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityOrderPurchaseModule {

    @Provides
    fun provideOrderPurchaseDecorator(activity: OrderPurchaseActivity, picasso: Picasso): OrderPurchaseDecorator {
        return OrderPurchaseDecorator(activity, picasso)
    }

    /**
     * The method name says order view model, but the bound type is OrderReloadViewModel, and that
     * is the type injection sites must request.
     */
    @Provides
    fun provideOrderViewModel(activity: OrderPurchaseActivity, factory: ViewModelProvider.Factory): OrderReloadViewModel {
        return ViewModelProviders.of(activity, factory).get(OrderReloadViewModel::class.java)
    }
}
