package com.jaldara.cn.home.room

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.home.room.home.RoomMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Rooms: the room-main link opens the room main screen, which lists the themes of the stores in the
 * member's city as the server returns them (each theme with its store).
 */
@RunWith(RobolectricTestRunner::class)
class RoomJobTest {

    @Test
    fun roomMainListsTheServersThemes() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val main = open("room-main")
            assertEquals(RoomMainActivity::class.java, main.javaClass)
            waitFor(main) { it is TextView && it.text.toString() == "Coffee tasting room · Riverside Reserve" }
            waitFor(main) { it is TextView && it.text.toString() == "Latte art class · Riverside Reserve" }
            main.finish()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.stop()
        }
    }

    /** Opens https://app.shop.example/<path> from outside and builds the screen it starts. */
    private fun open(path: String): Activity {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example/$path"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertNotNull("$path started nothing", started)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }

    private fun waitFor(activity: Activity, test: (View) -> Boolean): View {
        var found: View? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found = find(activity.window.decorView, test)
            Thread.sleep(20)
        }
        assertNotNull("not shown on ${activity.javaClass.simpleName}", found)
        return found!!
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
