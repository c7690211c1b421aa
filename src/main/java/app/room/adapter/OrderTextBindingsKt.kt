/*
 * Data-binding adapters that turn date strings, type codes and an order into TextView or button
 * text, plus one that sets a view's top margin. Dates go through DateFormatter, and labels come
 * from string resources read through MainApplication's instance or the view's own context. Each
 * adapter stands alone and runs when a layout sets its attribute names.
 */
@file:JvmName("OrderTextBindingsKt")

package app.room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import app.core.MainApplication
import app.moment.analytics.DateFormatter
import app.util2.intOrZero
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.HumanType
import com.jaldara.cn.home.room.data.models.PayModel
import com.jaldara.cn.home.room.data.models.RewardStarType
import com.jaldara.cn.home.room.data.models.RoomOrder

@BindingAdapter(value = ["timeRangeSrart", "timeRangEnd"], requireAll = true)
fun setTimeRangeText(textView: TextView, start: String?, end: String?) {
    textView.text = formatTimeRange(start, end)
}

/**
 * The start shows full date and time while the end shows only hour and minute, joined by a hyphen;
 * this is also callable outside bindings.
 */
fun formatTimeRange(start: String?, end: String?) =
        "${DateFormatter.formatDateTime(start)}-${DateFormatter.formatHourMinute(end)}"

@BindingAdapter(value = ["storeInfoDate", "storeInfoTime"], requireAll = true)
fun setStoreInfoText(textView: TextView, date: String?, time: String?) {
    // A null date yields an empty prefix, so the text then begins with the hyphen; the app's
    // locale flag is passed through to the formatter.
    val shortDate =
            date?.let { DateFormatter.formatDateWithoutYear(MainApplication.getInstance().isLocaleEnabled(), it) }.orEmpty()
    val formatTime = DateFormatter.formatHourMinute(time)
    textView.text = "$shortDate-$formatTime"
}

@BindingAdapter(value = ["textWithFormat"])
fun setTextWithFormat(textView: TextView, text: String?) {
    textView.text = DateFormatter.formatDateTime(text)
}

@BindingAdapter(value = ["personCount"])
fun setPersonCountText(textView: TextView, humanType: Int?) {
    // Only HumanType.ALL gets the person-number label; null and every other code fall back to the
    // adult label.
    textView.text = when {
        humanType == HumanType.ALL.type -> MainApplication.getInstance().getString(R.string.room_person_number)
        else -> MainApplication.getInstance().getString(R.string.room_adult)
    }
}

@BindingAdapter(value = ["rewardType"])
fun setRewardTypeText(textView: TextView, rewardStarType: Int?) {
    textView.text = when (rewardStarType) {
        RewardStarType.EXPECTED_REWARDS.type -> MainApplication.getInstance().getString(R.string.room_order_expected_rewards)
        else -> MainApplication.getInstance().getString(R.string.room_order_rewards)
    }
}

@BindingAdapter(value = arrayOf("formattedRangeTimeStart", "formattedRangeTimeEnd", "formattedRangeTimeRangeDot"), requireAll = true)
fun setFormattedRangeText(textView: TextView, start: String?, end: String?, rangeDot: String?) {
    val startStr = DateFormatter.formatDotDateTime(start)
    val endStr = DateFormatter.formatHourMinute(end)
    textView.text = "$startStr$rangeDot$endStr"
}

@BindingAdapter(value = ["ticketReservation"])
fun AppCompatButton.setReserveButtonText(ticket: RoomOrder?) {
    text = when {
        // A non-empty re-reserve URL wins over the pay model; otherwise PREPAYMENT shows the
        // payment label and FULL or any other model shows the pay label.
        ticket?.reReserveUrl.isNullOrEmpty() -> when {
            ticket?.payModel == PayModel.FULL.model -> context.getString(R.string.room_order_detail_goto_pay)
            ticket?.payModel == PayModel.PREPAYMENT.model -> context.getString(R.string.room_order_detail_goto_payment)
            else -> context.getString(R.string.room_order_detail_goto_pay)
        }
        else -> context.getString(R.string.room_order_detail_reservation_again)
    }
}

@BindingAdapter(value = ["android:layout_marginTop"])
fun View.setTopMargin(margin: Int?) {
    // Layout params that are absent or not MarginLayoutParams leave the view unchanged.
    layoutParams.let {
        (it as? ViewGroup.MarginLayoutParams)?.topMargin = margin.intOrZero()
    }
}
