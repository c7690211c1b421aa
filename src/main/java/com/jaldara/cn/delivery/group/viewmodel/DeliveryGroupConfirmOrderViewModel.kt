/*
 * Drives the confirm-order screen for a group delivery order, from re-pricing the order to
 * submitting it and reacting to the server's answer. setDeliveryAddress supplies the address and
 * remark that every review and submit reads. Coupon, reload, refresh and tableware changes all
 * rebuild a DeliveryReviewOrderRequest from the current selections and publish the re-priced order
 * through reviewedOrder. placeOrder builds a SubmitOrderRequest from the reviewed order and
 * submits it in a coroutine, then routes state and error codes to LiveData events or to payment().
 * The shared mIsSubmitting flag keeps a review from starting while another review or a submit is
 * running.
 */
package com.jaldara.cn.delivery.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.common.livedata.Event2
import app.mvvm.extension.resourceOf
import app.util3.PayChannel2
import app.util3.DeviceInfo2
import ui.extensions.orFalse
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.menu.repository.PurchaseHintManager
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.analytics.mod.DeliveryPriceReporter
import app.analytics.mod.DeviceInfoHelper
import app.analytics.mod.ModAnalytics
import app.mop.mod.model.LogEvent
import app.mop.mod.model.OrderType2
import app.delivery.session.DeliveryCartManager
import app.delivery.session.PayMethodStore
import app.common.request.DrarovanLogger
import app.common.request.PayMethodHelper
import app.common.request.showErrorMessage
import app.common.request.sendRequest as safeApiCall
import app.common.request.unknownDataException
import app.mop.common.format.PriceFormatter
import app.ordertime.picker.OrderTimePickerDialog as OrderTimePicker
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.cart.entity.SubmitOrderRequest
import com.jaldara.cn.delivery.cart.entity.SubmitOrderRequestNotes
import com.jaldara.cn.delivery.common.model.DeliveryCoupon
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderUnlockRequest
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.common.model.DeliveryReviewOrderRequest
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.DeliverySubmittedOrder
import com.jaldara.cn.delivery.common.model.OrderNotes
import com.jaldara.cn.delivery.common.model.TablewareRequest
import com.jaldara.cn.delivery.confirm.vm.DeliveryBaseConfirmOrderViewModel
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.ReserveType
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.time.Instant

/**
 * The view model for group delivery checkout. It takes the group API, cart sync, reserve-time
 * selector and purchase-hint manager, and hands the first three to the shared confirm-order base
 * class.
 */
