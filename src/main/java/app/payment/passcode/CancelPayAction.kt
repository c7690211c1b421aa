/*
 * A callable that calls the payment callback's onSuccess when invoked.
 */
package app.payment.passcode

import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment

class CancelPayAction(private val callback: PayMethodFragment.PaymentCallback) : () -> Unit {

    override fun invoke() {
        callback.onSuccess()
    }
}
