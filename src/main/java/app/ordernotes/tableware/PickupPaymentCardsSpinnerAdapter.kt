package app.ordernotes.tableware

import android.view.View
import android.view.ViewGroup
import app.mop.ui.GiftCardSpinnerAdapter
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.uikit.adapter.SpinnerListAdapter

/**
 * The stored-value card spinner of the pickup payment list. The spinner keeps this one adapter,
 * so the cards and flags can change; the rows are the pickup card adapter's (GiftCardSpinnerAdapter),
 * made again whenever the cards are set (set the flags first).
 */
class PickupPaymentCardsSpinnerAdapter(private val listener: SpinnerListener) :
    SpinnerListAdapter<SvcModel>(emptyList()) {

    interface SpinnerListener {
        fun onLayoutClick()
    }

    var enabled = true
    /** The amount to pay: cards below it show as short of balance. */
    var balanceLimit = 0
    /** Hides the card's info while the payment state is not known. */
    var isArtworkHidden = false
    var cards: List<SvcModel> = emptyList()
        set(value) {
            field = value
            rows = makeRows()
            updateData(value)
        }

    private var rows = makeRows()

    private fun makeRows() = GiftCardSpinnerAdapter(cards, enabled, balanceLimit.toDouble(),
        object : GiftCardSpinnerAdapter.OnCardClickListener {
            override fun onCardClick() = listener.onLayoutClick()
        }).apply { setExpanded(isArtworkHidden) }

    override fun getCount(): Int = rows.count

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        rows.getView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        rows.getDropDownView(position, convertView, parent)
}