@NBSInstrumented
class DeliveryGroupConfirmOrderViewModel(
    private val modDataManager: DeliveryGroupApi,
    shoppingCartRepository: ShoppingCartSync,
    private val orderTimeRepository: ReserveSelector,
    private val modConfigRepository: PurchaseHintManager
) : DeliveryBaseConfirmOrderViewModel(modDataManager, shoppingCartRepository, orderTimeRepository) {

    /**
     * The chosen pre-order slot. While it is null, getReserveType returns IMMEDIATE and
     * getExpectDate returns null. Once a slot is set, they return TODAY and the slot's expectDate.
     */
    var selectedPreOrderTime: OrderTimePicker.PreOrderTime? = null
        private set

    /**
     * The remark is sent with each review. In the submit request it becomes groupOrderId.
     * updateTablewarePreference stops silently when it is null.
     */
    private var orderRemark: String? = null

    /**
     * Review, submit and tableware updates all need this address. reviewOrder and
     * updateTablewarePreference return early without it, and placeOrder throws.
     */
    private var deliveryAddress: CustomerAddress? = null

    /**
     * Holds the arrival description and the arrival time of the chosen slot, using "--" for any
     * missing part. It is posted as null once the selection is cleared.
     */
    val arrivalTimeText: MutableLiveData<Pair<String, String>?> = MutableLiveData()

    /**
     * Reads the cart store's canReserve flag when the LiveData becomes active, and gives false
     * when there is no store or no flag.
     */
    val canReserve: LiveData<Boolean> = liveData {
        val canReserve = DeliveryCartManager.store?.canReserve.orFalse()
        emit(canReserve)
    }

    init {
        MutableLiveData(false)
    }

    /**
     * A one-shot event pairing the submit error code (1107 or 1108) with the products the server
     * reported.
     */
    val unavailableProducts: MutableLiveData<Event2<Pair<Int, List<DeliveryProductInCart>>>> = MutableLiveData()

    /**
     * A one-shot event pairing the fetched time list with whether a store change triggered the
     * fetch.
     */
    val preOrderTimeList: MutableLiveData<Event2<Pair<TimeListResponse, Boolean>>> = MutableLiveData()

    /**
     * Hints come straight from the repository. updatePurchaseHint pushes new limit-purchase lists
     * into it after reviews, tableware updates and cart refreshes.
     */
    val purchaseHint: LiveData<Event2<PurchaseHintWrapper?>> = modConfigRepository.getPurchaseHints()


    fun clearModConfigCache() {
        modConfigRepository.suppressHint()
    }

    /**
     * Re-prices the current order with the present address, coupons, tableware, reserve time and
     * pay method. It is skipped while another review or submit is in flight; the submitting flag
     * is set once an address is there and cleared in doFinally.
     */
    private fun reviewOrder(
        order: DeliveryReviewedOrder,
        action: String = "",
        couponName: String = "",
        fromUser: Boolean = true,
        onSuccess: ((DeliveryReviewedOrder) -> Unit)? = null,
        onError: (Boolean, Throwable?) -> Unit = ::defaultReviewOrderError
    ) {
        DrarovanLogger.logStep("Delivery class:DeliveryPaymentCache reviewOrder() fromUser:$fromUser")
        // Runs only when no review or submit is already in flight. Repeated taps while a request
        // runs are ignored.
        if (mIsSubmitting) return
        val address = deliveryAddress ?: return
        // The flag is set only after the address check passes. A missing address therefore never
        // leaves the flag stuck at true.
        mIsSubmitting = true
        val store = DeliveryCartManager.store
        // The coupon list carries the ids of every coupon currently in availableCoupons. The pay
        // method falls back to Alipay when none is chosen.
        val request = DeliveryReviewOrderRequest(
            order.storeId.orEmpty(),
            orderRemark,
            address.longitude.orEmpty(),
            address.latitude.orEmpty(),
            address.addressName.orEmpty(),
            address.address,
            order.distance ?: store?.distance,
            DeliveryCartManager.getDeliveryProvider(getReserveType()),
            2,
            availableCoupons.map { it.id.orEmpty() },
            tablewareRequest.value,
            getReserveType(),
            getExpectDate(),
            selectedPayMethod.value ?: PayChannel2.ALIPAY.code,
            plusType = store?.isPlus.orFalse()
        )
        onClearedDisposables.add(
            modDataManager.reviewOrder(request)
                .doOnSubscribe {
                    // Only user-triggered reviews show the loading state, so background reloads
                    // stay silent.
                    if (fromUser) {
                        isLoading.value = true
                    }
                }
                .doFinally {
                    if (fromUser) {
                        isLoading.value = false
                    }
                    // A cart refresh timer is restarted only when a refresh job already exists.
                    if (refreshCartJob != null) {
                        startRefreshCartTimer()
                    }
                    // Runs after both success and error, so the next review or submit is allowed
                    // either way.
                    mIsSubmitting = false
                }
                .subscribe({ reviewOrder ->
                    DrarovanLogger.logStep(
                        "DeliveryOrderReview class:DeliveryPaymentCache reviewOrder() " +
                                "reviewOrderInGroupOrder success."
                    )

                    // Publishing the reviewed order first means onSuccess callbacks and observers
                    // see the new totals.
                    reviewedOrder.value = reviewOrder
                    // The pay amount (checked against the card balance) and the payment section's
                    // amount text follow the reviewed total.
                    selectedTimeSlot.value = reviewOrder.total
                    timeSlotText.value = PriceFormatter.formatYuanInteger(reviewOrder.total)
                    onSuccess?.invoke(reviewOrder)

                    // Only a tomorrow-reserve order passes the expected date to the payment info
                    // request. Any other timing passes null.
                    val isReserve = orderTiming.value == OrderType2.OrderTomorrowReserve

                    updatePurchaseHint(reviewOrder.limitPurchaseHint)

                    requestPaymentInfo(
                        orderPrice = reviewOrder.total,
                        reservePickupTime = if (isReserve) getExpectDate() else null,
                        isDialog = fromUser,
                        callback = {
                            loadingIndicatorVisible.value = true
                        }
                    )
                    // Tells the coupon dialog which action ran and on which coupon. A reload sends
                    // "reload" with an empty name, and refreshOrder sends two empty strings.
                    couponDialogData.value = action to couponName
                }, { e ->
                    DrarovanLogger.logStep(
                        "DeliveryOrderReview class:DeliveryPaymentCache reviewOrder() " +
                                "reviewOrderInGroupOrder error,message:${e?.message}"
                    )
                    // The error handler receives fromUser, so a handler can skip messages for
                    // background reviews.
                    onError(fromUser, e)
                })
        )
    }

    fun setDeliveryAddress(address: CustomerAddress?, orderRemark: String?) {
        deliveryAddress = address
        this.orderRemark = orderRemark
    }

    /**
     * A coupon is added only if no coupon with the same id is already present, so applying it
     * twice keeps one entry. Nothing is re-priced before a first reviewed order exists.
     */
    override fun applyCoupon(
        coupon: DeliveryCoupon,
        cb: (DeliveryReviewedOrder) -> Unit
    ) {
        if (availableCoupons.none { it.id == coupon.id })
            availableCoupons.add(coupon)

        reviewedOrder.value?.let {
            reviewOrder(
                it,
                "apply",
                coupon.name.orEmpty(),
                onSuccess = cb)
        }
    }

    /**
     * Removes every coupon whose id matches, including duplicates, then re-prices with the
     * "remove" action.
     */
    override fun selectCoupon(coupon: DeliveryCoupon, cb: (DeliveryReviewedOrder) -> Unit) {
        val iterator = availableCoupons.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == coupon.id) {
                iterator.remove()
            }
        }
        reviewedOrder.value?.let {
            reviewOrder(
                it,
                "remove",
                coupon.name.orEmpty(),
                onSuccess = cb)
        }
    }

    fun refreshOrder() {
        reviewedOrder.value?.let {
            reviewOrder(it, onError = { _, e ->
                if (e is DataException) {
                    // Error types 3011 and 3012 go out as a share event carrying the type and
                    // message. Every other error only sets errorMessage.
                    when (e.type) {
                        "3012", "3011" ->
                            shareEvent.value = Event2(e.type to e.message.orEmpty())
                        else ->
                            errorMessage.value = e.message
                    }
                } else {
                    errorMessage.value = e?.message
                }
            })
        }
    }

    /**
     * When the caller gives no onError, the default handler reports the error through reportError.
     */
    override fun reloadApply(
        requestByUser: Boolean,
        cb: (DeliveryReviewedOrder) -> Unit,
        onError: ((Boolean, Throwable?) -> Unit)?
    ) {
        reviewedOrder.value?.let {
            reviewOrder(
                it,
                "reload",
                "",
                requestByUser,
                cb,
                onError ?: ::defaultReviewOrderError)
        }
    }

    override fun placeOrder(reviewedOrder: DeliveryReviewedOrder) {
        DrarovanLogger.logStep(
            "DeliveryPayment class:DeliveryPaymentCache submitNewOrder() " +
                    "mIsSubmitting:${mIsSubmitting}."
        )
        // The flag is set before the address check, so it is already true if the check throws.
        mIsSubmitting = true
        val address = deliveryAddress ?: throw Exception("Should never happen")

        // A store mismatch is only logged. The submit still uses the reviewed order's store id.
        if (DeliveryCartManager.store?.id != reviewedOrder.storeId)
            DrarovanLogger.logStep("DeliveryPayment inconsistent store ${DeliveryCartManager.store?.id} ${reviewedOrder.storeId.orEmpty()}")
        // Returns the request serialized as JSON, and only that string is logged. The network call
        // itself finishes later in a coroutine.
        val payload = submitNewOrderSub(reviewedOrder.storeId.orEmpty(), reviewedOrder, address, DeliveryCartManager.store)
        DrarovanLogger.logStep("DeliveryPayment submit $payload ${reviewedOrder.storeId.orEmpty()}")
    }

    /**
     * Gathers the address, session user, device and current selections into one submit request.
     * comboFlag and the options come from reviewedOrder.value, not from the order parameter.
     */
    private fun makeSubmitOrderRequest(
        storeId: String,
        address: CustomerAddress,
        order: DeliveryReviewedOrder,
        couponIds: List<String>?,
        store: DeliveryStoreModel?
    ): SubmitOrderRequest {
        val timestamp = Instant.now().epochSecond.toString()
        // With no pay method chosen, Alipay's code is used, the same fallback as in review.
        val payMethod = selectedPayMethod.value ?: PayChannel2.ALIPAY.code
        val userPhoneNumber = address.phone.orEmpty()
        val userName = address.getEmailFullName(true)
        val addressName = address.addressName.orEmpty()
        val addressAddress = address.address
        val addressLatitude = address.latitude.orEmpty()
        val addressLongitude = address.longitude.orEmpty()
        val userId = MainApplication.getInstance().session.customerId
        val nickName = MainApplication.getInstance().session.username
        val deviceId = DeviceInfo2.getDeviceUuid(MainApplication.getInstance())
        val phoneNumber = MainApplication.getInstance().session.cellphone
        val token = MainApplication.getInstance().sessionToken

        val payMethodName = PayMethodHelper.findPromotionTag(PayMethodStore.payMethods, selectedPayMethod.value)
        val promotionIds = order.promotionIds
        val promotionActivityIds = order.promotionActivityIds
        val userDeviceInfo = DeviceInfoHelper.buildSubmitOrderUserDeviceData(MainApplication.getInstance())
        // comboFlag becomes 0 when there is no reviewed order or no flag.
        val comboFlag = reviewedOrder.value?.comboFlag ?: 0
        val notes = reviewedOrder.value
            ?.bffOptions
            ?.map {
                // "list" options carry the selected tableware count
                if (it.type == "list")
                    // For example, a tableware value of "3" sends 3, while a null or non-numeric
                    // value sends 0.
                    SubmitOrderRequestNotes(it.key.orEmpty(), tablewareRequest.value?.value?.toIntOrNull() ?: 0)
                else
                    SubmitOrderRequestNotes(it.key.orEmpty(), if (selectedIds.contains(it.key)) 1 else 0)
            }
        val remark = orderRemark.orEmpty()
        val reserveType = getReserveType()
        val requestDate = getExpectDate()
        val couponCount = reviewedCouponIndex.value
        // The order's distance and provider come first. The store's distance and the cart
        // manager's provider for the current reserve type fill in when those are null.
        val distance = order.distance ?: store?.distance
        val deliveryService = order.deliveryProvider ?: DeliveryCartManager.getDeliveryProvider(getReserveType())
        val isSecondary = store?.isPlus.orFalse()

        return SubmitOrderRequest(
            storeId,
            0,
            timestamp,
            payMethod,
            userPhoneNumber,
            userName,
            addressName,
            addressAddress,
            addressLatitude,
            addressLongitude,
            userId,
            nickName,
            deviceId,
            phoneNumber,
            token,
            payMethodName,
            promotionIds,
            couponIds,
            promotionActivityIds,
            userDevice = userDeviceInfo,
            comboFlag = comboFlag,
            bffOptions = notes,
            groupOrderId = remark,
            reserveOrder = reserveType,
            expectDate = requestDate,
            tableware = couponCount,
            distance = distance,
            deliveryProvider = deliveryService,
            plusType = isSecondary
        )
    }

    private fun submitNewOrderSub(storeId: String, order: DeliveryReviewedOrder, address: CustomerAddress, store: DeliveryStoreModel?): String {
        DrarovanLogger.logStep(
            "DeliveryPayment class:DeliveryPaymentCache submitNewOrderSub()."
        )

        val couponIds = order.couponsIds

        // selectPayMethod runs before makeSubmitOrderRequest, which reads selectedPayMethod.value
        // as it builds the request.
        if (order.total == 0)
            selectPayMethod(PayChannel2.ZERO_PAY.code)
        DrarovanLogger.logBaseInfo(
            "${LogEvent.LOG_MOP_MOD_SUBMIT_ORDER.type},storeId:$storeId," +
                    "longitude:${address.longitude},latitude:${address.latitude}")

        // The request is built here, outside the coroutine, so the returned JSON matches exactly
        // what is sent.
        val makeRequest = makeSubmitOrderRequest(storeId, address, order, couponIds, store)

        viewModelScope.launch {
            isLoading.value = true

            // Success goes to onCreateGroupOrderSuccess. Failure goes to onCreateGroupOrderError
            // with the message, code and any partial order.
            safeApiCall(
                onSuccess = { _, submittedOrder ->
                    onCreateGroupOrderSuccess(submittedOrder)
                },
                onError = { _, msg, code, submittedOrder ->
                    onCreateGroupOrderError(msg, code, submittedOrder)
                }
            ) {
                modDataManager.submitOrder(makeRequest)
            }

            // Loading clears only once the call has returned, whichever way it ended.
            isLoading.value = false

            // Re-requests the cart after the submit so the limit-purchase hint follows the
            // server's latest cart.
            DeliveryCartManager.requestCart {
                updatePurchaseHint(it?.cartInfo?.myOrder?.productInfo?.limitPurchaseHint)
            }
        }
        return NBSGsonInstrumentation.toJson(Gson(), makeRequest)
    }

    private fun onCreateGroupOrderSuccess(data: DeliverySubmittedOrder?) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryPaymentCache submitNewOrderSub() deliverySubmitOrder success,stateCode:${data?.stateCode},orderId:${data?.orderId}.")
        // The submitted order is stored before the state code is checked, so payment() and the
        // verification flows can read it.
        currentOrder = data
        val stateCode = data?.stateCode
        if (stateCode != null) {
            // Whenever there is a state code, the verification id is kept, even for branches that
            // do not verify.
            mVerificationId = data?.verify?.verifyCodeId
            when (stateCode) {
                // For 3011 and 3012, the submit flag is cleared and the code and message go out as
                // a share event.
                3011, 3012 -> {
                    mIsSubmitting = false
                    shareEvent.value = Event2(stateCode.toString() to data?.stateMsg.orEmpty())
                }
                // For 3001 and 3002, verifyCodeSent is set. For 3003, svcVerifyState is set. Any
                // other code, or no code at all, continues to payment().
                3001, 3002 -> {
                    verifyCodeSent.value = true
                }
                3003 -> {
                    svcVerifyState.value = true
                }
                else -> {
                    payment()
                }
            }
        } else {
            payment()
        }
    }

    private fun onCreateGroupOrderError(s: String, code: Int, data: DeliverySubmittedOrder?) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryPaymentCache submitNewOrderSub() deliverySubmitOrder error,code:$code,msg:$s.")
        // Any submit error frees the flag so the user can retry.
        mIsSubmitting = false
        when (code) {
            1012 -> {
                // 1012 goes to the frozen-card tip and 1111 to the pass-code text. 70025 is posted
                // to the payment tip with postValue, unlike the other branches, which set value.
                cardFrozenTip.value = s
            }
            1111 -> {
                passCodeText.value = s
            }
            70025 -> {
                paymentTip.postValue(s)
            }
            // 1107 and 1108 show the unavailable-products event only when the server sent
            // products. An empty or missing list falls back to the generic error message.
            1107, 1108 -> {
                val products = data?.products
                if (!products.isNullOrEmpty()) {
                    unavailableProducts.value = Event2(code to products)
                } else {
                    showErrorMessage(s)
                }
            }
            3011, 3012 -> {
                shareEvent.value = Event2(code.toString() to s)
            }
            else -> {
                showErrorMessage(s)
            }
        }
    }

    private fun defaultReviewOrderError(byUser: Boolean, e: Throwable?) {
        reportError(byUser, e)
    }

    /**
     * A null slot leaves arrivalTimeText unchanged. clearSelectedTime is the method that clears
     * it.
     */
    fun setPreOrderTime(preOrderTime: OrderTimePicker.PreOrderTime?) {
        selectedPreOrderTime = preOrderTime
        if (preOrderTime != null) {
            arrivalTimeText.postValue(
                Pair(preOrderTime.minute?.arrivalTimeDesc ?: "--", preOrderTime.minute?.arrivalTime ?: "--")
            )
        }
    }

    fun clearSelectedTime() {
        selectedPreOrderTime = null
        arrivalTimeText.postValue(null)
    }

    /**
     * The check is left entirely to the reserve-time selector.
     */
    fun isTimeListAvailable(timeList: List<TimeList>?): Boolean {
        return orderTimeRepository.findTime(timeList)
    }

    fun getPreOrderTimeList(isFromStoreChanged: Boolean = false) {
        viewModelScope.launch {
            // The store is read on the calling thread, and its fields are read inside the IO block
            // that calls the API.
            val store = DeliveryCartManager.store
            val resource = resourceOf(Dispatchers.IO) {
                val storeId = store?.id.orEmpty()
                val canReserve = store?.canReserve.orFalse()
                val isPlus = store?.isPlus.orFalse()
                val distance = store?.distance
                val reserveDeliveryProvider = store?.reserveDeliveryProvider
                modDataManager.getTimeList(storeId, canReserve, false, isPlus, distance, reserveDeliveryProvider)
            }
            // A fetch succeeds only when the state is SUCCESS and the body code is 100. A success
            // with no payload ends quietly, with no event and no toast.
            if (resource.status == State.SUCCESS && resource.data?.code == 100) {
                val timeListResponse = resource.data?.data ?: return@launch
                preOrderTimeList.value = Event2(timeListResponse to isFromStoreChanged)
                return@launch
            }
            // A failure shows a toast only for fetches the user made directly. Fetches set off by
            // a store change fail silently.
            if (!isFromStoreChanged) {
                toastMessage.value = resource.data?.message?.unknownDataException()
            }
        }
    }

    fun getExpectDate(): String? = selectedPreOrderTime?.minute?.expectDate

    /**
     * Any chosen slot counts as TODAY. There is no other reserve type here.
     */
    fun getReserveType(): Int = if (selectedPreOrderTime == null) ReserveType.IMMEDIATE.type else ReserveType.TODAY.type

    /**
     * Unlike reviewOrder, this suspend path re-prices with the new tableware directly and does not
     * check mIsSubmitting. It returns without effect when there is no reviewed order, no address
     * or no remark.
     */
    override suspend fun updateTablewarePreference(position: Int, tablewareType: Int, notes: OrderNotes) {
        val order = reviewedOrder.value ?: return
        val address = deliveryAddress ?: return
        val remark = orderRemark ?: return
        // A position outside the item list, or an item with no value, throws
        // IllegalArgumentException.
        val value = notes.tableware?.tablewareItem?.getOrNull(position)?.value
            ?: throw IllegalArgumentException()
        val tableware = TablewareRequest(tablewareType, value, position)
        val store = DeliveryCartManager.store

        DrarovanLogger.logStep(
            "DeliveryOrderReview class:DeliveryPaymentCache updateTableWareInfo() " +
                    "reviewOrderInGroupOrder start."
        )
        val request = DeliveryReviewOrderRequest(
            order.storeId.orEmpty(),
            remark,
            address.longitude.orEmpty(),
            address.latitude.orEmpty(),
            address.addressName.orEmpty(),
            address.address,
            order.distance ?: store?.distance,
            DeliveryCartManager.getDeliveryProvider(getReserveType()),
            2,
            availableCoupons.map { it.id.orEmpty() },
            tableware,
            getReserveType(),
            getExpectDate(),
            selectedPayMethod.value ?: PayChannel2.ALIPAY.code,
            plusType = store?.isPlus.orFalse()
        )
        val response = modDataManager.reviewOrder(request).await()
        // The tableware choice is posted even when the response is null, but the reviewed order
        // and hints change only when a response arrives.
        tablewareRequest.postValue(tableware)
        if (response != null) {
            reviewedOrder.postValue(response)
            updatePurchaseHint(response.limitPurchaseHint)
        }

        // The !! cannot fail here, because a null tableware would already have thrown above. A
        // null or zero UnitPrice counts as no charge, while 2 counts as charged.
        val hasCharge = (notes.tableware!!.UnitPrice ?: 0) > 0
        ModAnalytics.trackTablewareCountClick(value, hasCharge, tablewareType == 1)
    }

    /**
     * The loading state covers the unlock call. A failure puts the throwable itself into
     * toastMessage, and success runs the optional callback.
     */
    fun unlockGroupOrder(groupOrderId: String, onSuccess: (() -> Unit)?) {
        val unlockRequest = DeliveryGroupOrderUnlockRequest(groupOrderId)
        onClearedDisposables.add(
            modDataManager.unlockGroupOrder(unlockRequest)
                .doOnSubscribe {
                    isLoading.value = true
                }
                .doFinally {
                    isLoading.value = false
                }
                .subscribe({
                    onSuccess?.invoke()
                }, {
                    toastMessage.value = it
                })
        )
    }

    private fun updatePurchaseHint(hints: List<String>?) {
        // Passes true along with the new list. A null list is forwarded as is.
        modConfigRepository.updateLimitPurchaseHint(true, ranges = hints)
    }
}
