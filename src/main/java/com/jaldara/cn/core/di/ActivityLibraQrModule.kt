/*
 * Gives Dagger the QR screen's decorator, built with Picasso, and the screen's view model.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.pay.LibraQrActivity
import com.jaldara.cn.ui.pay.LibraQrDecorator
import com.jaldara.cn.ui.pay.LibraQrViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityLibraQrModule {

    @Provides
    fun provideLibraQrDecorator(activity: LibraQrActivity, picasso: Picasso): LibraQrDecorator {
        return LibraQrDecorator(activity, picasso)
    }

    /**
     * ViewModelProviders throws if the activity is not yet attached to its Application, so
     * injection must happen no earlier than onCreate.
     */
    @Provides
    fun provideLibraQrViewModel(activity: LibraQrActivity, factory: ViewModelProvider.Factory): LibraQrViewModel {
        return ViewModelProviders.of(activity, factory).get(LibraQrViewModel::class.java)
    }
}
