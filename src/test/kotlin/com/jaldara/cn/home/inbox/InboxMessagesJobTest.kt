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
import eightbitlab.com.blurview.BlurView
import org.junit.Assert.assertEquals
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
 * laid out and lists the messages that the server returns.
 */
@RunWith(RobolectricTestRunner::class)
class InboxMessagesJobTest {

    @Test
    fun homeMessageButtonOpensTheInboxWithTheServersMessages() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val link = Uri.parse("https://app.shop.example/home")
            Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val main = Robolectric.buildActivity(RevampMainActivity::class.java,
                shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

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
        } finally {
            server.stop()
        }
    }

    private fun findView(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), test) }
        else -> null
    }
}
