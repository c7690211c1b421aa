/*
 * Dagger module wiring the account screen: the executor receives only the activity, the decorator
 * also gets Picasso and the account repository, and the view model comes from the shared
 * ViewModelProvider.Factory.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.account.AccountActivity
import com.jaldara.cn.ui.account.AccountDecorator
import com.jaldara.cn.ui.account.AccountExecutor
import com.jaldara.cn.ui.account.AccountViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityAccountModule {

    @Provides
    fun provideAccountExecutor(activity: AccountActivity): AccountExecutor {
        return AccountExecutor(mActivity = activity)
    }

    @Provides
    fun provideAccountDecorator(activity: AccountActivity,
                                picasso: Picasso,
                                accountRepository: IAccountRepository): AccountDecorator {
        return AccountDecorator(mActivity = activity,
                picasso = picasso,
                accountRepository = accountRepository)
    }

    @Provides
    fun provideAccountViewModel(activity: AccountActivity,
                                factory: ViewModelProvider.Factory): AccountViewModel {

        // ViewModelProviders keeps the ViewModel in the activity's store, so repeated injection
        // and configuration changes return the same instance; the factory only runs when none
        // exists yet.
        return ViewModelProviders.of(activity, factory).get(AccountViewModel::class.java)
    }
}
