package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * A star redeem in the star transactions (`sbuxcn://star-record`, redeemed tab) opens the
 * star-exchange screen for its receipt, which shows what the server says the stars got.
 */
@RunWith(RobolectricTestRunner::class)
class StarExchangeJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Gives the session an access token before any screen opens, so the member's requests
        // carry it.
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Depth-first search that returns the view if it passes the test, otherwise the first match
     * among its children in child order, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Takes the root as a lambda so each pass searches the current decor view. The text must match
     * exactly. It polls up to 20 s, idling the main looper and sleeping 20 ms between searches,
     * and returns null if the text never shows.
     */
    private fun waitFor(view: () -> View, text: String): View? {
        val deadline = System.currentTimeMillis() + 20_000
        var found = find(view()) { it is TextView && it.text.toString() == text }
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            found = find(view()) { it is TextView && it.text.toString() == text }
        }
        return found
    }

    @Test
    fun starRedeemOpensItsExchange() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://star-record"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val records = Robolectric.buildActivity(StarTransactionActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (find(records.window.decorView) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()

        var row: View = waitFor({ records.window.decorView }, "Star redeem") ?: error("the star redeem is not listed")
        // Climbs from the label to the nearest ancestor that has a click listener, since the label
        // itself may have none.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val opened = shadowOf(records).nextStartedActivity
        assertEquals(RewardStarExchangeActivity::class.java.name, opened.component?.className)
        assertEquals("RX-2001", opened.getStringExtra("receipt_number"))

        val exchange = Robolectric.buildActivity(RewardStarExchangeActivity::class.java, opened).setup().get()
        assertNotNull("the exchange's tip is not shown",
            waitFor({ exchange.window.decorView }, "Show the coupon at the counter to use it"))
        // Reads the binding's selection flag directly; it is nullable, so null fails like false.
        assertTrue("an available reward is not marked selected", exchange.binding.mIsSelected == true)
    }
}
