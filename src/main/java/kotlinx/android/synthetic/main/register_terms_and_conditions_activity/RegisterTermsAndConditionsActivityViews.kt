package kotlinx.android.synthetic.main.register_terms_and_conditions_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for register_terms_and_conditions_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.webview: android.webkit.WebView
    get() = findViewById(R.id.webview)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.coordinator_layout: android.widget.LinearLayout
    get() = findViewById(R.id.coordinator_layout)

val android.app.Activity.text_view: android.widget.TextView
    get() = findViewById(R.id.text_view)

val android.app.Activity.scroll_view: androidx.core.widget.NestedScrollView
    get() = findViewById(R.id.scroll_view)
