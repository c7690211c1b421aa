package com.jaldara.cn.mop.confirm.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.toBooleanOrFalse
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceUiModel
import com.jaldara.cn.drarovan.confirm.entry.uimodel.mapToGetDiscountEntranceUiModels
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PickupOrderViewModel : ViewModel() {

    // Picks the first optional combo group, then re-emits the product
    private inner class OptionalComboSelector(
        private val product: CartProduct
    ) : (String, PickupComboData) -> Unit {
        override fun invoke(key: String, comboData: PickupComboData) {
            // Writes null when comboGroup is null or no entry is optional, so a group picked for
            // an earlier product is not kept.
            comboGroupMutable.value = comboData.comboGroup?.firstOrNull {
                it.isOptional.toBooleanOrFalse()
            }
            // The group is set before this launch, so collectors of the product already see the
            // matching group; emit suspends, hence the coroutine, which stops if the ViewModel is
            // cleared.
            viewModelScope.launch {
                cartProductMutable.emit(product)
            }
        }
    }

    private class DiscountEntranceFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<List<DiscountEntranceUiModel>> {
        override suspend fun collect(collector: FlowCollector<List<DiscountEntranceUiModel>>) {
            // A null response gives an empty list rather than null, so observers always get a
            // list.
            upstream.map { response ->
                response?.mapToGetDiscountEntranceUiModels().orEmpty()
            }.collect(collector)
        }
    }

    private class SubTotalFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<SubTotal?> {
        override suspend fun collect(collector: FlowCollector<SubTotal?>) {
            // A null response or a missing fee block yields null.
            upstream.map { response ->
                response?.feeAndDiscount?.subTotal
            }.collect(collector)
        }
    }

    private class TotalPriceFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.map { response ->
                response?.orderInfo?.totalOrderPrice
            }.collect(collector)
        }
    }

    private class StarsBonusFlow(
        private val upstream: Flow<OrderReviewResponse?>
    ) : Flow<StarsBonus?> {
        override suspend fun collect(collector: FlowCollector<StarsBonus?>) {
            upstream.map { response ->
                response?.starsBonus
            }.collect(collector)
        }
    }

    class SuccessCallback(
        private val onSuccess: (() -> Unit)?
    ) : (OrderReviewResponse) -> Unit {
        override fun invoke(it: OrderReviewResponse) {
            // The response is ignored; a null onSuccess makes this a no-op.
            onSuccess?.invoke()
        }
    }

    private class ReviewSuccessCallback(
        private val onSuccess: ((OrderReviewResponse) -> Unit)?
    ) : (String, OrderReviewResponse) -> Unit {
        override fun invoke(key: String, data: OrderReviewResponse) {
            // The key is ignored.
            onSuccess?.invoke(data)
        }
    }

    private suspend fun comboMenuLoad(product: CartProduct): ResponseCommonData<PickupComboData> {
        // No selected store, or a null id or activityId, sends an empty string; a selected store
        // of another non-null type throws ClassCastException.
        val request = ComboMenuRequest(
            (PickupStoreManager.selectedStore.value as PickupStoreModel?)?.id.orEmpty(),
            product.activityId.orEmpty(),
            orderInfo.reserveType
        )
        return promotionRepository.fetchPickupCombo(request)
    }

    private suspend fun breakfastDialogMenu(product: CartProduct) {
        // Emits without touching comboGroup, so it keeps its previous value.
        cartProductMutable.emit(product)
    }
}
