/*
 * Shows the gift cards that LibraQrViewModel finds as a spinner list, with one extra "add gift
 * card" entry after the last card. Card positions run from 0 to n-1, and position n is the add
 * entry. getCount, getView, getDropDownView and getItemId each run vm.findGiftCards() again, so
 * positions follow whatever that query returns at the moment of the call. Row views are reused
 * through holders kept in the view tag. Artwork is loaded through Picasso, and the balance is
 * shown as text with a currency prefix.
 */
package com.jaldara.cn.ui.pay

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import app.service.config.ImageSize
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.uikit.adapter.SpinnerListAdapter

/**
 * The base adapter receives the query result, but the overrides below read the card list from the
 * view model themselves.
 */
class LibraQrSpinnerAdapter(private val activity: Activity, private val vm: LibraQrViewModel, private val mPicasso: Picasso) :
        SpinnerListAdapter<SvcModel>(vm.findGiftCards()) {

    /**
     * The inflater is created from the activity the first time a view is inflated.
     */
    private val mInflater : LayoutInflater by lazy { LayoutInflater.from(activity) }

    /**
     * With 2 cards, count is 3: positions 0 and 1 bind cards, and position 2 inflates the add
     * entry.
     */
    override fun getView(position:Int, view: View?, parent: ViewGroup?) : View {

        // The last position is the "add gift card" entry
        if (position == count -1) {
            var v : View = mInflater.inflate(R.layout.item_gift_cards_spinner_drop_down_view_goto_add, parent, false)
            return v
        }

        // The add-entry check above keeps position below the number of cards here.
        val card = vm.findGiftCards()[position] as SvcModel
        val vh: ViewHolder

        // The add-entry view never gets a tag, so a recycled add-entry view fails this check and a
        // card layout is inflated instead.
        if (view is View && view.tag is ViewHolder) {
            vh = view.tag as ViewHolder
            renderArtwork(card, vh)
            renderBalance(card, vh.balance)
            return view
        }

        var v : View = mInflater.inflate(R.layout.item_gift_cards_spinner_view, parent, false)
        vh = ViewHolder(v)
        // Storing the holder in the tag lets the next call with this view skip inflation and
        // findViewById.
        v.tag = vh
        renderArtwork(card, vh)
        renderBalance(card, vh.balance)
        return v
    }

    /**
     * Drop-down rows follow the same steps as getView, with their own layouts and holder type; the
     * separate holder class keeps a closed-view row from being rebound here.
     */
    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {

        if (position == count -1) {
            var v : View = mInflater.inflate(R.layout.item_gift_cards_spinner_drop_down_view_goto_add, parent, false)
            return v
        }

        val card = vm.findGiftCards()[position] as SvcModel
        val vh: DropDownViewHolder

        if (view is View && view.tag is DropDownViewHolder) {
            vh = view.tag as DropDownViewHolder
            renderArtwork(card, vh)
            renderBalance(card, vh.balance)
            return view
        }

        var v : View = mInflater.inflate(R.layout.item_gift_cards_spinner_drop_down_view, parent, false)
        vh = DropDownViewHolder(v)
        v.tag = vh
        renderArtwork(card, vh)
        renderBalance(card, vh.balance)
        return v

    }

    /**
     * The + 1 is the add entry, so with no cards the count is 1 and only the add entry shows.
     */
    override fun getCount(): Int {
        return vm.findGiftCards().count() + 1
    }

    /**
     * The add entry reports id 0; for cards, String.toLong parses the card id as a decimal number
     * and throws NumberFormatException if it is not one.
     */
    override fun getItemId(position: Int): Long {
        if (position == count -1) {
            return 0
        }

        val card = vm.findGiftCards()[position] as SvcModel
        return card.id.toLong()
    }

    /**
     * Looks up LIST-size artwork for the card; when there is no record, Picasso is not called and
     * the ImageView keeps whatever it showed before.
     */
    private fun renderArtwork(card: SvcModel, vh: ViewHolder) {
        val artwork = vm.findSvcArtworkModel(card.id, ImageSize.LIST.code)
        if (artwork != null) {
            mPicasso
                    .load(artwork.url)
                    .placeholder(R.drawable.placeholder_gift_card_new)
                    .fit()
                    .into(vh.artwork)
        }
    }

    /**
     * Same body as the ViewHolder overload, for drop-down rows.
     */
    private fun renderArtwork(card: SvcModel, vh: DropDownViewHolder) {
        val artwork = vm.findSvcArtworkModel(card.id, ImageSize.LIST.code)
        if (artwork != null) {
            mPicasso
                    .load(artwork.url)
                    .placeholder(R.drawable.placeholder_gift_card_new)
                    .fit()
                    .into(vh.artwork)
        }
    }

    private fun renderBalance(card: SvcModel, vh: TextView) {
        // Joins the currency string and the balance with no separator.
        vh.text = "${activity.getString(R.string.yuan_money)}${card.balance}"
    }

    /**
     * Both holder types need image_artwork and text_balance in their layouts, otherwise
     * findViewById yields null for these non-null fields.
     */
    class ViewHolder(val view: View) {
        val artwork: ImageView = view.findViewById(R.id.image_artwork)
        val balance: TextView = view.findViewById(R.id.text_balance)
    }

    class DropDownViewHolder(val view: View) {
        val artwork: ImageView = view.findViewById(R.id.image_artwork)
        val balance: TextView = view.findViewById(R.id.text_balance)
    }
}
