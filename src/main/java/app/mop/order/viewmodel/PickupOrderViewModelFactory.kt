/*
 * Adapts an injected PickupOrderViewModel.Factory to ViewModelProvider.Factory, forwarding the
 * payment manager and the possibly null review response.
 */
package app.mop.order.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel

class PickupOrderViewModelFactory(
    private val orderViewModelFactory: PickupOrderViewModel.Factory,
    private val fmPaymentManager: FmPaymentManager,
    private val orderReviewResponse: OrderReviewResponse?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the result is cast unchecked to T.
        return orderViewModelFactory.create(fmPaymentManager, orderReviewResponse) as T
    }
}
