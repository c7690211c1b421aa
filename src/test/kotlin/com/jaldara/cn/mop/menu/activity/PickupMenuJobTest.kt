package com.jaldara.cn.mop.menu.activity

import android.app.Activity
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
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.store.entry.PickupStoreModel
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
 * Job 1 of the pickup module: `sbuxcn://pickup-menu?store_id=<id>` goes through DeeplinkActivity and
 * DeepLinkManager to the PickupDeepLinkHandler that MopServiceRegistration (run by
 * ServiceLoaderInit) registered; the menu screen it opens loads the store and its menu from the
 * stand-in server (stores.json) and shows the store, the categories and
 * their products with the prices the code formats. A combo link (`pickup-combo-menu?id=<combo>`) opens
 * the menu screen, which fetches the combo of the selected store and opens the combo screen with it.
 * A product tapped on the menu opens its customization screen with the sizes its data offers; the
 * options chosen on the page (as its script reports them) are added to the cart, and the menu's bag
 * shows the synced cart's count and member total.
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

    @Test
    fun customizedProductIsAddedToTheBag() {
        MainApplication.instance.session.accessToken = "token"
        PickupStoreManager.setSelectedStore(Gson().fromJson("""{"id":"S1001","in_business":1}""", PickupStoreModel::class.java))
        val link = Uri.parse("sbuxcn://pickup-menu?store_id=S1001")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = Robolectric.buildActivity(PickupActivity::class.java, shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        val list = menu.findViewById<ViewGroup>(R.id.menuList)
        waitFor { list.childCount > 0 }
        val bag = menu.findViewById<TextView>(R.id.shoppingBag)
        assertEquals("0  ¥0", bag.text.toString())

        (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .first { it.text.startsWith("Caffe Latte") }.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(PickupProductCustomizationActivity::class.java.name, opened.component?.className)
        val customization = Robolectric.buildActivity(PickupProductCustomizationActivity::class.java, opened).setup().get()
        waitFor { customization.viewModel.productCustomizationData.value != null }
        val data = customization.viewModel.productCustomizationData.value!!
        assertEquals(listOf("SP-LATTE-TALL", "SP-LATTE-GRANDE"), data.specificationList)

        // The customization page reports the chosen size and milk, two cups (grande with oat milk).
        customization.startSelectedOptions("""{"id":"P-LATTE","spec_id":"${data.specificationList!![1]}","sku":"${data.sku}",
            "spec_sku":"LATTE-G","qty":"2","total_price":8600,"categories":{"milk":{"is_extra":1,
            "category_items":[{"extra_id":"EX-OAT","extra_sku":"MILK-OAT","qty":1}]}}}""")
        shadowOf(Looper.getMainLooper()).idle()
        customization.binding.addToCart.performClick()
        waitFor { customization.isFinishing }
        val result = shadowOf(customization)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        shadowOf(menu).receiveResult(opened, result.resultCode, result.resultIntent)
        waitFor { bag.text.toString() != "0  ¥0" }
        // Member prices: grande 37.00 plus oat milk 4.00, twice.
        assertEquals("2  ¥82", bag.text.toString())
        val posted = server.posted["bff.shop.example/mop/cart/add/v4"].toString()
        assertTrue(posted, posted.contains("SP-LATTE-GRANDE") && posted.contains("EX-OAT"))
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
