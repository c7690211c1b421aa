package kotlinx.android.synthetic.main.login_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for login_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.login_activity: android.view.View
    get() = findViewById(R.id.login_activity)
