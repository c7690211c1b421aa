/*
 * Passes its six constructor values straight to a new PayMethodViewModel on every create call, so
 * all such view models share the same payment manager and router. It ignores modelClass, so the
 * unchecked cast holds only when PayMethodViewModel is requested. Unlike the saved-state
 * factories, it receives no SavedStateHandle.
 */
package app.payment.passcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.AnalyticsContext
import app.payment.router.PaymentRouter
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.services.payment.model.PayOrderAmount
import com.jaldara.cn.services.payment.model.PaymentStoreConfig

class PaymentViewModelFactory(
    private val paymentStoreConfig: PaymentStoreConfig,
    private val payOrderAmount: PayOrderAmount,
    private val fmPaymentManager: FmPaymentManager,
    private val paymentRepository: PaymentRouter,
    private val callback: PayMethodViewModel.PayListener?,
    private val dataSource: AnalyticsContext?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PayMethodViewModel(
            paymentStoreConfig,
            payOrderAmount,
            fmPaymentManager,
            paymentRepository,
            callback,
            dataSource
        ) as T
    }
}
