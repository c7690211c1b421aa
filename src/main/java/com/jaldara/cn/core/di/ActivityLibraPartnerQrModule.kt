/*
 * Wires the partner QR screen: a new decorator over the activity and Picasso, and a view model
 * taken from the activity's store.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.pay.LibraPartnerQrActivity
import com.jaldara.cn.ui.pay.LibraPartnerQrDecorator
import com.jaldara.cn.ui.pay.LibraQrViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityLibraPartnerQrModule {

    @Provides
    fun provideLibarParterQrDecorator(activity: LibraPartnerQrActivity, picasso: Picasso): LibraPartnerQrDecorator {
        return LibraPartnerQrDecorator(activity, picasso)
    }

    /**
     * This uses the same LibraQrViewModel class as the plain QR screen, but it is keyed to this
     * activity's store, so the two screens never share one instance.
     */
    @Provides
    fun provideLibraQrViewModel(activity: LibraPartnerQrActivity, factory: ViewModelProvider.Factory): LibraQrViewModel {
        return ViewModelProviders.of(activity, factory).get(LibraQrViewModel::class.java)
    }
}
