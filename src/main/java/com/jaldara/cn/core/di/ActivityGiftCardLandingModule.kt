/*
 * Binds an executor and a decorator for GiftCardLandingActivity. Both are constructed from the
 * activity alone and rebuilt on every injection, and this module binds no ViewModel.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.pay.GiftCardLandingActivity
import com.jaldara.cn.ui.pay.GiftCardLandingDecorator
import com.jaldara.cn.ui.pay.GiftCardLandingExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityGiftCardLandingModule{

    @Provides
    fun provideGiftCardLandingExecutor(activity: GiftCardLandingActivity) : GiftCardLandingExecutor {
        return GiftCardLandingExecutor(activity)
    }

    @Provides
    fun provideGiftCardLandingDecorator(activity: GiftCardLandingActivity) : GiftCardLandingDecorator{
        return GiftCardLandingDecorator(activity)
    }
}
