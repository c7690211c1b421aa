/*
 * Supplies the promotion list screen with an executor over its activity and a decorator that also
 * receives Picasso.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.minipromotion.MiniPromotionListActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionListDecorator
import com.jaldara.cn.ui.minipromotion.MiniPromotionListExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityMiniPromotionListModule {

    @Provides
    fun provideMiniPromotionListExecutor(activity: MiniPromotionListActivity): MiniPromotionListExecutor {
        return MiniPromotionListExecutor(activity)
    }

    /**
     * Picasso has no binding in this module, so the installing component must provide it, or
     * Dagger reports a missing binding at compile time.
     */
    @Provides
    fun provideMiniPromotionListDecorator(activity: MiniPromotionListActivity, picasso: Picasso): MiniPromotionListDecorator {
        return MiniPromotionListDecorator(activity, picasso)
    }
}
