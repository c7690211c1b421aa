package com.jaldara.cn.delivery.menu.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.core.MainApplication
import app.drarovan.databinding.ComboMenuProductBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity
import com.jaldara.cn.delivery.combo.fragment.DeliveryComboMenuFragment
import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.fragment.DeliveryAddressSelectionDialogFragment
import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity
import com.jaldara.cn.mod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The delivery menu: `sbuxcn://delivery-menu` goes through DeeplinkActivity and
 * DeepLinkManager to the ModDeepLinkProcessor that ModServiceRegistrar (run by ServiceLoaderInit)
 * registered; the delivery menu screen it opens loads the member's saved addresses, the stand-in
 * server assigns the store that delivers to the one near the device, and the screen shows that
 * store's categories and products with their prices; a product tapped there opens its screen with
 * its name under the image and the add button with its price and word along the bottom.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryMenuJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        // The chosen address outlives a test in the process: sign-out clears it for the next one.
        AddressManagement.signOut()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun deliveryMenuLinkShowsTheAssignedStoresMenu() {
        val (activity, menu) = openMenu()
        val store = activity.findViewById<TextView>(R.id.storeName)

        assertEquals("Riverside Tower", AddressManagement.selectedAddressLiveData.value?.addressName)
        assertEquals("Riverside Plaza Delivery", store.text.toString())
        val rows = (0 until menu.childCount).map { (menu.getChildAt(it) as TextView).text.toString() }
        assertEquals(
            listOf("Espresso Drinks", "Caffe Latte  ¥39", "Americano  ¥33", "Bakery", "Butter Croissant  ¥21", "Combos", "Breakfast Duo  ¥54"),
            rows
        )

        // The latte's screen on a phone-sized screen: its name under the image, the add button with
        // the price and its word along the bottom.
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text.startsWith("Caffe Latte") }.performClick()
        val product = Robolectric.buildActivity(DeliveryProductCustomizationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val (add, name) = product.binding.addToCart to product.binding.nameText
        val shown = System.currentTimeMillis() + 20_000
        while (add.text.toString() != "¥39 Add to cart" && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        product.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2340)
        }
        val (addAt, nameAt) = IntArray(2).also { add.getLocationInWindow(it) } to IntArray(2).also { name.getLocationInWindow(it) }
        assertEquals("Caffe Latte", name.text.toString())
        assertEquals("¥39 Add to cart", add.text.toString())
        assertTrue("${addAt[1]} ${add.height}", add.height > 0 && addAt[1] > 2000 && addAt[1] + add.height <= 2340)
        assertTrue("${nameAt[1]}", nameAt[1] >= product.binding.imageViewPager.height && nameAt[1] < 1200)
    }

    /**
     * Submitting on the menu of a store that takes orders only for later (closed now) with no time
     * picked yet opens the address and time sheet instead of reviewing the order.
     */
    @Test
    fun submitToAStoreOnlyForLaterOpensTheAddressAndTimeSheet() {
        val app = MainApplication.instance
        // The member whose saved address lies only in the area of the store that is closed now.
        app.session.accessToken = "night-owl-token"
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.1881
            longitude = 121.4371
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://delivery-menu"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val store = activity.findViewById<TextView>(R.id.storeName)
        val deadline = System.currentTimeMillis() + 20_000
        while (store.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Xujiahui Night Delivery", store.text.toString())

        activity.findViewById<TextView>(R.id.submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("DeliveryAddressSelectionDialogFragment")
            is DeliveryAddressSelectionDialogFragment)
        assertNull(shadowOf(app).nextStartedActivity)
    }
    /**
     * A product's screen handed customization data that holds no product (the answer carries no data)
     * stays open and shows no limit badge.
     */
    @Test
    fun productScreenHandedDataWithoutAProductStaysOpen() {
        val (activity, _) = openMenu()
        DeliveryProductCustomizationActivity.openCustomization(activity, "DP-LATTE", customizationData = "{\"code\":0}")
        val product = Robolectric.buildActivity(DeliveryProductCustomizationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", product.viewModel.badgeText.value)
        assertTrue(!product.isFinishing)
    }

    /** At a saved address that no store delivers to, the menu shows that address and no store. */
    @Test
    fun addressOutsideEveryAreaShowsNoStore() {
        val app = MainApplication.instance
        app.session.accessToken = "card-holder-token"
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The device at the member's Airport Hotel address, outside every store's delivery area.
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.1443
            longitude = 121.8083
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://delivery-menu"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val address = activity.findViewById<TextView>(R.id.deliveryAddress)
        waitFor { address.text.toString() == "Airport Hotel" }

        assertEquals("Airport Hotel", address.text.toString())
        assertEquals("", activity.findViewById<TextView>(R.id.storeName).text.toString())
    }

    /** The delivery menu as the card holder opens it by its link, once the assigned store's menu shows. */
    private fun openMenu(): Pair<DeliveryActivity, ViewGroup> {
        val app = MainApplication.instance
        // The member whose saved delivery address is in addresses.json.
        app.session.accessToken = "card-holder-token"
        // The program's start as Android runs it (the after-terms start-up), as in HomeDeepLinkJobTest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The device's fix, as the location SDK reports it: next to the saved address.
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2318
            longitude = 121.4748
        })
        val link = Uri.parse("sbuxcn://delivery-menu")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(DeliveryActivity::class.java, started).setup().get()
        val menu = activity.findViewById<ViewGroup>(R.id.menuList)
        val store = activity.findViewById<TextView>(R.id.storeName)
        val deadline = System.currentTimeMillis() + 20_000
        while ((menu.childCount == 0 || store.text.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to menu
    }

    /**
     * A combo on the menu opens the combo screen with its groups; one product of each group chosen,
     * the cart bar's "Add to cart" adds the combo with the chosen products to the cart.
     */
    @Test
    fun comboOnTheMenuIsChosenAndAdded() {
        val (activity, menu) = openMenu()
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text.toString() == "Breakfast Duo  ¥54" }.performClick()
        val opened = waitForStarted(activity)
        assertEquals(DeliveryComboActivity::class.java.name, opened?.component?.className)
        val screen = Robolectric.buildActivity(DeliveryComboActivity::class.java, opened).setup().get()
        fun page(group: String): View? = screen.supportFragmentManager.fragments.filterIsInstance<DeliveryComboMenuFragment>()
            .firstOrNull { it.view != null && group in shownTexts(it.requireView()) }?.requireView()
        fun add(page: View) = DataBindingUtil.getBinding<ComboMenuProductBinding>(page.findViewById<RecyclerView>(R.id.recyclerView)
            .getChildAt(0))!!.stepper.ivStepperAdd.performClick()
        waitFor { page("Coffee")?.let { "Caffe Latte" in shownTexts(it) } == true }
        add(page("Coffee")!!)
        waitFor { screen.binding.viewPager.currentItem == 1 && page("Bakery") != null }
        add(page("Bakery")!!)
        val addButton = screen.binding.headerInclude.titleTextView
        waitFor { addButton.isEnabled }
        assertEquals("Add to cart", addButton.text.toString())
        addButton.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val posted = server.posted["bff.api.example/mod/cart/add/v4"].toString()
        assertTrue(posted, posted.contains("DCB-BREAKFAST") && posted.contains("DP-LATTE") && posted.contains("DP-CROISSANT"))
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitForStarted(activity: Activity): Intent? {
        var started: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started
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
