package kotlinx.android.synthetic.main.home_main_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for home_main_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.home_main_activity: android.view.View
    get() = findViewById(R.id.home_main_activity)
