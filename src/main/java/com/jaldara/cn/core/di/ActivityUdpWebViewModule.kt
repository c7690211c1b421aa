/*
 * Provides the decorator for UdpWebViewActivity, built from that activity alone.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.UdpWebViewActivity
import com.jaldara.cn.ui.UdpWebViewDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityUdpWebViewModule {

    /**
     * Its name matches the provider in ActivityWebViewModule, but Dagger keys bindings by return
     * type, so the two do not clash.
     */
    @Provides
    fun provideWebViewDecorator(activity: UdpWebViewActivity): UdpWebViewDecorator {
        return UdpWebViewDecorator(activity)
    }
}
