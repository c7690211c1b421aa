/*
 * Loads one room order by the code held in saved state, publishes it through orderLiveData, and
 * derives every display model from that single value. Each fetch is re-run every 2 seconds, up to
 * 10 times, while the order still lacks its voucher or seat data or still reads unpaid after a
 * reported payment success. After that, applyOrderResult publishes the order, rebuilds the seat
 * list, restarts the payment countdown and delivers any pending poster callback. A coroutine
 * countdown writes the remaining pay time to toastMessage and refetches when it runs out. A
 * java.util.Timer re-queries dynamic voucher status every 3 seconds while some cached seat is
 * still unapplied.
 */
package com.jaldara.cn.home.room.order.detail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.InvitationRequest
import com.jaldara.cn.home.room.data.models.InvitationType
import com.jaldara.cn.home.room.data.models.InvoiceState
import com.jaldara.cn.home.room.data.models.PayType
import com.jaldara.cn.home.room.data.models.PosterRequest
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.RoomOrderCancelRequest
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.home.room.data.models.SeatVoucherStatus
import com.jaldara.cn.home.room.data.models.ShareType
import com.jaldara.cn.home.room.data.models.DynamicVoucherRequestBody
import com.jaldara.cn.home.room.data.models.Voucher
import com.jaldara.cn.home.room.data.models.VoucherSeat
import com.jaldara.cn.home.room.data.models.VoucherStatus
import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.ThemeType
import com.jaldara.cn.services.share.PosterShareInfo
import app.common.livedata.SingleEventLiveData
import app.home.room.order.detail.RoomOrderState
import app.room.repository.RevampRoomApi
import app.room.repository.RoomHomeRepository
import app.room.repository.RoomReservationApi
import o.x.a.m0.n.h.order.InvitationHelper
import o.x.a.m0.n.h.order.OrderStatusInfo
import o.x.a.m0.n.h.order.RoomOrderInfo
import o.x.a.m0.n.h.order.HumanTicketFinder
import app.room.adapter.formatTimeRange as formatEventTimeRange
import app.util2.intOrZero
import app.util2.map2
import app.util2.toBooleanOrFalse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class RoomOrderDetailViewModel(
    stateHandle: SavedStateHandle,
    private val roomOrderRepository: RevampRoomApi,
    private val roomRepository: RoomHomeRepository,
    private val roomReservationRepository: RoomReservationApi,
) : BaseViewModel() {

    /**
     * Coroutine running the payment countdown. Both timer starters cancel it before replacing it,
     * so only one countdown writes toastMessage.
     */
    private var payTimerJob: Job? = null
    /**
     * Set after a countdown runs to its end and has triggered a refetch; nothing in this class
     * resets it.
     */
    var paymentTimedOut = false

    /**
     * Wall-clock millis at which the payment window closes. It is null when the order has no
     * positive timeout, which makes resumePayTimer do nothing.
     */
    private var payDeadline: Long? = null
    /**
     * Coroutine of the latest fetch. A new call replaces it without cancelling the previous one;
     * only the retry path cancels it.
     */
    var fetchJob: Job? = null
        private set
    /**
     * Created once by startPolling. The task cancels it when no unapplied seat remains but leaves
     * the field set, so polling restarts only after cancelPolling clears it.
     */
    var pollTimer: Timer? = null
        private set
    private var pollTask: TimerTask? = null
    /**
     * Counts delayed refetches. At 10, a not-ready order is published anyway; applyOrderResult
     * puts it back to 0.
     */
    var retryCount = 0
    var autoRefresh = false
    var loadFailed = false

    var isLoading = MutableLiveData(false)
    /**
     * Stays true until the first fetch either publishes an order or fails.
     */
    var firstLoad = true
    var payTimeExpired = false
    var reservationCancellable: Boolean = false

    /**
     * Created on the main looper the first time a retry has to be delayed.
     */
    var mainHandler: Handler? = null

    /**
     * Formats a remaining duration in millis as a clock, e.g. Date(90000) renders as "00:01:30".
     */
    private val orderTimeFormat: SimpleDateFormat =
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT+00:00") // 消除时区差
        }

    /**
     * Empty string when the screen was opened without an order code.
     */
    var orderCode = stateHandle.get<String>("extra_room_order_code") ?: ""
    /**
     * False when absent. When true, a fetch keeps retrying while the order still reads unpaid,
     * because the payment has not shown up yet.
     */
    var paymentSuccess =
        stateHandle.get<Boolean>("extra_room_is_payment_success").toBooleanOrFalse()
        private set

    val orderLiveData = MutableLiveData<RoomOrder>()
    val actionLiveData = SingleEventLiveData<RoomOrderState>()
    val voucherSeatsLiveData = MutableLiveData<List<VoucherSeat>>()

    val errorVisible = MutableLiveData(false)
    val toastMessage = MutableLiveData("")

    /**
     * Each of these recomputes whenever orderLiveData emits a new order.
     */
    val headerInfo = orderLiveData.map2 { InvitationHelper(it) }
    val bannerInfo = orderLiveData.map2 { OrderStatusInfo(it) }
    val title = orderLiveData.map2 { it.getTitle() }
    val summaryInfo = orderLiveData.map2 { HumanTicketFinder(it) }
    val detailInfo = orderLiveData.map2 { RoomOrderInfo(it) }
    /**
     * The first amount entry of the matching pay type; null when amounts is null or has no such
     * entry.
     */
    val prePayAmount = orderLiveData.map2 {
        it.amounts?.firstOrNull { amount -> amount.type == PayType.PRE_PAY.type }
    }
    val finalPayAmount = orderLiveData.map2 {
        it.amounts?.firstOrNull { amount -> amount.type == PayType.FINAL_PAY.type }
    }
    val totalPayAmount = orderLiveData.map2 {
        it.amounts?.firstOrNull { amount -> amount.type == PayType.TOTAL_PAY.type }
    }

    val detailExpanded = MutableLiveData(false)

    val posterUrl = MutableLiveData<String>()
    val seatVoucherStatus = MutableLiveData<SeatVoucherStatus?>()

    private val posterShareData = MutableLiveData<PosterShareInfo?>()
    /**
     * The same LiveData instance as posterShareData.
     */
    val shareInfo: MutableLiveData<PosterShareInfo?> = posterShareData

    private val packageDetailData = MutableLiveData<RoomPackage?>()
    val packageDetail: MutableLiveData<RoomPackage?> = packageDetailData

    /**
     * Computed once, on first access, from whatever order is loaded then. Later order updates
     * don't change it, and a null result from an unloaded order is kept as well.
     */
    val voucherSeatList: MutableList<VoucherSeat>? by lazy {
        orderLiveData.value?.voucherSeat?.toMutableList()
    }

    /**
     * The first fetch starts as soon as the view model is created.
     */
    init {
        fetchOrderDetail()
    }

    /**
     * A success with a payload either schedules a retry or publishes the order; a success without
     * a payload shows the error view. The callback is reached only through applyOrderResult, so it
     * fires only after an order is published.
     */
    fun fetchOrderDetail(successCallback: ((posterUrl: String) -> Unit)? = null) {
        isLoading.value = true

        fetchJob = viewModelScope.launch {
            val resource = roomOrderRepository.getRoomOrder(orderCode)
            when (resource.status) {
                State.SUCCESS -> {
                    resource.data?.data?.let {
                        // 订单状态尚未就绪时重试拉取
                        if (it.canOperate(paymentSuccess)) {
                            handleResourceWithRetry(resource, successCallback)
                        } else {
                            applyOrderResult(resource, successCallback)
                        }
                    } ?: run {
                        isLoading.value = false
                        errorVisible.value = true
                    }
                }

                State.ERROR -> {
                    isLoading.value = false
                    firstLoad = false
                    // An order that is already loaded stays on screen; the error view shows only
                    // when nothing has loaded yet.
                    errorVisible.value = orderLiveData.value == null
                    // Passing null gives a zero timeout, which stops any countdown and resets the
                    // countdown text to its default.
                    tryToStartPayTimer(null)
                }

                else -> {}
            }
        }
    }

    /**
     * The first not-ready result posts a refetch with retryCount at 0; each delayed refetch raises
     * it by one. Once it reaches 10, the result is published, so there are at most 10 refetches
     * about 2000 ms apart, each carrying the same callback.
     */
    private fun handleResourceWithRetry(
        resource: RevampResource<RoomOrder?>,
        postPoster: ((posterUrl: String) -> Unit)?
    ) {
        fetchJob?.cancel()
        if (retryCount == 10) {
            applyOrderResult(resource, postPoster)
        } else {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            mainHandler?.postDelayed({
                fetchOrderDetail(postPoster)
                retryCount++
            }, 2000)
        }
    }

    /**
     * The order is published before the seats and the timer are updated, because
     * tryToStartPayTimer reads the new orderLiveData value.
     */
    private fun applyOrderResult(
        resource: RevampResource<RoomOrder?>,
        postPoster: ((posterUrl: String) -> Unit)?
    ) {
        firstLoad = false
        isLoading.value = false
        errorVisible.value = false
        // Resetting here gives any later fetch a full set of 10 retries.
        retryCount = 0

        orderLiveData.value = resource.data?.data
        updateVoucherSeats(resource)

        tryToStartPayTimer(orderLiveData.value)
        notifyPosterResult(postPoster, resource)
    }

    /**
     * Runs only for orders waiting for participation; otherwise voucherSeatsLiveData keeps its
     * previous value. Reservation orders get one seat built from their voucher, other orders use
     * their own seats or a placeholder.
     */
    fun updateVoucherSeats(resource: RevampResource<RoomOrder?>) {
        val roomOrder: RoomOrder = resource.data?.data ?: return
        val isWaitingForParticipate = roomOrder.isWaitingForParticipate()
        if (!isWaitingForParticipate) {
            return
        }
        val seats = if (roomOrder.isRoomReservation()) {
            buildSeatsFromVoucher(roomOrder.voucher)
        } else {
            seatsFromOrder(roomOrder)
        }
        voucherSeatsLiveData.value = seats
    }

    /**
     * True means "not ready yet" and makes the fetch retry. That happens for a waiting reservation
     * whose voucher status is UNKNOWN or whose voucher code is empty, for a waiting
     * non-reservation order with no seats, or while paymentSuccess is set and the order is still
     * unpaid.
     */
    private fun RoomOrder.canOperate(paymentSuccess: Boolean): Boolean {
        val canNotVoucher = if (this.isRoomReservation()) {
            // A null voucher fails the status check but passes isNullOrEmpty, so a missing voucher
            // counts as not ready.
            voucher?.status == VoucherStatus.UNKNOWN.status.toString()
                    || voucher?.voucherCode.isNullOrEmpty()
        } else {
            false
        }

        val canNotBenefit = if (!this.isRoomReservation()) {
            voucherSeat.isNullOrEmpty()
        } else {
            false
        }

        val waitingCanNotVouchersOrBenefits: Boolean =
            this.isWaitingForParticipate() && (canNotVoucher || canNotBenefit)
        val waitingPaySucceed: Boolean = paymentSuccess && this.isUnpaid()

        return waitingCanNotVouchersOrBenefits || waitingPaySucceed
    }

    /**
     * Falls back to the default left-time text if formatting raises DateTimeParseException.
     */
    private fun formatOrderTime(date: Date): String {
        return try {
            orderTimeFormat.format(date)
        } catch (e: DateTimeParseException) {
            app.getString(R.string.room_order_detail_default_left_time)
        }
    }

    /**
     * Loading ends before the result is handled. On success the callback runs first and the order
     * is then refetched; on failure the error code and message are sent as a one-shot Detail
     * event.
     */
    fun cancelReservationOrder(cancelSuccessCallBack: () -> Unit) {
        isLoading.value = true
        viewModelScope.launch {
            val cancelRoomBody = RoomOrderCancelRequest(
                orderCode,
                ThemeType.SEAT_RESERVATION.type
            )
            val resource = roomOrderRepository.cancelRoomOrder(cancelRoomBody)
            isLoading.value = false

            when (resource.status) {
                State.SUCCESS -> {
                    cancelSuccessCallBack()
                    fetchOrderDetail()
                }
                else -> {
                    actionLiveData.setEventValue(RoomOrderState.Detail(resource.errorBody?.code,
                        resource.errorBody?.message))
                }
            }
        }
    }

    /**
     * Null labels are dropped from the request. The status holds all returned vouchers and the
     * count of applied ones, plus a flag that is true when none are activated and none are locked.
     * A failure leaves seatVoucherStatus unchanged. The coroutine runs on viewModelScope's main
     * dispatcher, even when the poll timer thread makes the call.
     */
    fun getDynamicVoucherStatus(reservationCode: String?, labels: List<Int?>?) {
        viewModelScope.launch {
            val request = DynamicVoucherRequestBody(reservationCode, labels?.filterNotNull())
            val resource = roomOrderRepository.getDynamicVouchers(request)
            when (resource.status) {
                State.SUCCESS -> {
                    val activateVouchers =
                        resource.data?.data?.filter { it.status == VoucherStatus.ACTIVATED.status }
                    val lockVouchers =
                        resource.data?.data?.filter { it.status == VoucherStatus.LOCKED.status }
                    val appliedVouchers =
                        resource.data?.data?.filter { it.status == VoucherStatus.APPLIED.status }
                    seatVoucherStatus.value = SeatVoucherStatus(
                        resource.data?.data, appliedVouchers?.size.intOrZero(),
                        activateVouchers?.size.intOrZero() == 0 && lockVouchers?.size.intOrZero() == 0
                    )
                }
                else -> {}
            }
        }

    }

    /**
     * Builds the poster request from the current order's fields, each null if no order is loaded.
     * A failure clears shareInfo to null.
     */
    fun shareOrder() {
        viewModelScope.launch {
            isLoading.value = true
            val request = PosterRequest(
                ShareType.RESERVATION_SUCCESS_SHARE.value,
                orderLiveData.value?.posterBackgroundPicture,
                orderLiveData.value?.themeName,
                orderLiveData.value?.storeName,
                null,
                formatEventTimeRange(
                    orderLiveData.value?.eventBeginTime,
                    orderLiveData.value?.eventEndTime
                ),
                orderLiveData.value?.themeCode,
                orderLiveData.value?.storeNo,
                app.session.username,
                orderLiveData.value?.sharedType,
                orderLiveData.value?.shareLink
            )
            val resource = roomRepository.getPosterShareInfo(request)
            isLoading.value = false

            if (resource.status == State.SUCCESS) {
                posterShareData.value = resource.data?.data
            } else {
                posterShareData.value = null
            }
        }
    }

    /**
     * Orders with the social flag reuse the invitation poster on the order; all others request a
     * generated invitation.
     */
    fun dispatchPosterRequest() {
        val isSocialFlag = orderLiveData.value?.socialFlag.toBooleanOrFalse()
        if (isSocialFlag) {
            loadPosterUrl()
        } else {
            getPoster()
        }
    }

    /**
     * An empty poster triggers a refetch. Its callback posts the new poster only when the
     * refetched order has one; otherwise notifyPosterResult sends an Idle event.
     */
    fun loadPosterUrl() {
        val poster = orderLiveData.value?.invitation?.poster
        if (poster.isNullOrEmpty()) {
            fetchOrderDetail { newPoster ->
                posterUrl.postValue(newPoster)
            } // poster 为空，需要请求一次更新
        } else {
            posterUrl.postValue(poster)
        }
    }

    /**
     * Does nothing without a callback. An empty poster ends the request with an Idle event instead
     * of invoking the callback.
     */
    fun notifyPosterResult(
        postPoster: ((posterUrl: String) -> Unit)?,
        resource: RevampResource<RoomOrder?>
    ) {
        postPoster?.let {
            val poster = resource.data?.data?.invitation?.poster
            if (poster.isNullOrEmpty()) {
                actionLiveData.setEventValue(RoomOrderState.Idle)
            } else {
                postPoster.invoke(poster)
            }
        }
    }

    /**
     * The task and the timer are each created at most once. The first run comes 3000 ms after
     * scheduling, then every 3000 ms. Each run skips when no order is loaded, requests status only
     * for unapplied seat labels, and cancels the timer once none are left.
     */
    fun startPolling() {
        if (pollTask == null) {
            pollTask = object : TimerTask() {
                override fun run() {
                    val order = orderLiveData.value ?: return

                    val hasWithOut = voucherSeatList?.any { it.isUnapplied() }.toBooleanOrFalse()
                    if (hasWithOut) {
                        val requestLabels = voucherSeatList?.filter { it.isUnapplied() }
                            ?.map { it.voucherLabel }
                        getDynamicVoucherStatus(order.reservationCode, requestLabels)
                    } else {
                        pollTimer?.cancel()
                    }
                }
            }
        }
        if (pollTimer == null) {
            pollTimer = Timer()
            pollTimer?.schedule(pollTask, 3000, 3000)
        }
    }

    /**
     * payTimeout is treated as millis. A countdown of 2500 shows 00:00:02, 00:00:01 and 00:00:00
     * one second apart; at -500 the loop exits, then the order is refetched and paymentTimedOut is
     * set. Cancelling the job interrupts delay, so a cancelled countdown never refetches.
     */
    private fun tryToStartPayTimer(order: RoomOrder?) {
        var timeout: Long = order?.payTimeout.intOrZero().toLong()
        if (timeout <= 0) {
            payTimerJob?.cancel()
            toastMessage.value = app.getString(R.string.room_order_detail_default_left_time)
            payDeadline = null
            return
        }
        payDeadline = Date().time + timeout
        payTimerJob?.cancel()
        payTimerJob = viewModelScope.launch {
            while (timeout >= 0) {
                toastMessage.value = formatOrderTime(Date(timeout))
                delay(1000)
                timeout -= 1000
            }
            if (timeout <= 0) {
                fetchOrderDetail()
                paymentTimedOut = true
            }
        }
    }

    /**
     * Both fields are cleared because java.util.Timer can't schedule a task on a cancelled timer
     * or reschedule a cancelled task. The next startPolling then builds fresh ones.
     */
    fun cancelPolling() {
        pollTimer?.cancel()
        pollTask?.cancel()
        pollTimer = null
        pollTask = null
    }

    /**
     * Sends the event only when the order has a reservation code.
     */
    fun showReservationCode() {
        orderLiveData.value?.reservationCode?.let {
            actionLiveData.setEventValue(RoomOrderState.ReservationCode(it))
        }
    }

    /**
     * Null codes are sent as empty strings. The first package gets the response's themeType and
     * duration copied onto it; a missing package, missing data or failure publishes null.
     */
    fun getPackageDetailData(themeCode: String?, packageCode: String?) {
        viewModelScope.launch {
            isLoading.value = true
            val resource = roomOrderRepository.getRoomPackageDetail(themeCode.orEmpty(), packageCode.orEmpty())
            isLoading.value = false

            if (resource.status == State.SUCCESS) {
                resource.data?.data?.let {
                    packageDetailData.value = it.packages?.firstOrNull()?.apply {
                        this.themeType = it.themeType
                        this.duration = it.duration
                    }
                } ?: run {
                    packageDetailData.value = null
                }
            } else {
                packageDetailData.value = null
            }
        }
    }

    /**
     * Reservation orders request a MOMENTS invitation, others a TICKET. A success without a poster
     * posts nothing; a failure sends an Idle event.
     */
    fun getPoster() {
        isLoading.value = true
        viewModelScope.launch {
            val invitationRequest = InvitationRequest(
                orderCode,
                orderLiveData.value?.getTitle(),
                orderLiveData.value?.invitation?.userAvatar.orEmpty(),
                type = if (orderLiveData.value?.isRoomReservation().toBooleanOrFalse()) {
                    InvitationType.MOMENTS.type
                } else {
                    InvitationType.TICKET.type
                }
            )

            val resource = roomOrderRepository.getInvitation(invitationRequest)
            isLoading.value = false

            if (resource.status == State.SUCCESS) {
                resource.data?.data?.poster?.let {
                    posterUrl.postValue(it)
                }
            } else {
                actionLiveData.setEventValue(RoomOrderState.Idle)
            }
        }
    }

    /**
     * Always returns exactly one seat. A null voucher gives a placeholder with an empty code and
     * null status, so the seat list is never empty.
     */
    fun buildSeatsFromVoucher(voucher: Voucher?): List<VoucherSeat> {
        return if (voucher != null) {
            listOf(
                VoucherSeat(
                    voucherCode = voucher.voucherCode,
                    status = voucher.status?.toInt()
                )
            )
        } else {
            listOf(VoucherSeat(voucherCode = "", status = null))
        }
    }

    /**
     * An order without seats gets the same one-entry placeholder as a missing voucher.
     */
    fun seatsFromOrder(order: RoomOrder): List<VoucherSeat>? {
        return if (order.voucherSeat.isNullOrEmpty()) {
            listOf(VoucherSeat(voucherCode = "", status = null))
        } else {
            order.voucherSeat
        }
    }

    /**
     * A not-invoiced order sends its order codes and channels, with nulls turned into empty
     * strings, for invoicing. Pending and invoiced orders send the apply number with a status
     * label. Any other or missing state sends nothing.
     */
    fun updateInvoiceStatus() {
        val order = orderLiveData.value
        val invoiceStatue = order?.invoice?.state
        when (invoiceStatue) {
            InvoiceState.UN_INVOICE.status -> {
                val invoices = order?.invoiceOrderCodes?.map {
                    InvoiceOrderInfo(
                        it.orderCode.orEmpty(),
                        it.channel.orEmpty(),
                        null,
                        null
                    )
                }
                actionLiveData.setEventValue(RoomOrderState.InvoiceOrders(invoices))
            }
            InvoiceState.PENDING_INVOICE.status -> {
                val invoiceCode = order?.invoice?.invoiceApplyNo
                actionLiveData.setEventValue(RoomOrderState.InvoiceStatus(invoiceCode, "开票中"))
            }
            InvoiceState.INVOICED.status -> {
                val invoiceCode = order?.invoice?.invoiceApplyNo
                actionLiveData.setEventValue(RoomOrderState.InvoiceStatus(invoiceCode, "已开票"))
            }
            else -> {}
        }
    }

    fun toggleDetailExpanded() {
        // A null value stays null, so toggling works only from a set boolean.
        detailExpanded.value = detailExpanded.value?.let { !it }
    }

    /**
     * Each call returns a new LiveData that receives exactly one value when submitOrder returns;
     * the caller has to observe this returned instance.
     */
    fun payOrder(): LiveData<RevampResource<RoomOrderResponse>> {
        val liveData = MutableLiveData<RevampResource<RoomOrderResponse>>()
        viewModelScope.launch {
            val result = roomReservationRepository.submitOrder(
                orderLiveData.value?.reservationCode.orEmpty(),
                orderLiveData.value?.activityType
            )
            liveData.value = result
        }
        return liveData
    }

    /**
     * Only non-reservation orders are polled, since their seats come from voucherSeat, the source
     * of voucherSeatList.
     */
    fun startPollingIfWaiting() {
        orderLiveData.value?.apply {
            if (!isRoomReservation() && isWaitingForParticipate()) {
                startPolling()
            }
        }
    }

    /**
     * Recomputes the remaining time from the stored deadline on each tick, so time spent away is
     * counted. A 10 s deadline resumed 7 s later starts at 00:00:03. Without a deadline nothing
     * starts.
     */
    fun resumePayTimer() {
        val deadline = payDeadline ?: return
        var timeout = deadline - Date().time
        payTimerJob?.cancel()
        payTimerJob = viewModelScope.launch {
            while (timeout >= 0) {
                toastMessage.value = formatOrderTime(Date(timeout))
                delay(1000)
                timeout = deadline - Date().time
            }
            if (timeout <= 0) {
                fetchOrderDetail()
                paymentTimedOut = true
            }
        }
    }
}
