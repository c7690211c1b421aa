/*
 * Holds a room reservation screen's choices (package, site, time window, people count, theme type,
 * existing order) in plain fields that the screen sets, and turns them into submit, modify and
 * cost requests for two repositories. Results come back through LiveData: reservation detail,
 * costs, payment orders, poster share info, a UI state and one-off action events. The store number
 * for every request comes from the loaded reservation detail, so fetchReservationDetail should
 * succeed before fetchCosts, submitOrder or shareStore. generateRequestId must run before
 * submitOrder, or the submit carries the empty requestId. setOrder should run before
 * fetchReservationDetail when an existing order is being edited.
 */
package com.jaldara.cn.home.room.reservation.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import app.common.livedata.Event2
import app.common.livedata.SingleEventLiveData
import app.util3.DateUtils2
import app.util3.NumberUtils
import app.moment.analytics.DateFormatter
import app.moment.analytics.UiEvent
import app.room.repository.RoomHomeRepository
import app.room.repository.RoomReservationApi
import app.ui.emptystate.EmptyUiState
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.HumanTickets
import com.jaldara.cn.home.room.data.models.PayMode
import com.jaldara.cn.home.room.data.models.PosterRequest
import com.jaldara.cn.home.room.data.models.ReservationDetail
import com.jaldara.cn.home.room.data.models.ReservationInfo
import com.jaldara.cn.home.room.data.models.ReservationModifyRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitResponse
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.home.room.data.models.RoomSite
import com.jaldara.cn.home.room.data.models.ShareType
import com.jaldara.cn.home.room.reservation.confirmation.CostRequestModel
import com.jaldara.cn.home.room.reservation.confirmation.ReservationCost
import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.ThemeType
import com.jaldara.cn.services.share.PosterShareInfo
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * roomRepository serves reservation detail and poster share info; roomReservationRepository serves
 * submit, modify, payment order creation and cost queries.
 */
