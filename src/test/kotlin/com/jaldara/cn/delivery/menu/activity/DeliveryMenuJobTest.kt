package com.jaldara.cn.delivery.menu.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.core.MainApplication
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
 * Job 1 of the delivery module: `sbuxcn://delivery-menu` goes through DeeplinkActivity and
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

        assertEquals("Riverside Tower", AddressManagement.selectedAddressLiveData.value?.addressName)
        assertEquals("Riverside Plaza Delivery", store.text.toString())
        val rows = (0 until menu.childCount).map { (menu.getChildAt(it) as TextView).text.toString() }
        assertEquals(
            listOf("Espresso Drinks", "Caffe Latte  ¥39", "Americano  ¥33", "Bakery", "Butter Croissant  ¥21"),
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
}
