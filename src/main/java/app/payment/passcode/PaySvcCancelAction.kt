/*
 * When invoked, first reports to the payment callback through onSuccess, then logs that the svc
 * password payment was cancelled.
 */
package app.payment.passcode

import app.logging.Logger
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment

class PaySvcCancelAction(private val callback: PayMethodFragment.PaymentCallback): ()-> Unit {
    override fun invoke() {
        callback.onSuccess()
        Logger.step("[Payment]: pay svc with password cancel")
    }
}
