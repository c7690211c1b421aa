/*
 * Derives the display state of a pending delivery order card from a single pending-order LiveData.
 * Setting pendingOrderLiveData pushes each new model through every mapped LiveData and its mapper.
 * The lazy values read the model once, on first access, and keep that result afterwards.
 * orderStatus is worked out again on every read, and it decides the title, the unpaid flag, the
 * remaining time and whether tips or box temperature are shown.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import app.core.MainApplication
import app.util2.toLongOrZero
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.home.R
import home.ordercard.model.OrderStatus2 as OrderStatus
import home.ordercard.model.PendingOrderViewModel

class DeliveryPendingOrderViewModel: PendingOrderViewModel() {
    val pendingOrderLiveData = MutableLiveData<DeliveryPendingOrderModel>()

    val hasBackgroundLiveData = Transformations.map(pendingOrderLiveData, HasBackgroundMapper())

    // Remaining payment time for unpaid orders, remaining delivery time otherwise
    val payRestTimeLazy = lazy {
        val model = pendingOrderLiveData.value
        // Evaluated once: the branch uses orderStatus at that moment, so the model should be set
        // before orderTime is first read.
        if (orderStatus == OrderStatus.UNPAID_ORDER) model?.payment?.payRestTime?.toLong() else model?.delivery?.bffRemainingTime?.toLong()
    }

    val homeCardStatusLiveData = Transformations.map(pendingOrderLiveData, HomeCardStatusMapper())
    val homeCardTitleLiveData = Transformations.map(pendingOrderLiveData, HomeCardTitleMapper())

    val orderIdLazy = lazy {
        pendingOrderLiveData.value?.id
    }

    val disappearCountdownLazy by lazy {
        val model = pendingOrderLiveData.value
        // Milliseconds from the first read until the tip disappear time; later reads return that
        // same stored value.
        return@lazy model?.drinkingTips?.disappearTime.toLongOrZero()-System.currentTimeMillis()
    }

    val isOrderCompletedLazy by lazy {
        val model = pendingOrderLiveData.value
        // Evaluated once, so a completed status arriving in a later model is not picked up.
        return@lazy model?.status?.orderStatus == DeliveryOrderData.OrderStatus.COMPLETED.code
    }

    val isUnpaidOrderLiveData = pendingOrderLiveData.map{
        // The mapped value is not used; the result comes from orderStatus, which reads the current
        // model.
        return@map orderStatus == OrderStatus.UNPAID_ORDER
    }

    // True for a group order that has no good-coffee background
    val isGroupOrderEmptyLiveData = Transformations.map(pendingOrderLiveData, GroupOrderEmptyMapper())

    val productSummary = Transformations.map(pendingOrderLiveData, ProductSummaryMapper())

    val boxTemperature = Transformations.map(pendingOrderLiveData, BoxTemperatureMapper())

    val drinkingTipsLiveData = Transformations.map(pendingOrderLiveData, DrinkingTipsMapper())

    /**
     * Unpaid orders get a fixed title; other orders get a prefix plus the first product name,
     * which ProductSummaryMapper already ends with a space.
     */
    val titleLiveData = productSummary.map { summary ->
        if (orderStatus == OrderStatus.UNPAID_ORDER) {
            MainApplication.instance.getString(R.string.home_pending_order_delivery_title)
        } else {
            MainApplication.instance.getString(R.string.home_pending_order_delivery_title_prefix, summary.first)
        }
    }

    val subTitleLiveData = Transformations.map(productSummary, SubTitleMapper())

    override val title: String?
        get() = orderIdLazy.value

    override val orderStatus: OrderStatus get() {
        val model = pendingOrderLiveData.value
     // Pre-order flags win over payment status: a pre-order that is waiting for payment still
     // reports PRE_ORDER.
     return   if (model?.preOrder?.isOrderingPreOrder == true || model?.preOrder?.isPaidPreOrder == true) OrderStatus.PRE_ORDER else
        { if (model?.status?.orderStatus == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code) OrderStatus.UNPAID_ORDER else OrderStatus.PAID_ORDER }

    }

    override val orderTime: Long?
        get() = payRestTimeLazy.value

    fun getDisappearCountdown(): Long {
        return disappearCountdownLazy
    }

    fun isOrderCompleted(): Boolean {
        return isOrderCompletedLazy
    }

    fun shouldShowDrinkingTips():Boolean{
        val model = pendingOrderLiveData.value
        // Shown only when the order is not unpaid and its tip content is non-empty; a null model
        // hides it.
        if (orderStatus != OrderStatus.UNPAID_ORDER && !model?.drinkingTips?.content.isNullOrEmpty()){
            return true
        }
        return false
    }
    fun shouldShowBoxTemperature():Boolean{
        val model = pendingOrderLiveData.value
        // Same rule as the drinking tips check, applied to the box temperature content.
        if (orderStatus != OrderStatus.UNPAID_ORDER && !model?.boxTemperature?.content.isNullOrEmpty()){
            return true
        }
        return false
    }
}
