/*
 * Maps each id of the home layout to a typed Activity property, and every getter searches the
 * window with findViewById at the moment it is read, so no view is held and each result reflects
 * whatever content view is current. Views from every section of the screen, down to the
 * DrawerLayout and its NavigationView, come from this one layout, so they are reachable only after
 * it is the activity's content view.
 */
package kotlinx.android.synthetic.main.home_main_activity

import com.jaldara.cn.R

// The view properties that the synthetic-views compiler plugin made for home_main_activity
// (views looked up by id in the activity).

val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * appbar_layout and toolbar share names with the faq_activity and include_svc_introduction_overlay
 * packages, so a file star-importing two of these packages gets an ambiguity error on those names.
 */
val android.app.Activity.appbar_layout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appbar_layout)

/**
 * The two pagers are distinct ViewPager ids, and each read returns the pager itself, not its
 * adapter or current page.
 */
val android.app.Activity.svc_card_view_pager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.svc_card_view_pager)

val android.app.Activity.rewards_card_view_pager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.rewards_card_view_pager)

val android.app.Activity.rewards_card_view_header_view_all_text_view: android.widget.TextView
    get() = findViewById(R.id.rewards_card_view_header_view_all_text_view)

val android.app.Activity.stores_card_view_to_request_dangerous_permissions_text_view: android.widget.TextView
    get() = findViewById(R.id.stores_card_view_to_request_dangerous_permissions_text_view)

val android.app.Activity.stores_card_view_to_stores_text_view: android.widget.TextView
    get() = findViewById(R.id.stores_card_view_to_stores_text_view)

val android.app.Activity.svc_card_view_footer_pay_text_view: android.widget.TextView
    get() = findViewById(R.id.svc_card_view_footer_pay_text_view)

val android.app.Activity.svc_landing_card_view_footer_get_started_text_view: android.widget.TextView
    get() = findViewById(R.id.svc_landing_card_view_footer_get_started_text_view)

/**
 * The element with this id must be a SwipeRefreshLayout or subclass, since the result is cast to
 * the declared type on each read.
 */
val android.app.Activity.swipe_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.swipe_refresh_layout)

val android.app.Activity.msr_card_view_live_card_image_view: android.widget.ImageView
    get() = findViewById(R.id.msr_card_view_live_card_image_view)

/**
 * Its declared type is RoundProgressBar from another package, so the element with this id must be
 * that class for the cast to succeed.
 */
val android.app.Activity.msr_current_level_round_progress_bar: com.fs.starbucks.widget.RoundProgressBar
    get() = findViewById(R.id.msr_current_level_round_progress_bar)

val android.app.Activity.msr_current_level_text_view: android.widget.TextView
    get() = findViewById(R.id.msr_current_level_text_view)

val android.app.Activity.msr_card_view_current_level_left_stars_to_upgrade_text_view: android.widget.TextView
    get() = findViewById(R.id.msr_card_view_current_level_left_stars_to_upgrade_text_view)

val android.app.Activity.sms_countdown_content_text_view: android.widget.TextView
    get() = findViewById(R.id.sms_countdown_content_text_view)

/**
 * Typed plain View, like the other card containers here, so visibility and click handling are
 * available but anything more needs a cast.
 */
val android.app.Activity.sms_countdown_reminder_card_view: android.view.View
    get() = findViewById(R.id.sms_countdown_reminder_card_view)

/**
 * Of the three sms_countdown ids, only the content one is a TextView, while the reminder card and
 * this one are plain View.
 */
val android.app.Activity.sms_countdown_to_validate_view: android.view.View
    get() = findViewById(R.id.sms_countdown_to_validate_view)

/**
 * Typed LinearLayout whatever the id says, and the cast happens on read, so the element must be a
 * LinearLayout or subclass.
 */
val android.app.Activity.go_to_rate_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.go_to_rate_relative_layout)

