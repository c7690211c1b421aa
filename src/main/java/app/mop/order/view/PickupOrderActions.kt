/*
 * Declares the calls that order-confirmation logic makes on its host screen: loading and error
 * display, login-gated actions, gift-card payment, submission results, navigation and closing.
 * gotoOrderHistory defaults to no order, type 0, limit -1, the NORMAL status code and no next
 * page.
 */
package app.mop.order.view

import app.mop.pickup.PaymentStatus2
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.services.giftcard.model.SvcModel

interface PickupOrderActions {
    fun showLoading()
    fun runAfterLogin(action: () -> Unit)
    fun refreshOrder()
    fun showError()
    fun payWithGiftCard(card: SvcModel, amount: Double?)
    fun showToast(title: String, message: String)
    fun navigateToPage(pageType: String)
    fun gotoOrderHistory(
        order: PickupOrder? = null,
        type: Int? = 0,
        limit: Int? = -1,
        fromPage: Int? = PaymentStatus2.NORMAL.code,
        nextPage: String? = null
    )
    fun dismissDialog()
    fun submitOrder()
    fun showPaymentResult(title: String, message: String)
    fun onOrderSubmitted(orderId: String, model: PickupSubmittedOrder)
    fun refreshCart()
    fun finishPage()
}
