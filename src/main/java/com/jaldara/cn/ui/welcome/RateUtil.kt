/*
 * Handles the two answers to the rate-the-app prompt and reports each one through GaProvider.
 * "Later" saves the close time in preferences. "Rate" opens a store page, logs the URL that was
 * opened and marks the app as rated.
 */
package com.jaldara.cn.ui.welcome

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.AppPrefsUtil

object RateUtil : GaProvider {

    fun rateLater(app : MobileApp){
        AppPrefsUtil.setRatingCardLatestClosedTime(app)
        sendGaEvent(GaEnum.go_to_store_to_rate_popup_tap_on_later)
    }

    fun gotoRate(app : MobileApp, activity: BaseActivity){
        // rateApp runs first, so the logged event carries whichever URL actually launched.
        sendGaEvent(GaEnum.go_to_store_to_rate_popup_tap_through_to_click_url(rateApp(app, activity)))
        app.rated = true
    }

    // Falls back to the Tencent app store page when no market app can handle the link
    private fun rateApp(app : MobileApp, activity: BaseActivity): String {
        return try {
            // The market scheme needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException.
            val url = "market://details?id=" + app.info.packageName
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            url
        } catch (e: ActivityNotFoundException) {
            val anotherMarketUrl = "http://sj.qq.com/myapp/detail.htm?apkName=com.jaldara.cn"
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(anotherMarketUrl)))
            anotherMarketUrl
        }
    }
}
