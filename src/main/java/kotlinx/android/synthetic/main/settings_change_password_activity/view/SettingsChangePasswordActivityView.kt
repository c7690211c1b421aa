package kotlinx.android.synthetic.main.settings_change_password_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for settings_change_password_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.settings_change_password_activity: android.view.View
    get() = findViewById(R.id.settings_change_password_activity)
