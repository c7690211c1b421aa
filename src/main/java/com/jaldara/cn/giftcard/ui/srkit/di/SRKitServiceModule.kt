/*
 * Declares an abstract provider that exposes DefaultSRKitService as a SRKitRemindNavigator, with
 * no implementation here.
 */
package com.jaldara.cn.giftcard.ui.srkit.di

import giftcard.srkit.remind.SRKitRemindNavigator
import com.jaldara.cn.giftcard.entrance.DefaultSRKitService

abstract class SRKitServiceModule {
    abstract fun provideSRKitService(service: DefaultSRKitService): SRKitRemindNavigator
}
