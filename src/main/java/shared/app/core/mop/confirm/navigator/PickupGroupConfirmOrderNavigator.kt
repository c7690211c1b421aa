package shared.app.core.mop.confirm.navigator

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import com.jaldara.cn.services.giftcard.model.SvcModel

/**
 * What PickupGroupConfirmOrderViewModel asks of its screen: the pages it opens and the dialogs it
 * shows. action is a PaymentStatus2 code.
 */
interface PickupGroupConfirmOrderNavigator {
    fun goToOrderDetail(order: PickupOrder? = null, price: Int? = null, payWay: Int? = null, action: Int? = null)
    fun showPartyAd(imageUrl: String)
    fun onApplyRefreshed()
    fun goToSvcCardPage()
    fun showSvcInfoDialog(title: String, description: String)
    fun openH5(title: String, url: String)
    fun goToRewards()
    fun goToStars()
    fun goToCoupons()
    fun checkBeforeSubmit(onChecked: () -> Unit)
    fun goToSvcRecharge(card: SvcModel, amount: Double?)
    fun showVerifyCodeDialog()
    fun showVerifyLimitDialog()
    fun showSvcPassCodeInput(cardId: String, order: PickupSubmittedOrder)
}
