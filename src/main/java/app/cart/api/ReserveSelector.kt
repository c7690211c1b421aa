package app.cart.api

import androidx.lifecycle.LiveData
import o.x.a.p0.c.promotion.PendingLiveData
import app.ordertime.picker.OrderTimePickerDialog
import com.jaldara.cn.drarovan.model.TimeList

/** Pre-order / reserve time selection. */
interface ReserveSelector {
    /** The currently selected reserve time, or null when not reserving. */
    val reserveState: PendingLiveData

    /** Whether the pre-order is limited to future time only (not "now"). */
    fun isFutureOnly(): Boolean

    /** Whether [time] (by default the value of [reserveState]) is available in [timeList]. */
    fun findTime(timeList: List<TimeList>?, time: OrderTimePickerDialog.PreOrderTime? = reserveState.value): Boolean

    /** Clears the selected reserve time. */
    fun resetReserve()

    /** (arrival time description, arrival time) of the picked reserve time, "--" where unset. */
    val arrivalTimeText: LiveData<Pair<String, String>>

    /** 4 when only a future reserve is possible, else null. */
    val reserveBadge: Int?

    /** Expected date of the selected reserve time, or null. */
    val expectDate: String?

    /** Reserve type: tomorrow, today or immediate. */
    val reserveType: Int
}
