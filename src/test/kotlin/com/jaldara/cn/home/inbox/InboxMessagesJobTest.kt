package com.jaldara.cn.home.inbox

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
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
 * The inbox, opened by its link (the home module's HomeDeepLinkProcessor claims inbox-system-msgs)
 * for a signed-in member: the screen, under the light app bar, is laid out and lists the messages
 * that the server returns for the member.
 */
@RunWith(RobolectricTestRunner::class)
class InboxMessagesJobTest {

    @Test
    fun inboxLinkOpensTheInboxWithTheServersMessages() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val link = Uri.parse("https://app.shop.example/inbox-system-msgs")
            Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(MainApplication.instance).nextStartedActivity
            assertEquals(InboxMessagesActivity::class.java.name, started.component?.className)

            val activity = Robolectric.buildActivity(InboxMessagesActivity::class.java, started).setup().get()
            val root = activity.window.decorView
            var title: TextView? = null
            val deadline = System.currentTimeMillis() + 20_000
            while (title == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                title = findText(root, "Your order is ready")
                Thread.sleep(20)
            }
            assertNotNull("the server's message is not listed", title)
            assertTrue(title!!.isShown)
        } finally {
            server.stop()
        }
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
