/*
 * Loads one pickup order's detail and derives the receipt screen's LiveData values from it.
 * getOrderDetail, which refreshOrder also calls, fetches the order and, on success, writes it into
 * orderSource. Each mapped value (item count, payment text, creation time, status flags, insurance
 * flag, total price) then recomputes from that order. The action methods cancelOrder,
 * cancelPreOrder, fetchStoreDetail and updateStatus each launch a request in viewModelScope.
 * updateStatus reloads the order after a non-null result.
 */
package com.jaldara.cn.mop.receipt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.request.requestWithCallbacks
import app.common.request.sendNormalRequest
import app.common.request.showErrorMessage
import app.core.MainApplication
import app.mop.common.format.PriceFormatter
import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.MOPEntry
import app.mop.tracking.PickupDataFactory
import app.star.model.EarnedStarModel
import app.star.viewmodel.LoadState
import app.star.viewmodel.OrderViewModel
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import com.jaldara.cn.common.model.mop.PickupInsuranceRedirectResponse
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupBooleanAndMessageResponse
import com.jaldara.cn.mop.common.entry.PickupCancelOrderRequest
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import com.jaldara.cn.mop.common.entry.PickupOrderRefundBody
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PickupReceiptViewModel(private val mopDataManager: MopDataManager) : OrderViewModel() {
    /**
     * Only getOrderDetail's success callback writes this, so every derived value below reflects
     * the last order that loaded successfully.
     */
    private val orderSource = MutableLiveData<PickupOrder>()
    /**
     * When this is non-null, getInsuranceConfig returns it without sending a request.
     */
    var insuranceConfig: PickupInsuranceRedirectResponse? = null
    val order: LiveData<PickupOrder> = orderSource
    // The unpaid card's text, which the receipt binding shows on that card.
    val unpaidCardText = MutableLiveData<String>()
    /**
     * Counts the items in the order rather than its lines. For example, a group line with quantity
     * 3 whose sub-products have quantities 1 and 2 counts (1+2)*3 = 9. A null products list yields
     * null instead of a formatted string.
     */
    val productSummary = order.map {
        it?.products?.sumBy {
            (if (it.isProductAddCartGroup.toBooleanOrFalse()) {
                // Nested sub-product quantities are multiplied by the line quantity, and a null
                // nested list counts as zero.
                it.products?.sumBy { it.qty.intOrZero() }.intOrZero().times(it.qty.intOrZero())
            } else if (it.isCombo() || it.isFixedPriceCombo.toBooleanOrFalse()) {
                it.comboProducts?.sumBy { it.qty.intOrZero() }.intOrZero().times(it.qty.intOrZero())
            } else {
                it.qty.intOrZero()
            }).intOrZero()
        }?.let { sum ->
            String.format(getLocalizedString(R.string.product_sum), sum)
        }
    }

    /**
     * A null payTime always shows the unpaid text, even if payWayStr is set; a paid order with no
     * payWayStr shows an empty string.
     */
    val payWay = orderSource.map {
        if (it.payTime == null)
            getLocalizedString(R.string.payment_method_unpaid)
        else
            it.payWayStr ?: ""
    }

    /**
     * The timestamp is read as epoch milliseconds and shown in the device's time zone, with month
     * and day unpadded. A null timestamp, or one that toLong cannot parse, falls back to the
     * no-information text.
     */
    val createTimeText = orderSource.map {
        val formatter = DateTimeFormatter.ofPattern("yyyy/M/d HH:mm:ss")
        try {
            it?.createTimeTimestamp?.toLong()?.let { timestamp ->
                Date(timestamp).toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().format(formatter)
            } ?: getLocalizedString(R.string.delivery_order_status_detail_no_information)
        } catch (e: Exception) {
            getLocalizedString(R.string.delivery_order_status_detail_no_information)
        }
    }

    init {
        // Star summaries are mapped from the order but not kept
        orderSource.map {
            // Null star counts are treated as zero, so a base of 2 and a null bonus passes 2.0 to
            // the formatter.
            EarnedStarModel(
                earnedStarDescription = getLocalizedString(R.string.earned_star_description),
                starNum = PriceFormatter.formatDecimalFloat(
                    it?.baseStars.toFloatOrZero() + it?.bonusStars.toFloatOrZero()
                ) ?: "",
                earnedStarName = getLocalizedString(R.string.total_star)
            )
        }

        orderSource.map {
            EarnedStarModel(
                starNum = PriceFormatter.formatDecimalFloat(it?.baseStars)
                    ?: "",
                earnedStarName = getLocalizedString(R.string.base_star)
            )
        }

        // The "+" prefix is kept even when the formatter returns null, giving "+" alone.
        orderSource.map {
            EarnedStarModel(
                starNum = "+" + (PriceFormatter.formatDecimalFloat(it?.bonusStars) ?: ""),
                earnedStarName = getLocalizedString(R.string.bonus_star),
                starNumColor = getColorValue(R.color.appres_rewards_gold)
            )
        }
    }

    /**
     * Each order emitted here also copies its payRestTime into the inherited orderId. Because map
     * only runs while orderStatus has an active observer, that copy happens only then.
     */
    val orderStatus = orderSource.map {
        orderId = it?.payRestTime
        it?.orderStatus
    }
    /**
     * This is null when the order has no recommendBar, so nothing is built for the group card.
     */
    val groupEntry: LiveData<JoinToGroupEntry?> = orderSource.map {
        it?.recommendBar?.let {
            JoinToGroupEntry(
                icon = it.icon,
                title = it.title,
                button = it.button,
                content = it.content,
                deeplink = it.deeplink
            )
        }
    }

    /**
     * A null totalPrice yields null text; otherwise the value is converted to Int before
     * formatting.
     */
    val totalPriceText: LiveData<String?> = orderSource.map {
        it.totalPrice?.toInt()?.let {
            String.format(
                getLocalizedString(R.string.total_price_amount),
                PriceFormatter.formatYuanInteger(it)
            )
        }
    }

    /**
     * A pre-order that is still being ordered, or an order without a flowId, is never actionable.
     * Otherwise, only PAYMENT_DONE, STORE_CONFIRMED and DELIVERING qualify.
     */
    val preOrderActionable: LiveData<Boolean> = orderSource.map { order ->
        when {
            order?.isOrderingPreOrder.toBooleanOrFalse() -> false
            order?.flowId.isNullOrEmpty() -> false
            else -> order?.orderStatus.let { status -> status == PickupOrder.OrderStatus.PAYMENT_DONE.code || status == PickupOrder.OrderStatus.STORE_CONFIRMED.code || status == PickupOrder.OrderStatus.DELIVERING.code }
        }
    }

    /**
     * With a flowId present, every status other than the three terminal ones counts as
     * cancellable, including a null status.
     */
    val cancellable: LiveData<Boolean> = orderSource.map { order ->
        when {
            order?.flowId.isNullOrEmpty() -> false
            else -> order?.orderStatus.let { status -> status != PickupOrder.OrderStatus.COMPLETED.code && status != PickupOrder.OrderStatus.PAY_CANCELLED.code && status != PickupOrder.OrderStatus.CANCELLED.code }
        }
    }

    /**
     * Insurance counts as present when any one of the title, subtitle or status text is non-empty;
     * a missing insurance object gives false.
     */
    val hasInsurance: LiveData<Boolean> = orderSource.map { order ->
        order?.liabilityInsurance?.let { insurance ->
            !insurance.title.isNullOrEmpty() || !insurance.subTitle.isNullOrEmpty() || !insurance.statusStr.isNullOrEmpty()
        } ?: false
    }

    /**
     * Delegates with the default no-op success callback.
     */
    override fun refreshOrder(orderId: String, delayMillis: Long) {
        getOrderDetail(orderId, delayMillis)
    }

    /**
     * The request marks the cancellation cause as "app" and carries device data built from the
     * application instance.
     */
    fun cancelOrder(orderId : String, onSuccess: () -> Unit) {
        val request = PickupCancelOrderRequest(
            orderId = orderId,
            canceledCause = "app",
            userDevice = PickupDataFactory.buildPickupData(MainApplication.getInstance())
        )
        viewModelScope.launch {
            loading.value = true
            // This call goes through MOPEntry's data manager, not the constructor's. Success is
            // reported only when operationStatus equals 1; any other value shows the general error
            // instead.
            requestWithCallbacks<HashMap<String, Int>>(request = {
                MOPEntry.get().mopDataManager.cancelOrder(request)
            }, onSuccess = { _,content ->
                if(content.get("operationStatus") == 1) {
                    onSuccess()
                } else {
                    showErrorMessage(getLocalizedString(R.string.err_general))
                }
            }, onFailure = {_,msg,_,_->
                showErrorMessage(msg)
            })
            // requestWithCallbacks suspends, so loading is cleared only after the request and its
            // callbacks have finished.
            loading.value = false
        }
    }

    /**
     * Unlike the other actions, this neither toggles loading nor passes a failure handler.
     */
    fun cancelPreOrder(orderId : String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            requestWithCallbacks<PickupBooleanAndMessageResponse>(request = {
                val body = PickupOrderRefundBody(orderId)
                MOPEntry.get().mopDataManager.refundOrder(body)
            }, onSuccess = { _, _ ->
                onSuccess()
            })
        }
    }

    /**
     * This sets the loading LiveData value directly, so it must be called from a main-thread
     * coroutine. It returns whatever requestWithCallbacks returns for the insurance redirect.
     */
    suspend fun fetchInsuranceConfig(): PickupInsuranceRedirectResponse? {
        loading.value = true
        val response = requestWithCallbacks<PickupInsuranceRedirectResponse>(request = {
            mopDataManager.getInsuranceRedirect()
        })
        loading.value = false
        return response
    }

    suspend fun getInsuranceConfig(): PickupInsuranceRedirectResponse? =
        insuranceConfig ?: fetchInsuranceConfig()

    /**
     * The caller's callback receives the store details only on success; loading covers the whole
     * request.
     */
    fun fetchStoreDetail(storeId: String, onSuccess: (PickupStoreDetailsModel) -> Unit) {
        viewModelScope.launch {
            loading.value = true
            requestWithCallbacks<PickupStoreDetailsModel>(
                request = {
                    mopDataManager.getStoreDetails(storeId)
                },
                onSuccess = { _, content ->
                    onSuccess(content)
                }
            )
            loading.value = false
        }
    }

    /**
     * The delay runs while loading is already true, so the spinner also covers the wait.
     */
    fun getOrderDetail(orderId: String, delayMillis: Long = 0, onSuccess:(PickupOrder)->Unit = {}) {
        viewModelScope.launch {
            loading.value = true
            delay(delayMillis)
            requestWithCallbacks<PickupOrder>(
                request = {
                    val request = PickupOrderDetailRequest(orderId)
                    mopDataManager.getOrderDetail(request)
                },
                onSuccess = { _, content: PickupOrder ->
                    status.value = LoadState.COMPLETE
                    orderSource.value = content
                    onSuccess(content)
                },
                onFailure = { _, _, _, _ ->
                    status.value = LoadState.ERROR
                }
            )
            loading.value = false
        }
    }

    /**
     * The status is sent as the fixed code 5 together with the caller's storeError and device
     * data.
     */
    fun updateStatus(orderId: String, storeError: Int) {
        viewModelScope.launch {
            loading.value = true
            val result = sendNormalRequest(
                api = {
                    val request = PickupUpdateStatusRequest(
                        orderId = orderId,
                        status = 5,
                        storeError = storeError,
                        userDevice = PickupDataFactory.buildPickupData(MainApplication.getInstance())
                    )
                    mopDataManager.updateOrderStatus(request)
                }
            )
            // Reload the order once the status update returned a result
            if (result != null) {
                // The reload launches its own coroutine, so this one does not wait for it before
                // clearing loading.
                getOrderDetail(orderId)
            }
            loading.value = false
        }
    }
}
