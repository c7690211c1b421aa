package com.jaldara.cn.core.menu.srkit

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.delivery.session.DeliveryCartManager
import app.menu.category.section.ComboListHolder
import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity
import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity
import com.jaldara.cn.delivery.group.fragment.DeliveryGroupOrderMenuFragment
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * SR-kit menu job: with a group order open, the group-order menu link opens the menu,
 * whose list shows the reward kit that the store's menu sells (stand-in `menu-srkits.json`) as a card; a
 * tap on the card fetches the kit's detail by its sku and opens MenuSRKitActivity, which shows what the
 * server says the kit holds and where it is used.
 */
@RunWith(RobolectricTestRunner::class)
class MenuSRKitJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun kitCardOpensTheKitsMenu() {
        openGroupOrder()
        waitFor { DeliveryCartManager.getRemark().takeIf { it.isNotEmpty() } }
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://delivery-group-order-menu-scroll?categoryZH=Coffee&categoryEN=Coffee"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(DeliveryGroupOrderMenuActivity::class.java.name, started?.component?.className)
        val menu = Robolectric.buildActivity(DeliveryGroupOrderMenuActivity::class.java, started).setup().get()
        val fragment = menu.supportFragmentManager.findFragmentByTag("DeliveryGroupOrderMenuFragment")
            as DeliveryGroupOrderMenuFragment

        // The kit's card is the last row of the list (the Bakery category's reward-kit sub-category).
        val card = waitFor {
            val list = fragment.contentView ?: return@waitFor null
            list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) }
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<ComboListHolder>().firstOrNull()
        }
        assertEquals(true, card != null)
        card!!.binding.menuImage.performClick()
        val kit = waitFor { shadowOf(menu).nextStartedActivity }
        assertEquals(MenuSRKitActivity::class.java.name, kit?.component?.className)

        val screen = Robolectric.buildActivity(MenuSRKitActivity::class.java, kit).setup().get()
        assertEquals("2000006627", screen.menuSRKitDetail?.sku)
        val shown = waitFor { texts(screen.window.decorView).takeIf { "Free upsize" in it } }.orEmpty()
        // Where it is used, what it includes, its tag and its coupons with their counts.
        assertEquals(emptyList<String>(), listOf("Star reward kit", "Pickup and delivery orders",
            "4 Free upsize coupons, 1 Birthday drink coupon", "Valid 90 days", "Free upsize", "x4", "Birthday drink", "x1")
            .filterNot { it in shown })
    }

    /** The signed-in member at a delivery address opens a group order (the cart screen creates it). */
    private fun openGroupOrder(): DeliveryGroupOrderCartActivity {
        val app = MainApplication.instance
        app.session.accessToken = "card-holder-token"
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2318
            longitude = 121.4748
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://delivery-group-order"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, started.component?.className)

        val delivery = Robolectric.buildActivity(DeliveryActivity::class.java, started).setup().get()
        val cart = waitFor { shadowOf(delivery).nextStartedActivity }
        assertEquals(DeliveryGroupOrderCartActivity::class.java.name, cart?.component?.className)

        return Robolectric.buildActivity(DeliveryGroupOrderCartActivity::class.java, cart).setup().get()
    }

    private fun <T> waitFor(block: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < deadline) {
            // The screen draws its bound values on the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value = block()
            Thread.sleep(20)
        }
        return value
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
