/*
 * Dagger module supplying the decorator and executor for AccountSecurityActivity, both built
 * around the same injected activity instance, so each helper operates on that screen and gets a
 * fresh object per injection.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.account.AccountSecurityActivity
import com.jaldara.cn.ui.account.AccountSecurityDecorator
import com.jaldara.cn.ui.account.AccountSecurityExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityAccountSecurityModule {

    @Provides
    fun provideAccountSecurityDecorator(activity: AccountSecurityActivity): AccountSecurityDecorator {
        return AccountSecurityDecorator(mActivity = activity)
    }

    @Provides
    fun provideAccountSecurityExecutor(activity: AccountSecurityActivity): AccountSecurityExecutor {
        return AccountSecurityExecutor(mActivity = activity)
    }
}
