/*
 * Pays an existing unpaid delivery order on top of DeliveryBasePaymentViewModel. bindUnpaidOrder
 * stores the order and seeds the price LiveData. submitPayment then resubmits the order through
 * modDataManager with the selected pay method, and routes on the returned state code either to a
 * verification signal or to pay(). pay() picks a base-class payment helper by channel. Payment
 * results come back through handleGotoHistory, which handles done, fraud and canceled results
 * itself by invoking orderCallback and posting to orderDetailResult, so bindUnpaidOrder must run
 * before submitPayment does anything.
 */
package com.jaldara.cn.delivery.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shared.service.locator.ServiceLocator
import o.x.a.appservice.AppServiceApi
import app.core.MainApplication
import app.util2.intOrZero
import app.util3.PayChannel2
import app.common.request.DrarovanLogger
import app.common.request.PayMethodHelper
import app.common.request.requestWithCallbacks
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import mod.order.confirm.OrderConfirmService
import app.delivery.session.PayMethodStore
import app.analytics.mod.DeviceInfoHelper
import app.analytics.mod.ModAnalytics
import delivery.PaymentResultType
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.UnpaidOrderModel
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.model.ResubmitRequest
import kotlinx.coroutines.launch

class DeliveryOrderPaymentViewModel(
        private val orderRepository: OrderConfirmService,
        private val modDataManager: DeliveryGroupApi,
        shoppingCartRepository: ShoppingCartSync,
        orderTimeRepository: ReserveSelector,
) : DeliveryBasePaymentViewModel(modDataManager, shoppingCartRepository, orderTimeRepository) {

    /**
     * Only bindUnpaidOrder assigns this; while it is null, submitPayment does nothing.
     */
    var unpaidOrder: UnpaidOrderModel? = null
        private set

    /**
     * Gets (false, true) after the post-payment detail fetch and (true, true) for fraud or
     * canceled results.
     */
    private val orderDetailLiveData: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    private var orderCallback: ((DeliveryOrderData) -> Unit)? = null
    val orderDetailResult: LiveData<Pair<Boolean, Boolean>> = orderDetailLiveData

    override fun handleGotoHistory(orderId: String?, payMethod: Int?, payChannel: Int?, resultType: Int?, order: DeliveryOrderData?) {
        DrarovanLogger.logStep("DeliveryPayment class:${DeliveryOrderPaymentViewModel::class.simpleName} handleGotoHistory()," +
                "type:${resultType},order == null?:${order == null}")
        // On a done-dialog result, a fresh order detail is fetched; without an order nothing is
        // fetched or posted.
        if (resultType == PaymentResultType.SHOW_PAYMENT_DONE_DIALOG.code) {
            if (order != null) {
                DrarovanLogger.logStep("DeliveryPayment class:${DeliveryOrderPaymentViewModel::class.simpleName} " +
                        "start getOrderDetailAfterPaymentDone()")
                // A missing id is sent as an empty string; the callback fires only for a non-null
                // result, but the LiveData is posted either way.
                this.getOrderDetailAfterPaymentDone(order.id ?: "") { result ->
                    DrarovanLogger.logStep("DeliveryPayment class:${this::class.simpleName} " +
                            "getOrderDetailAfterPaymentDone() completed,orderData == null?:${result == null}")
                    if (result != null) {
                        orderCallback?.invoke(result)
                    }
                    orderDetailLiveData.value = Pair(false, true)
                }
            }
        } else if (resultType == PaymentResultType.FRAUD.code || resultType == PaymentResultType.CANCELED.code) {
            if (order != null) {
                orderCallback?.invoke(order)
            }
            orderDetailLiveData.value = Pair(true, true)
        } else {
            // Every other result type keeps the base-class behaviour.
            super.handleGotoHistory(orderId, payMethod, payChannel, resultType, order)
        }
    }

    override fun submitPayment() {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryCheckoutDialogViewModel submitOrder() " +
                "unpaidOrder==null?${unpaidOrder == null}.")
        ModAnalytics.trackPayClick()
        val currentOrder = unpaidOrder
        if (currentOrder != null) {
            // Only the error branch below resets this flag.
            mIsSubmitting = true
            val payMethods = PayMethodStore.payMethods
            // With no selected pay method, the ALIPAY code is sent; a null id or storeId goes out
            // as an empty string.
            val resubmitRequest = ResubmitRequest(
                    currentOrder.id ?: "",
                    currentOrder.storeId ?: "",
                    PayMethodHelper.findPromotionTag(payMethods, selectedPayMethod.value),
                    selectedPayMethod.value ?: PayChannel2.ALIPAY.code,
                    DeviceInfoHelper.buildSubmitOrderUserDeviceData(MainApplication.getInstance())
            )

            // The subscription joins onClearedDisposables, and doFinally turns isLoading off after
            // both success and error.
            onClearedDisposables.add(
                    modDataManager.resubmitOrder(resubmitRequest)
                            .doOnSubscribe { isLoading.value = true }
                            .doFinally { isLoading.value = false }
                            .subscribe({ submittedOrder ->
                                DrarovanLogger.logStep("DeliveryPayment class:DeliveryCheckoutDialogViewModel " +
                                        "submitOrder() deliveryResubmit success,stateCode:${submittedOrder?.stateCode}.")
                                // pay() reads currentOrder, so it must be stored before the state
                                // code is checked.
                                this@DeliveryOrderPaymentViewModel.currentOrder = submittedOrder
                                // state codes that need an extra verification step before paying
                                when (submittedOrder.stateCode?.toInt() ?: null) {
                                    3001,
                                    3002 -> {
                                        verifyCodeSent.postValue(true)
                                    }
                                    3003 -> {
                                        svcVerifyState.postValue(true)
                                    }
                                    else -> {
                                        pay()
                                    }
                                }
                            }, { e ->
                                DrarovanLogger.logStep("DeliveryPayment class:DeliveryCheckoutDialogViewModel submitOrder() " +
                                        "deliveryResubmit error,msg:${e?.message}.")
                                mIsSubmitting = false
                                // The error is handed to observers of checkOrderError while
                                // submission is marked finished.
                                checkOrderError.setValue(e)
                            })
            )
        }
    }

    override fun isSubmitBlocked(): Boolean {
        // Submission is never blocked by this view model.
        return false
    }

    /**
     * Results go only to the given callbacks, not to LiveData; isLoading is cleared once
     * requestWithCallbacks returns.
     */
    fun fetchOrderDetail(orderId: String, onSuccess: (DeliveryOrderData) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            isLoading.postValue(true)

            requestWithCallbacks(onSuccess = { _, data ->
                onSuccess(data)
            }, onFailure = { throwable, _, _, _ ->
                onError(throwable)
            }) {
                orderRepository.getDeliveryOrderDetail(DeliveryOrderDetailRequest(orderId))
            }

            isLoading.postValue(false)
        }
    }

    fun bindUnpaidOrder(unpaidOrder: UnpaidOrderModel) {
        this.unpaidOrder = unpaidOrder
        cartDiscountList.value = unpaidOrder.price?.discountInfo
        // Missing prices become 0 through intOrZero, so an order with no price block sets both
        // values to 0.
        payMethodIndex.value = unpaidOrder.price?.productPrice.intOrZero()
        selectedTimeSlot.value = unpaidOrder.price?.totalPrice.intOrZero()
    }

    /**
     * Passing null unregisters the callback that handleGotoHistory invokes.
     */
    fun setOrderCallback(callback: ((DeliveryOrderData) -> Unit)?) {
        this.orderCallback = callback
    }

    fun pay() {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryCheckoutDialogViewModel " +
                "payment()currentOrder == null?${currentOrder == null} " +
                "selectedPayment:${selectedPayMethod.value}.")
        // If no account service is registered, the coupon refresh is skipped silently.
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                ?.couponService
                ?.refreshCoupons()

        // This runs before the currentOrder check, so it happens even when there is nothing to
        // pay.
        modDataManager.clear()
        val order = currentOrder ?: return
        val payMethod = selectedPayMethod.value
        // SVC goes to payWithSvc, ZERO_PAY to checkOrder with the order's orderId, and any other
        // or null method to the base pay(order, ...).
        if (payMethod == PayChannel2.SVC.code) {
            payWithSvc(order, true, false)
        } else if (payMethod == PayChannel2.ZERO_PAY.code) {
            checkOrder(order.orderId ?: "", true, false)
        } else {
            pay(order, true, false)
        }
    }
}
