/*
 * Maps each named app interaction to a ReturnBox built from three strings, and for some
 * interactions fills runtime values into the third string. A caller picks an entry and can call it
 * like a function to store up to three strings on it. It then calls value(), which selects that
 * entry's branch and builds a ReturnBox from two fixed strings plus either a fixed text or a
 * String.format result using the stored strings. Enum entries are single shared instances, so the
 * stored strings are per-entry state that lasts until the next call on that entry. That call must
 * therefore come before value() whenever the text has placeholders.
 */
package com.jaldara.cn.core.composite

/**
 * Kotlin creates exactly one instance of each entry, so the param fields below belong to that
 * shared instance, not to a particular call. ordinal and values() follow this declaration order,
 * so inserting an entry in the middle shifts the ordinals of everything after it. value() matches
 * by identity and is not affected by the order.
 */
enum class GaEnum {
    /**
     * The seven bottom tab entries map to the same first two strings in value() and differ only in
     * their fixed text. None of them reads param0, param1 or param2, so calling them with
     * arguments before value() changes nothing in their result.
     */
    bottom_tab_tap_on_home,
    bottom_tab_tap_on_gift_card,
    bottom_tab_tap_on_delivery,
    bottom_tab_tap_on_stores,
    bottom_tab_tap_on_account,
    bottom_tab_tap_on_qr_code,
    bottom_tab_tap_on_inbox,
    /**
     * One of the entries whose text takes a runtime value. value() appends param0 after the words
     * about the link, so a caller stores the path first, for example
     * launch_app_from_universal_link_universal_link_path("/menu").value(). Without that call, the
     * path left by the previous call on this entry is used.
     */
    launch_app_from_universal_link_universal_link_path,
    /**
     * Fixed text under the same first two strings as the link entry above, so the two are told
     * apart only by their third string.
     */
    launch_app_from_siri,
    /**
     * The home entries from here to home_details_cta are all fixed texts, but value() spreads them
     * over several different first strings. Entries listed next to each other here are not
     * necessarily grouped together in the ReturnBox they produce.
     */
    home_inbox_cta,
    tap_to_view_nearby_store,
    tap_to_view_more_stores,
    tap_on_pickup_cta,
    tap_on_delivery_cta,
    home_rewards_cta,
    home_stars_level_cta,
    home_details_cta,
    /**
     * Listed among the home entries, but value() files it under the same first two strings as
     * qr_code_screen_tap_to_reload_svc. It fills the tapped title from param0.
     */
    dashboard_tap_article_title,
    /**
     * The four rating popup entries share their first two strings. Only the last of them reads a
     * stored value, param0, which it places after the words about tapping through.
     */
    do_you_like_the_app_popup_tap_on_yes,
    do_you_like_the_app_popup_tap_on_no,
    go_to_store_to_rate_popup_tap_on_later,
    go_to_store_to_rate_popup_tap_through_to_click_url,
    home_qr_code_cta,
    /**
     * The five tap_cta_name entries each need two stored strings: param0 for the tapped control
     * and param1 for the feed item. The four tap_image entries after them read only param0 and
     * never pass param1 to the format call.
     */
    tap_cta_name_on_marekting_feed_title,
    tap_cta_name_on_rewards_expiry_feed_title,
    tap_cta_name_on_store_feed_title,
    tap_cta_name_on_inbox_feed_title,
    tap_cta_name_on_benefit_feed_title,
    tap_image_on_marketing_feed_title,
    tap_image_on_rewards_expiry_feed_title,
    tap_image_on_store_feed_title,
    tap_image_on_inbox_feed_title,
    /**
     * The two onboarding video entries are fixed texts sharing their first two strings. They read
     * no stored value.
     */
    tap_to_play,
    dismiss_after_played,
    /**
     * Its text pattern is the same as the one value() uses for redeem_reward_reward_id further
     * down, but its first string differs. Two ReturnBox results built from the same stored id
     * therefore differ only in that first string.
     */
    redeem_reward_reward_id_b,
    /**
     * Of the three QR code screen entries, the purchase one has a different second string from the
     * two payment ones. All three are fixed texts.
     */
    qr_code_screen_tap_to_purchase_an_svc,
    qr_code_screen_tap_to_select_other_svc_from_dropdown,
    qr_code_screen_tap_to_reload_svc,
    /**
     * The forgot password entry and the three password sign-in entries after it share first string
     * MSR, and forgot password has its own second string. The ten biometric entries that follow,
     * through the face ID pop-up ones, all use first string Security, paired with a second string
     * naming the method.
     */
    sign_in_screen_forgot_password_link,
    sign_in_screen_successful_log_in,
    sign_in_screen_username_password_error,
    sign_in_screen_sign_in_cta,
    sign_in_screen_tap_on_use_touch_id,
    sign_in_screen_tap_on_use_face_id,
    sign_in_screen_successful_log_in_using_touch_id,
    sign_in_screen_successful_log_in_using_face_id,
    sign_in_screen_failed_log_in_using_touch_id,
    sign_in_screen_failed_log_in_using_face_id,
    sign_in_with_touch_id_pop_up_tap_on_not_now,
    sign_in_with_touch_id_pop_up_tap_on_yes,
    sign_in_with_face_id_pop_up_tap_on_not_now,
    sign_in_with_face_id_pop_up_tap_on_yes,
    /**
     * All nineteen entries from here through verify_mobile_number_verification_confirmed share the
     * same first two strings in value(). That includes the verification code, change password and
     * verify mobile number ones, and none of them reads a stored value.
     */
    reset_password_screen_successful_phone_number_input,
    reset_password_screen_invalid_email_phone_number_error_phone,
    reset_password_screen_reset_password_cta,
    check_your_email_popup_confirm_cta,
    check_your_messages_popup_confirm_cta,
    multiple_accounts_verification_reset_password_cta,
    multiple_accounts_verification_successful_reset_password_request,
    check_your_email_popup_for_multiple_accounts_confirm_cta,
    verification_code_screen_can_t_receive_sms_cta,
    verification_code_screen_resend_code,
    verification_code_screen_code_confirmed,
    verification_code_screen_code_failed,
    change_password_password_display_toggle,
    change_password_change_password_cta,
    change_password_successful_password_change,
    password_changed_successfully_popup_confirm_cta,
    verify_mobile_number_can_t_receive_sms,
    verify_mobile_number_code_resent_request,
    verify_mobile_number_verification_confirmed,
    /**
     * The seven entries from sign_up_with_svc_select_amount through register_tap_to_purchase_svc
     * share the same first two strings and are all fixed texts. The payment method variants differ
     * only in the provider named in their text.
     */
    sign_up_with_svc_select_amount,
    sign_up_with_svc_tap_on_checkbox_to_agree_to_terms,
    sign_up_with_svc_tap_to_purchase,
    digital_svc_purchase_payment_method_confirm_payment_with_unionpay,
    digital_svc_purchase_payment_method_confirm_payment_with_wechat_pay,
    digital_svc_purchase_payment_method_confirm_payment_with_alipay,
    register_tap_to_purchase_svc,
    /**
     * The six entries from register_card_number_validated through
     * msr_terms_and_conditions_tap_on_accept_cta share one pair of first two strings. All of them
     * are fixed texts.
     */
    register_card_number_validated,
    register_card_number_error,
    registration_error_tap_to_call_customer_service,
    msr_terms_and_conditions_tap_on_go_back_cta,
    msr_terms_and_conditions_tap_on_scroll_to_bottom_button,
    msr_terms_and_conditions_tap_on_accept_cta,
    /**
     * These form two parallel sets of eight. Each fill_in_personal_information entry has a
     * for_svc_registration twin with identical first two strings and the same text apart from the
     * added words about SVC registration. In both sets the two biometric toggles switch to first
     * string Security.
     */
    fill_in_personal_information_toggle_show_password,
    fill_in_personal_information_request_pin_code,
    fill_in_personal_information_pin_validated_error,
    fill_in_personal_information_subscribe_to_newsletter,
    fill_in_personal_information_toggle_to_english_chinese_communication,
    fill_in_personal_information_account_creation_successful_failure,
    fill_in_personal_information_toggle_to_use_touch_id,
    fill_in_personal_information_toggle_to_use_face_id,
    fill_in_personal_information_for_svc_registration_toggle_show_password,
    fill_in_personal_information_for_svc_registration_request_pin_code,
    fill_in_personal_information_for_svc_registration_pin_validated_error,
    fill_in_personal_information_for_svc_registration_subscribe_to_newsletter,
    fill_in_personal_information_for_svc_registration_toggle_to_english_chinese_communication,
    fill_in_personal_information_for_svc_registration_account_creation_successful_failure,
    fill_in_personal_information_for_svc_registration_toggle_to_use_touch_id,
    fill_in_personal_information_for_svc_registration_toggle_to_use_face_id,
    /**
     * The five entries from leave_registration through registration_not_complete share second
     * string Sign up. The two success entries in between use a different first string from the
     * three around them.
     */
    leave_registration_tap_on_continue_cta,
    leave_registration_tap_on_confirm_quit_cta,
    success_tap_on_get_started_cta,
    success_tap_on_go_back_cta,
    registration_not_complete_tap_on_dismiss,
    /**
     * Both svc_home entries use first string MSR but different second strings, one for signing in
     * and one for joining.
     */
    svc_home_tap_on_sign_in_cta,
    svc_home_tap_on_join_rewards_cta,
    /**
     * The catalog and card detail entries take a name from param0.
     * view_category_name_category_tap_on_card_name is the only one of them that needs two values:
     * the category in param0 and the card in param1.
     */
    catalog_tap_to_view_all_category_name_cards,
    catalog_tap_on_non_featured_svc_card_name,
    catalog_tap_on_featured_svc_card_name,
    view_category_name_category_tap_on_card_name,
    view_card_name_details_tap_to_select_purchase_amount,
    view_card_name_details_tap_to_agree_to_terms,
    view_card_name_details_tap_to_purchase,
    /**
     * The payment method and outcome entries for purchases are fixed texts. The exceptions are the
     * two card_name_loading entries, which put param0 at the start of their text.
     */
    svc_purchase_payment_method_tap_outside_modal_to_close,
    svc_purchase_payment_method_confirm_payment_with_unionpay,
    svc_purchase_payment_method_confirm_payment_with_wechat_pay,
    svc_purchase_payment_method_confirm_payment_with_alipay,
    card_name_loading_processing_to_confirmation,
    card_name_loading_purchase_error,
    svc_purchase_successful,
    svc_purchase_failed,
    purchase_gift_card_confirmation_popup_cta_tap,
    /**
     * The four gift card entries from scanning through adding a new card share a second string
     * about adding cards. The reload and pay-with-card entries switch to a payment second string,
     * and all six are fixed texts.
     */
    my_gift_cards_tap_on_scan_svc_icon,
    my_gift_cards_successfully_add_gift_card,
    my_gift_cards_failed_to_add_gift_card,
    my_gift_cards_tap_on_add_a_new_starbucks_svc,
    my_gift_cards_tap_on_reload_cta,
    my_gift_cards_tap_on_pay_with_this_card_cta,
    /**
     * The reload popup, payment method, outcome and confirmation entries all map to the same first
     * two strings as the reload CTA, and none reads a stored value.
     */
    reload_popup_select_reload_amount,
    reload_popup_tap_on_proceed_to_pay_cta,
    reload_payment_method_confirm_payment_with_unionpay,
    reload_payment_method_confirm_payment_with_wechat_pay,
    reload_payment_method_confirm_payment_with_alipay,
    svc_reload_successful,
    svc_reload_failed,
    reload_confirmation_tap_on_confirm_cta,
    /**
     * The card management entries share their first two strings. Only the detach success and
     * failure entries read param0, which they append after the words about detaching.
     */
    my_card_toggle_default_card_on,
    my_card_tap_to_view_card_transactions,
    my_card_tap_to_detach_card,
    detach_gift_card_tap_to_cancel,
    detach_gift_card_successfully_detach_svc_card_sku,
    detach_gift_card_failed_to_detach_svc_card_sku,
    /**
     * The status and stars cup entries are fixed texts. The three share entries use a different
     * second string from the status ones and the share icon tap.
     */
    status_tap_to_close_first_time_popup,
    status_tap_starbucks_rewards_info_button,
    status_tap_on_stars_cup_icon,
    stars_cup_tap_share_icon,
    stars_cup_share_to_wechat_moments,
    stars_cup_share_to_wechat,
    stars_cup_share_to_weibo,
    /**
     * In this rewards group, my_rewards_view_details_of_reward_id, redeem_reward_reward_id and
     * rewards_detail_tap_on_close_cta_reward_id read param0. The three redeem-by-method entries
     * between them are fixed.
     */
    my_rewards_view_details_of_reward_id,
    redeem_reward_reward_id,
    redeem_with_delivery,
    redeem_with_pickup,
    redeem_in_store,
    rewards_detail_tap_on_close_cta_reward_id,
    /**
     * The five benefits entries are fixed. Joining uses the onboarding second string, while the
     * four section taps share a program information second string.
     */
    msr_benefits_tap_on_join_rewards_cta,
    msr_benefits_tap_on_welcome_section,
    msr_benefits_tap_on_green_section,
    msr_benefits_tap_on_gold_section,
    msr_benefits_tap_on_faq_section,
    /**
     * Most store locator, filter and search entries from here on read param0, for a filter name,
     * store name or query. The search box tap, filters tap, clear filters and location services
     * icon entries are fixed.
     */
    store_locator_tap_on_search_box,
    store_locator_tap_on_filters,
    store_locator_tap_to_remove_filter_name_filter,
    store_locator_tap_for_more_detail_about_store_name,
    store_locator_tap_information_icon_for_more_detail_about_store_name,
    store_filters_tap_to_select_filter_name,
    store_filters_tap_to_deselect_filter_name,
    store_filters_tap_to_clear_filters,
    store_locator_tap_to_show_stores_with_filters_selected,
    store_search_search_query_search_query,
    store_search_tap_on_search_suggestion_store_name,
    store_search_no_results_for_query_search_query,
    /**
     * The three roastery entries, the two radius card taps and the online roastery link from store
     * detail, all share one pair of first two strings.
     */
    roastery_radius_card_tap_on_image,
    roastery_radius_card_tap_on_cta,
    store_locator_tap_on_store_name,
    store_locator_click_on_location_services_icon,
    store_detail_tap_to_go_to_online_roastery,
    /**
     * The inbox entries share first string In app marketing. The two read-message entries and the
     * three share entries read a message id from param0, while mark-all-read and the loading retry
     * are fixed.
     */
    inbox_tap_to_mark_all_messages_as_read,
    inbox_tap_view_details_cta_to_read_message_message_id,
    inbox_tap_image_cta_to_read_message_message_id,
    message_detail_share_on_wechat_message_id,
    message_detail_share_on_wechat_moments_message_id,
    message_detail_share_on_weibo_message_id,
    inbox_loading_error_tap_on_retry_button,
    /**
     * Fixed account entries whose first and second strings vary. The join rewards CTA uses MSR,
     * the personal and history sections share one second string, and the address snackbar pair
     * share another.
     */
    settings_tap_on_join_rewards_cta,
    account_tap_on_personal_section,
    account_tap_on_settings_section,
    account_tap_on_transaction_history_section,
    account_add_address_snackbar,
    add_address_snackbar_tap_to_add_address,
    activity_under_account_tap_for_transaction_detail,
    /**
     * The change password tap is fixed. personal_information_change_field_name reads the changed
     * field's name from param0.
     */
    personal_information_tap_on_change_password,
    personal_information_change_field_name,
    /**
     * The eleven security_under_account entries are fixed texts with first string Security, split
     * by second string into passcode, touch ID and face ID groups. They are followed by password
     * verification, passcode confirmation and passcode sign-in entries.
     */
    security_under_account_turn_on_passcode_lock,
    security_under_account_turn_off_passcode_lock,
    security_under_account_change_passcode,
    security_under_account_turn_on_touch_id_login,
    security_under_account_turn_off_touch_id_login,
    security_under_account_turn_on_face_id_login,
    security_under_account_turn_off_face_id_login,
    security_under_account_turn_on_touch_id_passcode,
    security_under_account_turn_off_touch_id_passcode,
    security_under_account_turn_on_face_id_passcode,
    security_under_account_turn_off_face_id_passcode,
    verify_password_for_touch_id_sign_in_verify_password_successfully,
    verify_password_for_touch_id_sign_in_verify_password_failure,
    verify_password_for_face_id_sign_in_verify_password_successfully,
    verify_password_for_face_id_sign_in_verify_password_failure,
    turn_on_passcode_confirmation_popup_tap_on_cancel_button,
    turn_on_passcode_confirmation_popup_tap_on_continue_cta,
    confirm_passcode_successfully_add_passcode,
    confirm_passcode_failed_to_add_passcode,
    passcode_sign_in_successfully_sign_in_using_passcode,
    passcode_sign_in_failed_to_sign_in_using_passcode,
    passcode_sign_in_successfully_sign_in_using_touch_id,
    passcode_sign_in_failed_to_sign_in_using_touch_id,
    passcode_sign_in_tap_on_forgot_passcode,
    passcode_sign_in_tap_on_use_touch_id,
    /**
     * The eleven settings entries share the same first two strings and are fixed. The feedback
     * form entries after them share those strings too, but the rating and tag taps read param0.
     */
    settings_under_account_tap_to_toggle_language_to_english,
    settings_under_account_tap_to_toggle_language_to_chinese,
    settings_under_account_tap_to_toggle_sounds_on,
    settings_under_account_tap_to_toggle_sounds_off,
    settings_under_account_tap_to_open_notifications_settings,
    settings_under_account_tap_on_leave_feedback,
    settings_under_account_tap_on_user_guide,
    settings_under_account_tap_on_terms_of_use,
    settings_under_account_tap_on_faq,
    settings_under_account_tap_on_my_starbucks_rewards_terms,
    settings_under_account_tap_on_privacy_policy,
    feedback_form_tap_on_a_rating_rating,
    feedback_form_tap_on_tag_click_text,
    feedback_form_tap_on_submit_cta,
    feedback_form_successful_submission,
    feedback_form_submission_error,
    /**
     * The four notification settings toggles share the same first two strings as the settings
     * entries and read no stored value.
     */
    notifications_settings_tap_to_toggle_coupon_notifications_on,
    notifications_settings_tap_to_toggle_coupon_notifications_off,
    notifications_settings_tap_to_toggle_promotion_notifications_on,
    notifications_settings_tap_to_toggle_promotion_notifications_off,
    /**
     * The two promotion_title entries put param0 at the start of their text. The promotion dot and
     * promotion rules entries that follow are fixed and share the same first two strings.
     */
    promotion_title_pm_tap_on_learn_more_cta,
    promotion_title_pm_tap_on_go_there_cta,
    bottom_tab_tap_on_gift_card_promotion_dot,
    my_gift_cards_tap_on_reload_cta_promotion_dot,
    promotion_rules_tap_on_got_it_cta,
    promotion_rules_tap_on_close_cta,
    new_user_promotion_rules_tap_on_got_it_cta,
    new_user_promotion_rules_tap_on_close_cta,
    /**
     * The onboarding entries are fixed. Most share the app information strings, but the rewards
     * onboarding entry and the two final libra join choices map to other first strings.
     */
    user_onboarding_tap_on_close_button,
    user_onboarding_tap_on_terms_of_use,
    user_onboarding_tap_on_got_it_cta,
    rewards_onboarding_tap_on_got_it_cta,
    libra_onboarding_msr_tap_on_skip_cta,
    libra_onboarding_msr_tap_on_continue_cta,
    libra_onboarding_qr_tap_on_skip_cta,
    libra_onboarding_qr_tap_on_continue_cta,
    libra_onboarding_benefits_tap_on_skip_cta,
    libra_onboarding_benefits_tap_on_continue_cta,
    libra_onboarding_join_tap_on_skip_cta,
    libra_onboarding_join_tap_i_already_have_a_card,
    libra_onboarding_join_tap_buy_and_join_msr_cta,
    /**
     * The network issue entry is fixed and uses a second string shared with the notification
     * widget entries further down.
     */
    network_issues_tap_on_got_it_cta,
    /**
     * The two location permission answers share their first two strings and differ only in the
     * button named in the text.
     */
    location_permission_tap_on_yes_button,
    location_permission_tap_on_no_button,
    /**
     * The catalog retry and the four home feed error entries are fixed, but each maps to a
     * different pair of first two strings according to what was tapped.
     */
    catalog_loading_error_tap_on_retry_button,
    home_feed_load_error_tap_on_rewards_cta,
    home_feed_load_error_tap_inbox_cta,
    home_feed_load_error_tap_on_join_rewards_cta,
    home_feed_load_error_pull_down_to_refresh,
    /**
     * The three new version entries share their first two strings and are fixed.
     */
    new_version_available_tap_on_close_cta,
    new_version_available_tap_on_not_now,
    new_version_available_tap_on_update_cta,
    /**
     * The three widget arrival entries share the same first two strings and are fixed texts.
     */
    notification_center_widget_arrive_on_landing_screen,
    notification_center_widget_arrive_on_login_screen,
    notification_center_widget_arrive_on_registration_screen,
    /**
     * The three entries starting with apple_watch and the d_touch entries are fixed texts, but
     * they map to several first strings according to what is displayed.
     * open_app_from_notification_notification_id, listed among them, reads param0.
     */
    apple_watch_apple_watch_app_opened,
    apple_watch_display_msr_qr_code,
    apple_watch_display_svc_qr_code,
    d_touch_display_msr_qr_code,
    d_touch_display_map_screen,
    open_app_from_notification_notification_id,
    d_touch_show_nearby_stores,
    d_touch_show_nearby_stores_when_not_logged_in,
    /**
     * The two widget entries are fixed and map to different first strings, one for signing in and
     * one for joining.
     */
    widget_tap_to_sign_in,
    widget_tap_on_join_rewards_cta,
    /**
     * The three template notification entries read stored values. The first reads param0 only, and
     * the two after it read param0 for the template and param1 for the tapped label.
     */
    notification_template_id_opened,
    template_id_closed_tap_on_cta_label,
    template_id_followed_to_new_screen_tap_on_cta_label,
    /**
     * not_set and the two notification title entries after it are the only entries whose first
     * string is not an app area name. The two title entries return param0 as their whole text.
     */
    not_set,
    sent_notification_title,
    open_notification_title,
    /**
     * The four unlock entries are fixed, split by method into the touch ID and face ID second
     * strings.
     */
    unlock_app_successfully_using_touch_id,
    unlock_app_successfully_log_in_using_face_id,
    unlock_app_failure_using_touch_id,
    unlock_app_failure_using_face_id,
    /**
     * Every entry from order_status_card_tap_on_see_details through
     * cancel_order_confirmation_tap_on_yes_cta maps to first string Delivery in value(). Several
     * of them read stored values as noted at their branches.
     */
    order_status_card_tap_on_see_details,
    delivery_signed_out_tap_to_on_sign_in_cta,
    delivery_signed_out_tap_to_on_join_rewards_cta,
    /**
     * The four position entries are the only ones that read param2. A caller must store all three
     * values in one call, the product in param0, the section in param1 and the position in param2.
     */
    delivery_featured_tap_to_add_product_name_to_order_from_section_name_position_product_position,
    delivery_featured_tap_on_product_name_from_section_name_position_product_position,
    delivery_featured_tap_to_see_all_section_name,
    delivery_view_all_tap_to_add_product_name_from_section_name_position_product_position,
    delivery_view_all_tap_on_product_name_from_section_name_position_product_position,
    previous_orders_tap_on_see_details,
    previous_orders_tap_on_cancel,
    previous_orders_tap_on_pay,
    previous_orders_tap_to_add_product_name_from_previous_order,
    previous_orders_tap_to_reorder,
    previous_orders_tap_to_view_delivery_time_terms,
    /**
     * The four delivery menu entries read param0 as a category or product name. The two add and
     * tap entries also read param1 as the category.
     */
    delivery_menu_tap_to_collapse_category_name_section,
    delivery_menu_tap_to_expand_category_name_section,
    delivery_menu_tap_to_add_product_name_to_order_from_category_name_section,
    delivery_menu_tap_on_product_name_from_category_name_section,
    /**
     * The product entries read param0 as the product name, except
     * product_information_swipe_product_images, which is fixed.
     */
    product_unavailable_product_name,
    product_information_tap_to_add_product_name_to_order,
    product_information_tap_on_product_name,
    product_information_tap_to_add_product_name_to_order_from_recommendations,
    product_information_tap_on_information_icon_for_product_name,
    product_information_swipe_product_images,
    /**
     * The three customization entries share their first two strings and are fixed.
     */
    product_customization_tap_on_close_cta,
    product_customization_from_lists,
    product_customization_from_shopping_bag,
    /**
     * The order bar and promotion bar taps are fixed texts, each with its own second string.
     */
    order_bar_tap_to_change_delivery_location,
    order_bar_tap_to_view_order,
    promotion_bar_tap_to_view_promotion_details,
    /**
     * Of the review order entries, only the increase and decrease quantity taps read param0. The
     * rest are fixed, and the change location tap uses the delivery location second string.
     */
    review_order_tap_to_collapse_screen,
    review_order_tap_to_change_delivery_location,
    review_order_tap_to_increase_quantity_of_product_name,
    review_order_tap_to_decrease_quantity_of_product_name,
    review_order_tap_on_add_more_items_cta,
    review_order_tap_to_clear_order,
    review_order_tap_to_checkout,
    /**
     * The address confirmation, distance reminder and change address entries share the delivery
     * location strings. Only the find address entry reads param0 as the search query.
     */
    confirm_delivery_address_tap_on_change_cta,
    confirm_delivery_address_tap_on_yes_cta,
    distance_reminder_tap_on_change_address_cta,
    distance_reminder_tap_on_order_cta,
    change_delivery_address_tap_to_collapse_screen,
    change_delivery_address_find_address_search_query,
    change_delivery_address_tap_on_location_services_icon,
    change_delivery_address_tap_on_confirm_address_cta,
    change_delivery_address_tap_to_enlarge_address_options,
    change_delivery_address_tap_to_select_an_address_option,
    /**
     * In the review and saved address entries, the address category tap and the home, office or
     * other selection read param0. The rest are fixed.
     */
    review_delivery_address_tap_to_collapse_screen,
    review_delivery_address_tap_to_change_location,
    review_delivery_address_tap_to_select_address_category_click_text,
    review_delivery_address_tap_save_and_continue_cta,
    my_delivery_addresses_tap_to_add_new_address,
    my_delivery_addresses_tap_to_edit_address,
    my_delivery_addresses_tap_to_select_home_office_other_address,
    /**
     * The twelve delivery payment option entries share one pair of first two strings, and all are
     * fixed texts.
     */
    delivery_payment_options_tap_on_close_cta,
    delivery_payment_options_tap_to_view_delivery_time_terms,
    delivery_payment_options_tap_to_select_svc_as_payment_option,
    delivery_payment_options_tap_to_browse_svc_catalog,
    delivery_payment_options_tap_to_reload_svc,
    delivery_payment_options_tap_to_select_wechat_pay_as_payment_option,
    delivery_payment_options_tap_to_select_alipay_as_payment_option,
    delivery_payment_options_tap_to_display_more_payment_options,
    delivery_payment_options_tap_to_view_delivery_fee_legal_terms,
    delivery_payment_options_tap_to_view_packaging_fee_legal_terms,
    delivery_payment_options_successfully_submit_order,
    delivery_payment_options_submit_order_unsuccessful,
    /**
     * In this rewards-in-delivery group, the apply, remove and successful redeem entries read a
     * reward id from param0. The reminder tap and the order confirmation entry are fixed.
     */
    rewards_redemption_reminder_tap_on_redeem_cta,
    apply_reward_reward_id,
    remove_reward_reward_id,
    delivery_order_confirmation_tap_on_got_it_cta,
    redeem_reward_reward_id_successful,
    /**
     * The delivery status, completion and cancel confirmation entries all share the order
     * information second string, and none reads a stored value.
     */
    delivery_status_tap_on_go_back_cta,
    delivery_status_tap_on_customer_support_icon,
    delivery_status_tap_to_call_delivery_driver,
    delivery_status_tap_to_view_delivery_time_terms,
    delivery_complete_tap_to_submit_a_comment,
    delivery_complete_tap_on_maybe_later_cta,
    cancel_order_confirmation_tap_on_wait_cta,
    cancel_order_confirmation_tap_on_yes_cta,
    /**
     * The account section and customer service entries are fixed. The two activity-related entries
     * use first string MSR, and the rest use Account management.
     */
    account_tap_on_rewards_section,
    account_tap_on_star_dash_section,
    account_tap_on_activity_section,
    account_tap_on_my_starbucks_rewards_section,
    account_tap_on_customer_service_section,
    account_select_customer_service_by_online_chat,
    account_select_customer_service_by_phone,
    activity_under_account_tap_for_online_transaction_detail,
    /**
     * The receipt and live chat entries all share the delivery order information strings and are
     * fixed texts.
     */
    delivery_receipt_tap_on_go_back_cta,
    delivery_receipt_tap_on_invoice_cta,
    delivery_receipt_tap_on_customer_service_icon,
    delivery_receipt_select_customer_service_by_online_chat,
    delivery_receipt_select_customer_service_by_phone,
    delivery_receipt_tap_on_rate_cta,
    delivery_receipt_tap_on_add_to_siri_cta,
    delivery_receipt_add_to_siri_successful,
    delivery_live_chat_tap_on_go_back_cta,
    /**
     * The passcode activation pair uses the delivery payment strings. The maximum order and
     * unavailable items entries use the create order strings.
     */
    delivery_passcode_activation_tap_on_not_now,
    delivery_passcode_activation_tap_on_yes,
    maximum_order_reached_tap_on_got_it,
    order_items_unavailable_tap_on_edit_order,
    order_items_unavailable_tap_on_continue_anyway,
    order_items_unavailable_tap_on_cancel_cta,
    order_items_unavailable_tap_on_order_again_cta,
    /**
     * The location and range entries share the delivery location strings and read no stored value.
     */
    location_services_disabled_tap_on_maybe_later_cta,
    location_services_disabled_tap_on_turn_on_cta,
    delivery_not_available_tap_on_got_it_cta,
    location_services_error_tap_to_enable_location_services,
    out_of_delivery_range_tap_on_maybe_later_cta,
    out_of_delivery_range_tap_on_change_address_cta,
    /**
     * In the mystery drink group, the two featured entries, the add-from-product-information entry
     * and the revealed entry read param0. The onboarding, share and got-it entries are fixed.
     */
    delivery_featured_tap_to_add_mystery_drink_product_name_to_order,
    delivery_featured_tap_on_mystery_drink_product_name,
    mystery_drink_onboarding_tap_on_maybe_later_cta,
    mystery_drink_onboarding_tap_on_try_it_now_cta,
    product_information_tap_to_add_mystery_drink_product_name_to_order,
    mystery_drink_tap_on_share_cta,
    mystery_drink_tap_on_got_it_cta,
    mystery_drink_share_to_wechat,
    mystery_drink_share_to_wechat_moments,
    mystery_drink_share_to_weibo,
    mystery_drink_product_name_revealed_tap_on_awesome_cta,
    /**
     * The manage and gold-view gift card entries map to different first strings. The five
     * add_gift_card entries share the add gift card strings and are fixed.
     */
    my_gift_cards_tap_on_manage_svc,
    my_gift_cards_non_gold_member_views_gold_svc,
    add_gift_card_tap_on_close_cta,
    add_gift_card_tap_on_scan_svc_icon,
    add_gift_card_successfully_add_gift_card,
    add_gift_card_failed_to_add_gift_card,
    add_gift_card_tap_to_view_terms,
    /**
     * The seven reload gold popup entries share the SVC payment strings and are fixed texts.
     */
    reload_gold_svc_popup_tap_outside_modal_to_close,
    reload_gold_svc_popup_tap_on_close_cta,
    reload_gold_svc_popup_select_reload_amount,
    reload_gold_svc_popup_tap_to_select_checkbox,
    reload_gold_svc_popup_tap_to_deselect_checkbox,
    reload_gold_svc_popup_tap_to_view_terms,
    reload_gold_svc_popup_tap_on_proceed_to_pay_cta,
    /**
     * These three notification entries read stored values. notification_id_opened and id return
     * the same strings as the template notification branches and not_set's group for the same
     * stored values.
     */
    notification_id_opened,
    id_followed_to_new_screen_tap_on_click_text,
    id,
    /**
     * The five final entries are fixed texts. personalized_inbox_tap_view_offer_cta_for_reward_id,
     * the last one, reads param0 as a reward id.
     */
    libra_onboarding_msr_tap_on_promotion_rules,
    in_app_promotion_tap_on_close_cta,
    in_app_promotion_tap_on_promotion_rules,
    in_app_promotion_tap_i_already_have_a_card,
    in_app_promotion_tap_buy_and_join_msr_cta,
    /**
     * Kotlin allows the trailing comma before the semicolon, so a new entry can be added after
     * this one without editing this line.
     */
    personalized_inbox_tap_view_offer_cta_for_reward_id,
    /**
     * The semicolon ends the entry list and is required because the enum declares members after
     * its entries.
     */
    ;

