/*
 * Adapts a list of stored-value card records for a spinner and appends one extra trailing row that
 * inflates a separate add-card layout instead of a card. The closed view and the drop-down rows
 * follow the same path: reuse the recycled view only if its tag holds the matching holder type,
 * otherwise inflate and tag a new one, then load artwork through Picasso using the view model's
 * artwork lookup and set the balance text. Only the closed view fills the my-card line, since the
 * drop-down passes null for it.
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
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.ui.order.OrderReloadViewModel
import com.jaldara.uikit.adapter.SpinnerListAdapter

import io.realm.RealmResults

class GiftCardTransferBalanceCardsSpinnerAdapter(
        private val mActivity: BaseActivity,
        private val mVm: OrderReloadViewModel,
        private val mCards: RealmResults<SvcModel>,
        private val mPicasso: Picasso
) : SpinnerListAdapter<SvcModel>(mCards) {

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(mActivity)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = null
        // With three cards, count is 4, so position 3 is the add row and positions 0 to 2 index
        // mCards directly; the add row is always freshly inflated and never taken from
        // convertView.
        if (position == count - 1) { // additional entry for adding new card
            view = mInflater.inflate(R.layout.item_gift_cards_spinner_drop_down_view_goto_add, parent, false)
        } else {
            val card = mCards[position] as SvcModel

            // A recycled view may be the add row (no holder tag) or a view of the other holder
            // type, so it is reused only when its tag is a ViewHolder; otherwise the casts below
            // would fail.
            if (convertView == null || convertView.tag !is ViewHolder) {
                view = mInflater.inflate(R.layout.item_reload_cards_spinner_view, parent, false)
                view.tag = ViewHolder(view)
            } else {
                view = convertView
            }
            renderImage(card, (view.tag as ViewHolder).artwork)
            renderText(card, (view.tag as ViewHolder).balance, (view.tag as ViewHolder).myCard)
        }
        return view!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View? = null
        if (position == count - 1) { // additional entry for adding new card
            view = mInflater.inflate(R.layout.item_gift_cards_spinner_drop_down_view_goto_add, parent, false)
        } else {
            val card = mCards[position] as SvcModel
            // Same check as in getView, but against DropDownViewHolder, because closed and
            // drop-down rows use different layouts and holders.
            if (convertView == null || convertView.tag !is DropDownViewHolder) {
                view = mInflater.inflate(R.layout.item_gift_cards_spinner_drop_down_view, parent, false)
                view.tag = DropDownViewHolder(view)
            } else {
                view = convertView
            }
            renderImage(card, (view.tag as DropDownViewHolder).artwork)
            renderText(card, (view.tag as DropDownViewHolder).balance, null)
        }
        return view!!
    }

    /**
     * The extra 1 is the add row, so with zero cards the count is 1 and only the add row is shown.
     */
    override fun getCount(): Int = mCards.size + 1

    override fun getItemId(position: Int): Long {
        // The add row reports id 0; a card whose id is null also falls back to 0 below, so both
        // can share that id.
        if (position == count - 1) {
            return 0
        }
        return mCards[position]?.id?.toLong() ?: 0
    }

    private fun renderImage(card: SvcModel, artwork: ImageView) {
        // When no artwork model matches the card id and the list code, Picasso cancels the view's
        // request and sets the null placeholder, so the image is cleared.
        mPicasso.load(mVm.findArtworkModel(card.id, ImageSize.LIST.code)?.url).fit().into(artwork)
    }

    private fun renderText(card: SvcModel, balance: TextView, myCard: TextView?) {
        // The balance is shown after the currency string resource, for example the resource text
        // followed by the balance value.
        balance.setText(mActivity.getString(R.string.yuan_money) + card.balance.toString())
        myCard?.let {
            // The my-card text takes the last four digits from CardUtil as its format argument.
            it.text = String.format(mActivity.getString(R.string.T_My_Card), CardUtil.getLast4Digits(card.id))
        }
    }

    /**
     * The holder caches the child lookups, so rebinding a recycled view skips findViewById.
     */
    internal class ViewHolder(val view: View) {
        val artwork = view.findViewById<ImageView>(R.id.image_artwork)
        val balance = view.findViewById<TextView>(R.id.text_balance)
        val myCard = view.findViewById<TextView>(R.id.text_my_card)
    }

    internal class DropDownViewHolder(val view: View) {
        val artwork = view.findViewById<ImageView>(R.id.image_artwork)
        val balance = view.findViewById<TextView>(R.id.text_balance)
    }
}
