/*
 * Shows a remaining-reward count split into separate digit fields for ten-thousands, thousands,
 * hundreds, tens and units. The value comes from an XML attribute at construction or from
 * updateRewardRemaining(), and either way update() redraws every field.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jaldara.cn.R
import kotlinx.android.synthetic.main.view_mini_promotion_rewards_remaining.view.*

class MiniPromotionRewardRemainingView : LinearLayout {

    private var rewardRemaining: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_mini_promotion_rewards_remaining, this)
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MiniPromotionRewardRemainingView).apply {
                rewardRemaining = getInt(0, 0)
                update()
                recycle()
            }
        }
    }

    //  ***************** Public methods ******************
    fun updateRewardRemaining(rewardRemaining: Int) {
        this.rewardRemaining = rewardRemaining
        update()
    }

    private fun update() {
        //reward remain ten thousands
        if (rewardRemaining > DISPLAY_THRESHOLD) {
            mini_promotion_gift_remain_ten_thousands.visibility = View.VISIBLE
            mini_promotion_gift_remain_ten_thousands.text = (rewardRemaining / 10000).toString()
        } else {
            mini_promotion_gift_remain_ten_thousands.visibility = View.GONE
        }

        //reward remain thousands
        mini_promotion_gift_remain_thousand.text = (rewardRemaining % 10000 / 1000).toString()

        //reward remain hundreds
        mini_promotion_gift_remain_hundred.text = (rewardRemaining % 1000 / 100).toString()

        //reward remain tens
        mini_promotion_gift_remain_ten.text = (rewardRemaining % 100 / 10).toString()

        //reward remain individuals
        mini_promotion_gift_remain_individual.text = (rewardRemaining % 10).toString()
    }

    companion object {
        const val DISPLAY_THRESHOLD = 9999
    }
}
