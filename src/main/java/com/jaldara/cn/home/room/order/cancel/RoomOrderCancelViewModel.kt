/*
 * Drives a room-order cancellation screen. fetchOrderDetail loads the order for the code held in
 * saved state and pushes it into orderTrigger. Every display value (seat lists, visibility flags,
 * amount texts) is derived from orderTrigger through map2. cancelReservationOrder sends the order
 * code, theme type and selectedIds, and reports the outcome through Event2-wrapped LiveData. Price
 * formatting reads orderTrigger.value, so it falls back to the non-RMB format until an order has
 * been loaded.
 */
package com.jaldara.cn.home.room.order.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.livedata.Event2
import app.room.adapter.TicketInfo2
import app.room.repository.RevampRoomApi
import app.mop.common.format.PriceFormatter
import app.ui.emptystate.EmptyUiState
import app.util2.intOrZero
import app.util2.map2
import ui.extensions.orFalse
import com.jaldara.cn.baselib.network.data.BffErrorResponse
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.AmountStatus
import com.jaldara.cn.home.room.data.models.PayModel
import com.jaldara.cn.home.room.data.models.PayType
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.RoomOrderCancelRequest
import com.jaldara.cn.home.room.data.models.VoucherSeat
import com.jaldara.cn.home.room.data.models.VoucherStatus
import com.jaldara.cn.home.room.theme.ThemeType
import kotlinx.coroutines.launch

private const val KEY_ARG_ROOM_ORDER_CODE = "extra_room_order_code"

