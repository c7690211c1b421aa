/*
 * Spinner adapter that shows gift cards from a Realm result as rows with artwork and balance, plus
 * one trailing row that inflates an add-card layout. getView and getDropDownView take the same
 * path. The last position returns a newly inflated add layout. Other positions reuse a recycled
 * view whose tag holds the matching holder type, or inflate a new row and attach a holder. The
 * artwork is then loaded through Picasso from a url looked up by the activity's view model, and
 * the balance text is set.
 */
package com.jaldara.cn.ui.pay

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

import io.realm.RealmResults

import kotlin.TypeCastException

class GiftCardsSpinnerAdapter(
    private val mActivity: QrGiftCardActivity,
    private val mData: RealmResults<SvcModel>,
    private val mPicasso: Picasso
) : SpinnerListAdapter<SvcModel>(mData) {

    /**
     * Built on first use from the activity passed in.
     */
    private val mInflater by lazy { LayoutInflater.from(mActivity) }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {

        // count is mData.size + 1, so with 3 cards, positions 0 to 2 are cards and position 3 is
        // the add row, which is always inflated anew.
        if (position == count - 1) {
            return mInflater
                .inflate(R.layout.item_gift_cards_spinner_drop_down_view_goto_add, parent, false)
        }

        val card = mData[position] as SvcModel

        // A recycled add row has no ViewHolder tag, so it falls through and a new card row is
        // inflated.
        if (view != null && view.tag is ViewHolder) {
            (view.tag as ViewHolder).apply {
                renderArtwork(card, artwork)
                renderBalance(card, balance)
            }
            return view
        }

        return mInflater.inflate(R.layout.item_gift_cards_spinner_view, parent, false).apply {
            this.tag = ViewHolder(this).apply {
                renderArtwork(card, artwork)
                renderBalance(card, balance)
            }
        }
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {

        if (position == count - 1) {
            return mInflater
                .inflate(R.layout.item_gift_cards_spinner_drop_down_view_goto_add, parent, false)
        }

        val card = mData[position] as SvcModel

        // Drop-down rows use their own holder type, so a row built by getView is not reused here,
        // and the reverse also holds.
        if (view != null && view.tag is DropDownViewHolder) {
            (view.tag as DropDownViewHolder).apply {
                renderArtwork(card, artwork)
                renderBalance(card, balance)
            }
            return view
        }

        return mInflater.inflate(R.layout.item_gift_cards_spinner_drop_down_view, parent, false).apply {
            this.tag = DropDownViewHolder(this).apply {
                renderArtwork(card, artwork)
                renderBalance(card, balance)
            }
        }
    }

    // One extra row at the end leads to adding a card
    override fun getCount(): Int = mData.size + 1

    /**
     * The add row reports id 0. Card rows parse the id string, so a null id throws at the !! and a
     * non-numeric id throws in toLong.
     */
    override fun getItemId(position: Int): Long {
        return if (position == count - 1) 0 else (mData[position]?.id!!.toLong())
    }

    private fun renderArtwork(card: SvcModel, artwork: ImageView) {

        // A card with a null id throws. If no artwork model matches, the placeholder is shown.
        // With no url Picasso cancels a reused view's pending load and shows the placeholder.
        mPicasso
            .load(mActivity.vm.findSvcArtworkModel(
                card.id ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String"),
                ImageSize.LIST.code)?.url)
            .placeholder(R.drawable.placeholder_gift_card_new)
            .fit()
            .into(artwork)
    }

    private fun renderBalance(card: SvcModel, balance: TextView) {

        // The balance is appended as stored to the yuan_money string, with no number formatting.
        balance.text =    mActivity.getString(R.string.yuan_money) +  card.balance
    }

    /**
     * Caches the artwork and balance views of a closed spinner row and is stored in that row's
     * tag.
     */
    class ViewHolder(val view: View) {

        val artwork = view.findViewById<ImageView>(R.id.image_artwork)
        val balance = view.findViewById<TextView>(R.id.text_balance)
    }

    /**
     * Same lookups as ViewHolder but a separate type, which keeps drop-down rows apart from closed
     * rows during recycling.
     */
    class DropDownViewHolder(val view: View) {

        val artwork = view.findViewById<ImageView>(R.id.image_artwork)
        val balance = view.findViewById<TextView>(R.id.text_balance)
    }
}
