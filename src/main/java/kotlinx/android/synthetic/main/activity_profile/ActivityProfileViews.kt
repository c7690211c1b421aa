/*
 * Gives the profile screen's views as Activity extension properties, each a fresh findViewById
 * search of the window on every read, so repeated use in a loop or scroll callback pays the search
 * each time and a local copy avoids it.
 */
package kotlinx.android.synthetic.main.activity_profile

import android.app.Activity
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.jaldara.cn.ui.view.LevelProgressBar
import com.jaldara.cn.ui.view.SpringBackNestedScrollView
import com.jaldara.cn.ui.view.TierRightsBoardView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for activity_profile
// (views looked up by id in the activity's content view).

val Activity.appbar: AppBarLayout
    get() = findViewById(R.id.appbar)

val Activity.button_back: ImageView
    get() = findViewById(R.id.button_back)

/**
 * button_card and button_modify are typed plain View, so only View methods such as click listeners
 * are reachable without a cast.
 */
val Activity.button_card: View
    get() = findViewById(R.id.button_card)

val Activity.button_modify: View
    get() = findViewById(R.id.button_modify)

val Activity.profile_card_view_rules: TextView
    get() = findViewById(R.id.profile_card_view_rules)

val Activity.profile_gold_progress_bar: RoundCornerProgressBar
    get() = findViewById(R.id.profile_gold_progress_bar)

/**
 * profile_root and root_layout further down are two separate ids that both resolve to a
 * CoordinatorLayout, so each returns its own view.
 */
val Activity.profile_root: CoordinatorLayout
    get() = findViewById(R.id.profile_root)

val Activity.profile_scroll_view: SpringBackNestedScrollView
    get() = findViewById(R.id.profile_scroll_view)

val Activity.profile_star_loading: View
    get() = findViewById(R.id.profile_star_loading)

val Activity.profile_star_spinner: Spinner
    get() = findViewById(R.id.profile_star_spinner)

val Activity.profile_star_spinner_text: TextView
    get() = findViewById(R.id.profile_star_spinner_text)

val Activity.profile_star_tab_layout: TabLayout
    get() = findViewById(R.id.profile_star_tab_layout)

val Activity.profile_star_text_to_loading: TextView
    get() = findViewById(R.id.profile_star_text_to_loading)

val Activity.profile_star_transaction_list: RecyclerView
    get() = findViewById(R.id.profile_star_transaction_list)

val Activity.profile_tier_level: TextView
    get() = findViewById(R.id.profile_tier_level)

val Activity.profile_tier_progressbar: LevelProgressBar
    get() = findViewById(R.id.profile_tier_progressbar)

val Activity.profile_tier_right_board: TierRightsBoardView
    get() = findViewById(R.id.profile_tier_right_board)

val Activity.root_layout: CoordinatorLayout
    get() = findViewById(R.id.root_layout)

val Activity.text_title: TextView
    get() = findViewById(R.id.text_title)

/**
 * toolbar is also declared for Activity in the faq_activity, home_main_activity and
 * include_svc_introduction_overlay packages, so import only one of them per file or the name is
 * ambiguous.
 */
val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * Like each getter here, this one searches the whole window, so if two views share this id the
 * first one found is returned.
 */
val Activity.view_rule_text: TextView
    get() = findViewById(R.id.view_rule_text)
