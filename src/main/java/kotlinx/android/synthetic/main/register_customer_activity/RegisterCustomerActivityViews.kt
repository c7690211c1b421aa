/*
 * Exposes the views of register_customer_activity as extension properties on any Activity, so a
 * screen that has set this layout can reach its fields by name. Every getter runs findViewById
 * with its own R.id on each read and keeps nothing, so repeated reads in a loop or text watcher
 * repeat the search. If a getter is read before the layout is set, or on an activity whose content
 * lacks the id, it finds no view.
 */
package kotlinx.android.synthetic.main.register_customer_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for register_customer_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

/**
 * The birthday is split over three separate Spinner lookups for year, month and date. Each returns
 * the widget, not a value, so callers read the selection from each spinner themselves.
 */
val android.app.Activity.birthday_year_spinner: android.widget.Spinner
    get() = findViewById(R.id.birthday_year_spinner)

val android.app.Activity.birthday_month_spinner: android.widget.Spinner
    get() = findViewById(R.id.birthday_month_spinner)

val android.app.Activity.birthday_date_spinner: android.widget.Spinner
    get() = findViewById(R.id.birthday_date_spinner)

/**
 * country_spinner and province_spinner further down are independent lookups, and nothing in these
 * getters links a province list to the chosen country.
 */
val android.app.Activity.country_spinner: android.widget.Spinner
    get() = findViewById(R.id.country_spinner)

/**
 * The name, account and contact fields below are plain EditText lookups. Reading one gives the
 * widget, and the caller must take its text from it.
 */
val android.app.Activity.first_name_edit_text: android.widget.EditText
    get() = findViewById(R.id.first_name_edit_text)

val android.app.Activity.last_name_edit_text: android.widget.EditText
    get() = findViewById(R.id.last_name_edit_text)

val android.app.Activity.user_name_edit_text: android.widget.EditText
    get() = findViewById(R.id.user_name_edit_text)

val android.app.Activity.password_edit_text: android.widget.EditText
    get() = findViewById(R.id.password_edit_text)

/**
 * Confirmation fields are separate widgets from the ones they repeat, and no getter here compares
 * password with confirm_password or email with confirm_email.
 */
val android.app.Activity.confirm_password_edit_text: android.widget.EditText
    get() = findViewById(R.id.confirm_password_edit_text)

val android.app.Activity.email_edit_text: android.widget.EditText
    get() = findViewById(R.id.email_edit_text)

val android.app.Activity.confirm_email_edit_text: android.widget.EditText
    get() = findViewById(R.id.confirm_email_edit_text)

/**
 * Declared as LinearLayout, so callers get LinearLayout members such as orientation without a
 * cast. The same holds for the other getters below whose names end in relative_layout.
 */
val android.app.Activity.phone_validation_block_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.phone_validation_block_relative_layout)

val android.app.Activity.cell_phone_edit_text: android.widget.EditText
    get() = findViewById(R.id.cell_phone_edit_text)

val android.app.Activity.phone_validation_edit_text: android.widget.EditText
    get() = findViewById(R.id.phone_validation_edit_text)

val android.app.Activity.address_edit_text: android.widget.EditText
    get() = findViewById(R.id.address_edit_text)

val android.app.Activity.city_edit_text: android.widget.EditText
    get() = findViewById(R.id.city_edit_text)

val android.app.Activity.postal_code_edit_text: android.widget.EditText
    get() = findViewById(R.id.postal_code_edit_text)

/**
 * The two gender boxes and the two language boxes are four independent CheckBox lookups, and
 * nothing here makes checking one clear its partner.
 */
val android.app.Activity.gender_male_checkbox: android.widget.CheckBox
    get() = findViewById(R.id.gender_male_checkbox)

val android.app.Activity.gender_female_checkbox: android.widget.CheckBox
    get() = findViewById(R.id.gender_female_checkbox)

val android.app.Activity.language_chinese_checkbox: android.widget.CheckBox
    get() = findViewById(R.id.language_chinese_checkbox)

val android.app.Activity.language_english_checkbox: android.widget.CheckBox
    get() = findViewById(R.id.language_english_checkbox)

/**
 * subscribe_switch is a SwitchCompat from AppCompat, so its state is read through isChecked, like
 * the check boxes.
 */
