package kotlinx.android.synthetic.main.faq_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for faq_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.view.View.webview_activity: android.webkit.WebView
    get() = findViewById(R.id.webview_activity)

val android.view.View.faq_activity: android.view.View
    get() = findViewById(R.id.faq_activity)

val android.view.View.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)
