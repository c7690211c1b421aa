package kotlinx.android.synthetic.main.msr_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for msr_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.viewpager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.viewpager)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.tab_layout: com.google.android.material.tabs.TabLayout
    get() = findViewById(R.id.tab_layout)
