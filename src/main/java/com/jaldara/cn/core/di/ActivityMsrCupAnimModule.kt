/*
 * Provides a single binding, a decorator built around the cup animation activity, created anew on
 * every injection.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.reward.MsrCupAnimActivity
import com.jaldara.cn.ui.reward.MsrCupAnimDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityMsrCupAnimModule {

    @Provides
    fun provideMsrCupAnimDecorator(activity: MsrCupAnimActivity): MsrCupAnimDecorator {
        return MsrCupAnimDecorator(activity)
    }
}
