/*
 * Creates the promotion poster screen's executor and decorator from the activity instance bound in
 * the component; only the decorator also needs Picasso.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.minipromotion.MiniPromotionPosterActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionPosterDecorator
import com.jaldara.cn.ui.minipromotion.MiniPromotionPosterExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityMiniPromotionPosterModule {

    /**
     * Nothing is cached here, so a second injection of the executor in the same activity builds
     * another one.
     */
    @Provides
    fun provideMiniPromotionPosterExecutor(activity: MiniPromotionPosterActivity): MiniPromotionPosterExecutor {
        return MiniPromotionPosterExecutor(activity)
    }

    @Provides
    fun provideMiniPromotionPosterDecorator(activity: MiniPromotionPosterActivity, picasso: Picasso): MiniPromotionPosterDecorator {
        return MiniPromotionPosterDecorator(activity, picasso)
    }
}
