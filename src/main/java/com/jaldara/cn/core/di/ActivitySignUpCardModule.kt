/*
 * Supplies the sign-up card screen's executor, decorator and view model from the
 * SignUpCardActivity instance. The executor and decorator are unscoped and rebuilt for each
 * injection. The view model is retrieved from the activity's ViewModel store and is therefore
 * shared.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.SignUpCardActivity
import com.jaldara.cn.ui.account.SignUpCardDecorator
import com.jaldara.cn.ui.account.SignUpCardExecutor
import com.jaldara.cn.ui.account.SignUpCardViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivitySignUpCardModule {

    @Provides
    fun provideSignUpCardExecutor(activity: SignUpCardActivity): SignUpCardExecutor {
        return SignUpCardExecutor(activity)
    }

    @Provides
    fun provideSignUpCardDecorator(activity: SignUpCardActivity): SignUpCardDecorator {
        return SignUpCardDecorator(activity)
    }

    @Provides
    fun provideSignUpCardViewModel(activity: SignUpCardActivity, factory: ViewModelProvider.Factory): SignUpCardViewModel {
        // Creation goes through the injected factory only when the store lacks a
        // SignUpCardViewModel.
        return ViewModelProviders.of(activity, factory)[SignUpCardViewModel::class.java]
    }
}
