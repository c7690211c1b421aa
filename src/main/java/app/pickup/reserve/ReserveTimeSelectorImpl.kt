/*
 * Holds the chosen pre-order time in a PendingLiveData and combines it with the pickup store
 * selected in PickupStoreManager to class the order as tomorrow-only, today-only or immediate. The
 * type methods read both sources on every call, so their answers follow any change to either.
 * findTime checks a chosen time against a server time list, and clearSelection resets the state to
 * null.
 */
package app.pickup.reserve

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime
import app.store.pickup.PickupStoreManager
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import o.x.a.p0.c.promotion.PendingLiveData

class ReserveTimeSelectorImpl : ReserveTimeSelector {
    /**
     * This is the single selection owned here, and null means nothing is chosen.
     */
    private val reserveState: PendingLiveData = PendingLiveData()

    override fun getReserveState(): PendingLiveData {
        return reserveState
    }

    override fun getReserveType(): Int? {
        return when {
            // Gives 4 only in the tomorrow-only case and null otherwise, with no value for today
            // or immediate.
            isTomorrowOnly() -> 4
            else -> null
        }
    }

    override fun getExpectDate(): String? {
        // Returns null when nothing is selected or the selection has no minute.
        return reserveState.value?.minute?.expectDate
    }

    override fun resolveReserveType(): Int {
        // Order matters because both checks can be true, and tomorrow wins. For example, with
        // isFuture false but a store allowing only future reserve, the result is TOMORROW. With no
        // state and neither store flag set, it falls through to IMMEDIATE.
        return when {
            isTomorrowOnly() -> ReserveType.TOMORROW.type
            isTodayOnly() -> ReserveType.TODAY.type
            else -> ReserveType.IMMEDIATE.type
        }
    }

    override fun findTime(
        availableTimeList: List<TimeList>?,
        state: PreOrderTime?
    ): Boolean {
        // A missing selection or a missing list both count as not found.
        val reserveDate = state ?: return false
        val availableDates = availableTimeList ?: return false
        // The selected date, hour and minute must all still be available.
        val dateTime = availableDates.firstOrNull {
            // Only the first available entry for the date is checked, so later duplicates for that
            // date are ignored.
            it.isAvailable.toBooleanOrFalse() && it.date == reserveDate.date
        }
        val timeList = dateTime?.timeList ?: return false
        // True when some hour matches the selected hour by value and has a minute equal to the
        // selected minute that is flagged available.
        return timeList.asSequence().any { time ->
            return@any (time.hour?.value == reserveDate.hour?.value
                    && null != time.minutes?.asSequence()?.find {
                it.value == reserveDate.minute?.value && it.available.toBooleanOrFalse()
            }
                    )
        }
    }

    override fun isTomorrowOnly(): Boolean {
        // Tomorrow-only holds when the selection is a future one or the store accepts only future
        // reservations.
        val state = reserveState.value
        val store = PickupStoreManager.getSelectedStore().value as PickupStoreModel?
        return state?.isFuture.toBooleanOrFalse() || store?.onlyFutureReserve().toBooleanOrFalse()
    }

    override fun clearSelection() {
        // After clearing, getExpectDate returns null and the type checks depend only on the store.
        reserveState.value = null
    }

    /**
     * state?.isFuture == false is true only for an existing selection whose flag is explicitly
     * false, so a null state or flag falls back to the store's today-only setting.
     */
    fun isTodayOnly(): Boolean {
        val state = reserveState.value
        val store = PickupStoreManager.getSelectedStore().value as PickupStoreModel?
        return state?.isFuture == false || store?.onlyTodayReserve().toBooleanOrFalse()
    }
}
