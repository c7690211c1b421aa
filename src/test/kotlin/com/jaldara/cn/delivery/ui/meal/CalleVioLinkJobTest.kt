package com.jaldara.cn.delivery.ui.meal

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.delivery.callevio.adapter.CalleVioCategoryAdapter
import app.core.MainApplication
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.mod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Group-meal job of the delivery module: `sbuxcn://delivery-group-meal?id=...` goes through
 * DeeplinkActivity and ModDeepLinkProcessor to the delivery screen, which loads that group meal of
 * the store the stand-in server assigns and opens the group-meal screen, which lists its groups and
 * advised foods; a group's "more" opens its food list with the group's other foods.
 */
@RunWith(RobolectricTestRunner::class)
class CalleVioLinkJobTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own running server,
     * which stopServer stops.
     */
    private val server = StandInServer().start()

    @After
    fun stopServer() {
        // DeepLinkManager is a singleton that outlives the test, so interceptors added during one
        // test would otherwise still be there in the next.
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun groupMealLinkOpensTheMealsFoodList() {
        val app = MainApplication.instance
        app.session.accessToken = "card-holder-token"
        // The lifecycle provider has to exist before StartupAgreeTermsInitializer runs, and the
        // idle then runs the main-looper work that start-up posts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        // This is the same fix that DeliveryMenuJobTest uses next to the card holder's saved
        // address.
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2318
            longitude = 121.4748
        })
        val link = Uri.parse("sbuxcn://delivery-group-meal?id=GM-OFFICE")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // DeeplinkActivity only passes the link on, and the idle lets the routing post the start
        // of DeliveryActivity, which the application's shadow records.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, started.component?.className)

        val delivery = Robolectric.buildActivity(DeliveryActivity::class.java, started).setup().get()
        // The delivery screen loads the meal asynchronously, so this polls for up to 20 s, idling
        // every 20 ms, until that screen starts an activity; if it never does, meal stays null and
        // the assert below fails.
        var meal: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (meal == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            meal = shadowOf(delivery).nextStartedActivity
            Thread.sleep(20)
        }

        assertEquals(CalleVioActivity::class.java.name, meal?.component?.className)
        assertEquals("D2001", meal!!.getStringExtra("intent_group_meal_store_id"))
        val menu = meal.getParcelableExtra<DeliveryCalleVioMenuDetailResponse>("intent_group_meal")!!
        assertEquals("GM-OFFICE", menu.comboId)
        // Each group is flattened to "title: name, name", so one equality checks the order of the
        // groups and their products; null lists and names count as empty.
        assertEquals(
            listOf("Coffee: Caffe Latte, Americano", "Pastry: Butter Croissant, Blueberry Muffin, Cheese Scone"),
            menu.comboGroup.orEmpty().map { g -> "${g.title}: " + g.products.orEmpty().joinToString { it.name.orEmpty() } }
        )

        val screen = Robolectric.buildActivity(CalleVioActivity::class.java, meal).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(screen.window.decorView)
        // filterNot keeps only the expected texts that are missing, so a failure names exactly
        // those.
        assertEquals(emptyList<String>(),
            listOf("Coffee", "Caffe Latte", "Americano", "Pastry", "Butter Croissant").filterNot { it in shown })
        // Blueberry Muffin is in the Pastry group, as asserted above, but the meal screen must not
        // show it.
        assertEquals(false, "Blueberry Muffin" in shown)

        val rows = screen.findViewById<RecyclerView>(R.id.recycler)!!
        // The second row the recycler has attached, here the Pastry group; its "more" opens the
        // food list.
        rows.getChildAt(1).findViewById<View>(R.id.more_layout)!!.performClick()
        val foods = shadowOf(screen).nextStartedActivity
        assertEquals(CalleVioFoodListActivity::class.java.name, foods.component?.className)
        val list = Robolectric.buildActivity(CalleVioFoodListActivity::class.java, foods).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val listed = texts(list.window.decorView)
        assertEquals(emptyList<String>(), listOf("Blueberry Muffin", "Cheese Scone").filterNot { it in listed })
        // The food list shows the group's other foods and leaves out the croissant that the meal
        // screen already shows.
        assertEquals(false, "Butter Croissant" in listed)
    }

    @Test
    fun groupRowBoundAfterAMoreGroupWithNothingAdvisedShowsItsFoods() {
        // The Pastry group has is_replicate set to 1 and a single advised entry whose qty is 0.
        val menu = Gson().fromJson(
            """{"combo_group": [
                {"title": "Coffee", "products": [{"id": "DP-LATTE", "name": "Caffe Latte"}]},
                {"title": "Pastry", "is_replicate": 1,
                 "products": [{"id": "DP-CROISSANT", "name": "Butter Croissant", "advise_products": [{"qty": 0}]}]}
            ]}""",
            DeliveryCalleVioMenuDetailResponse::class.java
        )
        val adapter = CalleVioCategoryAdapter().apply { setData(menu) }
        val row = adapter.onCreateViewHolder(FrameLayout(MainApplication.instance), 0)
        // Binding position 1 and then position 0 into the same holder works like a recycled row:
        // the Coffee row must show its items list again.
        adapter.onBindViewHolder(row, 1)
        adapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.dataBinding.itemsRecycler.visibility)
    }

    /**
     * Walks the tree depth first; isShown is false if the view or any of its ancestors is not
     * visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
