/*
 * Maps string resource names to fixed int IDs as public compile-time constants, with no methods,
 * no mutable state and no required call order. Each value here begins with 0x7f13: under the
 * Android resource ID layout the top byte 0x7f marks the app's own package, the next byte is the
 * resource type index, and the low 16 bits are the entry index within that type. Callers pass
 * these ints to resource lookup calls, which resolve them against the packaged resource table, so
 * the Java side holds only the numbers. Each field is a static final int with a constant
 * initializer, so javac copies its literal into every class that reads it.
 */
package com.jaldara.cn.ecommerce;

/**
 * The class is final and declares only static fields, so it adds no behaviour of its own. An
 * instance would carry no state, and each use reads a constant through the class name.
 */
public final class R$string {
    /**
     * Worked split of this value: 0x7f130000 is 2131951616 in decimal. Here (id >>> 24) gives 0x7f
     * = 127, (id >>> 16) & 0xFF gives 0x13 = 19, and id & 0xFFFF gives entry index 0. Each other
     * constant in the class is this same base plus its own entry index.
     */
    public static final int AMENITIES = 0x7f130000;

    /**
     * Entry index 1, so the decimal form is 2131951616 + 1 = 2131951617. A log line that prints an
     * ID in decimal can be matched to a field by subtracting that base and reading the remainder
     * in hex.
     */
    public static final int About = 0x7f130001;

    public static final int Account_And_Security = 0x7f130002;

    public static final int Achieved_Mini_Promotion = 0x7f130003;

    public static final int Add_Gift_Card = 0x7f130004;

    public static final int AliPay = 0x7f130005;

    public static final int Autonavi = 0x7f130006;

    public static final int Baidu_Map = 0x7f130007;

    public static final int Brewing_dot_dot_dot = 0x7f130008;

    /**
     * Entry index 9, decimal 2131951625. It is a separate entry from cancle_button (index 615),
     * baseui_picker_dialog_cancel (index 520), e_commerce_search_cancel (index 1625) and
     * mtrl_picker_cancel (index 2390). Editing the text behind one of them leaves the others
     * unchanged.
     */
    public static final int Cancel = 0x7f130009;

    /**
     * Java names are case-sensitive, so this constant (index 11) and card_transaction (0x7f13026b,
     * index 619) are two separate entries. Using one in place of the other compiles without any
     * warning and simply shows a different string.
     */
    public static final int Card_Transaction = 0x7f13000b;

    public static final int Card_invalid = 0x7f13000c;

    public static final int Change_passcode = 0x7f13000d;

    public static final int Close = 0x7f13000f;

    /**
     * Confirm has index 16 and Confirm_fingerprint has index 18. Apart from the shared 0x7f13
     * base, their values have no link, so neither can be derived from the other by arithmetic.
     */
    public static final int Confirm = 0x7f130010;

    public static final int Confirm_fingerprint = 0x7f130012;

    public static final int Continue = 0x7f130013;

    public static final int Copy = 0x7f130014;

    /**
     * DONE (0x7f130015, index 21) and Done (0x7f13001a, index 26) differ only in letter case. The
     * compiler treats them as unrelated fields, so a slip in case picks another valid ID rather
     * than failing the build.
     */
    public static final int DONE = 0x7f130015;

    public static final int Detach = 0x7f130016;

    public static final int Detach_card = 0x7f130017;

    public static final int Distance = 0x7f130019;

    public static final int Done = 0x7f13001a;

    public static final int Download_now = 0x7f13001c;

    public static final int EXPLORE = 0x7f13001d;

    public static final int Enter_your_Pass_code = 0x7f13001f;

    /**
     * Error (index 32, decimal 2131951648) and error (0x7f1306aa, index 1706, decimal 2131953322)
     * differ only in case. Code that compares a stored ID against one of them must use the exact
     * field it means.
     */
    public static final int Error = 0x7f130020;

    public static final int Faq = 0x7f130021;

    public static final int Feedback = 0x7f130022;

    /**
     * A long identifier has no runtime cost. Only the int 0x7f130023 reaches call sites, and the
     * name exists only in source and in this class's own field table.
     */
    public static final int Fingerprint_failed_too_many_times_and_wait_1_min = 0x7f130023;

    public static final int Fingerprint_has_been_turned_off = 0x7f130024;

    public static final int Fingerprint_has_been_turned_on = 0x7f130025;

    public static final int Fingerprint_not_recognized = 0x7f130026;

    public static final int Forgot_Pass_code_q_mark = 0x7f130027;

    public static final int Forgot_Passcode = 0x7f130028;

    public static final int Friday_abbr = 0x7f13002a;

    public static final int Gift_Card_number = 0x7f13002c;

    public static final int Gift_Voucher = 0x7f13002d;

    public static final int Go = 0x7f13002e;

    public static final int Go_Starbucks = 0x7f13002f;

    public static final int Google_Map = 0x7f130030;

    /**
     * Several separate got-it style entries exist. These are Got_it (index 49), e_commerce_got_it
     * (0x7f1305b0, index 1456), e_commerce_i_got_it (0x7f1305b5, index 1461) and got_it
     * (0x7f130769, index 1897). Each resolves to its own string, so changing one leaves the rest
     * as they are.
     */
    public static final int Got_it = 0x7f130031;

    public static final int Great = 0x7f130033;

    public static final int HOURS = 0x7f130034;

    public static final int How_Many_Gift_Voucher = 0x7f130035;

    public static final int Incorrect_passcode = 0x7f130037;

    public static final int Language = 0x7f130038;

    public static final int Mini_Promotion = 0x7f13003b;

    public static final int Mini_Promotion_List = 0x7f13003c;

    public static final int Monday_abbr = 0x7f13003d;

    public static final int My_Gift_Cards = 0x7f13003f;

    public static final int My_Location = 0x7f130040;

    public static final int Next = 0x7f130042;

    public static final int No = 0x7f130043;

    public static final int No_reloabable_gift_card = 0x7f130044;

    public static final int Not_Now = 0x7f130045;

    public static final int OK = 0x7f130046;

    public static final int PAYMENT = 0x7f130047;

    public static final int Pass_code_lock = 0x7f130048;

    public static final int Passcode = 0x7f130049;

    public static final int Personal_Info = 0x7f13004a;

    public static final int Phone_number = 0x7f13004b;

    public static final int Preload = 0x7f13004c;

    public static final int Privacy_Policy = 0x7f13004d;

    public static final int Purchase_amount = 0x7f13004e;

    public static final int REFERENCE_NUMBER = 0x7f13004f;

    /**
     * Reload has index 80 (decimal 2131951696) and reload has 0x7f130b18 (index 2840, decimal
     * 2131954456). The case difference makes them two independent entries.
     */
    public static final int Reload = 0x7f130050;

    public static final int Reload_Max_Amount_Reminder = 0x7f130051;

    public static final int Reload_amount = 0x7f130052;

    public static final int SKIP = 0x7f130058;

    public static final int STARBUCKS = 0x7f130059;

    public static final int SVC = 0x7f13005a;

    /**
     * Saturday has index 91 and Saturday_abbr has index 92. Adjacent indices do not make the
     * entries related, so code should name the field it wants rather than add 1.
     */
    public static final int Saturday = 0x7f13005b;

    public static final int Saturday_abbr = 0x7f13005c;

    public static final int Set_Pass_code_lock = 0x7f13005f;

    public static final int Settings = 0x7f130060;

    public static final int Share_via = 0x7f130061;

    public static final int Sign_in = 0x7f130062;

    public static final int Sign_in_Libra = 0x7f130063;

    public static final int Sign_out = 0x7f130064;

    public static final int Sound_Option = 0x7f130065;

    public static final int Starbucks_China = 0x7f130066;

    public static final int Sunday_abbr = 0x7f130067;

    public static final int T_Buy_amount_digital_card2 = 0x7f130068;

    public static final int T_Expires = 0x7f130069;

    public static final int T_My_Card_Balance = 0x7f13006a;

    public static final int T_Open_until = 0x7f13006b;

    public static final int T_Store_Search_Result_s = 0x7f13006c;

    public static final int T_new_version_subtitle = 0x7f13006d;

    public static final int T_new_version_title = 0x7f13006e;

    /**
     * The initializer is a constant expression, so a class that reads this field stores 0x7f13006f
     * itself. If this value is later regenerated with a new number, classes compiled against the
     * old value keep the old number until they are rebuilt.
     */
    public static final int T_pass_code_attempts_remaining = 0x7f13006f;

    public static final int T_reload_to_card = 0x7f130070;

    public static final int Thursday_abbr = 0x7f130072;

    public static final int Touch_Sensor = 0x7f130073;

    public static final int Tuesday_abbr = 0x7f130074;

    public static final int UnionPay = 0x7f130075;

    public static final int Update_Buy = 0x7f130076;

    public static final int Update_Later = 0x7f130077;

    public static final int Update_Now = 0x7f130078;

    public static final int Verification_code = 0x7f130079;

    public static final int Verify = 0x7f13007a;

    public static final int Wechat_Pay = 0x7f13007d;

    public static final int Wednesday_abbr = 0x7f13007e;

    public static final int Yes = 0x7f13007f;

    public static final int You_can_sign_out_to_set_a_nw_passcode = 0x7f130080;

    /**
     * Entry index 131, decimal 2131951616 + 131 = 2131951747. It is the first of a run of fields
     * that share the abc_ prefix.
     */
    public static final int abc_action_bar_home_description = 0x7f130083;

    public static final int abc_action_bar_up_description = 0x7f130084;

    public static final int abc_action_menu_overflow_description = 0x7f130085;

    public static final int abc_action_mode_done = 0x7f130086;

    public static final int abc_activity_chooser_view_see_all = 0x7f130087;

    public static final int abc_activitychooserview_choose_application = 0x7f130088;

    public static final int abc_capital_off = 0x7f130089;

    public static final int abc_capital_on = 0x7f13008a;

    public static final int abc_menu_alt_shortcut_label = 0x7f13008b;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f13008c;

    public static final int abc_menu_delete_shortcut_label = 0x7f13008d;

    public static final int abc_menu_enter_shortcut_label = 0x7f13008e;

    public static final int abc_menu_function_shortcut_label = 0x7f13008f;

    public static final int abc_menu_meta_shortcut_label = 0x7f130090;

    public static final int abc_menu_shift_shortcut_label = 0x7f130091;

    public static final int abc_menu_space_shortcut_label = 0x7f130092;

    public static final int abc_menu_sym_shortcut_label = 0x7f130093;

    public static final int abc_prepend_shortcut_label = 0x7f130094;

    public static final int abc_search_hint = 0x7f130095;

    public static final int abc_searchview_description_clear = 0x7f130096;

    public static final int abc_searchview_description_query = 0x7f130097;

    public static final int abc_searchview_description_search = 0x7f130098;

    public static final int abc_searchview_description_submit = 0x7f130099;

