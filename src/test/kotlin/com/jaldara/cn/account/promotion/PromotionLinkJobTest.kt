package com.jaldara.cn.account.promotion

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.mapper.AccountMapper
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.services.startup.AggregateStartupManager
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
 * The start-up aggregate brings the server's running promotions (stubs/server-data/promotions.json);
 * a promotion link then opens PromotionDetailsActivity, which shows that promotion's title, text
 * and rules (for a visitor: the join version, with the join button).
 */
@RunWith(RobolectricTestRunner::class)
class PromotionLinkJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer().start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aPromotionLinkShowsTheServersPromotionAndItsRules() {
        // The start-up aggregate that the app loads on start.
        AggregateStartupManager.INSTANCE.loadAggregateStartupData()
        // Polls for up to 20 s (20_000 ms), sleeping 20 ms a pass, and stops early as soon as the
        // promotion is found.
        val deadline = System.currentTimeMillis() + 20_000
        while (AccountMapper.findActivePromotionById("PR-AUTUMN") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // Fails here if the 20 s ran out with no promotion.
        assertNotNull(AccountMapper.findActivePromotionById("PR-AUTUMN"))

        val link = Uri.parse("https://app.shop.example/promotion-rule?id=PR-AUTUMN")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // Runs the tasks queued on the main looper so the deep link's handling finishes before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PromotionDetailsActivity::class.java.name, started.component?.className)

        // Built from the same intent, so the screen gets the promotion id that the link carried.
        val screen = Robolectric.buildActivity(PromotionDetailsActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Reload 100, get a drink voucher", screen.findViewById<TextView>(R.id.text_rule_title).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.text_body).text.toString().startsWith("Join, reload 100"))
        assertEquals("Rules", screen.findViewById<TextView>(R.id.text_terms_label).text.toString())
        assertEquals("One voucher per member.", screen.findViewById<TextView>(R.id.text_terms).text.toString().trim())
        assertTrue(screen.findViewById<View>(R.id.scroller).isShown)
        assertTrue(screen.findViewById<View>(R.id.frap_join).isShown)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.button_go).visibility)
    }
}
