/*
 * Gives Dagger a UserGuideDecorator built from the UserGuideActivity and the graph's Picasso
 * instance; it is the only binding this module declares.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.account.UserGuideActivity
import com.jaldara.cn.ui.account.UserGuideDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityUserGuideModule {

    @Provides
    fun provideUserGuideDecorator(activity: UserGuideActivity, picasso: Picasso): UserGuideDecorator {
        return UserGuideDecorator(activity, picasso)
    }
}
