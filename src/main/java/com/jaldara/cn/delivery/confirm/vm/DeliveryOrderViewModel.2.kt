package com.jaldara.cn.delivery.confirm.vm

import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.confirm.entry.response.DeliveryOptions
import com.jaldara.cn.drarovan.confirm.entry.response.GwpActivityModel
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryOrderViewModel : BaseDeliveryViewModel() {

    /**
     * Each collect subscribes to reviewOrderFlow again, so every collector of this flow runs the
     * onDeliveryTypeLoaded callback on its own.
     */
    val deliveryTypeFlow: Flow<DeliveryOptions?> = DeliveryTypeFlow(reviewOrderFlow, this)

    val gwpActivityFlow: Flow<GwpActivityModel?> = GwpActivityFlow(reviewOrderFlow)

    val promotionHintFlow: Flow<String> = PromotionHintFlow(reviewOrderFlow)

    val promotionColorFlow: Flow<Int?> = PromotionColorFlow(reviewOrderFlow)

    /**
     * 配送方式变化
     */
    private class DeliveryTypeFlow(private val upstream: Flow<OrderReviewResponse?>,
                                   private val viewModel: DeliveryOrderViewModel) : Flow<DeliveryOptions?> {
        override suspend fun collect(collector: FlowCollector<DeliveryOptions?>) {
            // A new collector wraps each downstream, so the view model callback fires once per
            // upstream value per collection.
            upstream.collect(DeliveryTypeFlowCollector(collector, viewModel))
        }

        private class DeliveryTypeFlowCollector(private val downstream: FlowCollector<DeliveryOptions?>,
                                                private val viewModel: DeliveryOrderViewModel) : FlowCollector<OrderReviewResponse?> {
            override suspend fun emit(value: OrderReviewResponse?) {
                val deliveryOptions =  value?.deliveryType
                // The callback runs only for a non-null delivery type, and before the value is
                // emitted downstream.
                deliveryOptions?.let { viewModel.onDeliveryTypeLoaded() }
                // A null response or missing delivery type is still emitted as null.
                downstream.emit(deliveryOptions)
            }
        }
    }

    /**
     * 满赠活动
     */
    private class GwpActivityFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<GwpActivityModel?> {
        override suspend fun collect(collector: FlowCollector<GwpActivityModel?>) {
            upstream.collect(GwpActivityFlowCollector(collector))
        }

        private class GwpActivityFlowCollector(private val downstream: FlowCollector<GwpActivityModel?>) : FlowCollector<OrderReviewResponse?> {
            override suspend fun emit(value: OrderReviewResponse?) {
                // Emits null when the response or its gift activity is missing.
                downstream.emit(value?.gwpActivityModel)
            }
        }
    }

    /**
     * 优惠文案
     */
    private class PromotionHintFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(PromotionHintFlowCollector(collector))
        }

        private class PromotionHintFlowCollector(private val downstream: FlowCollector<String>) : FlowCollector<OrderReviewResponse?> {
            override suspend fun emit(value: OrderReviewResponse?) {
                // Falls back to an empty string so the flow never emits null.
                downstream.emit(value?.promotionHint?.hintText ?: "")
            }
        }
    }

    /**
     * 优惠文案的背景色
     */
    private class PromotionColorFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.collect(PromotionColorFlowCollector(collector))
        }

        private class PromotionColorFlowCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<OrderReviewResponse?> {
            override suspend fun emit(value: OrderReviewResponse?) {
                // Null when the response, hint or colour is missing, or when parseColorOrNull
                // returns null.
                val color = value?.promotionHint?.backgroundColor?.parseColorOrNull()
                downstream.emit(color)
            }
        }
    }

}
