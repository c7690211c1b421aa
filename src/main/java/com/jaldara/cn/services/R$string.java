/*
 * Maps string resource names to fixed int identifiers, held as public static final constants that
 * callers pass wherever the Android platform takes a string resource id. There are no methods, no
 * instance fields and no mutable state, so no call order applies and every member is read straight
 * off the class. Each initializer is an int literal, so each field is a compile-time constant that
 * javac copies into any class that reads it; an edited value reaches those classes only when they
 * are recompiled. The values climb strictly from the top down, with some numbers skipped between
 * neighbours, so no two fields share an id.
 */
package com.jaldara.cn.services;

/**
 * Declared final so no subclass can add or hide constants; with only static members, callers read
 * fields as R$string.Name and gain nothing from an instance.
 */
public final class R$string {
	/**
	 * Names starting with an uppercase letter come first in this run because 'A' (65) sorts before
	 * 'a' (97). The run ends at You_can_sign_out_to_set_a_nw_passcode and holds 105 fields spread
	 * over the 129 values 2131951616 to 2131951744. As constant expressions, these fields can
	 * serve as case labels in a switch on an int id.
	 */
	public static final int AMENITIES = 2131951616;
	public static final int About = 2131951617;
	public static final int Account_And_Security = 2131951618;
	public static final int Achieved_Mini_Promotion = 2131951619;
	public static final int Add_Gift_Card = 2131951620;
	public static final int AliPay = 2131951621;
	public static final int Autonavi = 2131951622;
	public static final int Baidu_Map = 2131951623;
	public static final int Brewing_dot_dot_dot = 2131951624;
	public static final int Cancel = 2131951625;
	/**
	 * Card_Transaction takes 2131951627 while Cancel takes 2131951625, so 2131951626 belongs to no
	 * field here; ids are not dense, and adding one to a field's value can land on a number no
	 * field holds. Java names are case-sensitive, so this is a separate constant from
	 * card_transaction (2131952235).
	 */
	public static final int Card_Transaction = 2131951627;
	public static final int Card_invalid = 2131951628;
	public static final int Change_passcode = 2131951629;
	public static final int Close = 2131951631;
	public static final int Confirm = 2131951632;
	public static final int Confirm_fingerprint = 2131951634;
	public static final int Continue = 2131951635;
	public static final int Copy = 2131951636;
	/**
	 * DONE (2131951637) and Done (2131951642) are distinct constants with different values;
	 * choosing the wrong case compiles cleanly but yields a different resource id.
	 */
	public static final int DONE = 2131951637;
	public static final int Detach = 2131951638;
	public static final int Detach_card = 2131951639;
	public static final int Distance = 2131951641;
	public static final int Done = 2131951642;
	public static final int Download_now = 2131951644;
	public static final int EXPLORE = 2131951645;
	public static final int Enter_your_Pass_code = 2131951647;
	/**
	 * Error (2131951648) is a separate constant from the lowercase error (2131953322), so the two
	 * cannot be swapped without changing which id is passed.
	 */
	public static final int Error = 2131951648;
	public static final int Faq = 2131951649;
	public static final int Feedback = 2131951650;
	public static final int Fingerprint_failed_too_many_times_and_wait_1_min = 2131951651;
	public static final int Fingerprint_has_been_turned_off = 2131951652;
	public static final int Fingerprint_has_been_turned_on = 2131951653;
	public static final int Fingerprint_not_recognized = 2131951654;
	public static final int Forgot_Pass_code_q_mark = 2131951655;
	public static final int Forgot_Passcode = 2131951656;
	/**
	 * The seven weekday abbreviations follow name order (Friday, Monday, Saturday, Sunday,
	 * Thursday, Tuesday, Wednesday), not weekday order, and are not adjacent: Monday_abbr is
	 * 2131951677 while Tuesday_abbr is 2131951732. Code that maps a weekday index to an id needs
	 * an explicit table of these fields, because no offset from one of them reaches the next day.
	 */
	public static final int Friday_abbr = 2131951658;
	public static final int Gift_Card_number = 2131951660;
	public static final int Gift_Voucher = 2131951661;
	public static final int Go = 2131951662;
	public static final int Go_Starbucks = 2131951663;
	public static final int Google_Map = 2131951664;
	/**
	 * Got_it (2131951665) and got_it (2131953513) are separate constants; the case of the first
	 * letter decides which of the two ids is used.
	 */
	public static final int Got_it = 2131951665;
	public static final int Great = 2131951667;
	public static final int HOURS = 2131951668;
	public static final int How_Many_Gift_Voucher = 2131951669;
	public static final int Incorrect_passcode = 2131951671;
	public static final int Language = 2131951672;
	public static final int Mini_Promotion = 2131951675;
	public static final int Mini_Promotion_List = 2131951676;
	public static final int Monday_abbr = 2131951677;
	public static final int My_Gift_Cards = 2131951679;
	public static final int My_Location = 2131951680;
	public static final int Next = 2131951682;
	public static final int No = 2131951683;
	public static final int No_reloabable_gift_card = 2131951684;
	public static final int Not_Now = 2131951685;
	public static final int OK = 2131951686;
	public static final int PAYMENT = 2131951687;
	public static final int Pass_code_lock = 2131951688;
	public static final int Passcode = 2131951689;
	public static final int Personal_Info = 2131951690;
	public static final int Phone_number = 2131951691;
	public static final int Preload = 2131951692;
	public static final int Privacy_Policy = 2131951693;
	public static final int Purchase_amount = 2131951694;
	public static final int REFERENCE_NUMBER = 2131951695;
	/**
	 * Reload (2131951696) differs from the lowercase reload (2131954456); a case change in a
	 * caller silently switches ids.
	 */
	public static final int Reload = 2131951696;
	public static final int Reload_Max_Amount_Reminder = 2131951697;
	public static final int Reload_amount = 2131951698;
	/**
	 * The five values 2131951699 through 2131951703 between Reload_amount and SKIP belong to no
	 * field here. SKIP is also separate from skip_ad (2131954938).
	 */
	public static final int SKIP = 2131951704;
	public static final int STARBUCKS = 2131951705;
	public static final int SVC = 2131951706;
	/**
	 * Among weekday names, only Saturday has a full-form field beside its _abbr field (2131951707
	 * versus 2131951708), so code choosing between full and short day labels finds no full-form
	 * field for the other six days.
	 */
	public static final int Saturday = 2131951707;
	public static final int Saturday_abbr = 2131951708;
	public static final int Set_Pass_code_lock = 2131951711;
	public static final int Settings = 2131951712;
	public static final int Share_via = 2131951713;
	public static final int Sign_in = 2131951714;
	public static final int Sign_in_Libra = 2131951715;
	public static final int Sign_out = 2131951716;
	public static final int Sound_Option = 2131951717;
	public static final int Starbucks_China = 2131951718;
	public static final int Sunday_abbr = 2131951719;
	public static final int T_Buy_amount_digital_card2 = 2131951720;
	public static final int T_Expires = 2131951721;
	public static final int T_My_Card_Balance = 2131951722;
	public static final int T_Open_until = 2131951723;
	public static final int T_Store_Search_Result_s = 2131951724;
	public static final int T_new_version_subtitle = 2131951725;
	public static final int T_new_version_title = 2131951726;
	public static final int T_pass_code_attempts_remaining = 2131951727;
	public static final int T_reload_to_card = 2131951728;
	public static final int Thursday_abbr = 2131951730;
	public static final int Touch_Sensor = 2131951731;
	public static final int Tuesday_abbr = 2131951732;
	public static final int UnionPay = 2131951733;
	public static final int Update_Buy = 2131951734;
	public static final int Update_Later = 2131951735;
	public static final int Update_Now = 2131951736;
	public static final int Verification_code = 2131951737;
	public static final int Verify = 2131951738;
	public static final int Wechat_Pay = 2131951741;
	public static final int Wednesday_abbr = 2131951742;
	public static final int Yes = 2131951743;
	public static final int You_can_sign_out_to_set_a_nw_passcode = 2131951744;
	/**
	 * The abc_ run is contiguous: 27 fields holding every value from 2131951747 to 2131951773 in
	 * declaration order.
	 */
	public static final int abc_action_bar_home_description = 2131951747;
	public static final int abc_action_bar_up_description = 2131951748;
	public static final int abc_action_menu_overflow_description = 2131951749;
	public static final int abc_action_mode_done = 2131951750;
	public static final int abc_activity_chooser_view_see_all = 2131951751;
	public static final int abc_activitychooserview_choose_application = 2131951752;
	public static final int abc_capital_off = 2131951753;
	public static final int abc_capital_on = 2131951754;
	public static final int abc_menu_alt_shortcut_label = 2131951755;
	public static final int abc_menu_ctrl_shortcut_label = 2131951756;
	public static final int abc_menu_delete_shortcut_label = 2131951757;
	public static final int abc_menu_enter_shortcut_label = 2131951758;
	public static final int abc_menu_function_shortcut_label = 2131951759;
	public static final int abc_menu_meta_shortcut_label = 2131951760;
	public static final int abc_menu_shift_shortcut_label = 2131951761;
	public static final int abc_menu_space_shortcut_label = 2131951762;
	public static final int abc_menu_sym_shortcut_label = 2131951763;
	public static final int abc_prepend_shortcut_label = 2131951764;
	public static final int abc_search_hint = 2131951765;
	public static final int abc_searchview_description_clear = 2131951766;
	public static final int abc_searchview_description_query = 2131951767;
	public static final int abc_searchview_description_search = 2131951768;
	public static final int abc_searchview_description_submit = 2131951769;
	public static final int abc_searchview_description_voice = 2131951770;
	public static final int abc_shareactionprovider_share_with = 2131951771;
	public static final int abc_shareactionprovider_share_with_application = 2131951772;
	public static final int abc_toolbar_collapse_description = 2131951773;
	public static final int account = 2131951774;
	/**
	 * Between account (2131951774) and action_settings (2131952007), 232 values belong to no field
	 * in this class.
	 */
	public static final int action_settings = 2131952007;
	public static final int activity_empty_title = 2131952008;
	public static final int add_address = 2131952012;
	public static final int add_address_limit = 2131952013;
	public static final int add_new_address = 2131952015;
	public static final int address = 2131952019;
	public static final int address_complete_hint_text = 2131952020;
	public static final int address_confirm_hint_text = 2131952021;
	public static final int address_list_empty_hint = 2131952022;
	public static final int address_network_error = 2131952023;
	public static final int address_not_support_delivery = 2131952025;
	public static final int address_not_support_delivery_dialog_button = 2131952026;
	public static final int address_not_support_delivery_dialog_content = 2131952027;
	public static final int address_tag = 2131952028;
	public static final int address_try_again = 2131952029;
	/**
	 * address_type_ has four members (home, office, other, primary) at 2131952030 to 2131952033,
	 * while the delivery_address_type_ set further down has only home, office and other. Code
	 * mapping between the two sets has no delivery counterpart for primary.
	 */
	public static final int address_type_home = 2131952030;
	public static final int address_type_office = 2131952031;
	public static final int address_type_other = 2131952032;
	public static final int address_type_primary = 2131952033;
	public static final int am = 2131952076;
	public static final int androidx_startup = 2131952078;
	public static final int app_name = 2131952079;
	public static final int appbar_scrolling_view_behavior = 2131952080;
	/**
	 * The as_ prefix only has s4_0 and s5_0 (2131952094 and 2131952095), whereas dsp_ runs from
	 * s1_0 to s6_0. Code building names like as_s1_0 would find no such field here.
	 */
	public static final int as_s4_0 = 2131952094;
	public static final int as_s5_0 = 2131952095;
	public static final int ato_cusd_id = 2131952106;
	/**
	 * The baseui_ run is contiguous: 37 fields filling 2131952111 through 2131952147 with no value
	 * skipped.
	 */
	public static final int baseui_clip_cancel = 2131952111;
	public static final int baseui_clip_finish = 2131952112;
	public static final int baseui_date_picker_date_format = 2131952113;
	public static final int baseui_date_picker_day_format = 2131952114;
	public static final int baseui_date_picker_divide_text = 2131952115;
	public static final int baseui_date_picker_end_date = 2131952116;
	public static final int baseui_date_picker_month_format = 2131952117;
	public static final int baseui_date_picker_start_date = 2131952118;
	public static final int baseui_date_picker_year_format = 2131952119;
	public static final int baseui_empty_retry = 2131952120;
	public static final int baseui_input_count_format = 2131952121;
	public static final int baseui_input_normal_hint = 2131952122;
	public static final int baseui_input_over_limit = 2131952123;
	public static final int baseui_input_password_hint = 2131952124;
	public static final int baseui_input_pin_hint = 2131952125;
	public static final int baseui_location_divider = 2131952126;
	public static final int baseui_menu_home = 2131952127;
	public static final int baseui_menu_mine = 2131952128;
	public static final int baseui_menu_order = 2131952129;
	public static final int baseui_menu_qrcode = 2131952130;
	public static final int baseui_menu_obletor = 2131952131;
	public static final int baseui_multiline_input_hint = 2131952132;
	public static final int baseui_no_more_data = 2131952133;
	public static final int baseui_notification_bubble_enable = 2131952134;
	public static final int baseui_perform_redeem = 2131952135;
	public static final int baseui_picker_dialog_cancel = 2131952136;
	public static final int baseui_picker_dialog_reset = 2131952137;
	public static final int baseui_picker_dialog_sure = 2131952138;
	public static final int baseui_product_unavailable = 2131952139;
	public static final int baseui_pull_refresh = 2131952140;
	public static final int baseui_ready_refresh = 2131952141;
	public static final int baseui_receipt_totalno = 2131952142;
	public static final int baseui_refreshing = 2131952143;
	public static final int baseui_resend_pin_code = 2131952144;
	public static final int baseui_resend_pin_count = 2131952145;
	public static final int baseui_security_code_6_digits = 2131952146;
	public static final int baseui_share_dialog_title = 2131952147;
	public static final int bind_mobile_dialog_body = 2131952163;
	public static final int bind_mobile_number = 2131952164;
	public static final int bind_mobile_number_finished = 2131952165;
	public static final int bind_wechat_error = 2131952166;
	public static final int birthday = 2131952170;
	public static final int birthday_profile = 2131952172;
	public static final int bottom_sheet_behavior = 2131952177;
	public static final int bundle_fail = 2131952178;
	public static final int bundle_gift_card = 2131952179;
	/**
	 * The alvidex_ fields appear after bundle_ even though 'a' sorts before 'b', so declaration
	 * order is not purely alphabetical; the ids still climb. The run covers 43 fields over
	 * 2131952181 to 2131952223 with nothing skipped, and 2131952180 just before it belongs to no
	 * field.
	 */
	public static final int alvidex_You_can_sign_out_to_set_a_nw_passcode_s2_0 = 2131952181;
	public static final int alvidex_amap = 2131952182;
	public static final int alvidex_amap_install = 2131952183;
	public static final int alvidex_baidu_map = 2131952184;
	public static final int alvidex_baidu_map_install = 2131952185;
	public static final int alvidex_channel_bind_card_title = 2131952186;
	public static final int alvidex_channel_bind_card_title_description = 2131952187;
	public static final int alvidex_channel_dialog_title = 2131952188;
	public static final int alvidex_channel_e_commerce_description = 2131952189;
	public static final int alvidex_channel_e_commerce_title = 2131952190;
	public static final int alvidex_channel_mod_description = 2131952191;
	public static final int alvidex_channel_mod_title = 2131952192;
	public static final int alvidex_channel_mop_description = 2131952193;
	public static final int alvidex_channel_mop_title = 2131952194;
	public static final int alvidex_channel_store_description = 2131952195;
	public static final int alvidex_channel_store_title = 2131952196;
	public static final int alvidex_delivery_pass_code_two_not_same = 2131952197;
	public static final int alvidex_email_not_set_when_update_phone = 2131952198;
	public static final int alvidex_emailerror1 = 2131952199;
	public static final int alvidex_enable_now = 2131952200;
	public static final int alvidex_later = 2131952201;
	public static final int alvidex_location_permission_off_description = 2131952202;
	public static final int alvidex_location_permission_off_title = 2131952203;
	public static final int alvidex_map_cancel = 2131952204;
	public static final int alvidex_map_select_title = 2131952205;
	public static final int alvidex_mfa_highrisk_fragment_dialog_button_ok = 2131952206;
	public static final int alvidex_mfa_highrisk_fragment_dialog_message = 2131952207;
	public static final int alvidex_mfa_highrisk_fragment_dialog_title = 2131952208;
	public static final int alvidex_mfa_lowrisk_fragment_button_resend = 2131952209;
	public static final int alvidex_mfa_lowrisk_fragment_button_resend_countdown = 2131952210;
	public static final int alvidex_mfa_lowrisk_fragment_button_verify = 2131952211;
	public static final int alvidex_mfa_lowrisk_fragment_dialog_message = 2131952212;
	public static final int alvidex_mfa_lowrisk_fragment_dialog_title = 2131952213;
	public static final int alvidex_mfa_lowrisk_fragment_label_verification_code = 2131952214;
	public static final int alvidex_my_card = 2131952215;
	public static final int alvidex_permission_off_maybe_later = 2131952216;
	public static final int alvidex_permission_off_turn_on = 2131952217;
	public static final int alvidex_plz_select_purchase_amount = 2131952218;
	public static final int alvidex_revamp_expires = 2131952219;
	public static final int alvidex_sign_out_confirm_text = 2131952220;
	public static final int alvidex_tencent_map = 2131952221;
	public static final int alvidex_tencent_map_install = 2131952222;
	public static final int alvidex_video_duration = 2131952223;
	public static final int calendar_permission_content = 2131952225;
	public static final int camera_permission_content = 2131952226;
	/**
	 * The three cancelled_sharing_on_ fields run wechat, wechat_moments, weibo at 2131952228 to
	 * 2131952230. The completed_sharing_on_ and failed_sharing_on_ trios list the same targets in
	 * the same order, so each target has the same offset (0, 1, 2) within its trio.
	 */
	public static final int cancelled_sharing_on_wechat = 2131952228;
	public static final int cancelled_sharing_on_wechat_moments = 2131952229;
	public static final int cancelled_sharing_on_weibo = 2131952230;
	public static final int cancle_button = 2131952231;
	public static final int card_number = 2131952233;
	/**
	 * From card_transaction through card_transaction_type_reload_store, 18 fields fill 2131952235
	 * to 2131952252 with no skipped value. The six _type_ members occupy 2131952247 to 2131952252.
	 */
	public static final int card_transaction = 2131952235;
	public static final int card_transaction_auth_number = 2131952236;
	public static final int card_transaction_card_number_text = 2131952237;
	public static final int card_transaction_empty_detail = 2131952238;
	public static final int card_transaction_order_number = 2131952239;
	public static final int card_transaction_payment_method = 2131952240;
	public static final int card_transaction_purchase_amount = 2131952241;
	public static final int card_transaction_purchase_time = 2131952242;
	public static final int card_transaction_reload_amount = 2131952243;
	public static final int card_transaction_reload_time = 2131952244;
	public static final int card_transaction_time = 2131952245;
	public static final int card_transaction_track_number = 2131952246;
	public static final int card_transaction_type_normal = 2131952247;
	public static final int card_transaction_type_preload = 2131952248;
	public static final int card_transaction_type_purchase_app = 2131952249;
	public static final int card_transaction_type_purchase_store = 2131952250;
	public static final int card_transaction_type_reload_app = 2131952251;
	public static final int card_transaction_type_reload_store = 2131952252;
	public static final int character_counter_content_description = 2131952262;
	public static final int character_counter_overflowed_content_description = 2131952263;
	public static final int character_counter_pattern = 2131952264;
	/**
	 * chinese_day, chinese_month and chinese_year sit at 2131952268 to 2131952270 in alphabetical
	 * order, which is day, month, year rather than year, month, day.
	 */
	public static final int chinese_day = 2131952268;
	public static final int chinese_month = 2131952269;
	public static final int chinese_year = 2131952270;
	public static final int chip_text = 2131952271;
	public static final int choose_payment = 2131952273;
	public static final int city = 2131952277;
	public static final int city_beijing = 2131952278;
	public static final int clear_text_end_icon_content_description = 2131952279;
	public static final int cny_announcement = 2131952281;
	public static final int cny_announcement_tip = 2131952282;
	public static final int collapsing_app_bar_delete = 2131952283;
	public static final int combo_item_add_title = 2131952292;
	public static final int combo_item_remove_title = 2131952293;
	public static final int complete = 2131952303;
	public static final int complete_address = 2131952304;
	public static final int complete_address_title = 2131952305;
	/**
	 * With the trio starting at 2131952306, completed_sharing_on_weibo is 2131952306 + 2 =
	 * 2131952308, matching the weibo slot in the cancelled and failed trios.
	 */
	public static final int completed_sharing_on_wechat = 2131952306;
	public static final int completed_sharing_on_wechat_moments = 2131952307;
	public static final int completed_sharing_on_weibo = 2131952308;
	public static final int consumer_records = 2131952315;
	public static final int copied = 2131952319;
	public static final int copied_to_clipboard = 2131952320;
	public static final int create_account = 2131952324;
	public static final int create_account_3pp = 2131952325;
	public static final int create_password = 2131952326;
	public static final int customer_service_center = 2131952330;
	public static final int customer_service_phone = 2131952331;
	public static final int default_icon = 2131952340;
	/**
	 * Three of these four define_ fields share a name suffix with a library_ group below
	 * (AndroidIconics, MaterialDesignIconicIcons, roundedimageview); the four ids run 2131952341
	 * to 2131952344.
	 */
	public static final int define_AndroidIconics = 2131952341;
	public static final int define_MaterialDesignIconicIcons = 2131952342;
	public static final int define_font_materialdesigniconic = 2131952343;
	public static final int define_roundedimageview = 2131952344;
	public static final int delivery_address_name_invalid = 2131952365;
	/**
	 * delivery_address_type_ has three members at 2131952367 to 2131952369. The value 2131952366
	 * just before it belongs to no field, and there is no primary member, unlike address_type_.
	 */
	public static final int delivery_address_type_home = 2131952367;
	public static final int delivery_address_type_office = 2131952368;
	public static final int delivery_address_type_other = 2131952369;
	/**
	 * Five title/content pairs are listed content first, so in every pair the title id is the
	 * content id plus one. For example, the can_not_reach_customer content is 2131952391 and its
	 * title is 2131952392. This pairing holds only because of the values shown, so arithmetic that
	 * relies on it is tied to this numbering.
	 */
	public static final int delivery_cancelled_case_can_not_reach_customer_content = 2131952391;
	public static final int delivery_cancelled_case_can_not_reach_customer_title = 2131952392;
	public static final int delivery_cancelled_case_no_delivery_guy_content = 2131952393;
	public static final int delivery_cancelled_case_no_delivery_guy_title = 2131952394;
	public static final int delivery_cancelled_case_out_of_stock_content = 2131952395;
	public static final int delivery_cancelled_case_out_of_stock_title = 2131952396;
	public static final int delivery_cancelled_case_store_busy_content = 2131952397;
	public static final int delivery_cancelled_case_store_busy_title = 2131952398;
	public static final int delivery_cancelled_case_store_closed_content = 2131952399;
	public static final int delivery_cancelled_case_store_closed_title = 2131952400;
	/**
	 * The delivery_ fields are sparse: 32 fields from delivery_address_name_invalid (2131952365)
	 * to delivery_terms (2131952652) spread over 288 values. Neighbouring delivery_ names can sit
	 * hundreds of ids apart, as with 2131952440 and 2131952565.
	 */
	public static final int delivery_cart_item_unavailable_title = 2131952410;
	public static final int delivery_cart_price = 2131952415;
	public static final int delivery_cart_price_discount = 2131952416;
	public static final int delivery_checkout_set_card_frozen_dialog_content = 2131952440;
	public static final int delivery_need_agree_first = 2131952565;
	public static final int delivery_order_cancelled = 2131952577;
	public static final int delivery_order_no_order_error = 2131952579;
	public static final int delivery_order_payment_check_fail = 2131952582;
	public static final int delivery_order_payment_check_timeout = 2131952583;
	public static final int delivery_order_status_detail_no_information = 2131952589;
	/**
	 * The six delivery_pass_code_ fields fill 2131952598 to 2131952603. delivery_pay_fail follows
	 * directly at 2131952604.
	 */
	public static final int delivery_pass_code_change_fail = 2131952598;
	public static final int delivery_pass_code_close_fail = 2131952599;
	public static final int delivery_pass_code_remaining_time = 2131952600;
	public static final int delivery_pass_code_reset_fail = 2131952601;
	public static final int delivery_pass_code_set_fail = 2131952602;
	public static final int delivery_pass_code_set_used_lately = 2131952603;
	public static final int delivery_pay_fail = 2131952604;
	public static final int delivery_terms = 2131952652;
	public static final int district = 2131952668;
	/**
	 * double_eleven_srkit_extra_name (2131952969) sits 301 values after district (2131952668). It
	 * is linked to srkit_terms_double_eleven only by name.
	 */
	public static final int double_eleven_srkit_extra_name = 2131952969;
	/**
	 * Each dsp_sN_0 equals 2131952969 + N for N from 1 to 6; for example, s3 is 2131952969 + 3 =
	 * 2131952972. N = 0 would land on double_eleven_srkit_extra_name, not on a dsp_ field.
	 */
	public static final int dsp_s1_0 = 2131952970;
	public static final int dsp_s2_0 = 2131952971;
	public static final int dsp_s3_0 = 2131952972;
	public static final int dsp_s4_0 = 2131952973;
	public static final int dsp_s5_0 = 2131952974;
	public static final int dsp_s6_0 = 2131952975;
	public static final int edit = 2131953292;
	public static final int edit_address = 2131953293;
	public static final int edit_address_title = 2131953294;
	public static final int email = 2131953296;
	public static final int email_address = 2131953297;
	public static final int emailerror5 = 2131953302;
	/**
	 * The digits inside err_ names are part of the identifier and do not match the id:
	 * err_msr_reset_password_3014 holds 2131953312. The 13 err_ fields fill 2131953309 to
	 * 2131953321 with nothing skipped.
	 */
	public static final int err_ams_detach_card_104 = 2131953309;
	public static final int err_gateway_status_400 = 2131953310;
	public static final int err_general = 2131953311;
	public static final int err_msr_reset_password_3014 = 2131953312;
	public static final int err_msr_reset_password_3017 = 2131953313;
	public static final int err_msr_wake_card_104 = 2131953314;
	public static final int err_msr_wake_card_113 = 2131953315;
	public static final int err_network_unavailable = 2131953316;
	public static final int err_network_unavailable_detail = 2131953317;
	public static final int err_no_connection = 2131953318;
	public static final int err_server_problem = 2131953319;
	public static final int err_svc_unavailable = 2131953320;
	public static final int err_token_expired = 2131953321;
	public static final int error = 2131953322;
	/**
	 * error_3011 (2131953323) and error_83000 (2131953325) are not adjacent, because 2131953324
	 * belongs to no field here. The number in each name cannot be used to compute the id.
	 */
	public static final int error_3011 = 2131953323;
	public static final int error_83000 = 2131953325;
	public static final int error_icon_content_description = 2131953326;
	public static final int exit_on_next_tap = 2131953329;
	/**
	 * The exo_ run is contiguous: 51 fields covering every value from 2131953330 to 2131953380.
	 */
	public static final int exo_controls_cc_disabled_description = 2131953330;
	public static final int exo_controls_cc_enabled_description = 2131953331;
	public static final int exo_controls_custom_playback_speed = 2131953332;
	public static final int exo_controls_fastforward_description = 2131953333;
	public static final int exo_controls_fullscreen_enter_description = 2131953334;
	public static final int exo_controls_fullscreen_exit_description = 2131953335;
	public static final int exo_controls_hide = 2131953336;
	public static final int exo_controls_next_description = 2131953337;
	public static final int exo_controls_overflow_hide_description = 2131953338;
	public static final int exo_controls_overflow_show_description = 2131953339;
	public static final int exo_controls_pause_description = 2131953340;
	public static final int exo_controls_play_description = 2131953341;
	public static final int exo_controls_playback_speed = 2131953342;
	public static final int exo_controls_playback_speed_normal = 2131953343;
	public static final int exo_controls_previous_description = 2131953344;
	public static final int exo_controls_repeat_all_description = 2131953345;
	public static final int exo_controls_repeat_off_description = 2131953346;
	public static final int exo_controls_repeat_one_description = 2131953347;
	public static final int exo_controls_rewind_description = 2131953348;
	public static final int exo_controls_seek_bar_description = 2131953349;
	public static final int exo_controls_settings_description = 2131953350;
	public static final int exo_controls_show = 2131953351;
	public static final int exo_controls_shuffle_off_description = 2131953352;
	public static final int exo_controls_shuffle_on_description = 2131953353;
	public static final int exo_controls_stop_description = 2131953354;
	public static final int exo_controls_time_placeholder = 2131953355;
	public static final int exo_controls_vr_description = 2131953356;
	public static final int exo_download_completed = 2131953357;
	public static final int exo_download_description = 2131953358;
	public static final int exo_download_downloading = 2131953359;
	public static final int exo_download_failed = 2131953360;
	public static final int exo_download_notification_channel_name = 2131953361;
	public static final int exo_download_removing = 2131953362;
	public static final int exo_item_list = 2131953363;
	public static final int exo_track_bitrate = 2131953364;
	public static final int exo_track_mono = 2131953365;
	public static final int exo_track_resolution = 2131953366;
	public static final int exo_track_role_alternate = 2131953367;
	public static final int exo_track_role_closed_captions = 2131953368;
	public static final int exo_track_role_commentary = 2131953369;
	public static final int exo_track_role_supplementary = 2131953370;
	public static final int exo_track_selection_auto = 2131953371;
	public static final int exo_track_selection_none = 2131953372;
	public static final int exo_track_selection_title_audio = 2131953373;
	public static final int exo_track_selection_title_text = 2131953374;
	public static final int exo_track_selection_title_video = 2131953375;
	public static final int exo_track_stereo = 2131953376;
	public static final int exo_track_surround = 2131953377;
	public static final int exo_track_surround_5_point_1 = 2131953378;
	public static final int exo_track_surround_7_point_1 = 2131953379;
	public static final int exo_track_unknown = 2131953380;
	public static final int exposed_dropdown_menu_content_description = 2131953383;
	public static final int extension_fee = 2131953384;
	public static final int fab_transformation_scrim_behavior = 2131953385;
	public static final int fab_transformation_sheet_behavior = 2131953386;
	/**
	 * failed_sharing_on_ fills 2131953387 to 2131953389 in the same wechat, wechat_moments, weibo
	 * order as the other two sharing trios.
	 */
	public static final int failed_sharing_on_wechat = 2131953387;
	public static final int failed_sharing_on_wechat_moments = 2131953388;
	public static final int failed_sharing_on_weibo = 2131953389;
	/**
	 * The five fakeStar_ fields run 2131953390 to 2131953394. Their numeric suffixes 10, 20 and 25
	 * happen to sort the same way as text and as numbers, so green_10 precedes green_20, which
	 * precedes green_25.
	 */
	public static final int fakeStar_gold_title = 2131953390;
	public static final int fakeStar_green_10_title = 2131953391;
	public static final int fakeStar_green_20_title = 2131953392;
	public static final int fakeStar_green_25_title = 2131953393;
	public static final int fakeStar_welcome_title = 2131953394;
	/**
	 * The four font_ fields occupy 2131953407 to 2131953410 in name order: bold, demi_bold,
	 * medium, regular.
	 */
	public static final int font_bold = 2131953407;
	public static final int font_demi_bold = 2131953408;
	public static final int font_medium = 2131953409;
	public static final int font_regular = 2131953410;
	public static final int gender = 2131953435;
	public static final int gold_level = 2131953512;
	public static final int got_it = 2131953513;
	public static final int green_level = 2131953514;
	public static final int hide_bottom_view_on_scroll_behavior = 2131953523;
	/**
	 * The seven hms_ fields fill 2131953526 to 2131953532 with no skipped value.
	 */
	public static final int hms_apk_not_installed_hints = 2131953526;
	public static final int hms_bindfaildlg_message = 2131953527;
	public static final int hms_bindfaildlg_title = 2131953528;
	public static final int hms_confirm = 2131953529;
	public static final int hms_is_spoof = 2131953530;
	public static final int hms_push_channel = 2131953531;
	public static final int hms_spoof_hints = 2131953532;
	public static final int home_number = 2131953566;
	public static final int http_security_tip = 2131953637;
	public static final int icon_content_description = 2131953638;
	public static final int iconics_lib_version = 2131953639;
	public static final int in_app_purchase_cart = 2131953640;
	public static final int invalid_home_number_hint = 2131953642;
	public static final int invalid_phone = 2131953643;
	public static final int item_view_role_description = 2131953700;
	/**
	 * The jg_channel_name_p_ ids follow alphabetical suffix order: default 2131953701, high
	 * 2131953702, low 2131953703, min 2131953704. Code that wants any other order must name the
	 * fields explicitly rather than add an offset.
	 */
	public static final int jg_channel_name_p_default = 2131953701;
	public static final int jg_channel_name_p_high = 2131953702;
	public static final int jg_channel_name_p_low = 2131953703;
	public static final int jg_channel_name_p_min = 2131953704;
	public static final int km = 2131953706;
	public static final int lang_en = 2131953707;
	public static final int lang_zh = 2131953708;
	/**
	 * The library_ run has 30 fields filling 2131953715 to 2131953744, split into three groups of
	 * unequal size. The AndroidIconics group has 11 fields, and owner appears only in this group.
	 */
	public static final int library_AndroidIconics_author = 2131953715;
	public static final int library_AndroidIconics_authorWebsite = 2131953716;
	public static final int library_AndroidIconics_isOpenSource = 2131953717;
	public static final int library_AndroidIconics_libraryDescription = 2131953718;
	public static final int library_AndroidIconics_libraryName = 2131953719;
	public static final int library_AndroidIconics_libraryVersion = 2131953720;
	public static final int library_AndroidIconics_libraryWebsite = 2131953721;
	public static final int library_AndroidIconics_licenseId = 2131953722;
	public static final int library_AndroidIconics_owner = 2131953723;
	public static final int library_AndroidIconics_repositoryLink = 2131953724;
	public static final int library_AndroidIconics_year = 2131953725;
	/**
	 * The MaterialDesignIconicIcons group has 10 fields, lacking the owner field that the
	 * AndroidIconics group has. Code that reads the same key list for each group finds no owner
	 * field here.
	 */
	public static final int library_MaterialDesignIconicIcons_author = 2131953726;
	public static final int library_MaterialDesignIconicIcons_authorWebsite = 2131953727;
	public static final int library_MaterialDesignIconicIcons_isOpenSource = 2131953728;
	public static final int library_MaterialDesignIconicIcons_libraryDescription = 2131953729;
	public static final int library_MaterialDesignIconicIcons_libraryName = 2131953730;
	public static final int library_MaterialDesignIconicIcons_libraryVersion = 2131953731;
	public static final int library_MaterialDesignIconicIcons_libraryWebsite = 2131953732;
	public static final int library_MaterialDesignIconicIcons_licenseId = 2131953733;
	public static final int library_MaterialDesignIconicIcons_repositoryLink = 2131953734;
	public static final int library_MaterialDesignIconicIcons_year = 2131953735;
	/**
	 * The roundedimageview group has 9 fields, with neither owner nor year. It ends the library_
	 * run at 2131953744.
	 */
	public static final int library_roundedimageview_author = 2131953736;
	public static final int library_roundedimageview_authorWebsite = 2131953737;
	public static final int library_roundedimageview_isOpenSource = 2131953738;
	public static final int library_roundedimageview_libraryDescription = 2131953739;
	public static final int library_roundedimageview_libraryName = 2131953740;
	public static final int library_roundedimageview_libraryVersion = 2131953741;
	public static final int library_roundedimageview_libraryWebsite = 2131953742;
	public static final int library_roundedimageview_licenseId = 2131953743;
	public static final int library_roundedimageview_repositoryLink = 2131953744;
	public static final int load_error = 2131953745;
	public static final int load_more_svc = 2131953746;
	public static final int location_permission_content = 2131953747;
	public static final int login_fail = 2131953757;
	public static final int m = 2131953787;
	public static final int map_address = 2131953789;
	public static final int map_address_choose_city_no_result = 2131953790;
	/**
	 * Ten fields fill 2131953791 to 2131953800, but map_address_selection_city_hotspot_city_label
	 * sits in the middle at 2131953794 because of name order. A loop over that id range, taken as
	 * a list of cities, would also pick up the label.
	 */
	public static final int map_address_selection_city_hotspot_city_beijing = 2131953791;
	public static final int map_address_selection_city_hotspot_city_guangzhou = 2131953792;
	public static final int map_address_selection_city_hotspot_city_hangzhou = 2131953793;
	public static final int map_address_selection_city_hotspot_city_label = 2131953794;
	public static final int map_address_selection_city_hotspot_city_nanjing = 2131953795;
	public static final int map_address_selection_city_hotspot_city_shanghai = 2131953796;
	public static final int map_address_selection_city_hotspot_city_shenzhen = 2131953797;
	public static final int map_address_selection_city_hotspot_city_suzhou = 2131953798;
	public static final int map_address_selection_city_hotspot_city_tianjin = 2131953799;
	public static final int map_address_selection_city_hotspot_city_wuhan = 2131953800;
	/**
	 * The two material_slider_range_ fields (2131953801, 2131953802) are followed directly by
	 * materialdesigniconic_version at 2131953803, so these adjacent values belong to different
	 * name groups.
	 */
	public static final int material_slider_range_end = 2131953801;
	public static final int material_slider_range_start = 2131953802;
	public static final int materialdesigniconic_version = 2131953803;
	public static final int mobile_number = 2131953833;
	public static final int mobile_phone = 2131953834;
	public static final int modify_address_hint_negative_button_text = 2131953854;
	public static final int modify_address_hint_positive_button_text = 2131953855;
	public static final int modify_address_hint_text = 2131953856;
	/**
	 * The mtrl_ run is contiguous: 35 fields filling 2131953999 to 2131954033, including all 31
	 * mtrl_picker_ members from 2131954003 onward.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131953999;
	public static final int mtrl_chip_close_icon_content_description = 2131954000;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131954001;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131954002;
	public static final int mtrl_picker_a11y_next_month = 2131954003;
	public static final int mtrl_picker_a11y_prev_month = 2131954004;
	public static final int mtrl_picker_announce_current_selection = 2131954005;
	public static final int mtrl_picker_cancel = 2131954006;
	public static final int mtrl_picker_confirm = 2131954007;
	public static final int mtrl_picker_date_header_selected = 2131954008;
	public static final int mtrl_picker_date_header_title = 2131954009;
	public static final int mtrl_picker_date_header_unselected = 2131954010;
	public static final int mtrl_picker_day_of_week_column_header = 2131954011;
	public static final int mtrl_picker_invalid_format = 2131954012;
	public static final int mtrl_picker_invalid_format_example = 2131954013;
	public static final int mtrl_picker_invalid_format_use = 2131954014;
	public static final int mtrl_picker_invalid_range = 2131954015;
	public static final int mtrl_picker_navigate_to_year_description = 2131954016;
	public static final int mtrl_picker_out_of_range = 2131954017;
	public static final int mtrl_picker_range_header_only_end_selected = 2131954018;
	public static final int mtrl_picker_range_header_only_start_selected = 2131954019;
	public static final int mtrl_picker_range_header_selected = 2131954020;
	public static final int mtrl_picker_range_header_title = 2131954021;
	public static final int mtrl_picker_range_header_unselected = 2131954022;
	public static final int mtrl_picker_save = 2131954023;
	public static final int mtrl_picker_text_input_date_hint = 2131954024;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131954025;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131954026;
	public static final int mtrl_picker_text_input_day_abbr = 2131954027;
	public static final int mtrl_picker_text_input_month_abbr = 2131954028;
	public static final int mtrl_picker_text_input_year_abbr = 2131954029;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131954030;
	public static final int mtrl_picker_toggle_to_day_selection = 2131954031;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131954032;
	public static final int mtrl_picker_toggle_to_year_selection = 2131954033;
	public static final int n_rewards = 2131954038;
	public static final int name = 2131954039;
	public static final int name_validation_error = 2131954040;
	public static final int network_connect_in_error = 2131954043;
	public static final int next_step = 2131954047;
	public static final int no_history = 2131954051;
	public static final int not_available = 2131954059;
	public static final int order = 2131954070;
	/**
	 * The four passcode_ fields fill 2131954087 to 2131954090. The password_ group continues
	 * directly at 2131954091.
	 */
	public static final int passcode_fingerprint_hint = 2131954087;
	public static final int passcode_unlock = 2131954088;
	public static final int passcode_use_fingerprint = 2131954089;
	public static final int passcode_use_password = 2131954090;
	public static final int password = 2131954091;
	public static final int password_change_succeed = 2131954092;
	/**
	 * The password_criteria_new_ fields fill 2131954093 to 2131954096. 2131954097 belongs to no
	 * field, so password_error_6 lands on 2131954098.
	 */
	public static final int password_criteria_new_length = 2131954093;
	public static final int password_criteria_new_lowercase = 2131954094;
	public static final int password_criteria_new_special = 2131954095;
	public static final int password_criteria_new_uppercase = 2131954096;
	public static final int password_error_6 = 2131954098;
	public static final int password_error_format = 2131954099;
	public static final int password_toggle_content_description = 2131954101;
	public static final int path_password_eye = 2131954102;
	public static final int path_password_eye_mask_strike_through = 2131954103;
	public static final int path_password_eye_mask_visible = 2131954104;
	public static final int path_password_strike_through = 2131954105;
	/**
	 * The payment_ group has 26 fields over 2131954109 to 2131954140. The six values 2131954128 to
	 * 2131954133, between payment_method_wepay_detail and payment_svc_balance, belong to no field
	 * here.
	 */
	public static final int payment_add_svc = 2131954109;
	public static final int payment_checkout_set_pass_code_reminder_content = 2131954110;
	public static final int payment_checkout_set_pass_code_reminder_not_now = 2131954111;
	public static final int payment_checkout_set_pass_code_reminder_title = 2131954112;
	public static final int payment_checkout_set_pass_code_reminder_yes = 2131954113;
	public static final int payment_click_to_try_again = 2131954114;
	public static final int payment_input_passcode_title = 2131954115;
	public static final int payment_method = 2131954116;
	/**
	 * Four payment_method_ entries (alipay, unionpay, unknown, wepay) each have a _detail field at
	 * their own id plus one; for example, alipay is 2131954117 and alipay_detail is 2131954118.
	 * The pay, svc and unpaid entries have no _detail field.
	 */
	public static final int payment_method_alipay = 2131954117;
	public static final int payment_method_alipay_detail = 2131954118;
	public static final int payment_method_pay = 2131954119;
	public static final int payment_method_svc = 2131954120;
	public static final int payment_method_unionpay = 2131954121;
	public static final int payment_method_unionpay_detail = 2131954122;
	public static final int payment_method_unknown = 2131954123;
	public static final int payment_method_unknown_detail = 2131954124;
	public static final int payment_method_unpaid = 2131954125;
	public static final int payment_method_wepay = 2131954126;
	public static final int payment_method_wepay_detail = 2131954127;
	/**
	 * The seven payment_svc_ fields fill 2131954134 to 2131954140 with nothing skipped.
	 */
	public static final int payment_svc_balance = 2131954134;
	public static final int payment_svc_balance_gap_for_order = 2131954135;
	public static final int payment_svc_balance_not_enough_suffix = 2131954136;
	public static final int payment_svc_disable_button = 2131954137;
	public static final int payment_svc_disable_content = 2131954138;
	public static final int payment_svc_disable_title = 2131954139;
	public static final int payment_svc_pay_amount = 2131954140;
	public static final int permission_application = 2131954141;
	public static final int permission_camera_setting = 2131954145;
	public static final int personal = 2131954151;
	public static final int phone_account_excess = 2131954153;
	public static final int phone_not_bind_error = 2131954154;
	public static final int phone_permission_content = 2131954155;
	/**
	 * Each phoneerrorN equals 2131954155 + N for N from 1 to 4. N = 0 gives 2131954155, which is
	 * phone_permission_content, not an error field.
	 */
	public static final int phoneerror1 = 2131954156;
	public static final int phoneerror2 = 2131954157;
	public static final int phoneerror3 = 2131954158;
	public static final int phoneerror4 = 2131954159;
	public static final int photo_picture = 2131954160;
	public static final int pick_gift_card = 2131954162;
	/**
	 * The three platformui_floor_star_ fields fill 2131954371 to 2131954373.
	 */
	public static final int platformui_floor_star_button = 2131954371;
	public static final int platformui_floor_star_description = 2131954372;
	public static final int platformui_floor_star_number = 2131954373;
	public static final int pm = 2131954383;
	public static final int price_text = 2131954394;
	public static final int province = 2131954411;
	public static final int purchase = 2131954413;
	/**
	 * purchase_srkit_srkit and purchase_srkit_svc (2131954414, 2131954415) are separate constants
	 * from srkit_srkit and srkit_svc further down; the shared suffixes do not link their values.
	 */
	public static final int purchase_srkit_srkit = 2131954414;
	public static final int purchase_srkit_svc = 2131954415;
	public static final int purchase_upper_case = 2131954416;
	public static final int push_cat_body = 2131954417;
	public static final int push_cat_head = 2131954418;
	public static final int reach_end = 2131954434;
	/**
	 * The receipt_ fields fill 2131954435 to 2131954438, after receipt itself at 2131954435.
	 * receive_address follows at 2131954439.
	 */
	public static final int receipt = 2131954435;
	public static final int receipt_load_error_message = 2131954436;
	public static final int receipt_quantity_text_int = 2131954437;
	public static final int receipt_total = 2131954438;
	public static final int receive_address = 2131954439;
	public static final int recommend_upgrade_content = 2131954440;
	public static final int reload = 2131954456;
	public static final int repassword = 2131954463;
	public static final int request_error = 2131954464;
	public static final int request_pin_code = 2131954465;
	public static final int retry = 2131954479;
	public static final int save = 2131954745;
	public static final int save_fail = 2131954746;
	public static final int search = 2131954769;
	public static final int search_menu_title = 2131954771;
	public static final int security_verification = 2131954773;
	/**
	 * The select_ fields are not contiguous: select_city is 2131954775 and select_district is
	 * 2131954777, while 2131954779 to 2131954781 sit between select_district_or_county and
	 * select_province.
	 */
	public static final int select_city = 2131954775;
	public static final int select_district = 2131954777;
	public static final int select_district_or_county = 2131954778;
	public static final int select_province = 2131954782;
	public static final int select_purchase_amount = 2131954783;
	public static final int selection_my_address = 2131954784;
	public static final int send_sms_error = 2131954786;
	public static final int send_sms_frequently_error = 2131954787;
	public static final int sensitive_error_toast = 2131954789;
	/**
	 * The sensors_analytics_ run is contiguous: 102 fields filling every value from 2131954790 to
	 * 2131954891.
	 */
	public static final int sensors_analytics_ad_channel = 2131954790;
	public static final int sensors_analytics_ad_create_link_callback_missing = 2131954791;
	public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131954792;
	public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131954793;
	public static final int sensors_analytics_ad_create_link_custom_url_error = 2131954794;
	public static final int sensors_analytics_ad_create_link_no_network = 2131954795;
	public static final int sensors_analytics_ad_create_link_response_data_error = 2131954796;
	public static final int sensors_analytics_ad_create_link_success = 2131954797;
	public static final int sensors_analytics_ad_create_link_template_id_missing = 2131954798;
	public static final int sensors_analytics_ad_create_link_token_missing = 2131954799;
	public static final int sensors_analytics_ad_dialog_activate = 2131954800;
	public static final int sensors_analytics_ad_dialog_cancel = 2131954801;
	public static final int sensors_analytics_ad_dialog_content = 2131954802;
	public static final int sensors_analytics_ad_dialog_ok = 2131954803;
	public static final int sensors_analytics_ad_dialog_starting = 2131954804;
	public static final int sensors_analytics_ad_dialog_title = 2131954805;
	public static final int sensors_analytics_ad_error_debug_fail_content = 2131954806;
	public static final int sensors_analytics_ad_error_debug_fail_title = 2131954807;
	public static final int sensors_analytics_ad_error_network = 2131954808;
	public static final int sensors_analytics_ad_error_project = 2131954809;
	public static final int sensors_analytics_ad_error_request = 2131954810;
	public static final int sensors_analytics_ad_error_retry = 2131954811;
	public static final int sensors_analytics_ad_error_url = 2131954812;
	public static final int sensors_analytics_ad_error_whitelist = 2131954813;
	public static final int sensors_analytics_ad_listener = 2131954814;
	public static final int sensors_analytics_ad_whitelist_platform_error = 2131954815;
	public static final int sensors_analytics_ad_whitelist_project_error = 2131954816;
	public static final int sensors_analytics_ad_whitelist_request_falied = 2131954817;
	public static final int sensors_analytics_ad_whitelist_request_success = 2131954818;
	/**
	 * The nine carrier fields fill 2131954819 to 2131954827. carrier1 and carrier2 fall between
	 * the bare carrier and carrier_mobile because of name order.
	 */
	public static final int sensors_analytics_carrier = 2131954819;
	public static final int sensors_analytics_carrier1 = 2131954820;
	public static final int sensors_analytics_carrier2 = 2131954821;
	public static final int sensors_analytics_carrier_mobile = 2131954822;
	public static final int sensors_analytics_carrier_satellite = 2131954823;
	public static final int sensors_analytics_carrier_telecom = 2131954824;
	public static final int sensors_analytics_carrier_tietong = 2131954825;
	public static final int sensors_analytics_carrier_unicom = 2131954826;
	public static final int sensors_analytics_carrier_unknown = 2131954827;
	public static final int sensors_analytics_common_cancel = 2131954828;
	public static final int sensors_analytics_common_continue = 2131954829;
	public static final int sensors_analytics_common_no = 2131954830;
	public static final int sensors_analytics_common_ok = 2131954831;
	public static final int sensors_analytics_common_title = 2131954832;
	public static final int sensors_analytics_debug_and_track = 2131954833;
	public static final int sensors_analytics_debug_name_default = 2131954834;
	public static final int sensors_analytics_debug_name_only = 2131954835;
	public static final int sensors_analytics_debug_name_track = 2131954836;
	public static final int sensors_analytics_debug_only = 2131954837;
	public static final int sensors_analytics_debug_tip_off = 2131954838;
	public static final int sensors_analytics_debug_tip_only = 2131954839;
	public static final int sensors_analytics_debug_tip_track = 2131954840;
	public static final int sensors_analytics_debug_view_title = 2131954841;
	public static final int sensors_analytics_encrypt_disable = 2131954842;
	public static final int sensors_analytics_encrypt_fail = 2131954843;
	public static final int sensors_analytics_encrypt_key_null = 2131954844;
	public static final int sensors_analytics_encrypt_pass = 2131954845;
	public static final int sensors_analytics_encrypt_verify_fail_type = 2131954846;
	public static final int sensors_analytics_encrypt_verify_fail_version = 2131954847;
	public static final int sensors_analytics_heatmap = 2131954848;
	public static final int sensors_analytics_heatmap_dialog_error = 2131954849;
	public static final int sensors_analytics_heatmap_mobile_name = 2131954850;
	public static final int sensors_analytics_heatmap_network_fail = 2131954851;
	public static final int sensors_analytics_heatmap_sdk_fail = 2131954852;
	public static final int sensors_analytics_heatmap_wifi_name = 2131954853;
	public static final int sensors_analytics_popwindow_fail = 2131954854;
	public static final int sensors_analytics_remote_config = 2131954855;
	public static final int sensors_analytics_remote_fail = 2131954856;
	public static final int sensors_analytics_remote_other_error = 2131954857;
	public static final int sensors_analytics_remote_succeed = 2131954858;
	public static final int sensors_analytics_remote_tip_error_appid = 2131954859;
	public static final int sensors_analytics_remote_tip_error_disable_network = 2131954860;
	public static final int sensors_analytics_remote_tip_error_disable_remote = 2131954861;
	public static final int sensors_analytics_remote_tip_error_network = 2131954862;
	public static final int sensors_analytics_remote_tip_error_os = 2131954863;
	public static final int sensors_analytics_remote_tip_error_project = 2131954864;
	public static final int sensors_analytics_remote_tip_error_qrcode = 2131954865;
	public static final int sensors_analytics_remote_version_error = 2131954866;
	public static final int sensors_analytics_remote_version_tip = 2131954867;
	public static final int sensors_analytics_visual = 2131954868;
	public static final int sensors_analytics_visual_appid_error = 2131954869;
	public static final int sensors_analytics_visual_cache_error = 2131954870;
	public static final int sensors_analytics_visual_cache_no_property_error = 2131954871;
	public static final int sensors_analytics_visual_code_loading = 2131954872;
	public static final int sensors_analytics_visual_code_title = 2131954873;
	public static final int sensors_analytics_visual_config_error = 2131954874;
	public static final int sensors_analytics_visual_dialog_error = 2131954875;
	public static final int sensors_analytics_visual_event_error = 2131954876;
	public static final int sensors_analytics_visual_getProperty_error = 2131954877;
	public static final int sensors_analytics_visual_mobile_name = 2131954878;
	public static final int sensors_analytics_visual_network_fail = 2131954879;
	public static final int sensors_analytics_visual_other_error = 2131954880;
	public static final int sensors_analytics_visual_parseProperty_error = 2131954881;
	public static final int sensors_analytics_visual_property_error = 2131954882;
	public static final int sensors_analytics_visual_property_switch_error = 2131954883;
	public static final int sensors_analytics_visual_regex_error = 2131954884;
	public static final int sensors_analytics_visual_sa_flutter_error = 2131954885;
	public static final int sensors_analytics_visual_sa_h5 = 2131954886;
	public static final int sensors_analytics_visual_sa_h5_error = 2131954887;
	public static final int sensors_analytics_visual_sa_h5_error_link = 2131954888;
	public static final int sensors_analytics_visual_sdk_fail = 2131954889;
	public static final int sensors_analytics_visual_switch_error = 2131954890;
	public static final int sensors_analytics_visual_wifi_name = 2131954891;
	/**
	 * The service_ group has 27 fields over 2131954892 to 2131954920. Two values in that range
	 * belong to no field: 2131954899, after service_bind_card, and 2131954919, after
	 * service_svc_selection.
	 */
	public static final int service_address_input_home_number_hint = 2131954892;
	public static final int service_address_input_name_hint = 2131954893;
	public static final int service_address_input_phone_hint = 2131954894;
	public static final int service_address_location_title = 2131954895;
	public static final int service_address_select_address_hint = 2131954896;
	public static final int service_address_select_location_hint = 2131954897;
	public static final int service_bind_card = 2131954898;
	public static final int service_find_address = 2131954900;
	public static final int service_leaving_starbucks_title = 2131954901;
	public static final int service_maintain_function_not_available = 2131954902;
	public static final int service_maintain_scan_collect_star = 2131954903;
	public static final int service_maintain_star_desc = 2131954904;
	public static final int service_maintain_title = 2131954905;
	public static final int service_page_share_to_moment = 2131954906;
	public static final int service_page_share_to_wechat = 2131954907;
	public static final int service_poster_save_failure = 2131954908;
	public static final int service_poster_save_success = 2131954909;
	public static final int service_reminder_leave_btn = 2131954910;
	public static final int service_reminder_leave_title = 2131954911;
	public static final int service_search_city = 2131954912;
	public static final int service_share_to = 2131954913;
	public static final int service_svc_balance = 2131954914;
	public static final int service_svc_default = 2131954915;
	public static final int service_svc_expired_date = 2131954916;
	public static final int service_svc_reload = 2131954917;
	public static final int service_svc_selection = 2131954918;
	public static final int service_wechat_uninstalled = 2131954920;
	public static final int set_default_address = 2131954921;
	public static final int set_default_address_detail_text = 2131954922;
	public static final int sign_in_and_sign_up = 2131954937;
	public static final int skip_ad = 2131954938;
	/**
	 * The srkit_ group has 21 fields over 2131954943 to 2131954968. Five values belong to no
	 * field: 2131954948 to 2131954950, 2131954963 and 2131954967.
	 */
	public static final int srkit_appbar_title = 2131954943;
	public static final int srkit_bind_card_upgrade = 2131954944;
	public static final int srkit_buy_srkit = 2131954945;
	public static final int srkit_cta = 2131954946;
	public static final int srkit_hint = 2131954947;
	public static final int srkit_purchase_failed = 2131954951;
	/**
	 * The purchase_failed suffixes sort as text, so 10, 11 and 12 precede 6.
	 * srkit_purchase_failed_6 is 2131954955, after _12 at 2131954954, and the suffix number cannot
	 * be turned into an offset.
	 */
	public static final int srkit_purchase_failed_10 = 2131954952;
	public static final int srkit_purchase_failed_11 = 2131954953;
	public static final int srkit_purchase_failed_12 = 2131954954;
	public static final int srkit_purchase_failed_6 = 2131954955;
	public static final int srkit_purchase_success_card_no = 2131954956;
	public static final int srkit_purchase_success_default_hint = 2131954957;
	public static final int srkit_purchase_success_reference_number = 2131954958;
	public static final int srkit_purchase_success_svc = 2131954959;
	public static final int srkit_srkit = 2131954960;
	public static final int srkit_srkit_svc = 2131954961;
	public static final int srkit_svc = 2131954962;
	public static final int srkit_terms = 2131954964;
	/**
	 * srkit_terms_1 and srkit_terms_2 (2131954965, 2131954966) are separate constants from
	 * svc_terms_1 and svc_terms_2 (2131955129, 2131955130), even though the suffixes match.
	 */
	public static final int srkit_terms_1 = 2131954965;
	public static final int srkit_terms_2 = 2131954966;
	public static final int srkit_terms_double_eleven = 2131954968;
	public static final int starbucks_app = 2131954985;
	public static final int starbucks_china = 2131954986;
	public static final int start_bind = 2131954993;
	public static final int status_bar_notification_info_overflow = 2131955091;
	public static final int storage_permission_content = 2131955094;
	public static final int submit = 2131955103;
	public static final int success = 2131955105;
	public static final int sure_button = 2131955123;
	public static final int sure_to_delete = 2131955124;
	public static final int svc_terms_1 = 2131955129;
	public static final int svc_terms_2 = 2131955130;
	/**
	 * The three svc_transaction_cancel_type_ fields fill 2131955131 to 2131955133 in name order:
	 * anti_fraud, refunded, unappointment.
	 */
	public static final int svc_transaction_cancel_type_anti_fraud = 2131955131;
	public static final int svc_transaction_cancel_type_refunded = 2131955132;
	public static final int svc_transaction_cancel_type_unappointment = 2131955133;
	/**
	 * Ten svc_transaction_status_ fields fill 2131955134 to 2131955143 in alphabetical order, from
	 * binding to unknown. Their order here follows the names, not any sequence of states a
	 * transaction might pass through.
	 */
	public static final int svc_transaction_status_binding = 2131955134;
	public static final int svc_transaction_status_cancelled = 2131955135;
	public static final int svc_transaction_status_completed = 2131955136;
	public static final int svc_transaction_status_payment_done = 2131955137;
	public static final int svc_transaction_status_payment_failed = 2131955138;
	public static final int svc_transaction_status_pending = 2131955139;
	public static final int svc_transaction_status_refunded = 2131955140;
	public static final int svc_transaction_status_refunded_failed = 2131955141;
	public static final int svc_transaction_status_refunding = 2131955142;
	public static final int svc_transaction_status_unknown = 2131955143;
	public static final int system_default_channel = 2131955144;
	/**
	 * The four system_notification_settings_ fields fill 2131955145 to 2131955148.
	 * system_default_channel sits just before them at 2131955144.
	 */
	public static final int system_notification_settings_dialog_content = 2131955145;
	public static final int system_notification_settings_dialog_title = 2131955146;
	public static final int system_notification_settings_failed_auto_open = 2131955147;
	public static final int system_notification_settings_go_to = 2131955148;
	public static final int temporary_lock = 2131955154;
	public static final int third_bind_reward_account = 2131955162;
	public static final int token_expired_dialog_content = 2131955169;
	public static final int total_all_consumer = 2131955170;
	/**
	 * The trans_ run is contiguous: 21 fields filling 2131955173 to 2131955193. The _prefix and
	 * _suffix fields are adjacent at 2131955191 and 2131955192.
	 */
	public static final int trans_call_ccc = 2131955173;
	public static final int trans_error_bind_card_failure = 2131955174;
	public static final int trans_error_order_cancel = 2131955175;
	public static final int trans_error_order_exception = 2131955176;
	public static final int trans_error_order_pay_failure = 2131955177;
	public static final int trans_error_order_refund = 2131955178;
	public static final int trans_error_order_refund_call_customer_service = 2131955179;
	public static final int trans_error_order_refund_failure_call_customer_service = 2131955180;
	public static final int trans_error_order_refunded_failure = 2131955181;
	public static final int trans_error_wechat_app_not_installed = 2131955182;
	public static final int trans_error_wechat_app_not_support_pay = 2131955183;
	public static final int trans_error_wrong = 2131955184;
	public static final int trans_error_wrong_transaction = 2131955185;
	public static final int trans_purchase_terms = 2131955186;
	public static final int trans_refund_success = 2131955187;
	public static final int trans_rejected = 2131955188;
	public static final int trans_rejected_call_ccc = 2131955189;
	public static final int trans_timeout_refund_failure_no_id = 2131955190;
	public static final int trans_timeout_refund_failure_prefix = 2131955191;
	public static final int trans_timeout_refund_failure_suffix = 2131955192;
	public static final int trans_try_later = 2131955193;
	public static final int transaction_refund = 2131955194;
	public static final int transaction_reload_cancelled = 2131955195;
	/**
	 * transferred_in (2131955196) and transferred_out (2131955197) are adjacent and differ by
	 * exactly one.
	 */
	public static final int transferred_in = 2131955196;
	public static final int transferred_out = 2131955197;
	/**
	 * The six transition_ fields span 2131955198 to 2131955206. Values 2131955203 to 2131955205,
	 * between launch_to_home_root and stores_to_store_details, belong to no field here.
	 */
	public static final int transition_from_delivery_to_delivery_address = 2131955198;
	public static final int transition_from_delivery_to_delivery_product = 2131955199;
	public static final int transition_from_gift_cards_to_gift_manage = 2131955200;
	public static final int transition_from_launch_to_home = 2131955201;
	public static final int transition_from_launch_to_home_root = 2131955202;
	public static final int transition_from_stores_to_store_details = 2131955206;
	/**
	 * There is no usernameerror2, so usernameerror1 (2131955221) and usernameerror3 (2131955222)
	 * are adjacent. The suffix digit does not track the offset.
	 */
	public static final int username = 2131955220;
	public static final int usernameerror1 = 2131955221;
	public static final int usernameerror3 = 2131955222;
	public static final int verification_tip = 2131955223;
	/**
	 * verify_frequently and verify_frequently_tips fill 2131955227 and 2131955228.
	 * verify_sms_error comes later at 2131955235.
	 */
	public static final int verify_frequently = 2131955227;
	public static final int verify_frequently_tips = 2131955228;
	public static final int verify_sms_error = 2131955235;
	/**
	 * welcome_level (2131955243) sits far from gold_level (2131953512) and green_level
	 * (2131953514), so the three _level fields do not form an adjacent run.
	 */
	public static final int welcome_level = 2131955243;
	public static final int wx_app_installed_button = 2131955247;
	public static final int wx_app_installed_content = 2131955248;
	/**
	 * yuan_money holds the largest value, 2131955256. From 2131951616 up to it the span covers
	 * 3641 values, but only 886 fields are declared, so 2755 values in that span belong to no
	 * field in this class.
	 */
	public static final int yuan_money = 2131955256;
}
