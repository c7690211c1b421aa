/*
 * Holds a pre-pay order and a callback. When invoked, it has the view model pay for that order
 * with the svc password.
 */
package app.payment.passcode

import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment

internal class PayWithPrePayOrderAction(
    private val viewModel: PayMethodViewModel,
    private val prePayOrder: PrePayOrder,
    private val callback: PayMethodFragment.PaymentCallback
) : () -> Unit {

    override fun invoke() {
        viewModel.payWithSvcPassword(prePayOrder, callback)
    }
}
