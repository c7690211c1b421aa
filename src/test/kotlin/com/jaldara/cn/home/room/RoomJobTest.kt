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
import com.jaldara.cn.R
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jaldara.cn.home.room.home.RoomMainActivity
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelActivity
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity
import com.jaldara.cn.home.room.payment.RoomPaymentDialogFragment
import com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment
import com.jaldara.cn.home.room.reservation.information.RoomCustomFragment
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailActivity
import com.jaldara.cn.home.room.store.RoomStoresActivity
import com.jaldara.cn.home.room.theme.RoomThemeDetailActivity
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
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
 * member's city as the server returns them (each theme with its store); a store's room is reserved
 * at a chosen time and the reservation cancelled; a custom room is asked for from a store's page.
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

    /**
     * A theme of the room main screen opens its detail, which lists the theme's package with its
     * button; the package leads to the stores that hold the theme, and a store to its reservation
     * page with the times to book.
     */
    @Test
    fun aThemeListsItsPackageAndLeadsToAStoresTimes() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val main = open("room-main")
            tap(waitFor(main) { it is TextView && it.text.toString() == "Coffee tasting room · Riverside Reserve" })
            val theme = waitForStarted(RoomThemeDetailActivity::class.java)
            waitFor(theme) { it is TextView && it.text.toString() == "Tasting for two" && it.isShown }
            waitFor(theme) { it is Button && it.text.toString() == theme.getString(R.string.room_theme_select_confirm) && it.isShown }.performClick()
            val stores = waitForStarted(RoomStoresActivity::class.java)
            tap(waitFor(stores) { it is TextView && it.text.toString() == "Riverside Reserve" && it.isShown })
            val page = waitForStarted(RoomReservationDetailActivity::class.java)
            waitFor(page) { it is TextView && it.text.toString() == "14:00" }
            listOf(page, stores, theme, main).forEach { it.finish() }
        } finally {
            server.stop()
        }
    }

    /**
     * A store's room is reserved: the reservation link opens the store's page, where the member
     * chooses a start time of the first free day; the confirm step takes the member's name and mobile, and paying
     * for the free tasting posts the reservation and opens its order detail; there the order is
     * cancelled with the store's cancellation terms shown, and the detail shows it cancelled.
     */
    @Test
    fun aStoresRoomIsReservedAndTheReservationCancelled() {
        val server = StandInServer().start()
        // The device is in the shop's zone (the times are shown in the device's zone).
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"))
        try {
            MainApplication.instance.session.accessToken = "token"
            val page = open("parlor-reservation-detail?storeNo=R001&themeCode=T1&packageCode=P1&siteId=S1&themeType=1")
            assertEquals(RoomReservationDetailActivity::class.java, page.javaClass)
            waitFor(page) { it is TextView && it.text.toString() == "Window room" }
            tap(waitFor(page) { it is TextView && it.text.toString() == "14:00" })
            waitFor(page) { it is TextView && it.text.toString() == "Reserve room" && it.isEnabled }.performClick()
            step()
            val confirm = waitForFragment(page as FragmentActivity, RoomReservationConfirmFragment::class.java)
            confirm.binding.roomConfirmOrderUserNameEdit.setText("Lin")
            confirm.binding.roomConfirmOrderPhoneEdit.setText("13800138000")
            confirm.binding.roomConfirmTermCheckbox.isChecked = true
            confirm.binding.btnPay.performClick()

            val detail = waitForStarted(RoomOrderDetailActivity::class.java)
            val posted = server.posted["bff.shop.example/app-bff-api/auth/parlor1971/reservation"]!!.single()
            assertTrue(posted, posted.contains("\"startTime\":\"14:00:00\",\"endTime\":\"16:00:00\""))
            waitFor(detail) { it is TextView && it.text.toString() == "Coffee tasting room" }
            waitFor(detail) { it is TextView && it.text.toString() == "Reserved" }
            // Its time as the server gave it (the first free day), on the detail and on the room
            // main screen's order card.
            val day = LocalDate.now(ZoneOffset.ofHours(8)).plusDays(1)
            waitFor(detail) { it is TextView && it.text.toString() == "$day 14:00-16:00" }
            val main = open("room-main")
            waitFor(main) { it is TextView && it.text.toString() == day.format(DateTimeFormatter.ofPattern("MM/dd")) + " 14:00-16:00" }
            main.finish()

            // Cancelling: the cancel screen shows the store's cancellation terms; once the server
            // has cancelled the order, its dialog closes the screen and the detail shows it cancelled.
            waitFor(detail) { it is Button && it.text.toString() == "Cancel reservation" && it.isShown }.performClick()
            val cancelIntent = nextStarted(RoomOrderCancelActivity::class.java)
            val cancel = Robolectric.buildActivity(RoomOrderCancelActivity::class.java, cancelIntent).setup().get()
            waitFor(cancel) { it is TextView && it.text.toString() == "Cancelled up to 24 hours before the start: the full amount is refunded." }
            waitFor(cancel) { it is Button && it.text.toString() == "Confirm cancellation" && it.isShown }.performClick()
            val dialog = waitForDialog("Got it")
            dialog.performClick()
            step()
            assertTrue(cancel.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)
            shadowOf(detail).receiveResult(cancelIntent, Activity.RESULT_OK, null)
            waitFor(detail) { it is TextView && it.text.toString() == "Cancelled" }
            detail.finish()
            page.finish()
        } finally {
            TimeZone.setDefault(zone)
            server.stop()
        }
    }

    /**
     * A custom room is asked for from a store's reservation page: the request goes to the server with
     * the store and the member's mobile number, and the server's answer is shown.
     */
    @Test
    fun aCustomRoomIsRequestedFromTheStoresPage() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            MainApplication.instance.session.cellphone = "13800138000"
            val page = open("parlor-reservation-detail?storeNo=R001&themeCode=T1&packageCode=P1&siteId=S1&themeType=1")
            waitFor(page) { it is TextView && it.text.toString() == "Window room" }
            // The page's content (the scroll view's one child) takes the tap that opens the custom request.
            page.findViewById<ViewGroup>(R.id.scroll_view).getChildAt(0).performClick()
            step()
            val custom = waitForFragment(page as FragmentActivity, RoomCustomFragment::class.java)
            custom.requireView().findViewById<View>(R.id.submit_button).performClick()
            waitForDialog("Got it")
            val posted = server.posted["bff.shop.example/app-bff-api/auth/parlor1971/saveAccountInfo"]!!.single()
            assertTrue(posted, posted.contains("\"cellPhone\":\"13800138000\"") && posted.contains("\"storeNo\":\"R001\""))
            assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "Riverside Reserve will call 13800138000" })
            page.finish()
        } finally {
            server.stop()
        }
    }

    /**
     * A room with a price is paid for: after the reservation is posted the payment sheet opens (the
     * server's order is not paid); closing it unpaid leads to the order detail awaiting payment.
     */
    @Test
    fun aPaidRoomOpensThePaymentSheetAndStaysUnpaidWhenClosed() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val page = open("parlor-reservation-detail?storeNo=R001&themeCode=T2&packageCode=P2&siteId=S1&themeType=1")
            waitFor(page) { it is TextView && it.text.toString() == "Window room" }
            waitFor(page) { it is TextView && it.text.toString() == "Reserve room" && it.isEnabled }.performClick()
            step()
            val confirm = waitForFragment(page as FragmentActivity, RoomReservationConfirmFragment::class.java)
            confirm.binding.roomConfirmOrderUserNameEdit.setText("Lin")
            confirm.binding.roomConfirmOrderPhoneEdit.setText("13800138000")
            confirm.binding.roomConfirmTermCheckbox.isChecked = true
            confirm.binding.btnPay.performClick()
            waitForFragment(page, RoomPaymentDialogFragment::class.java).binding.close.performClick()
            val detail = waitForStarted(RoomOrderDetailActivity::class.java)
            waitFor(detail) { it is TextView && it.text.toString() == "Awaiting payment" }
            detail.finish()
            page.finish()
        } finally {
            server.stop()
        }
    }

    /**
     * Runs the main looper's next tasks, at most 50 (the clock moves on to each): the loading
     * view's frame callback posts itself again on each frame, so idling the looper never ends.
     */
    private fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) return
            looper.runOneTask()
        }
    }

    /** Taps the row that shows the view (its row takes the tap). */
    private fun tap(view: View) {
        var row = view
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        step()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun <T : Fragment> waitForFragment(activity: FragmentActivity, type: Class<T>): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            fragments(activity.supportFragmentManager).firstOrNull { type.isInstance(it) && it.view != null }?.let { return type.cast(it) }
            step()
            Thread.sleep(20)
        }
        throw AssertionError("${type.simpleName} not shown")
    }

    private fun waitForDialog(button: String): View {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            step()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { find(it) { v -> v is TextView && v.text.toString() == button } }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no dialog with $button")
    }

    /** Builds the next screen the program starts (waiting for its request to come back). */
    private fun waitForStarted(type: Class<out Activity>): Activity =
        Robolectric.buildActivity(type, nextStarted(type)).setup().get()

    private fun nextStarted(type: Class<out Activity>): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < deadline) {
            step()
            started = shadowOf(MainApplication.instance).nextStartedActivity
            Thread.sleep(20)
        }
        assertNotNull("${type.simpleName} not started", started)
        assertEquals(type.name, started!!.component?.className)
        return started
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
            step()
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
