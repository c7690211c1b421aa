/*
 * Performs the maintenance screen actions against the activity that MobileApp reports as current.
 * show launches a QR or non-QR maintenance activity after a delay. hide finishes the current
 * activity only when it is one of those two. Both rely on isShowing to avoid duplicate launches
 * and unwanted finishes.
 */
package com.jaldara.cn.core.maintenance.impl

import android.content.Intent
import android.os.Handler
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.converter.LocalDateTimeConverter
import com.jaldara.cn.core.maintenance.MaintenanceUIInterface
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.ui.maintain.MaintainNonQrActivity
import com.jaldara.cn.ui.maintain.MaintainQrActivity
import com.jaldara.cn.ui.welcome.HomeActivity
import javax.inject.Inject

class MaintenanceUIInterfaceImpl @Inject constructor(private val dateTimeConverter: LocalDateTimeConverter) :
    MaintenanceUIInterface {
    override fun show(cardNo: String) {
        val app = MobileApp.instance()
        if (isShowing) return

        // The QR screen needs both a signed-in user and a non-empty card number, and it receives
        // the number as an extra.
        val intent = if (app.isSignedIn && cardNo.isNotEmpty()) {
            Intent(app, MaintainQrActivity::class.java).putExtra("KEY_LIVE_CARD_NUM", cardNo)
        } else {
            Intent(app, MaintainNonQrActivity::class.java)
        }
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The no-argument Handler uses the calling thread's looper, which is the main thread under
        // AndroidRxSchedulers; the launch happens 2000 ms later.
        Handler().postDelayed({
            app.startActivity(intent)
        }, 2000)
    }

    override fun hide() {
        if (!isShowing) return
        MobileApp.instance().currentActivity?.finish()
    }

    override val isShowing: Boolean
        get() = MobileApp.instance().currentActivity != null &&
                (MobileApp.instance().currentActivity is MaintainQrActivity
                        || MobileApp.instance().currentActivity is MaintainNonQrActivity)

    override fun updateServerTime(serverTime: String) {
        MobileApp.instance().serverTime = dateTimeConverter.convert(serverTime)
        MigrationUtil.clearPrefsIfMigrationExpired()
    }

    override fun showMigrationPageIfNeeded() {
        val currentActivity = MobileApp.instance().currentActivity
        if (currentActivity != null && currentActivity is HomeActivity) {
            currentActivity.decorator.showMigrationPageIfNeeded()
        }
    }
}
