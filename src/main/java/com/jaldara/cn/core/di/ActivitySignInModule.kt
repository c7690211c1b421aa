/*
 * Provides the sign-in screen's executor, decorator and view model from the SignInActivity in the
 * graph. Only the decorator takes a SignInManager, so the component must be able to supply one, or
 * Dagger's compile-time validation fails.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.common.manager.SignInManager
import com.jaldara.cn.ui.account.SignInActivity
import com.jaldara.cn.ui.account.SignInDecorator
import com.jaldara.cn.ui.account.SignInExecutor
import com.jaldara.cn.ui.account.SignInViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivitySignInModule {

    @Provides
    fun provideSignInExecutor(activity: SignInActivity): SignInExecutor {
        return SignInExecutor(activity)
    }

    @Provides
    fun provideSignInDecorator(activity: SignInActivity, manager: SignInManager): SignInDecorator {
        return SignInDecorator(activity, manager)
    }

    @Provides
    fun provideSignInViewModel(activity: SignInActivity, factory: ViewModelProvider.Factory): SignInViewModel {
        return ViewModelProviders.of(activity, factory).get(SignInViewModel::class.java)
    }
}
