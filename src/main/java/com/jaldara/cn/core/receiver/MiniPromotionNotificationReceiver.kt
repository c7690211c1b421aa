/*
 * Handles taps on mini promotion notifications. It reads the promotion entity and a flag from the
 * intent and brings up the launcher activity when the app is in the background. For signed-in
 * users it starts a follow-up job. It then reports the tap through the GaProvider screen and event
 * calls, labelled by promotion type.
 */
package com.jaldara.cn.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.jaldara.cn.common.entity.MiniPromotionNotificationEntity
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.ui.LauncherActivity

class MiniPromotionNotificationReceiver : BroadcastReceiver(), GaProvider {

    override fun onReceive(context: Context?, intent: Intent?) {
        val app = context?.applicationContext as MobileApp

        val m = intent!!.getParcelableExtra<Parcelable>("miniPromotionNotificationEntity") as MiniPromotionNotificationEntity
        val n = intent.getBooleanExtra("miniPromotionNotificationFlag", false)

        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver's
        // context rather than from an activity.
        if (!app.isForeground) {
            val mIntent = Intent(context, LauncherActivity::class.java)
            mIntent.action = Intent.ACTION_MAIN
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(mIntent)
        }

        // Signed-out users still get the launcher and the tracking calls, but no job is started
        // with the entity and flag.
        if (app.isSignedIn) {
            app.executor.startMiniPromotionNotificationJob(m, n)
        }

        sendGaScreenName("MP - Notification")
        // Each label is a fixed phrase plus the promotion id; for example, NEW_PROMOTION with id
        // 42 gives "New Promotion Received - 42". Any other type sends only the screen name.
        when (m.promotionType) {
            "REACHING_MILESTONE" -> {
                sendGaEvent("Mini Promotion", "MP Notification Tap",
                        "Milestone Almost Achieve - " + m.promotionId)
            }
            "ACHIEVED_MILESTONE" -> {
                sendGaEvent("Mini Promotion", "MP Notification Tap",
                        "Milestone Achieved - " + m.promotionId)
            }
            "EXPIRING_PROMOTION" -> {
                sendGaEvent("Mini Promotion", "MP Notification Tap",
                        "Promotion Almost Expire - " + m.promotionId)
            }
            "ACHIEVED_PROMOTION" -> {
                sendGaEvent("Mini Promotion", "MP Notification Tap",
                        "Promotion Achieved - " + m.promotionId)
            }
            "NEW_PROMOTION" -> {
                sendGaEvent("Mini Promotion", "MP Notification Tap",
                        "New Promotion Received - " + m.promotionId)
            }
        }
    }

    companion object {

        /**
         * Being const, the action string is inlined wherever other code refers to it.
         */
        const val INTENT_ACTION_FILTER = "com.starbuck.minipromotion.Intent.ACTION_MINI_PROMOTION"
    }

}
