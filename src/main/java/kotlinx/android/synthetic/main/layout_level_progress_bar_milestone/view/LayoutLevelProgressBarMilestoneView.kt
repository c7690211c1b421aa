package kotlinx.android.synthetic.main.layout_level_progress_bar_milestone.view

import android.view.View
import androidx.cardview.widget.CardView
import android.widget.TextView
import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for layout_level_progress_bar_milestone
// (views looked up by id in the view that holds the layout).

val View.milestone_kernel: View
    get() = findViewById(R.id.milestone_kernel)

val View.milestone_label: TextView
    get() = findViewById(R.id.milestone_label)

val View.milestone_popup: TextView
    get() = findViewById(R.id.milestone_popup)

val View.milestone: CardView
    get() = findViewById(R.id.milestone)
