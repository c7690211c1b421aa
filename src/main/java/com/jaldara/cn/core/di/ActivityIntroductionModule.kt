/*
 * Gives Dagger an IntroductionDecorator built around the IntroductionActivity instance that the
 * graph binds; it provides nothing else.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.welcome.IntroductionActivity
import com.jaldara.cn.ui.welcome.IntroductionDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityIntroductionModule {

    @Provides
    fun provideIntroductionDecorator(activity: IntroductionActivity): IntroductionDecorator {
        return IntroductionDecorator(activity)
    }
}
