/*
 * Dagger module supplying the decorator and executor for AccountFeedbackHelpActivity, each
 * constructed around the same injected activity instance, so both helpers are tied to that one
 * screen and created anew per injection.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.account.AccountFeedbackHelpActivity
import com.jaldara.cn.ui.account.AccountFeedbackHelpDecorator
import com.jaldara.cn.ui.account.AccountFeedbackHelpExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityAccountFeedbackHelpModule {

    @Provides
    fun provideAccountFeedbackHelpDecorator(activity: AccountFeedbackHelpActivity): AccountFeedbackHelpDecorator {
        return AccountFeedbackHelpDecorator(mActivity = activity)
    }

    @Provides
    fun provideAccountFeedbackHelpExecutor(activity: AccountFeedbackHelpActivity): AccountFeedbackHelpExecutor {
        return AccountFeedbackHelpExecutor(mActivity = activity)
    }
}
