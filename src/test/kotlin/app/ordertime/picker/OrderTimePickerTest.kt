/*
 * Runs the order-time picker dialog under Robolectric on a fixed three-day time list and checks
 * where the day, hour and minute wheels start, what the done button reports, and that a quick tap
 * on the day wheel's middle row leaves the day as it was. Each test goes through open, which shows
 * the dialog over a bare activity and returns it, and records the chosen time in a local variable
 * through the onSelect callback that the done click fires.
 */
package app.ordertime.picker

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.jaldara.cn.baseui.picker.loopview.SbuxLoopView
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.Hour
import com.jaldara.cn.drarovan.model.Minutes
import com.jaldara.cn.drarovan.model.Time
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.drarovan.model.TimeListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderTimePickerTest {

    /**
     * Only the minute value and the fourth argument, which the tests use as availability, are set;
     * the other fields stay null.
     */
    private fun minute(value: Int, available: Boolean) =
        Minutes(value, null, null, available, null, null, null)

    // Today (9:00 taken, 9:30 and 10:00 free), tomorrow closed, the day after open at 11:15.
    private val times = TimeListResponse(
        hintTitle = null,
        hintSubTitle = null,
        dateTimeList = listOf(
            TimeList("Today", listOf(Time(Hour(9), listOf(minute(0, false), minute(30, true))), Time(Hour(10), listOf(minute(0, true)))),
                "2026-12-14", false, true, null),
            TimeList("Tomorrow", listOf(Time(Hour(8), listOf(minute(0, true)))), "2026-12-15", true, false, "Closed"),
            TimeList("Wednesday", listOf(Time(Hour(11), listOf(minute(15, true)))), "2026-12-16", true, true, null),
        ),
        isAvailable = true,
        message = null,
    )

    /**
     * The dialog is read back from ShadowDialog as the latest one shown, so views are found on the
     * android.app.Dialog that is showing, not on the builder's object.
     */
    private fun open(last: OrderTimePickerDialog.PreOrderTime?, onSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit): android.app.Dialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderTimePickerDialog(activity) {
            data = times
            lastSelectTime = last
            this.onSelect = onSelect
        }.show()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun pickerStartsAtTheFirstFreeTimeAndSkipsTheClosedDay() {
        var picked: OrderTimePickerDialog.PreOrderTime? = null
        val dialog = open(null) { picked = it }

        assertEquals("Today", dialog.findViewById<SbuxLoopView>(R.id.dayLoopView).selectItem)
        // Hours are shown with two digits, so Hour(9) appears as "09".
        assertEquals("09", dialog.findViewById<SbuxLoopView>(R.id.hourLoopView).selectItem)
        // 9:00 is marked unavailable, so the first free time is 9:30 and the minute wheel starts
        // at "30".
        assertEquals("30", dialog.findViewById<SbuxLoopView>(R.id.minuteLoopView).selectItem)
        val done = dialog.findViewById<TextView>(R.id.tvDone)
        assertEquals(View.VISIBLE, done.visibility)
        assertTrue(done.isEnabled)

        done.performClick()
        // The reported date is the date string of the chosen day's TimeList.
        assertEquals("2026-12-14", picked!!.date)
        assertEquals(9, picked!!.hour!!.value)
        assertEquals(30, picked!!.minute!!.value)
    }

    @Test
    fun pickerReopensOnTheLastChosenTime() {
        // This last time points at Wednesday 11:15 with a day index of 2, counted over all three
        // listed days.
        val last = OrderTimePickerDialog.PreOrderTime(2, Hour(11), minute(15, true), "2026-12-16", true)
        var picked: OrderTimePickerDialog.PreOrderTime? = null
        val dialog = open(last) { picked = it }

        assertEquals("Wednesday", dialog.findViewById<SbuxLoopView>(R.id.dayLoopView).selectItem)
        dialog.findViewById<TextView>(R.id.tvDone).performClick()
        // The closed day is not offered, so Wednesday is the second day of the wheel.
        assertEquals(1, picked!!.day)
        assertEquals("2026-12-16", picked!!.date)
        assertEquals(15, picked!!.minute!!.value)
    }

    @Test
    fun aQuickTapOnTheCentreRowKeepsTheSelection() {
        val dialog = open(null) {}
        // Idling the main looper lets the dialog lay out; the height check shows the touch below
        // will fall inside the wheel.
        shadowOf(Looper.getMainLooper()).idle()
        val day = dialog.findViewById<SbuxLoopView>(R.id.dayLoopView)
        assertTrue(day.height > 0)

        val t = SystemClock.uptimeMillis()
        // Down and up come at the same time and point, so the wheel sees a tap with no drag.
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, day.width / 2f, day.height / 2f, 0))
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, day.width / 2f, day.height / 2f, 0))
        // The settle runs on the picker's scheduler thread.
        Thread.sleep(1000)
        // Idling again runs whatever the settle posts back to the main thread before selectItem is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Today", day.selectItem)
    }
}
