/*
 * Feeds a spinner of stored-value gift cards. updateData copies each SvcModel into an SvcItem and
 * appends one placeholder item, so after it runs the count is one more than the cards given. In
 * the drop-down that last slot becomes a footer row that opens the gift card catalog, while the
 * collapsed view draws the first card there instead. Both views load artwork by card id through
 * the mod data manager and format the balance against balanceLimit. The collapsed view also
 * switches colours, overlays and click handlers on each item's enabled flag. The setters only
 * store values, so they take effect on the next updateData or redraw.
 */
package app.delivery.paymentcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ModEntry
import app.drarovan.ext.getActivity
import app.util3.onNoDoubleClick
import app.gif.GlideLoader
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.navigation.NavigationProvider
import app.mop.common.format.PriceFormatter
import app.service.config.ImageSize
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.uikit.adapter.SpinnerListAdapter

/**
 * The callback fires only from taps on the artwork or info card of an enabled card in the
 * collapsed view.
 */
class GiftCardSpinnerAdapter(private var callback: SelectionCallback?) :
    SpinnerListAdapter<SvcModel>(emptyList()), NavigationProvider {

    private val modDataManager: DeliveryGroupApi = ModEntry.getInstance().modDataManager
    /**
     * These are the rows counted and drawn, including the trailing placeholder. The base adapter
     * receives the raw SvcModel list without it.
     */
    private val items = mutableListOf<SvcItem>()
    private var enabled = true
    /**
     * When true, the info card of an enabled card is hidden.
     */
    private var hideBalance: Boolean = false
    /**
     * Compared against 100000 in bindPrice to pick the balance text format.
     */
    private var balanceLimit: Int = 0

    override fun getCount(): Int = items.size

    /**
     * A new view is inflated on every call and convertView is ignored, because footer and card
     * rows use different layouts.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val card = items[position]
        // The last item is the footer row
        if (items.size - 1 == position) {
            return LayoutInflater.from(parent.context).inflate(
                R.layout.item_delivery_spinner_drop_down_view_footer, parent, false
            ).apply {
                bindFooter(this, true)
            }
        }

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_delivery_spinner_drop_down_view, parent, false
        )
        val holder = DropDownViewHolder(view)
        bindDropDownArtwork(card, holder)
        bindPrice(card, holder.balanceText)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The footer position shows the first card instead
        var index = position
        // For example, with two cards items has size 3, so position 2 is the placeholder and the
        // collapsed spinner shows card 0 there.
        if (items.size - 1 == position) {
            index = 0
        }
        val card = items[index]
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(
            R.layout.mod_item_delivery_gift_cards_spinner_view, parent, false
        )

        // Reuses a holder stored in the view's tag if one is present. Otherwise the findViewById
        // lookups are run again.
        val holder = if (view.tag is CardViewHolder) {
            view.tag as CardViewHolder
        } else {
            CardViewHolder(view)
        }
        bindItemArtwork(card, holder)
        bindPrice(card, holder.balanceText)

        // Both branches set every visibility and listener, because a recycled convertView keeps
        // whatever the previous bind left on it.
        if (card.enabled) {
            holder.balanceText.setTextColor(view.context.resources.getColor(R.color.black_87))
            holder.disabledCard.visibility = View.GONE
            holder.downArrow.visibility = View.VISIBLE
            holder.infoCard.visibility = if (hideBalance) View.GONE else View.VISIBLE
            // onNoDoubleClick guards against double taps. Both the artwork and the info card open
            // the same selection.
            holder.artworkLayout.onNoDoubleClick { callback?.onSelect() }
            holder.infoCard.onNoDoubleClick { callback?.onSelect() }
        } else {
            holder.balanceText.setTextColor(view.context.resources.getColor(R.color.black_12))
            holder.disabledCard.visibility = View.VISIBLE
            holder.downArrow.visibility = View.GONE
            holder.infoCard.visibility = View.GONE
            // Listeners are removed and clickability turned off so that a recycled view from an
            // enabled card cannot trigger the callback.
            holder.artworkLayout.setOnClickListener(null)
            holder.artworkLayout.isClickable = false
            holder.infoCard.setOnClickListener(null)
            holder.infoCard.isClickable = false
        }
        return view
    }

    fun setHideBalance(hideBalance: Boolean) {
        this.hideBalance = hideBalance
    }

    private fun bindFooter(footer: View, availableCardsExists: Boolean) {
        // Every call shown passes true, so the footer row is always visible.
        footer.visibility = if (availableCardsExists) View.VISIBLE else View.GONE
        footer.setOnClickListener {
            // The catalog opens only when the footer's context resolves to an activity. The click
            // is then reported to Sensors Data tracking.
            footer.context.getActivity()?.let { openGiftCardCatalog(it) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindDropDownArtwork(card: SvcItem, holder: DropDownViewHolder) {
        // Artwork is looked up by card id at list size. If there is none, the drop-down image
        // keeps whatever the inflated layout shows.
        val artwork = modDataManager.getSvcArtworkModel(card.id, ImageSize.LIST.code)
        artwork?.also {
            GlideLoader.with(holder.root.context)
                .loadString(it.url)
                .apply {
                    placeholderRes(R.drawable.placeholder_gift_card_new)
                    fitCenter()
                    into(holder.artwork)
                }
        }
    }

    private fun bindItemArtwork(card: SvcItem, holder: CardViewHolder) {
        val artwork = modDataManager.getSvcArtworkModel(card.id, ImageSize.LIST.code)
        // Unlike the drop-down, a missing artwork falls back to loading the placeholder drawable,
        // so a reused view never shows an earlier card's image.
        artwork?.also {
            GlideLoader.with(holder.root.context)
                .loadString(it.url)
                .apply {
                    placeholderRes(R.drawable.placeholder_gift_card_new)
                    fitCenter()
                    into(holder.artworkImage)
                }
        } ?: GlideLoader.with(holder.root.context).loadResource(R.drawable.placeholder_gift_card_new).into(holder.artworkImage)
    }

    private fun bindPrice(card: SvcItem, balanceText: TextView) {
        // With a limit of 200000 and a balance of 12.5, the text is "12" (truncated by toInt)
        // followed by the insufficient-balance string. With a limit of 0, the balance goes through
        // PriceFormatter.formatDecimalDouble instead.
        if (balanceLimit!! > 100000) balanceText.text =
            balanceText.context.getString(R.string.delivery_cart_price, card.balance.toInt().toString()) + balanceText.context.getString(R.string.delivery_cart_price_insufficient_balance)
        else balanceText.text =
            balanceText.context.getString(R.string.delivery_cart_price, PriceFormatter.formatDecimalDouble(card.balance))
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return this.enabled
    }

    fun setBalanceLimit(balanceLimit: Int) {
        this.balanceLimit = balanceLimit
    }

    override fun updateData(data: List<SvcModel>) {
        items.clear()
        // Only id and balance are copied from each model. Every SvcItem starts out enabled until
        // the next line runs.
        items.addAll(ArrayList<SvcItem>(data.map { SvcItem(it.id, it.balance) }))
        // Trailing placeholder item backs the footer row
        items.add(SvcItem("", 0.0))
        // Every item, the placeholder included, gets the current adapter flag, so setEnabled must
        // be called before updateData to take effect.
        items.forEach { it.enabled = isEnabled() }
        super.updateData(data)
    }

    interface SelectionCallback {
        fun onSelect()
    }

    class DropDownViewHolder(val root: View) {
        val artwork: ImageView = root.findViewById(R.id.image_artwork)
        val balanceText: TextView = root.findViewById(R.id.text_balance)
    }

    class CardViewHolder(val root: View) {
        val artworkLayout: ConstraintLayout = root.findViewById(R.id.image_artwork_layout)
        val artworkImage: ImageView = root.findViewById(R.id.image_artwork_image)
        val balanceText: TextView = root.findViewById(R.id.balance)
        val disabledCard: CardView = root.findViewById(R.id.image_artwork_disabled)
        val infoCard: CardView = root.findViewById(R.id.image_artwork_info)
        val downArrow: AppCompatImageView = root.findViewById(R.id.image_down)
    }

    class SvcItem(
        val id: String,
        val balance: Double = 0.0,
        var enabled: Boolean = true
    ) {
        /**
         * Items are equal when id, balance and enabled all match. Anything that is not an SvcItem
         * falls back to identity equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            when (other) {
                is SvcItem -> {
                    return id == other.id &&
                            balance == other.balance &&
                            enabled == other.enabled
                }
                else -> return super.equals(other)
            }
        }

        /**
         * Hashes the same three fields that equals compares, so equal items give equal hashes.
         */
        override fun hashCode(): Int {
            var result: Int = id.hashCode()
            result = 31 * result + balance.hashCode()
            result = 31 * result + (if (enabled) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Svc(id=$id, balance=$balance, enable=$enabled)"
        }
    }
}
