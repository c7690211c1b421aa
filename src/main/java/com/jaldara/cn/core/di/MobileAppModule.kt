package com.jaldara.cn.core.di

import com.jaldara.cn.core.MobileApp
import com.securepreferences.SecurePreferences
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.Module
import dagger.Provides

/**
 * The older graph's application bindings: the member's secure preferences (none before sign-in)
 * and the WeChat API, registered with the app id that the app's other WeChat calls use.
 */
@Module
class MobileAppModule {

    @Provides
    fun provideUserSecurePreferences(app: MobileApp): SecurePreferences? = app.userSharedReference

    @Provides
    fun providesIWXAPI(app: MobileApp): IWXAPI = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID")
}
