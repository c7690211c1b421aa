/*
 * Forwards an app-update broadcast to the handler only when it applies. The announced version must
 * be non-blank, must compare higher than the installed versionName, and must not be in the
 * avoidable updates kept by AppPrefsUtil. The handler then gets the version together with a force
 * flag built from two extras.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.NewVersionAvailableHandler
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.StringUtils

class NewVersionAvailableReceiver(private val mHandler: NewVersionAvailableHandler) : BaseBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val app = MobileApp.instance()

        // Missing extras become "" or false, so a broadcast without a version is dropped by the
        // blank check below.
        val version = intent?.extras?.getString("version") ?: ""
        val isForceUpgradeExtra = intent?.extras?.getBoolean("isForceUpgrade") ?: false
        val lastForceUpgradeVersion = intent?.extras?.getString("lastForceUpgradeVersion") ?: ""

        if (version.isNotBlank()) {
            if (StringUtils.asVersionNumber(version) > StringUtils.asVersionNumber(app.info.versionName)) { //the new version should be newer than current version
                if (AppPrefsUtil.isNotInAvoidableUpdates(app, version)) { //the new version shouldn't locate in old avoidable version
                    // The force flag is true when isForceUpgrade is set. Otherwise it is true only
                    // if lastForceUpgradeVersion is non-blank and newer than the installed
                    // version; for example, installed 2.0 with a last forced version of 2.1 gives
                    // true even when the extra is false.
                    val isForceUpgrade = if (isForceUpgradeExtra) true else if (lastForceUpgradeVersion.isNotBlank()) StringUtils.asVersionNumber(lastForceUpgradeVersion) > StringUtils.asVersionNumber(app.info.versionName) else false
                    mHandler.onNewVersionAvailable(version, isForceUpgrade)
                }
            }
        }
    }

}
