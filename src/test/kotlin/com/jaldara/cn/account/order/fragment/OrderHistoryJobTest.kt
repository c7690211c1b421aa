package com.jaldara.cn.account.order.fragment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.CommonHistoryOrderBinding
import app.account.order.history.ui.CommonHistoryOrderAdapter
import app.core.MainApplication
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.R
import com.jaldara.cn.account.order.entry.history.CommonHistoryOrderModel
import com.jaldara.cn.account.order.fragment.history.DeliveryHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.ECommerceHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.StoreHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.SvcAndSrKitHistoryOrderFragment
import com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptActivity
import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The order history that `sbuxcn://account-order-manager?tab=Pickup` opens for a signed-in member:
 * the main screen's order tab on its pickup history, which lists the server's pickup orders (the
 * store's name, the order's status) and takes the pickup channel's promotion entry that the server
 * answers; the delivery, store, cards and kits and shop tabs list the server's orders of their kind
 * with the totals it computed, and a delivery order, a reward kit order and a gift card order open their
 * receipts with what the server answers for them.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The program's start as Android runs it (the module entries get their onCreate), as in
        // ECommerceJobTest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun text(view: View, text: String) = find(view) { it is TextView && it.text.toString() == text && it.isShown }

    private fun waitFor(found: () -> View?): View? {
        val deadline = System.currentTimeMillis() + 20_000
        while (found() == null && System.currentTimeMillis() < deadline) {
            // The list lays out its rows on the next frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return found()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Taps the row that shows text (its card takes the tap). */
    private fun tapRow(row: View) {
        var view: View = row
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun orderManagerLinkListsTheServersPickupOrders() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-order-manager?tab=Pickup"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(RevampMainActivity::class.java.name, started.component?.className)
        val main = Robolectric.buildActivity(RevampMainActivity::class.java, started).setup().get()
        assertNotNull("the server's pickup order is not listed", waitFor { text(main.window.decorView, "Riverside Plaza") })
        assertNotNull(text(main.window.decorView, "Ready for pickup"))
        // No pickup order of today: the entry of order-promotions.json that needs no payment of the day.
        val entry = main.findViewById<View>(R.id.promotionEntryView)
        assertNotNull(waitFor { entry.takeIf { it.tag == "QQ秀" } })
        // Only the order tab's page shows: the home page is not shown under it.
        assertFalse(main.supportFragmentManager.findFragmentByTag("revamp_home")!!.requireView().isShown)

        val tabs = find(main.window.decorView) { it is TabLayout } as TabLayout
        // The list starts below the tab strip: its first row's pickup code is not under it.
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(top(text(main.window.decorView, "A218")!!) >= top(tabs) + tabs.height)
        fun open(tab: Int, type: Class<out Fragment>, vararg shown: String): View {
            tabs.getTabAt(tab)!!.select()
            val page = fragments(main.supportFragmentManager).single { type.isInstance(it) }.requireView()
            for (s in shown) assertNotNull("tab $tab does not show $s", waitFor { text(page, s) })
            return page
        }
        // Delivery: the address and the store; 2 lattes, a croissant, their packaging and the delivery fee.
        val delivery = open(1, DeliveryHistoryOrderFragment::class.java, "88 Harbour Road, Flat 3", "Riverside Plaza Delivery", "¥110.5")
        // The delivered order (below the one out for delivery) opens its receipt, which reads the same order.
        (find(delivery) { it is RecyclerView } as RecyclerView).scrollToPosition(1)
        tapRow(waitFor { text(delivery, "Delivered") }!!)
        val receipt = shadowOf(main).nextStartedActivity
        assertEquals(DeliveryReceiptActivity::class.java.name, receipt.component?.className)
        assertEquals("MOD-8001", receipt.getStringExtra("order_id"))
        val receiptScreen = Robolectric.buildActivity(DeliveryReceiptActivity::class.java, receipt).setup().get()
        assertNotNull(waitFor { find(receiptScreen.window.decorView) { it is TextView && it.isShown && "Butter Croissant" in it.text } })
        // Store: the store's prices of a latte and a croissant.
        open(2, StoreHistoryOrderFragment::class.java, "Riverside Plaza", "Completed", "¥54")
        // Shop: a tumbler and two mugs.
        open(4, ECommerceHistoryOrderFragment::class.java, "Online Shop", "¥92.25")
        val cards = open(3, SvcAndSrKitHistoryOrderFragment::class.java, "Reward kit reward kit", "¥99", "Gift card purchase", "¥200")

        tapRow(text(cards, "Reward kit reward kit")!!)
        val kit = shadowOf(main).nextStartedActivity
        assertEquals(SikitReceiptActivity::class.java.name, kit.component?.className)
        val kitReceipt = Robolectric.buildActivity(SikitReceiptActivity::class.java, kit).setup().get()
        // The kit's benefits (srkits.json) with their quantities.
        assertNotNull(waitFor { text(kitReceipt.window.decorView, "Free upsize") })
        assertNotNull(text(kitReceipt.window.decorView, "x4"))

        Thread.sleep(1100) // rows take one tap a second
        tapRow(text(cards, "Gift card purchase")!!)
        val card = shadowOf(main).nextStartedActivity
        assertEquals(SvcReceiptActivity::class.java.name, card.component?.className)
        val cardReceipt = Robolectric.buildActivity(SvcReceiptActivity::class.java, card).setup().get()
        assertNotNull(waitFor { text(cardReceipt.window.decorView, "OMS-3002") })
    }

    /** A history row shows the order's name as its title, its time as the date and its total. */
    @Test
    fun historyRowShowsTheOrdersTitleAndTotal() {
        val adapter = CommonHistoryOrderAdapter()
        adapter.orders = listOf(CommonHistoryOrderModel("Reward kit", "Completed", "2026-12-01 10:00", "¥99"))
        val list = RecyclerView(MainApplication.instance).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val row = DataBindingUtil.getBinding<CommonHistoryOrderBinding>(holder.itemView)!!
        assertEquals("Reward kit", row.titleText.text.toString())
        assertEquals("2026-12-01 10:00", row.dateText.text.toString())
        assertEquals("¥99", row.totalText.text.toString())
    }

    /**
     * The kit order's link (its order number) opens its receipt: on a phone's screen, the app bar,
     * the kit and its price, and the order's details under their labels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun kitOrderLinkShowsTheKitAndItsPrice() {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://account-transaction-srkit-order-detail?orderId=SRK-3001&channel=APP"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(MainApplication.instance).nextStartedActivity }.toList().last()
        assertEquals(SikitReceiptActivity::class.java.name, started.component?.className)
        val receipt = Robolectric.buildActivity(SikitReceiptActivity::class.java, started).setup().get()
        assertNotNull(waitFor { text(receipt.window.decorView, "Star reward kit") })
        val labels = listOf(R.string.delivery_order_status_detail_order_id, R.string.delivery_order_status_detail_payment,
            R.string.delivery_order_status_detail_ordering_time, R.string.delivery_order_status_detail_status).map { receipt.getString(it) }
        for (view in (listOf("Star reward kit", "¥99", "SRK-3001") + labels).map { text(receipt.window.decorView, it) } + receipt.findViewById<View>(R.id.appbar)) {
            val at = IntArray(2).also { view!!.getLocationOnScreen(it) }
            val place = Rect(at[0], at[1], at[0] + view!!.width, at[1] + view.height)
            assertTrue("$view at $place", !place.isEmpty && Rect(0, 0, 1080, 1920).contains(place))
        }
    }
}
