package com.jaldara.cn.mop.ui.stores

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.R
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
 * The older pickup choose-city screen, joined where the program's route table names it
 * (`sbux://mop.activity/pickup_address_choose_city`, PickupRoutes): the router opens it, it gets its
 * view model from the DI component, lists the cities of the stand-in server's pickup stores under
 * their letters, and a tapped city comes back as the screen's result.
 */
@RunWith(RobolectricTestRunner::class)
class PickupAddressChooseCityJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    @Test
    fun chooseCityRouteListsTheStoreCitiesAndReturnsTheTappedOne() {
        MainApplication.instance.session.accessToken = "token"
        DeepLinkIntentBuilder(MainApplication.instance, "sbux://mop.activity/pickup_address_choose_city")
            .putString(PickupAddressChooseCityActivity.key_city, "Shanghai").start()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupAddressChooseCityActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PickupAddressChooseCityActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.cityRecycler)
        val deadline = System.currentTimeMillis() + 20_000
        while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.getChildAt(0)
        assertEquals("S", row.findViewById<TextView>(R.id.text_letter).text.toString())
        assertEquals("Shanghai", row.findViewById<TextView>(R.id.text_name).text.toString())
        row.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Shanghai", shadowOf(activity).resultIntent.getStringExtra("city_en"))
    }
}