    // Stores the placeholder values used by value() and returns this same entry.
    operator fun invoke(param0: String = "", param1: String = "", param2: String = ""): GaEnum {
        // Every assignment here overwrites the field even when that argument was not given. A call
        // with only one argument therefore resets param1 and param2 to empty and clears whatever
        // an earlier call stored.
        this.param0 = param0
        this.param1 = param1
        this.param2 = param2
        // Returning the entry itself allows chaining such as entry("x").value(). The values stay
        // on the shared entry, so a second call on the same entry before value() replaces them.
        return this
    }

    /**
     * Fills the first %s in every placeholder text. It starts empty, so an entry with a
     * placeholder that was never called yields an empty insertion: redeem_reward_reward_id gives
     * "Redeem reward " with a trailing space.
     */
    var param0: String = ""
    /**
     * Read only by texts with two or three %s, such as "Tap %s on %s". Texts with one %s pass only
     * param0 to format, so a stale value here has no effect on them.
     */
    var param1: String = ""
    /**
     * Read only by the four delivery position branches, where it fills the final "Position %s".
     * Every other branch leaves it out of its format arguments.
     */
    var param2: String = ""

    /**
     * Builds a new ReturnBox on every call from this entry and its current param fields, with
     * nothing cached. A result taken before a later call with new values keeps the older text. The
     * when has no else branch, so Kotlin rejects compilation if an entry lacks a branch.
     */
    fun value(): ReturnBox =
        when (this) {
            // The fixed-text branches build their ReturnBox from three literals and read none of
            // the param fields. The result is the same no matter what was stored on the entry.
            bottom_tab_tap_on_home -> ReturnBox(
                "Global navigation",
                "Main menu",
                "Bottom tab - Tap on home"
            )

            bottom_tab_tap_on_gift_card -> ReturnBox(
                "Global navigation",
                "Main menu",
                "Bottom tab - Tap on gift card"
            )

            bottom_tab_tap_on_delivery -> ReturnBox(
                "Global navigation",
                "Main menu",
                "Bottom tab - Tap on delivery"
            )

            bottom_tab_tap_on_stores -> ReturnBox(
                "Global navigation",
                "Main menu",
                "Bottom tab - Tap on stores"
            )

            bottom_tab_tap_on_account -> ReturnBox(
                "Global navigation",
                "Main menu",
                "Bottom tab - Tap on account"
            )

            bottom_tab_tap_on_qr_code -> ReturnBox(
                "Global navigation",
                "Main menu",
                "Bottom tab - Tap on QR code"
            )

            bottom_tab_tap_on_inbox -> ReturnBox(
                "Global navigation",
                "Main menu",
                "Bottom tab - Tap on inbox"
            )

            // With param0 "/stores/nearby" the third string becomes "Launch app from universal
            // link /stores/nearby". With nothing stored it ends in a trailing space.
            launch_app_from_universal_link_universal_link_path -> ReturnBox(
                "Traffic source",
                "Launch app",
                java.lang.String.format("Launch app from universal link %s", *arrayOf(param0))
            )

            // Fixed counterpart under the same first two strings as the universal link branch
            // above, differing only in its text.
            launch_app_from_siri -> ReturnBox(
                "Traffic source",
                "Launch app",
                "Launch app from Siri"
            )

            home_inbox_cta -> ReturnBox(
                "In app marketing",
                "Access inbox",
                "Home - Inbox CTA"
            )

            tap_to_view_nearby_store -> ReturnBox(
                "Home navigation",
                "Stores",
                "Tap to view nearby store"
            )

            tap_to_view_more_stores -> ReturnBox(
                "Home navigation",
                "Stores",
                "Tap to view more stores"
            )

            tap_on_pickup_cta -> ReturnBox(
                "Home navigation",
                "Mobile order",
                "Tap on pickup CTA"
            )

            tap_on_delivery_cta -> ReturnBox(
                "Home navigation",
                "Mobile order",
                "Tap on delivery CTA"
            )

            home_rewards_cta -> ReturnBox(
                "MSR",
                "Rewards",
                "Home - Rewards CTA"
            )

            home_stars_level_cta -> ReturnBox(
                "MSR",
                "MSR program information",
                "Home - Stars level CTA"
            )

            home_details_cta -> ReturnBox(
                "MSR",
                "MSR program information",
                "Home - Details CTA"
            )

            // After calling the entry with "Weekly picks" the text is "Dashboard - Tap Weekly
            // picks". Only the pattern is parsed for format specifiers, so a title containing a
            // percent sign is inserted literally.
            dashboard_tap_article_title -> ReturnBox(
                "SVC",
                "Payment",
                java.lang.String.format("Dashboard - Tap %s", *arrayOf(param0))
            )

            do_you_like_the_app_popup_tap_on_yes -> ReturnBox(
                "In app marketing",
                "App rating",
                "Do you like the app popup - Tap on yes"
            )

            do_you_like_the_app_popup_tap_on_no -> ReturnBox(
                "In app marketing",
                "App rating",
                "Do you like the app popup - Tap on no"
            )

            go_to_store_to_rate_popup_tap_on_later -> ReturnBox(
                "In app marketing",
                "App rating",
                "Go to store to rate popup - Tap on later"
            )

            // Calling the entry with "App page" gives "Go to store to rate popup - Tap through to
            // App page". The other three rating branches ignore the stored strings.
            go_to_store_to_rate_popup_tap_through_to_click_url -> ReturnBox(
                "In app marketing",
                "App rating",
                java.lang.String.format("Go to store to rate popup - Tap through to %s", *arrayOf(param0))
            )

            home_qr_code_cta -> ReturnBox(
                "MSR",
                "QR code",
                "Home - QR code CTA"
            )

            // The first %s takes param0 and the second param1, in array order. Calling with "Learn
            // more" and "Autumn menu" gives "Tap Learn more on Autumn menu". A call with one
            // argument blanks param1 and gives "Tap Learn more on ".
            tap_cta_name_on_marekting_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Marketing",
                java.lang.String.format("Tap %s on %s", *arrayOf(param0, param1))
            )

