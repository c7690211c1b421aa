/*
 * Handles a broadcast that carries a mini promotion notification entity and a flag. If no module
 * is in the resumed state, it first brings the app's launcher screen to the front. If a session
 * token exists and the entity is present, it then hands both values to AccountEntry to start the
 * promotion job. The job step does not depend on whether a launch happened.
 */
package com.jaldara.cn.account.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import account.service.AccountEntry
import app.core.MainApplication as MobileApp
import app.lifecycle.ModuleLifeCycleManager
import app.util2.toBooleanOrFalse
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jaldara.cn.account.common.extension.MiniPromotionNotificationEntity
import com.jaldara.cn.baselib.ModuleNotFindActivity

class MiniPromotionNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val app = context?.applicationContext as MobileApp
        val miniPromotionNotificationEntity = intent?.getParcelableExtra<MiniPromotionNotificationEntity>(
            "miniPromotionNotificationEntity"
        )
        val notificationFlag = intent?.getBooleanExtra("miniPromotionNotificationFlag", false).toBooleanOrFalse()
        // Launching only while nothing is resumed avoids restarting the launcher over a screen the
        // user can already see.
        if (!ModuleLifeCycleManager.getInstance().resumed) {
            var launchIntent = AccountEntry.instance.homeService?.launcherIntent(context)
            // The fallback screen is used when the home service is absent or returns no launcher
            // intent.
            if (launchIntent == null) {
                launchIntent = Intent(context, ModuleNotFindActivity::class.java)
            }
            launchIntent.action = Intent.ACTION_MAIN
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            // The receiver's context is not an activity, so starting an activity from it needs a
            // new task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
        }
        // Without a session token, or when the extra is missing, the broadcast ends after the
        // optional launch.
        if (app.hasSessionToken() && miniPromotionNotificationEntity != null) {
            AccountEntry.instance.startMiniPromotionNotificationJob(
                miniPromotionNotificationEntity,
                notificationFlag
            )
        }
    }
}
