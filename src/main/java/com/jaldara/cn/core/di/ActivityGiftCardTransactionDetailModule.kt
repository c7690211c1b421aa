/*
 * Binds only a GiftCardTransactionDetailDecorator, constructed from the injected
 * GiftCardTransactionDetailActivity; the provider is unscoped, so each request creates a new
 * decorator.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.pay.GiftCardTransactionDetailActivity
import com.jaldara.cn.ui.pay.GiftCardTransactionDetailDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityGiftCardTransactionDetailModule {

    @Provides
    fun provideGiftCardTransactionDetailDecorator(activity: GiftCardTransactionDetailActivity) : GiftCardTransactionDetailDecorator{
        return GiftCardTransactionDetailDecorator(activity)
    }

}
