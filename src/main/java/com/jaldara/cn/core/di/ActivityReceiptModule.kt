/*
 * Provides the ReceiptViewModel for ReceiptActivity, taken from the activity's ViewModel store
 * using the injected ViewModelProvider.Factory.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.ReceiptActivity
import com.jaldara.cn.ui.account.ReceiptViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityReceiptModule {

    @Provides
    fun provideReceiptViewModel(activity: ReceiptActivity, factory: ViewModelProvider.Factory): ReceiptViewModel {
        // The factory is invoked only on the first request, and later lookups return the stored
        // instance.
        return ViewModelProviders.of(activity, factory)[ReceiptViewModel::class.java]
    }
}
