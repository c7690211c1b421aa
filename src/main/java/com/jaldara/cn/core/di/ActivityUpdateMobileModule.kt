/*
 * Wires the update mobile screen. The executor is built from UpdateMobileActivity, and the
 * decorator additionally receives the UserService binding. The view model provided is
 * MobileViewModel, kept in the activity's ViewModel store and created by the injected factory.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.domain.interactors.UserService
import com.jaldara.cn.ui.account.MobileViewModel
import com.jaldara.cn.ui.account.UpdateMobileActivity
import com.jaldara.cn.ui.account.UpdateMobileDecorator
import com.jaldara.cn.ui.account.UpdateMobileExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityUpdateMobileModule {

    @Provides
    fun provideUpdateMobileExecutor(activity: UpdateMobileActivity): UpdateMobileExecutor {
        return UpdateMobileExecutor(activity)
    }

    @Provides
    fun provideUpdateMobileDecorator(activity: UpdateMobileActivity, userService: UserService): UpdateMobileDecorator {
        // The decorator is rebuilt with the same UserService binding for every injection request.
        return UpdateMobileDecorator(activity, userService)
    }

    @Provides
    fun provideMobileViewModel(activity: UpdateMobileActivity, factory: ViewModelProvider.Factory): MobileViewModel {
        // The factory is used only when no MobileViewModel is stored, so repeated injections reuse
        // one instance.
        return ViewModelProviders.of(activity, factory)[MobileViewModel::class.java]
    }
}
