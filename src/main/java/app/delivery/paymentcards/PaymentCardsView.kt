package app.delivery.paymentcards

import androidx.fragment.app.FragmentActivity
import app.analytics.mod.PaymentMethodCache
import app.cart.adapter.PaymentMethodAdapter

class PaymentCardsView(activity: FragmentActivity) : PaymentMethodAdapter(activity) {

    /**
     * A tap on an enabled card row in the collapsed spinner is forwarded to cardInfoListener.
     */
    override val adapter: GiftCardSpinnerAdapter = GiftCardSpinnerAdapter(object : GiftCardSpinnerAdapter.SelectionCallback {
        override fun onSelect() {
            cardInfoListener.invoke()
        }
    })

    override fun isSvcEnabled(): Boolean = PaymentMethodCache.isSvcPayMethodEnabled()

    override fun setSvcEnabled(enabled: Boolean) {
        // These flags are set before updateData because updateData copies the current enabled
        // state into every rebuilt item.
        adapter.apply {
            setEnabled(enabled)
            setBalanceLimit(balanceLimit = selectedIndex)
            setHideBalance(isLoading)
            updateData(svcModels)
        }
    }
}
