/*
 * Exposes the overlay's views as Activity properties found by findViewById at each read, so they
 * resolve only while a content view holding these ids is set.
 */
package kotlinx.android.synthetic.main.include_svc_introduction_overlay

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for include_svc_introduction_overlay
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * toolbar and appbar_layout repeat names declared for Activity in the home_main_activity and
 * faq_activity packages, so importing more than one of these packages makes those names ambiguous.
 */
val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

val android.app.Activity.intro_close_image_view: android.widget.ImageView
    get() = findViewById(R.id.intro_close_image_view)

val android.app.Activity.bottom_bar_button: android.widget.Button
    get() = findViewById(R.id.bottom_bar_button)

val android.app.Activity.intro_view_pager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.intro_view_pager)

val android.app.Activity.intro_indicators_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.intro_indicators_linear_layout)

val android.app.Activity.bottom_bar_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.bottom_bar_relative_layout)

val android.app.Activity.bottom_bar_text_view: android.widget.TextView
    get() = findViewById(R.id.bottom_bar_text_view)

val android.app.Activity.bottom_bar_image_view: android.widget.ImageView
    get() = findViewById(R.id.bottom_bar_image_view)

/**
 * Declared LinearLayout despite its name, so the element with this id must be a LinearLayout or
 * subclass for the cast to succeed.
 */
val android.app.Activity.coordinator_layout: android.widget.LinearLayout
    get() = findViewById(R.id.coordinator_layout)