    public static final int abc_searchview_description_voice = 0x7f13009a;

    public static final int abc_shareactionprovider_share_with = 0x7f13009b;

    public static final int abc_shareactionprovider_share_with_application = 0x7f13009c;

    public static final int abc_toolbar_collapse_description = 0x7f13009d;

    public static final int account = 0x7f13009e;

    /**
     * Entry index 0x0187 = 256 + 135 = 391, so decimal 2131952007.
     */
    public static final int action_settings = 0x7f130187;

    public static final int activity_empty_title = 0x7f130188;

    public static final int add_address = 0x7f13018c;

    public static final int add_address_limit = 0x7f13018d;

    public static final int add_new_address = 0x7f13018f;

    public static final int address = 0x7f130193;

    public static final int address_complete_hint_text = 0x7f130194;

    public static final int address_confirm_hint_text = 0x7f130195;

    public static final int address_list_empty_hint = 0x7f130196;

    public static final int address_network_error = 0x7f130197;

    public static final int address_not_support_delivery = 0x7f130199;

    public static final int address_not_support_delivery_dialog_button = 0x7f13019a;

    public static final int address_not_support_delivery_dialog_content = 0x7f13019b;

    public static final int address_tag = 0x7f13019c;

    public static final int address_try_again = 0x7f13019d;

    public static final int address_type_home = 0x7f13019e;

    public static final int address_type_office = 0x7f13019f;

    public static final int address_type_other = 0x7f1301a0;

    public static final int address_type_primary = 0x7f1301a1;

    public static final int am = 0x7f1301cc;

    public static final int androidx_startup = 0x7f1301ce;

    /**
     * Entry index 0x01cf = 463, so decimal 2131951616 + 463 = 2131952079. Integer.toHexString of
     * that decimal gives back 7f1301cf.
     */
    public static final int app_name = 0x7f1301cf;

    public static final int appbar_scrolling_view_behavior = 0x7f1301d0;

    public static final int as_s4_0 = 0x7f1301de;

    public static final int as_s5_0 = 0x7f1301df;

    public static final int ato_cusd_id = 0x7f1301ea;

    public static final int baseui_clip_cancel = 0x7f1301ef;

    public static final int baseui_clip_finish = 0x7f1301f0;

    public static final int baseui_date_picker_date_format = 0x7f1301f1;

    public static final int baseui_date_picker_day_format = 0x7f1301f2;

    public static final int baseui_date_picker_divide_text = 0x7f1301f3;

    public static final int baseui_date_picker_end_date = 0x7f1301f4;

    public static final int baseui_date_picker_month_format = 0x7f1301f5;

    public static final int baseui_date_picker_start_date = 0x7f1301f6;

    public static final int baseui_date_picker_year_format = 0x7f1301f7;

    public static final int baseui_empty_retry = 0x7f1301f8;

    public static final int baseui_input_count_format = 0x7f1301f9;

    public static final int baseui_input_normal_hint = 0x7f1301fa;

    public static final int baseui_input_over_limit = 0x7f1301fb;

    public static final int baseui_input_password_hint = 0x7f1301fc;

    public static final int baseui_input_pin_hint = 0x7f1301fd;

    public static final int baseui_location_divider = 0x7f1301fe;

    public static final int baseui_menu_home = 0x7f1301ff;

    public static final int baseui_menu_mine = 0x7f130200;

    public static final int baseui_menu_order = 0x7f130201;

    public static final int baseui_menu_qrcode = 0x7f130202;

    public static final int baseui_menu_obletor = 0x7f130203;

    public static final int baseui_multiline_input_hint = 0x7f130204;

    public static final int baseui_no_more_data = 0x7f130205;

    public static final int baseui_notification_bubble_enable = 0x7f130206;

    public static final int baseui_perform_redeem = 0x7f130207;

    public static final int baseui_picker_dialog_cancel = 0x7f130208;

    public static final int baseui_picker_dialog_reset = 0x7f130209;

    public static final int baseui_picker_dialog_sure = 0x7f13020a;

    public static final int baseui_product_unavailable = 0x7f13020b;

    public static final int baseui_pull_refresh = 0x7f13020c;

    public static final int baseui_ready_refresh = 0x7f13020d;

    public static final int baseui_receipt_totalno = 0x7f13020e;

    public static final int baseui_refreshing = 0x7f13020f;

    public static final int baseui_resend_pin_code = 0x7f130210;

    public static final int baseui_resend_pin_count = 0x7f130211;

    /**
     * The 6 in this name is part of the identifier only. The field's value is 0x7f130212 (index
     * 530), and nothing in this class ties the string's content to that digit.
     */
    public static final int baseui_security_code_6_digits = 0x7f130212;

    public static final int baseui_share_dialog_title = 0x7f130213;

    public static final int bind_mobile_dialog_body = 0x7f130223;

    public static final int bind_mobile_number = 0x7f130224;

    public static final int bind_mobile_number_finished = 0x7f130225;

    public static final int bind_wechat_error = 0x7f130226;

    public static final int birthday = 0x7f13022a;

    public static final int birthday_profile = 0x7f13022c;

    public static final int bottom_sheet_behavior = 0x7f130231;

    public static final int bundle_fail = 0x7f130232;

    public static final int bundle_gift_card = 0x7f130233;

    /**
     * You_can_sign_out_to_set_a_nw_passcode (index 128) and this longer-named field (0x7f130235,
     * index 565) are separate entries with unrelated values. Switching a call site from one to the
     * other changes which string it loads.
     */
    public static final int alvidex_You_can_sign_out_to_set_a_nw_passcode_s2_0 = 0x7f130235;

    public static final int alvidex_amap = 0x7f130236;

    public static final int alvidex_amap_install = 0x7f130237;

    public static final int alvidex_baidu_map = 0x7f130238;

    public static final int alvidex_baidu_map_install = 0x7f130239;

    public static final int alvidex_channel_bind_card_title = 0x7f13023a;

    public static final int alvidex_channel_bind_card_title_description = 0x7f13023b;

    public static final int alvidex_channel_dialog_title = 0x7f13023c;

    public static final int alvidex_channel_e_commerce_description = 0x7f13023d;

    public static final int alvidex_channel_e_commerce_title = 0x7f13023e;

    public static final int alvidex_channel_mod_description = 0x7f13023f;

    public static final int alvidex_channel_mod_title = 0x7f130240;

    public static final int alvidex_channel_mop_description = 0x7f130241;

    public static final int alvidex_channel_mop_title = 0x7f130242;

    public static final int alvidex_channel_store_description = 0x7f130243;

    public static final int alvidex_channel_store_title = 0x7f130244;

    public static final int alvidex_delivery_pass_code_two_not_same = 0x7f130245;

    public static final int alvidex_email_not_set_when_update_phone = 0x7f130246;

    public static final int alvidex_emailerror1 = 0x7f130247;

    public static final int alvidex_enable_now = 0x7f130248;

    public static final int alvidex_later = 0x7f130249;

    public static final int alvidex_location_permission_off_description = 0x7f13024a;

    public static final int alvidex_location_permission_off_title = 0x7f13024b;

    public static final int alvidex_map_cancel = 0x7f13024c;

    public static final int alvidex_map_select_title = 0x7f13024d;

    public static final int alvidex_mfa_highrisk_fragment_dialog_button_ok = 0x7f13024e;

    public static final int alvidex_mfa_highrisk_fragment_dialog_message = 0x7f13024f;

    public static final int alvidex_mfa_highrisk_fragment_dialog_title = 0x7f130250;

    public static final int alvidex_mfa_lowrisk_fragment_button_resend = 0x7f130251;

    public static final int alvidex_mfa_lowrisk_fragment_button_resend_countdown = 0x7f130252;

    public static final int alvidex_mfa_lowrisk_fragment_button_verify = 0x7f130253;

    public static final int alvidex_mfa_lowrisk_fragment_dialog_message = 0x7f130254;

    public static final int alvidex_mfa_lowrisk_fragment_dialog_title = 0x7f130255;

    public static final int alvidex_mfa_lowrisk_fragment_label_verification_code = 0x7f130256;

    public static final int alvidex_my_card = 0x7f130257;

    public static final int alvidex_permission_off_maybe_later = 0x7f130258;

    public static final int alvidex_permission_off_turn_on = 0x7f130259;

    public static final int alvidex_plz_select_purchase_amount = 0x7f13025a;

    public static final int alvidex_revamp_expires = 0x7f13025b;

    public static final int alvidex_sign_out_confirm_text = 0x7f13025c;

    public static final int alvidex_tencent_map = 0x7f13025d;

    public static final int alvidex_tencent_map_install = 0x7f13025e;

    public static final int alvidex_video_duration = 0x7f13025f;

    public static final int calendar_permission_content = 0x7f130261;

    public static final int camera_permission_content = 0x7f130262;

    public static final int cancelled_sharing_on_wechat = 0x7f130264;

    public static final int cancelled_sharing_on_wechat_moments = 0x7f130265;

    public static final int cancelled_sharing_on_weibo = 0x7f130266;

    public static final int cancle_button = 0x7f130267;

    public static final int card_number = 0x7f130269;

    public static final int card_transaction = 0x7f13026b;

    public static final int card_transaction_auth_number = 0x7f13026c;

    public static final int card_transaction_card_number_text = 0x7f13026d;

    public static final int card_transaction_empty_detail = 0x7f13026e;

    public static final int card_transaction_order_number = 0x7f13026f;

    public static final int card_transaction_payment_method = 0x7f130270;

    public static final int card_transaction_purchase_amount = 0x7f130271;

    public static final int card_transaction_purchase_time = 0x7f130272;

    public static final int card_transaction_reload_amount = 0x7f130273;

    public static final int card_transaction_reload_time = 0x7f130274;

    public static final int card_transaction_time = 0x7f130275;

    public static final int card_transaction_track_number = 0x7f130276;

    public static final int card_transaction_type_normal = 0x7f130277;

    /**
     * Six card_transaction_type_ constants take consecutive indices 631 through 636 (0x0277 to
     * 0x027c). Refer to each one by name, because the class promises only these six values, not
     * any arithmetic between them.
     */
    public static final int card_transaction_type_preload = 0x7f130278;

    public static final int card_transaction_type_purchase_app = 0x7f130279;

    public static final int card_transaction_type_purchase_store = 0x7f13027a;

    public static final int card_transaction_type_reload_app = 0x7f13027b;

    public static final int card_transaction_type_reload_store = 0x7f13027c;

    public static final int character_counter_content_description = 0x7f130286;

    public static final int character_counter_overflowed_content_description = 0x7f130287;

    public static final int character_counter_pattern = 0x7f130288;

    /**
     * chinese_day, chinese_month and chinese_year hold indices 652, 653 and 654. These are three
     * separate entries, each read through its own field.
     */
    public static final int chinese_day = 0x7f13028c;

    public static final int chinese_month = 0x7f13028d;

    public static final int chinese_year = 0x7f13028e;

