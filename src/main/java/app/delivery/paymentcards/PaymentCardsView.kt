/*
 * Supplies the gift card spinner adapter to the inherited payment method screen and keeps it in
 * step with the SVC pay method switch. Taps on a card reach cardInfoListener through the selection
 * callback. Setting isSvcEnabled pushes the enabled flag, limit and loading state into the
 * adapter, then rebuilds its rows.
 */
package app.delivery.paymentcards

import androidx.fragment.app.FragmentActivity
import app.analytics.mod.PaymentMethodCache
import app.cart.adapter.PaymentMethodAdapter
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.uikit.adapter.SpinnerListAdapter

class PaymentCardsView(activity: FragmentActivity) : PaymentMethodAdapter(activity) {

    val adapter: GiftCardSpinnerAdapter = GiftCardSpinnerAdapter(object : GiftCardSpinnerAdapter.SelectionCallback {
        override fun onSelect() {
            cardInfoListener.invoke()
        }
    })

    override fun svcAdapter(): SpinnerListAdapter<SvcModel> = adapter

    override var isSvcEnabled: Boolean
        get() = PaymentMethodCache.isSvcPayMethodEnabled()
        set(enabled) {
            adapter.apply {
                // The setters run before updateData because updateData copies the enabled flag
                // into each item. The limit and hide flag also only take effect when rows are
                // bound again.
                setEnabled(enabled)
                setBalanceLimit(balanceLimit = selectedIndex)
                setHideBalance(isLoading)
                updateData(svcModels)
            }
        }
}
