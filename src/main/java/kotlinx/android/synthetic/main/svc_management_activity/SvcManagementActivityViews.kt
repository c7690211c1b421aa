/*
 * Extension properties on Activity for the management screen. Each read calls findViewById with
 * the layout's id, so nothing is cached, and a property works only after the activity's content
 * view holds this layout. A missing id fails the non-null return, and a view of another class
 * fails the cast.
 */
package kotlinx.android.synthetic.main.svc_management_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for svc_management_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * This file, the new-card file and the webview file each declare a property with this name in
 * their own package. Which one a call uses depends on the package imported.
 */
val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.balance_text_view: android.widget.TextView
    get() = findViewById(R.id.balance_text_view)

val android.app.Activity.expires_day_text_view: android.widget.TextView
    get() = findViewById(R.id.expires_day_text_view)

val android.app.Activity.image_view: android.widget.ImageView
    get() = findViewById(R.id.image_view)

val android.app.Activity.relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.relative_layout)

val android.app.Activity.to_detach_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.to_detach_linear_layout)

val android.app.Activity.to_transaction_history_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.to_transaction_history_linear_layout)

val android.app.Activity.report_link_text_view: android.widget.TextView
    get() = findViewById(R.id.report_link_text_view)