class RoomOrderCancelViewModel(
    private val stateHandle: SavedStateHandle,
    private val roomOrderRepository: RevampRoomApi
) : BaseViewModel() {

    /**
     * Read once, on first access; a missing argument yields an empty string, which is passed
     * unchanged to both repository calls.
     */
    val orderCode: String by lazy {
        stateHandle.get<String>(KEY_ARG_ROOM_ORDER_CODE) ?: ""
    }

    private val loadingTrigger = MutableLiveData(false)
    val loadingVisible: LiveData<Boolean> = loadingTrigger

    private val cancelLoadingTrigger = MutableLiveData(false)
    val cancelLoadingVisible: LiveData<Boolean> = cancelLoadingTrigger

    val popupData: MutableLiveData<EmptyUiState> =
        MutableLiveData(
            EmptyUiState(
                imageRes = R.drawable.home_network_exception,
                title = app.getString(R.string.err_general),
                showingButton = true
            )
        )

    private val errorResponseTrigger = MutableLiveData<Event2<BffErrorResponse?>>()
    val errorResponse: LiveData<Event2<BffErrorResponse?>> = errorResponseTrigger

    /**
     * Starts holding a false result, so an observer has a value before any cancel call is made.
     */
    private val cancelResultTrigger = MutableLiveData(Event2(false))
    val cancelResult: LiveData<Event2<Boolean>> = cancelResultTrigger

    val orderTrigger = MutableLiveData<RoomOrder>()

    /**
     * Set from outside and copied as-is into the cancel request; it stays null if never assigned.
     */
    var selectedIds: List<Int>? = null

    /**
     * Only ACTIVATED seats are cancellable, and the first is pre-checked: for three activated
     * seats, index 0 gets isChecked true and indexes 1 and 2 keep the false set in
     * createTicketInfo.
     */
    val seatItems = orderTrigger.map2 {
        it.voucherSeat?.filter {
            it.status == VoucherStatus.ACTIVATED.status
        }?.mapIndexed { index, seat ->
            createTicketInfo(seat, true).apply {
                isChecked = index == 0
            }
        } ?: listOf()
    }

    /**
     * Every seat not ACTIVATED is listed as non-cancellable and unchecked.
     */
    val refundSeatItems = orderTrigger.map2 {
        it.voucherSeat?.filter {
            it.status != VoucherStatus.ACTIVATED.status
        }?.map {
            createTicketInfo(it, false)
        } ?: listOf()
    }

    val cipVisible = orderTrigger.map2 {
        val cipActivity = it.isCipActivity()
        // Needs both the CIP activity flag and at least one voucher seat, of any status.
        cipActivity && (it.voucherSeat ?: emptyList()).isNotEmpty()
    }

    val title = orderTrigger.map2 { it.getTitle() }
    val remark = orderTrigger.map2 { it.remake }
    val cancelable = orderTrigger.map2 { it.cancellation?.cancellable == true }
    val cancelReason = orderTrigger.map2 { it.cancellation?.description }

    val prePayVisible = orderTrigger.map2 {
        it.payModel == PayModel.PREPAYMENT.model
    }

    val fullPayVisible = orderTrigger.map2 {
        it.payModel == PayModel.FULL.model
    }

    val prePayText = orderTrigger.map2 {
        // The numeric pay type selects which entry of the order's amounts list supplies the status
        // and amount.
        getAmountText(it, PayType.PRE_PAY.type.intOrZero())
    }

    val finalPayText = orderTrigger.map2 {
        getAmountText(it, PayType.FINAL_PAY.type.intOrZero())
    }

    val totalPayText = orderTrigger.map2 {
        getAmountText(it, PayType.TOTAL_PAY.type.intOrZero())
    }

    /**
     * No loading flag is toggled here. SUCCESS posts true. ERROR posts an error event, built from
     * the throwable's message when there is no error body. Any other status posts false.
     */
    fun cancelReservationOrder(themeType: Int = ThemeType.ROOM_RESERVATION.type) {
        viewModelScope.launch {
            val request = RoomOrderCancelRequest(orderCode, themeType, selectedIds)
            val response = roomOrderRepository.cancelRoomOrder(request)
            when (response.status) {
                State.SUCCESS -> {
                    cancelResultTrigger.value = Event2(true)
                }
                State.ERROR -> {
                    if (null == response.errorBody) {
                        errorResponseTrigger.value = Event2(BffErrorResponse(null, response.throwable?.message, null, null))
                    } else {
                        errorResponseTrigger.value = Event2(response.errorBody)
                    }
                }
                else -> {
                    cancelResultTrigger.value = Event2(false)
                }
            }
        }
    }

    /**
     * checked becomes the cancelable field, not isChecked. The RMB flag comes from the order
     * currently held in orderTrigger, or false when there is none.
     */
    private fun createTicketInfo(seat: VoucherSeat?, checked: Boolean) =
        TicketInfo2(
            voucherLabel = seat?.voucherLabel,
            unitPrice = seat?.unitPrice,
            cancelable = checked,
            isShowRMBType = orderTrigger.value?.isShowRMBType().orFalse(),
            isChecked = false,
            unitPriceStr = formatPrice(seat?.unitPrice)
        )

    fun fetchOrderDetail() {
        viewModelScope.launch {
            loadingTrigger.value = true
            val resp = roomOrderRepository.getRoomOrder(orderCode, "CANCEL")
            when (resp.status) {
                // A failed load sets cancelLoadingVisible to true; a successful load clears it.
                State.ERROR -> {
                    cancelLoadingTrigger.value = true
                }
                State.SUCCESS -> {
                    val order = resp.data?.data
                    cancelLoadingTrigger.value = false
                    orderTrigger.value = order
                }
                State.LOADING -> {
                    cancelLoadingTrigger.value = false
                    loadingTrigger.value = true
                }
                else -> {
                }
            }
            // Runs after every status, including LOADING, so the true set in that branch is
            // immediately replaced by false.
            loadingTrigger.value = false
        }
    }

    fun refreshOrder() {
        fetchOrderDetail()
    }

    /**
     * On the RMB path a null price stays null. The decimal path turns a null result into an empty
     * string.
     */
    fun formatPrice(price: Double?) =
        if (orderTrigger.value?.isShowRMBType().orFalse()) {
            price?.let { PriceFormatter.formatYuanDouble(it) }
        } else {
            PriceFormatter.formatDecimalDouble(price).orEmpty()
        }

    private fun getAmountText(order: RoomOrder, payType: Int): String {
        // When no entry matches the type, both the status and the amount are null.
        val moneyBean = order.amounts?.firstOrNull {
            it.type == payType
        }
        return when (payType) {
            PayType.TOTAL_PAY.type -> {
                // The total text comes from the formatted totalAmountOriginal, not from the
                // matching entry's amount; only that entry's status is used.
                getStatusText(moneyBean?.status, formatPrice(order.totalAmountOriginal).orEmpty())
            }
            else -> {
                getStatusText(moneyBean?.status, moneyBean?.amount.orEmpty())
            }
        }
    }

    private fun getStatusText(moneyStatus: Int?, price: String): String {
        // Waiting-for-pay and refund statuses replace the price with a label. PAID, null and
        // unknown statuses show the price, which may be an empty string.
        return when (moneyStatus) {
            AmountStatus.WAITING_FOR_PAY.status -> app.getString(R.string.room_order_cancel_amount_wait_for_pay)
            AmountStatus.PAID.status -> price
            AmountStatus.REFUND.status -> app.getString(R.string.room_order_cancel_amount_refund)
            else -> price
        }
    }
}
