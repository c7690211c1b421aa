/*
 * Provides a new GiftCardTransactionDecorator per injection, built from
 * GiftCardTransactionActivity; the module binds nothing else.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.pay.GiftCardTransactionActivity
import com.jaldara.cn.ui.pay.GiftCardTransactionDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityGiftCardTransactionModule {

    @Provides
    fun provideGiftCardTransactionDecorator(activity: GiftCardTransactionActivity) : GiftCardTransactionDecorator{
        return GiftCardTransactionDecorator(activity)
    }

}
