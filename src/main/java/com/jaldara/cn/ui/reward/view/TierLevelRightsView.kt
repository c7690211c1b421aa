/*
 * Shows the set of right icons for a tier level and reports taps on them as a position index. The
 * level comes from the tierLevel attribute at construction and can change through setTierLevel,
 * which rebuilds the children only when the level differs. WELCOME inflates one layout with three
 * clickable icons, and every other level inflates another with four. The view itself handles
 * clicks for every icon, mapping each id to an index before forwarding it to the listener, if one
 * is set.
 */
package com.jaldara.cn.ui.reward.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.util.UiUtil

import kotlin.jvm.JvmOverloads

class TierLevelRightsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var tierLevel: MsrEnv.LEVEL
    private var itemClickListener: OnTierLevelRightItemClickListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TierLevelRightsView, defStyleAttr, 0)
        tierLevel = MsrEnv.LEVEL.valueOf(typedArray.getInt(R.styleable.TierLevelRightsView_tierLevel, MsrEnv.LEVEL.WELCOME.ordinal))
        typedArray.recycle()
        // Side padding is the common margin and the bottom gets 48 dp; the top stays 0.
        this.setPadding(resources.getDimensionPixelSize(R.dimen.common_margin), 0,
                resources.getDimensionPixelSize(R.dimen.common_margin), UiUtil.dpToPx(48))
        addChildView()
    }

    override fun onClick(v: View) {
        // Indexes are positions within the inflated layout: the welcome icons map to coupon 0,
        // green VIP 1, cake 2, and the gold icons to free drink 0, e-gold card 1, gold cake 2,
        // anniversary 3. Any other id falls back to 0.
        val index = when (v.id) {
            R.id.cake_right, R.id.gold_cake_right -> 2
            R.id.coupon_right, R.id.free_drink_right -> 0
            R.id.e_gold_card_right, R.id.green_vip_right -> 1
            R.id.anniversary_coupon_right -> 3
            else -> 0
        }
        // With no listener set the tap is dropped.
        itemClickListener?.onItemClick(index, v)
    }

    private fun addChildView() {
        // Clearing first keeps a level change from stacking a second inflated layout on top of the
        // first.
        removeAllViews()
        if (tierLevel == MsrEnv.LEVEL.WELCOME) {
            LayoutInflater.from(context).inflate(R.layout.layout_tier_level_green_rights, this)

            findViewById<AppCompatImageView>(R.id.cake_right).setOnClickListener(this)
            findViewById<AppCompatImageView>(R.id.coupon_right).setOnClickListener(this)
            findViewById<AppCompatImageView>(R.id.green_vip_right).setOnClickListener(this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_tier_level_gold_rights, this)

            findViewById<AppCompatImageView>(R.id.free_drink_right).setOnClickListener(this)
            findViewById<AppCompatImageView>(R.id.e_gold_card_right).setOnClickListener(this)
            findViewById<AppCompatImageView>(R.id.anniversary_coupon_right).setOnClickListener(this)
            findViewById<AppCompatImageView>(R.id.gold_cake_right).setOnClickListener(this)
        }
    }

    fun setOnTierLevelRightItemClickListener(listener: OnTierLevelRightItemClickListener) {
        this.itemClickListener = listener
    }

    fun setTierLevel(tierLevel: MsrEnv.LEVEL) {
        // Skipping equal levels avoids re-inflating and re-binding the icons for nothing.
        if (this.tierLevel != tierLevel) {
            this.tierLevel = tierLevel
            addChildView()
        }
    }

    interface OnTierLevelRightItemClickListener {
        fun onItemClick(index: Int, v: View)
    }
}
