/*
 * When a promotion is chosen, emits a ShowPromotion event that carries it through the view model.
 */
package app.payment.passcode

import com.jaldara.cn.services.payment.model.PayMethodItem

internal class PromotionSelectAction(private val viewModel: PayMethodViewModel) : (PayMethodItem.Promotion) -> Unit {

    override fun invoke(it: PayMethodItem.Promotion) {
        viewModel.emitEvent(PayMethodViewModel.PayEvent.ShowPromotion(it))
    }
}
