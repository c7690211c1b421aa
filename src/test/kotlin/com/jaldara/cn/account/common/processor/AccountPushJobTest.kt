package com.jaldara.cn.account.common.processor

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager
import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An account push as the JPush SDK delivers it to the manifest's receiver: a signed-in member's
 * lifecycle push (MSR_LIFECYCLE) of a birthday template is shown, and tapping it has
 * AccountPushProcessor store it and open the screen it names (the rewards list, from the banner)
 * over the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPushJobTest {

    private val app get() = MainApplication.instance

    @Test
    fun birthdayPushOpensTheRewardsOverHome() {
        app.session.accessToken = "token"
        // The notification is tapped with the app in the background (an earlier test in this JVM
        // may have left the process resumed: in the foreground the push only stores its data).
        val modules = ModuleLifeCycleManager.getInstance()
        val wasResumed = modules.resumed
        if (wasResumed) modules.dispatchOnPause()
        try {
            deliverAndTap()
        } finally {
            if (wasResumed) modules.dispatchOnResume()
        }
    }

    private fun deliverAndTap() {
        val extra = """{"type":"MSR_LIFECYCLE","templateId":"12","timestamp":1765000000000,"vars":{"libraPushType":"birthday"}}"""
        app.sendSystemBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
            .setPackage(app.packageName)
            .putExtra("cn.jpush.android.NOTIFICATION_ID", 12)
            .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "Happy birthday")
            .putExtra("cn.jpush.android.ALERT", "A birthday drink is waiting for you")
            .putExtra("cn.jpush.android.EXTRA", extra))
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(12)
        assertEquals("Happy birthday", shadowOf(notification).contentTitle)

        app.sendSystemBroadcast(shadowOf(notification.contentIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals("the push opens the rewards with the home screen",
            setOf(RevampMainActivity::class.java.name, RevampRewardsActivity::class.java.name),
            started.map { it.component?.className }.toSet())
        val rewards = started.first { it.component?.className == RevampRewardsActivity::class.java.name }
        assertTrue("the push does not open from the banner", rewards.getBooleanExtra("lifecycle_push_key_is_from_banner", false))
    }
}
