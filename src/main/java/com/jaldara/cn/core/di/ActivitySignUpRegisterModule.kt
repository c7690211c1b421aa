/*
 * Provides the sign-up register screen's executor and decorator, each constructed from
 * SignUpRegisterActivity alone. It also provides its view model, which lives in that activity's
 * ViewModel store and is created by the injected factory.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.SignUpRegisterActivity
import com.jaldara.cn.ui.account.SignUpRegisterDecorator
import com.jaldara.cn.ui.account.SignUpRegisterExecutor
import com.jaldara.cn.ui.account.SignUpRegisterViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivitySignUpRegisterModule {

    /**
     * No scope annotation, so two injection points in the activity would hold different executors.
     */
    @Provides
    fun provideSignUpRegisterExecutor(activity: SignUpRegisterActivity): SignUpRegisterExecutor {
        return SignUpRegisterExecutor(activity)
    }

    @Provides
    fun provideSignUpRegisterDecorator(activity: SignUpRegisterActivity): SignUpRegisterDecorator {
        return SignUpRegisterDecorator(activity)
    }

    @Provides
    fun provideSignUpRegisterViewModel(activity: SignUpRegisterActivity, factory: ViewModelProvider.Factory): SignUpRegisterViewModel {
        // The ViewModelProvider returns the existing SignUpRegisterViewModel when one is stored,
        // and otherwise asks the factory for one.
        return ViewModelProviders.of(activity, factory)[SignUpRegisterViewModel::class.java]
    }
}
