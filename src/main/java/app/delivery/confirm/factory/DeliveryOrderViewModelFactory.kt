/*
 * Supplies DeliveryOrderViewModel to a ViewModelProvider by delegating to an injected
 * DeliveryOrderViewModel.Factory. It passes along the payment manager and the possibly null order
 * review captured at construction.
 */
package app.delivery.confirm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class DeliveryOrderViewModelFactory(
    private val deliveryOrderViewModelFactory: DeliveryOrderViewModel.Factory,
    private val fmPaymentManager: FmPaymentManager,
    private val orderReview: OrderReviewResponse?
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is not consulted, and the created model is cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        deliveryOrderViewModelFactory.create(fmPaymentManager, orderReview) as T
}
