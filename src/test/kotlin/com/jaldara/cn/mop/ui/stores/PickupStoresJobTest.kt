package com.jaldara.cn.mop.ui.stores

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.store.pickup.PickupStoreManager
import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The pickup store details, the part that built screens reach: the receipt of a pickup order
 * (`sbuxcn://pickup-order-detail?id=<id>`) opens the store's details when its store is tapped; the
 * details come from the stand-in server (`/mop/v1/store/detail`, stores.json) and the details
 * screen shows the store's name and address. The store map (`sbuxcn://pickup-map`) lists the stores
 * near the member's position from the stand-in's store list (`/mop/v2/store/list`, stores.json); tapping
 * one selects it and opens the menu. Its search box searches places of the city by name through the
 * map SDK's place search (the stand-in's `/v3/place/text`, places.json): the places found are listed,
 * a name that none holds shows the screen's empty panel, and a place picked from the list lists the
 * stores around it under its name.
 */
@RunWith(RobolectricTestRunner::class)
class PickupStoresJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun storeLine(view: View, name: String = "Riverside Plaza"): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == name }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { storeLine(view.getChildAt(it), name) }
        else -> null
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun receiptStoreTapOpensTheStoresDetails() {
        MainApplication.instance.session.accessToken = "token"
        val link = Uri.parse("sbuxcn://pickup-order-detail?id=MOP-7001")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        val receipt = Robolectric.buildActivity(PickupReceiptActivity::class.java, started).setup().get()
        waitFor { storeLine(receipt.window.decorView) != null }

        // The receipt's store line (the products card's tvStore) names the store.
        storeLine(receipt.window.decorView)!!.performClick()
        var details: Intent? = null
        waitFor {
            details = shadowOf(MainApplication.instance).nextStartedActivity
            details != null
        }
        assertEquals(PickupStoreDetailsActivity::class.java.name, details?.component?.className)

        val activity = Robolectric.buildActivity(PickupStoreDetailsActivity::class.java, details).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("Riverside Plaza"))
    }

    @Test
    fun pickupMapListsTheNearbyStores() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        // The device's fix, as the location SDK reports it: a few hundred metres from Riverside Plaza.
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2360
            longitude = 121.4960
        })
        val link = Uri.parse("sbuxcn://pickup-map")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PickupStoreLocatorActivity::class.java.name, started.component?.className)

        val locator = Robolectric.buildActivity(PickupStoreLocatorActivity::class.java, started).setup().get()
        waitFor { storeLine(locator.window.decorView) != null }
        val shown = texts(locator.window.decorView)
        assertTrue(shown.toString(), shown.contains("Riverside Plaza"))
        // The other store of stores.json is some 30 km away: not nearby.
        assertFalse(shown.toString(), shown.contains("Lakeside Mall"))

        // Tapping the store's row takes it and opens its menu.
        var row: View = storeLine(locator.window.decorView)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("S1001", PickupStoreManager.selectedStore.value?.id)
        assertEquals(PickupActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun locatorSearchListsThePlacesOfTheNameShowsEmptyForNoneAndAPickedPlaceListsTheStoresAroundIt() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2360
            longitude = 121.4960
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://pickup-map"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val locator = Robolectric.buildActivity(PickupStoreLocatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { storeLine(locator.window.decorView) != null }
        // The screen's views (binding fields): the search box, the places list (searchLocation) and
        // the empty panel (linearEmpty).
        val views = locator.getBindingOf()
        val box = views.searchInput
        val results = views.storeList
        val empty = views.storeListPanel

        // A name typed in the search box and searched from the keyboard lists the city's places holding it.
        box.setText("Riverside")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { (results.adapter?.itemCount ?: 0) > 0 }
        results.measure(0, 0); results.layout(0, 0, 1080, 1920)
        val listed = texts(results)
        assertTrue(listed.toString(), listed.containsAll(listOf("Riverside Park", "Riverside Station")))
        // Riverside Museum is in another city; Lakeside Garden does not hold the name.
        assertFalse(listed.toString(), listed.contains("Riverside Museum") || listed.contains("Lakeside Garden"))
        assertEquals(View.GONE, empty.visibility)

        // A name that no place holds shows the screen's empty state.
        box.setText("Nowhere")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, results.adapter?.itemCount)
        assertTrue(texts(empty).toString(), texts(empty).contains("No stores found"))

        // Lakeside Garden, picked from the places found, some 30 km from the member: the stores around it are listed
        // under its name (Lakeside Mall; Riverside Plaza, near the member, is not), and the places list is emptied.
        box.setText("Lakeside")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { (results.adapter?.itemCount ?: 0) > 0 }
        results.measure(0, 0); results.layout(0, 0, 1080, 1920)
        var place: View = storeLine(results, "Lakeside Garden")!!
        while (place.parent !== results) place = place.parent as View
        place.performClick()
        val stores = views.nearbyList
        waitFor { (stores.adapter?.itemCount ?: 0) > 1 }
        stores.measure(0, 0); stores.layout(0, 0, 1080, 1920)
        val around = texts(stores)
        assertTrue(around.toString(), around.containsAll(listOf("Lakeside Garden Nearby", "Lakeside Mall")))
        assertFalse(around.toString(), around.contains("Riverside Plaza"))
        assertEquals(listOf(View.VISIBLE, 0), listOf(stores.visibility, results.adapter?.itemCount))
    }
}
