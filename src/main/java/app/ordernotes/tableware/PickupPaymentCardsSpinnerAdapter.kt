package app.ordernotes.tableware

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.util3.onNoDoubleClick
import app.gif.GlideLoader
import app.mop.pickup.MOPEntry
import app.mop.ui2.DecimalUtils
import app.pickup.navigation.AppNavigator
import app.service.config.ImageSize

import com.jaldara.cn.mop.R
import com.jaldara.cn.services.giftcard.model.SvcModel

import app.base.adapter.BaseSpinnerAdapter

/**
 * Shows one entry per card plus a trailing footer entry added by setCards. The footer opens the
 * card page and is never shown as the selection.
 */
class PickupPaymentCardsSpinnerAdapter(private val listener: SpinnerListener?) :
    BaseSpinnerAdapter<SvcModel>(emptyList()), AppNavigator {

    /**
     * Fetched once, when the adapter is constructed.
     */
    private val mopDataManager = MOPEntry.instance().mopDataManager
    private val items = mutableListOf<Svc>()


    /**
     * Only compared against 100000 in showBalance; any larger value marks every balance as
     * insufficient.
     */
    var balanceLimit = 0

    /**
     * Copied onto the entries only in setCards, so a change takes effect at the next setCards
     * call.
     */
    var enabled = true
    var artworkHidden = false


    private fun bindFooter(view: View, isFooter: Boolean) {
        view.apply {
            visibility = if (isFooter) View.VISIBLE else View.GONE
            // Opens the card page even when the cards are disabled.
            setOnClickListener {
                goToCardPage(context)
            }
        }
    }

    private fun bindDropDownArtwork(item: Svc, holder: DropDownViewHolder) {
        // With no artwork model for this id nothing is loaded, and the image keeps its current
        // content.
        mopDataManager.getSvcArtworkModel(item.id, ImageSize.LIST.code)?.apply {
            GlideLoader.with(holder.itemView.context)
                .loadString(url)
                .apply {
                    placeholderRes(R.drawable.placeholder_gift_card_new)
                    fitCenter()
                    into(holder.artworkImage)
                }
        }
    }

    private fun bindArtwork(item: Svc, holder: SpinnerViewHolder) {
        mopDataManager.getSvcArtworkModel(item.id, ImageSize.LIST.code)?.apply {
            GlideLoader.with(holder.itemView.context)
                .loadString(url)
                .apply {
                    placeholderRes(R.drawable.placeholder_gift_card_new)
                    fitCenter()
                    into(holder.artworkImage)
                }
        }
    }


    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {


        val item = items[position]
        // The last position is always the footer appended by setCards. It gets its own layout and
        // no balance.
        val isFooter = items.size - 1 == position
        val view: View
        if (isFooter) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pickup_spinner_drop_down_view_footer, parent, false)
            bindFooter(view, isFooter)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pickup_spinner_drop_down_view, parent, false)
            val holder = DropDownViewHolder(view)
            bindDropDownArtwork(item, holder)
            showBalance(item, holder.balanceText)

        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // The footer entry is never shown as the selection; show the first card instead
        val item = items[if (items.size - 1 == position) 0 else position]
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.mop_item_delivery_gift_cards_spinner_view, parent, false)
        // Reuses a holder kept in the view's tag when there is one; otherwise looks the views up
        // again.
        val holder = view.tag as? SpinnerViewHolder ?: SpinnerViewHolder(view)

        bindArtwork(item, holder)
        showBalance(item, holder.balanceText)

        // Each entry's enable comes from the adapter-wide flag at the last setCards call.
        if (item.enable) {

            holder.balanceText.setTextColor(
                view.context.resources.getColor(R.color.black_87)
            )
            holder.disabledCard.visibility = View.GONE
            holder.downArrow.visibility = View.VISIBLE
            // Hidden when artworkHidden is set, even for an enabled card.
            holder.infoCard.visibility = if (artworkHidden) View.GONE else View.VISIBLE
            // The layout and the info card send the same click to the listener, which may be null.
            holder.layout.onNoDoubleClick {

                listener?.onLayoutClick()
            }
            holder.infoCard.onNoDoubleClick {

                listener?.onLayoutClick()
            }

        } else {

            holder.balanceText.setTextColor(
                view.context.resources.getColor(R.color.black_12)
            )
            holder.disabledCard.visibility = View.VISIBLE
            holder.downArrow.visibility = View.GONE
            holder.infoCard.visibility = View.GONE
        }
        return view
    }

    private fun showBalance(item: Svc, balanceText: TextView) {
        // The comparison is strict: 100000 shows the amount alone, while 100001 adds the
        // insufficient-balance text.
        if (balanceLimit > 100000) {
            val result = balanceText.context.getString(
                R.string.delivery_cart_price,
                DecimalUtils.formatDecimal(item.balance)
            ) + balanceText.context.getString(
                R.string.pickup_cart_price_insufficient_balance
            )
            balanceText.text = result
        } else {
            balanceText.text = balanceText.context.getString(
                R.string.delivery_cart_price,
                DecimalUtils.formatDecimal(item.balance)
            )
        }

    }


    class DropDownViewHolder(val itemView: View) {
        val artworkImage: ImageView = itemView.findViewById(R.id.image_artwork)
        val balanceText: TextView = itemView.findViewById(R.id.text_balance)
    }

    class SpinnerViewHolder(val itemView: View) {
        val layout: ConstraintLayout = itemView.findViewById(R.id.image_artwork_layout)
        val artworkImage: ImageView = itemView.findViewById(R.id.image_artwork_image)
        val balanceText: TextView = itemView.findViewById(R.id.balance)
        val disabledCard: CardView = itemView.findViewById(R.id.image_artwork_disabled)
        val infoCard: CardView = itemView.findViewById(R.id.image_artwork_info)
        val downArrow: AppCompatImageView = itemView.findViewById(R.id.image_down)
    }

    /**
     * enable defaults to true, but setCards overwrites it for every entry.
     */
    data class Svc(
        var id: String,
        var balance: Double = 0.0,
        var enable: Boolean = true
    )

    // 数据
    fun setCards(mData: List<SvcModel>) {
        /**
         * Rebuilds the list as the cards plus an empty footer entry, so the count is always the
         * input size plus one. For an empty input the footer is the only entry, and getView at
         * position 0 shows it.
         */
        items.clear()
        items.addAll(mData.map { Svc(it.id, it.balance) })
        items.add(Svc("", 0.0))
        /**
         * Used only for its side effect; the footer entry gets the flag too.
         */
        items.map { it.apply { this.enable = this@PickupPaymentCardsSpinnerAdapter.enabled } }
        setData(dataList)
    }

    interface SpinnerListener {
        fun onLayoutClick()
    }
}
