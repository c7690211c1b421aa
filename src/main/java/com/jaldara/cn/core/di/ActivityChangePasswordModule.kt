package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.ChangePasswordActivity
import com.jaldara.cn.ui.account.ChangePasswordDecorator
import com.jaldara.cn.ui.account.ChangePasswordViewModel

import dagger.Module
import dagger.Provides

/**
 * Dagger module for ChangePasswordActivity: the decorator is built around the injected activity,
 * while the view model is fetched through the application's ViewModelProvider.Factory rather than
 * constructed directly.
 */
@Module
class ActivityChangePasswordModule {

    @Provides
    fun provideChangePasswordDecorator(activity: ChangePasswordActivity): ChangePasswordDecorator {
        return ChangePasswordDecorator(mActivity = activity)
    }

    @Provides
    fun provideChangePasswordViewModel(activity: ChangePasswordActivity,
                                       factory: ViewModelProvider.Factory): ChangePasswordViewModel {

        // Going through ViewModelProviders keeps the ViewModel in the activity's store, so a
        // rotation or second injection returns the existing instance instead of losing its state;
        // the factory is consulted only when none exists.
        return ViewModelProviders.of(activity, factory).get(ChangePasswordViewModel::class.java)
    }
}
