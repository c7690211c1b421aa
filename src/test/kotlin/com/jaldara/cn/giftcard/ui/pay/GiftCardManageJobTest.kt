package com.jaldara.cn.giftcard.ui.pay

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.MainApplication
import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.giftcard.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * A card's manage screen as the program opens it (openManage): the manage link goes through the
 * gift-card route table to GiftCardManageActivity, whose decorator (from the DI component) shows
 * the card; detaching a card with no balance (the member's SVC-0002) posts it to the stand-in
 * server's detach endpoint, which detaches it from the member; the screen drops it from the cards
 * and closes.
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
}