    public static final int chip_text = 0x7f13028f;

    public static final int choose_payment = 0x7f130291;

    public static final int city = 0x7f130295;

    public static final int city_beijing = 0x7f130296;

    public static final int clear_text_end_icon_content_description = 0x7f130297;

    public static final int cny_announcement = 0x7f130299;

    public static final int cny_announcement_tip = 0x7f13029a;

    public static final int collapsing_app_bar_delete = 0x7f13029b;

    public static final int combo_item_add_title = 0x7f1302a4;

    public static final int combo_item_remove_title = 0x7f1302a5;

    public static final int complete = 0x7f1302af;

    public static final int complete_address = 0x7f1302b0;

    public static final int complete_address_title = 0x7f1302b1;

    public static final int completed_sharing_on_wechat = 0x7f1302b2;

    public static final int completed_sharing_on_wechat_moments = 0x7f1302b3;

    public static final int completed_sharing_on_weibo = 0x7f1302b4;

    public static final int consumer_records = 0x7f1302bb;

    public static final int copied = 0x7f1302bf;

    public static final int copied_to_clipboard = 0x7f1302c0;

    public static final int create_account = 0x7f1302c4;

    public static final int create_account_3pp = 0x7f1302c5;

    public static final int create_password = 0x7f1302c6;

    public static final int customer_service_center = 0x7f1302ca;

    public static final int customer_service_phone = 0x7f1302cb;

    public static final int default_icon = 0x7f1302d4;

    public static final int define_AndroidIconics = 0x7f1302d5;

    public static final int define_MaterialDesignIconicIcons = 0x7f1302d6;

    public static final int define_font_materialdesigniconic = 0x7f1302d7;

    public static final int define_roundedimageview = 0x7f1302d8;

    public static final int delivery_address_name_invalid = 0x7f1302ed;

    public static final int delivery_address_type_home = 0x7f1302ef;

    public static final int delivery_address_type_office = 0x7f1302f0;

    public static final int delivery_address_type_other = 0x7f1302f1;

    /**
     * Ten delivery_cancelled_case_ fields run from index 775 (0x0307) to 784 (0x0310). They form
     * five pairs, and in each pair the _content field has the index just below its _title field.
     */
    public static final int delivery_cancelled_case_can_not_reach_customer_content = 0x7f130307;

    public static final int delivery_cancelled_case_can_not_reach_customer_title = 0x7f130308;

    public static final int delivery_cancelled_case_no_delivery_guy_content = 0x7f130309;

    public static final int delivery_cancelled_case_no_delivery_guy_title = 0x7f13030a;

    public static final int delivery_cancelled_case_out_of_stock_content = 0x7f13030b;

    public static final int delivery_cancelled_case_out_of_stock_title = 0x7f13030c;

    public static final int delivery_cancelled_case_store_busy_content = 0x7f13030d;

    public static final int delivery_cancelled_case_store_busy_title = 0x7f13030e;

    public static final int delivery_cancelled_case_store_closed_content = 0x7f13030f;

    public static final int delivery_cancelled_case_store_closed_title = 0x7f130310;

    public static final int delivery_cart_item_unavailable_title = 0x7f13031a;

    public static final int delivery_cart_price = 0x7f13031f;

    public static final int delivery_cart_price_discount = 0x7f130320;

    public static final int delivery_checkout_set_card_frozen_dialog_content = 0x7f130338;

    public static final int delivery_need_agree_first = 0x7f1303b5;

    public static final int delivery_order_cancelled = 0x7f1303c1;

    public static final int delivery_order_no_order_error = 0x7f1303c3;

    public static final int delivery_order_payment_check_fail = 0x7f1303c6;

    public static final int delivery_order_payment_check_timeout = 0x7f1303c7;

    public static final int delivery_order_status_detail_no_information = 0x7f1303cd;

    public static final int delivery_pass_code_change_fail = 0x7f1303d6;

    public static final int delivery_pass_code_close_fail = 0x7f1303d7;

    public static final int delivery_pass_code_remaining_time = 0x7f1303d8;

    public static final int delivery_pass_code_reset_fail = 0x7f1303d9;

    public static final int delivery_pass_code_set_fail = 0x7f1303da;

    public static final int delivery_pass_code_set_used_lately = 0x7f1303db;

    public static final int delivery_pay_fail = 0x7f1303dc;

    public static final int delivery_terms = 0x7f13040c;

    public static final int district = 0x7f13041c;

    public static final int double_eleven_srkit_extra_name = 0x7f130549;

    public static final int dsp_s1_0 = 0x7f13054a;

    public static final int dsp_s2_0 = 0x7f13054b;

    public static final int dsp_s3_0 = 0x7f13054c;

    public static final int dsp_s4_0 = 0x7f13054d;

    public static final int dsp_s5_0 = 0x7f13054e;

    public static final int dsp_s6_0 = 0x7f13054f;

    public static final int dummyString = 0x7f130550;

    /**
     * Entry index 0x0551 = 1280 + 81 = 1361, decimal 2131952977. It is the first of a long run
     * sharing the e_commerce_ prefix.
     */
    public static final int e_commerce_add = 0x7f130551;

    public static final int e_commerce_add_address = 0x7f130552;

    public static final int e_commerce_add_bags = 0x7f130553;

    public static final int e_commerce_add_limit = 0x7f130554;

    public static final int e_commerce_addaddress = 0x7f130555;

    public static final int e_commerce_addaddress_for_star_order = 0x7f130556;

    public static final int e_commerce_addbag_success = 0x7f130557;

    public static final int e_commerce_adderss_nochange = 0x7f130558;

    public static final int e_commerce_addon_items = 0x7f130559;

    public static final int e_commerce_arrivetime = 0x7f13055a;

    public static final int e_commerce_article_appbar_title = 0x7f13055b;

    public static final int e_commerce_ask_customer = 0x7f13055c;

    public static final int e_commerce_atleast_count = 0x7f13055d;

    public static final int e_commerce_atleast_qty = 0x7f13055e;

    public static final int e_commerce_available = 0x7f13055f;

    public static final int e_commerce_available_coupon = 0x7f130560;

    public static final int e_commerce_bag_no_goods = 0x7f130561;

    public static final int e_commerce_base_star = 0x7f130562;

    public static final int e_commerce_bonus_star = 0x7f130563;

    public static final int e_commerce_bonusstar = 0x7f130564;

    public static final int e_commerce_bought_store = 0x7f130565;

    public static final int e_commerce_buy = 0x7f130566;

    public static final int e_commerce_buy_most = 0x7f130567;

    public static final int e_commerce_buy_now = 0x7f130568;

    public static final int e_commerce_canbuy = 0x7f130569;

    public static final int e_commerce_cancel_order = 0x7f13056a;

    public static final int e_commerce_cancel_other = 0x7f13056b;

    public static final int e_commerce_cancel_success = 0x7f13056c;

    public static final int e_commerce_cancelled = 0x7f13056d;

    public static final int e_commerce_cancelorder_content = 0x7f13056e;

    public static final int e_commerce_change_text = 0x7f13056f;

    public static final int e_commerce_charge_money = 0x7f130570;

    public static final int e_commerce_check_all_goods = 0x7f130571;

    public static final int e_commerce_check_detail = 0x7f130572;

    public static final int e_commerce_check_more_goods = 0x7f130573;

    public static final int e_commerce_choose_pay_method = 0x7f130574;

    public static final int e_commerce_choose_pick_store = 0x7f130575;

    public static final int e_commerce_choose_store = 0x7f130576;

    public static final int e_commerce_city_choose = 0x7f130577;

    public static final int e_commerce_cny_symbol = 0x7f130578;

    public static final int e_commerce_collect_store = 0x7f130579;

    public static final int e_commerce_commodity_detail_current_rewards_stars = 0x7f13057a;

    public static final int e_commerce_common_product = 0x7f13057b;

    public static final int e_commerce_complete_address = 0x7f13057c;

    public static final int e_commerce_confirm_cancel = 0x7f13057d;

    public static final int e_commerce_confirm_cancel_star_order_content = 0x7f13057e;

    public static final int e_commerce_confirm_cancelorder_content = 0x7f13057f;

    public static final int e_commerce_confirm_delete = 0x7f130580;

    public static final int e_commerce_continue = 0x7f130581;

    public static final int e_commerce_continue_pay = 0x7f130582;

    public static final int e_commerce_copy = 0x7f130583;

    public static final int e_commerce_coupon = 0x7f130584;

    public static final int e_commerce_coupon_delivery_channel = 0x7f130585;

    public static final int e_commerce_coupon_overdue = 0x7f130586;

    public static final int e_commerce_coupon_pickup_channel = 0x7f130587;

    public static final int e_commerce_coupon_title = 0x7f130588;

    public static final int e_commerce_current_city = 0x7f130589;

    public static final int e_commerce_customer_service = 0x7f13058a;

    public static final int e_commerce_customization_qty_title = 0x7f13058b;

    public static final int e_commerce_customize = 0x7f13058c;

    public static final int e_commerce_customize_instant = 0x7f13058d;

    public static final int e_commerce_customize_product = 0x7f13058e;

    public static final int e_commerce_del = 0x7f13058f;

    public static final int e_commerce_delete_goods = 0x7f130590;

    public static final int e_commerce_delivery_to = 0x7f130592;

    public static final int e_commerce_deliveryinfo = 0x7f130593;

    public static final int e_commerce_discount = 0x7f130594;

    public static final int e_commerce_discount_detail = 0x7f130595;

    public static final int e_commerce_discount_price = 0x7f130596;

    public static final int e_commerce_discount_with_price = 0x7f130597;

    public static final int e_commerce_double_star_earned = 0x7f130598;

    public static final int e_commerce_doublestar_num = 0x7f130599;

    public static final int e_commerce_earn_total = 0x7f13059a;

    public static final int e_commerce_event_done = 0x7f13059b;

    public static final int e_commerce_event_rule = 0x7f13059c;

    public static final int e_commerce_expand_search = 0x7f13059d;

    public static final int e_commerce_express_home = 0x7f13059e;

    public static final int e_commerce_express_home_deep_link_title = 0x7f13059f;

    public static final int e_commerce_express_no = 0x7f1305a0;

    public static final int e_commerce_fail_goods = 0x7f1305a1;

    public static final int e_commerce_finish = 0x7f1305a2;

    public static final int e_commerce_fo_all = 0x7f1305a3;

    public static final int e_commerce_fo_arrived = 0x7f1305a4;

    public static final int e_commerce_fo_completed = 0x7f1305a5;

    public static final int e_commerce_fo_return = 0x7f1305a6;

    public static final int e_commerce_fo_shipped = 0x7f1305a7;

    public static final int e_commerce_get_evidence = 0x7f1305a8;

    public static final int e_commerce_get_gone = 0x7f1305a9;

    public static final int e_commerce_get_it_now = 0x7f1305aa;

