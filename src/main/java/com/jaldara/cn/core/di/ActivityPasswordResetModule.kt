/*
 * Wires the password reset screen: a decorator and an executor built on the activity, and a
 * ForgotPasswordViewModel taken from the activity's ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.ForgotPasswordViewModel
import com.jaldara.cn.ui.account.PasswordResetActivity
import com.jaldara.cn.ui.account.PasswordResetDecorator
import com.jaldara.cn.ui.account.PasswordResetExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityPasswordResetModule {

    @Provides
    fun providePasswordResetDecorator(activity: PasswordResetActivity): PasswordResetDecorator {
        return PasswordResetDecorator(activity)
    }

    @Provides
    fun providePasswordResetExecutor(activity: PasswordResetActivity): PasswordResetExecutor {
        return PasswordResetExecutor(activity)
    }

    /**
     * The verification screen asks for the same ViewModel class, but each activity has its own
     * store, so the reset screen gets a separate instance and does not see anything set on the
     * verification screen's instance.
     */
    @Provides
    fun provideForgotPasswordViewModel(activity: PasswordResetActivity, factory: ViewModelProvider.Factory): ForgotPasswordViewModel {
        return ViewModelProviders.of(activity, factory).get(ForgotPasswordViewModel::class.java)
    }
}
