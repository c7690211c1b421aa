/*
 * Turns the user's chosen package, site, date, time range and headcount into a cost request and
 * publishes the returned cost. The screen must set `arguments` before calling `fetchCosts`.
 * `fetchCosts` then runs in `viewModelScope`, builds a `CostRequestModel` and asks
 * `roomReservationRepository` for costs. It posts the result to `costData` unless the repository
 * reports an error.
 */
package com.jaldara.cn.home.room.theme

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util2.toLongOrZero
import app.util3.DateUtils2
import app.room.repository.RoomReservationApi
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.HumanTickets
import com.jaldara.cn.home.room.data.models.RoomSite
import com.jaldara.cn.home.room.reservation.confirmation.CostRequestModel
import com.jaldara.cn.home.room.reservation.confirmation.ReservationCost
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.util.Date

class RoomPackageDetailViewModel constructor(
    val roomReservationRepository: RoomReservationApi
) : BaseViewModel() {

    @Parcelize
    data class Argument constructor(
        val fromReservationDetail: Boolean = false,
        val isEditReservationOrder: Boolean = false,
        var selectedPackage: RoomPackage? = null,
        var selectedSite: RoomSite? = null,
        var selectedPeopleNumber: String? = null,
        var selectedDate: String? = null,
        var selectedStartTimeStamp: Long? = null,
        var selectedEndTimeStamp: Long? = null,
        val storeNo: String? = null,
        val hasNextAction: Boolean? = true
    ) :
        Parcelable

    /**
     * Read only by `fetchCosts`. If it is still null then, every request field falls back to an
     * empty string or null.
     */
    var arguments: Argument? = null
    /**
     * Updated only when a request succeeds. After an error nothing is posted, so observers keep
     * the last value.
     */
    val costData: MutableLiveData<ReservationCost> = MutableLiveData()

    fun fetchCosts(){
        viewModelScope.launch {
            val arg = arguments
            val themeCode = arg?.selectedPackage?.themeCode ?: ""
            val packageCode = arg?.selectedPackage?.packageCode ?: ""
            val reservationDate = arg?.selectedDate ?: ""
            // Timestamps are epoch milliseconds, wrapped in `Date` and formatted by `DateUtils2`.
            val startTime = DateUtils2.formatDateTime(Date(arg?.selectedStartTimeStamp.toLongOrZero()))
            val endTime = DateUtils2.formatDateTime(Date(arg?.selectedEndTimeStamp.toLongOrZero()))
            val storeNo = arg?.storeNo ?: ""
            val siteId = arg?.selectedSite?.siteId ?: ""
            val siteTypeCode = arg?.selectedSite?.siteType ?: ""

            // One ticket entry carries the whole headcount. `toInt` throws `NumberFormatException`
            // on non-numeric text, so "3" gives 3, while null stays null.
            val ticketPrices = listOf(HumanTickets(
                1, null, arg?.selectedPeopleNumber?.toInt(), null
            ))
            val refundRule = arg?.selectedPackage?.refundAllow
            val activityType = arg?.selectedPackage?.activityType
            val refundStarFlag = arg?.selectedPackage?.refundStarFlag
            val themeType = arg?.selectedPackage?.themeType

            val requestModel = CostRequestModel(
                themeCode, packageCode, reservationDate, startTime, endTime, storeNo,
                siteId, siteTypeCode, ticketPrices, refundRule, activityType, refundStarFlag, themeType
            )
            val result = roomReservationRepository.getReservationCosts(requestModel)

            if(result.status == State.ERROR)
                return@launch

            // `result.data?.data` may be null, and null is posted as-is. `postValue` delivers it
            // on the main thread.
            costData.postValue(result.data?.data)
        }
    }
}