    public static final int e_commerce_goods_appbar_title = 0x7f1305ab;

    public static final int e_commerce_goods_bags = 0x7f1305ac;

    public static final int e_commerce_goods_coupon = 0x7f1305ad;

    public static final int e_commerce_goods_info = 0x7f1305ae;

    public static final int e_commerce_goods_screen = 0x7f1305af;

    public static final int e_commerce_got_it = 0x7f1305b0;

    public static final int e_commerce_high_risk_content = 0x7f1305b1;

    public static final int e_commerce_high_risk_title = 0x7f1305b2;

    public static final int e_commerce_high_risk_title_with_star_order = 0x7f1305b3;

    public static final int e_commerce_home_share = 0x7f1305b4;

    public static final int e_commerce_i_got_it = 0x7f1305b5;

    public static final int e_commerce_invoice = 0x7f1305b6;

    public static final int e_commerce_level_star = 0x7f1305b7;

    public static final int e_commerce_low_risk_content = 0x7f1305b8;

    public static final int e_commerce_low_risk_title = 0x7f1305b9;

    public static final int e_commerce_lowest_count = 0x7f1305ba;

    public static final int e_commerce_manage = 0x7f1305bb;

    public static final int e_commerce_my_cup = 0x7f1305bc;

    public static final int e_commerce_nearby_store = 0x7f1305bd;

    public static final int e_commerce_network_toast_message = 0x7f1305be;

    public static final int e_commerce_no_coupon = 0x7f1305bf;

    public static final int e_commerce_no_coupons = 0x7f1305c0;

    public static final int e_commerce_no_goods = 0x7f1305c1;

    public static final int e_commerce_no_orders = 0x7f1305c2;

    public static final int e_commerce_no_temp_coupon = 0x7f1305c3;

    public static final int e_commerce_nostock = 0x7f1305c4;

    public static final int e_commerce_not_support_delivery = 0x7f1305c5;

    public static final int e_commerce_notice = 0x7f1305c6;

    public static final int e_commerce_now = 0x7f1305c7;

    public static final int e_commerce_only_return = 0x7f1305c8;

    public static final int e_commerce_order_approve_failed = 0x7f1305c9;

    public static final int e_commerce_order_card_collect = 0x7f1305cb;

    public static final int e_commerce_order_card_date_format = 0x7f1305cc;

    public static final int e_commerce_order_card_latest_pickup_time = 0x7f1305cd;

    public static final int e_commerce_order_card_pickup = 0x7f1305ce;

    public static final int e_commerce_order_card_pickup_code = 0x7f1305cf;

    public static final int e_commerce_order_card_title = 0x7f1305d1;

    public static final int e_commerce_order_card_today = 0x7f1305d2;

    public static final int e_commerce_order_card_tomorrow = 0x7f1305d3;

    public static final int e_commerce_order_checkout = 0x7f1305d4;

    public static final int e_commerce_order_code = 0x7f1305d5;

    public static final int e_commerce_order_continue_buy = 0x7f1305d6;

    public static final int e_commerce_order_created_time = 0x7f1305d7;

    public static final int e_commerce_order_detail = 0x7f1305d8;

    public static final int e_commerce_order_except_return_star_number = 0x7f1305d9;

    public static final int e_commerce_order_fo_approve_failed = 0x7f1305da;

    public static final int e_commerce_order_fo_cancelled = 0x7f1305db;

    public static final int e_commerce_order_fo_completed = 0x7f1305dc;

    public static final int e_commerce_order_fo_paid = 0x7f1305dd;

    public static final int e_commerce_order_fo_pending = 0x7f1305de;

    public static final int e_commerce_order_fo_shipped = 0x7f1305df;

    public static final int e_commerce_order_fo_wait_approve = 0x7f1305e0;

    public static final int e_commerce_order_info = 0x7f1305e1;

    public static final int e_commerce_order_logistics = 0x7f1305e2;

    public static final int e_commerce_order_more = 0x7f1305e3;

    public static final int e_commerce_order_overtime = 0x7f1305e4;

    public static final int e_commerce_order_pay_success = 0x7f1305e5;

    public static final int e_commerce_order_redeem_success = 0x7f1305e7;

    public static final int e_commerce_order_refund_fail = 0x7f1305e8;

    public static final int e_commerce_order_refund_success = 0x7f1305e9;

    public static final int e_commerce_order_refunding = 0x7f1305eb;

    public static final int e_commerce_order_rejected = 0x7f1305ec;

    public static final int e_commerce_order_star_account = 0x7f1305ee;

    public static final int e_commerce_order_time = 0x7f1305ef;

    public static final int e_commerce_order_total = 0x7f1305f0;

    public static final int e_commerce_order_total_products = 0x7f1305f1;

    public static final int e_commerce_order_unpaid = 0x7f1305f2;

    public static final int e_commerce_order_wait = 0x7f1305f3;

    public static final int e_commerce_other_take = 0x7f1305f6;

    public static final int e_commerce_out_of_available_stars = 0x7f1305f7;

    public static final int e_commerce_out_of_stock = 0x7f1305f8;

    public static final int e_commerce_parcel = 0x7f1305f9;

    public static final int e_commerce_pay = 0x7f1305fa;

    public static final int e_commerce_pay_in_businesstime = 0x7f1305fb;

    public static final int e_commerce_pay_instant = 0x7f1305fc;

    public static final int e_commerce_pay_method = 0x7f1305fd;

    public static final int e_commerce_permission_camera_take_picture_info = 0x7f1305fe;

    public static final int e_commerce_permission_off_maybe_later_new = 0x7f1305ff;

    public static final int e_commerce_permission_off_turn_on_new = 0x7f130600;

    public static final int e_commerce_pickup = 0x7f130601;

    public static final int e_commerce_pickup_deep_link_title = 0x7f130602;

    public static final int e_commerce_pickup_in_time = 0x7f130603;

    public static final int e_commerce_pickup_no_goods = 0x7f130604;

    public static final int e_commerce_pickup_pay_success = 0x7f130606;

    public static final int e_commerce_pickup_select_city = 0x7f130607;

    public static final int e_commerce_pickup_store = 0x7f130608;

    public static final int e_commerce_pickup_store_reminder_success = 0x7f130609;

    public static final int e_commerce_pickup_store_stock_less = 0x7f13060a;

    public static final int e_commerce_preheat_product = 0x7f13060c;

    public static final int e_commerce_product_detail = 0x7f13060d;

    public static final int e_commerce_product_detail_find_all = 0x7f13060e;

    public static final int e_commerce_product_detail_recommend = 0x7f13060f;

    public static final int e_commerce_receive_success = 0x7f130610;

    public static final int e_commerce_received = 0x7f130611;

    public static final int e_commerce_rechoose = 0x7f130612;

    public static final int e_commerce_recommend = 0x7f130613;

    public static final int e_commerce_redeem = 0x7f130614;

    public static final int e_commerce_redeem_content = 0x7f130615;

    public static final int e_commerce_redeem_content_star_number = 0x7f130616;

    public static final int e_commerce_redeem_now = 0x7f130617;

    public static final int e_commerce_refund = 0x7f130618;

    public static final int e_commerce_refund_address_info_copy_button = 0x7f130619;

    public static final int e_commerce_refund_address_info_input_button = 0x7f13061a;

    public static final int e_commerce_refund_all = 0x7f13061b;

    public static final int e_commerce_refund_amount_real_title = 0x7f13061c;

    public static final int e_commerce_refund_amount_title = 0x7f13061d;

    public static final int e_commerce_refund_cancel_double_content = 0x7f13061e;

    public static final int e_commerce_refund_cancel_title = 0x7f13061f;

    public static final int e_commerce_refund_confirm = 0x7f130620;

    public static final int e_commerce_refund_confirm_again = 0x7f130621;

    public static final int e_commerce_refund_confirm_button = 0x7f130622;

    public static final int e_commerce_refund_confirm_title = 0x7f130623;

    public static final int e_commerce_refund_count_title = 0x7f130624;

    public static final int e_commerce_refund_detail_title = 0x7f130625;

    public static final int e_commerce_refund_double_confirm_title = 0x7f130626;

    public static final int e_commerce_refund_goods_title = 0x7f130627;

    public static final int e_commerce_refund_hint = 0x7f130628;

    public static final int e_commerce_refund_input_logistics_title = 0x7f130629;

    public static final int e_commerce_refund_input_logistics_upload = 0x7f13062a;

    public static final int e_commerce_refund_logistics_info_company_title = 0x7f13062b;

    public static final int e_commerce_refund_logistics_info_num_title = 0x7f13062c;

    public static final int e_commerce_refund_logistics_info_title = 0x7f13062d;

    public static final int e_commerce_refund_logistics_information_hint = 0x7f13062e;

    public static final int e_commerce_refund_notice = 0x7f13062f;

    public static final int e_commerce_refund_notice_detail = 0x7f130630;

    public static final int e_commerce_refund_number_company = 0x7f130631;

    public static final int e_commerce_refund_number_logistics = 0x7f130632;

    public static final int e_commerce_refund_number_logistics_input_placeholder = 0x7f130633;

    public static final int e_commerce_refund_pick_picture = 0x7f130634;

    public static final int e_commerce_refund_picture_cancel = 0x7f130635;

    public static final int e_commerce_refund_picture_select = 0x7f130636;

    public static final int e_commerce_refund_reason_choice_button = 0x7f130637;

    public static final int e_commerce_refund_reason_choice_title = 0x7f130638;

    public static final int e_commerce_refund_reason_title = 0x7f130639;

    public static final int e_commerce_refund_reason_title_detail = 0x7f13063a;

    public static final int e_commerce_refund_reminder_title = 0x7f13063b;

    public static final int e_commerce_refund_request = 0x7f13063c;

    public static final int e_commerce_refund_request_images_not_choice_title = 0x7f13063d;

    public static final int e_commerce_refund_request_option_title = 0x7f13063e;

    public static final int e_commerce_refund_request_product_not_choice_title = 0x7f13063f;

    public static final int e_commerce_refund_request_reason_not_choice_title = 0x7f130640;

    public static final int e_commerce_refund_request_term_not_choice_title = 0x7f130641;

    public static final int e_commerce_refund_request_title = 0x7f130642;

    public static final int e_commerce_refund_status_refunded_title = 0x7f130643;

    public static final int e_commerce_refund_status_shipped_title = 0x7f130644;

    public static final int e_commerce_refund_status_wait_approve_title = 0x7f130645;

    public static final int e_commerce_refund_status_wait_refund_title = 0x7f130646;

    public static final int e_commerce_refund_status_wait_upload_title = 0x7f130647;

    public static final int e_commerce_refund_take_picture = 0x7f130648;

    public static final int e_commerce_refund_term = 0x7f130649;

    public static final int e_commerce_refund_term_highlight = 0x7f13064a;

    public static final int e_commerce_refund_term_title1 = 0x7f13064b;

    public static final int e_commerce_refund_term_title2 = 0x7f13064c;

