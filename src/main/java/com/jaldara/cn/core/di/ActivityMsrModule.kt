/*
 * Builds the main Msr screen's executor and decorator, each taking only the activity, which the
 * component must already bind.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrDecorator
import com.jaldara.cn.ui.reward.MsrExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityMsrModule {

    @Provides
    fun provideMsrExecutor(activity: MsrActivity): MsrExecutor {
        return MsrExecutor(activity)
    }

    @Provides
    fun provideMsrDecorator(activity: MsrActivity): MsrDecorator {
        return MsrDecorator(activity)
    }
}
