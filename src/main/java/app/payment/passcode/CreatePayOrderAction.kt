/*
 * When invoked, builds a pay-order request from the held pre-pay order, passing null as the second
 * argument, and starts payment through the view model.
 */
package app.payment.passcode

import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment

internal class CreatePayOrderAction(
    private val viewModel: PayMethodViewModel,
    private val prePayOrder: PrePayOrder,
    private val callback: PayMethodFragment.PaymentCallback
) : () -> Unit {

    override fun invoke() {
        viewModel.requestPayInfoAndReallyStartPay(viewModel.buildPayOrderRequest(prePayOrder, null), callback)
    }
}