class RoomReservationDetailViewModel(
    private val roomRepository: RoomHomeRepository,
    private val roomReservationRepository: RoomReservationApi
) :
    BaseViewModel() {

    /**
     * Loading is set by submitOrder and fetchCosts, Error only by fetchCosts on State.ERROR, and
     * Ready after their responses arrive.
     */
    sealed class UiState {
        object Loading : UiState()
        object Error : UiState()
        object Ready : UiState()
    }

    /**
     * Written only through setOrder; buildModifyRequest takes its reservationCode, and modifyOrder
     * reads isUnpaid from it.
     */
    private var order: RoomOrder? = null
    /**
     * Sent to getReservationDetail (falling back to the ROOM_RESERVATION type when null) and in
     * the submit request; error events compare it with ROOM_RESERVATION to set their visible flag.
     */
    private var themeType: Int? = null
    /**
     * selectedPackage and previousPackage are only stored and returned; every request builder
     * reads currentPackage instead.
     */
    private var selectedPackage: RoomPackage? = null
    private var previousPackage: RoomPackage? = null
    private var currentPackage: RoomPackage? = null
    private var selectedSite: RoomSite? = null
    /**
     * Converted with toInt() by each request builder, so it must be null or hold digits; any other
     * text throws inside the builder or coroutine.
     */
    private var peopleCount: String? = null
    private var timeSlot: String? = null
    /**
     * fetchCosts wraps startTime and endTime in Date, which reads them as epoch milliseconds.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Stays the same across repeated submitOrder calls until generateRequestId replaces it.
     */
    private var requestId = ""
    /**
     * Public and mutable; setOrder copies order keys into it, and fetchReservationDetail sends it
     * unchanged.
     */
    var reservationRequest = ReservationRequest()

    // 是否发送了接口
    private var dataLoaded = false

    // 房间列表为空
    private val sitesEmpty = MutableLiveData<Boolean>(true)
    // 时间段为空
    private val timesEmpty = MutableLiveData<Boolean>(true)
    // 所有商品为空
    private val packagesEmpty = MutableLiveData<Boolean>(true)

    /**
     * true after any detail fetch whose status is not SUCCESS, false after a successful one.
     */
    private val fetchError = MutableLiveData<Boolean>(false)

    /**
     * One-off actions for the screen: Text, Detail and ItemState from the order flows, Close from
     * emitDismiss and Dial from emitError.
     */
    private val actionLiveData = SingleEventLiveData<UiEvent>()

    /**
     * Written only when the follow-up payment order call succeeds, in both submitOrder and
     * modifyOrder.
     */
    private val orderResultMutable = MutableLiveData<Event2<RoomOrderResponse?>>()
    val orderResult: LiveData<Event2<RoomOrderResponse?>> = orderResultMutable

    /**
     * Only ever set to true, by modifyOrder; nothing here resets it.
     */
    private val unpaidWarningMutable = MutableLiveData(false)

    // 用户订房所需的所有信息
    private val reservationDetailMutable = MutableLiveData<ReservationDetail?>()
    /**
     * Replaced only by a successful fetch; its store number feeds the submit, cost and poster
     * requests.
     */
    val reservationDetailLiveData: LiveData<ReservationDetail?> = reservationDetailMutable

    /**
     * Holds the latest cost result, or null after a State.ERROR response.
     */
    private val costMutable = MutableLiveData<ReservationCost?>()
    val costLiveData: LiveData<ReservationCost?> = costMutable

    // 预约人数 count
    private val ticketCountMutable = MutableLiveData<Int>(0)
    val ticketCountLiveData: LiveData<Int> = ticketCountMutable

    //是否同意协议
    private val agreementCheckedMutable = MutableLiveData<Boolean>()
    val agreementCheckedLiveData: LiveData<Boolean> = agreementCheckedMutable

    /**
     * Driven by fetchReservationDetail (via postValue) and shareStore (via value); the order and
     * cost flows signal progress through uiState instead.
     */
    private val loadingMutable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Goes from false to true on the first successful detail fetch and is never cleared here.
     */
    private val initialLoadFlag: MutableLiveData<Boolean> = MutableLiveData(false) // 初次加载的标志位
    /**
     * shareInfo exposes this mutable object itself; it receives null when the poster call fails.
     */
    private val posterShareMutable = MutableLiveData<PosterShareInfo?>()
    val shareInfo = posterShareMutable
    private val uiStateMutable = MutableLiveData<UiState>()
    /**
     * The exposed field is the same MutableLiveData object, so observers can also write to it.
     */
    val uiStateLiveData: MutableLiveData<UiState> = uiStateMutable

    /**
     * Built once, on the first getLoadDataErrorUIState call, and reused afterwards.
     */
    private val loadDataErrorLazy = lazy {
        EmptyUiState(
            R.drawable.home_network_exception,
            app.getString(R.string.home_room_general_error),
            showingButton = true
        )
    }

    fun getLoadDataErrorUIState() = loadDataErrorLazy.value

    // Random UUID followed by a two-digit number
    fun generateRequestId() {
        // A UUID string is 36 characters, so the id is 38 characters long; it is stored rather
        // than returned, and submitOrder reads the stored value.
        requestId = "${UUID.randomUUID()}${NumberUtils.randomInt(10, 99)}"
    }

    /**
     * Arguments are positional and must follow the ReservationSubmitRequest constructor order.
     * There is a single ticket entry of type 1 carrying the parsed peopleCount. The times are
     * formatted with seconds, and the store number is read from the loaded detail.
     */
    fun buildSubmitRequest(
        reservationInfo: ReservationInfo,
        requestId: String?
    ): ReservationSubmitRequest {
        return ReservationSubmitRequest(
            reservationDetailLiveData.value?.store?.storeNo,
            currentPackage?.packageCode,
            reservationInfo.phoneNumber,
            reservationInfo.username,
            reservationInfo.remarks,
            currentPackage?.themeCode,
            listOf(
                HumanTickets(
                    1,
                    null,
                    peopleCount?.toInt(),
                    null
                )
            ),
            DateFormatter.formatTimeWithSeconds(startTime.toLongOrZero()),
            DateFormatter.formatTimeWithSeconds(endTime.toLongOrZero()),
            timeSlot,
            selectedSite?.siteId,
            selectedSite?.siteType,
            "",
            this.themeType,
            requestId,
            reservationInfo.payMode
        )
    }

    /**
     * Modify variant: the reservationCode comes from the stored order, and peopleCount is sent
     * both as raw text and inside the ticket list. The fixed "1" and the positions must match
     * ReservationModifyRequest.
     */
    fun buildModifyRequest(
        username: String?,
        phoneNumber: String?,
        remarks: String?,
    ): ReservationModifyRequest {
        return ReservationModifyRequest(
            order?.reservationCode,
            currentPackage?.themeCode,
            currentPackage?.packageCode,
            phoneNumber,
            username,
            peopleCount,
            remarks,
            DateFormatter.formatTimeWithSeconds(startTime.toLongOrZero()),
            DateFormatter.formatTimeWithSeconds(endTime.toLongOrZero()),
            timeSlot,
            selectedSite?.siteId,
            selectedSite?.siteType,
            "1",
            listOf(HumanTickets(1, null, peopleCount?.toInt(), null))
        )
    }

    /**
     * Sets Loading, submits the reservation, then sets Ready before branching. On success it
     * either only reports the reservation code or goes on to create a payment order. On failure it
     * emits ItemState with enabled = false.
     */
    fun submitOrder(
        reservationInfo: ReservationInfo
    ) {
        uiStateMutable.value = UiState.Loading
        viewModelScope.launch {
            val submitRequest = buildSubmitRequest(reservationInfo, requestId)
            val submitResponse = roomReservationRepository.submitReservation(submitRequest)
            uiStateMutable.value = UiState.Ready

            if (submitResponse.status == State.SUCCESS) {
                // Only when the detail is not a room reservation and the pay mode is not RMB does
                // the flow stop at a Text event. A room reservation, or any RMB payment, continues
                // to payment order creation.
                if (!reservationDetailLiveData.value?.isRoomReservation().toBooleanOrFalse() && reservationInfo.payMode != PayMode.RMB.value) {
                    val order = submitResponse.data?.data
                    actionLiveData.setEventValue(UiEvent.Text(order?.reservationCode))
                } else {
                    // Falls back to an empty reservationCode when the response has none, and the
                    // payment order call is still made with it.
                    val reservationCode =
                        (submitResponse.data?.data as ReservationSubmitResponse?)?.reservationCode
                            ?: ""
                    val orderResponse =
                        roomReservationRepository.submitOrder(reservationCode, currentPackage?.activityType)
                    if (orderResponse.status == State.SUCCESS) {
                        orderResultMutable.value = Event2(orderResponse.data?.data)
                    } else {
                        // The Detail event pairs the reservation code from the submit with the
                        // payment call's error code and message.
                        actionLiveData.setEventValue(
                            UiEvent.Detail(
                                submitResponse.data?.data?.reservationCode,
                                orderResponse.errorBody?.code,
                                orderResponse.errorBody?.message,
                                currentPackage?.priceType
                            )
                        )
                    }
                }
            } else {
                actionLiveData.setEventValue(
                    UiEvent.ItemState(
                        submitResponse.errorBody?.code,
                        submitResponse.errorBody?.message,
                        enabled = false,
                        visible = this@RoomReservationDetailViewModel.themeType == ThemeType.ROOM_RESERVATION.type,
                        count = this@RoomReservationDetailViewModel.currentPackage?.priceType
                    )
                )
            }
        }
    }

    /**
     * Unlike submitOrder, this does not move uiState to Loading. A failed modify emits ItemState
     * with enabled = true, while a failed submit sends false.
     */
    fun modifyOrder(
        username: String,
        phoneNumber: String,
        remarks: String
    ) {

        viewModelScope.launch {
            val modifyRequest = buildModifyRequest(username, phoneNumber, remarks)
            val modifyResponse = roomReservationRepository.modifyReservation(modifyRequest)
            if (modifyResponse.status == State.SUCCESS) {
                // check payment status
                if (!getOrder()?.isUnpaid().toBooleanOrFalse()) {
                    // Reached when the order's isUnpaid, passed through toBooleanOrFalse, is not
                    // true; no payment order is created on this path.
                    unpaidWarningMutable.value = true
                } else {
                    val reservationCode =
                        (modifyResponse.data?.data as ReservationSubmitResponse?)?.reservationCode
                            ?: ""
                    // Same payment order step as submitOrder, keyed by the code returned from the
                    // modify call.
                    val orderResponse = roomReservationRepository.submitOrder(reservationCode, currentPackage?.activityType)
                    if (orderResponse.status == State.SUCCESS) {
                        orderResultMutable.value = Event2(orderResponse.data?.data)
                    } else {
                        actionLiveData.setEventValue(
                            UiEvent.Detail(
                                modifyResponse.data?.data?.reservationCode,
                                orderResponse.errorBody?.code,
                                orderResponse.errorBody?.message,
                                currentPackage?.priceType
                            ))
                    }
                }
            } else {
                actionLiveData.setEventValue(
                    UiEvent.ItemState(
                        modifyResponse.errorBody?.code,
                        modifyResponse.errorBody?.message,
                        enabled = true,
                        visible = this@RoomReservationDetailViewModel.themeType == ThemeType.ROOM_RESERVATION.type,
                        count = this@RoomReservationDetailViewModel.currentPackage?.priceType
                    )
                )
            }
        }
    }

    // 根据reservationRequest the parameters of the Reservation Request 获取用户所有信息
    fun fetchReservationDetail() {
        // postValue sets the value asynchronously, so observers may see fetchError (set with
        // value) before loading turns false.
        this.loadingMutable.postValue(true)
        viewModelScope.launch {
            val response = roomRepository.getReservationDetail(
                this@RoomReservationDetailViewModel.reservationRequest,
                this@RoomReservationDetailViewModel.themeType
                    ?: ThemeType.ROOM_RESERVATION.type
            )
            fetchError.value = !(response.status == State.SUCCESS)
            this@RoomReservationDetailViewModel.loadingMutable.postValue(false)

            // Set after any response, success or failure; setDataLoaded lets the screen clear it
            // again.
            if (!this@RoomReservationDetailViewModel.dataLoaded) {
                dataLoaded = true
            }

            if (response.status == State.SUCCESS) {
                reservationDetailMutable.value = response.data?.data
                // All three flags come from the detail just stored; a null detail makes all of
                // them true.
                sitesEmpty.value =
                    this@RoomReservationDetailViewModel.reservationDetailLiveData.value?.sites.isNullOrEmpty()
                timesEmpty.value =
                    this@RoomReservationDetailViewModel.reservationDetailLiveData.value?.times.isNullOrEmpty()
                packagesEmpty.value =
                    this@RoomReservationDetailViewModel.reservationDetailLiveData.value?.themeGroupInfo?.packages.isNullOrEmpty()
                if (this@RoomReservationDetailViewModel.initialLoadFlag.value == false) {
                    this@RoomReservationDetailViewModel.initialLoadFlag.value = true
                }
            }
        }
    }

    // 商店分享
    fun shareStore() {
        // The loading flag is raised inside the coroutine and lowered once the poster call
        // returns.
        viewModelScope.launch {
            this@RoomReservationDetailViewModel.loadingMutable.value = true
            // Poster fields come from the first theme of the detail's theme group; with no themes,
            // every theme field in the request is null.
            val answer1 =
                reservationDetailLiveData.value?.themeGroupInfo?.themes?.firstOrNull()

            val request = PosterRequest(
                type = ShareType.HAS_STORE_SHARE.value,
                posterImg = answer1?.posterBackgroundPicture,
                themeName = answer1?.themeName,
                storeName = this@RoomReservationDetailViewModel.reservationDetailLiveData.value?.store?.storeName,
                themeDesc = answer1?.themeDesc,
                themeCode = answer1?.themeCode,
                storeNo = this@RoomReservationDetailViewModel.reservationDetailLiveData.value?.store?.storeNo,
                sharedType = answer1?.sharedType,
                shareLink = answer1?.shareLink
            )

            val response = roomRepository.getPosterShareInfo(request)
            this@RoomReservationDetailViewModel.loadingMutable.value = false
            if (response.status == State.SUCCESS) {
                this@RoomReservationDetailViewModel.posterShareMutable.value =
                    response.data?.data
            } else {
                this@RoomReservationDetailViewModel.posterShareMutable.value = null
            }
        }
    }

    /**
     * Missing selections become empty strings, and reservationDate carries the timeSlot text.
     * Times go through DateUtils2 here, while the submit and modify requests use
     * DateFormatter.formatTimeWithSeconds.
     */
    fun fetchCosts() {
        viewModelScope.launch {
            val request = CostRequestModel(
                themeCode = currentPackage?.themeCode ?: "",
                packageCode = currentPackage?.packageCode ?: "",
                reservationDate = timeSlot ?: "",
                reservationStartTime = DateUtils2.formatDateTime(Date(startTime.toLongOrZero())),
                reservationEndTime = DateUtils2.formatDateTime(Date(endTime.toLongOrZero())),
                storeNo = reservationDetailLiveData.value?.store?.storeNo ?: "",
                siteId = selectedSite?.siteId ?: "",
                siteType = selectedSite?.siteType ?: "",
                humanTickets = listOf(
                    HumanTickets(
                        1,
                        null,
                        peopleCount?.toInt(),
                        null
                    )
                ),
                refundAllow = currentPackage?.refundAllow,
                activityType = currentPackage?.activityType,
                refundStarFlag = currentPackage?.refundStarFlag,
                themeType = currentPackage?.themeType
            )
            uiStateMutable.value = UiState.Loading
            val response = roomReservationRepository.getReservationCosts(request)
            // Only State.ERROR counts as failure; any other status sets Ready and stores whatever
            // data came back, which may be null.
            if (response.status == State.ERROR) {
                uiStateMutable.value = UiState.Error
                costMutable.value = null
            } else {
                uiStateMutable.value = UiState.Ready
                costMutable.value = response.data?.data
            }
        }
    }

    fun getActionLiveData() : SingleEventLiveData<UiEvent> {
        return this.actionLiveData
    }
    fun getSelectedPackage() = this.selectedPackage
    fun getPreviousPackage() = this.previousPackage

    fun setPreviousPackage(previousPackage: RoomPackage?) {
        this.previousPackage = previousPackage
    }

    fun getCurrentPackage(): RoomPackage? {
        return currentPackage
    }

    fun setCurrentPackage(currentPackage: RoomPackage?) {
        this.currentPackage = currentPackage
    }

    // 预约人数 count
    fun setTicketCount(count: Int) {
        // The range is inclusive: 0 and 25 are stored, while 26 or -1 are ignored and leave the
        // previous count in place.
        if (count in 0..25) {
            this.ticketCountMutable.value = count
        }
    }

    // 是否同意协议
    fun setAgreementChecked(state: Boolean) {
        agreementCheckedMutable.value = state
    }

    fun isDataLoaded() = this.dataLoaded

    /**
     * fetchReservationDetail sets this to true after each response; passing false marks the detail
     * as not yet loaded.
     */
    fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }

    fun setSelectedPackage(selectedPackage: RoomPackage?) {
        this.selectedPackage = selectedPackage
    }

    /**
     * These accessors return the MutableLiveData objects themselves, so callers can write to them
     * as well.
     */
    fun getPackagesEmpty(): MutableLiveData<Boolean> {
        return this.packagesEmpty
    }

    fun getSitesEmpty(): MutableLiveData<Boolean> {
        return this.sitesEmpty
    }

    fun getTimesEmpty(): MutableLiveData<Boolean> {
        return this.timesEmpty
    }

    fun getFetchError(): MutableLiveData<Boolean> {
        return this.fetchError
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return this.loadingMutable
    }

    /**
     * Copies seven order keys into reservationRequest before storing the order; a null order sets
     * all seven to null and makes hasOrder false.
     */
    fun setOrder(order: RoomOrder?) {
        reservationRequest.storeNo = order?.storeNo
        reservationRequest.packageCode = order?.packageCode
        reservationRequest.siteId = order?.siteId
        reservationRequest.siteType = order?.siteType
        reservationRequest.themeCode = order?.themeCode
        reservationRequest.themeGroupCode = order?.themeGroupCode
        reservationRequest.reservationCode = order?.reservationCode
        this.order = order
    }

    fun getOrder(): RoomOrder? {
        return this.order
    }

    fun hasOrder(): Boolean {
        return this.getOrder() != null
    }

    fun getUnpaidWarningMutable() = unpaidWarningMutable

    fun setThemeType(themeType: Int?) {
        this.themeType = themeType
    }

    fun getThemeType(): Int? {
        return themeType
    }

    fun getStartTime(): Long? {
        return this.startTime
    }

    /**
     * Read as epoch milliseconds by fetchCosts.
     */
    fun setStartTime(startTime: Long?) {
        this.startTime = startTime
    }

    fun getEndTime(): Long? {
        return this.endTime
    }

    fun setEndTime(endTime: Long?) {
        this.endTime = endTime
    }

    fun getTimeSlot(): String? {
        return this.timeSlot
    }

    fun setTimeSlot(timeSlot: String?) {
        this.timeSlot = timeSlot
    }

    // 用户选择预约的房间 RoomSite
    fun getSelectedSite(): RoomSite? {
        return this.selectedSite
    }

    fun setSelectedSite(selectedSite: RoomSite?) {
        this.selectedSite = selectedSite
    }

    // 预约人数 count
    fun getPeopleCount(): String? {
        return this.peopleCount
    }

    /**
     * Must be null or a whole number in text form, because each request builder calls toInt() on
     * it.
     */
    fun setPeopleCount(peopleCount: String?) {
        this.peopleCount = peopleCount
    }

    fun getInitialLoadFlag(): MutableLiveData<Boolean> {
        return this.initialLoadFlag
    }

    fun emitDismiss() {
        actionLiveData.setEventValue(UiEvent.Close)
    }

    /**
     * A null code is sent as an empty string in the Dial event.
     */
    fun emitError(errorCode: String?) {
        actionLiveData.setEventValue(UiEvent.Dial(errorCode.orEmpty()))
    }

}