val android.app.Activity.do_you_like_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.do_you_like_relative_layout)

val android.app.Activity.do_you_like_close_image_view: android.widget.ImageView
    get() = findViewById(R.id.do_you_like_close_image_view)

val android.app.Activity.do_you_like_yes_text_view: android.widget.TextView
    get() = findViewById(R.id.do_you_like_yes_text_view)

val android.app.Activity.do_you_like_no_text_view: android.widget.TextView
    get() = findViewById(R.id.do_you_like_no_text_view)

val android.app.Activity.go_to_rate_close_image_view: android.widget.ImageView
    get() = findViewById(R.id.go_to_rate_close_image_view)

val android.app.Activity.go_to_rate_maybe_later_text_view: android.widget.TextView
    get() = findViewById(R.id.go_to_rate_maybe_later_text_view)

val android.app.Activity.go_to_rate_rate_now_text_view: android.widget.TextView
    get() = findViewById(R.id.go_to_rate_rate_now_text_view)

val android.app.Activity.rating_card_view: android.view.View
    get() = findViewById(R.id.rating_card_view)

val android.app.Activity.svc_card_view: android.view.View
    get() = findViewById(R.id.svc_card_view)

val android.app.Activity.svc_landing_card_view: android.view.View
    get() = findViewById(R.id.svc_landing_card_view)

val android.app.Activity.svc_landing_anim_gif_drawable_view: android.widget.ImageView
    get() = findViewById(R.id.svc_landing_anim_gif_drawable_view)

/**
 * The four store body text views are separate ids read one by one, so filling them takes four tree
 * searches unless the results are kept in locals.
 */
val android.app.Activity.stores_card_view_body_store_name_text_view: android.widget.TextView
    get() = findViewById(R.id.stores_card_view_body_store_name_text_view)

val android.app.Activity.stores_card_view_body_store_open_time_text_view: android.widget.TextView
    get() = findViewById(R.id.stores_card_view_body_store_open_time_text_view)

val android.app.Activity.stores_card_view_body_store_address_text_view: android.widget.TextView
    get() = findViewById(R.id.stores_card_view_body_store_address_text_view)

val android.app.Activity.stores_card_view_body_store_distance_text_view: android.widget.TextView
    get() = findViewById(R.id.stores_card_view_body_store_distance_text_view)

val android.app.Activity.stores_card_view_body_loading_nearest_store_placeholder: android.view.View
    get() = findViewById(R.id.stores_card_view_body_loading_nearest_store_placeholder)

/**
 * This is the container, but its child views above are still found from the whole window, not from
 * inside it.
 */
val android.app.Activity.stores_card_view_body: android.view.View
    get() = findViewById(R.id.stores_card_view_body)

val android.app.Activity.rewards_card_view_body_placeholder: android.view.View
    get() = findViewById(R.id.rewards_card_view_body_placeholder)

val android.app.Activity.rewards_card_view_counter_text_view: android.widget.TextView
    get() = findViewById(R.id.rewards_card_view_counter_text_view)

val android.app.Activity.inbox_card_view_image_view: android.widget.ImageView
    get() = findViewById(R.id.inbox_card_view_image_view)

/**
 * The inbox rows follow a 0, 1, 2 numbering with dividers 0_to_1 and 1_to_2 between them, and each
 * row's title and about text views have their own ids and are looked up separately.
 */
val android.app.Activity.inbox_card_view_message_0_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.inbox_card_view_message_0_linear_layout)

val android.app.Activity.inbox_card_view_0_to_1_divider: android.view.View
    get() = findViewById(R.id.inbox_card_view_0_to_1_divider)

val android.app.Activity.inbox_card_view_message_1_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.inbox_card_view_message_1_linear_layout)

val android.app.Activity.inbox_card_view_1_to_2_divider: android.view.View
    get() = findViewById(R.id.inbox_card_view_1_to_2_divider)

