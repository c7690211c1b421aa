package kotlinx.android.synthetic.main.settings_main_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for settings_main_activity
// (views looked up by id in the activity).

val android.app.Activity.drawer_layout: androidx.drawerlayout.widget.DrawerLayout
    get() = findViewById(R.id.drawer_layout)

val android.app.Activity.nav_view: com.google.android.material.navigation.NavigationView
    get() = findViewById(R.id.nav_view)
