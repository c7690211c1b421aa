package com.jaldara.cn.mop.coffee.card.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import app.coffee.card.list.CoffeeCardListAdapter
import app.coffee.card.model.CoffeeCardRepresentation
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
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
 * Coffee cards of the pickup module: `sbuxcn://pickup-coffee-card` goes through DeeplinkActivity and
 * DeepLinkManager to PickupDeepLinkHandler, which opens the coffee-card screen; its view model loads the
 * member's coffee-card page from the stand-in server (coffee-cards.json), and the screen shows the page's
 * title and lists the member's card and the friends' cards.
 */
@RunWith(RobolectricTestRunner::class)
class PickupCoffeeCardJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun find(view: View): SwipeRecyclerView? = when (view) {
        is SwipeRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun coffeeCardLinkShowsTheMembersCards() {
        MainApplication.instance.session.accessToken = "token"
        val link = Uri.parse("sbuxcn://pickup-coffee-card")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupCoffeeCardActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PickupCoffeeCardActivity::class.java, started).setup().get()
        val adapter = find(activity.window.decorView)!!.originAdapter as CoffeeCardListAdapter
        val deadline = System.currentTimeMillis() + 20_000
        while (adapter.itemCount < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Coffee Cards", activity.title.toString())
        val rows = adapter.data.orEmpty()
        assertEquals("One more flat white", (rows[0] as CoffeeCardRepresentation.MyCoffeeCardRepresentation).data?.coffeeSlogan)
        assertEquals("Friends' Cards", (rows[1] as CoffeeCardRepresentation.CoffeeCardTitleRepresentation).title)
        assertEquals("Wei", (rows[2] as CoffeeCardRepresentation.FriendCoffeeCardRepresentation).data.memberName)
        shadowOf(Looper.getMainLooper()).idle()
        val list = find(activity.window.decorView)!!
        assertTrue(list.childCount > 0)
        assertTrue(texts(list).toString(), "Iced, always" in texts(list))
    }
}
