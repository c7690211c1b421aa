/*
 * Exposes the views of settings_change_password_activity as extension properties on any Activity,
 * each getter calling findViewById with its R.id on every read and caching nothing. The three
 * EditText getters and the three TextInputLayout getters are separate lookups, so setting an error
 * on a layout goes through its own getter.
 */
package kotlinx.android.synthetic.main.settings_change_password_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for settings_change_password_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.old_password_edit_text: android.widget.EditText
    get() = findViewById(R.id.old_password_edit_text)

val android.app.Activity.new_password_edit_text: android.widget.EditText
    get() = findViewById(R.id.new_password_edit_text)

val android.app.Activity.confirm_new_password_edit_text: android.widget.EditText
    get() = findViewById(R.id.confirm_new_password_edit_text)

/**
 * The layout getters run confirm, new, old, the reverse of the EditText order above, and this
 * order has no effect on the lookups.
 */
val android.app.Activity.confirm_new_password_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.confirm_new_password_text_input_layout)

val android.app.Activity.new_password_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.new_password_text_input_layout)

val android.app.Activity.old_password_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.old_password_text_input_layout)
