package com.jaldara.cn.core.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.LifecyclePushStore
import com.jaldara.cn.ui.reward.RewardsActivity
import com.jaldara.cn.ui.welcome.HomeActivity

/**
 * The member-lifecycle push of the older screens, kept where the program keeps it
 * (LifecyclePushStore): which pushes become a dialog, the stored push, and the screen that a
 * tapped push opens.
 */
object LifeCycleDialogUtils {
    const val KEY_IS_FROM_BANNER = "lifecycle_push_key_is_from_banner"

    /** A push of a lifecycle type that the app shows as a dialog. */
    fun shouldPopUpDialog(templateVars: String): Boolean =
        LifecyclePushStore.shouldShowPush(templateVars, System.currentTimeMillis())

    fun saveLifeCyclePushData(timestamp: Long, templateId: String, templateVars: String) {
        LifecyclePushStore.savePushData(timestamp, templateId, templateVars)
    }

    fun cleanData() {
        LifecyclePushStore.clearPushCache()
    }

    /** A screen opened from the push's banner has shown it: the stored push is cleared. */
    fun cleanDataIfActivityFromBanner(activity: Activity) {
        if (activity.intent?.getBooleanExtra(KEY_IS_FROM_BANNER, false) == true) {
            cleanData()
        }
    }

    /**
     * The screen that a tapped push opens: a birthday or taste-of-gold push the rewards, any other
     * the home screen with the push to show.
     */
    fun pushReceived(timestamp: Long, templateId: String, templateVars: String, context: Context): Intent {
        if (shouldPopUpDialog(templateVars)) {
            saveLifeCyclePushData(timestamp, templateId, templateVars)
        }
        val pushType = LifecyclePushStore.getPushType(templateVars)
        if (pushType == "birthday" || pushType == "tasteOfGold") {
            return Intent(context, RewardsActivity::class.java).putExtra(KEY_IS_FROM_BANNER, true)
        }
        return Intent(context, HomeActivity::class.java)
            .putExtra("timestamp", timestamp)
            .putExtra("templateId", templateId)
            .putExtra("templateVars", templateVars)
    }
}
