package com.jaldara.cn.giftcard.ui.pay

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The gift shop, opened by the svc-catalog link as a signed-in member: the catalogue (revamp/gift-list)
 * shows the stored-value cards on sale (svc-catalog.json) and the reward kits on sale with their prices
 * (menu-srkits.json).
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardCatalogJobTest {

    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun catalogLinkShowsTheCardsAndKitsOnSale() {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://svc-catalog"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        val activity = Robolectric.buildActivity(GiftCardCatalogActivity::class.java, started).setup().get()
        val chinese = app.util3.LanguageManager.isChineseLanguage(MainApplication.instance)
        val card = if (chinese) "电子星礼卡" else "Digital gift card"
        val deadline = System.currentTimeMillis() + 20_000
        while (card !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), card in shown && "Star reward kit" in shown && "¥99" in shown)
    }
}
