package com.jaldara.cn.giftcard.ui.pay

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import com.jaldara.cn.giftcard.R
import o.x.a.l0.f.nav.openTransaction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * A card's transactions as the program opens them (openTransaction): the transaction link goes through the gift-card
 * route table to GiftCardTransactionActivity, whose decorator (from the DI component) asks the
 * stand-in server for the card's first page (the member's card SVC-0001 in stubs/server-data/cards.json
 * has two transactions on two days) and lists each transaction under its day.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardTransactionJobTest {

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
    fun transactionsOfTheCardAreListedByDay() {
        openTransaction(MainApplication.instance, "SVC-0001")
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(GiftCardTransactionActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(GiftCardTransactionActivity::class.java, started)
            .create().start().postCreate(null).resume().get()
        val list = activity.findViewById<RecyclerView>(R.id.transactionRecyclerView)

        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter?.itemCount != 4 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.posted.getValue("bff.shop.example/app-bff-lgc/auth/cards/transactions").single().contains("SVC-0001"))
        // Two days, each with its header row and its transaction row.
        assertEquals(4, list.adapter?.itemCount)
    }
}
