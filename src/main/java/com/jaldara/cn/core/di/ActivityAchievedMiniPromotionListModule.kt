/*
 * Dagger module providing the decorator for AchievedMiniPromotionListActivity, built from the
 * injected activity plus the Picasso instance supplied elsewhere in the graph, so the list screen
 * shares that image loader.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.minipromotion.AchievedMiniPromotionListActivity
import com.jaldara.cn.ui.minipromotion.AchievedMiniPromotionListDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityAchievedMiniPromotionListModule {

    @Provides
    fun provideAchievedMiniPromotionListDecorator(activity: AchievedMiniPromotionListActivity,
                                                  picasso: Picasso): AchievedMiniPromotionListDecorator {
        return AchievedMiniPromotionListDecorator(mActivity = activity, mPicasso = picasso)
    }
}
