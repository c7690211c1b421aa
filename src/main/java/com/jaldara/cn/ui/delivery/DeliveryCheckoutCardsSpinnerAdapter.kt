/*
 * Binds a list of stored-value cards to a spinner. The closed spinner shows the selected card's
 * artwork, a title built from the last four digits of its id, and its balance; each dropdown row
 * shows only artwork and balance. Both paths reuse a passed-in view when its tag holds the
 * matching holder. Both share the artwork loader, which asks the data manager for the card's list
 * artwork url, and the same balance format.
 */
package com.jaldara.cn.ui.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.data.DataManager
import com.jaldara.uikit.adapter.SpinnerListAdapter

class DeliveryCheckoutCardsSpinnerAdapter(private val mData: List<SvcModel>,
                                          private val mDataManager: DataManager): SpinnerListAdapter<SvcModel>(mData) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val item = mData[position]
        val v = view?: LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_gift_cards_spinner_view, parent, false)
        // A recycled view is reused only when its tag already holds a ViewHolder; otherwise a
        // holder is built from the view.
        val vh = if (v.tag is ViewHolder) v.tag as ViewHolder else ViewHolder(v)
        renderArtwork(item, vh.artwork)

        vh.title.text = v.context.getString(R.string.delivery_checkout_my_card, CardUtil.getLast4Digits(item.id))
        // The balance is first turned into its default string form, so the resource receives a
        // string argument rather than a number.
        vh.balance.text = v.context.getString(R.string.delivery_cart_price, "${item.balance}")
        return v
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val item = mData[position]
        // Only a view whose tag holds a DropDownViewHolder is reused, so a view inflated by
        // getView always falls through to a fresh inflate.
        if (view != null && view.tag is DropDownViewHolder) {
            val vh = view.tag as DropDownViewHolder

            renderArtwork(item, vh.artwork)
            val balance = vh.balance
            renderBalance(item, balance)

            return view
        }

        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_cards_spinner_drop_down_view, parent, false)
        val vh = DropDownViewHolder(v).apply {
            // Storing the holder in the tag is what lets the branch above reuse this row next
            // time.
            v.tag = this
        }

        renderArtwork(item, vh.artwork)
        val balance = vh.balance
        renderBalance(item, balance)

        return v
    }

    override fun getCount(): Int {
        return mData.size
    }


    private fun renderArtwork(card: SvcModel, artwork: ImageView) {
        // A card with no list artwork model gets the placeholder. While loading, the
        // placeholder shows, and fit() scales the image to the view's measured size.
        // With no url Picasso cancels a reused view's pending load and shows the placeholder.
        Picasso.with(artwork.context)
                .load(mDataManager.getSvcArtworkModel(card.id, ArtworkEnv.Svc.LIST.code)?.url)
                .placeholder(R.drawable.placeholder_gift_card_new)
                .fit()
                .into(artwork)
    }

    /**
     * Uses the same format as getView's balance line, so the closed spinner and its rows show the
     * same balance text.
     */
    private fun renderBalance(it: SvcModel, balance: TextView) {
        balance.text = balance.context.getString(R.string.delivery_cart_price, "${it.balance}")
    }

    class ViewHolder(view: View) {
        val artwork: ImageView = view.findViewById(R.id.image_artwork)
        val title: TextView = view.findViewById(R.id.title)
        val balance: TextView = view.findViewById(R.id.balance)
    }

    /**
     * The balance view id here differs from ViewHolder's, matching the dropdown layout.
     */
    class DropDownViewHolder(view: View) {
        val artwork: ImageView = view.findViewById(R.id.image_artwork)
        val balance: TextView = view.findViewById(R.id.text_balance)
    }
}
