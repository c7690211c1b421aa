package kotlinx.android.synthetic.main.register_terms_and_conditions_activity.view

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for register_terms_and_conditions_activity
// (views looked up by id in the view that holds the layout).

val android.view.View.webview_activity: android.webkit.WebView
    get() = findViewById(R.id.webview_activity)

val android.view.View.register_terms_and_conditions_activity: android.view.View
    get() = findViewById(R.id.register_terms_and_conditions_activity)
