/*
 * Drives a screen of room reservation orders and store recommendations, fetched page by page, and
 * also runs a user qualification check. initData resolves the city, resets to page 1 and passes
 * the result to updateJourneyState, which can hold back the orders after the first three in
 * pendingOrders. loadMoreData releases those held orders first and only requests further pages
 * once none are left. Every fetch goes through loadData, which also records whether the server
 * reported the last page. hasMore is derived from that lastPage flag after each load.
 */
package com.jaldara.cn.home.room.journey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.livedata.Event2
import app.room.repository.RevampRoomApi
import app.room.repository.RoomHomeRepository
import app.util2.getLocalizedString
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.JourneyGroup
import com.jaldara.cn.home.room.data.models.ReservationRequestInfo
import com.jaldara.cn.home.room.data.models.RoomJourney
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.StoreRecommend
import com.jaldara.cn.home.room.theme.UserQualificationRequest
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import ui.extensions.orFalse
import ui.extensions.orTrue

class RoomJourneyViewModel(
    private val roomRepository: RoomHomeRepository,
    private val roomOrderRepository: RevampRoomApi
) : BaseViewModel() {
    /**
     * Starts true and is cleared by loadData after the first response, whatever its status.
     */
    private val firstLoading = MutableLiveData(true)

    /**
     * Page last requested; loadMoreData increments it before fetching and rolls it back on error,
     * so a retry asks for the same page.
     */
    var currentPage = 1

    private val reservationOrders = MutableLiveData<List<RoomOrder>>()

    var cityName: String? = null

    private val requestException = ObservableField<Boolean>()

    /**
     * Orders from page 1 beyond the first three, held until the next loadMoreData call appends
     * them.
     */
    private val pendingOrders = ArrayList<RoomOrder>()

    private val loadingMore = MutableLiveData(false)

    private val qualificationLoading = MutableLiveData(false)

    private val hasMore = MutableLiveData(false)

    private val empty = MutableLiveData(false)

    private val showContent = MutableLiveData(false)

    /**
     * Defaults to true, and loadData falls back to true when the response lacks isLastPage, so a
     * missing flag reads as no further pages.
     */
    private val lastPage = MutableLiveData(true)

    private val errorMessage = MutableLiveData<Event2<String>>()

    private val storeRecommends = MutableLiveData<List<StoreRecommend>>()

    val isFirstLoading: MutableLiveData<Boolean>
        get() = firstLoading

    val reservationOrdersState: MutableLiveData<List<RoomOrder>>
        get() = reservationOrders

    val isRequestException: ObservableField<Boolean>
        get() = requestException

    val errorMessageLiveDataState: LiveData<Event2<String>> = errorMessage

    val storeRecommendsLiveDataState: LiveData<List<StoreRecommend>> = storeRecommends

    val showContentState: LiveData<Boolean> = showContent

    val emptyStateLiveData: LiveData<Boolean> = empty

    val hasMoreLiveDataState: LiveData<Boolean> = hasMore

    fun initData(isDividePage: Boolean = true) {
        viewModelScope.launch {
            cityName = getCityName()
            currentPage = 1
            val data = loadData(currentPage)
            // Only ERROR and SUCCESS change state; any other status leaves requestException and
            // the lists unchanged.
            when (data.status) {
                State.ERROR -> {
                    requestException.set(true)
                }

                State.SUCCESS -> {
                    requestException.set(false)
                    updateJourneyState(data.data?.data, isDividePage)
                }

                else -> {}
            }
        }
    }

    fun loadMoreData() {
        // Held orders are released without a network call; if the current list is null, the
        // safe-call chain yields null and the list stays null.
        if (pendingOrders.isNotEmpty()) {
            reservationOrders.value =
                reservationOrders.value?.toMutableList()?.apply {
                    addAll(pendingOrders)
                }
            hasMore.value = !lastPage.value.orFalse()
            pendingOrders.clear()
        } else {
            // Skips the call while a page request is in flight, so repeated calls cannot each bump
            // currentPage.
            if (loadingMore.value.orFalse()) {
                return
            }
            viewModelScope.launch {
                loadingMore.value = true
                currentPage += 1
                val pageData = loadData(currentPage)
                when (pageData.status) {
                    State.ERROR -> {
                        currentPage -= 1
                        errorMessage.value = Event2(R.string.room_history_load_more_error.getLocalizedString())
                        // hasMore is left true after a failure so the view can offer another
                        // attempt.
                        hasMore.value = true
                    }

                    State.SUCCESS -> {
                        // The list is set to the fetched page's orders; a null order list leaves
                        // the current value in place.
                        pageData.data?.data?.reservationOrder?.let { reservationOrder ->
                            reservationOrders.value = reservationOrder
                        }
                        storeRecommends.value = pageData.data?.data?.storeRecommend
                        hasMore.value = !lastPage.value.orFalse()
                    }

                    else -> {}
                }
                loadingMore.value = false
            }
        }
    }

    suspend fun loadData(page: Int): RevampResource<RoomJourney?> {
        val locationInfo = app.locationTracker.location
        val data = ReservationRequestInfo(
            group = listOf(JourneyGroup.RESERVATION_ORDER.group, JourneyGroup.STORE_RECOMMEND.group).joinToString(
                separator = ","
            ),
            latitude = locationInfo?.latitude?.toString(),
            longitude = locationInfo?.longitude?.toString(),
            pageNum = page
        )
        val result = roomOrderRepository.getRoomJourney(data)
        if (firstLoading.value == true) {
            // Posted rather than set, so observers receive the change on a later main-thread pass.
            firstLoading.postValue(false)
        }
        // Uses setValue, so this must run on the main thread, as the viewModelScope coroutines
        // calling it do.
        lastPage.value = result.data?.data?.isLastPage.orTrue()
        return result
    }

    suspend fun getCityName(): String? {
        val locationInfo = app.locationTracker.location
        val resource =
            roomRepository.getCityModel(locationInfo?.longitude?.toString().orEmpty(), locationInfo?.latitude?.toString().orEmpty())
        return resource.data?.data?.city
    }

    private fun updateJourneyState(journey: RoomJourney?, isDividePage: Boolean) {
        // A null order list leaves both the shown list and pendingOrders with their earlier
        // values.
        journey?.reservationOrder?.let { reservationOrder ->
            // Show only the first three orders; the rest are appended by loadMoreData
            if (isDividePage && reservationOrder.size > 3) {
                reservationOrders.value = reservationOrder.subList(0, 3)
                pendingOrders.clear()
                pendingOrders.addAll(reservationOrder.subList(3, reservationOrder.size))
                hasMore.value = true
            } else {
                reservationOrders.value = reservationOrder
                pendingOrders.clear()
                hasMore.value = !lastPage.value.orFalse()
            }
        }
        storeRecommends.value = journey?.storeRecommend
        // Computed from the list as it stands after the update above, including any earlier value
        // kept on a null response.
        empty.value = reservationOrders.value.isNullOrEmpty()
        // True only when both the order list and the recommendations are null or empty.
        showContent.value = reservationOrders.value.isNullOrEmpty() && storeRecommends.value.isNullOrEmpty()
    }

    val qualificationLoadingState: MutableLiveData<Boolean>
        get() = qualificationLoading
    fun checkUserHasQualifications(request: UserQualificationRequest, callback: (Boolean) -> Unit) {
        qualificationLoading.value = true
        viewModelScope.launch {
            val qualifications = roomRepository.checkUserQualification(request)
            val qualified = qualifications.data?.data?.qualified
            // A missing result counts as not qualified; the loading flag is cleared only after the
            // callback returns.
            callback.invoke(qualified.orFalse())
            qualificationLoading.value = false
        }
    }
}
