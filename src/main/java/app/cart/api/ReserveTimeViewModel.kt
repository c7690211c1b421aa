package app.cart.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import o.x.a.p0.c.promotion.PendingLiveData
import app.ordertime.picker.OrderTimePickerDialog
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.model.TimeList

/** Pre-order / reserve-time state backed by the selected store. */
class ReserveTimeViewModel : ReserveSelector {

    /** Currently selected pre-order time. */
    override val reserveState = PendingLiveData()

    /** Derived (arrival time description, arrival time) LiveData, "--" where unset. */
    override val arrivalTimeText: LiveData<Pair<String, String>> =
        reserveState.map { preOrderTime ->
            (preOrderTime?.minute?.arrivalTimeDesc ?: "--") to
                (preOrderTime?.minute?.arrivalTime ?: "--")
        }

    /** Whether current store/state requires future-only reservation. */
    override fun isFutureOnly(): Boolean {
        // Either a picked time marked future or a future-only store is enough. A missing value
        // counts as false.
        return reserveState.value?.isFuture.toBooleanOrFalse() ||
            ModStoreManagement.selectedStore.value?.onlyFutureReserve().toBooleanOrFalse()
    }

    /** Check whether a given pre-order time is available in the given list. */
    override fun findTime(
        timeList: List<TimeList>?,
        time: OrderTimePickerDialog.PreOrderTime?,
    ): Boolean {
        // With no time given, nothing can match.
        val checkTime = time ?: return false
        // The date must belong to an available day. Then the hour and minute values must both
        // match, and that minute must be available. Any missing list gives false.
        return timeList?.find { it.isAvailable.toBooleanOrFalse() && it.date == checkTime.date }
            ?.timeList
            ?.any { t ->
                t.hour?.value == checkTime.hour?.value && t.minutes?.any { v ->
                    v.value == checkTime.minute?.value && v.available.toBooleanOrFalse()
                } == true
            } ?: false
    }

    /** Clear reserved time. */
    override fun resetReserve() {
        // Clearing also makes arrivalTimeText emit ("--", "--") and expectDate return null.
        reserveState.value = null
    }

    /** 4 when only a future reserve is possible, else null. */
    override val reserveBadge: Int?
        get() = if (isFutureOnly()) 4 else null

    /** Expected date describing the selected reserved time. */
    override val expectDate: String?
        get() = reserveState.value?.minute?.expectDate

    /** Whether today reservation is currently allowed. */
    fun isTodayReserve(): Boolean =
        reserveState.value?.isFuture == false ||
            ModStoreManagement.selectedStore.value?.onlyTodayReserve().toBooleanOrFalse()

    /**
     * Reserve type derived from store/order settings.
     */
    override val reserveType: Int
        get() {
            // Future-only is checked first, so a store flagged both future-only and today-only
            // yields TOMORROW.
            return if (isFutureOnly()) {
                ReserveType.TOMORROW.type
            } else if (isTodayReserve()) {
                // A picked time with future unset (null) does not count as today here, unlike an
                // explicit false.
                ReserveType.TODAY.type
            } else {
                ReserveType.IMMEDIATE.type
            }
        }
}
