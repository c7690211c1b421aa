package com.jaldara.cn.home.revamp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.giftcard.ui.pay.GiftCardCatalogActivity
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogFragment
import com.jaldara.cn.mop.menu.activity.PickupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The main screen, opened by the home link: its home tab (RevampHomeFragment) inflates the home
 * page, and the view model's home groups, as the server returned them, reach its views (the card
 * feed's banner, the new-product shelf with the product still on sale), and an entrance opens the
 * screen that its link names: the gift-card shop, and the core entrances Pickup and Delivery.
 */
@RunWith(RobolectricTestRunner::class)
class RevampHomeJobTest {

    @Test
    fun homeTabShowsTheServersBannerAndProductAndAnEntranceOpensItsScreen() {
        val server = StandInServer().start()
        try {
            // A signed-in member: the gift-card catalog that an entrance names asks for one.
            MainApplication.instance.session.accessToken = "token"
            // A returning user (terms agreed, the after-terms start-up run): the process coming to
            // the foreground reaches the modules, and the share module fetches the app config.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
            StartupAgreeTermsInitializer().create(MainApplication.instance)
            val link = Uri.parse("https://app.shop.example/home")
            Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(MainApplication.instance).nextStartedActivity
            assertEquals(RevampMainActivity::class.java.name, started.component?.className)

            val activity = Robolectric.buildActivity(RevampMainActivity::class.java, started).setup().get()
            val root = activity.window.decorView
            var banner: TextView? = null
            val deadline = System.currentTimeMillis() + 20_000
            while (banner == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                banner = findText(root, "Your autumn beans are here")
                Thread.sleep(20)
            }
            assertNotNull("the server's banner is not shown", banner)
            assertTrue(banner!!.isShown)
            // The new-product shelf: the product on sale is listed, the expired one is not.
            var product: TextView? = null
            while (product == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                product = findText(root, "Caffe Mocha")
                Thread.sleep(20)
            }
            assertNotNull("the server's new product is not shown", product)
            assertTrue(product!!.isShown)
            assertNotNull(findText(root, "New this autumn"))
            assertEquals(null, findText(root, "Pumpkin Latte"))

            // The gift-card entrance that the server's entrance config names opens the catalog its link names.
            var entrance: TextView? = null
            while (entrance == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                entrance = findText(root, "Gift card shop")
                Thread.sleep(20)
            }
            assertNotNull("the server's entrance is not shown", entrance)
            generateSequence(entrance as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(GiftCardCatalogActivity::class.java.name,
                shadowOf(MainApplication.instance).nextStartedActivity.component?.className)

            // The core entrances: Pickup opens the pickup menu (it asks for the store: none chosen yet), Delivery the delivery menu.
            val entrances = activity.findViewById<View>(R.id.home_core_business_entry)
            for ((title, screen) in listOf("Pickup" to PickupActivity::class.java, "Delivery" to DeliveryActivity::class.java)) {
                generateSequence(findText(entrances, title) as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(title, screen.name, shadowOf(MainApplication.instance).nextStartedActivity?.component?.className)
            }

            // The new product's Order now opens its channels; the pickup channel opens the product in the pickup menu.
            generateSequence(findText(root, "Order now") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val home = activity.supportFragmentManager.fragments.filterIsInstance<RevampHomeFragment>().first()
            val channels = home.childFragmentManager.findFragmentByTag(RevampHomeProductChannelDialogFragment.TAG) as RevampHomeProductChannelDialogFragment
            generateSequence(findText(channels.requireDialog().window!!.decorView, "Pickup") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = shadowOf(MainApplication.instance).nextStartedActivity
            assertEquals(PickupActivity::class.java.name, opened?.component?.className)
            assertEquals("P-MOCHA", opened.data?.getQueryParameter("id"))
        } finally {
            server.stop()
        }
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
