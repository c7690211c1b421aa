package com.jaldara.cn.obletor.coffeebean.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The coffee-bean home, opened from its link through DeeplinkActivity, holds the light app bar
 * (SbuxLightAppBar): the screen is laid out and settles (the app bar's measure asks for no further
 * layout once its margins are set) and the app bar shows its title in the middle.
 */
@RunWith(RobolectricTestRunner::class)
class CoffeeBeanHomeJobTest {

    @Test
    fun coffeeBeanHomeIsLaidOutAndShowsTheAppBarTitle() {
        val server = StandInServer().start()
        try {
            val link = Uri.parse("https://app.shop.example/coffee-bean-home")
            Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(MainApplication.instance).nextStartedActivity
            val controller = Robolectric.buildActivity(CoffeeBeanHomeActivity::class.java, started).create()
            val activity = controller.get()
            // A measure that asks for another layout every time lays the screen out forever and the
            // main looper never goes idle: past a bound, the layout listener fails the test instead.
            var layouts = 0
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
                if (++layouts > 100) throw AssertionError("the screen is laid out again and again")
            }
            controller.start().postCreate(null).resume().visible()
            shadowOf(Looper.getMainLooper()).idle()
            // The catalogue's answer may reach the main looper at any time, so it is the view tree that is asked.
            assertFalse("the screen asks for another layout", activity.window.decorView.isLayoutRequested)

            val appBar = activity.findViewById<SbuxLightAppBar>(R.id.app_bar)
            val title = findText(appBar, activity.getString(R.string.obletor_bean_title))
            assertNotNull("the app bar shows no title", title)
            assertTrue(title!!.isShown && title.width > 0)
            val location = IntArray(2).also { title.getLocationInWindow(it) }
            assertEquals(appBar.width / 2f, location[0] + title.width / 2f, 1f)

            // The list of the server's catalogue (coffee-beans.json): this season's beans (packed until
            // opened with their unpack button), then the popular ones with their names.
            val screen = activity.window.decorView
            val deadline = System.currentTimeMillis() + 20_000
            while (findText(screen, "Guatemala Antigua") == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertNotNull(findText(screen, activity.getString(R.string.obletor_bean_list_current_title)))
            assertNotNull(findText(screen, activity.getString(R.string.obletor_bean_list_hot_title)))
            assertTrue(findText(screen, "Guatemala Antigua")!!.isShown)
            assertTrue(findText(screen, activity.getString(R.string.obletor_unpack_bean))!!.isShown)
        } finally {
            server.stop()
        }
    }

    /**
     * A bean's detail (its link, a signed-in member): buy shows the channels that sell the bean
     * (coffee-beans.json: pickup); taste lists the drinks made with it by brewing type (pour-over,
     * espresso drinks), and its confirm shows the channels that serve the chosen drink (the first, a
     * pour-over: pickup).
     */
    @Test
    fun aBeansBuyShowsItsChannelsAndTasteItsDrinks() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val link = Uri.parse("https://app.shop.example/coffee-bean-detail?productId=P100&beanCode=B7")
            Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(MainApplication.instance).nextStartedActivity
            val detail = Robolectric.buildActivity(CoffeeBeanDetailActivity::class.java, started).setup().get()
            waitUntil { findText(detail.window.decorView, "Bright and juicy") != null }

            findText(detail.window.decorView, detail.getString(R.string.obletor_buy_beans))!!.performClick()
            var channels = dialog(detail, "BuyCoffeeBeanChannelDialogFragment") { findText(it, detail.getString(R.string.obletor_bean_buy_bean_store_channel_desc)) != null }
            assertTrue(findText(channels, detail.getString(R.string.obletor_bean_channel_pickup))!!.isShown)
            assertFalse(findText(channels, detail.getString(R.string.obletor_bean_channel_delivery))!!.isShown)
            channels.findViewById<View>(R.id.close_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            findText(detail.window.decorView, detail.getString(R.string.obletor_taste_bean))!!.performClick()
            val taste = dialog(detail, "SelectTasteTypeDialogFragment") { findText(it, "Pour-over coffee") != null }
            assertNotNull(findText(taste, "Espresso drinks"))
            taste.findViewById<View>(R.id.confirm_button).performClick()
            channels = dialog(detail, "BuyCoffeeBeanChannelDialogFragment") { findText(it, detail.getString(R.string.obletor_bean_buy_coffee_store_channel_desc)) != null }
            assertTrue(findText(channels, detail.getString(R.string.obletor_bean_channel_pickup))!!.isShown)
            assertTrue(server.posted.keys.any { it.endsWith("/coffeebeans/goToTaste") })
        } finally {
            server.stop()
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("not shown in time", condition())
    }

    /** The view of the dialog shown under tag, once test holds for it. */
    private fun dialog(activity: CoffeeBeanDetailActivity, tag: String, test: (View) -> Boolean): View {
        var view: View? = null
        waitUntil {
            view = (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView
            view?.let(test) == true
        }
        return view!!
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