    public static final int e_commerce_refund_think_again = 0x7f13064d;

    public static final int e_commerce_refund_title = 0x7f13064e;

    public static final int e_commerce_refund_total = 0x7f13064f;

    public static final int e_commerce_refund_upload_title = 0x7f130650;

    public static final int e_commerce_refund_upload_title_suffix = 0x7f130651;

    public static final int e_commerce_reset = 0x7f130652;

    public static final int e_commerce_retry_button_title = 0x7f130653;

    public static final int e_commerce_save = 0x7f130654;

    public static final int e_commerce_save_cup = 0x7f130655;

    public static final int e_commerce_save_fail = 0x7f130656;

    public static final int e_commerce_sd_s4_0 = 0x7f130657;

    public static final int e_commerce_sd_s5_0 = 0x7f130658;

    public static final int e_commerce_search_cancel = 0x7f130659;

    public static final int e_commerce_search_delete_text = 0x7f13065a;

    public static final int e_commerce_search_history = 0x7f13065b;

    public static final int e_commerce_search_hot = 0x7f13065c;

    public static final int e_commerce_search_location = 0x7f13065d;

    public static final int e_commerce_search_no_store = 0x7f13065e;

    public static final int e_commerce_search_not_products = 0x7f13065f;

    public static final int e_commerce_search_result = 0x7f130660;

    public static final int e_commerce_search_store = 0x7f130661;

    public static final int e_commerce_selectgood = 0x7f130662;

    public static final int e_commerce_separate_order_pay = 0x7f130663;

    public static final int e_commerce_separate_pay = 0x7f130664;

    public static final int e_commerce_share = 0x7f130665;

    public static final int e_commerce_share_default_title = 0x7f130666;

    public static final int e_commerce_share_friennd = 0x7f130667;

    public static final int e_commerce_share_poster_saved_failure_content = 0x7f130668;

    public static final int e_commerce_share_poster_saved_failure_title = 0x7f130669;

    public static final int e_commerce_show_products_button_text = 0x7f13066a;

    public static final int e_commerce_snack_bar = 0x7f13066b;

    public static final int e_commerce_snack_bar_sell_out = 0x7f13066c;

    public static final int e_commerce_snack_bar_star_product_sell_out = 0x7f13066d;

    public static final int e_commerce_snack_bar_stock = 0x7f13066e;

    public static final int e_commerce_sold_out = 0x7f13066f;

    public static final int e_commerce_star_count = 0x7f130670;

    public static final int e_commerce_star_earned = 0x7f130671;

    public static final int e_commerce_star_num = 0x7f130672;

    public static final int e_commerce_star_redeem_product = 0x7f130673;

    public static final int e_commerce_store = 0x7f130674;

    public static final int e_commerce_store_byself = 0x7f130675;

    public static final int e_commerce_store_close = 0x7f130676;

    public static final int e_commerce_store_close_time = 0x7f130677;

    public static final int e_commerce_store_ok = 0x7f130678;

    public static final int e_commerce_store_open_tip = 0x7f130679;

    public static final int e_commerce_store_stop = 0x7f13067a;

    /**
     * Four tab constants hold consecutive indices 1659 to 1662 (0x067b to 0x067e). Computing one
     * from another by offset would depend on an ordering the class does not promise, so each
     * should be read by name.
     */
    public static final int e_commerce_tab_comprehensive = 0x7f13067b;

    public static final int e_commerce_tab_new = 0x7f13067c;

    public static final int e_commerce_tab_price = 0x7f13067d;

    public static final int e_commerce_tab_sales_volume = 0x7f13067e;

    public static final int e_commerce_take_coupon = 0x7f13067f;

    public static final int e_commerce_take_info = 0x7f130680;

    public static final int e_commerce_takeno = 0x7f130681;

    public static final int e_commerce_think_again = 0x7f130682;

    public static final int e_commerce_to_pay = 0x7f130683;

    /**
     * Like every field here it is a plain int, so the compiler accepts it anywhere an int is
     * expected, such as a count or a view ID. Only its 0x7f13 prefix sets it apart from other
     * numbers.
     */
    public static final int e_commerce_total = 0x7f130684;

    public static final int e_commerce_total_count = 0x7f130685;

    public static final int e_commerce_total_price = 0x7f130686;

    public static final int e_commerce_total_products = 0x7f130687;

    public static final int e_commerce_total_products_default = 0x7f130688;

    /**
     * The 0x7f13 prefix leaves the sign bit clear, so this ID is positive and never equals 0.
     * Android uses 0 to mean no resource (Resources.ID_NULL), so a variable holding 0 can be told
     * apart from any of these IDs.
     */
    public static final int e_commerce_unknown_error = 0x7f130689;

    public static final int e_commerce_wechat_friend = 0x7f13068a;

    public static final int edit = 0x7f13068c;

    public static final int edit_address = 0x7f13068d;

    public static final int edit_address_title = 0x7f13068e;

    public static final int email = 0x7f130690;

    public static final int email_address = 0x7f130691;

    public static final int emailerror5 = 0x7f130696;

    /**
     * The 104 belongs to the identifier, not the value. The field holds 0x7f13069d, which is entry
     * index 1536 + 157 = 1693.
     */
    public static final int err_ams_detach_card_104 = 0x7f13069d;

    public static final int err_gateway_status_400 = 0x7f13069e;

    public static final int err_general = 0x7f13069f;

    public static final int err_msr_reset_password_3014 = 0x7f1306a0;

    public static final int err_msr_reset_password_3017 = 0x7f1306a1;

    public static final int err_msr_wake_card_104 = 0x7f1306a2;

    public static final int err_msr_wake_card_113 = 0x7f1306a3;

    /**
     * Being a constant variable, this field can serve as a case label in a switch over an int ID,
     * which a field without a constant initializer could not.
     */
    public static final int err_network_unavailable = 0x7f1306a4;

    public static final int err_network_unavailable_detail = 0x7f1306a5;

    public static final int err_no_connection = 0x7f1306a6;

    public static final int err_server_problem = 0x7f1306a7;

    public static final int err_svc_unavailable = 0x7f1306a8;

    public static final int err_token_expired = 0x7f1306a9;

    public static final int error = 0x7f1306aa;

    /**
     * error_3011 holds index 1707 (0x06ab) and error_83000 holds index 1709 (0x06ad). The numbers
     * in their names are not their values, so looking an ID up by those numbers would fail.
     */
    public static final int error_3011 = 0x7f1306ab;

    public static final int error_83000 = 0x7f1306ad;

    public static final int error_icon_content_description = 0x7f1306ae;

    public static final int exit_on_next_tap = 0x7f1306b1;

    public static final int exo_controls_cc_disabled_description = 0x7f1306b2;

    public static final int exo_controls_cc_enabled_description = 0x7f1306b3;

    public static final int exo_controls_custom_playback_speed = 0x7f1306b4;

    public static final int exo_controls_fastforward_description = 0x7f1306b5;

    public static final int exo_controls_fullscreen_enter_description = 0x7f1306b6;

    public static final int exo_controls_fullscreen_exit_description = 0x7f1306b7;

    public static final int exo_controls_hide = 0x7f1306b8;

    public static final int exo_controls_next_description = 0x7f1306b9;

    public static final int exo_controls_overflow_hide_description = 0x7f1306ba;

    public static final int exo_controls_overflow_show_description = 0x7f1306bb;

    public static final int exo_controls_pause_description = 0x7f1306bc;

    public static final int exo_controls_play_description = 0x7f1306bd;

    public static final int exo_controls_playback_speed = 0x7f1306be;

    public static final int exo_controls_playback_speed_normal = 0x7f1306bf;

    public static final int exo_controls_previous_description = 0x7f1306c0;

    public static final int exo_controls_repeat_all_description = 0x7f1306c1;

    public static final int exo_controls_repeat_off_description = 0x7f1306c2;

    public static final int exo_controls_repeat_one_description = 0x7f1306c3;

    public static final int exo_controls_rewind_description = 0x7f1306c4;

    public static final int exo_controls_seek_bar_description = 0x7f1306c5;

    public static final int exo_controls_settings_description = 0x7f1306c6;

    public static final int exo_controls_show = 0x7f1306c7;

    public static final int exo_controls_shuffle_off_description = 0x7f1306c8;

    public static final int exo_controls_shuffle_on_description = 0x7f1306c9;

    public static final int exo_controls_stop_description = 0x7f1306ca;

    public static final int exo_controls_time_placeholder = 0x7f1306cb;

    public static final int exo_controls_vr_description = 0x7f1306cc;

    public static final int exo_download_completed = 0x7f1306cd;

    public static final int exo_download_description = 0x7f1306ce;

    public static final int exo_download_downloading = 0x7f1306cf;

    public static final int exo_download_failed = 0x7f1306d0;

    public static final int exo_download_notification_channel_name = 0x7f1306d1;

    public static final int exo_download_removing = 0x7f1306d2;

    public static final int exo_item_list = 0x7f1306d3;

    public static final int exo_track_bitrate = 0x7f1306d4;

    public static final int exo_track_mono = 0x7f1306d5;

    public static final int exo_track_resolution = 0x7f1306d6;

    public static final int exo_track_role_alternate = 0x7f1306d7;

    public static final int exo_track_role_closed_captions = 0x7f1306d8;

    public static final int exo_track_role_commentary = 0x7f1306d9;

    public static final int exo_track_role_supplementary = 0x7f1306da;

    public static final int exo_track_selection_auto = 0x7f1306db;

    public static final int exo_track_selection_none = 0x7f1306dc;

    public static final int exo_track_selection_title_audio = 0x7f1306dd;

    public static final int exo_track_selection_title_text = 0x7f1306de;

    public static final int exo_track_selection_title_video = 0x7f1306df;

    public static final int exo_track_stereo = 0x7f1306e0;

    public static final int exo_track_surround = 0x7f1306e1;

    public static final int exo_track_surround_5_point_1 = 0x7f1306e2;

    public static final int exo_track_surround_7_point_1 = 0x7f1306e3;

    public static final int exo_track_unknown = 0x7f1306e4;

    public static final int exposed_dropdown_menu_content_description = 0x7f1306e7;

    public static final int extension_fee = 0x7f1306e8;

    public static final int fab_transformation_scrim_behavior = 0x7f1306e9;

    public static final int fab_transformation_sheet_behavior = 0x7f1306ea;

    public static final int failed_sharing_on_wechat = 0x7f1306eb;

    public static final int failed_sharing_on_wechat_moments = 0x7f1306ec;

    public static final int failed_sharing_on_weibo = 0x7f1306ed;

    public static final int fakeStar_gold_title = 0x7f1306ee;

    public static final int fakeStar_green_10_title = 0x7f1306ef;

    public static final int fakeStar_green_20_title = 0x7f1306f0;

    public static final int fakeStar_green_25_title = 0x7f1306f1;

    public static final int fakeStar_welcome_title = 0x7f1306f2;

