package kotlinx.android.synthetic.main.star_desp_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for star_desp_view
// (views looked up by id in the view that holds the layout).

val View.levelStarCount: TextView
    get() = findViewById(R.id.levelStarCount)

val View.levelStar: ImageView
    get() = findViewById(R.id.levelStar)

val View.alert_level: ImageView
    get() = findViewById(R.id.alert_level)

val View.level_star_description: TextView
    get() = findViewById(R.id.level_star_description)

val View.rewardsDesp: LinearLayout
    get() = findViewById(R.id.rewardsDesp)

val View.rewardsStarCount: TextView
    get() = findViewById(R.id.rewardsStarCount)

val View.rewardsStar: ImageView
    get() = findViewById(R.id.rewardsStar)

val View.alert_reward: ImageView
    get() = findViewById(R.id.alert_reward)

val View.reward_star_title: TextView
    get() = findViewById(R.id.reward_star_title)

val View.reward_star_description: TextView
    get() = findViewById(R.id.reward_star_description)
