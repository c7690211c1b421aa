package kotlinx.android.synthetic.main.layout_level_progress_bar.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.ui.view.MilestoneView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for layout_level_progress_bar
// (views looked up by id in the view that holds the layout).

val View.cl_level_bar: ConstraintLayout
    get() = findViewById(R.id.cl_level_bar)

val View.gold_milestone: MilestoneView
    get() = findViewById(R.id.gold_milestone)

val View.green_milestone: MilestoneView
    get() = findViewById(R.id.green_milestone)

val View.level_progressbar: ProgressBar
    get() = findViewById(R.id.level_progressbar)

val View.progressbar_popup: TextView
    get() = findViewById(R.id.progressbar_popup)

val View.welcome_milestone: MilestoneView
    get() = findViewById(R.id.welcome_milestone)