    /**
     * font_bold, font_demi_bold, font_medium and font_regular hold indices 1791 to 1794. These are
     * four independent string entries.
     */
    public static final int font_bold = 0x7f1306ff;

    public static final int font_demi_bold = 0x7f130700;

    public static final int font_medium = 0x7f130701;

    public static final int font_regular = 0x7f130702;

    public static final int gender = 0x7f13071b;

    public static final int gold_level = 0x7f130768;

    public static final int got_it = 0x7f130769;

    public static final int green_level = 0x7f13076a;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130773;

    public static final int hms_apk_not_installed_hints = 0x7f130776;

    public static final int hms_bindfaildlg_message = 0x7f130777;

    public static final int hms_bindfaildlg_title = 0x7f130778;

    public static final int hms_confirm = 0x7f130779;

    public static final int hms_is_spoof = 0x7f13077a;

    public static final int hms_push_channel = 0x7f13077b;

    public static final int hms_spoof_hints = 0x7f13077c;

    public static final int home_number = 0x7f13079e;

    public static final int http_security_tip = 0x7f1307e5;

    public static final int icon_content_description = 0x7f1307e6;

    public static final int iconics_lib_version = 0x7f1307e7;

    public static final int in_app_purchase_cart = 0x7f1307e8;

    public static final int invalid_home_number_hint = 0x7f1307ea;

    public static final int invalid_phone = 0x7f1307eb;

    public static final int item_view_role_description = 0x7f130824;

    public static final int jg_channel_name_p_default = 0x7f130825;

    public static final int jg_channel_name_p_high = 0x7f130826;

    public static final int jg_channel_name_p_low = 0x7f130827;

    public static final int jg_channel_name_p_min = 0x7f130828;

    public static final int km = 0x7f13082a;

    /**
     * lang_en has index 2091 (0x082b) and lang_zh has index 2092 (0x082c), decimal 2131953707 and
     * 2131953708.
     */
    public static final int lang_en = 0x7f13082b;

    public static final int lang_zh = 0x7f13082c;

    public static final int library_AndroidIconics_author = 0x7f130833;

    public static final int library_AndroidIconics_authorWebsite = 0x7f130834;

    public static final int library_AndroidIconics_isOpenSource = 0x7f130835;

    public static final int library_AndroidIconics_libraryDescription = 0x7f130836;

    public static final int library_AndroidIconics_libraryName = 0x7f130837;

    public static final int library_AndroidIconics_libraryVersion = 0x7f130838;

    public static final int library_AndroidIconics_libraryWebsite = 0x7f130839;

    public static final int library_AndroidIconics_licenseId = 0x7f13083a;

    public static final int library_AndroidIconics_owner = 0x7f13083b;

    public static final int library_AndroidIconics_repositoryLink = 0x7f13083c;

    public static final int library_AndroidIconics_year = 0x7f13083d;

    public static final int library_MaterialDesignIconicIcons_author = 0x7f13083e;

    public static final int library_MaterialDesignIconicIcons_authorWebsite = 0x7f13083f;

    public static final int library_MaterialDesignIconicIcons_isOpenSource = 0x7f130840;

    public static final int library_MaterialDesignIconicIcons_libraryDescription = 0x7f130841;

    public static final int library_MaterialDesignIconicIcons_libraryName = 0x7f130842;

    public static final int library_MaterialDesignIconicIcons_libraryVersion = 0x7f130843;

    public static final int library_MaterialDesignIconicIcons_libraryWebsite = 0x7f130844;

    public static final int library_MaterialDesignIconicIcons_licenseId = 0x7f130845;

    public static final int library_MaterialDesignIconicIcons_repositoryLink = 0x7f130846;

    public static final int library_MaterialDesignIconicIcons_year = 0x7f130847;

    public static final int library_roundedimageview_author = 0x7f130848;

    public static final int library_roundedimageview_authorWebsite = 0x7f130849;

    public static final int library_roundedimageview_isOpenSource = 0x7f13084a;

    public static final int library_roundedimageview_libraryDescription = 0x7f13084b;

    public static final int library_roundedimageview_libraryName = 0x7f13084c;

    public static final int library_roundedimageview_libraryVersion = 0x7f13084d;

    public static final int library_roundedimageview_libraryWebsite = 0x7f13084e;

    public static final int library_roundedimageview_licenseId = 0x7f13084f;

    public static final int library_roundedimageview_repositoryLink = 0x7f130850;

    public static final int load_error = 0x7f130851;

    public static final int load_more_svc = 0x7f130852;

    public static final int location_permission_content = 0x7f130853;

    public static final int login_fail = 0x7f13085d;

    public static final int m = 0x7f13087b;

    public static final int map_address = 0x7f13087d;

    public static final int map_address_choose_city_no_result = 0x7f13087e;

    public static final int map_address_selection_city_hotspot_city_beijing = 0x7f13087f;

    public static final int map_address_selection_city_hotspot_city_guangzhou = 0x7f130880;

    public static final int map_address_selection_city_hotspot_city_hangzhou = 0x7f130881;

    public static final int map_address_selection_city_hotspot_city_label = 0x7f130882;

    public static final int map_address_selection_city_hotspot_city_nanjing = 0x7f130883;

    public static final int map_address_selection_city_hotspot_city_shanghai = 0x7f130884;

    public static final int map_address_selection_city_hotspot_city_shenzhen = 0x7f130885;

    public static final int map_address_selection_city_hotspot_city_suzhou = 0x7f130886;

    public static final int map_address_selection_city_hotspot_city_tianjin = 0x7f130887;

    public static final int map_address_selection_city_hotspot_city_wuhan = 0x7f130888;

    /**
     * material_slider_range_end has index 2185 and material_slider_range_start has index 2186. The
     * order of the indices says nothing about the order in which the two strings are used.
     */
    public static final int material_slider_range_end = 0x7f130889;

    public static final int material_slider_range_start = 0x7f13088a;

    public static final int materialdesigniconic_version = 0x7f13088b;

    public static final int mobile_number = 0x7f1308a9;

    public static final int mobile_phone = 0x7f1308aa;

    public static final int modify_address_hint_negative_button_text = 0x7f1308be;

    public static final int modify_address_hint_positive_button_text = 0x7f1308bf;

    public static final int modify_address_hint_text = 0x7f1308c0;

    public static final int mtrl_badge_numberless_content_description = 0x7f13094f;

    public static final int mtrl_chip_close_icon_content_description = 0x7f130950;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130951;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130952;

    public static final int mtrl_picker_a11y_next_month = 0x7f130953;

    public static final int mtrl_picker_a11y_prev_month = 0x7f130954;

    public static final int mtrl_picker_announce_current_selection = 0x7f130955;

    public static final int mtrl_picker_cancel = 0x7f130956;

    public static final int mtrl_picker_confirm = 0x7f130957;

    public static final int mtrl_picker_date_header_selected = 0x7f130958;

    public static final int mtrl_picker_date_header_title = 0x7f130959;

    public static final int mtrl_picker_date_header_unselected = 0x7f13095a;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f13095b;

    public static final int mtrl_picker_invalid_format = 0x7f13095c;

    public static final int mtrl_picker_invalid_format_example = 0x7f13095d;

    public static final int mtrl_picker_invalid_format_use = 0x7f13095e;

    public static final int mtrl_picker_invalid_range = 0x7f13095f;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f130960;

    public static final int mtrl_picker_out_of_range = 0x7f130961;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f130962;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130963;

    public static final int mtrl_picker_range_header_selected = 0x7f130964;

    public static final int mtrl_picker_range_header_title = 0x7f130965;

    public static final int mtrl_picker_range_header_unselected = 0x7f130966;

    public static final int mtrl_picker_save = 0x7f130967;

    public static final int mtrl_picker_text_input_date_hint = 0x7f130968;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130969;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f13096a;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f13096b;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f13096c;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f13096d;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13096e;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f13096f;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130970;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f130971;

    public static final int must_symbol = 0x7f130972;

    public static final int n_rewards = 0x7f130976;

    public static final int name = 0x7f130977;

    public static final int name_validation_error = 0x7f130978;

    public static final int nav_app_bar_navigate_up_description = 0x7f130979;

    public static final int nav_app_bar_open_drawer_description = 0x7f13097a;

    public static final int network_connect_in_error = 0x7f13097b;

    public static final int next_step = 0x7f13097f;

    public static final int no_history = 0x7f130983;

    public static final int not_available = 0x7f13098b;

    public static final int order = 0x7f130996;

    public static final int passcode_fingerprint_hint = 0x7f1309a7;

    public static final int passcode_unlock = 0x7f1309a8;

    public static final int passcode_use_fingerprint = 0x7f1309a9;

    public static final int passcode_use_password = 0x7f1309aa;

    public static final int password = 0x7f1309ab;

    public static final int password_change_succeed = 0x7f1309ac;

    public static final int password_criteria_new_length = 0x7f1309ad;

    public static final int password_criteria_new_lowercase = 0x7f1309ae;

    public static final int password_criteria_new_special = 0x7f1309af;

    public static final int password_criteria_new_uppercase = 0x7f1309b0;

    /**
     * The 6 here is part of the name only. The value is 0x7f1309b2, index 2304 + 178 = 2482.
     */
    public static final int password_error_6 = 0x7f1309b2;

    public static final int password_error_format = 0x7f1309b3;

    public static final int password_toggle_content_description = 0x7f1309b5;

    public static final int path_password_eye = 0x7f1309b6;

    public static final int path_password_eye_mask_strike_through = 0x7f1309b7;

    public static final int path_password_eye_mask_visible = 0x7f1309b8;

    public static final int path_password_strike_through = 0x7f1309b9;

    public static final int payment_add_svc = 0x7f1309bd;

    public static final int payment_checkout_set_pass_code_reminder_content = 0x7f1309be;

    public static final int payment_checkout_set_pass_code_reminder_not_now = 0x7f1309bf;

    public static final int payment_checkout_set_pass_code_reminder_title = 0x7f1309c0;

    public static final int payment_checkout_set_pass_code_reminder_yes = 0x7f1309c1;

    public static final int payment_click_to_try_again = 0x7f1309c2;

    public static final int payment_input_passcode_title = 0x7f1309c3;

    public static final int payment_method = 0x7f1309c4;

    public static final int payment_method_alipay = 0x7f1309c5;

    public static final int payment_method_alipay_detail = 0x7f1309c6;

    public static final int payment_method_pay = 0x7f1309c7;

    public static final int payment_method_svc = 0x7f1309c8;

    public static final int payment_method_unionpay = 0x7f1309c9;

    public static final int payment_method_unionpay_detail = 0x7f1309ca;

    public static final int payment_method_unknown = 0x7f1309cb;

    public static final int payment_method_unknown_detail = 0x7f1309cc;

    public static final int payment_method_unpaid = 0x7f1309cd;

    public static final int payment_method_wepay = 0x7f1309ce;

