/*
 * Supplies the password verification screen's executor, decorator and ForgotPasswordViewModel,
 * following the reset screen's module with this activity in place of the reset one.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.ForgotPasswordViewModel
import com.jaldara.cn.ui.account.PasswordVerificationActivity
import com.jaldara.cn.ui.account.PasswordVerificationDecorator
import com.jaldara.cn.ui.account.PasswordVerificationExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityPasswordVerificationModule {

    /**
     * This executor and the decorator below are both unscoped, so each field that injects them
     * receives its own object.
     */
    @Provides
    fun providePasswordVerificationExecutor(activity: PasswordVerificationActivity): PasswordVerificationExecutor {
        return PasswordVerificationExecutor(activity)
    }

    @Provides
    fun providePasswordVerificationDecorator(activity: PasswordVerificationActivity): PasswordVerificationDecorator {
        return PasswordVerificationDecorator(activity)
    }

    /**
     * The view model is keyed by class in this activity's store, so repeated requests from this
     * activity all get one shared instance.
     */
    @Provides
    fun provideForgotPasswordViewModel(activity: PasswordVerificationActivity, factory: ViewModelProvider.Factory): ForgotPasswordViewModel {
        return ViewModelProviders.of(activity, factory).get(ForgotPasswordViewModel::class.java)
    }
}
