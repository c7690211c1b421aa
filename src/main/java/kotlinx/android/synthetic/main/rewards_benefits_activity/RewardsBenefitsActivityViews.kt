/*
 * Exposes the views of rewards_benefits_activity as extension properties on any Activity, each
 * getter calling findViewById with its R.id on every read. The progress bar is typed as
 * RoundCornerProgressBar, not the framework ProgressBar, so its progress API is that library's.
 */
package kotlinx.android.synthetic.main.rewards_benefits_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for rewards_benefits_activity
// (views looked up by id in the activity).

val android.app.Activity.viewpager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.viewpager)

val android.app.Activity.progressbar: com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
    get() = findViewById(R.id.progressbar)

val android.app.Activity.tab_layout: com.google.android.material.tabs.TabLayout
    get() = findViewById(R.id.tab_layout)

val android.app.Activity.current_level_card_view_background_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.current_level_card_view_background_linear_layout)

val android.app.Activity.anniversary_date_text_view: android.widget.TextView
    get() = findViewById(R.id.anniversary_date_text_view)

/**
 * your_level_text_view and your_level_text_text_view are two distinct ids and two lookups, so pick
 * by the exact name.
 */
val android.app.Activity.your_level_text_view: android.widget.TextView
    get() = findViewById(R.id.your_level_text_view)

val android.app.Activity.your_level_text_text_view: android.widget.TextView
    get() = findViewById(R.id.your_level_text_text_view)

val android.app.Activity.loyalty_points_to_next_text_view: android.widget.TextView
    get() = findViewById(R.id.loyalty_points_to_next_text_view)
