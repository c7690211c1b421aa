package kotlinx.android.synthetic.main.stores_navigation_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for stores_navigation_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.stores_navigation_activity: android.view.View
    get() = findViewById(R.id.stores_navigation_activity)
