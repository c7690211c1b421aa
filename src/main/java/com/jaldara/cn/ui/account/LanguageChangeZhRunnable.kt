/*
 * Runs after a switch to Chinese: it sends the decorator's language-change broadcast, then updates
 * the AppWidgetProvider2x1 widgets for the activity.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.ui.widget.AppWidgetProvider2x1

internal class LanguageChangeZhRunnable(
    private val consumer: LanguageSelectedConsumer
) : Runnable {
    override fun run() {
        consumer.decorator.sendLanguageChangeBroadCast()
        AppWidgetProvider2x1.updateWidget(consumer.decorator.mActivity)
    }
}
