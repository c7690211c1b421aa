package com.jaldara.cn.giftcard.ui.srkit.detail

import android.content.Intent
import android.os.Looper
import app.core.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The reward-kit detail screen as the program opens it: the activity gets its view model through
 * the DI component, inflates its layout through the gift-card data-binding mapper and shows the
 * member's kit of that number that the detail endpoint returns (stubs/server-data/srkits.json).
 */
@RunWith(RobolectricTestRunner::class)
class SRKitDetailJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun detailScreenShowsTheKitOfItsNumber() {
        val intent = Intent(MainApplication.instance, SRKitDetailActivity::class.java)
            .putExtra(SRKitDetailActivity.SRKIT_NUM, "SRK-0001")
        // Created, started and resumed but not made visible: the app bar (SbuxLightAppBar) posts a
        // margin change from every measure pass, which Robolectric's looper would lay out forever.
        // The bindings therefore run through executePendingBindings instead of the next frame.
        val activity = Robolectric.buildActivity(SRKitDetailActivity::class.java, intent)
            .create().start().postCreate(null).resume().get()

        val deadline = System.currentTimeMillis() + 20_000
        while ((activity.binding.srkitString.text.isNullOrEmpty() || activity.binding.benefitRv.adapter?.itemCount != 2) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.binding.executePendingBindings()
            Thread.sleep(20)
        }
        assertEquals("Star reward kit", activity.binding.srkitString.text.toString())
        assertEquals("6200000000001234", activity.binding.srkitDetail.text.toString())
        assertEquals(2, activity.binding.benefitRv.adapter?.itemCount)
    }
}
