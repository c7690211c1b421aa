package com.jaldara.cn.giftcard.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.core.MainApplication
import app.giftcard.cache.GiftCardRepository
import app.start.AppHost
import app.start.tap
import cn.taltatix.fmpaysdk.YLbackActivity
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.revamp.recharge.RevampReloadGiftCardViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import o.x.a.l0.f.nav.openManage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * A card's manage screen as the program opens it (openManage): the manage link goes through the
 * gift-card route table to GiftCardManageActivity, whose decorator (from the DI component) shows
 * the card; detaching a card with no balance (the member's SVC-0002) posts it to the stand-in
 * server's detach endpoint, which detaches it from the member; the screen drops it from the cards
 * and closes. On a phone's screen, the card's Reload opens the reload sheet, whose amount (¥200 by default)
 * offers the reload amounts; ¥100 chosen shows on the sheet, agreeing to the terms enables Pay, and
 * paid through UnionPay the reload's receipt is shown, whose OK shows the card's balance topped up to 264.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardManageJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        // Signed in as the member who holds the stored-value cards (stubs/server-data/cards.json).
        MainApplication.instance.session.accessToken = "card-holder-token"
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun detachingAnEmptyCardPostsItAndDropsIt() {
        GiftCardRepository.setSvcModels(mutableListOf(
            SvcModel(id = "SVC-0002", balance = 0.0, status = SvcModel.CARD_STATUS_AVAILABLE)))
        openManage(MainApplication.instance, "SVC-0002")
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(GiftCardManageActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(GiftCardManageActivity::class.java, started)
            .create().start().postCreate(null).resume().get()
        assertEquals("SVC-0002", activity.findViewById<TextView>(R.id.text_my_card).text.toString())

        activity.findViewById<View>(R.id.constraint_detach_card).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()

        val deadline = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.posted.getValue("bff.shop.example/app-bff-lgc/auth/cards/detach").single().contains("SVC-0002"))
        assertNull(GiftCardRepository.findSvcModelById("SVC-0002"))
        assertTrue(activity.isFinishing)
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown view with text (waiting for it a while). */
    private fun tapText(root: View, text: String) {
        until { find(root, text) != null }
        tap(find(root, text) ?: throw AssertionError("$text not shown"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(type: Class<out Activity>): Activity {
        var intent: Intent? = null
        until { generateSequence { shadowOf(MainApplication.instance).nextStartedActivity }.forEach { if (it.component?.className == type.name) intent = it }; intent != null }
        return Robolectric.buildActivity(type, intent ?: throw AssertionError("${type.name} not started")).setup().get()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun reloadSheetShowsTheAmountChosenInYuanAndPayOnceAgreed() {
        val cards = AppHost().start("sbuxcn://svc-cards", "card_holder:Riverside#88")!!
        tapText(cards.window.decorView, "SVC-0001")
        val manage = started(GiftCardManageActivity::class.java) as GiftCardManageActivity
        tap(manage.findViewById(R.id.btn_pay))
        shadowOf(Looper.getMainLooper()).idle()
        val reload = manage.supportFragmentManager.findFragmentByTag("RevampReloadGiftCardFragment") as DialogFragment
        val sheet = reload.dialog!!.window!!.decorView
        tapText(sheet, "¥200")
        val amounts = reload.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        tapText(amounts, "¥100")
        until { find(sheet, "¥100") != null }
        tap(sheet.findViewById(R.id.button_agree))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.findViewById<View>(R.id.btn_pay).isEnabled)

        // Paid through the pay SDK's UnionPay route (the member's default method, once it is in), the reload shows its receipt,
        // whose OK shows the card topped up.
        until { ViewModelProvider(reload)[RevampReloadGiftCardViewModel::class.java].preferredPayMethodCode != null }
        tap(sheet.findViewById(R.id.btn_pay))
        val pay = started(YLbackActivity::class.java)
        shadowOf(pay).receiveResult(shadowOf(pay).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))
        // The member reads the receipt while it fetches the reloaded card.
        until { manage.supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD_SUCCESS") != null && GiftCardRepository.findSvcModelById("SVC-0001")?.balance == 264.0 }
        tapText((manage.supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD_SUCCESS") as DialogFragment).dialog!!.window!!.decorView, "OK")
        until { "264" in manage.findViewById<TextView>(R.id.text_balance).text }
        assertEquals("Gift card stored-value card balance: ¥264.0", manage.findViewById<TextView>(R.id.text_balance).text.toString())
    }
}
