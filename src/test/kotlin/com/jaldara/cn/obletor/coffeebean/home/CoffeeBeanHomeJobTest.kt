package com.jaldara.cn.obletor.coffeebean.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.obletor.R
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
 * The coffee-bean home, opened from its link through DeeplinkActivity, holds the light app bar
 * (SbuxLightAppBar): the screen is laid out, the main looper goes idle (the app bar's measure asks
 * for no further layout once its margins are set) and the app bar shows its title in the middle.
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
            assertTrue(shadowOf(Looper.getMainLooper()).isIdle)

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

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
