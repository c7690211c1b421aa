/*
 * Binds the forgot-password screen's decorator and ViewModel to the injected
 * ForgotPasswordActivity; this module provides no executor.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.ForgotPasswordActivity
import com.jaldara.cn.ui.account.ForgotPasswordDecorator
import com.jaldara.cn.ui.account.ForgotPasswordViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityForgotPasswordModule{

    @Provides
    fun provideForgotPasswordDecorator(activity: ForgotPasswordActivity) : ForgotPasswordDecorator{
        return ForgotPasswordDecorator(activity)
    }

    @Provides
    fun provideForgotPasswordViewModel(activity: ForgotPasswordActivity, factory: ViewModelProvider.Factory) : ForgotPasswordViewModel {
        // Looked up in the activity's ViewModelStore, so the factory builds it only on first
        // request and configuration changes reuse the stored instance.
        return ViewModelProviders.of( activity, factory ).get(ForgotPasswordViewModel::class.java)
    }
}
