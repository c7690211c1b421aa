/*
 * Provides the QR gift card screen's executor, decorator and view model, each bound to the
 * QrGiftCardActivity the graph holds. The method names drop the word Card but the return types
 * keep it, and Dagger matches bindings by those types.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.pay.QrGiftCardActivity
import com.jaldara.cn.ui.pay.QrGiftCardDecorator
import com.jaldara.cn.ui.pay.QrGiftCardExecutor
import com.jaldara.cn.ui.pay.QrGiftCardViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityQrGiftCardModule {

    @Provides
    fun provideQrGiftExecutor(activity: QrGiftCardActivity): QrGiftCardExecutor {
        return QrGiftCardExecutor(activity)
    }

    @Provides
    fun provideQrGiftDecorator(activity: QrGiftCardActivity, picasso: Picasso): QrGiftCardDecorator {
        return QrGiftCardDecorator(activity, picasso)
    }

    @Provides
    fun provideQrGiftViewModel(activity: QrGiftCardActivity, factory: ViewModelProvider.Factory): QrGiftCardViewModel {
        // Reuses any QrGiftCardViewModel already stored for this activity, so the factory runs at
        // most once per store.
        return ViewModelProviders.of(activity, factory).get(QrGiftCardViewModel::class.java)
    }
}
