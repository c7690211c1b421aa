package kotlinx.android.synthetic.main.activity_tier_level_detail

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.widget.LinearLayout
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for activity_tier_level_detail
// (views looked up by id in the activity's content view).

val Activity.coordinator_root: CoordinatorLayout
    get() = findViewById(R.id.coordinator_root)

val Activity.linear_container: LinearLayout
    get() = findViewById(R.id.linear_container)
