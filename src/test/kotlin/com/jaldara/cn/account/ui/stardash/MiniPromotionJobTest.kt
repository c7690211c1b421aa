/*
 * Checks the mini-promotion screens against server data. The navigator's intents are taken from
 * the application's started-activity queue and built into activities, whose views are searched for
 * the server's promotion names. A fresh server and access token are set up before each test, and
 * the server is stopped after. The list and detail tests wait on asynchronous loading with
 * waitFor. The third test drives MiniPromotionAdapter2 directly and records the insert
 * notifications an observer receives when a page is appended.
 */
package com.jaldara.cn.account.ui.stardash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import account.stardash.promotion.MiniPromotionAdapter2
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation.AccountNavigator
import app.core.MainApplication
import app.gif.GlideLoader
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The mini-promotion list that the account navigator opens lists the server's promotions
 * (stubs/server-data/mini-promotions.json) by status; a tapped promotion starts its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class MiniPromotionJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Set in setUp, so every test opens its screens with a session token already in place.
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Pre-order, depth-first: the view itself wins over its children, and children are tried in
     * index order, so the first match in layout order is returned, or null when none matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Polls for at most 20 seconds and returns quietly on timeout, leaving the failure to the next
     * assertion. Each round runs the main looper and sleeps 20 ms.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listShowsTheServersPromotionsAndOpensADetail() {
        // Called with the application as context, so the start is read from the application's
        // queue, not an activity's.
        AccountNavigator.openMiniPromotionList(MainApplication.instance)
        val listIntent = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(MiniPromotionListActivity::class.java.name, listIntent.component?.className)
        val list = Robolectric.buildActivity(MiniPromotionListActivity::class.java, listIntent).setup().get()
        val named = { name: String -> find(list.window.decorView) { it is TextView && it.text.toString() == name } }
        // Waits for both an available and an in-progress promotion, since the server's promotions
        // are listed by status and both must be bound before the checks.
        waitFor { named("Three lattes, one treat") != null && named("Early bird week") != null }
        assertNotNull("available promotion", named("Three lattes, one treat"))
        assertNotNull("in-progress promotion", named("Early bird week"))
        assertNotNull("its reward", named("Free pastry"))

        // The tapped promotion's row opens its detail.
        var row = named("Three lattes, one treat")!!
        // Climbs from the matched text view to the direct child of the view with id recycler,
        // which is the row whose click opens the detail.
        while ((row.parent as View).id != com.jaldara.cn.account.R.id.recycler) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail is started from the list activity, so its intent is read from the list's own
        // queue.
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(MiniPromotionDetailActivity::class.java.name, detailIntent.component?.className)
        // Tapping the row named "Three lattes, one treat" must pass its id, MP-LATTE, as the
        // promotion_id extra.
        assertEquals("MP-LATTE", detailIntent.getStringExtra("promotion_id"))
    }

    /** A promotion's detail shows the server's promotion: its name as the title. */
    @Test
    fun detailShowsTheServersPromotion() {
        AccountNavigator.openMiniPromotionDetail(MainApplication.instance, "MP-MORNING")
        val intent = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(MiniPromotionDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(MiniPromotionDetailActivity::class.java, intent).setup().get()
        val appbar = detail.findViewById<CollapsingAppbar>(com.jaldara.cn.account.R.id.collapsingAppbar)
        // The title appears only after the server's promotion for MP-MORNING arrives, so the wait
        // polls the app bar's title.
        waitFor { appbar.title == "Early bird week" }
        assertEquals("Early bird week", appbar.title)
    }

    /** A further page of achieved promotions is told to the list as rows inserted after the first page. */
    @Test
    fun aFurtherPageIsInsertedAfterTheLoadedRows() {
        // No activity is involved: the adapter is built from the application context and a
        // GlideLoader.
        val adapter = MiniPromotionAdapter2(MainApplication.instance, GlideLoader(MainApplication.instance))
        // One loaded row stands for the first page, so the next page's rows must begin at position
        // 1.
        adapter.data = mutableListOf(MiniPromotionsResponseBody(id = "MP-LATTE"))
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        // Appending two promotions after one existing row should give exactly one range insert
        // starting at 1 with count 2. A whole data-set change would not call onItemRangeInserted.
        adapter.appendPromotions(mutableListOf(MiniPromotionsResponseBody(id = "MP-MORNING"), MiniPromotionsResponseBody(id = "MP-TREAT")))
        // Comparing the whole list also proves the insert notification arrived exactly once.
        assertEquals(listOf(1 to 2), inserted)
    }
}
