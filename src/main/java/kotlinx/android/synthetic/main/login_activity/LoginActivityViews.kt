/*
 * Exposes the views of login_activity as extension properties on any Activity. Each getter runs
 * findViewById with its R.id on every read and caches nothing, so a view used often should be held
 * in a local.
 */
package kotlinx.android.synthetic.main.login_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for login_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * appbar_layout, toolbar and linear_layout share their names with properties in other packages,
 * and the import decides which one binds.
 */
val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.login_username_or_email_edit_text: android.widget.EditText
    get() = findViewById(R.id.login_username_or_email_edit_text)

val android.app.Activity.login_password_edit_text: android.widget.EditText
    get() = findViewById(R.id.login_password_edit_text)

val android.app.Activity.linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.linear_layout)

val android.app.Activity.login_password_edit_text_visibility_toggle_text_view: android.widget.ToggleButton
    get() = findViewById(R.id.login_password_edit_text_visibility_toggle_text_view)

val android.app.Activity.login_forgot_password_text_view: android.widget.TextView
    get() = findViewById(R.id.login_forgot_password_text_view)
