package com.jaldara.cn.giftcard.ui.payment.purchase

import android.os.Looper
import app.core.MainApplication
import app.giftcard.databinding.GiftCardChooseAmountBinding
import androidx.databinding.DataBindingUtil
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The gift-card purchase screen as the program opens it: its route (GiftCardRoutes, registered by
 * the program's registrars) starts PaymentBuyCardActivity, whose amount fragment gets its view
 * model from the DI component and shows the featured stored-value card that the SR-kit service of
 * the stand-in server offers (querySvcCommodity, then the card's catalog).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentBuyCardJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun purchaseRouteOpensTheAmountPickerOfTheFeaturedCard() {
        DeepLinkIntentBuilder(MainApplication.instance, "sbux://giftcard.activity/payment_buy_gift_card").start()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PaymentBuyCardActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PaymentBuyCardActivity::class.java, started).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as BuyCardChooseAmountFragment
        val binding = DataBindingUtil.getBinding<GiftCardChooseAmountBinding>(fragment.requireView())!!

        val deadline = System.currentTimeMillis() + 20_000
        while (binding.svcNote.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(android.view.View.VISIBLE, binding.contentLayout.visibility)
        val chinese = app.util3.LanguageManager.isChineseLanguage(MainApplication.instance)
        assertEquals(if (chinese) "电子星礼卡" else "Digital gift card", binding.svcNote.text.toString())
        assertEquals(3, binding.spinnerAmounts.adapter.count)
    }
}
