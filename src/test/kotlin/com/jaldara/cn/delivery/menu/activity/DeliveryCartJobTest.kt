package com.jaldara.cn.delivery.menu.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.start.CustomizationPage
import app.delivery.binding2.DeliveryOrderBinding
import app.drarovan.databinding.DrarovanItemSrkitCouponBinding
import app.drarovan.databinding.RetentionCouponBinding
import app.delivery.session.PayMethodStore
import app.util3.PayChannel2
import cn.taltatix.fmpaysdk.YLbackActivity
import app.core.MainApplication
import app.start.tap
import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.cart.fragment.DeliveryCartProductFragment
import com.jaldara.cn.delivery.confirm.activity.CachedOrderReviewLoader
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity
import com.jaldara.cn.delivery.coupon.activity.DeliverySRKitCouponsActivity
import com.jaldara.cn.delivery.payment.activity.DeliveryPaymentDoneActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.ui.view.SbuxTitleLabels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The delivery cart: on the menu of the store assigned to the member's address (as in
 * DeliveryMenuJobTest), a product tapped opens its customization screen; the quantity that its page's own
 * script reports is added to the cart, the menu's bag shows the cart's count and total, and the cart sheet
 * that the bag opens lists the line with the packaging fee that the cart carries. Then the bag's
 * submit button reviews the cart's order with the stand-in server and opens the confirm screen with
 * the review (lines, delivery and packaging fees), which shows the amount to pay; placing it from the
 * payment sheet (the payment service's methods, UnionPay's row tapped on a phone-sized screen) pays through
 * the pay SDK's UnionPay route, reports the payment, opens the home with the paid order and its
 * payment-done screen with the order's detail, whose "Got it" leads home with the order. And the confirm screen's reward
 * entrance opens the SR-kit coupon list with the member's coupons of the review.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryCartJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun customizedProductIsAddedToTheCart() {
        val menu = menuWithTwoLattes()
        val bag = menu.findViewById<TextView>(R.id.shoppingBag)
        // Two lattes at 39.00 plus 1.00 packaging each.
        waitFor { bag.text.toString() != "0  ¥0" }
        assertEquals("2  ¥80", bag.text.toString())
        val posted = server.posted["bff.api.example/mod/cart/add/v4"].toString()
        assertTrue(posted, posted.contains("DP-LATTE") && posted.contains("\"qty\":2"))

        bag.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = menu.supportFragmentManager.findFragmentByTag("DeliveryCartProductFragment") as DeliveryCartProductFragment
        waitFor { sheet.adapter.itemCount > 0 }
        assertEquals(1, sheet.adapter.itemCount)
        assertEquals(View.VISIBLE, sheet.binding.bottomBar.visibility)
        assertEquals("¥2", sheet.binding.subtitleText.text.toString())
    }

    @Test
    fun checkoutPlacesTheOrderAndShowsItsPaymentDone() {
        val menu = menuWithTwoLattes()
        waitFor { menu.findViewById<TextView>(R.id.shoppingBag).text.toString() != "0  ¥0" }
        menu.findViewById<TextView>(R.id.submit_button).performClick()
        waitFor { shadowOf(menu).peekNextStartedActivity() != null }
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(DeliveryConfirmOrderActivity::class.java.name, started.component?.className)
        val posted = server.posted["bff.api.example/mod/order/review/v5"].toString()
        assertTrue(posted, posted.contains("\"storeId\":\"D2001\""))

        // The review that the confirm screen loads: two lattes, packaging 2.00 and the store's delivery fee 9.00.
        val review = CachedOrderReviewLoader()!!
        assertEquals(listOf("Caffe Latte" to 2), review.products!!.map { it.name to it.qty })
        assertEquals(listOf("Delivery fee" to 900, "Packaging fee" to 200), review.feeAndDiscount!!.additionalFees!!.map { it.title to it.value })
        assertEquals(8900, review.orderInfo?.paymentPrice)

        // The confirm screen opens on it and shows the amount to pay.
        val confirm = Robolectric.buildActivity(DeliveryConfirmOrderActivity::class.java, started).setup().get()
        waitFor { shownTexts(confirm.window.decorView).any { it.contains("¥89") } }
        assertTrue(shownTexts(confirm.window.decorView).toString(), shownTexts(confirm.window.decorView).any { it.contains("¥89") })

        // On a phone-sized screen the order card reads as the code binds it: the back button, the address, the delivery
        // time's choices and their terms, the rewards row and the subtotal lie on the screen with their size and
        // words, and the pay bar with the amount to pay lies at the bottom.
        val screen = confirm.window.decorView
        screen.apply { measure(exactly(1080), exactly(2340)); layout(0, 0, 1080, 2340) }
        for ((name, id) in listOf("ivBack" to R.id.ivBack, "addressContainer" to R.id.addressContainer, "orderNowContainer" to R.id.orderNowContainer,
                "orderReserveContainer" to R.id.orderReserveContainer, "descContainer" to R.id.descContainer, "usedInfo" to R.id.usedInfo)) {
            val view = screen.findViewById<View>(id)
            assertTrue(name, view.isShown && view.width > 0 && view.height > 0 && onScreen(view, 2340))
        }
        val card = confirm.binding.addressLayout
        val words = listOf(card.priceTextView, card.footerTextView, card.badgeTextView, card.statusTextView, textView(screen, "Subtotal"))
        for (word in words) assertTrue((word as TextView).text.toString(), word.isShown && word.text.isNotBlank() && onScreen(word, 2340))
        // The review's fees are listed in the card with their words, each title in its row's tap area (which shows its tip).
        for (fee in listOf("Delivery fee", "Packaging fee")) textView(screen, fee).let { assertTrue(fee, it.isShown && it.width > 0 && onScreen(it, 2340) && clickableParent(it).width > 0) }
        val payButton = confirm.binding.bottomTotalPriceBar.button
        assertTrue(payButton.isShown && onScreen(payButton, 2340) && IntArray(2).also { payButton.getLocationInWindow(it) }[1] > 2340 - 400)

        // Placing it: a finger's tap on the amount to pay, on the pay button at the bottom, opens the payment sheet,
        // which lists the payment service's methods, and the member taps UnionPay's row and pays.
        val payText = confirm.binding.bottomTotalPriceBar.labelOne
        assertEquals("Pay ¥89", payText.text.toString())
        tap(payText)
        shadowOf(Looper.getMainLooper()).idle()
        // The member's unused coupon is offered first: not now.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickableParent(textView(ShadowDialog.getLatestDialog().window!!.decorView, "Not now")).performClick()
        waitFor { confirm.supportFragmentManager.findFragmentByTag("DeliverySelectPaymentMethodBottomSheetDialogFragment") != null }
        val sheet = confirm.supportFragmentManager.findFragmentByTag("DeliverySelectPaymentMethodBottomSheetDialogFragment") as DialogFragment
        val methods = sheet.requireView().findViewById<RecyclerView>(R.id.paymentRecyclerView)
        waitFor { PayMethodStore.payMethods.any { it.paymentMethodCode == "20003" } }
        val asked = server.posted.entries.first { it.key.endsWith("/common-api/anonymous/v2/payment/methods") }.value.toString()
        assertTrue(asked, asked.contains("\"price\":8900") && asked.contains("\"storeId\":\"D2001\""))
        // On a phone-sized screen every method's row lies on the screen.
        val sheetWindow = sheet.requireDialog().window!!.decorView
        sheetWindow.apply { measure(exactly(1080), exactly(2340)); layout(0, 0, 1080, 2340) }
        var row = textView(methods, "UnionPay")
        while (row.parent !== methods) row = row.parent as View
        assertTrue(row.height > 0 && IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height <= 2340)
        // The sheet draws its own background, and each row is one line: the choice beside the method's name.
        val name = textView(methods, "UnionPay")
        val choice = row.findViewById<View>(R.id.paymentOption)
        assertTrue(sheet.requireView().background != null && choice.top < name.bottom && choice.bottom > name.top)
        row.findViewById<View>(R.id.paymentOption).performClick()
        assertEquals(PayChannel2.UNION_PAY.code, confirm.orderViewModel.selectedPayType.value)
        assertEquals(PayChannel2.UNION_PAY.code, PayMethodStore.selectedCode)
        DataBindingUtil.findBinding<DeliveryOrderBinding>(sheet.requireView())!!.bottomTotalPriceBar.button.performClick()

        // The order is submitted and paid through the pay SDK's UnionPay route (the UPPayAssistEx stand-in).
        waitFor { shadowOf(confirm).peekNextStartedActivity() != null }
        val payIntent = shadowOf(confirm).nextStartedActivity
        assertEquals(YLbackActivity::class.java.name, payIntent?.component?.className)
        val submitted = server.posted["bff.api.example/mod/order/submit/v5"].toString()
        assertTrue(submitted, submitted.contains("D2001") && submitted.contains("\"paymentMethod\":9"))
        val pay = Robolectric.buildActivity(YLbackActivity::class.java, payIntent).setup().get()
        val plugin = shadowOf(pay).nextStartedActivityForResult
        assertEquals("com.unionpay.uppay.payPlugin", plugin.intent.action)
        shadowOf(pay).receiveResult(plugin.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))

        // The payment is reported; the home opens with the paid order and its payment-done screen shows the server's order.
        waitFor { server.posted["bff.api.example/mod/v1/order/sendPaySuccess"] != null }
        val orderId = Regex("\"orderId\":\"([^\"]+)\"").find(server.posted["bff.api.example/mod/v1/order/sendPaySuccess"].toString())!!.groupValues[1]
        val opened = mutableListOf<Intent>()
        waitFor {
            generateSequence { shadowOf(confirm).nextStartedActivity ?: shadowOf(MainApplication.instance).nextStartedActivity }.forEach { opened += it }
            opened.any { it.component?.className == DeliveryPaymentDoneActivity::class.java.name }
        }
        val home = opened.first { it.component?.className == RevampMainActivity::class.java.name }
        assertEquals(orderId, home.getStringExtra("successful_order_id"))
        // The member's payment settings, read after the payment, choose their default pay method again.
        waitFor { PayMethodStore.selectedCode == PayChannel2.ALIPAY.code }
        assertEquals(PayChannel2.ALIPAY.code, PayMethodStore.selectedCode)
        val done = opened.first { it.component?.className == DeliveryPaymentDoneActivity::class.java.name }
        val order = done.getParcelableExtra<DeliveryOrderData>("delivery_order")!!
        assertEquals(orderId, order.id)
        assertEquals(DeliveryOrderData.OrderStatus.PAYMENT_DONE.code, order.status?.orderStatus)
        assertEquals(listOf("Caffe Latte" to 2), order.products!!.map { it.name to it.qty })
        // The payment-done screen lists the order's products.
        val doneScreen = Robolectric.buildActivity(DeliveryPaymentDoneActivity::class.java, done).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, doneScreen.binding.recyclerView.adapter?.itemCount)
        // Its "Got it" takes the member home with the paid order and hands the order back to the screen that opened it.
        doneScreen.binding.buttonGotIt.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fromDone = generateSequence { shadowOf(doneScreen).nextStartedActivity ?: shadowOf(MainApplication.instance).nextStartedActivity }.toList()
        assertEquals(orderId, fromDone.first { it.component?.className == RevampMainActivity::class.java.name }.getStringExtra("successful_order_id"))
        assertTrue(doneScreen.isFinishing)
        assertEquals(orderId, shadowOf(doneScreen).resultIntent.getParcelableExtra<DeliveryOrderData>("delivery_order")?.id)
    }

    /** The confirm screen's reward entrance opens the member's coupons that the review lists. */
    @Test
    fun rewardEntranceListsTheMembersCoupons() {
        val menu = menuWithTwoLattes()
        waitFor { menu.findViewById<TextView>(R.id.shoppingBag).text.toString() != "0  ¥0" }
        menu.findViewById<TextView>(R.id.submit_button).performClick()
        waitFor { shadowOf(menu).peekNextStartedActivity() != null }
        val confirm = Robolectric.buildActivity(DeliveryConfirmOrderActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        // The review's reward entrance row, drawn in the summary's entrance list, is tapped.
        val entrances = confirm.findViewById<ViewGroup>(R.id.discountInfo)
        waitFor { (0 until entrances.childCount).any { "1 available" in shownTexts(entrances.getChildAt(it)) } }
        (0 until entrances.childCount).map { entrances.getChildAt(it) }.first { "1 available" in shownTexts(it) }
            .findViewById<View>(R.id.usedInfo).performClick()

        waitFor { shadowOf(confirm).peekNextStartedActivity() != null }
        val opened = shadowOf(confirm).nextStartedActivity
        assertEquals(DeliverySRKitCouponsActivity::class.java.name, opened.component?.className)
        val coupons = Robolectric.buildActivity(DeliverySRKitCouponsActivity::class.java, opened).setup().get()
        // The list shows the member's delivery coupon of the review.
        waitFor { coupons.couponAdapter.coupons.isNotEmpty() }
        assertEquals(listOf("3 off delivery"), coupons.couponAdapter.coupons.map { it.name })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("3 off delivery" in shownTexts(coupons.binding.recommendList))
    }

    /** A coupon's checkbox tapped right after the list is given anew, before its rows are laid out again, is ignored. */
    @Test
    fun couponTappedBeforeTheListIsLaidOutAgainIsIgnored() {
        val menu = menuWithTwoLattes()
        waitFor { menu.findViewById<TextView>(R.id.shoppingBag).text.toString() != "0  ¥0" }
        menu.findViewById<TextView>(R.id.submit_button).performClick()
        waitFor { shadowOf(menu).peekNextStartedActivity() != null }
        val confirm = Robolectric.buildActivity(DeliveryConfirmOrderActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val entrances = confirm.findViewById<ViewGroup>(R.id.discountInfo)
        waitFor { (0 until entrances.childCount).any { "1 available" in shownTexts(entrances.getChildAt(it)) } }
        (0 until entrances.childCount).map { entrances.getChildAt(it) }.first { "1 available" in shownTexts(it) }
            .findViewById<View>(R.id.usedInfo).performClick()
        waitFor { shadowOf(confirm).peekNextStartedActivity() != null }
        val coupons = Robolectric.buildActivity(DeliverySRKitCouponsActivity::class.java, shadowOf(confirm).nextStartedActivity).setup().get()
        waitFor { coupons.couponAdapter.coupons.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val row = coupons.binding.recommendList.getChildAt(0)

        coupons.couponAdapter.coupons = coupons.couponAdapter.coupons.toList()
        DataBindingUtil.getBinding<DrarovanItemSrkitCouponBinding>(row)!!.checkBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("3 off delivery" in shownTexts(coupons.binding.recommendList))
    }

    /** A product title labelled while it is hidden, before its labels have a text layout, keeps the app running. */
    @Test
    fun titleLabelledWhileHiddenKeepsTheAppRunning() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val labels = SbuxTitleLabels(screen, Robolectric.buildAttributeSet().build())
        labels.visibility = View.GONE
        screen.setContentView(labels)
        labels.setLabels("Caffe Latte", null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Caffe Latte", labels.binding.primaryLabel.text.toString())
    }

    /** The retention coupon sheet of the order review styles its divider, the bound view of slot 4, and leaves the coupon background as it is. */
    @Test
    fun retentionCouponSheetStylesItsDivider() {
        val themed = ContextThemeWrapper(MainApplication.instance, com.jaldara.cn.R.style.AppTheme)
        val sheet = DataBindingUtil.inflate<RetentionCouponBinding>(LayoutInflater.from(themed),
            R.layout.drarovan_fragment_retention_coupon, null, false)
        sheet.executePendingBindings()
        assertTrue(sheet.root.findViewById<View>(R.id.lf_slot_4).background != null)
        assertEquals(null, sheet.root.findViewById<View>(R.id.couponBgView).background)
    }

    private fun textView(view: View, text: String): View = if (view is TextView && view.text.toString() == text) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).map { (view as ViewGroup).getChildAt(it) }
            .firstNotNullOf { runCatching { textView(it, text) }.getOrNull() }

    private fun clickableParent(view: View): View = if (view.hasOnClickListeners()) view else clickableParent(view.parent as View)

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The menu of the assigned store with two lattes added through the customization screen. */
    private fun menuWithTwoLattes(): DeliveryActivity {
        val app = MainApplication.instance
        app.session.accessToken = "card-holder-token"
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2318
            longitude = 121.4748
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://delivery-menu"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = menu.findViewById<ViewGroup>(R.id.menuList)
        waitFor { list.childCount > 0 }
        assertEquals("0  ¥0", menu.findViewById<TextView>(R.id.shoppingBag).text.toString())

        (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .first { it.text.startsWith("Caffe Latte") }.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(DeliveryProductCustomizationActivity::class.java.name, opened.component?.className)
        val customization = Robolectric.buildActivity(DeliveryProductCustomizationActivity::class.java, opened).setup().get()
        waitFor { customization.vm.customizationDataState.value != null }
        assertEquals("Caffe Latte", customization.vm.customizationDataState.value?.name)
        // On a phone-sized screen the add button shows in the bottom bar with the product's price and its word.
        val add = customization.binding.addToCart
        waitFor { add.text.toString() == "¥39 Add to cart" }
        assertEquals("¥39 Add to cart", add.text.toString())
        customization.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        assertTrue(add.height > 0 && IntArray(2).also { add.getLocationInWindow(it) }[1] + add.height <= 1920)

        // On the customization page (the latte has customization) the member takes a second cup.
        waitFor { shadowOf(customization.binding.customizationWebView).lastLoadedUrl != null }
        CustomizationPage(customization.binding.customizationWebView, "MOD").tap("+")
        shadowOf(Looper.getMainLooper()).idle()
        customization.binding.addToCart.performClick()
        waitFor { customization.isFinishing }

        return menu
    }

    /** The view lies inside a screen of the given height, within the scrolled content where it is in a scrolling view. */
    private fun onScreen(view: View, height: Int): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        var parent = view.parent
        while (parent != null && parent !is androidx.core.widget.NestedScrollView) parent = parent.parent
        val bottom = if (parent is View) IntArray(2).also { parent.getLocationInWindow(it) }[1] + (parent as ViewGroup).getChildAt(0).height else height
        return at[0] >= 0 && at[0] + view.width <= 1080 && at[1] >= 0 && at[1] + view.height <= bottom
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
