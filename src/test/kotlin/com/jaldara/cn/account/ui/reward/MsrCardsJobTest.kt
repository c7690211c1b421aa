package com.jaldara.cn.account.ui.reward

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.start.AppHost
import com.jaldara.cn.account.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The reward card link from the program's start: the member signs in (the sign-in's card sync caches the
 * member's cards of stubs/server-data/cards.json), MsrActivity adds its cards fragment and shows the member's
 * registered star card (MSR-0001) as the live card, whose dialog gives its number.
 */
@RunWith(RobolectricTestRunner::class)
class MsrCardsJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun rewardCardLinkShowsTheMembersStarCard() {
        val activity = AppHost().start("sbuxcn://account-reward-card", "coffee_member:Secret#123") as MsrActivity
        activity.findViewById<View>(R.id.cards_image_live_card).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val number = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_card_number)
        assertEquals("7300000000000001", number.text.toString())
    }

    /** Turning the phone on the card screen keeps one cards fragment, not a second copy over it. */
    @Test
    fun theCardScreenTurnedWithThePhoneStaysOneCardsFragment() {
        val first = AppHost().start("sbuxcn://account-reward-card", "coffee_member:Secret#123") as MsrActivity
        val screen = Robolectric.buildActivity(MsrActivity::class.java, first.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is MsrCardsFragment })
    }
}
