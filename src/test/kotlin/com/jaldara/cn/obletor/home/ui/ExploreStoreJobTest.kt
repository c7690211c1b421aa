package com.jaldara.cn.obletor.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import com.amap.api.location.AMapLocation
import com.google.android.material.chip.Chip
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.obletor.R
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
 * Star World's store map, opened by the stores link as a signed-in member: the map under the sliding
 * store panel, which holds the chips that count the member's marked stores (the member's data on the server)
 * and lists the stores of the server's data, nearest to the device first with their distance.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreStoreJobTest {

    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun storesLinkShowsTheMapUnderTheSlidingStorePanel() {
        MainApplication.instance.session.accessToken = "token"
        // The device's fix, some 2.5 km from Riverside Plaza and 32 km from Lakeside Mall.
        MainApplication.instance.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2318
            longitude = 121.4748
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://stores"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(ExploreStoreActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(ExploreStoreActivity::class.java, started).setup().get()
        // The panel holds its two children, the map and the store panel, whose chips stand in the second.
        val been = activity.findViewById<Chip>(R.id.tv_been)
        var parent = been.parent
        while (parent !is SlidingUpPanelLayout) parent = parent.parent
        val storePanel = parent.getChildAt(1)
        assertEquals(2, parent.childCount)
        assertTrue(generateSequence(been.parent) { it.parent }.any { it === storePanel })
        // The chips count the member's marked stores (explore-store-marks.json: two to visit, one been).
        val wantSee = activity.findViewById<Chip>(R.id.tv_want_see)
        val deadline = System.currentTimeMillis() + 20_000
        // Each count comes in on a request of its own.
        while ((activity.viewModel.wantAmount.value == null || activity.viewModel.beenAmount.value == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Want to visit 2", "Been 1"), listOf(wantSee.text.toString(), been.text.toString()))
        // The panel's list: the stores of stores.json, the nearer first, each with its distance, address and
        // recommendation, and the member's marks (Riverside Plaza is one to visit and has been visited).
        val stores = activity.findViewById<RecyclerView>(R.id.rv_store)
        while ((stores.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        stores.measure(0, 0); stores.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Riverside Plaza", "2.5km", "88 Riverside Road", "Terrace seats by the river", "Want to visit", "Been",
            "Store details"), texts(stores.getChildAt(0)))
        assertEquals("Lakeside Mall", texts(stores.getChildAt(1)).first())
        // "Store details" opens the store's page, through the store-detail link.
        assertTrue(stores.getChildAt(0).findViewById<View>(R.id.detail_container).performClick())
        shadowOf(Looper.getMainLooper()).idle()
        val details = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(ExploreStoreWebViewActivity::class.java.name, details?.component?.className)
        assertTrue(details.getStringExtra("url")!!.contains("storeDetails/index?id=S1001"))
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.visibility == View.VISIBLE -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
