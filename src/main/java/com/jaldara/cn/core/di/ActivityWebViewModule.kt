/*
 * Provides the decorator for WebViewActivity, built from that activity alone.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.WebViewActivity
import com.jaldara.cn.ui.WebViewDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityWebViewModule {

    @Provides
    fun provideWebViewDecorator(activity: WebViewActivity): WebViewDecorator {
        return WebViewDecorator(activity)
    }
}
