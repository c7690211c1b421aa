/*
 * Shows a list of pickup coupons as cards in a RecyclerView, each with a title, an expiry text, an
 * icon and an Apply or Remove button. setData swaps in a new list and redraws every row.
 * onBindViewHolder fills each card, gets an icon URL from the fragment's view model and loads it
 * with Picasso, then styles the card by coupon state. Button taps go to the single listener set
 * through addItemClickListener.
 */
package com.jaldara.cn.mop.ui

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupCoupons
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.onNoDoubleClick

import java.util.ArrayList

/**
 * The list defaults to an empty ArrayList, so getItemCount returns 0 until setData supplies
 * coupons.
 */
class RewardsAdapter(private val mActivity: AppCompatActivity, private val mFragment: MyRewardsFragment, private var mCoupons: List<PickupCoupons> = ArrayList()) : RecyclerView.Adapter<RewardsAdapter.ViewHolder>() {

    /**
     * Stays null until addItemClickListener runs, and the safe calls in the click handlers make
     * taps do nothing until then.
     */
    private var mItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun apply(coupons: PickupCoupons)
        fun remove(coupons: PickupCoupons)
    }

    /**
     * Each view lookup is lazy, so findViewById runs once per holder on first access and the
     * result is reused on later binds.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView by lazy { view.findViewById<CardView>(R.id.card_view) }
        val textTitle: TextView by lazy { view.findViewById<TextView>(R.id.text_title) }
        val textExpiresDate: TextView by lazy { view.findViewById<TextView>(R.id.text_expires_date) }
        val image: ImageView by lazy { view.findViewById<ImageView>(R.id.image) }
        val buttonApply: Button by lazy { view.findViewById<Button>(R.id.button_apply) }
        val buttonRemove: Button by lazy { view.findViewById<Button>(R.id.button_remove) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_pickup_rewards, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mCoupons.size
    }

    /**
     * Stores the given list reference and rebinds all rows through notifyDataSetChanged.
     */
    fun setData(coupons: List<PickupCoupons>) {
        mCoupons = coupons
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mCoupons[position]
        // Uniform auto-size is turned on first, then limited to 12–15 sp in steps of 2, which
        // gives the sizes 12 and 14.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.textTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // sizes in sp
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.textTitle, 12, 15, 2, TypedValue.COMPLEX_UNIT_SP)
        holder.textTitle.text = item.coupon_name
        holder.textExpiresDate.text = item.end_time
        // The icon URL comes through a callback, and a null URL leaves the ImageView as it is.
        mFragment.vm.getRewardIcon(item.benifitId) { iconUrl ->
            iconUrl?.let {
                // The image is resized to 129 dp on each side, converted to pixels.
                Picasso.with(mActivity)
                        .load(it)
                        .resize(UiUtil.dpToPx(129), UiUtil.dpToPx(129))
                        .into(holder.image)
            }
        }
        when {
            // A FEASIBLE coupon shows an enabled Apply button on a white, fully opaque card.
            item.state == "FEASIBLE" -> {
                holder.buttonApply.visibility = View.VISIBLE
                holder.buttonRemove.visibility = View.GONE
                holder.buttonApply.isEnabled = true
                holder.itemView.alpha = 1F
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            }
            // A CHOSEN coupon hides Apply and shows Remove instead.
            item.state == "CHOSEN" -> {
                holder.buttonApply.visibility = View.GONE
                holder.buttonRemove.visibility = View.VISIBLE
                holder.buttonApply.isEnabled = true
                holder.itemView.alpha = 1F
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            }
            else -> {
                // Any other state, including an unexpected one, shows a disabled Apply button at
                // 60% opacity on a black_12 background.
                holder.buttonApply.visibility = View.VISIBLE
                holder.buttonRemove.visibility = View.GONE
                holder.buttonApply.isEnabled = false
                holder.itemView.alpha = 0.6F
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.black_12))
            }
        }
        // The coupon is read from mCoupons when the button is tapped, using the position captured
        // during this bind.
        holder.buttonApply.onNoDoubleClick {
            mItemClickListener?.apply(mCoupons[position])
        }
        holder.buttonRemove.onNoDoubleClick {
            mItemClickListener?.remove(mCoupons[position])
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun addItemClickListener(itemListener: OnItemClickListener) {
        mItemClickListener = itemListener
    }

}
