/*
 * Wires the promotion details screen. A new executor and a Picasso-backed decorator are built from
 * the PromotionDetailsActivity on each request. The view model comes from that activity's
 * ViewModel store through the injected factory, so it survives the activity being recreated.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.PromotionDetailsDecorator
import com.jaldara.cn.ui.PromotionDetailsExecutor
import com.jaldara.cn.ui.PromotionDetailsViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityPromotionDetailsModule {

    @Provides
    fun providePromotionDetailsExecutor(activity: PromotionDetailsActivity): PromotionDetailsExecutor {
        return PromotionDetailsExecutor(activity)
    }

    @Provides
    fun providePromotionDetailsDecorator(activity: PromotionDetailsActivity, picasso: Picasso): PromotionDetailsDecorator {
        return PromotionDetailsDecorator(activity, picasso)
    }

    @Provides
    fun providePromotionDetailsViewModel(activity: PromotionDetailsActivity, factory: ViewModelProvider.Factory): PromotionDetailsViewModel {
        // Lookups are keyed by class in the activity's store, so every injection within the same
        // activity receives one shared PromotionDetailsViewModel.
        return ViewModelProviders.of(activity, factory)[PromotionDetailsViewModel::class.java]
    }
}