val android.app.Activity.inbox_card_view_message_2_linear_layout: android.widget.LinearLayout
    get() = findViewById(R.id.inbox_card_view_message_2_linear_layout)

/**
 * Searches the whole window rather than inside row 0's layout, so the id must be unique in the
 * window or the first match wins.
 */
val android.app.Activity.inbox_card_view_message_0_title_text_view: android.widget.TextView
    get() = findViewById(R.id.inbox_card_view_message_0_title_text_view)

val android.app.Activity.inbox_card_view_message_0_about_text_view: android.widget.TextView
    get() = findViewById(R.id.inbox_card_view_message_0_about_text_view)

val android.app.Activity.inbox_card_view_to_inbox_text_view: android.widget.TextView
    get() = findViewById(R.id.inbox_card_view_to_inbox_text_view)

val android.app.Activity.inbox_card_view_message_1_title_text_view: android.widget.TextView
    get() = findViewById(R.id.inbox_card_view_message_1_title_text_view)

val android.app.Activity.inbox_card_view_message_1_about_text_view: android.widget.TextView
    get() = findViewById(R.id.inbox_card_view_message_1_about_text_view)

/**
 * Row indices are fixed in the ids, so adding a fourth row needs new ids in the layout and new
 * properties here.
 */
val android.app.Activity.inbox_card_view_message_2_title_text_view: android.widget.TextView
    get() = findViewById(R.id.inbox_card_view_message_2_title_text_view)

val android.app.Activity.inbox_card_view_message_2_about_text_view: android.widget.TextView
    get() = findViewById(R.id.inbox_card_view_message_2_about_text_view)

val android.app.Activity.inbox_card_view: android.view.View
    get() = findViewById(R.id.inbox_card_view)

val android.app.Activity.msr_card_view_live_card: android.view.View
    get() = findViewById(R.id.msr_card_view_live_card)

val android.app.Activity.svc_landing_card_view_to_store_text_view: android.widget.TextView
    get() = findViewById(R.id.svc_landing_card_view_to_store_text_view)

val android.app.Activity.svc_balance_text_view: android.widget.TextView
    get() = findViewById(R.id.svc_balance_text_view)

val android.app.Activity.svc_expires_day_text_view: android.widget.TextView
    get() = findViewById(R.id.svc_expires_day_text_view)

val android.app.Activity.msr_card_view_live_card_ribbon: android.widget.TextView
    get() = findViewById(R.id.msr_card_view_live_card_ribbon)

val android.app.Activity.msr_card_mask_view: android.view.View
    get() = findViewById(R.id.msr_card_mask_view)

val android.app.Activity.svc_pager_container: android.widget.LinearLayout
    get() = findViewById(R.id.svc_pager_container)

/**
 * Both ids ending in relative_layout, like svc_pager_container above, are declared LinearLayout,
 * and the getter casts to that type.
 */
val android.app.Activity.msr_card_view_container_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.msr_card_view_container_relative_layout)

val android.app.Activity.svc_landing_card_view_container_relative_layout: android.widget.LinearLayout
    get() = findViewById(R.id.svc_landing_card_view_container_relative_layout)

val android.app.Activity.stores_card_view_body_not_granted_dangerous_permissions_placeholder: android.view.View
    get() = findViewById(R.id.stores_card_view_body_not_granted_dangerous_permissions_placeholder)

/**
 * drawer_layout and nav_view are also declared in the home_landing_main_activity package with the
 * same types, so only one package's pair can be imported into a file without ambiguity.
 */
val android.app.Activity.drawer_layout: androidx.drawerlayout.widget.DrawerLayout
    get() = findViewById(R.id.drawer_layout)

/**
 * The NavigationView's menu and header are reached from the returned view, since this getter does
 * nothing beyond the lookup.
 */
val android.app.Activity.nav_view: com.google.android.material.navigation.NavigationView
    get() = findViewById(R.id.nav_view)
