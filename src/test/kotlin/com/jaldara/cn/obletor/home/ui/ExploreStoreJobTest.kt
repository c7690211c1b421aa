package com.jaldara.cn.obletor.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.MainApplication
import com.google.android.material.chip.Chip
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.obletor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Star World's store map, opened by the stores link as a signed-in member: the map under the sliding
 * store panel, whose chips count the stores that the member wants to visit and has been to, as the
 * server keeps them (explore-store-marks.json).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreStoreJobTest {

    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun storesLinkShowsTheMembersStoreCounts() {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://stores"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(ExploreStoreActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(ExploreStoreActivity::class.java, started).setup().get()
        val been = activity.findViewById<Chip>(R.id.tv_been)
        val deadline = System.currentTimeMillis() + 20_000
        while (been.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Want to visit 2", activity.findViewById<Chip>(R.id.tv_want_see).text.toString())
        assertEquals("Been 1", been.text.toString())
    }
}
