package com.jaldara.cn.home.inbox

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.baseui.badge.SbuxBadgeView
import eightbitlab.com.blurview.BlurView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The inbox of a signed-in member: the home tab's message button (the frosted view beside the
 * inbox badge) opens it through the app's inbox link, and the screen, under the light app bar, is
 * laid out and lists the messages that the server returns. The badge counts the unread message;
 * once the inbox has shown it, the server keeps it read and a new home page shows no badge.
 */
@RunWith(RobolectricTestRunner::class)
class InboxMessagesJobTest {

    @Test
    fun homeMessageButtonOpensTheInboxWithTheServersMessagesAndReadsThem() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val main = openHome()
            val badge = findView(main.window.decorView) { it is SbuxBadgeView } as SbuxBadgeView
            idleUntil { badge.number == 1 }
            assertTrue("the unread message is not counted", badge.number == 1 && badge.isShown)

            assertTrue(findView(main.window.decorView) { it is BlurView && it.hasOnClickListeners() }!!.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(MainApplication.instance).nextStartedActivity
            assertEquals(InboxMessagesActivity::class.java.name, started.component?.className)

            val activity = Robolectric.buildActivity(InboxMessagesActivity::class.java, started).setup().get()
            var title: View? = null
            val deadline = System.currentTimeMillis() + 20_000
            while (title == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                title = findView(activity.window.decorView) { (it as? TextView)?.text?.toString() == "Your order is ready" }
                Thread.sleep(20)
            }
            assertNotNull("the server's message is not listed", title)
            assertTrue(title!!.isShown)

            // The home page's answer (its banner and inbox count) has arrived.
            val home = openHome().window.decorView
            idleUntil { findView(home) { (it as? TextView)?.text?.toString() == "Your autumn beans are here" } != null }
            val again = findView(home) { it is SbuxBadgeView } as SbuxBadgeView
            assertEquals(0, again.number)
            assertFalse("the read message is still counted", again.isShown)
        } finally {
            server.stop()
        }
    }

    /** The main screen as the home link opens it. */
    private fun openHome(): RevampMainActivity {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example/home"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(RevampMainActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun findView(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), test) }
        else -> null
    }
}
