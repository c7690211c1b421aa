package com.jaldara.cn.delivery.devtool.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.R
import com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel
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
 * Two links of the delivery module: `sbuxcn://delivery-order-detail?id=<order>` and
 * `sbuxcn://delivery-dev-tools` go through DeeplinkActivity and DeepLinkManager to the
 * ModDeepLinkProcessor that ModServiceRegistrar (run by ServiceLoaderInit) registered, which opens the
 * order's receipt with its id (the receipt shows the order's status, its products with their prices, the
 * consignee's contact and address and the total that the server computed) and the dev-tools screen with the link.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryLinksJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun open(link: Uri): Intent {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(MainApplication.instance).nextStartedActivity
    }

    @Test
    fun orderDetailLinkOpensTheOrdersReceipt() {
        val started = open(Uri.parse("sbuxcn://delivery-order-detail?id=MOD-7001"))
        assertEquals(DeliveryReceiptActivity::class.java.name, started.component?.className)
        assertEquals("MOD-7001", started.getStringExtra("order_id"))

        // The receipt shows the order's delivery status, products and consignee from the server: two lattes at 39
        // and a croissant at 21, with 2.50 packaging and 9 delivery fees.
        val receipt = Robolectric.buildActivity(DeliveryReceiptActivity::class.java, started).setup().get()
        val wanted = listOf("Out for delivery", "Caffe Latte", "¥78", "Butter Croissant", "¥21", "Lin - 13800138000",
            "88 Harbour Road, Flat 3", "Total ¥110.5")
        waitFor { wanted.all { w -> shownTexts(receipt.window.decorView).any { it.contains(w) } } }
        val shown = shownTexts(receipt.window.decorView)
        assertTrue(shown.toString(), wanted.all { w -> shown.any { it.contains(w) } })
    }

    @Test
    fun receiptsPackagingFeeLineOpensTheOrdersPackagingFees() {
        val started = open(Uri.parse("sbuxcn://delivery-order-detail?id=MOD-7001"))
        val receipt = Robolectric.buildActivity(DeliveryReceiptActivity::class.java, started).setup().get()

        // The receipt's price lines hold the order's packaging fee; its info icon opens the fees of the order's products.
        waitFor { shownTexts(receipt.window.decorView).contains("Packaging fee") }
        val title = textView(receipt.window.decorView, "Packaging fee")!!
        (title.parent as View).findViewById<View>(R.id.iconMore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fees = shadowOf(receipt).nextStartedActivity
        assertEquals(PackagingFeeReceiptActivity::class.java.name, fees.component?.className)
        val models = fees.getParcelableArrayListExtra<PackagingFeeModel>("key_packaging_fee_models").orEmpty()
        assertEquals(listOf("Caffe Latte" to 2, "Butter Croissant" to 1), models.map { it.name to it.qty })
        assertEquals(250, fees.getIntExtra("key_packaging_fee_total_price", 0))
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun devToolsLinkOpensTheDevToolsScreen() {
        val link = Uri.parse("sbuxcn://delivery-dev-tools")
        val started = open(link)
        assertEquals(DeliveryDevToolsActivity::class.java.name, started.component?.className)
        assertEquals(link, started.data)
    }
}