    public static final int payment_method_wepay_detail = 0x7f1309cf;

    public static final int payment_svc_balance = 0x7f1309d6;

    public static final int payment_svc_balance_gap_for_order = 0x7f1309d7;

    public static final int payment_svc_balance_not_enough_suffix = 0x7f1309d8;

    public static final int payment_svc_disable_button = 0x7f1309d9;

    public static final int payment_svc_disable_content = 0x7f1309da;

    public static final int payment_svc_disable_title = 0x7f1309db;

    public static final int payment_svc_pay_amount = 0x7f1309dc;

    public static final int permission_application = 0x7f1309dd;

    public static final int permission_camera_setting = 0x7f1309e1;

    public static final int personal = 0x7f1309e7;

    public static final int phone_account_excess = 0x7f1309e9;

    public static final int phone_not_bind_error = 0x7f1309ea;

    public static final int phone_permission_content = 0x7f1309eb;

    /**
     * phoneerror1 through phoneerror4 hold indices 2540 to 2543 (0x09ec to 0x09ef). The trailing
     * digit in each name matches neither its index nor its value.
     */
    public static final int phoneerror1 = 0x7f1309ec;

    public static final int phoneerror2 = 0x7f1309ed;

    public static final int phoneerror3 = 0x7f1309ee;

    public static final int phoneerror4 = 0x7f1309ef;

    public static final int photo_picture = 0x7f1309f0;

    public static final int pick_gift_card = 0x7f1309f2;

    public static final int platformui_floor_star_button = 0x7f130ac3;

    public static final int platformui_floor_star_description = 0x7f130ac4;

    public static final int platformui_floor_star_number = 0x7f130ac5;

    public static final int pm = 0x7f130acf;

    public static final int price_text = 0x7f130ada;

    public static final int province = 0x7f130aeb;

    public static final int purchase = 0x7f130aed;

    public static final int purchase_srkit_srkit = 0x7f130aee;

    public static final int purchase_srkit_svc = 0x7f130aef;

    public static final int purchase_upper_case = 0x7f130af0;

    public static final int push_cat_body = 0x7f130af1;

    public static final int push_cat_head = 0x7f130af2;

    public static final int reach_end = 0x7f130b02;

    public static final int receipt = 0x7f130b03;

    public static final int receipt_load_error_message = 0x7f130b04;

    public static final int receipt_quantity_text_int = 0x7f130b05;

    public static final int receipt_total = 0x7f130b06;

    public static final int receive_address = 0x7f130b07;

    public static final int recommend_upgrade_content = 0x7f130b08;

    public static final int refund_order_time_out_msg = 0x7f130b11;

    public static final int reload = 0x7f130b18;

    public static final int repassword = 0x7f130b1f;

    public static final int request_error = 0x7f130b20;

    public static final int request_pin_code = 0x7f130b21;

    public static final int retry = 0x7f130b2f;

    public static final int save = 0x7f130c39;

    public static final int save_fail = 0x7f130c3a;

    /**
     * search holds index 3153 (0x0c51) and search_menu_title holds 0x0c53. Both are separate from
     * the e_commerce_search_ fields, so the four spellings do not share text.
     */
    public static final int search = 0x7f130c51;

    public static final int search_menu_title = 0x7f130c53;

    public static final int security_verification = 0x7f130c55;

    public static final int select_city = 0x7f130c57;

    public static final int select_district = 0x7f130c59;

    public static final int select_district_or_county = 0x7f130c5a;

    public static final int select_province = 0x7f130c5e;

    public static final int select_purchase_amount = 0x7f130c5f;

    public static final int selection_my_address = 0x7f130c60;

    public static final int send_sms_error = 0x7f130c62;

    public static final int send_sms_frequently_error = 0x7f130c63;

    public static final int sensitive_error_toast = 0x7f130c65;

    public static final int sensors_analytics_ad_channel = 0x7f130c66;

    public static final int sensors_analytics_ad_create_link_callback_missing = 0x7f130c67;

    public static final int sensors_analytics_ad_create_link_channel_name_missing = 0x7f130c68;

    public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 0x7f130c69;

    public static final int sensors_analytics_ad_create_link_custom_url_error = 0x7f130c6a;

    public static final int sensors_analytics_ad_create_link_no_network = 0x7f130c6b;

    public static final int sensors_analytics_ad_create_link_response_data_error = 0x7f130c6c;

    public static final int sensors_analytics_ad_create_link_success = 0x7f130c6d;

    public static final int sensors_analytics_ad_create_link_template_id_missing = 0x7f130c6e;

    public static final int sensors_analytics_ad_create_link_token_missing = 0x7f130c6f;

    public static final int sensors_analytics_ad_dialog_activate = 0x7f130c70;

    public static final int sensors_analytics_ad_dialog_cancel = 0x7f130c71;

    public static final int sensors_analytics_ad_dialog_content = 0x7f130c72;

    public static final int sensors_analytics_ad_dialog_ok = 0x7f130c73;

    public static final int sensors_analytics_ad_dialog_starting = 0x7f130c74;

    public static final int sensors_analytics_ad_dialog_title = 0x7f130c75;

    public static final int sensors_analytics_ad_error_debug_fail_content = 0x7f130c76;

    public static final int sensors_analytics_ad_error_debug_fail_title = 0x7f130c77;

    public static final int sensors_analytics_ad_error_network = 0x7f130c78;

    public static final int sensors_analytics_ad_error_project = 0x7f130c79;

    public static final int sensors_analytics_ad_error_request = 0x7f130c7a;

    public static final int sensors_analytics_ad_error_retry = 0x7f130c7b;

    public static final int sensors_analytics_ad_error_url = 0x7f130c7c;

    public static final int sensors_analytics_ad_error_whitelist = 0x7f130c7d;

    public static final int sensors_analytics_ad_listener = 0x7f130c7e;

    public static final int sensors_analytics_ad_whitelist_platform_error = 0x7f130c7f;

    public static final int sensors_analytics_ad_whitelist_project_error = 0x7f130c80;

    public static final int sensors_analytics_ad_whitelist_request_falied = 0x7f130c81;

    public static final int sensors_analytics_ad_whitelist_request_success = 0x7f130c82;

    public static final int sensors_analytics_carrier = 0x7f130c83;

    public static final int sensors_analytics_carrier1 = 0x7f130c84;

    public static final int sensors_analytics_carrier2 = 0x7f130c85;

    public static final int sensors_analytics_carrier_mobile = 0x7f130c86;

    public static final int sensors_analytics_carrier_satellite = 0x7f130c87;

    public static final int sensors_analytics_carrier_telecom = 0x7f130c88;

    public static final int sensors_analytics_carrier_tietong = 0x7f130c89;

    public static final int sensors_analytics_carrier_unicom = 0x7f130c8a;

    public static final int sensors_analytics_carrier_unknown = 0x7f130c8b;

    public static final int sensors_analytics_common_cancel = 0x7f130c8c;

    public static final int sensors_analytics_common_continue = 0x7f130c8d;

    public static final int sensors_analytics_common_no = 0x7f130c8e;

    public static final int sensors_analytics_common_ok = 0x7f130c8f;

    public static final int sensors_analytics_common_title = 0x7f130c90;

    public static final int sensors_analytics_debug_and_track = 0x7f130c91;

    public static final int sensors_analytics_debug_name_default = 0x7f130c92;

    public static final int sensors_analytics_debug_name_only = 0x7f130c93;

    public static final int sensors_analytics_debug_name_track = 0x7f130c94;

    public static final int sensors_analytics_debug_only = 0x7f130c95;

    public static final int sensors_analytics_debug_tip_off = 0x7f130c96;

    public static final int sensors_analytics_debug_tip_only = 0x7f130c97;

    public static final int sensors_analytics_debug_tip_track = 0x7f130c98;

    public static final int sensors_analytics_debug_view_title = 0x7f130c99;

    public static final int sensors_analytics_encrypt_disable = 0x7f130c9a;

    public static final int sensors_analytics_encrypt_fail = 0x7f130c9b;

    public static final int sensors_analytics_encrypt_key_null = 0x7f130c9c;

    public static final int sensors_analytics_encrypt_pass = 0x7f130c9d;

    public static final int sensors_analytics_encrypt_verify_fail_type = 0x7f130c9e;

    public static final int sensors_analytics_encrypt_verify_fail_version = 0x7f130c9f;

    public static final int sensors_analytics_heatmap = 0x7f130ca0;

    public static final int sensors_analytics_heatmap_dialog_error = 0x7f130ca1;

    public static final int sensors_analytics_heatmap_mobile_name = 0x7f130ca2;

    public static final int sensors_analytics_heatmap_network_fail = 0x7f130ca3;

    public static final int sensors_analytics_heatmap_sdk_fail = 0x7f130ca4;

    public static final int sensors_analytics_heatmap_wifi_name = 0x7f130ca5;

    public static final int sensors_analytics_popwindow_fail = 0x7f130ca6;

    public static final int sensors_analytics_remote_config = 0x7f130ca7;

    public static final int sensors_analytics_remote_fail = 0x7f130ca8;

    public static final int sensors_analytics_remote_other_error = 0x7f130ca9;

    public static final int sensors_analytics_remote_succeed = 0x7f130caa;

    public static final int sensors_analytics_remote_tip_error_appid = 0x7f130cab;

    public static final int sensors_analytics_remote_tip_error_disable_network = 0x7f130cac;

    public static final int sensors_analytics_remote_tip_error_disable_remote = 0x7f130cad;

    public static final int sensors_analytics_remote_tip_error_network = 0x7f130cae;

    public static final int sensors_analytics_remote_tip_error_os = 0x7f130caf;

    public static final int sensors_analytics_remote_tip_error_project = 0x7f130cb0;

    public static final int sensors_analytics_remote_tip_error_qrcode = 0x7f130cb1;

    public static final int sensors_analytics_remote_version_error = 0x7f130cb2;

    public static final int sensors_analytics_remote_version_tip = 0x7f130cb3;

    public static final int sensors_analytics_visual = 0x7f130cb4;

    public static final int sensors_analytics_visual_appid_error = 0x7f130cb5;

    public static final int sensors_analytics_visual_cache_error = 0x7f130cb6;

    public static final int sensors_analytics_visual_cache_no_property_error = 0x7f130cb7;

    public static final int sensors_analytics_visual_code_loading = 0x7f130cb8;

    public static final int sensors_analytics_visual_code_title = 0x7f130cb9;

    public static final int sensors_analytics_visual_config_error = 0x7f130cba;

    public static final int sensors_analytics_visual_dialog_error = 0x7f130cbb;

    public static final int sensors_analytics_visual_event_error = 0x7f130cbc;

    public static final int sensors_analytics_visual_getProperty_error = 0x7f130cbd;

    public static final int sensors_analytics_visual_mobile_name = 0x7f130cbe;

    public static final int sensors_analytics_visual_network_fail = 0x7f130cbf;

