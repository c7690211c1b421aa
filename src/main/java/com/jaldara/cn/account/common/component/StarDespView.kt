/*
 * Inflates a star summary layout and, through bindLevel, shows the current star count tinted with
 * the member tier's star colour. The rewards block is shown only for the GOLD tier, with lastYear
 * as its count; for other tiers it is hidden and keeps its earlier text. bindLevel also wires the
 * two alert icons to toggle their description texts between visible and invisible.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.cn.account.R

class StarDespView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.star_desp_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Flips the reward description and title together; any state other than INVISIBLE, GONE
     * included, counts as shown and becomes INVISIBLE.
     */
    private fun onRewardClick(view: View) {
        if (findViewById<TextView>(R.id.reward_star_description).visibility == View.INVISIBLE) {
            findViewById<TextView>(R.id.reward_star_description).visibility = View.VISIBLE
            findViewById<TextView>(R.id.reward_star_title).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.reward_star_description).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.reward_star_title).visibility = View.INVISIBLE
        }
    }

    /**
     * Same toggle for the level description alone.
     */
    private fun onLevelClick(view: View) {
        if (findViewById<TextView>(R.id.level_star_description).visibility == View.INVISIBLE) {
            findViewById<TextView>(R.id.level_star_description).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.level_star_description).visibility = View.INVISIBLE
        }
    }

    fun bindLevel(level: MemberTier, year: Int, lastYear: Int) {
        findViewById<TextView>(R.id.levelStarCount).text = year.toString()
        findViewById<ImageView>(R.id.levelStar).setColorFilter(ContextCompat.getColor(context, level.starColor))
        // INVISIBLE rather than GONE keeps the rewards block's space in the layout.
        val visibility = if (level == MemberTier.GOLD) View.VISIBLE else View.INVISIBLE
        findViewById<LinearLayout>(R.id.rewardsDesp).visibility = visibility
        if (visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.rewardsStarCount).text = lastYear.toString()
            findViewById<ImageView>(R.id.rewardsStar).setColorFilter(ContextCompat.getColor(context, level.starColor))
        }
        // Calling bindLevel again replaces these click listeners rather than adding more.
        findViewById<ImageView>(R.id.alert_reward).setOnClickListener { onRewardClick(it) }
        findViewById<ImageView>(R.id.alert_level).setOnClickListener { onLevelClick(it) }
    }

}
