/*
 * Dagger module that builds the executor and decorator for AccountActivityActivity, each given the
 * same injected activity instance, so both helpers act on the screen that requested them.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.account.AccountActivityActivity
import com.jaldara.cn.ui.account.AccountActivityDecorator
import com.jaldara.cn.ui.account.AccountActivityExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityAccountActivityModule {
    @Provides
    fun provideAccountActivityExecutor(activity: AccountActivityActivity): AccountActivityExecutor {
        return AccountActivityExecutor(mActivity = activity)
    }

    /**
     * Dagger binds by return type, so this supplies AccountActivityDecorator whatever the method
     * is called.
     */
    @Provides
    fun provideAccountTransactionDecorator(activity: AccountActivityActivity): AccountActivityDecorator {
        return AccountActivityDecorator(mActivity = activity)
    }
}
