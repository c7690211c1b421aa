/*
 * Assembles a PaymentViewModelFactory from the store config, order amount, callback and analytics
 * context. It adds the default router and a new payment manager built from the fragment's
 * activity.
 */
package app.payment.passcode

import androidx.fragment.app.Fragment
import app.analytics.tracking.AnalyticsContext
import app.payment.router.PaymentRouter
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.services.payment.model.PayOrderAmount
import com.jaldara.cn.services.payment.model.PaymentStoreConfig

fun createFactory(
    paymentStoreConfig: PaymentStoreConfig,
    payOrderAmount: PayOrderAmount,
    fragment: Fragment,
    paymentCallback: PayMethodViewModel.PayListener?,
    dataSource: AnalyticsContext?
): PaymentViewModelFactory {
    val paymentRepository = PaymentRouter.DEFAULT
    // requireActivity throws if the fragment is not attached, so call this only while it is
    // attached.
    val paymentManager = FmPaymentManager(fragment.requireActivity())
    return PaymentViewModelFactory(
        paymentStoreConfig,
        payOrderAmount,
        paymentManager,
        paymentRepository,
        paymentCallback,
        dataSource
    )
}
