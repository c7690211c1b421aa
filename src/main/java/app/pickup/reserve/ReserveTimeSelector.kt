/*
 * Contract for keeping the user's pickup reservation time as observable state, deriving reserve
 * type codes from it, and checking it against available times.
 */
package app.pickup.reserve

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime
import com.jaldara.cn.drarovan.model.TimeList
import o.x.a.p0.c.promotion.PendingLiveData

interface ReserveTimeSelector {
    fun getReserveState(): PendingLiveData

    fun getReserveType(): Int?

    fun getExpectDate(): String?

    fun resolveReserveType(): Int

    /**
     * If state is not passed, it defaults to the value held at call time.
     */
    fun findTime(availableTimeList: List<TimeList>?, state: PreOrderTime? = getReserveState().value): Boolean

    fun isTomorrowOnly(): Boolean

    fun clearSelection()
}
