/*
 * Provides the promotion detail screen's executor and decorator, both built directly around the
 * activity; no view model is wired here.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.minipromotion.MiniPromotionDetailActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionDetailDecorator
import com.jaldara.cn.ui.minipromotion.MiniPromotionDetailExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityMiniPromotionDetailModule {

    /**
     * With no scope annotation, Dagger calls this again for each injection point, so each request
     * makes a new executor.
     */
    @Provides
    fun provideMiniPromotionDetailExecutor(activity: MiniPromotionDetailActivity): MiniPromotionDetailExecutor {
        return MiniPromotionDetailExecutor(activity)
    }

    @Provides
    fun provideMiniPromotionDetailDecorator(activity: MiniPromotionDetailActivity, picasso: Picasso): MiniPromotionDetailDecorator {
        return MiniPromotionDetailDecorator(activity, picasso)
    }
}
