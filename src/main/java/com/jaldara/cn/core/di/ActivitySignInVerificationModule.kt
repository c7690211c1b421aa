/*
 * Provides the sign-in verification screen's executor, decorator and view model. Each depends only
 * on the SignInVerificationActivity, plus a ViewModelProvider.Factory for the view model.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.SignInVerificationActivity
import com.jaldara.cn.ui.account.SignInVerificationDecorator
import com.jaldara.cn.ui.account.SignInVerificationExecutor
import com.jaldara.cn.ui.account.SignInVerificationViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivitySignInVerificationModule {

    @Provides
    fun provideSignInVerificationExecutor(activity: SignInVerificationActivity): SignInVerificationExecutor {
        // A new executor is created whenever one is injected, since this method carries no scope.
        return SignInVerificationExecutor(activity)
    }

    @Provides
    fun provideSignInVerificationDecorator(activity: SignInVerificationActivity): SignInVerificationDecorator {
        return SignInVerificationDecorator(activity)
    }

    @Provides
    fun provideSignInVerificationViewModel(activity: SignInVerificationActivity, factory: ViewModelProvider.Factory): SignInVerificationViewModel {
        // The view model is looked up in the activity's ViewModelStore, so a recreated activity
        // gets the earlier instance.
        return ViewModelProviders.of(activity, factory).get(SignInVerificationViewModel::class.java)
    }
}
