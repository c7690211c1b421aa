package kotlinx.android.synthetic.main.stores_navigation_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for stores_navigation_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.storesViewPager_scrollView: com.jaldara.cn.ui.stores.TwoStateScrollView
    get() = findViewById(R.id.storesViewPager_scrollView)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.nav_tabs: com.google.android.material.tabs.TabLayout
    get() = findViewById(R.id.nav_tabs)
