package kotlinx.android.synthetic.main.webview_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for webview_activity
// (views looked up by id in the activity).

val android.app.Activity.webview: com.jaldara.cn.core.custom.ObservableWebView
    get() = findViewById(R.id.webview)

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)
