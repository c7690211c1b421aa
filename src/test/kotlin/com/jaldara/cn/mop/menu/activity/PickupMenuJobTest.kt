package com.jaldara.cn.mop.menu.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.start.AppHost
import app.start.CustomizationPage
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.ui.stores.PickupStoreSelectionDialogFragment
import com.google.gson.Gson
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.combo.fragment.PickupComboMenuFragment
import app.drarovan.databinding.ComboMenuProductBinding
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import androidx.databinding.DataBindingUtil
import androidx.test.platform.app.InstrumentationRegistry
import app.drarovan.databinding.DrarovanItemSrkitCouponBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import app.util3.PayChannel2
import cn.taltatix.fmpaysdk.YLbackActivity
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity
import com.jaldara.cn.mop.coupon.activity.PickupSRKitCouponsActivity
import com.jaldara.cn.mop.payment.activity.PickupPaymentDoneActivity
import standin.server.StandInServer
import org.robolectric.annotation.Config
import app.start.tap
import app.drarovan.databinding.SelectPaymentBinding
import app.pickup.databinding.PickupOrderBinding
import com.jaldara.cn.mop.confirm.fragment.PickupSelectPaymentMethodBottomSheetDialogFragment
import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity

/**
 * The pickup menu: `sbuxcn://pickup-menu?store_id=<id>` goes through DeeplinkActivity and
 * DeepLinkManager to the PickupDeepLinkHandler that MopServiceRegistration (run by
 * ServiceLoaderInit) registered; the menu screen it opens loads the store and its menu from the
 * stand-in server (stores.json) and shows the store, the categories and
 * their products with the prices the code formats. A combo link (`pickup-combo-menu?id=<combo>`) opens
 * the menu screen, which fetches the combo of the selected store and opens the combo screen with it; that
 * screen lists the combo's groups with their products, and one product of each group added, its "Add to cart"
 * adds the combo to the bag.
 * A product tapped on the menu opens its customization screen with the sizes its data offers; the
 * options chosen on the page (as its script reports them) are added to the cart, and the menu's bag
 * shows the synced cart's count and member total. The bag's checkout opens the confirm screen with the
 * server's review; the placed order is paid through the pay SDK's UnionPay route and its payment-done
 * screen shows the order that the server returned. The confirm screen's reward entrance opens the coupon list
 * with the member's coupons of the review; a coupon chosen there is taken off the confirm screen's price to pay.
 */
