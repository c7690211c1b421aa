package kotlinx.android.synthetic.main.faq_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for faq_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.webview: android.webkit.WebView
    get() = findViewById(R.id.webview)

val android.app.Activity.web_toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.web_toolbar)

val android.app.Activity.web_appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.web_appbar_layout)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)
