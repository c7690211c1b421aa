/*
 * Drives the shortcut-upgrade link through DeeplinkActivity as a signed-in session, builds the
 * SRKitPurchaseActivity it started, then polls the visible text of that screen until the kit's
 * name shows or 20 seconds pass. The assertions read one final snapshot of that text.
 */
package com.jaldara.cn.giftcard.ui.order

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The quick upgrade, opened by the shortcut-upgrade link as a signed-in member: the screen asks the
 * instant upgrade's kits and the upgrade cards together and lists the kits on sale (menu-srkits.json)
 * with their prices.
 */
@RunWith(RobolectricTestRunner::class)
class SRKitPurchaseJobTest {

    /**
     * Started when the test instance is built; JUnit builds one instance per test method, so each
     * test has its own server, which stop() ends afterwards.
     */
    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Walks the view tree depth-first in child order and keeps the text of shown TextViews only. A
     * view under a hidden parent is not shown, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun upgradeLinkListsTheKitsWithTheirPrices() {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://shortcut-upgrade"))).setup()
        // Runs the link's queued routing, so the start of the next screen is recorded on the
        // application.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(SRKitPurchaseActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(SRKitPurchaseActivity::class.java, started).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper and sleeps 20 ms so background responses can land. A
        // timeout ends the loop quietly, and the assertion below then prints what was shown.
        while ("Star reward kit" !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = texts(activity.window.decorView)
        // Matches any shown text that contains the digits, such as "¥99".
        assertTrue(shown.toString(), "Star reward kit" in shown && shown.any { "99" in it })
        // The kits' title, where the server names none.
        assertTrue(shown.toString(), "Upgrade with a reward kit or a gift card" in shown)
    }
}
