package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.factory.ViewModelFactory
import com.securepreferences.SecurePreferences
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.Module
import dagger.Provides

/**
 * The older graph's application bindings: the member's secure preferences (none before sign-in),
 * the WeChat API, registered with the app id that the app's other WeChat calls use, and the view-model
 * factory that the activity modules hand to ViewModelProviders.
 */
@Module
class MobileAppModule {

    @Provides
    fun provideUserSecurePreferences(app: MobileApp): SecurePreferences? = app.userSharedReference

    @Provides
    fun providesIWXAPI(app: MobileApp): IWXAPI = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID")

    @Provides
    fun provideViewModelFactory(): ViewModelProvider.Factory = ViewModelFactory()
}