            // Same two-value pattern as the marketing feed branch, with only the second string
            // different. Calling with "Use now" and "Expiring soon" gives "Tap Use now on Expiring
            // soon".
            tap_cta_name_on_rewards_expiry_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Rewards Expiry",
                java.lang.String.format("Tap %s on %s", *arrayOf(param0, param1))
            )

            // Store feed variant of the same pattern. Both values must come from one call, because
            // a later one-argument call on this entry would blank param1 and shorten the text.
            tap_cta_name_on_store_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Store",
                java.lang.String.format("Tap %s on %s", *arrayOf(param0, param1))
            )

            // Inbox feed variant. Calling with "Open" and "New message" gives "Tap Open on New
            // message", under the inbox feed second string.
            tap_cta_name_on_inbox_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Inbox",
                java.lang.String.format("Tap %s on %s", *arrayOf(param0, param1))
            )

            // Benefit feed variant of the two-value pattern. It is read the same way as the other
            // tap_cta branches, with param0 for the control and param1 for the item.
            tap_cta_name_on_benefit_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Benefit.",
                java.lang.String.format("Tap %s on %s", *arrayOf(param0, param1))
            )

            // Image taps need only the feed title: calling with "Autumn menu" gives "Tap image on
            // Autumn menu". param1 may still hold an earlier value, but it is not passed to format
            // here.
            tap_image_on_marketing_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Marketing",
                java.lang.String.format("Tap image on %s", *arrayOf(param0))
            )

            // Rewards expiry variant of the image tap. Calling with "Expiring soon" gives "Tap
            // image on Expiring soon".
            tap_image_on_rewards_expiry_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Rewards Expiry",
                java.lang.String.format("Tap image on %s", *arrayOf(param0))
            )

            // Store feed image tap, with the same one-value pattern as the marketing and inbox
            // variants.
            tap_image_on_store_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Store",
                java.lang.String.format("Tap image on %s", *arrayOf(param0))
            )

            // Inbox feed image tap. The text pattern matches the other three image branches, and
            // only the second string differs.
            tap_image_on_inbox_feed_title -> ReturnBox(
                "In app marketing",
                "User feed - Inbox",
                java.lang.String.format("Tap image on %s", *arrayOf(param0))
            )

            tap_to_play -> ReturnBox(
                "In app marketing",
                "User feed - onboarding video",
                "Tap to play"
            )

            dismiss_after_played -> ReturnBox(
                "In app marketing",
                "User feed - onboarding video",
                "Dismiss after played"
            )

            // The reward id goes into param0, so calling with "R42" gives "Redeem reward R42". The
            // MSR redeem branch produces the same text for the same id, with a different first
            // string.
            redeem_reward_reward_id_b -> ReturnBox(
                "In app marketing",
                "Rewards redemption",
                java.lang.String.format("Redeem reward %s", *arrayOf(param0))
            )

            qr_code_screen_tap_to_purchase_an_svc -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "QR code screen - Tap to purchase an SVC"
            )

            qr_code_screen_tap_to_select_other_svc_from_dropdown -> ReturnBox(
                "SVC",
                "Payment",
                "QR code screen - Tap to select other SVC from dropdown"
            )

            qr_code_screen_tap_to_reload_svc -> ReturnBox(
                "SVC",
                "Payment",
                "QR code screen - Tap to reload SVC"
            )

            sign_in_screen_forgot_password_link -> ReturnBox(
                "MSR",
                "Reset password",
                "Sign in screen - Forgot password link"
            )

            sign_in_screen_successful_log_in -> ReturnBox(
                "MSR",
                "Sign in",
                "Sign in screen - Successful log in"
            )

            sign_in_screen_username_password_error -> ReturnBox(
                "MSR",
                "Sign in",
                "Sign in screen - Username/password error"
            )

            sign_in_screen_sign_in_cta -> ReturnBox(
                "MSR",
                "Sign in",
                "Sign in screen - Sign in CTA"
            )

            sign_in_screen_tap_on_use_touch_id -> ReturnBox(
                "Security",
                "Touch ID",
                "Sign in screen - Tap on use touch ID"
            )

            sign_in_screen_tap_on_use_face_id -> ReturnBox(
                "Security",
                "Face ID",
                "Sign in screen - Tap on use face ID"
            )

            sign_in_screen_successful_log_in_using_touch_id -> ReturnBox(
                "Security",
                "Touch ID",
                "Sign in screen - Successful log in using touch ID"
            )

            sign_in_screen_successful_log_in_using_face_id -> ReturnBox(
                "Security",
                "Face ID",
                "Sign in screen - Successful log in using face ID"
            )

            sign_in_screen_failed_log_in_using_touch_id -> ReturnBox(
                "Security",
                "Touch ID",
                "Sign in screen - Failed log in using touch ID"
            )

            sign_in_screen_failed_log_in_using_face_id -> ReturnBox(
                "Security",
                "Face ID",
                "Sign in screen - Failed log in using face ID"
            )

            sign_in_with_touch_id_pop_up_tap_on_not_now -> ReturnBox(
                "Security",
                "Touch ID",
                "Sign in with touch ID pop-up - Tap on not now"
            )

            sign_in_with_touch_id_pop_up_tap_on_yes -> ReturnBox(
                "Security",
                "Touch ID",
                "Sign in with touch ID pop-up - Tap on yes"
            )

            sign_in_with_face_id_pop_up_tap_on_not_now -> ReturnBox(
                "Security",
                "Face ID",
                "Sign in with face ID pop-up - Tap on not now"
            )

            sign_in_with_face_id_pop_up_tap_on_yes -> ReturnBox(
                "Security",
                "Face ID",
                "Sign in with face ID pop-up - Tap on yes"
            )

            reset_password_screen_successful_phone_number_input -> ReturnBox(
                "Account management",
                "Reset password",
                "Reset password screen - Successful phone number input"
            )

            reset_password_screen_invalid_email_phone_number_error_phone -> ReturnBox(
                "Account management",
                "Reset password",
                "Reset password screen - Invalid email/phone number error/phone"
            )

            reset_password_screen_reset_password_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Reset password screen - Reset password CTA"
            )

            check_your_email_popup_confirm_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Check your email popup - Confirm CTA"
            )

            check_your_messages_popup_confirm_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Check your messages popup - Confirm CTA"
            )

            multiple_accounts_verification_reset_password_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Multiple accounts verification - Reset password CTA"
            )

            multiple_accounts_verification_successful_reset_password_request -> ReturnBox(
                "Account management",
                "Reset password",
                "Multiple accounts verification - Successful reset password request"
            )

            check_your_email_popup_for_multiple_accounts_confirm_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Check your email popup for multiple accounts - Confirm CTA"
            )

            verification_code_screen_can_t_receive_sms_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Verification code screen - Can’t receive SMS CTA"
            )

            verification_code_screen_resend_code -> ReturnBox(
                "Account management",
                "Reset password",
                "Verification code screen - Resend code"
            )

            verification_code_screen_code_confirmed -> ReturnBox(
                "Account management",
                "Reset password",
                "Verification code screen - Code confirmed"
            )

            verification_code_screen_code_failed -> ReturnBox(
                "Account management",
                "Reset password",
                "Verification code screen - Code failed"
            )

            change_password_password_display_toggle -> ReturnBox(
                "Account management",
                "Reset password",
                "Change password - Password display toggle"
            )

            change_password_change_password_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Change password - Change password CTA"
            )

            change_password_successful_password_change -> ReturnBox(
                "Account management",
                "Reset password",
                "Change password - Successful password change"
            )

            password_changed_successfully_popup_confirm_cta -> ReturnBox(
                "Account management",
                "Reset password",
                "Password changed successfully popup - Confirm CTA"
            )

            verify_mobile_number_can_t_receive_sms -> ReturnBox(
                "Account management",
                "Reset password",
                "Verify mobile number - Can’t receive SMS"
            )

            verify_mobile_number_code_resent_request -> ReturnBox(
                "Account management",
                "Reset password",
                "Verify mobile number - Code resent request"
            )

            verify_mobile_number_verification_confirmed -> ReturnBox(
                "Account management",
                "Reset password",
                "Verify mobile number - Verification confirmed"
            )

            sign_up_with_svc_select_amount -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Sign up with SVC - Select amount"
            )

            sign_up_with_svc_tap_on_checkbox_to_agree_to_terms -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Sign up with SVC - Tap on checkbox to agree to terms"
            )

            sign_up_with_svc_tap_to_purchase -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Sign up with SVC - Tap to purchase"
            )

            digital_svc_purchase_payment_method_confirm_payment_with_unionpay -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Digital SVC purchase payment method - Confirm payment with UnionPay"
            )

            digital_svc_purchase_payment_method_confirm_payment_with_wechat_pay -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Digital SVC purchase payment method - Confirm payment with WeChat Pay"
            )

            digital_svc_purchase_payment_method_confirm_payment_with_alipay -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Digital SVC purchase payment method - Confirm payment with Alipay"
            )

            register_tap_to_purchase_svc -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Register - Tap to purchase SVC"
            )

            register_card_number_validated -> ReturnBox(
                "Account management",
                "Sign up",
                "Register - Card number validated"
            )

            register_card_number_error -> ReturnBox(
                "Account management",
                "Sign up",
                "Register - Card number error"
            )

            registration_error_tap_to_call_customer_service -> ReturnBox(
                "Account management",
                "Sign up",
                "Registration error - Tap to call customer service"
            )

            msr_terms_and_conditions_tap_on_go_back_cta -> ReturnBox(
                "Account management",
                "Sign up",
                "MSR terms and conditions - Tap on go back CTA"
            )

            msr_terms_and_conditions_tap_on_scroll_to_bottom_button -> ReturnBox(
                "Account management",
                "Sign up",
                "MSR terms and conditions - Tap on scroll to bottom button"
            )

            msr_terms_and_conditions_tap_on_accept_cta -> ReturnBox(
                "Account management",
                "Sign up",
                "MSR terms and conditions - Tap on accept CTA"
            )

            fill_in_personal_information_toggle_show_password -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information - Toggle show password"
            )

            fill_in_personal_information_request_pin_code -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information - Request PIN code"
            )

            fill_in_personal_information_pin_validated_error -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information - PIN validated/error"
            )

            fill_in_personal_information_subscribe_to_newsletter -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information - Subscribe to newsletter"
            )

            fill_in_personal_information_toggle_to_english_chinese_communication -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information - Toggle to english/chinese communication"
            )

            fill_in_personal_information_account_creation_successful_failure -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information - Account creation successful/failure"
            )

            fill_in_personal_information_toggle_to_use_touch_id -> ReturnBox(
                "Security",
                "Touch ID",
                "Fill in personal information - Toggle to use touch ID"
            )

            fill_in_personal_information_toggle_to_use_face_id -> ReturnBox(
                "Security",
                "Face ID",
                "Fill in personal information - Toggle to use face ID"
            )

            fill_in_personal_information_for_svc_registration_toggle_show_password -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information for SVC registration - Toggle show password"
            )

            fill_in_personal_information_for_svc_registration_request_pin_code -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information for SVC registration - Request PIN code"
            )

            fill_in_personal_information_for_svc_registration_pin_validated_error -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information for SVC registration - PIN validated/error"
            )

            fill_in_personal_information_for_svc_registration_subscribe_to_newsletter -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information for SVC registration - Subscribe to newsletter"
            )

            fill_in_personal_information_for_svc_registration_toggle_to_english_chinese_communication -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information for SVC registration - Toggle to english/chinese communication"
            )

            fill_in_personal_information_for_svc_registration_account_creation_successful_failure -> ReturnBox(
                "Account management",
                "Sign up",
                "Fill in personal information for SVC registration - Account creation successful/failure"
            )

            fill_in_personal_information_for_svc_registration_toggle_to_use_touch_id -> ReturnBox(
                "Security",
                "Touch ID",
                "Fill in personal information for SVC registration - Toggle to use touch ID"
            )

            fill_in_personal_information_for_svc_registration_toggle_to_use_face_id -> ReturnBox(
                "Security",
                "Face ID",
                "Fill in personal information for SVC registration - Toggle to use face ID"
            )

            leave_registration_tap_on_continue_cta -> ReturnBox(
                "MSR",
                "Sign up",
                "Leave registration - Tap on continue CTA"
            )

            leave_registration_tap_on_confirm_quit_cta -> ReturnBox(
                "MSR",
                "Sign up",
                "Leave registration - Tap on confirm quit CTA"
            )

            success_tap_on_get_started_cta -> ReturnBox(
                "Account management",
                "Sign up",
                "Success - Tap on get started CTA"
            )

            success_tap_on_go_back_cta -> ReturnBox(
                "Account management",
                "Sign up",
                "Success - Tap on go back CTA"
            )

            registration_not_complete_tap_on_dismiss -> ReturnBox(
                "MSR",
                "Sign up",
                "Registration not complete - Tap on dismiss"
            )

            svc_home_tap_on_sign_in_cta -> ReturnBox(
                "MSR",
                "Sign in",
                "SVC home - Tap on sign in CTA"
            )

            svc_home_tap_on_join_rewards_cta -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "SVC home - Tap on join rewards CTA"
            )

            // The category name fills the middle of the sentence: calling with "Holiday" gives
            // "Catalog - Tap to view all Holiday cards". With nothing stored the result has a
            // double space, "all  cards".
            catalog_tap_to_view_all_category_name_cards -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("Catalog - Tap to view all %s cards", *arrayOf(param0))
            )

            // Calling with "Snowflake" gives "Catalog - Tap on non featured SVC - Snowflake". The
            // featured branch below differs only by the word "non".
            catalog_tap_on_non_featured_svc_card_name -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("Catalog - Tap on non featured SVC - %s", *arrayOf(param0))
            )

            // Featured counterpart: calling with "Snowflake" gives "Catalog - Tap on featured SVC
            // - Snowflake" under the same first two strings.
            catalog_tap_on_featured_svc_card_name -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("Catalog - Tap on featured SVC - %s", *arrayOf(param0))
            )

            // Two values in reading order: calling with "Holiday" and "Snowflake" gives "View
            // Holiday category - Tap on Snowflake". Position alone decides which %s each value
            // fills, so swapping the arguments swaps the words.
            view_category_name_category_tap_on_card_name -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("View %s category - Tap on %s", *arrayOf(param0, param1))
            )

            // The card name fills the slot after "View": calling with "Snowflake" gives "View
            // Snowflake details - Tap to select purchase amount".
            view_card_name_details_tap_to_select_purchase_amount -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("View %s details - Tap to select purchase amount", *arrayOf(param0))
            )

            // Same one-value pattern as the amount selection. Calling with "Snowflake" gives "View
            // Snowflake details - Tap to agree to terms".
            view_card_name_details_tap_to_agree_to_terms -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("View %s details - Tap to agree to terms", *arrayOf(param0))
            )

            // Calling with "Snowflake" gives "View Snowflake details - Tap to purchase". The three
            // detail branches share their first two strings.
            view_card_name_details_tap_to_purchase -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("View %s details - Tap to purchase", *arrayOf(param0))
            )

            svc_purchase_payment_method_tap_outside_modal_to_close -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "SVC purchase payment method - Tap outside modal to close"
            )

            svc_purchase_payment_method_confirm_payment_with_unionpay -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "SVC purchase payment method - Confirm payment with UnionPay"
            )

            svc_purchase_payment_method_confirm_payment_with_wechat_pay -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "SVC purchase payment method - Confirm payment with WeChat Pay"
            )

            svc_purchase_payment_method_confirm_payment_with_alipay -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "SVC purchase payment method - Confirm payment with Alipay"
            )

            // The placeholder leads the text: calling with "Snowflake" gives "Snowflake loading -
            // Processing to confirmation". With nothing stored the text starts with a space, "
            // loading".
            card_name_loading_processing_to_confirmation -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("%s loading - Processing to confirmation", *arrayOf(param0))
            )

            // Same leading placeholder as the branch above. Calling with "Snowflake" gives
            // "Snowflake loading - Purchase error".
            card_name_loading_purchase_error -> ReturnBox(
                "SVC",
                "Purchase gift card",
                java.lang.String.format("%s loading - Purchase error", *arrayOf(param0))
            )

            svc_purchase_successful -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "SVC purchase successful"
            )

            svc_purchase_failed -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "SVC purchase failed"
            )

            purchase_gift_card_confirmation_popup_cta_tap -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Purchase gift card confirmation popup - CTA tap"
            )

            my_gift_cards_tap_on_scan_svc_icon -> ReturnBox(
                "SVC",
                "Add gift card",
                "My gift cards - Tap on scan SVC icon"
            )

            my_gift_cards_successfully_add_gift_card -> ReturnBox(
                "SVC",
                "Add gift card",
                "My gift cards - Successfully add gift card"
            )

            my_gift_cards_failed_to_add_gift_card -> ReturnBox(
                "SVC",
                "Add gift card",
                "My gift cards - Failed to add gift card"
            )

            my_gift_cards_tap_on_add_a_new_starbucks_svc -> ReturnBox(
                "SVC",
                "Add gift card",
                "My gift cards - Tap on add a new brewhouse SVC"
            )

            my_gift_cards_tap_on_reload_cta -> ReturnBox(
                "SVC",
                "Payment",
                "My gift cards - Tap on reload CTA"
            )

            my_gift_cards_tap_on_pay_with_this_card_cta -> ReturnBox(
                "SVC",
                "Payment",
                "My gift cards - Tap on pay with this card CTA"
            )

            reload_popup_select_reload_amount -> ReturnBox(
                "SVC",
                "Payment",
                "Reload popup - Select reload amount"
            )

            reload_popup_tap_on_proceed_to_pay_cta -> ReturnBox(
                "SVC",
                "Payment",
                "Reload popup - Tap on Proceed to Pay CTA"
            )

            reload_payment_method_confirm_payment_with_unionpay -> ReturnBox(
                "SVC",
                "Payment",
                "Reload payment method - Confirm payment with UnionPay"
            )

            reload_payment_method_confirm_payment_with_wechat_pay -> ReturnBox(
                "SVC",
                "Payment",
                "Reload payment method - Confirm payment with WeChat Pay"
            )

            reload_payment_method_confirm_payment_with_alipay -> ReturnBox(
                "SVC",
                "Payment",
                "Reload payment method - Confirm payment with Alipay"
            )

            svc_reload_successful -> ReturnBox(
                "SVC",
                "Payment",
                "SVC reload successful"
            )

            svc_reload_failed -> ReturnBox(
                "SVC",
                "Payment",
                "SVC reload failed"
            )

            reload_confirmation_tap_on_confirm_cta -> ReturnBox(
                "SVC",
                "Payment",
                "Reload confirmation - Tap on confirm CTA"
            )

            my_card_toggle_default_card_on -> ReturnBox(
                "SVC",
                "Management",
                "My card - Toggle default card on"
            )

            my_card_tap_to_view_card_transactions -> ReturnBox(
                "SVC",
                "Management",
                "My card - Tap to view card transactions"
            )

            my_card_tap_to_detach_card -> ReturnBox(
                "SVC",
                "Management",
                "My card - Tap to detach card"
            )

            detach_gift_card_tap_to_cancel -> ReturnBox(
                "SVC",
                "Management",
                "Detach gift card - Tap to cancel"
            )

            // The card value from param0 follows the final dash. Calling with "SKU-100" gives
            // "Detach gift card - Successfully detach SVC - SKU-100".
            detach_gift_card_successfully_detach_svc_card_sku -> ReturnBox(
                "SVC",
                "Management",
                java.lang.String.format("Detach gift card - Successfully detach SVC - %s", *arrayOf(param0))
            )

            // Failure counterpart with the same pattern. Calling with "SKU-100" gives "Detach gift
            // card - Failed to detach SVC - SKU-100".
            detach_gift_card_failed_to_detach_svc_card_sku -> ReturnBox(
                "SVC",
                "Management",
                java.lang.String.format("Detach gift card - Failed to detach SVC - %s", *arrayOf(param0))
            )

            status_tap_to_close_first_time_popup -> ReturnBox(
                "MSR",
                "MSR program information",
                "Status - Tap to close first time popup"
            )

            status_tap_starbucks_rewards_info_button -> ReturnBox(
                "MSR",
                "MSR program information",
                "Status - Tap brewhouse rewards info button"
            )

            status_tap_on_stars_cup_icon -> ReturnBox(
                "MSR",
                "MSR program information",
                "Status - Tap on stars cup icon"
            )

            stars_cup_tap_share_icon -> ReturnBox(
                "MSR",
                "MSR program information",
                "Stars cup - Tap share icon"
            )

            stars_cup_share_to_wechat_moments -> ReturnBox(
                "MSR",
                "Share content",
                "Stars cup - Share to wechat moments"
            )

            stars_cup_share_to_wechat -> ReturnBox(
                "MSR",
                "Share content",
                "Stars cup - Share to wechat"
            )

            stars_cup_share_to_weibo -> ReturnBox(
                "MSR",
                "Share content",
                "Stars cup - Share to weibo"
            )

            // Calling with "R42" gives "My rewards - View details of R42". It shares the MSR
            // management strings with the rewards detail close branch.
            my_rewards_view_details_of_reward_id -> ReturnBox(
                "MSR",
                "Management",
                java.lang.String.format("My rewards - View details of %s", *arrayOf(param0))
            )

            // Same "Redeem reward %s" text as redeem_reward_reward_id_b but under first string
            // MSR. Calling with "R42" gives "Redeem reward R42".
            redeem_reward_reward_id -> ReturnBox(
                "MSR",
                "Rewards redemption",
                java.lang.String.format("Redeem reward %s", *arrayOf(param0))
            )

            redeem_with_delivery -> ReturnBox(
                "MSR",
                "Rewards redemption",
                "Redeem with delivery"
            )

            redeem_with_pickup -> ReturnBox(
                "MSR",
                "Rewards redemption",
                "Redeem with pickup"
            )

            redeem_in_store -> ReturnBox(
                "MSR",
                "Rewards redemption",
                "Redeem in store"
            )

            // The id is appended after the CTA words: calling with "R42" gives "Rewards detail -
            // Tap on close CTA R42".
            rewards_detail_tap_on_close_cta_reward_id -> ReturnBox(
                "MSR",
                "Management",
                java.lang.String.format("Rewards detail - Tap on close CTA %s", *arrayOf(param0))
            )

            msr_benefits_tap_on_join_rewards_cta -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "MSR benefits - Tap on join rewards CTA"
            )

            msr_benefits_tap_on_welcome_section -> ReturnBox(
                "MSR",
                "MSR program information",
                "MSR benefits - Tap on welcome section"
            )

            msr_benefits_tap_on_green_section -> ReturnBox(
                "MSR",
                "MSR program information",
                "MSR benefits - Tap on green section"
            )

            msr_benefits_tap_on_gold_section -> ReturnBox(
                "MSR",
                "MSR program information",
                "MSR benefits - Tap on gold section"
            )

            msr_benefits_tap_on_faq_section -> ReturnBox(
                "MSR",
                "MSR program information",
                "MSR benefits - Tap on FAQ section"
            )

            store_locator_tap_on_search_box -> ReturnBox(
                "Stores",
                "Store location",
                "Store locator - Tap on search box"
            )

            store_locator_tap_on_filters -> ReturnBox(
                "Stores",
                "Store information",
                "Store locator - Tap on filters"
            )

            // The filter name sits before the word "filter": calling with "Drive-thru" gives
            // "Store locator - Tap to remove Drive-thru filter".
            store_locator_tap_to_remove_filter_name_filter -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store locator - Tap to remove %s filter", *arrayOf(param0))
            )

            // Calling with "Central Plaza" gives "Store locator - Tap for more detail about
            // Central Plaza". The information icon branch below uses the same store value.
            store_locator_tap_for_more_detail_about_store_name -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store locator - Tap for more detail about %s", *arrayOf(param0))
            )

            // Calling with "Central Plaza" gives "Store locator - Tap information icon for more
            // detail about Central Plaza".
            store_locator_tap_information_icon_for_more_detail_about_store_name -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store locator - Tap information icon for more detail about %s", *arrayOf(param0))
            )

            // The filter name is appended: calling with "Wi-Fi" gives "Store filters - Tap to
            // select Wi-Fi". The deselect branch mirrors it.
            store_filters_tap_to_select_filter_name -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store filters - Tap to select %s", *arrayOf(param0))
            )

            // Calling with "Wi-Fi" gives "Store filters - Tap to deselect Wi-Fi", under the same
            // first two strings as select.
            store_filters_tap_to_deselect_filter_name -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store filters - Tap to deselect %s", *arrayOf(param0))
            )

            store_filters_tap_to_clear_filters -> ReturnBox(
                "Stores",
                "Store information",
                "Store filters - Tap to clear filters"
            )

            // Whatever describes the chosen filters goes in param0. Calling with "2 filters" gives
            // "Store locator - Tap to show stores with 2 filters". Any joining of several filters
            // into one string is up to the caller.
            store_locator_tap_to_show_stores_with_filters_selected -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store locator - Tap to show stores with %s", *arrayOf(param0))
            )

            // The query follows a colon and space: calling with "airport" gives "Store search -
            // Search query: airport". An empty stored value leaves the text ending in ": ".
            store_search_search_query_search_query -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store search - Search query: %s", *arrayOf(param0))
            )

            // Calling with "Central Plaza" gives "Store search - Tap on search suggestion Central
            // Plaza".
            store_search_tap_on_search_suggestion_store_name -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store search - Tap on search suggestion %s", *arrayOf(param0))
            )

            // Same layout as the query branch: calling with "xyz" gives "Store search - No results
            // for query: xyz".
            store_search_no_results_for_query_search_query -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store search - No results for query: %s", *arrayOf(param0))
            )

            roastery_radius_card_tap_on_image -> ReturnBox(
                "Roastery",
                "Roastery information",
                "Roastery radius card - Tap on image"
            )

            roastery_radius_card_tap_on_cta -> ReturnBox(
                "Roastery",
                "Roastery information",
                "Roastery radius card - Tap on CTA"
            )

            // The shortest store locator pattern: calling with "Central Plaza" gives "Store
            // locator - Tap on Central Plaza".
            store_locator_tap_on_store_name -> ReturnBox(
                "Stores",
                "Store information",
                java.lang.String.format("Store locator - Tap on %s", *arrayOf(param0))
            )

            store_locator_click_on_location_services_icon -> ReturnBox(
                "Stores",
                "Store location",
                "Store locator - Click on location services icon"
            )

            store_detail_tap_to_go_to_online_roastery -> ReturnBox(
                "Roastery",
                "Roastery information",
                "Store detail - Tap to go to online roastery"
            )

            inbox_tap_to_mark_all_messages_as_read -> ReturnBox(
                "In app marketing",
                "Read inbox message",
                "Inbox - Tap to mark all messages as read"
            )

            // The message id is appended: calling with "M7" gives "Inbox - Tap view details CTA to
            // read message M7". The image CTA branch below uses the same id slot.
            inbox_tap_view_details_cta_to_read_message_message_id -> ReturnBox(
                "In app marketing",
                "Read inbox message",
                java.lang.String.format("Inbox - Tap view details CTA to read message %s", *arrayOf(param0))
            )

            // Calling with "M7" gives "Inbox - Tap image CTA to read message M7", with the same
            // first two strings as the view details branch.
            inbox_tap_image_cta_to_read_message_message_id -> ReturnBox(
                "In app marketing",
                "Read inbox message",
                java.lang.String.format("Inbox - Tap image CTA to read message %s", *arrayOf(param0))
            )

            // The three message share branches share one pair of first two strings and append the
            // message id from param0. Calling with "M7" gives "Message detail - Share on wechat
            // M7".
            message_detail_share_on_wechat_message_id -> ReturnBox(
                "In app marketing",
                "Share content",
                java.lang.String.format("Message detail - Share on wechat %s", *arrayOf(param0))
            )

            // Same pattern as the branch above with a different destination in the text. The id is
            // still read from param0.
            message_detail_share_on_wechat_moments_message_id -> ReturnBox(
                "In app marketing",
                "Share content",
                java.lang.String.format("Message detail - Share on wechat moments %s", *arrayOf(param0))
            )

            // Third share branch with the same layout. Calling it with nothing stored leaves a
            // trailing space after the destination.
            message_detail_share_on_weibo_message_id -> ReturnBox(
                "In app marketing",
                "Share content",
                java.lang.String.format("Message detail - Share on weibo %s", *arrayOf(param0))
            )

            inbox_loading_error_tap_on_retry_button -> ReturnBox(
                "In app marketing",
                "Read inbox message",
                "Inbox loading error - Tap on retry button"
            )

            settings_tap_on_join_rewards_cta -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "Settings - Tap on join rewards CTA"
            )

            account_tap_on_personal_section -> ReturnBox(
                "Account management",
                "MSR settings",
                "Account - Tap on personal section"
            )

            account_tap_on_settings_section -> ReturnBox(
                "Account management",
                "App information",
                "Account - Tap on settings section"
            )

            account_tap_on_transaction_history_section -> ReturnBox(
                "Account management",
                "MSR settings",
                "Account - Tap on transaction history section"
            )

            account_add_address_snackbar -> ReturnBox(
                "Account management",
                "Change details",
                "Account - Add address snackbar"
            )

            add_address_snackbar_tap_to_add_address -> ReturnBox(
                "Account management",
                "Change details",
                "Add address snackbar - Tap to add address"
            )

            activity_under_account_tap_for_transaction_detail -> ReturnBox(
                "MSR",
                "Management",
                "Activity under account - Tap for transaction detail"
            )

            personal_information_tap_on_change_password -> ReturnBox(
                "Account management",
                "Change password",
                "Personal information - Tap on change password"
            )

            // The field name fills the slot after "Change": calling with "birthday" gives
            // "Personal information - Change birthday".
            personal_information_change_field_name -> ReturnBox(
                "Account management",
                "Change details",
                java.lang.String.format("Personal information - Change %s", *arrayOf(param0))
            )

            security_under_account_turn_on_passcode_lock -> ReturnBox(
                "Security",
                "Passcode",
                "Security under account - Turn on passcode lock"
            )

            security_under_account_turn_off_passcode_lock -> ReturnBox(
                "Security",
                "Passcode",
                "Security under account - Turn off passcode lock"
            )

            security_under_account_change_passcode -> ReturnBox(
                "Security",
                "Passcode",
                "Security under account - Change passcode"
            )

            security_under_account_turn_on_touch_id_login -> ReturnBox(
                "Security",
                "Touch ID",
                "Security under account - Turn on touch ID login"
            )

            security_under_account_turn_off_touch_id_login -> ReturnBox(
                "Security",
                "Touch ID",
                "Security under account - Turn off touch ID login"
            )

            security_under_account_turn_on_face_id_login -> ReturnBox(
                "Security",
                "Face ID",
                "Security under account - Turn on face ID login"
            )

            security_under_account_turn_off_face_id_login -> ReturnBox(
                "Security",
                "Face ID",
                "Security under account - Turn off face ID login"
            )

            security_under_account_turn_on_touch_id_passcode -> ReturnBox(
                "Security",
                "Touch ID",
                "Security under account - Turn on touch ID passcode"
            )

            security_under_account_turn_off_touch_id_passcode -> ReturnBox(
                "Security",
                "Touch ID",
                "Security under account - Turn off touch ID passcode"
            )

            security_under_account_turn_on_face_id_passcode -> ReturnBox(
                "Security",
                "Touch ID",
                "Security under account - Turn on face ID passcode"
            )

            security_under_account_turn_off_face_id_passcode -> ReturnBox(
                "Security",
                "Touch ID",
                "Security under account - Turn off face ID passcode"
            )

            verify_password_for_touch_id_sign_in_verify_password_successfully -> ReturnBox(
                "Security",
                "Touch ID",
                "Verify password for touch ID sign in - Verify password successfully"
            )

            verify_password_for_touch_id_sign_in_verify_password_failure -> ReturnBox(
                "Security",
                "Touch ID",
                "Verify password for touch ID sign in - Verify password failure"
            )

            verify_password_for_face_id_sign_in_verify_password_successfully -> ReturnBox(
                "Security",
                "Face ID",
                "Verify password for face ID sign in - Verify password successfully"
            )

            verify_password_for_face_id_sign_in_verify_password_failure -> ReturnBox(
                "Security",
                "Face ID",
                "Verify password for face ID sign in - Verify password failure"
            )

            turn_on_passcode_confirmation_popup_tap_on_cancel_button -> ReturnBox(
                "Security",
                "Passcode",
                "Turn on passcode confirmation popup - Tap on cancel button"
            )

            turn_on_passcode_confirmation_popup_tap_on_continue_cta -> ReturnBox(
                "Security",
                "Passcode",
                "Turn on passcode confirmation popup - Tap on continue CTA"
            )

            confirm_passcode_successfully_add_passcode -> ReturnBox(
                "Security",
                "Passcode",
                "Confirm passcode - Successfully add passcode"
            )

            confirm_passcode_failed_to_add_passcode -> ReturnBox(
                "Security",
                "Passcode",
                "Confirm passcode - Failed to add passcode"
            )

            passcode_sign_in_successfully_sign_in_using_passcode -> ReturnBox(
                "Security",
                "Verification",
                "Passcode sign in - Successfully sign in using passcode"
            )

            passcode_sign_in_failed_to_sign_in_using_passcode -> ReturnBox(
                "Security",
                "Verification",
                "Passcode sign in - Failed to sign in using passcode"
            )

            passcode_sign_in_successfully_sign_in_using_touch_id -> ReturnBox(
                "Security",
                "Verification",
                "Passcode sign in - Successfully sign in using touch ID"
            )

            passcode_sign_in_failed_to_sign_in_using_touch_id -> ReturnBox(
                "App management",
                "App sign in",
                "Passcode sign in - Failed to sign in using touch ID"
            )

            passcode_sign_in_tap_on_forgot_passcode -> ReturnBox(
                "Account management",
                "Passcode",
                "Passcode sign in - Tap on forgot passcode"
            )

            passcode_sign_in_tap_on_use_touch_id -> ReturnBox(
                "Account management",
                "Touch ID",
                "Passcode sign in - Tap on use touch ID"
            )

            settings_under_account_tap_to_toggle_language_to_english -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap to toggle language to english"
            )

            settings_under_account_tap_to_toggle_language_to_chinese -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap to toggle language to chinese"
            )

            settings_under_account_tap_to_toggle_sounds_on -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap to toggle sounds on"
            )

            settings_under_account_tap_to_toggle_sounds_off -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap to toggle sounds off"
            )

            settings_under_account_tap_to_open_notifications_settings -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap to open notifications settings"
            )

            settings_under_account_tap_on_leave_feedback -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap on leave feedback"
            )

            settings_under_account_tap_on_user_guide -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap on user guide"
            )

            settings_under_account_tap_on_terms_of_use -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap on terms of use"
            )

            settings_under_account_tap_on_faq -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap on faq"
            )

            settings_under_account_tap_on_my_starbucks_rewards_terms -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap on my brewhouse rewards terms"
            )

            settings_under_account_tap_on_privacy_policy -> ReturnBox(
                "App management",
                "App information",
                "Settings under account - Tap on privacy policy"
            )

            // The rating is read as a string, so a numeric rating must be converted by the caller.
            // Calling with "4" gives "Feedback form - Tap on a rating: 4".
            feedback_form_tap_on_a_rating_rating -> ReturnBox(
                "App management",
                "App information",
                java.lang.String.format("Feedback form - Tap on a rating: %s", *arrayOf(param0))
            )

            // Calling with "Fast service" gives "Feedback form - Tap on tag: Fast service".
            // Nothing here joins several tags into one string, so one call stores one tag.
            feedback_form_tap_on_tag_click_text -> ReturnBox(
                "App management",
                "App information",
                java.lang.String.format("Feedback form - Tap on tag: %s", *arrayOf(param0))
            )

            feedback_form_tap_on_submit_cta -> ReturnBox(
                "App management",
                "App information",
                "Feedback form - Tap on submit CTA"
            )

            feedback_form_successful_submission -> ReturnBox(
                "App management",
                "App information",
                "Feedback form - Successful submission"
            )

            feedback_form_submission_error -> ReturnBox(
                "App management",
                "App information",
                "Feedback form - Submission error"
            )

            notifications_settings_tap_to_toggle_coupon_notifications_on -> ReturnBox(
                "App management",
                "App information",
                "Notifications settings - Tap to toggle coupon notifications on"
            )

            notifications_settings_tap_to_toggle_coupon_notifications_off -> ReturnBox(
                "App management",
                "App information",
                "Notifications settings - Tap to toggle coupon notifications off"
            )

            notifications_settings_tap_to_toggle_promotion_notifications_on -> ReturnBox(
                "App management",
                "App information",
                "Notifications settings - Tap to toggle promotion notifications on"
            )

            notifications_settings_tap_to_toggle_promotion_notifications_off -> ReturnBox(
                "App management",
                "App information",
                "Notifications settings - Tap to toggle promotion notifications off"
            )

            // The promotion title leads the text: calling with "Double Stars" gives "Double Stars
            // PM - Tap on learn more CTA". The go there branch below uses the same leading slot.
            promotion_title_pm_tap_on_learn_more_cta -> ReturnBox(
                "SVC",
                "Promotion",
                java.lang.String.format("%s PM - Tap on learn more CTA", *arrayOf(param0))
            )

            // Calling with "Double Stars" gives "Double Stars PM - Tap on go there CTA". With
            // nothing stored the text begins with " PM".
            promotion_title_pm_tap_on_go_there_cta -> ReturnBox(
                "SVC",
                "Promotion",
                java.lang.String.format("%s PM - Tap on go there CTA", *arrayOf(param0))
            )

            bottom_tab_tap_on_gift_card_promotion_dot -> ReturnBox(
                "SVC",
                "Promotion",
                "Bottom tab - Tap on gift card (promotion dot)"
            )

            my_gift_cards_tap_on_reload_cta_promotion_dot -> ReturnBox(
                "SVC",
                "Promotion",
                "My gift cards - Tap on reload CTA (promotion dot)"
            )

            promotion_rules_tap_on_got_it_cta -> ReturnBox(
                "SVC",
                "Promotion",
                "Promotion rules - Tap on got it CTA"
            )

            promotion_rules_tap_on_close_cta -> ReturnBox(
                "SVC",
                "Promotion",
                "Promotion rules - Tap on close CTA"
            )

            new_user_promotion_rules_tap_on_got_it_cta -> ReturnBox(
                "SVC",
                "Promotion",
                "New user promotion rules - Tap on got it CTA"
            )

            new_user_promotion_rules_tap_on_close_cta -> ReturnBox(
                "SVC",
                "Promotion",
                "New user promotion rules - Tap on close CTA"
            )

            user_onboarding_tap_on_close_button -> ReturnBox(
                "App management",
                "App information",
                "User onboarding - Tap on close button"
            )

            user_onboarding_tap_on_terms_of_use -> ReturnBox(
                "App management",
                "App information",
                "User onboarding - Tap on terms of use"
            )

            user_onboarding_tap_on_got_it_cta -> ReturnBox(
                "App management",
                "App information",
                "User onboarding - Tap on got it CTA"
            )

            rewards_onboarding_tap_on_got_it_cta -> ReturnBox(
                "MSR",
                "MSR program information",
                "Rewards onboarding - Tap on got it CTA"
            )

            libra_onboarding_msr_tap_on_skip_cta -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding MSR - Tap on skip CTA"
            )

            libra_onboarding_msr_tap_on_continue_cta -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding MSR - Tap on continue CTA"
            )

            libra_onboarding_qr_tap_on_skip_cta -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding QR - Tap on skip CTA"
            )

            libra_onboarding_qr_tap_on_continue_cta -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding QR - Tap on continue CTA"
            )

            libra_onboarding_benefits_tap_on_skip_cta -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding benefits - Tap on skip CTA"
            )

            libra_onboarding_benefits_tap_on_continue_cta -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding benefits - Tap on continue CTA"
            )

            libra_onboarding_join_tap_on_skip_cta -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding join - Tap on skip CTA"
            )

            libra_onboarding_join_tap_i_already_have_a_card -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "Libra onboarding join - Tap I already have a card"
            )

            libra_onboarding_join_tap_buy_and_join_msr_cta -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Libra onboarding join - Tap buy and join MSR CTA"
            )

            network_issues_tap_on_got_it_cta -> ReturnBox(
                "App management",
                "Open app",
                "Network issues - Tap on got it CTA"
            )

            location_permission_tap_on_yes_button -> ReturnBox(
                "Stores",
                "App permissions",
                "Location permission - Tap on yes button"
            )

            location_permission_tap_on_no_button -> ReturnBox(
                "Stores",
                "App permissions",
                "Location permission - Tap on no button"
            )

            catalog_loading_error_tap_on_retry_button -> ReturnBox(
                "SVC",
                "Purchase gift card",
                "Catalog loading error - Tap on retry button"
            )

            home_feed_load_error_tap_on_rewards_cta -> ReturnBox(
                "MSR",
                "Rewards",
                "Home feed load error - Tap on rewards CTA"
            )

            home_feed_load_error_tap_inbox_cta -> ReturnBox(
                "In app marketing",
                "Access inbox screen",
                "Home feed load error - Tap inbox CTA"
            )

            home_feed_load_error_tap_on_join_rewards_cta -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "Home feed load error - Tap on join rewards CTA"
            )

            home_feed_load_error_pull_down_to_refresh -> ReturnBox(
                "App management",
                "User feed - error",
                "Home feed load error - Pull down to refresh"
            )

            new_version_available_tap_on_close_cta -> ReturnBox(
                "App management",
                "Update app",
                "New version available - Tap on close CTA"
            )

            new_version_available_tap_on_not_now -> ReturnBox(
                "App management",
                "Update app",
                "New version available - Tap on not now"
            )

            new_version_available_tap_on_update_cta -> ReturnBox(
                "App management",
                "Update app",
                "New version available - Tap on update CTA"
            )

            notification_center_widget_arrive_on_landing_screen -> ReturnBox(
                "Notifications",
                "Open app",
                "Notification center widget - Arrive on landing screen"
            )

            notification_center_widget_arrive_on_login_screen -> ReturnBox(
                "Notifications",
                "Open app",
                "Notification center widget - Arrive on login screen"
            )

            notification_center_widget_arrive_on_registration_screen -> ReturnBox(
                "Notifications",
                "Open app",
                "Notification center widget - Arrive on registration screen"
            )

            apple_watch_apple_watch_app_opened -> ReturnBox(
                "Notifications",
                "Open app",
                "Apple watch - Apple watch app opened"
            )

            apple_watch_display_msr_qr_code -> ReturnBox(
                "MSR",
                "QR code",
                "Apple watch - Display MSR QR code"
            )

            apple_watch_display_svc_qr_code -> ReturnBox(
                "SVC",
                "Payment",
                "Apple watch - Display SVC QR code"
            )

            d_touch_display_msr_qr_code -> ReturnBox(
                "MSR",
                "QR code",
                "3D touch - Display MSR QR code"
            )

            d_touch_display_map_screen -> ReturnBox(
                "Stores",
                "Store location",
                "3D touch - Display map screen"
            )

            // The notification id is appended: calling with "N5" gives "Open app from notification
            // N5".
            open_app_from_notification_notification_id -> ReturnBox(
                "Notifications",
                "Open app",
                java.lang.String.format("Open app from notification %s", *arrayOf(param0))
            )

            d_touch_show_nearby_stores -> ReturnBox(
                "Stores",
                "Open app",
                "3D touch - Show nearby stores"
            )

            d_touch_show_nearby_stores_when_not_logged_in -> ReturnBox(
                "Stores",
                "Open app",
                "3D touch - Show nearby stores when not logged in"
            )

            widget_tap_to_sign_in -> ReturnBox(
                "Account management",
                "Sign in",
                "Widget - Tap to sign in"
            )

            widget_tap_on_join_rewards_cta -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "Widget - Tap on join rewards CTA"
            )

            // notification_id_opened produces exactly the same three strings for the same param0.
            // Calling with "T3" gives "Notification T3 opened" under the notification opened
            // strings.
            notification_template_id_opened -> ReturnBox(
                "MSR life cycle",
                "Notification opened",
                java.lang.String.format("Notification %s opened", *arrayOf(param0))
            )

            // The template goes in param0 and the tapped label in param1. Calling with "T3" and
            // "Close" gives "T3 closed - Tap on Close".
            template_id_closed_tap_on_cta_label -> ReturnBox(
                "MSR life cycle",
                "Notification opened",
                java.lang.String.format("%s closed - Tap on %s", *arrayOf(param0, param1))
            )

            // id_followed_to_new_screen_tap_on_click_text uses the same pattern and first two
            // strings. Calling with "T3" and "View" gives "T3 followed to new screen - Tap on
            // View" for either entry.
            template_id_followed_to_new_screen_tap_on_cta_label -> ReturnBox(
                "MSR life cycle",
                "Notification opened",
                java.lang.String.format("%s followed to new screen - Tap on %s", *arrayOf(param0, param1))
            )

            // The braces are part of a literal that is never passed to format, so "{not set}" is
            // returned exactly as written.
            not_set -> ReturnBox(
                "MSR life cycle",
                "Notification not opened",
                "{not set}"
            )

            // The pattern is a lone %s, so the third string equals param0. Calling with "Weekend
            // offer" gives "Weekend offer", and with nothing stored it is an empty string.
            sent_notification_title -> ReturnBox(
                "Push Notifications",
                "Sent",
                java.lang.String.format("%s", *arrayOf(param0))
            )

            // Same lone %s as the sent branch, so only the second string tells an opened title
            // from a sent one with the same text.
            open_notification_title -> ReturnBox(
                "Push Notifications",
                "Opened",
                java.lang.String.format("%s", *arrayOf(param0))
            )

            unlock_app_successfully_using_touch_id -> ReturnBox(
                "Security",
                "Touch ID",
                "Unlock app successfully using touch ID"
            )

            unlock_app_successfully_log_in_using_face_id -> ReturnBox(
                "Security",
                "Face ID",
                "Unlock app successfully log in using face ID"
            )

            unlock_app_failure_using_touch_id -> ReturnBox(
                "Security",
                "Touch ID",
                "Unlock app failure using touch ID"
            )

            unlock_app_failure_using_face_id -> ReturnBox(
                "Security",
                "Face ID",
                "Unlock app failure using face ID"
            )

            order_status_card_tap_on_see_details -> ReturnBox(
                "Delivery",
                "Order information",
                "Order status card - Tap on see details"
            )

            delivery_signed_out_tap_to_on_sign_in_cta -> ReturnBox(
                "Delivery",
                "Onboarding",
                "Delivery signed out - Tap to on sign in CTA"
            )

            delivery_signed_out_tap_to_on_join_rewards_cta -> ReturnBox(
                "Delivery",
                "Onboarding",
                "Delivery signed out - Tap to on join rewards CTA"
            )

            // The only pattern with three values: product, section, position. Calling with "Oat
            // Latte", "New arrivals" and "2" gives "Delivery featured - Tap to add Oat Latte to
            // order from New arrivals - Position 2". The position is a String, and nothing checks
            // its range.
            delivery_featured_tap_to_add_product_name_to_order_from_section_name_position_product_position -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Delivery featured - Tap to add %s to order from %s - Position %s", *arrayOf(param0, param1, param2))
            )

            // Same three-value order as the add branch but under the product information second
            // string. Calling with the same values gives "Delivery featured - Tap on Oat Latte
            // from New arrivals - Position 2".
            delivery_featured_tap_on_product_name_from_section_name_position_product_position -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Delivery featured - Tap on %s from %s - Position %s", *arrayOf(param0, param1, param2))
            )

            // Only the section is needed: calling with "New arrivals" gives "Delivery featured -
            // Tap to see all New arrivals". Any stored param1 and param2 are ignored.
            delivery_featured_tap_to_see_all_section_name -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Delivery featured - Tap to see all %s", *arrayOf(param0))
            )

            // View-all counterpart of the featured add branch, without the words "to order".
            // Calling with "Oat Latte", "New arrivals" and "5" gives "Delivery view all - Tap to
            // add Oat Latte from New arrivals - Position 5".
            delivery_view_all_tap_to_add_product_name_from_section_name_position_product_position -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Delivery view all - Tap to add %s from %s - Position %s", *arrayOf(param0, param1, param2))
            )

            // Calling with "Oat Latte", "New arrivals" and "5" gives "Delivery view all - Tap on
            // Oat Latte from New arrivals - Position 5". A one-argument call would blank both
            // section and position.
            delivery_view_all_tap_on_product_name_from_section_name_position_product_position -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Delivery view all - Tap on %s from %s - Position %s", *arrayOf(param0, param1, param2))
            )

            previous_orders_tap_on_see_details -> ReturnBox(
                "Delivery",
                "Order information",
                "Previous orders - Tap on see details"
            )

            previous_orders_tap_on_cancel -> ReturnBox(
                "Delivery",
                "Order information",
                "Previous orders - Tap on cancel"
            )

            previous_orders_tap_on_pay -> ReturnBox(
                "Delivery",
                "Order information",
                "Previous orders - Tap on pay"
            )

            // Calling with "Oat Latte" gives "Previous orders - Tap to add Oat Latte from previous
            // order". The other previous orders branches are fixed.
            previous_orders_tap_to_add_product_name_from_previous_order -> ReturnBox(
                "Delivery",
                "Order information",
                java.lang.String.format("Previous orders - Tap to add %s from previous order", *arrayOf(param0))
            )

            previous_orders_tap_to_reorder -> ReturnBox(
                "Delivery",
                "Order information",
                "Previous orders - Tap to reorder"
            )

            previous_orders_tap_to_view_delivery_time_terms -> ReturnBox(
                "Delivery",
                "Order information",
                "Previous orders - Tap to view delivery time terms"
            )

            // The category name sits before "section": calling with "Bakery" gives "Delivery menu
            // - Tap to collapse Bakery section".
            delivery_menu_tap_to_collapse_category_name_section -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Delivery menu - Tap to collapse %s section", *arrayOf(param0))
            )

            // Expand counterpart with the same slot. Calling with "Bakery" gives "Delivery menu -
            // Tap to expand Bakery section".
            delivery_menu_tap_to_expand_category_name_section -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Delivery menu - Tap to expand %s section", *arrayOf(param0))
            )

            // The product comes first and the category second. Calling with "Croissant" and
            // "Bakery" gives "Delivery menu - Tap to add Croissant to order from Bakery section".
            delivery_menu_tap_to_add_product_name_to_order_from_category_name_section -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Delivery menu - Tap to add %s to order from %s section", *arrayOf(param0, param1))
            )

            // Same argument order as the add branch. Calling with "Croissant" and "Bakery" gives
            // "Delivery menu - Tap on Croissant from Bakery section".
            delivery_menu_tap_on_product_name_from_category_name_section -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Delivery menu - Tap on %s from %s section", *arrayOf(param0, param1))
            )

            // Calling with "Croissant" gives "Product unavailable - Croissant" under the product
            // information strings.
            product_unavailable_product_name -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Product unavailable - %s", *arrayOf(param0))
            )

            // Calling with "Croissant" gives "Product information - Tap to add Croissant to
            // order", under the create order second string.
            product_information_tap_to_add_product_name_to_order -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Product information - Tap to add %s to order", *arrayOf(param0))
            )

            // Calling with "Croissant" gives "Product information - Tap on Croissant". It is the
            // shortest product information pattern.
            product_information_tap_on_product_name -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Product information - Tap on %s", *arrayOf(param0))
            )

            // Unlike the plain add branch, this one uses the product information second string.
            // Calling with "Croissant" gives "Product information - Tap to add Croissant to order
            // from recommendations".
            product_information_tap_to_add_product_name_to_order_from_recommendations -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Product information - Tap to add %s to order from recommendations", *arrayOf(param0))
            )

            // Calling with "Croissant" gives "Product information - Tap on information icon for
            // Croissant".
            product_information_tap_on_information_icon_for_product_name -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Product information - Tap on information icon for %s", *arrayOf(param0))
            )

            product_information_swipe_product_images -> ReturnBox(
                "Delivery",
                "Product information",
                "Product information - Swipe product images"
            )

            product_customization_tap_on_close_cta -> ReturnBox(
                "Delivery",
                "Product customization",
                "Product customization - Tap on close CTA"
            )

            product_customization_from_lists -> ReturnBox(
                "Delivery",
                "Product customization",
                "Product customization from lists"
            )

            product_customization_from_shopping_bag -> ReturnBox(
                "Delivery",
                "Product customization",
                "Product customization from shopping bag"
            )

            order_bar_tap_to_change_delivery_location -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Order bar - Tap to change delivery location"
            )

            order_bar_tap_to_view_order -> ReturnBox(
                "Delivery",
                "Create order",
                "Order bar - Tap to view order"
            )

            promotion_bar_tap_to_view_promotion_details -> ReturnBox(
                "Delivery",
                "Delivery promotion",
                "Promotion bar - Tap to view promotion details"
            )

            review_order_tap_to_collapse_screen -> ReturnBox(
                "Delivery",
                "Create order",
                "Review order - Tap to collapse screen"
            )

            review_order_tap_to_change_delivery_location -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Review order - Tap to change delivery location"
            )

            // The product name follows "of": calling with "Oat Latte" gives "Review order - Tap to
            // increase quantity of Oat Latte". The decrease branch mirrors it.
            review_order_tap_to_increase_quantity_of_product_name -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Review order - Tap to increase quantity of %s", *arrayOf(param0))
            )

            // Calling with "Oat Latte" gives "Review order - Tap to decrease quantity of Oat
            // Latte", under the same create order strings.
            review_order_tap_to_decrease_quantity_of_product_name -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Review order - Tap to decrease quantity of %s", *arrayOf(param0))
            )

            review_order_tap_on_add_more_items_cta -> ReturnBox(
                "Delivery",
                "Create order",
                "Review order - Tap on add more items CTA"
            )

            review_order_tap_to_clear_order -> ReturnBox(
                "Delivery",
                "Create order",
                "Review order - Tap to clear order"
            )

            review_order_tap_to_checkout -> ReturnBox(
                "Delivery",
                "Create order",
                "Review order - Tap to checkout"
            )

            confirm_delivery_address_tap_on_change_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Confirm delivery address - Tap on change CTA"
            )

            confirm_delivery_address_tap_on_yes_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Confirm delivery address - Tap on yes CTA"
            )

            distance_reminder_tap_on_change_address_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Distance reminder - Tap on change address CTA"
            )

            distance_reminder_tap_on_order_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Distance reminder - Tap on order CTA"
            )

            change_delivery_address_tap_to_collapse_screen -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Change delivery address - Tap to collapse screen"
            )

            // The search text is appended after "Find address": calling with "Main Street" gives
            // "Change delivery address - Find address Main Street".
            change_delivery_address_find_address_search_query -> ReturnBox(
                "Delivery",
                "Delivery location",
                java.lang.String.format("Change delivery address - Find address %s", *arrayOf(param0))
            )

            change_delivery_address_tap_on_location_services_icon -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Change delivery address - Tap on location services icon"
            )

            change_delivery_address_tap_on_confirm_address_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Change delivery address - Tap on confirm address CTA"
            )

            change_delivery_address_tap_to_enlarge_address_options -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Change delivery address - Tap to enlarge address options"
            )

            change_delivery_address_tap_to_select_an_address_option -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Change delivery address - Tap to select an address option"
            )

            review_delivery_address_tap_to_collapse_screen -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Review delivery address - Tap to collapse screen"
            )

            review_delivery_address_tap_to_change_location -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Review delivery address - Tap to change location"
            )

            // The category follows a colon: calling with "Office" gives "Review delivery address -
            // Tap to select address category: Office".
            review_delivery_address_tap_to_select_address_category_click_text -> ReturnBox(
                "Delivery",
                "Delivery location",
                java.lang.String.format("Review delivery address - Tap to select address category: %s", *arrayOf(param0))
            )

            review_delivery_address_tap_save_and_continue_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Review delivery address - Tap save and continue CTA"
            )

            my_delivery_addresses_tap_to_add_new_address -> ReturnBox(
                "Delivery",
                "Delivery location",
                "My delivery addresses - Tap to add new address"
            )

            my_delivery_addresses_tap_to_edit_address -> ReturnBox(
                "Delivery",
                "Delivery location",
                "My delivery addresses - Tap to edit address"
            )

            // The chosen kind fills the slot before "address": calling with "home" gives "My
            // delivery addresses - Tap to select home address".
            my_delivery_addresses_tap_to_select_home_office_other_address -> ReturnBox(
                "Delivery",
                "Delivery location",
                java.lang.String.format("My delivery addresses - Tap to select %s address", *arrayOf(param0))
            )

            delivery_payment_options_tap_on_close_cta -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap on close CTA"
            )

            delivery_payment_options_tap_to_view_delivery_time_terms -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to view delivery time terms"
            )

            delivery_payment_options_tap_to_select_svc_as_payment_option -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to select SVC as payment option"
            )

            delivery_payment_options_tap_to_browse_svc_catalog -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to browse SVC catalog"
            )

            delivery_payment_options_tap_to_reload_svc -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to reload SVC"
            )

            delivery_payment_options_tap_to_select_wechat_pay_as_payment_option -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to select WeChat Pay as payment option"
            )

            delivery_payment_options_tap_to_select_alipay_as_payment_option -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to select Alipay as payment option"
            )

            delivery_payment_options_tap_to_display_more_payment_options -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to display more payment options"
            )

            delivery_payment_options_tap_to_view_delivery_fee_legal_terms -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to view delivery fee legal terms"
            )

            delivery_payment_options_tap_to_view_packaging_fee_legal_terms -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Tap to view packaging fee legal terms"
            )

            delivery_payment_options_successfully_submit_order -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Successfully submit order"
            )

            delivery_payment_options_submit_order_unsuccessful -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery payment options - Submit order unsuccessful"
            )

            rewards_redemption_reminder_tap_on_redeem_cta -> ReturnBox(
                "Delivery",
                "Rewards redemption",
                "Rewards redemption reminder - Tap on redeem CTA"
            )

            // Calling with "R42" gives "Apply reward R42". The remove branch below takes the same
            // id slot.
            apply_reward_reward_id -> ReturnBox(
                "Delivery",
                "Rewards redemption",
                java.lang.String.format("Apply reward %s", *arrayOf(param0))
            )

            // Calling with "R42" gives "Remove reward R42", under the delivery rewards redemption
            // strings.
            remove_reward_reward_id -> ReturnBox(
                "Delivery",
                "Rewards redemption",
                java.lang.String.format("Remove reward %s", *arrayOf(param0))
            )

            delivery_order_confirmation_tap_on_got_it_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery order confirmation - Tap on got it CTA"
            )

            // Unlike the two MSR-area redeem branches, this text adds "successful" after the id.
            // Calling with "R42" gives "Redeem reward R42 successful".
            redeem_reward_reward_id_successful -> ReturnBox(
                "Delivery",
                "Rewards redemption",
                java.lang.String.format("Redeem reward %s successful", *arrayOf(param0))
            )

            delivery_status_tap_on_go_back_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery status - Tap on go back CTA"
            )

            delivery_status_tap_on_customer_support_icon -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery status - Tap on customer support icon"
            )

            delivery_status_tap_to_call_delivery_driver -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery status - Tap to call delivery driver"
            )

            delivery_status_tap_to_view_delivery_time_terms -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery status - Tap to view delivery time terms"
            )

            delivery_complete_tap_to_submit_a_comment -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery complete - Tap to submit a comment"
            )

            delivery_complete_tap_on_maybe_later_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery complete - Tap on maybe later CTA"
            )

            cancel_order_confirmation_tap_on_wait_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Cancel order confirmation - Tap on wait CTA"
            )

            cancel_order_confirmation_tap_on_yes_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Cancel order confirmation - Tap on yes CTA"
            )

            account_tap_on_rewards_section -> ReturnBox(
                "Account management",
                "MSR settings",
                "Account - Tap on rewards section"
            )

            account_tap_on_star_dash_section -> ReturnBox(
                "Account management",
                "MSR settings",
                "Account - Tap on star dash section"
            )

            account_tap_on_activity_section -> ReturnBox(
                "Account management",
                "MSR settings",
                "Account - Tap on activity section"
            )

            account_tap_on_my_starbucks_rewards_section -> ReturnBox(
                "Account management",
                "MSR settings",
                "Account - Tap on my brewhouse rewards section"
            )

            account_tap_on_customer_service_section -> ReturnBox(
                "Account management",
                "App information",
                "Account - Tap on customer service section"
            )

            account_select_customer_service_by_online_chat -> ReturnBox(
                "Account management",
                "App information",
                "Account - Select customer service by online chat"
            )

            account_select_customer_service_by_phone -> ReturnBox(
                "Account management",
                "App information",
                "Account - Select customer service by phone"
            )

            activity_under_account_tap_for_online_transaction_detail -> ReturnBox(
                "MSR",
                "Management",
                "Activity under account - Tap for online transaction detail"
            )

            delivery_receipt_tap_on_go_back_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Tap on go back CTA"
            )

            delivery_receipt_tap_on_invoice_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Tap on invoice CTA"
            )

            delivery_receipt_tap_on_customer_service_icon -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Tap on customer service icon"
            )

            delivery_receipt_select_customer_service_by_online_chat -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Select customer service by online chat"
            )

            delivery_receipt_select_customer_service_by_phone -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Select customer service by phone"
            )

            delivery_receipt_tap_on_rate_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Tap on rate CTA"
            )

            delivery_receipt_tap_on_add_to_siri_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Tap on add to Siri CTA"
            )

            delivery_receipt_add_to_siri_successful -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery receipt - Add to Siri successful"
            )

            delivery_live_chat_tap_on_go_back_cta -> ReturnBox(
                "Delivery",
                "Order information",
                "Delivery live chat - Tap on go back CTA"
            )

            delivery_passcode_activation_tap_on_not_now -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery passcode activation - Tap on not now"
            )

            delivery_passcode_activation_tap_on_yes -> ReturnBox(
                "Delivery",
                "Payment",
                "Delivery passcode activation - Tap on yes"
            )

            maximum_order_reached_tap_on_got_it -> ReturnBox(
                "Delivery",
                "Create order",
                "Maximum order reached - Tap on got it"
            )

            order_items_unavailable_tap_on_edit_order -> ReturnBox(
                "Delivery",
                "Create order",
                "Order items unavailable - Tap on edit order"
            )

            order_items_unavailable_tap_on_continue_anyway -> ReturnBox(
                "Delivery",
                "Create order",
                "Order items unavailable - Tap on continue anyway"
            )

            order_items_unavailable_tap_on_cancel_cta -> ReturnBox(
                "Delivery",
                "Create order",
                "Order items unavailable - Tap on cancel CTA"
            )

            order_items_unavailable_tap_on_order_again_cta -> ReturnBox(
                "Delivery",
                "Create order",
                "Order items unavailable - Tap on order again CTA"
            )

            location_services_disabled_tap_on_maybe_later_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Location services disabled - Tap on maybe later CTA"
            )

            location_services_disabled_tap_on_turn_on_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Location services disabled - Tap on turn on CTA"
            )

            delivery_not_available_tap_on_got_it_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Delivery not available - Tap on got it CTA"
            )

            location_services_error_tap_to_enable_location_services -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Location services error - Tap to enable location services"
            )

            out_of_delivery_range_tap_on_maybe_later_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Out of delivery range - Tap on maybe later CTA"
            )

            out_of_delivery_range_tap_on_change_address_cta -> ReturnBox(
                "Delivery",
                "Delivery location",
                "Out of delivery range - Tap on change address CTA"
            )

            // The product name follows the fixed words "Mystery drink": calling with "Blend A"
            // gives "Delivery featured - Tap to add Mystery drink Blend A to order".
            delivery_featured_tap_to_add_mystery_drink_product_name_to_order -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Delivery featured - Tap to add Mystery drink %s to order", *arrayOf(param0))
            )

            // Calling with "Blend A" gives "Delivery featured - Tap on Mystery drink Blend A",
            // under the product information second string.
            delivery_featured_tap_on_mystery_drink_product_name -> ReturnBox(
                "Delivery",
                "Product information",
                java.lang.String.format("Delivery featured - Tap on Mystery drink %s", *arrayOf(param0))
            )

            mystery_drink_onboarding_tap_on_maybe_later_cta -> ReturnBox(
                "Delivery",
                "Onboarding",
                "Mystery drink onboarding - Tap on maybe later CTA"
            )

            mystery_drink_onboarding_tap_on_try_it_now_cta -> ReturnBox(
                "Delivery",
                "Onboarding",
                "Mystery drink onboarding - Tap on try it now CTA"
            )

            // Calling with "Blend A" gives "Product information - Tap to add Mystery drink Blend A
            // to order", under the create order strings.
            product_information_tap_to_add_mystery_drink_product_name_to_order -> ReturnBox(
                "Delivery",
                "Create order",
                java.lang.String.format("Product information - Tap to add Mystery drink %s to order", *arrayOf(param0))
            )

            mystery_drink_tap_on_share_cta -> ReturnBox(
                "Delivery",
                "Share content",
                "Mystery drink - Tap on share CTA"
            )

            mystery_drink_tap_on_got_it_cta -> ReturnBox(
                "Delivery",
                "Share content",
                "Mystery drink - Tap on got it CTA"
            )

            mystery_drink_share_to_wechat -> ReturnBox(
                "Delivery",
                "Share content",
                "Mystery drink - Share to wechat"
            )

            mystery_drink_share_to_wechat_moments -> ReturnBox(
                "Delivery",
                "Share content",
                "Mystery drink - Share to wechat moments"
            )

            mystery_drink_share_to_weibo -> ReturnBox(
                "Delivery",
                "Share content",
                "Mystery drink - Share to weibo"
            )

            // The revealed product name sits in the middle: calling with "Blend A" gives "Mystery
            // drink Blend A revealed - Tap on awesome CTA".
            mystery_drink_product_name_revealed_tap_on_awesome_cta -> ReturnBox(
                "Delivery",
                "Order information",
                java.lang.String.format("Mystery drink %s revealed - Tap on awesome CTA", *arrayOf(param0))
            )

            my_gift_cards_tap_on_manage_svc -> ReturnBox(
                "SVC",
                "Management",
                "My gift cards - Tap on manage SVC"
            )

            my_gift_cards_non_gold_member_views_gold_svc -> ReturnBox(
                "MSR",
                "MSR program information",
                "My gift cards - Non gold member views gold SVC"
            )

            add_gift_card_tap_on_close_cta -> ReturnBox(
                "SVC",
                "Add gift card",
                "Add gift card - Tap on close CTA"
            )

            add_gift_card_tap_on_scan_svc_icon -> ReturnBox(
                "SVC",
                "Add gift card",
                "Add gift card - Tap on scan SVC icon"
            )

            add_gift_card_successfully_add_gift_card -> ReturnBox(
                "SVC",
                "Add gift card",
                "Add gift card - Successfully add gift card"
            )

            add_gift_card_failed_to_add_gift_card -> ReturnBox(
                "SVC",
                "Add gift card",
                "Add gift card - Failed to add gift card"
            )

            add_gift_card_tap_to_view_terms -> ReturnBox(
                "SVC",
                "Add gift card",
                "Add gift card - Tap to view terms"
            )

            reload_gold_svc_popup_tap_outside_modal_to_close -> ReturnBox(
                "SVC",
                "Payment",
                "Reload gold SVC popup - Tap outside modal to close"
            )

            reload_gold_svc_popup_tap_on_close_cta -> ReturnBox(
                "SVC",
                "Payment",
                "Reload gold SVC popup - Tap on close CTA"
            )

            reload_gold_svc_popup_select_reload_amount -> ReturnBox(
                "SVC",
                "Payment",
                "Reload gold SVC popup - Select reload amount"
            )

            reload_gold_svc_popup_tap_to_select_checkbox -> ReturnBox(
                "SVC",
                "Payment",
                "Reload gold SVC popup - Tap to select checkbox"
            )

            reload_gold_svc_popup_tap_to_deselect_checkbox -> ReturnBox(
                "SVC",
                "Payment",
                "Reload gold SVC popup - Tap to deselect checkbox"
            )

            reload_gold_svc_popup_tap_to_view_terms -> ReturnBox(
                "SVC",
                "Payment",
                "Reload gold SVC popup - Tap to view terms"
            )

            reload_gold_svc_popup_tap_on_proceed_to_pay_cta -> ReturnBox(
                "SVC",
                "Payment",
                "Reload gold SVC popup - Tap on Proceed to Pay CTA"
            )

            // Returns the same strings as notification_template_id_opened for the same param0.
            // Calling with "N5" gives "Notification N5 opened".
            notification_id_opened -> ReturnBox(
                "MSR life cycle",
                "Notification opened",
                java.lang.String.format("Notification %s opened", *arrayOf(param0))
            )

            // The same pattern and first two strings as
            // template_id_followed_to_new_screen_tap_on_cta_label. Calling with "N5" and "Details"
            // gives "N5 followed to new screen - Tap on Details".
            id_followed_to_new_screen_tap_on_click_text -> ReturnBox(
                "MSR life cycle",
                "Notification opened",
                java.lang.String.format("%s followed to new screen - Tap on %s", *arrayOf(param0, param1))
            )

            // Same first two strings as not_set, but the third string is whatever param0 holds,
            // through a lone %s. Calling with "N5" gives "N5", and with nothing stored it is
            // empty.
            id -> ReturnBox(
                "MSR life cycle",
                "Notification not opened",
                java.lang.String.format("%s", *arrayOf(param0))
            )

            // Fixed text that shares the app information strings with the other libra onboarding
            // MSR branches.
            libra_onboarding_msr_tap_on_promotion_rules -> ReturnBox(
                "App management",
                "App information",
                "Libra onboarding MSR - Tap on promotion rules"
            )

            // The in-app promotion close and rules taps share the SVC promotion strings, while the
            // two join-related branches after them use first string MSR.
            in_app_promotion_tap_on_close_cta -> ReturnBox(
                "SVC",
                "Promotion",
                "In-app promotion - Tap on close CTA"
            )

            in_app_promotion_tap_on_promotion_rules -> ReturnBox(
                "SVC",
                "Promotion",
                "In-app promotion - Tap on promotion rules"
            )

            in_app_promotion_tap_i_already_have_a_card -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "In-app promotion - Tap I already have a card"
            )

            in_app_promotion_tap_buy_and_join_msr_cta -> ReturnBox(
                "MSR",
                "MSR onboarding",
                "In-app promotion - Tap buy and join MSR CTA"
            )

            // The reward id is appended after "for": calling with "R42" gives "Personalized inbox
            // - Tap view offer CTA for R42". This is the last branch of the when.
            personalized_inbox_tap_view_offer_cta_for_reward_id -> ReturnBox(
                "In app marketing",
                "Rewards",
                java.lang.String.format("Personalized inbox - Tap view offer CTA for %s", *arrayOf(param0))
            )
        }

}
