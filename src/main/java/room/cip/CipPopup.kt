/*
 * A dialog that presents one CIP reservation. It shows the event time range and the number of days
 * until the event, with the day count styled. Its button opens that reservation's order detail.
 * The caller sets `reservation` before the dialog is shown, and the views are bound from it when
 * the dialog is created.
 */
package room.cip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import app.moment.analytics.DateFormatter
import app.home.databinding.LayoutRoomCipPopupDialogBinding
import app.pay.dialog.BaseDialog
import app.util3.onNoDoubleClick
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity
import com.jaldara.cn.services.startup.CipReservation

class CipPopup(private val activity: Activity) : BaseDialog(activity) {
    var reservation: CipReservation? = null

    /**
     * Inflated only on first access, which happens in `onCreate` via `setContentView`.
     */
    private val bindingLazy = lazy {
        LayoutRoomCipPopupDialogBinding.inflate(LayoutInflater.from(context))
    }
    private val binding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow(true)
        // The content view is set before `super.onCreate` and before views are bound.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        bindViews()
    }

    private fun bindViews() {
        binding.reservation = reservation
        binding.button.onNoDoubleClick {
            val intent = Intent(activity, RoomOrderDetailActivity::class.java)
            // The reservation code is passed under the key "extra_room_order_code". The popup is
            // dismissed after launching the detail screen.
            activity.startActivity(intent
                .putExtra("extra_room_order_code", reservation?.reservationCode))
            dismiss()
        }
        binding.timeText.text = buildTimeRangeText()
        // The day count is converted to Int and then to text, for example 3 becomes "3". When the
        // reservation or its value is null, `infoText` keeps its layout default.
        reservation?.beginDiffDays?.toInt()?.toString()?.let {
            binding.infoText.text = buildLeftDaysText(it)
        }
    }

    private fun buildTimeRangeText(): String {
        // The start shows date and time, but the end shows only hour and minute. This produces a
        // single-day range joined by "~".
        val beginDate = DateFormatter.formatDotDateTime(reservation?.eventBeginTime)
        val endDate = DateFormatter.formatHourMinute(reservation?.eventEndTime)
        return "$beginDate~$endDate"
    }

    private fun buildLeftDaysText(days: String): SpannableString {
        val text = context.getString(R.string.room_cip_popup_left_days, days)
        return SpannableString(text).apply {
            // The span range covers the first occurrence of the day text inside the formatted
            // string. For example, if the day text is "12" and it is found at index 5, the span
            // covers indices 5 to 7. The same range gets both the text appearance and the green
            // color.
            val start = text.indexOf(days)
            val end = start + days.length
            setSpan(
                TextAppearanceSpan(context, R.style.AppRes_Widget_Text_T3),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.appres_starbucks_app_green)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