val android.app.Activity.subscribe_switch: androidx.appcompat.widget.SwitchCompat
    get() = findViewById(R.id.subscribe_switch)

/**
 * A ToggleButton, unlike the switch above, so its label can follow its checked state through
 * textOn and textOff.
 */
val android.app.Activity.phone_validation_toggle_button: android.widget.ToggleButton
    get() = findViewById(R.id.phone_validation_toggle_button)

/**
 * Typed LinearLayout. Any View, this one included, can be handed to Snackbar.make, which searches
 * upward from it for a suitable parent.
 */
val android.app.Activity.snackbar_container: android.widget.LinearLayout
    get() = findViewById(R.id.snackbar_container)

/**
 * The Material TextInputLayout getters from here on are looked up apart from the EditText getters,
 * so reading one neither fetches nor changes any EditText.
 */
val android.app.Activity.email_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.email_text_input_layout)

val android.app.Activity.confirm_email_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.confirm_email_text_input_layout)

/**
 * Callers get a NestedScrollView, so scroll calls such as smoothScrollTo need no cast.
 */
val android.app.Activity.scroll_view: androidx.core.widget.NestedScrollView
    get() = findViewById(R.id.scroll_view)

val android.app.Activity.linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.linear_layout)

val android.app.Activity.first_name_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.first_name_text_input_layout)

val android.app.Activity.last_name_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.last_name_text_input_layout)

val android.app.Activity.user_name_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.user_name_text_input_layout)

val android.app.Activity.gender_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.gender_text_input_layout)

val android.app.Activity.phone_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.phone_text_input_layout)

val android.app.Activity.language_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.language_text_input_layout)

val android.app.Activity.password_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.password_text_input_layout)

val android.app.Activity.confirm_password_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.confirm_password_text_input_layout)

val android.app.Activity.address_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.address_text_input_layout)

val android.app.Activity.city_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.city_text_input_layout)

val android.app.Activity.postal_code_text_input_layout: com.google.android.material.textfield.TextInputLayout
    get() = findViewById(R.id.postal_code_text_input_layout)

/**
 * bottom_bar itself is typed only as View, while its text, image and button getters carry their
 * own widget types.
 */
val android.app.Activity.bottom_bar_text_view: android.widget.TextView
    get() = findViewById(R.id.bottom_bar_text_view)

val android.app.Activity.bottom_bar_image_view: android.widget.ImageView
    get() = findViewById(R.id.bottom_bar_image_view)

val android.app.Activity.bottom_bar_button: android.widget.Button
    get() = findViewById(R.id.bottom_bar_button)

val android.app.Activity.bottom_bar: android.view.View
    get() = findViewById(R.id.bottom_bar)

val android.app.Activity.province_spinner: android.widget.Spinner
    get() = findViewById(R.id.province_spinner)

val android.app.Activity.receive_msr_communication_text_view: android.widget.TextView
    get() = findViewById(R.id.receive_msr_communication_text_view)

/**
 * text_view_provide is typed as View, so setting text on it needs a cast at the call site.
 */
val android.app.Activity.text_view_provide: android.view.View
    get() = findViewById(R.id.text_view_provide)

val android.app.Activity.user_name_block_input_layout: android.widget.LinearLayout
    get() = findViewById(R.id.user_name_block_input_layout)

val android.app.Activity.password_block_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.password_block_relative_layout)

val android.app.Activity.confirm_password_block_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.confirm_password_block_relative_layout)

val android.app.Activity.locked_email_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.locked_email_relative_layout)

/**
 * birthday_block is typed as plain View, so only View members such as visibility are reachable
 * without a cast.
 */
val android.app.Activity.birthday_block: android.view.View
    get() = findViewById(R.id.birthday_block)

val android.app.Activity.to_update_phone_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.to_update_phone_linear_layout)

/**
 * locked_email_edit_text is an EditText lookup of its own, separate from email_edit_text and
 * confirm_email_edit_text above.
 */
val android.app.Activity.locked_email_edit_text: android.widget.EditText
    get() = findViewById(R.id.locked_email_edit_text)

val android.app.Activity.address_block_header_text_view: android.widget.TextView
    get() = findViewById(R.id.address_block_header_text_view)
