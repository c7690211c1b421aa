/*
 * Dagger module supplying the decorator and executor for AccountSettingsActivity, both built
 * around the same injected activity instance, so each helper operates on that screen and gets a
 * fresh object per injection.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.account.AccountSettingsActivity
import com.jaldara.cn.ui.account.AccountSettingsDecorator
import com.jaldara.cn.ui.account.AccountSettingsExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityAccountSettingsModule {

    @Provides
    fun provideAccountSettingsDecorator(activity: AccountSettingsActivity): AccountSettingsDecorator {
        return AccountSettingsDecorator(mActivity = activity)
    }

    @Provides
    fun provideAccountSettingsExecutor(activity: AccountSettingsActivity): AccountSettingsExecutor {
        return AccountSettingsExecutor(mActivity = activity)
    }
}
