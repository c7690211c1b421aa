/*
 * Builds the executor and the Picasso-using decorator for RecommendPromotionActivity. No view
 * model is provided for this screen.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.minipromotion.RecommendPromotionActivity
import com.jaldara.cn.ui.minipromotion.RecommendPromotionDecorator
import com.jaldara.cn.ui.minipromotion.RecommendPromotionExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityRecommendPromotionModule {

    /**
     * Dagger binds by return type, so the method name has no effect on which type this supplies.
     * Each request gets a new executor.
     */
    @Provides
    fun provideMiniPromotionPosterExecutor(activity: RecommendPromotionActivity): RecommendPromotionExecutor {
        return RecommendPromotionExecutor(activity)
    }

    @Provides
    fun provideMiniPromotionPosterDecorator(activity: RecommendPromotionActivity, picasso: Picasso): RecommendPromotionDecorator {
        return RecommendPromotionDecorator(activity, picasso)
    }
}
