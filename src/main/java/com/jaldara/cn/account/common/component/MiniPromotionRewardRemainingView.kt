/*
 * Shows a remaining reward count as separate digit text views. The count comes from an XML
 * attribute or from setRewardRemaining, and both paths store the value and call updateDigits to
 * rewrite the views.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.account.R

class MiniPromotionRewardRemainingView : LinearLayout {

    private var rewardRemaining = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.view_mini_promotion_rewards_remaining, this)

        loadAttributes(attrs)
    }

    fun loadAttributes(attrs: AttributeSet?) {

        attrs?.let {

            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MiniPromotionRewardRemainingView)

            // Defaults to 0, which shows 0 in each of the four lower digit views and hides the top
            // view.
            rewardRemaining = styledAttrs.getInt(R.styleable.MiniPromotionRewardRemainingView_reward_remaining, 0)

            updateDigits()

            styledAttrs.recycle()
        }
    }

    // Splits the remaining count into one text view per decimal digit.
    fun updateDigits() {

        // Example: 12345 shows 1, 2, 3, 4, 5. 42 hides the top view and shows 0, 0, 4, 2, so
        // leading zeros stay visible.
        if (rewardRemaining > 9999) {

            findViewById<TextView>(R.id.mini_promotion_gift_remain_ten_thousands).visibility = View.VISIBLE

            // Integer division keeps every higher digit here, so 123456 shows 12 in this one view.
            findViewById<TextView>(R.id.mini_promotion_gift_remain_ten_thousands).text = (rewardRemaining / 10000).toString()

        } else {

            findViewById<TextView>(R.id.mini_promotion_gift_remain_ten_thousands).visibility = View.GONE
        }

        findViewById<TextView>(R.id.mini_promotion_gift_remain_thousand).text = (rewardRemaining % 10000 / 1000).toString()

        findViewById<TextView>(R.id.mini_promotion_gift_remain_hundred).text = (rewardRemaining % 1000 / 100).toString()

        findViewById<TextView>(R.id.mini_promotion_gift_remain_ten).text = (rewardRemaining % 100 / 10).toString()

        findViewById<TextView>(R.id.mini_promotion_gift_remain_individual).text = (rewardRemaining % 10).toString()
    }

    fun setRewardRemaining(rewardRemaining: Int) {

        this.rewardRemaining = rewardRemaining

        updateDigits()
    }
}
