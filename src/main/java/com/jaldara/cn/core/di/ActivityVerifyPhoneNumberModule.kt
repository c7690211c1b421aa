/*
 * Provides the verify phone number screen's decorator and view model, both built around
 * VerifyPhoneNumberActivity. The view model lives in the activity's ViewModel store, so it is
 * shared and survives recreation.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.VerifyPhoneNumberActivity
import com.jaldara.cn.ui.account.VerifyPhoneNumberDecorator
import com.jaldara.cn.ui.account.VerifyPhoneNumberViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityVerifyPhoneNumberModule {

    @Provides
    fun provideVerifyPhoneNumberDecorator(activity: VerifyPhoneNumberActivity): VerifyPhoneNumberDecorator {
        return VerifyPhoneNumberDecorator(activity)
    }

    @Provides
    fun provideVerifyPhoneNumberViewModel(activity: VerifyPhoneNumberActivity, factory: ViewModelProvider.Factory): VerifyPhoneNumberViewModel {
        // Lookup by class returns the existing VerifyPhoneNumberViewModel when one is stored, or
        // asks the factory otherwise.
        return ViewModelProviders.of(activity, factory)[VerifyPhoneNumberViewModel::class.java]
    }
}
