package com.jaldara.cn.giftcard.ui.revamp

import androidx.recyclerview.widget.RecyclerView
import app.giftcard.revamp.inject.SvcCardAdapter
import app.start.AppHost
import com.jaldara.cn.giftcard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * The gift card list from the program's start: card_holder signs in, the sign-in's card sync (CardsWorker,
 * the stand-in's cards/getCards) caches the member's stored-value cards, and sbuxcn://svc-cards lists them:
 * SVC-0001 with its balance from its two transactions in stubs/server-data/cards.json.
 */
@RunWith(RobolectricTestRunner::class)
class RevampGiftCardJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun cardHoldersListShowsTheirCardWithItsBalance() {
        val activity = AppHost().start("sbuxcn://svc-cards", "card_holder:Riverside#88") as RevampGiftCardActivity
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        val rows = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? SvcCardAdapter.SvcCardViewHolder)?.binding }
        val card = rows.single { it.titleText.text.toString() == "SVC-0001" }
        assertEquals("164", card.priceText.text.toString())
    }
}
