package kotlinx.android.synthetic.main.rewards_benefits_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for rewards_benefits_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.rewards_benefits_activity: android.view.View
    get() = findViewById(R.id.rewards_benefits_activity)