@RunWith(RobolectricTestRunner::class)
class PickupMenuJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun pickupMenuLinkShowsTheStoresMenu() {
        // Pickup links need a signed-in user.
        MainApplication.instance.session.accessToken = "token"
        val link = Uri.parse("sbuxcn://pickup-menu?store_id=S1001")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PickupActivity::class.java, started).setup().get()
        val menu = activity.findViewById<ViewGroup>(R.id.menuList)
        val store = activity.findViewById<TextView>(R.id.storeName)
        val deadline = System.currentTimeMillis() + 20_000
        while ((menu.childCount == 0 || store.text.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Riverside Plaza", store.text.toString())
        val rows = (0 until menu.childCount).map { (menu.getChildAt(it) as TextView).text.toString() }
        assertEquals(
            listOf("Espresso Drinks", "Caffe Latte  ¥36", "Americano  ¥30", "Caffe Mocha  ¥39", "Bakery", "Butter Croissant  ¥18"),
            rows
        )
    }

    /**
     * The home page's Pickup link names no store: from the program's start (terms, sign-in, the device's
     * fix), the menu opens the store choice over the stores near the fix; the member (the host) picks the
     * nearest and orders now, and the menu of that store shows with its products and prices.
     */
    @Test
    fun pickupLinkWithoutAStoreShowsTheMenuOfTheChosenStore() {
        PickupStoreManager.setSelectedStore(null)
        val host = AppHost()
        val menu = host.start("sbuxcn://pickup", "coffee_member:Secret#123") as PickupActivity
        assertTrue(host.report.toString(), "chooses \"Riverside Plaza\" and orders now" in host.report)
        val list = menu.findViewById<ViewGroup>(R.id.menuList)
        waitFor { list.childCount > 0 && menu.findViewById<TextView>(R.id.storeName).text.isNotEmpty() }

        assertEquals("Riverside Plaza", menu.findViewById<TextView>(R.id.storeName).text.toString())
        assertEquals(listOf("Espresso Drinks", "Caffe Latte  ¥36"), (0..1).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    /** Without a location fix the store choice is asked for the stores around (0, 0): it lists none, and no menu loads. */
    @Test
    fun withoutAFixTheStoreChoiceListsNoStore() {
        MainApplication.instance.session.accessToken = "token"
        PickupStoreManager.setSelectedStore(null)
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://pickup"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = Robolectric.buildActivity(PickupActivity::class.java, shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = menu.supportFragmentManager.fragments.filterIsInstance<PickupStoreSelectionDialogFragment>().single()
        waitFor { choice.binding.viewPager.adapter != null }

        assertEquals(0, choice.binding.viewPager.adapter!!.count)
        assertTrue(choice.dialog!!.isShowing)
        assertEquals(0, menu.findViewById<ViewGroup>(R.id.menuList).childCount)
    }

    @Test
    fun comboLinkOpensTheComboScreen() {
        MainApplication.instance.session.accessToken = "token"
        // The store that the member chose for pickup.
        PickupStoreManager.setSelectedStore(Gson().fromJson("""{"id":"S1001"}""", PickupStoreModel::class.java))
        val link = Uri.parse("sbuxcn://pickup-combo-menu?id=CB-BREAKFAST")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupActivity::class.java.name, started.component?.className)

        Robolectric.buildActivity(PickupActivity::class.java, started).setup()
        var combo: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (combo == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            combo = shadowOf(MainApplication.instance).nextStartedActivity
            Thread.sleep(20)
        }

        assertEquals(PickupComboActivity::class.java.name, combo?.component?.className)
        val data = combo!!.getParcelableExtra<PickupComboData>("pickup_combo_data")
        assertEquals("Breakfast Set", data?.comboInfo?.title)
        assertEquals(listOf("Coffee", "Bakery"), data?.comboGroup?.map { it.title })

        // The combo screen lists each group with its products; one of each is added, then the combo to the bag.
        val screen = Robolectric.buildActivity(PickupComboActivity::class.java, combo).setup().get()
        fun page(group: String): View? = screen.supportFragmentManager.fragments.filterIsInstance<PickupComboMenuFragment>()
            .firstOrNull { it.view != null && group in shownTexts(it.requireView()) }?.requireView()
        fun addFirst(page: View) = DataBindingUtil.getBinding<ComboMenuProductBinding>(page.findViewById<RecyclerView>(R.id.recyclerView)
            .getChildAt(0))!!.stepper.ivStepperAdd.performClick()
        waitFor { page("Coffee")?.let { "Caffe Latte" in shownTexts(it) } == true }
        assertEquals(2, page("Coffee")!!.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        addFirst(page("Coffee")!!)
        waitFor { screen.binding.viewPager.currentItem == 1 && page("Bakery") != null }
        assertTrue(shownTexts(page("Bakery")!!).toString(), "Butter Croissant" in shownTexts(page("Bakery")!!))
        addFirst(page("Bakery")!!)
        val add = screen.binding.headerInclude.titleTextView
        waitFor { add.isEnabled }
        assertTrue(add.isShown && add.isEnabled)
        assertEquals("Add to cart", add.text.toString())
        assertEquals("", screen.binding.headerInclude.expiryTextView.text.toString())
        add.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val posted = server.posted["bff.shop.example/mop/cart/add/v4"].toString()
        assertTrue(posted, posted.contains("CB-BREAKFAST") && posted.contains("P-LATTE") && posted.contains("P-CROISSANT"))
    }

    @Test
    fun customizedProductIsAddedToTheBag() {
        val (_, bag) = openMenuWithLattesInTheBag()
        // Member prices: grande 37.00 plus oat milk 4.00, twice.
        assertEquals("2  ¥82", bag.text.toString())
        val posted = server.posted["bff.shop.example/mop/cart/add/v4"].toString()
        assertTrue(posted, posted.contains("SP-LATTE-GRANDE") && posted.contains("EX-OAT"))
    }

    /**
     * The bag's checkout opens the confirm screen with the server's review of the order; placing
     * it (pay method UnionPay, the member's choice) posts the order, the payment goes through the pay
     * SDK's UnionPay route (the plugin stand-in answers success), and the menu opens the payment-done
     * screen with the order the server returned as paid.
     */
    @Test
    fun checkoutPlacesTheOrderAndShowsItsPaymentDone() {
        val (menu, bag) = openMenuWithLattesInTheBag()
        bag.performClick()
        val confirmIntent = waitForStarted(menu)
        assertEquals(PickupConfirmOrderActivity::class.java.name, confirmIntent?.component?.className)
        val confirm = Robolectric.buildActivity(PickupConfirmOrderActivity::class.java, confirmIntent).setup().get()
        waitFor { confirm.viewModel.orderReviewFlow().value != null }
        val review = confirm.viewModel.orderReviewFlow().value!!
        assertEquals(8200, review.orderInfo?.paymentPrice)
        assertEquals(listOf("Caffe Latte"), review.products?.map { it.name })
        assertTrue(confirm.mBinding.includedPayment.mText.toString(), confirm.mBinding.includedPayment.mText.toString().contains("82"))

        confirm.viewModel.setSelectedPaymentType(PayChannel2.UNION_PAY.code)
        confirm.mBinding.includedPayment.button.performClick()
        val payIntent = waitForStarted(confirm)
        assertEquals(YLbackActivity::class.java.name, payIntent?.component?.className)
        val pay = Robolectric.buildActivity(YLbackActivity::class.java, payIntent).setup().get()
        val plugin = shadowOf(pay).nextStartedActivityForResult
        assertEquals("com.unionpay.uppay.payPlugin", plugin.intent.action)
        val posted = server.posted["bff.shop.example/mop/order/submit/v5"].toString()
        assertTrue(posted, posted.contains("S1001") && posted.contains("\"paymentMethod\":9"))
        shadowOf(pay).receiveResult(plugin.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))

        var back: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (back == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The payment plugin's intent (an action, no component) is still in the started list.
            back = shadowOf(confirm).nextStartedActivity?.takeIf { it.component != null }
            Thread.sleep(20)
        }
        assertEquals(PickupActivity::class.java.name, back?.component?.className)
        menuController!!.newIntent(back)
        val done = shadowOf(menu).nextStartedActivity
        assertEquals(PickupPaymentDoneActivity::class.java.name, done?.component?.className)
        val order = done!!.getParcelableExtra<PickupOrder>("pickup_order")!!
        assertEquals(back!!.getStringExtra("order_id"), order.id)
        assertEquals(PickupOrder.OrderStatus.PAYMENT_DONE.code, order.orderStatus)
        assertEquals(listOf("Caffe Latte"), order.products?.map { it.name })
    }

    /**
     * From the program's start (terms, sign-in, the store's link), the member taps the latte; on a phone-sized
     * screen its product screen shows the name under the image and the add button at the bottom with the price and
     * word. The page reports a tall latte; the add puts it in the menu's bag (count and member sum), and the bag's
     * checkout, the UnionPay payment and the payment-done screen's order detail land on the receipt of that order.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun memberOrdersADrinkFromTheStartAndLandsOnItsReceipt() {
        // The member chose this store before, while it was closed.
        PickupStoreManager.setSelectedStore(Gson().fromJson("""{"id":"S1001","in_business":0}""", PickupStoreModel::class.java))
        val menu = AppHost().start("sbuxcn://pickup-menu?store_id=S1001", "coffee_member:Secret#123") as PickupActivity
        val list = menu.findViewById<ViewGroup>(R.id.menuList)
        waitFor { list.childCount > 0 && menu.findViewById<TextView>(R.id.storeName).text.isNotEmpty() }
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.startsWith("Caffe Latte") }.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        val customization = Robolectric.buildActivity(PickupProductCustomizationActivity::class.java, opened).setup().get()
        waitFor { customization.viewModel.productCustomizationData.value != null }
        val root = customization.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        val add = customization.binding.addToCart
        val name = customization.binding.nameText
        val (addAt, nameAt) = IntArray(2).also { add.getLocationInWindow(it) } to IntArray(2).also { name.getLocationInWindow(it) }
        assertEquals("¥36 Add to cart", add.text.toString())
        assertEquals("Caffe Latte", name.text.toString())
        assertTrue("${addAt[1]} ${add.height}", add.height > 0 && addAt[1] > 2000 && addAt[1] + add.height <= 2340)
        assertTrue("${nameAt[1]}", nameAt[1] >= customization.binding.imageViewPager.height && nameAt[1] < 1200)

        // The page reports its default choice, a tall latte.
        CustomizationPage(customization.binding.customizationWebView, "MOP")
        shadowOf(Looper.getMainLooper()).idle()
        add.performClick()
        waitFor { customization.isFinishing }
        val result = shadowOf(customization)
        shadowOf(menu).receiveResult(opened, result.resultCode, result.resultIntent)
        val bag = menu.findViewById<TextView>(R.id.shoppingBag)
        waitFor { bag.text.toString() != "0  ¥0" }
        assertEquals("1  ¥34.25", bag.text.toString())

        bag.performClick()
        val confirm = Robolectric.buildActivity(PickupConfirmOrderActivity::class.java, waitForStarted(menu)).setup().get()
        waitFor { confirm.viewModel.orderReviewFlow().value != null }
        assertEquals(listOf("Pick up now", "Pick up later"), listOf(R.id.nowTitle, R.id.reserveTitle).map { confirm.findViewById<TextView>(it).text.toString() })
        // The member holds no stored-value card: Submit opens the pay sheet with the other methods; UnionPay's choice, then pay.
        tap(confirm.mBinding.includedPayment.button)
        waitFor { confirm.supportFragmentManager.fragments.any { it is PickupSelectPaymentMethodBottomSheetDialogFragment } }
        val sheet = confirm.supportFragmentManager.fragments.filterIsInstance<PickupSelectPaymentMethodBottomSheetDialogFragment>().single()
        val sheetBinding = DataBindingUtil.getBinding<PickupOrderBinding>(sheet.requireView())!!
        val methods = sheetBinding.itemList
        waitFor { "UnionPay" in shownTexts(methods) }
        assertTrue(shownTexts(methods).toString(), shownTexts(methods).containsAll(listOf("UnionPay", "Alipay", "WeChat Pay")))
        val row = (0 until methods.childCount).map { methods.getChildAt(it) }.first { "UnionPay" in shownTexts(it) }
        tap(DataBindingUtil.getBinding<SelectPaymentBinding>(row)!!.paymentRadio)
        shadowOf(Looper.getMainLooper()).idle()
        tap(sheetBinding.statusBinding.button)
        val pay = Robolectric.buildActivity(YLbackActivity::class.java, waitForStarted(confirm)).setup().get()
        val plugin = shadowOf(pay).nextStartedActivityForResult
        shadowOf(pay).receiveResult(plugin.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))
        var back: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (back == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            back = shadowOf(confirm).nextStartedActivity?.takeIf { it.component != null }
        }
        assertEquals(PickupActivity::class.java.name, back?.component?.className)
        val orderId = back!!.getStringExtra("order_id")
        // The confirm screen brings the member back to the menu (single top), which opens the payment-done screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(menu, back)
        val doneIntent = shadowOf(menu).nextStartedActivity
        assertEquals(PickupPaymentDoneActivity::class.java.name, doneIntent?.component?.className)
        val done = Robolectric.buildActivity(PickupPaymentDoneActivity::class.java, doneIntent).setup().get()
        done.binding.headerLayout.validityText.performClick()
        val receiptIntent = waitForStarted(done)
        assertEquals(PickupReceiptActivity::class.java.name, receiptIntent?.component?.className)
        assertEquals(orderId, receiptIntent!!.getStringExtra("order_id"))
        val receipt = Robolectric.buildActivity(PickupReceiptActivity::class.java, receiptIntent).setup().get()
        waitFor { shownTexts(receipt.window.decorView).any { "Caffe Latte" in it } }
        val shown = shownTexts(receipt.window.decorView)
        assertTrue(shown.toString(), shown.any { "Caffe Latte" in it } && shown.any { "34.25" in it || "36" in it })
    }

    /**
     * A store that only takes reservations (closed now) needs a pickup time: on the confirm screen the
     * reserve option opens the time picker with the store's pre-order times, and closing the picker
     * without a time opens it again with the times fetched anew.
     */
    @Test
    fun reserveOnlyStoresTimePickerOpensAgainWhenClosedWithoutATime() {
        val (menu, bag) = openMenuWithLattesInTheBag()
        PickupStoreManager.setSelectedStore(Gson().fromJson(
            """{"id":"S1001","in_business":0,"can_reserve":true,"can_future_reserve":true}""", PickupStoreModel::class.java))
        bag.performClick()
        val confirm = Robolectric.buildActivity(PickupConfirmOrderActivity::class.java, waitForStarted(menu)).setup().get()
        waitFor { confirm.viewModel.orderReviewFlow().value != null }

        confirm.mBinding.includedTopBar.root.findViewById<View>(R.id.orderReserveContainer).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog()!!
        assertTrue(picker.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty())
        picker.findViewById<View>(R.id.ivClose).performClick()
        waitFor { ShadowDialog.getLatestDialog() !== picker }

        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== picker && again.isShowing)
        assertEquals(null, confirm.pickupOrderTimeViewModel.reserveState.value)
    }

    /**
     * On the confirm screen that the bag's checkout opens, the review's reward entrance is tapped; the
     * coupon list opens and shows the member's pickup coupons that the review carries. Choosing the birthday drink
     * there frees one latte: back on the confirm screen the price to pay is the other latte's.
     */
    @Test
    fun rewardEntranceListsTheMembersCoupons() {
        val (menu, bag) = openMenuWithLattesInTheBag()
        bag.performClick()
        val confirm = Robolectric.buildActivity(PickupConfirmOrderActivity::class.java, waitForStarted(menu)).setup().get()
        val entrances = confirm.findViewById<ViewGroup>(R.id.discountEntry)
        waitFor { (0 until entrances.childCount).any { "2 available" in shownTexts(entrances.getChildAt(it)) } }
        (0 until entrances.childCount).map { entrances.getChildAt(it) }.first { "2 available" in shownTexts(it) }
            .findViewById<View>(R.id.usedInfo).performClick()

        val opened = waitForStarted(confirm)
        assertEquals(PickupSRKitCouponsActivity::class.java.name, opened?.component?.className)
        val coupons = Robolectric.buildActivity(PickupSRKitCouponsActivity::class.java, opened).setup().get()
        waitFor { coupons.couponAdapter.coupons.isNotEmpty() }
        val shown = shownTexts(coupons.binding.recommendList)
        assertTrue(shown.toString(), "Birthday drink" in shown && "Green level welcome drink" in shown && "Pastry voucher" !in shown)

        // The birthday drink is chosen (one of the two ¥41 lattes free) and the list's confirm goes back.
        val row = (0 until coupons.binding.recommendList.childCount).map { coupons.binding.recommendList.getChildAt(it) }
            .first { "Birthday drink" in shownTexts(it) }
        DataBindingUtil.getBinding<DrarovanItemSrkitCouponBinding>(row)!!.checkBox.performClick()
        waitFor { coupons.couponAdapter.coupons.any { it.isUsed() } }
        assertEquals(listOf("Birthday drink"), coupons.couponAdapter.coupons.filter { it.isUsed() }.map { it.name })
        coupons.binding.footerBinding.titleText.performClick()
        assertTrue(coupons.isFinishing)
        waitFor { confirm.viewModel.orderReviewFlow().value?.orderInfo?.paymentPrice == 4100 }
        val pay = confirm.mBinding.includedPayment.mText.toString()
        assertTrue(pay, pay.contains("¥41") && pay.contains("¥82"))
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private var menuController: ActivityController<PickupActivity>? = null

    /** The menu of store S1001 with two grande oat-milk lattes added through the customization screen. */
    private fun openMenuWithLattesInTheBag(): Pair<PickupActivity, TextView> {
        MainApplication.instance.session.accessToken = "token"
        PickupStoreManager.setSelectedStore(Gson().fromJson("""{"id":"S1001","in_business":1}""", PickupStoreModel::class.java))
        val link = Uri.parse("sbuxcn://pickup-menu?store_id=S1001")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        menuController = Robolectric.buildActivity(PickupActivity::class.java, shadowOf(MainApplication.instance).nextStartedActivity).setup()
        val menu = menuController!!.get()
        val list = menu.findViewById<ViewGroup>(R.id.menuList)
        waitFor { list.childCount > 0 }
        val bag = menu.findViewById<TextView>(R.id.shoppingBag)
        assertEquals("0  ¥0", bag.text.toString())

        (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .first { it.text.startsWith("Caffe Latte") }.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(PickupProductCustomizationActivity::class.java.name, opened.component?.className)
        val customization = Robolectric.buildActivity(PickupProductCustomizationActivity::class.java, opened).setup().get()
        waitFor { customization.viewModel.productCustomizationData.value != null }
        val data = customization.viewModel.productCustomizationData.value!!
        assertEquals(listOf("SP-LATTE-TALL", "SP-LATTE-GRANDE"), data.specificationList)

        // On the customization page the member chooses the size and milk, two cups (grande with oat milk).
        CustomizationPage(customization.binding.customizationWebView, "MOP").apply { tap("Grande ¥39"); tap("Oat milk +¥4"); tap("+") }
        shadowOf(Looper.getMainLooper()).idle()
        customization.binding.addToCart.performClick()
        waitFor { customization.isFinishing }
        val result = shadowOf(customization)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        shadowOf(menu).receiveResult(opened, result.resultCode, result.resultIntent)
        waitFor { bag.text.toString() != "0  ¥0" }
        return menu to bag
    }

    private fun waitForStarted(activity: Activity): Intent? {
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        return started
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
