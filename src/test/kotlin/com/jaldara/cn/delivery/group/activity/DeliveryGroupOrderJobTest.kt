package com.jaldara.cn.delivery.group.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import app.delivery.binding2.DeliveryGroupCartBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.menu.category.section.MenuSectionHolder
import app.delivery.session.DeliveryCartManager
import com.amap.api.location.AMapLocation
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.group.fragment.DeliveryGroupOrderMenuFragment
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.drarovan.R
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * Group-order job of the delivery module: `sbuxcn://delivery-group-order` goes through
 * DeeplinkActivity and ModDeepLinkProcessor to the delivery screen, which opens the group-order cart
 * for the selected address and its assigned store; with no open group order the cart screen creates
 * one on the stand-in server and shows it: its members' card, from the group order's cart. Once a friend
 * has added his order, checkout opens the group confirm screen with the group order's total. The home's
 * pending order card opens a placed group order's bill (route /delivery_group_order_share_receipt), which
 * shows each member with the amount they pay. With the group order open, the group-order menu link
 * (`sbuxcn://delivery-group-order-menu-scroll`) opens the menu screen, whose price bar shows the group
 * order's cart price from the server and whose list shows the store's products; the link's category
 * (`categoryZH`/`categoryEN`) is scrolled to the top of the list.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryGroupOrderJobTest {

    private val server = StandInServer().start()

    /** The screens a test opens: closed after it, so that none polls the shared delivery cart during the next. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> build(type: Class<T>, intent: Intent?) = Robolectric.buildActivity(type, intent).also { opened += it }

    @After
    fun stopServer() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        // The app's delivery cart (its group order id too) is a process-wide singleton: the next test starts
        // with none, as a new start of the app does, and waits for its own group order.
        DeliveryCartManager.clear()
        DeliveryCartManager.setRemark(null)
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun groupOrderLinkCreatesTheGroupOrder() {
        val screen = openGroupOrder()
        val shown = waitFor { texts(screen.window.decorView).takeIf { "1 in the group order" in it } }
        assertEquals(emptyList<String>(),
            listOf("1 in the group order", "0 friends joined", "Invite friends").filterNot { it in shown.orEmpty() })
        assertEquals(true, DeliveryCartManager.getRemark().startsWith("MGRP-"))
        assertEquals("D2001", DeliveryCartManager.store?.id)

        // A friend adds his order on his own phone: 2 lattes (39 + 1 packaging) and a croissant (21 + 0.5).
        friendAdds(DeliveryCartManager.getRemark(), """[{"id":"DP-LATTE","qty":2},{"id":"DP-CROISSANT","qty":1}]""")
        val cartBinding = DataBindingUtil.getBinding<DeliveryGroupCartBinding>(
            screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        cartBinding.emptyState.root.performClick()
        (ShadowDialog.getLatestDialog() as PopupDialog).binding.btnPositive.performClick()
        val confirm = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(DeliveryGroupConfirmOrderActivity::class.java.name, confirm?.component?.className)
        val confirmScreen = build(DeliveryGroupConfirmOrderActivity::class.java, confirm).setup().get()
        // 99 of products, 2.5 of packaging and the store's 9 delivery fee.
        val total = waitFor { texts(confirmScreen.window.decorView).takeIf { "¥110.5" in it } }
        assertEquals(true, total != null)
    }

    /** The notice's add-more text opens sign-in for its result, which resets and reloads the group cart. */
    @Test
    fun addMoreTextOpensSignInForItsResult() {
        val screen = openGroupOrder()
        val cartBinding = DataBindingUtil.getBinding<DeliveryGroupCartBinding>(
            screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        cartBinding.noticeView.addMoreText.performClick()
        assertEquals(100, shadowOf(screen).nextStartedActivityForResult?.requestCode)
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
        build(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://delivery-group-order"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, started.component?.className)

        val delivery = build(DeliveryActivity::class.java, started).setup().get()
        val cart = waitFor { shadowOf(delivery).nextStartedActivity }
        assertEquals(DeliveryGroupOrderCartActivity::class.java.name, cart?.component?.className)

        val screen = build(DeliveryGroupOrderCartActivity::class.java, cart).setup().get()
        return screen
    }

    @Test
    fun menuLinkShowsTheGroupOrdersPrice() {
        openGroupOrder()
        waitFor { DeliveryCartManager.getRemark().takeIf { it.isNotEmpty() } }
        friendAdds(DeliveryCartManager.getRemark(), """[{"id":"DP-LATTE","qty":2},{"id":"DP-CROISSANT","qty":1}]""")
        build(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://delivery-group-order-menu-scroll?categoryZH=Coffee&categoryEN=Coffee"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(DeliveryGroupOrderMenuActivity::class.java.name, started?.component?.className)

        val menu = build(DeliveryGroupOrderMenuActivity::class.java, started).setup().get()
        // The price bar shows the group order's cart from the server: 2 lattes and a croissant (99).
        val shown = waitFor { texts(menu.window.decorView).takeIf { "¥99" in it } }
        assertEquals(true, shown != null)
        // The menu list shows the store's categories with their products.
        val listed = waitFor { texts(menu.window.decorView).takeIf { "Caffe Latte" in it } }
        assertEquals(true, listed != null)
    }

    @Test
    fun menuLinkScrollsToItsCategory() {
        openGroupOrder()
        waitFor { DeliveryCartManager.getRemark().takeIf { it.isNotEmpty() } }
        build(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://delivery-group-order-menu-scroll?categoryZH=Bakery&categoryEN=Bakery"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = build(DeliveryGroupOrderMenuActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        val list = (menu.supportFragmentManager.findFragmentByTag("DeliveryGroupOrderMenuFragment") as DeliveryGroupOrderMenuFragment).contentView!!
        // The link's category, the stand-in menu's second, is the list's first visible row (its title
        // view stands in the sticky header); its count sums its sub-categories: the croissant and the reward kit.
        val title = waitFor {
            (list.findViewHolderForAdapterPosition((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                as? MenuSectionHolder)?.let { (it.promotionView.parent as View).findViewById<TextView>(R.id.tvTitle).text.toString() }
                ?.takeIf { it.startsWith("Bakery") }
        }
        assertEquals("Bakery (2)", title)
    }

    @Test
    fun menuShowsACategoryWhoseNameHasAPercentSign() {
        // The store's second category carries an offer in its name, as menus often do.
        server.catalogue("delivery-stores").asJsonArray[0].asJsonObject.getAsJsonArray("categories")[1].asJsonObject
            .addProperty("name", "Bakery 20% off")
        openGroupOrder()
        waitFor { DeliveryCartManager.getRemark().takeIf { it.isNotEmpty() } }
        build(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://delivery-group-order-menu-scroll?categoryZH=Bakery%2020%25%20off&categoryEN=Bakery%2020%25%20off"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = build(DeliveryGroupOrderMenuActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        val list = (menu.supportFragmentManager.findFragmentByTag("DeliveryGroupOrderMenuFragment") as DeliveryGroupOrderMenuFragment).contentView!!
        // The category's rows, its sub-categories' titles among them, are bound with the name as it is.
        val title = waitFor {
            (list.findViewHolderForAdapterPosition((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                as? MenuSectionHolder)?.let { (it.promotionView.parent as View).findViewById<TextView>(R.id.tvTitle).text.toString() }
                ?.takeIf { it.startsWith("Bakery") }
        }
        assertEquals("Bakery 20% off (2)", title)
        waitFor { texts(menu.window.decorView).takeIf { "Bakery 20% off (1)" in it } }
        val shown = texts(menu.window.decorView)
        assertEquals(shown.toString(), true, "Bakery 20% off (1)" in shown)
    }

    @Test
    fun pendingCardOpensTheGroupOrdersBill() {
        val app = MainApplication.instance
        app.session.accessToken = "card-holder-token"
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        // As the home's pending delivery order card opens the bill of its group order (group-orders.json).
        DeepLinkIntentBuilder(app, "sbux://mod.activity/delivery_group_order_share_receipt")
            .putExtra("group order id", "MOD-7102").start()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryGroupOrderShareBillActivity::class.java.name, started?.component?.className)

        val screen = build(DeliveryGroupOrderShareBillActivity::class.java, started).setup().get()
        val shown = waitFor { texts(screen.window.decorView).takeIf { "Wei" in it } }.orEmpty()
        // The friend by name with his croissants and americano (77); the master's latte with the delivery fee (49).
        assertEquals(emptyList<String>(), listOf("Wei", "Butter Croissant", "¥77", "¥49").filterNot { it in shown })
    }

    private fun friendAdds(groupOrderId: String, products: String) {
        val body = """{"store_id":"D2001","group_order_id":"$groupOrderId","products":$products}"""
        OkHttpClient().newCall(Request.Builder().url("https://bff.shop.example/mod/v1/group_order/cart/add")
            .header("Authorization", "Bearer token")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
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
