/*
 * Maps the payment SDK's result onto the fragment's payment callback. A success is logged, tracked
 * as a cashier success event and reported through onCancel. A failure is logged and then either
 * reported through onSuccess or wrapped in a PaymentException.
 */
package app.payment.passcode

import app.logging.Logger
import app.payment.error.PaymentException
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment

internal class FmPayCallback(
    private val callback: PayMethodFragment.PaymentCallback,
    private val viewModel: PayMethodViewModel
) : IFmCallback() {
    override fun onFmPaySuccess(response: FmPayResponse) {
        Logger.step("[Payment]: pay with fm success $response")
        viewModel.trackPaymentEvent("Cashier_payment_success")
        callback.onCancel()
    }

    override fun onFmPayFail(errorMsg: FmErrorMsg) {
        Logger.step("[Payment]: pay with fm fail $errorMsg")

        // Codes 2004, 3004, 3005 and 6001 skip the error path. Any other code, such as 1001,
        // reaches onResult as a PaymentException typed fm.
        when (errorMsg.errCode) {
            "2004",
            "3004",
            "3005",
            "6001" ->
                callback.onSuccess()

            else -> callback.onResult(
                PaymentException(errorMsg.errCode, errorMsg.errMsg, type = "fm")
            )
        }
    }
}
