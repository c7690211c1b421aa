/*
 * Provides the gift card category screen's decorator, which needs Picasso alongside the activity.
 * It also provides the ViewModel, which is held in GiftCardCategoryActivity's ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.pay.GiftCardCategoryActivity
import com.jaldara.cn.ui.pay.GiftCardCategoryDecorator
import com.jaldara.cn.ui.pay.GiftCardCategoryViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityGiftCardCategoryModule{

    @Provides
    fun provideGiftCardCategoryDecorator(
            activity: GiftCardCategoryActivity,
            picasso: Picasso
    ): GiftCardCategoryDecorator {
        // Built fresh on each injection, since the method carries no scope annotation.
        return GiftCardCategoryDecorator(activity, picasso)
    }

    @Provides
    fun provideGiftCardCategoryViewModel(
            activity: GiftCardCategoryActivity,
            factory: ViewModelProvider.Factory
    ): GiftCardCategoryViewModel {
        // The factory creates the ViewModel only when the store holds none of this class.
        return ViewModelProviders.of(
                activity,
                factory
        ).get(GiftCardCategoryViewModel::class.java)
    }
}
