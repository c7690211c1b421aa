package kotlinx.android.synthetic.main.msr_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for msr_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.msr_activity: android.view.View
    get() = findViewById(R.id.msr_activity)