    public static final int sensors_analytics_visual_other_error = 0x7f130cc0;

    public static final int sensors_analytics_visual_parseProperty_error = 0x7f130cc1;

    public static final int sensors_analytics_visual_property_error = 0x7f130cc2;

    public static final int sensors_analytics_visual_property_switch_error = 0x7f130cc3;

    public static final int sensors_analytics_visual_regex_error = 0x7f130cc4;

    public static final int sensors_analytics_visual_sa_flutter_error = 0x7f130cc5;

    public static final int sensors_analytics_visual_sa_h5 = 0x7f130cc6;

    public static final int sensors_analytics_visual_sa_h5_error = 0x7f130cc7;

    public static final int sensors_analytics_visual_sa_h5_error_link = 0x7f130cc8;

    public static final int sensors_analytics_visual_sdk_fail = 0x7f130cc9;

    public static final int sensors_analytics_visual_switch_error = 0x7f130cca;

    public static final int sensors_analytics_visual_wifi_name = 0x7f130ccb;

    public static final int service_address_input_home_number_hint = 0x7f130ccc;

    public static final int service_address_input_name_hint = 0x7f130ccd;

    public static final int service_address_input_phone_hint = 0x7f130cce;

    public static final int service_address_location_title = 0x7f130ccf;

    public static final int service_address_select_address_hint = 0x7f130cd0;

    public static final int service_address_select_location_hint = 0x7f130cd1;

    public static final int service_bind_card = 0x7f130cd2;

    public static final int service_find_address = 0x7f130cd4;

    public static final int service_leaving_starbucks_title = 0x7f130cd5;

    public static final int service_maintain_function_not_available = 0x7f130cd6;

    public static final int service_maintain_scan_collect_star = 0x7f130cd7;

    public static final int service_maintain_star_desc = 0x7f130cd8;

    public static final int service_maintain_title = 0x7f130cd9;

    public static final int service_page_share_to_moment = 0x7f130cda;

    public static final int service_page_share_to_wechat = 0x7f130cdb;

    public static final int service_poster_save_failure = 0x7f130cdc;

    public static final int service_poster_save_success = 0x7f130cdd;

    public static final int service_reminder_leave_btn = 0x7f130cde;

    public static final int service_reminder_leave_title = 0x7f130cdf;

    public static final int service_search_city = 0x7f130ce0;

    public static final int service_share_to = 0x7f130ce1;

    public static final int service_svc_balance = 0x7f130ce2;

    public static final int service_svc_default = 0x7f130ce3;

    public static final int service_svc_expired_date = 0x7f130ce4;

    public static final int service_svc_reload = 0x7f130ce5;

    public static final int service_svc_selection = 0x7f130ce6;

    public static final int service_wechat_uninstalled = 0x7f130ce8;

    public static final int set_default_address = 0x7f130ce9;

    public static final int set_default_address_detail_text = 0x7f130cea;

    public static final int sign_in_and_sign_up = 0x7f130cf9;

    public static final int skip_ad = 0x7f130cfa;

    public static final int srkit_appbar_title = 0x7f130cff;

    public static final int srkit_bind_card_upgrade = 0x7f130d00;

    public static final int srkit_buy_srkit = 0x7f130d01;

    public static final int srkit_cta = 0x7f130d02;

    public static final int srkit_hint = 0x7f130d03;

    public static final int srkit_purchase_failed = 0x7f130d07;

    /**
     * Worked example that the suffix in these names is not numeric order. The fields appear as
     * _10, _11, _12, then _6, and _10 holds index 3336 (0x0d08) while _6 holds index 3339
     * (0x0d0b). Code that maps a numeric failure code to a field must list each pair explicitly.
     */
    public static final int srkit_purchase_failed_10 = 0x7f130d08;

    public static final int srkit_purchase_failed_11 = 0x7f130d09;

    public static final int srkit_purchase_failed_12 = 0x7f130d0a;

    public static final int srkit_purchase_failed_6 = 0x7f130d0b;

    public static final int srkit_purchase_success_card_no = 0x7f130d0c;

    public static final int srkit_purchase_success_default_hint = 0x7f130d0d;

    public static final int srkit_purchase_success_reference_number = 0x7f130d0e;

    public static final int srkit_purchase_success_svc = 0x7f130d0f;

    public static final int srkit_srkit = 0x7f130d10;

    public static final int srkit_srkit_svc = 0x7f130d11;

    public static final int srkit_svc = 0x7f130d12;

    public static final int srkit_terms = 0x7f130d14;

    public static final int srkit_terms_1 = 0x7f130d15;

    public static final int srkit_terms_2 = 0x7f130d16;

    public static final int srkit_terms_double_eleven = 0x7f130d18;

    public static final int starbucks_app = 0x7f130d29;

    public static final int starbucks_china = 0x7f130d2a;

    public static final int start_bind = 0x7f130d31;

    public static final int status_bar_notification_info_overflow = 0x7f130d93;

    public static final int storage_permission_content = 0x7f130d96;

    /**
     * Entry index 0x0d9f = 3328 + 159 = 3487, decimal 2131955103.
     */
    public static final int submit = 0x7f130d9f;

    public static final int success = 0x7f130da1;

    public static final int sure_button = 0x7f130db3;

    public static final int sure_to_delete = 0x7f130db4;

    public static final int svc_terms_1 = 0x7f130db9;

    public static final int svc_terms_2 = 0x7f130dba;

    public static final int svc_transaction_cancel_type_anti_fraud = 0x7f130dbb;

    public static final int svc_transaction_cancel_type_refunded = 0x7f130dbc;

    public static final int svc_transaction_cancel_type_unappointment = 0x7f130dbd;

    /**
     * Ten svc_transaction_status_ fields run from index 3518 (0x0dbe) to 3527 (0x0dc7). The three
     * svc_transaction_cancel_type_ fields just above them are separate entries.
     */
    public static final int svc_transaction_status_binding = 0x7f130dbe;

    public static final int svc_transaction_status_cancelled = 0x7f130dbf;

    public static final int svc_transaction_status_completed = 0x7f130dc0;

    public static final int svc_transaction_status_payment_done = 0x7f130dc1;

    public static final int svc_transaction_status_payment_failed = 0x7f130dc2;

    public static final int svc_transaction_status_pending = 0x7f130dc3;

    public static final int svc_transaction_status_refunded = 0x7f130dc4;

    public static final int svc_transaction_status_refunded_failed = 0x7f130dc5;

    public static final int svc_transaction_status_refunding = 0x7f130dc6;

    public static final int svc_transaction_status_unknown = 0x7f130dc7;

    public static final int system_default_channel = 0x7f130dc8;

    public static final int system_notification_settings_dialog_content = 0x7f130dc9;

    public static final int system_notification_settings_dialog_title = 0x7f130dca;

    public static final int system_notification_settings_failed_auto_open = 0x7f130dcb;

    public static final int system_notification_settings_go_to = 0x7f130dcc;

    /**
     * The four tag_e_commerce_ fields hold indices 3533 to 3536. Like all fields here they are int
     * IDs, so any code using them as tags compares ints, not text.
     */
    public static final int tag_e_commerce_bag = 0x7f130dcd;

    public static final int tag_e_commerce_goods = 0x7f130dce;

    public static final int tag_e_commerce_home = 0x7f130dcf;

    public static final int tag_e_commerce_order = 0x7f130dd0;

    public static final int temporary_lock = 0x7f130dd2;

    public static final int third_bind_reward_account = 0x7f130dda;

    public static final int token_expired_dialog_content = 0x7f130de1;

    public static final int total_all_consumer = 0x7f130de2;

    public static final int trans_call_ccc = 0x7f130de5;

    public static final int trans_error_bind_card_failure = 0x7f130de6;

    public static final int trans_error_order_cancel = 0x7f130de7;

    public static final int trans_error_order_exception = 0x7f130de8;

    public static final int trans_error_order_pay_failure = 0x7f130de9;

    public static final int trans_error_order_refund = 0x7f130dea;

    public static final int trans_error_order_refund_call_customer_service = 0x7f130deb;

    public static final int trans_error_order_refund_failure_call_customer_service = 0x7f130dec;

    public static final int trans_error_order_refunded_failure = 0x7f130ded;

    public static final int trans_error_wechat_app_not_installed = 0x7f130dee;

    public static final int trans_error_wechat_app_not_support_pay = 0x7f130def;

    public static final int trans_error_wrong = 0x7f130df0;

    public static final int trans_error_wrong_transaction = 0x7f130df1;

    public static final int trans_purchase_terms = 0x7f130df2;

    public static final int trans_refund_success = 0x7f130df3;

    public static final int trans_rejected = 0x7f130df4;

    public static final int trans_rejected_call_ccc = 0x7f130df5;

    public static final int trans_timeout_refund_failure_no_id = 0x7f130df6;

    public static final int trans_timeout_refund_failure_prefix = 0x7f130df7;

    public static final int trans_timeout_refund_failure_suffix = 0x7f130df8;

    public static final int trans_try_later = 0x7f130df9;

    public static final int transaction_refund = 0x7f130dfa;

    public static final int transaction_reload_cancelled = 0x7f130dfb;

    public static final int transferred_in = 0x7f130dfc;

    public static final int transferred_out = 0x7f130dfd;

    /**
     * The transition_from_ fields hold indices from 0x0dfe = 3582 up to 0x0e06 = 3590. Each is its
     * own entry and should be read by name.
     */
    public static final int transition_from_delivery_to_delivery_address = 0x7f130dfe;

    public static final int transition_from_delivery_to_delivery_product = 0x7f130dff;

    public static final int transition_from_gift_cards_to_gift_manage = 0x7f130e00;

    public static final int transition_from_launch_to_home = 0x7f130e01;

    public static final int transition_from_launch_to_home_root = 0x7f130e02;

    public static final int transition_from_stores_to_store_details = 0x7f130e06;

    /**
     * Entry index 0x0e14 = 3584 + 20 = 3604. usernameerror1 and usernameerror3 follow at 3605 and
     * 3606.
     */
    public static final int username = 0x7f130e14;

    public static final int usernameerror1 = 0x7f130e15;

    public static final int usernameerror3 = 0x7f130e16;

    public static final int verification_tip = 0x7f130e17;

    public static final int verify_frequently = 0x7f130e1b;

    public static final int verify_frequently_tips = 0x7f130e1c;

    public static final int verify_sms_error = 0x7f130e23;

    public static final int welcome_level = 0x7f130e2b;

    public static final int wx_app_installed_button = 0x7f130e2f;

    public static final int wx_app_installed_content = 0x7f130e30;

    /**
     * Entry index 0x0e38 = 3584 + 56 = 3640, decimal 2131951616 + 3640 = 2131955256. Here id &
     * 0xFFFF gives 3640 and (id >>> 16) & 0xFF gives 19, the same type byte as the first field.
     */
    public static final int yuan_money = 0x7f130e38;
}
