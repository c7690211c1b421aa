/*
 * Backs a gift-card spinner. The closed spinner shows one card's artwork and balance. The
 * drop-down lists every card, then a footer row that opens the gift-card screen. The constructor
 * copies each SvcModel into a mutable Svc entry and appends the footer entry, so getCount and both
 * view methods index one list whose last position is the footer. Artwork comes from the MOP data
 * manager through Glide, and both views share the balance text.
 */
package app.mop.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.gif.GlideLoader
import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.MOPEntry
import app.mop.ui2.formatDecimal
import app.pickup.navigation.AppNavigator
import app.service.config.ImageSize
import app.util3.onNoDoubleClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.mop.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.uikit.adapter.SpinnerListAdapter

class GiftCardSpinnerAdapter(
        mData: List<SvcModel>,
        private val hasBalanceCap: Boolean,
        private val balanceThreshold: Double,
        private val listener: OnCardClickListener?
) : SpinnerListAdapter<SvcModel>(mData), AppNavigator {

    interface OnCardClickListener {
        fun onCardClick()
    }

    /**
     * Looked up once per adapter; it supplies artwork models by card id for both kinds of view.
     */
    private val mopDataManager: MopDataManager = MOPEntry.get().mopDataManager
    /**
     * Read only in getView, so a change made through setExpanded appears when the spinner view is
     * next bound.
     */
    private var expanded: Boolean = false

    private val items: MutableList<Svc> = mutableListOf()

    init {
        items.addAll(mData.map { Svc(it.id, it.balance) })
        // The trailing empty entry is the footer of the drop-down list.
        items.add(Svc("", 0.0))
        // Every entry, footer included, gets the same enable value, so either all cards are
        // tappable or none are; only the side effect of map is used.
        items.map { it.enable = hasBalanceCap }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    data class Svc(
            var id: String,
            var balance: Double = 0.0,
            var enable: Boolean = true
    )

    class DropDownViewHolder(view: View) {
        val artworkView = view
        val artworkImage = view.findViewById<ImageView>(R.id.image_artwork)
        val balanceView = artworkView.findViewById<TextView>(R.id.text_balance)
    }

    class SpinnerViewHolder(view: View) {
        val rootView = view
        val artworkLayout = view.findViewById<ConstraintLayout>(R.id.image_artwork_layout)
        val artworkImage = rootView.findViewById<ImageView>(R.id.image_artwork_image)
        val balanceText = rootView.findViewById<TextView>(R.id.balance)
        val disabledCard = rootView.findViewById<CardView>(R.id.image_artwork_disabled)
        val infoCard = rootView.findViewById<CardView>(R.id.image_artwork_info)
        val arrowImage = rootView.findViewById<AppCompatImageView>(R.id.image_down)
    }

    /**
     * Leaves the image untouched when the data manager has no artwork for the id; drop-down rows
     * are freshly inflated, so they keep the layout's own image.
     */
    private fun loadArtwork(item: Svc, holder: DropDownViewHolder) {
        mopDataManager.getSvcArtworkModel(item.id, ImageSize.LIST.code)?.let {
            val loader = GlideLoader.with(holder.artworkView.context).loadString(it.url)
            loader.placeholderRes(R.drawable.placeholder_gift_card_new)
            loader.fitCenter()
            loader.into(holder.artworkImage)
        }
    }

    /**
     * Unlike loadArtwork, this falls back to the placeholder drawable when no artwork model
     * exists, so a reused spinner view does not keep an earlier card's image.
     */
    private fun loadSpinnerArtwork(item: Svc, holder: SpinnerViewHolder) {
        mopDataManager.getSvcArtworkModel(item.id, ImageSize.LIST.code)?.let {
            val loader = GlideLoader.with(holder.rootView.context).loadString(it.url)
            loader.placeholderRes(R.drawable.placeholder_gift_card_new)
            loader.fitCenter()
            loader.into(holder.artworkImage)
        } ?: GlideLoader.with(holder.rootView.context).loadResource(R.drawable.placeholder_gift_card_new).into(holder.artworkImage)
    }

    private fun setBalanceText(item: Svc, view: TextView) {
        // The check compares the card's balance with the adapter-wide threshold. A card below the
        // threshold gets the insufficient-balance suffix.
        if (item.balance < balanceThreshold) {
            // For a threshold of 50.0, a balance of 30.0 gets the suffix, while a balance of
            // exactly 50.0 does not, because the test is strictly less than.
            view.text = view.context.getString(R.string.delivery_cart_price, formatDecimal(item.balance)) +
                    view.context.getString(R.string.pickup_cart_price_insufficient_balance)
        } else {
            view.text = view.context.getString(R.string.delivery_cart_price, formatDecimal(item.balance))
        }
    }

    /**
     * With three cards, positions 0 to 2 show themselves and position 3, the footer, shows card 0.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The footer position shows the first card in the closed spinner.
        val item = if ((items.size - 1) == position) {
            items[0]
        } else {
            items[position]
        }
        val view = convertView
                ?: LayoutInflater.from(parent.context).inflate(R.layout.mop_item_delivery_gift_cards_spinner_view, parent, false)
        // Takes the holder from the view's tag when one is stored there, otherwise builds it from
        // the view.
        val holder = if (view.tag is SpinnerViewHolder) {
            view.tag as SpinnerViewHolder
        } else {
            SpinnerViewHolder(view)
        }

        loadSpinnerArtwork(item, holder)
        setBalanceText(item, holder.balanceText)

        // Enabled cards forward taps on the artwork or info card to the listener and hide the info
        // card while the list is expanded. Disabled cards dim the balance, show the disabled
        // overlay and hide the arrow and info card, with no click listeners attached.
        if (item.enable) {
            holder.artworkLayout.onNoDoubleClick {
                listener?.onCardClick()
            }
            holder.infoCard.onNoDoubleClick {
                listener?.onCardClick()
            }
            holder.balanceText.setTextColor(view.context.resources.getColor(R.color.black_87))
            holder.disabledCard.visibility = View.GONE
            holder.arrowImage.visibility = View.VISIBLE
            holder.infoCard.visibility = if (expanded) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            holder.balanceText.setTextColor(view.context.resources.getColor(R.color.black_12))
            holder.disabledCard.visibility = View.VISIBLE
            holder.arrowImage.visibility = View.GONE
            holder.infoCard.visibility = View.GONE
        }

        return view
    }

    /**
     * Tapping the footer opens the gift-card screen through AppNavigator, then reports the click
     * to the analytics helper. The cast requires the footer to have an Activity context.
     */
    private fun bindFooter(footer: View, isFooter: Boolean) {
        footer.visibility = if (isFooter) View.VISIBLE else View.GONE
        footer.setOnClickListener { v ->
            goToGiftCard(footer.context as Activity)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Each call inflates a new row and ignores convertView. The last position gets the footer
     * layout, and every other position gets a card row with artwork and balance.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val isFooter = (items.size - 1) == position
        return when (isFooter) {
            true -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_pickup_spinner_drop_down_view_footer, parent, false).also {
                    bindFooter(it, isFooter)
                }
            }
            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_pickup_spinner_drop_down_view, parent, false).also {
                    val holder = DropDownViewHolder(it)
                    loadArtwork(item, holder)
                    setBalanceText(item, holder.balanceView)
                }
            }
        }
    }
}
