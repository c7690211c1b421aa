/*
 * Extension properties on Activity for the new-card screen's inputs, footer texts and containers.
 * Each getter looks its view up again by id on every read, so setContentView with this layout must
 * come first. A missing view fails the non-null return type, and a view of another class fails the
 * cast to the declared type.
 */
package kotlinx.android.synthetic.main.svc_new_card_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for svc_new_card_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * toolbar, appbar_layout and relative_layout repeat names from the management package.
 * Star-importing both packages into one file makes those references ambiguous.
 */
val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.relative_layout)

val android.app.Activity.term_and_condition_guide_text_view: android.widget.TextView
    get() = findViewById(R.id.term_and_condition_guide_text_view)

/**
 * The number and PIN fields each get their own clear icon below. Every getter resolves only its
 * own id, so wiring a field to the wrong icon is not caught here.
 */
val android.app.Activity.card_number_edit_text: android.widget.EditText
    get() = findViewById(R.id.card_number_edit_text)

val android.app.Activity.card_pin_edit_text: android.widget.EditText
    get() = findViewById(R.id.card_pin_edit_text)

val android.app.Activity.card_number_clear_image_view: android.widget.ImageView
    get() = findViewById(R.id.card_number_clear_image_view)

val android.app.Activity.card_pin_clear_image_view: android.widget.ImageView
    get() = findViewById(R.id.card_pin_clear_image_view)

/**
 * A fresh lookup happens on each access. Code that scrolls on every text change repeats the search
 * unless it keeps the view in a local.
 */
val android.app.Activity.scroll_view: android.widget.ScrollView
    get() = findViewById(R.id.scroll_view)

val android.app.Activity.footer_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.footer_linear_layout)

val android.app.Activity.ask_text_view: android.widget.TextView
    get() = findViewById(R.id.ask_text_view)

val android.app.Activity.to_stores_text_view: android.widget.TextView
    get() = findViewById(R.id.to_stores_text_view)

val android.app.Activity.first_time_ask_text_view: android.widget.TextView
    get() = findViewById(R.id.first_time_ask_text_view)

val android.app.Activity.first_time_to_stores_text_view: android.widget.TextView
    get() = findViewById(R.id.first_time_to_stores_text_view)

/**
 * This one looks inside the activity. The view package's svc_new_card_activity instead looks
 * inside a given View.
 */
val android.app.Activity.svc_new_card: android.widget.LinearLayout
    get() = findViewById(R.id.svc_new_card)

val android.app.Activity.card_number_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.card_number_relative_layout)

val android.app.Activity.card_pin_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.card_pin_relative_layout)
