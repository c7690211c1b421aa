package kotlinx.android.synthetic.main.svc_holder_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for svc_holder_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.tab_layout: com.google.android.material.tabs.TabLayout
    get() = findViewById(R.id.tab_layout)

val android.app.Activity.recycler_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycler_view)
