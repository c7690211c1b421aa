package com.jaldara.cn.giftcard.ui.pay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.giftcard.revamp.inject.SvcCardAdapter
import app.start.AppHost
import app.start.tap
import cn.taltatix.fmpaysdk.YLbackActivity
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardActivity
import com.jaldara.cn.giftcard.ui.srkit.SRKitDetailActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The gift shop, opened by the svc-catalog link as a signed-in member: the catalogue (revamp/gift-list)
 * shows the stored-value cards on sale (svc-catalog.json) and the reward kits on sale with their prices
 * (menu-srkits.json); a kit opens its purchase page, and a card bought from it shows in the member's card list.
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

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Bindings and lists update on the next frames.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Taps the view that takes the tap on the row that shows text. */
    private fun tap(activity: android.app.Activity, text: String) {
        until { find(activity.window.decorView, text) != null }
        var view = find(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps a payment method's row on the payment sheet as a finger does, at the place of the method's word: the row
     * lies on the screen with at least a finger's height and shows the word inside it; the row's radio button is then
     * the only one checked.
     */
    private fun tapPayRow(sheet: Dialog, row: Int, word: String) {
        val decor = sheet.window!!.decorView
        until { (find(decor, word)?.width ?: 0) > 0 }
        fun place(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val metrics = sheet.context.resources.displayMetrics
        val rowView = sheet.findViewById<ViewGroup>(row)
        val rowAt = place(rowView)
        val wordAt = place(find(rowView, word) ?: throw AssertionError("$word is not on its row: ${texts(rowView)}"))
        assertTrue("the $word row at $rowAt is not on the screen", Rect(0, 0, metrics.widthPixels, metrics.heightPixels).contains(rowAt))
        assertTrue("the $word row at $rowAt is lower than a finger", rowAt.height() >= 48 * metrics.density)
        assertTrue("$word at $wordAt is not on its row at $rowAt", !wordAt.isEmpty && rowAt.contains(wordAt))
        tap(find(rowView, word)!!)
        shadowOf(Looper.getMainLooper()).idle()
        val radios = sheet.findViewById<ViewGroup>(R.id.linear_choose_payment).let { all -> (0 until all.childCount).map { (all.getChildAt(it) as ViewGroup).getChildAt(0) as Checkable } }
        assertEquals(word, listOf(rowView.getChildAt(0) as Checkable), radios.filter { it.isChecked })
    }

    /** The last screen of type among those started since the last look (waiting for it a while). */
    private fun started(type: Class<*>): Intent {
        val all = mutableListOf<Intent>()
        until { all += generateSequence { shadowOf(MainApplication.instance).nextStartedActivity }; all.any { it.component?.className == type.name } }
        return all.lastOrNull { it.component?.className == type.name } ?: throw AssertionError("${type.name} not started: $all")
    }

    private fun openCatalog(): GiftCardCatalogActivity {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://svc-catalog"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(GiftCardCatalogActivity::class.java, started(GiftCardCatalogActivity::class.java)).setup().get()
    }

    private val card = if (app.util3.LanguageManager.isChineseLanguage(MainApplication.instance)) "电子星礼卡" else "Digital gift card"

    @Test
    fun catalogLinkShowsTheCardsAndKitsOnSale() {
        val activity = openCatalog()
        until { card in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), card in shown && "Star reward kit" in shown && "¥99" in shown)
    }

    /** A tap on the kit's price opens the kit's purchase page (SRKitDetailActivity) with its name, price and coupons. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun kitOnTheShelfOpensItsDetail() {
        val activity = openCatalog()
        tap(activity, "¥99")
        val detail = Robolectric.buildActivity(SRKitDetailActivity::class.java, started(SRKitDetailActivity::class.java)).setup().get()
        until { "Star reward kit" in texts(detail.window.decorView) }
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), "Star reward kit" in shown && "¥ 99" in shown && "4 Free upsize coupons, 1 Birthday drink coupon" in shown)

        // Bought with the terms ticked, UnionPay's row tapped on the payment sheet of a phone's screen (its rows name their methods), paid through the pay SDK:
        // the purchase lands on the order tab, which shows the kit's purchase success.
        detail.findViewById<android.widget.CheckBox>(R.id.toggle_agree).isChecked = true
        detail.findViewById<View>(R.id.frap_srkit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (detail.supportFragmentManager.findFragmentByTag("SRKitDetailActivity") as androidx.fragment.app.DialogFragment).dialog!!
        until { sheet.findViewById<ViewGroup>(R.id.linear_choose_payment).childCount == 3 }
        // the methods' answer renders the rows anew with the default chosen: the member taps once it is in
        until { app.giftcard.entrance.GiftCardEntry.getInstance().srKitPayMethodsLiveData.value != null }
        assertTrue(texts(sheet.window!!.decorView).toString(), texts(sheet.window!!.decorView).containsAll(listOf("Alipay", "WeChat Pay", "UnionPay")))
        tapPayRow(sheet, R.id.alipay_pay_selection, "Alipay")
        tapPayRow(sheet, R.id.union_pay_selection, "UnionPay")
        sheet.findViewById<View>(R.id.frap).performClick()
        val pay = Robolectric.buildActivity(YLbackActivity::class.java, started(YLbackActivity::class.java)).setup().get()
        shadowOf(pay).receiveResult(shadowOf(pay).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))
        val home = started(com.jaldara.cn.home.revamp.RevampMainActivity::class.java)
        val order = home.getParcelableExtra<com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse>("purchase_data")!!.orderDetail
        assertEquals(listOf(true, 9900, "5"), listOf(home.getBooleanExtra("srkit", false), order.total, order.status))
    }

    /**
     * coffee_member buys the digital card of the catalogue: the default amount, the terms ticked, UnionPay's row tapped on the
     * payment sheet of a phone's screen and paid through the pay SDK's UnionPay route (the UPPayAssistEx stand-in); the card list shows the new card.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun digitalCardBoughtThroughThePaymentStandInShowsInTheCardList() {
        val catalog = AppHost().start("sbuxcn://svc-catalog", "coffee_member:Secret#123")!!
        tap(catalog, card)
        val purchase = Robolectric.buildActivity(SvcPurchaseActivity::class.java, started(SvcPurchaseActivity::class.java)).setup().get()
        val binding = purchase.binding
        until { binding.titleSecondary.text.isNotEmpty() }
        assertEquals(card, binding.titleSecondary.text.toString())
        assertEquals("Choose an amount", binding.priceText.text.toString())
        assertEquals("¥200", binding.termsText.text.toString())
        assertEquals("Purchase", binding.actionButton.text.toString())

        binding.agreeCheckBox.isChecked = true
        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (purchase.supportFragmentManager.findFragmentByTag("TAG_ORDER_PURCHASE") as com.jaldara.cn.giftcard.ui.order.OrderPurchaseBottomSheetDialogFragment).dialog!!
        until { sheet.findViewById<ViewGroup>(R.id.linear_choose_payment).childCount == 3 }
        // the methods' answer renders the rows anew with the default chosen: the member taps once it is in
        until { app.giftcard.entrance.GiftCardEntry.getInstance().svcPayMethodsLiveData.value != null }
        tapPayRow(sheet, R.id.alipay_pay_selection, "Alipay")
        tapPayRow(sheet, R.id.union_pay_selection, "UnionPay")
        sheet.findViewById<View>(R.id.frap).performClick()
        val pay = Robolectric.buildActivity(YLbackActivity::class.java, started(YLbackActivity::class.java)).setup().get()
        val plugin = shadowOf(pay).nextStartedActivityForResult
        shadowOf(pay).receiveResult(plugin.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))

        val cards = Robolectric.buildActivity(RevampGiftCardActivity::class.java, started(RevampGiftCardActivity::class.java)).setup().get()
        val list = cards.findViewById<RecyclerView>(R.id.rv)
        val rows = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? SvcCardAdapter.SvcCardViewHolder)?.binding }
        assertEquals(listOf("200"), rows.map { it.priceText.text.toString() })
    }
}
