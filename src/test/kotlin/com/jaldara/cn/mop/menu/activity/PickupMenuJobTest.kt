package com.jaldara.cn.mop.menu.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.store.pickup.PickupStoreManager
import com.google.gson.Gson
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Job 1 of the pickup module: `sbuxcn://pickup-menu?store_id=<id>` goes through DeeplinkActivity and
 * DeepLinkManager to the PickupDeepLinkHandler that MopServiceRegistration (run by
 * ServiceLoaderInit) registered; the menu screen it opens loads the store and its menu from the
 * stand-in server (stores.json) and shows the store, the categories and
 * their products with the prices the code formats. A combo link (`pickup-combo-menu?id=<combo>`) opens
 * the menu screen, which fetches the combo of the selected store and opens the combo screen with it.
 */
@RunWith(RobolectricTestRunner::class)
class PickupMenuJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun pickupMenuLinkShowsTheStoresMenu() {
        // Pickup links need a signed-in user.
        MainApplication.instance.session.accessToken = "token"
        val link = Uri.parse("sbuxcn://pickup-menu?store_id=S1001")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PickupActivity::class.java, started).setup().get()
        val menu = activity.findViewById<ViewGroup>(R.id.menuList)
        val store = activity.findViewById<TextView>(R.id.storeName)
        val deadline = System.currentTimeMillis() + 20_000
        while ((menu.childCount == 0 || store.text.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Riverside Plaza", store.text.toString())
        val rows = (0 until menu.childCount).map { (menu.getChildAt(it) as TextView).text.toString() }
        assertEquals(
            listOf("Espresso Drinks", "Caffe Latte  ¥36", "Americano  ¥30", "Caffe Mocha  ¥39", "Bakery", "Butter Croissant  ¥18"),
            rows
        )
    }

    @Test
    fun comboLinkOpensTheComboScreen() {
        MainApplication.instance.session.accessToken = "token"
        // The store that the member chose for pickup.
        PickupStoreManager.setSelectedStore(Gson().fromJson("""{"id":"S1001"}""", PickupStoreModel::class.java))
        val link = Uri.parse("sbuxcn://pickup-combo-menu?id=CB-BREAKFAST")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupActivity::class.java.name, started.component?.className)

        Robolectric.buildActivity(PickupActivity::class.java, started).setup()
        var combo: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (combo == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            combo = shadowOf(MainApplication.instance).nextStartedActivity
            Thread.sleep(20)
        }

        assertEquals(PickupComboActivity::class.java.name, combo?.component?.className)
        val data = combo!!.getParcelableExtra<PickupComboData>("pickup_combo_data")
        assertEquals("Breakfast Set", data?.comboInfo?.title)
        assertEquals(listOf("Coffee", "Bakery"), data?.comboGroup?.map { it.title })
    }
}
