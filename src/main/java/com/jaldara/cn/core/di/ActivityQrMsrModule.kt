/*
 * Supplies Dagger with the QrMsr screen's executor, a decorator that also receives the graph's
 * Picasso instance, and a view model, all built from the QrMsrActivity.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.pay.QrMsrActivity
import com.jaldara.cn.ui.pay.QrMsrDecorator
import com.jaldara.cn.ui.pay.QrMsrExecutor
import com.jaldara.cn.ui.pay.QrMsrViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityQrMsrModule {

    @Provides
    fun provideQrMsrExecutor(activity: QrMsrActivity): QrMsrExecutor {
        // The method is unscoped, so every injection point receives its own executor instance.
        return QrMsrExecutor(activity)
    }

    @Provides
    fun provideQrMsrDecorator(activity: QrMsrActivity, picasso: Picasso): QrMsrDecorator {
        return QrMsrDecorator(activity, picasso)
    }

    @Provides
    fun provideQrMsrViewModel(activity: QrMsrActivity, factory: ViewModelProvider.Factory): QrMsrViewModel {
        // The factory creates the view model only on the first request for this activity, and
        // later calls return the stored one.
        return ViewModelProviders.of(activity, factory).get(QrMsrViewModel::class.java)
    }
}
