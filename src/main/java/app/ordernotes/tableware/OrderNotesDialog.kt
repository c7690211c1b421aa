/*
 * Specializes PaymentMethodAdapter so that it supplies its own pickup card spinner adapter. The
 * spinner instance is created once, and setting isSvcEnabled pushes the parent's current
 * selection, loading flag and card list into it.
 */
package app.ordernotes.tableware

import androidx.fragment.app.FragmentActivity
import app.cart.adapter.PaymentMethodAdapter
import app.mop.tracking.PickupPaymentManager

class OrderNotesDialog(activity: FragmentActivity) : PaymentMethodAdapter(activity) {

    /**
     * Built once and returned by svcAdapter, so the settings made by setting isSvcEnabled land on
     * this same instance.
     */
    private val ppcSpinnerAdapter = PickupPaymentCardsSpinnerAdapter(
        object : PickupPaymentCardsSpinnerAdapter.SpinnerListener {
            // Forwards taps on the spinner layout to the parent's cardInfoListener.
            override fun onLayoutClick() {
                cardInfoListener.invoke()
            }
        }
    )

    /**
     * Reads always come from PickupPaymentManager, so a value written here is not what the getter
     * returns afterwards.
     */
    override var isSvcEnabled: Boolean
        get() = PickupPaymentManager.isSvcPaymentEnabled()
        set(enabled) {
            // Copies the parent's current state into the spinner adapter, so it reflects whatever
            // that state is at the moment of the write.
            with(svcAdapter()) {
                this.enabled = enabled
                balanceLimit = this@OrderNotesDialog.selectedIndex
                isArtworkHidden = this@OrderNotesDialog.isLoading
                cards = this@OrderNotesDialog.svcModels
            }
        }

    override fun svcAdapter(): PickupPaymentCardsSpinnerAdapter {
        return ppcSpinnerAdapter
    }
}
