package com.jaldara.cn.home.room

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.home.RoomMainActivity
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelActivity
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity
import com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * Rooms: the room-main link opens the room main screen, which lists the themes of the stores in the
 * member's city as the server returns them; a store's room is reserved from its reservation page
 * (the reservation is posted, the server keeps it and its detail opens), and the reservation is
 * cancelled on the cancel screen, which shows the server's cancellation terms.
 */
@RunWith(RobolectricTestRunner::class)
class RoomJobTest {

    @Test
    fun roomMainListsThemesAndARoomIsReservedThenCancelled() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val main = open("room-main")
            assertEquals(RoomMainActivity::class.java, main.javaClass)
            waitFor(main) { it is TextView && it.text.toString().startsWith("Coffee tasting room") }
            waitFor(main) { it is TextView && it.text.toString().startsWith("Latte art class") }

            val detail = open("parlor-reservation-detail?storeNo=R001&themeGroupCode=G1&themeCode=T1&packageCode=P1" +
                "&siteId=S1&siteType=ROOM&cityName=Shanghai&themeType=1") as RoomReservationDetailActivity
            val reserve = waitFor(detail) {
                it is Button && it.text == detail.getString(R.string.room_reservation_confirm_button) && it.isEnabled
            }
            reserve.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val confirm = detail.supportFragmentManager.findFragmentById(R.id.room_fragment_container_view)!!
                .childFragmentManager.primaryNavigationFragment as RoomReservationConfirmFragment
            confirm.binding.roomConfirmOrderUserNameEdit.setText("Lin")
            confirm.binding.roomConfirmOrderPhoneEdit.setText("13800000001")
            confirm.binding.roomConfirmTermCheckbox.isChecked = true
            confirm.binding.btnPay.performClick()
            val orderIntent = waitForStart(detail)
            assertEquals(RoomOrderDetailActivity::class.java.name, orderIntent.component?.className)
            val code = orderIntent.getStringExtra("extra_room_order_code")!!
            assertEquals(1, server.posted.keys.count { it.endsWith("/parlor1971/reservation") })

            val order = Robolectric.buildActivity(RoomOrderDetailActivity::class.java, orderIntent).setup().get()
            waitFor(order) { it is TextView && it.text.toString() == "Riverside Reserve" }
            val cancelButton = waitFor(order) { it.id == R.id.pay_cancel_button && it.isShown }
            cancelButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val cancelIntent = shadowOf(order).nextStartedActivity
            assertEquals(RoomOrderCancelActivity::class.java.name, cancelIntent.component?.className)
            val cancel = Robolectric.buildActivity(RoomOrderCancelActivity::class.java, cancelIntent).setup().get()
            // The reason the order may be cancelled, as the server gives it.
            waitFor(cancel) { it is TextView && it.text.toString().startsWith("Cancelled up to 24 hours before") }
            // The room reservation's cancel button (the other one cancels seat tickets).
            waitFor(cancel) { it is Button && it.isShown && it.hasOnClickListeners() && it.id != R.id.cancelButton }
                .performClick()
            // The success dialog's button ("Got it") ends the screen.
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val done = ShadowDialog.getLatestDialog()
            (find(done.window!!.decorView) { it is TextView && it.text == cancel.getString(R.string.room_order_cancel_dialog_button) }
                ?: error("no button on the dialog")).performClick()
            waitUntil { cancel.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)
            assertTrue(server.posted.entries.single { it.key.endsWith("/parlor1971/order/cancel") }.value.single().contains(code))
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

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The screen that activity (or the app) starts next, waiting for the server's answers. */
    private fun waitForStart(activity: Activity): Intent {
        var started: Intent? = null
        waitUntil {
            started = shadowOf(activity).nextStartedActivity ?: shadowOf(MainApplication.instance).nextStartedActivity
            started != null
        }
        return started!!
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
