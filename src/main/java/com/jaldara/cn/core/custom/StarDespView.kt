/*
 * Compound view that inflates star_desp_view into itself, and whose setup fills in level and
 * rewards star counts tinted with the level's star colour. The rewards block shows only for GOLD;
 * other levels keep it invisible, still taking its space. Clicking the alert views reveals the
 * matching description texts, and this view never hides them again.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import kotlinx.android.synthetic.main.star_desp_view.view.*

class StarDespView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.star_desp_view, this, true)
    }

    /**
     * Setup view.
     *
     * @param level [MsrEnv.LEVEL]
     * @param levelPoints int
     * @param rewardsPoints optional, only needed for GOLD
     */
    fun setup(level: MsrEnv.LEVEL, levelPoints: Int, rewardsPoints: Int = 0) {
        levelStarCount.text = levelPoints.toString()
        levelStar.setColorFilter(ContextCompat.getColor(context, level.starColor))

        // INVISIBLE rather than GONE keeps the rewards space, so the layout keeps the same size
        // for every level.
        val rewardsVisibility = if (level == MsrEnv.LEVEL.GOLD) VISIBLE else INVISIBLE
        rewardsDesp.visibility = rewardsVisibility

        if (rewardsVisibility == VISIBLE) {
            // only display for GOLD level
            rewardsStarCount.text = rewardsPoints.toString()
            rewardsStar.setColorFilter(ContextCompat.getColor(context, level.starColor))
        }

        // setOnClickListener replaces any earlier listener, so calling setup again adds no
        // duplicate handlers.
        alert_reward.setOnClickListener {
            reward_star_description.visibility = VISIBLE
            reward_star_title.visibility = VISIBLE
        }

        alert_level.setOnClickListener {
            level_star_description.visibility = VISIBLE
        }
    }
}
