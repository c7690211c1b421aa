/*
 * Wires the sign-up success screen. The executor and decorator are built directly from
 * SignUpSuccessActivity. The view model is obtained per activity through ViewModelProviders with
 * the shared factory binding, so it persists across activity recreation.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.SignUpSuccessActivity
import com.jaldara.cn.ui.account.SignUpSuccessDecorator
import com.jaldara.cn.ui.account.SignUpSuccessExecutor
import com.jaldara.cn.ui.account.SignUpSuccessViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivitySignUpSuccessModule {

    @Provides
    fun provideSignUpSuccessExecutor(activity: SignUpSuccessActivity): SignUpSuccessExecutor {
        return SignUpSuccessExecutor(activity)
    }

    @Provides
    fun provideSignUpSuccessDecorator(activity: SignUpSuccessActivity): SignUpSuccessDecorator {
        // A fresh decorator is returned for every request because the provider is unscoped.
        return SignUpSuccessDecorator(activity)
    }

    @Provides
    fun provideSignUpSuccessViewModel(activity: SignUpSuccessActivity, factory: ViewModelProvider.Factory): SignUpSuccessViewModel {
        // Indexing the provider by class returns the same SignUpSuccessViewModel on every call
        // within one activity.
        return ViewModelProviders.of(activity, factory)[SignUpSuccessViewModel::class.java]
    }
}
