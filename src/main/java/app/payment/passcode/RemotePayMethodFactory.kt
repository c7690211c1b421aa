/*
 * A stateless factory that returns a new RechargeAmountSourceImpl on every call.
 */
package app.payment.passcode

import app.giftcard.repo.RechargeAmountSourceImpl

internal object RemotePayMethodFactory : () -> RechargeAmountSourceImpl {
    override fun invoke(): RechargeAmountSourceImpl {
        return RechargeAmountSourceImpl()
    }
}
