/*
 * Supplies GiftCardManageActivity with a decorator that receives the Picasso instance, and with a
 * ViewModel held by the activity's ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.pay.GiftCardManageActivity
import com.jaldara.cn.ui.pay.GiftCardManageDecorator
import com.jaldara.cn.ui.pay.GiftCardManageViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityGiftCardManageModule{

    @Provides
    fun provideGiftCardManageDecorator(
            activity: GiftCardManageActivity,
            picasso: Picasso
    ): GiftCardManageDecorator {
        return GiftCardManageDecorator(activity, picasso)
    }

    @Provides
    fun provideGiftCardManageViewModel(
            activity: GiftCardManageActivity,
            factory: ViewModelProvider.Factory
    ): GiftCardManageViewModel {
        // Keyed by class, so a second request from the same activity returns the stored instance
        // without consulting the factory.
        return ViewModelProviders.of(activity, factory)
                .get(GiftCardManageViewModel::class.java)
    }
}
