/*
 * Gives each string resource of the app a named int, so code can pass, say, Cancel to
 * Context.getString(int) or TextView.setText(int) instead of a bare number such as 2131951625.
 * Every member is a public static final int with a literal value, and the class has no methods and
 * no mutable state. Because the fields are compile-time constants, javac writes their numbers
 * straight into each caller. A number names text only if the packaged resource table holds an
 * entry for it. Resources.getString returns that entry for the device's current locale, and throws
 * Resources.NotFoundException for an int it cannot resolve.
 */
package com.jaldara.cn.drarovan;

/**
 * Declared final, so nothing can extend it. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry nothing because all members are static. The dollar
 * sign is an ordinary identifier character here. It still gives the class the binary name
 * R$string, which is the name javac would give a nested class string inside a class R. Both
 * therefore cannot exist in this package at once.
 */
public final class R$string {
    /**
     * Each field is a constant expression, so it may serve as a case label in a switch over
     * resource IDs. Such a switch compiles only while its labels stay distinct. AMENITIES is
     * 2131951616 and About is 2131951617, so case AMENITIES and case About are two branches. Two
     * fields given the same number would be a duplicate-label error.
     */
    public static final int AMENITIES = 2131951616;

    /**
     * Classes compiled against About store 2131951617 in their own bytecode, not a link to this
     * field. Editing the number here changes nothing for them until they are recompiled. Until
     * then they keep asking for 2131951617, which yields whatever the resource table holds for it,
     * or Resources.NotFoundException if it holds nothing.
     */
    public static final int About = 2131951617;

    /**
     * A read of Account_And_Security (2131951618) is resolved at compile time, so it does not
     * trigger initialization of R$string. The class has no static initializer, so this affects
     * only when the class is loaded, never what a caller gets.
     */
    public static final int Account_And_Security = 2131951618;

    /**
     * Achieved_Mini_Promotion (2131951619), Mini_Promotion (2131951675) and Mini_Promotion_List
     * (2131951676) share words but not values. The last two are one apart, yet the list text must
     * be reached through its own name. Arithmetic on IDs does not work: Cancel plus one is
     * 2131951626, and no field in this class holds that number.
     */
    public static final int Achieved_Mini_Promotion = 2131951619;

    /**
     * Add_Gift_Card (2131951620), My_Gift_Cards (2131951679), bundle_gift_card (2131952179) and
     * pick_gift_card (2131954162) are four unrelated numbers despite their shared words. Only the
     * number passed decides which text appears, so a wrong choice still compiles and runs.
     */
    public static final int Add_Gift_Card = 2131951620;

    public static final int AliPay = 2131951621;

    /**
     * Autonavi (2131951622) and Baidu_Map (2131951623) are both map-related strings. Each still
     * has its own ID, and the alvidex_amap and alvidex_baidu_map fields further down are
     * separate entries with separate numbers.
     */
    public static final int Autonavi = 2131951622;

    
        public static final int Baidu_Map = 2131951623;
    
        public static final int Brewing_dot_dot_dot = 2131951624;
    
        /**
         * Cancel (2131951625), cancle_button (2131952231), dk_cancel (2131952680),
         * mtrl_picker_cancel (2131954006) and ordering_common_cancel (2131954084) are five
         * distinct ints. All have type int, so the compiler cannot catch one used in place of
         * another. Swapping them changes which resource, and which translation, a button shows.
         */
        public static final int Cancel = 2131951625;

    
        /**
         * Card_Transaction (2131951627) and card_transaction (2131952235) differ only in the case
         * of two letters. Java names are case-sensitive, so these are separate fields. A wrong
         * capital compiles cleanly but selects the other resource.
         */
        public static final int Card_Transaction = 2131951627;
    
        /**
         * Nothing in this class records what text 2131951628 holds. The wording lives in the app's
         * string resources and can differ per locale, so it must be checked there rather than
         * inferred from the identifier.
         */
        public static final int Card_invalid = 2131951628;
    
        /**
         * Change_passcode (2131951629), Passcode (2131951689), passcode_unlock (2131954088) and
         * delivery_pass_code_change_fail (2131952598) spell one word three ways: Passcode,
         * passcode and pass_code. A search for one spelling misses the other two, so a change to
         * passcode texts must check all three patterns.
         */
        public static final int Change_passcode = 2131951629;

    
        /**
         * TextView.setText(int) treats its argument as a resource ID, so setText(Close) shows the
         * text for 2131951631. An int meant to appear as digits must go through
         * setText(CharSequence), for example String.valueOf(n). Passed raw, the view looks it up
         * as a resource and throws Resources.NotFoundException when no entry matches.
         */
        public static final int Close = 2131951631;
    
        /**
         * Confirm (2131951632), common_confirm (2131952300), dk_confirm (2131952693) and
         * mtrl_picker_confirm (2131954007) each name their own entry. Confirm_fingerprint sits at
         * 2131951634, two above Confirm, not one.
         */
        public static final int Confirm = 2131951632;

    
        /**
         * The fingerprint texts are spread out. Confirm_fingerprint is 2131951634, and the four
         * Fingerprint_ fields hold 2131951651 to 2131951654. passcode_fingerprint_hint is
         * 2131954087 and passcode_use_fingerprint is 2131954089. Code that picks among them must
         * name each field, because there is no base number to offset from.
         */
        public static final int Confirm_fingerprint = 2131951634;
    
        /**
         * Continue is a legal Java name only because of its capital C; the lower-case word is a
         * reserved keyword and could not name a field. Its value is 2131951635.
         */
        public static final int Continue = 2131951635;
    
        /**
         * Copy (2131951636) and copy (2131952321) are separate fields whose names differ only in
         * case. copied (2131952319) and copied_to_clipboard (2131952320) sit just below copy,
         * while Copy is 685 lower than copy.
         */
        public static final int Copy = 2131951636;
    
        /**
         * DONE (2131951637), Done (2131951642), complete (2131952303), dk_complete (2131952692)
         * and drarovan_coupon_done (2131953882) are five separate entries. DONE and Done differ
         * only by case, and their numbers are five apart, with Detach, Detach_card and Distance in
         * between.
         */
        public static final int DONE = 2131951637;
    
        /**
         * Detach (2131951638) and Detach_card (2131951639) are adjacent. err_ams_detach_card_104
         * (2131953309) is 1670 higher, and the 104 in that name has no bearing on its value.
         */
        public static final int Detach = 2131951638;
    
        public static final int Detach_card = 2131951639;
    
        public static final int Distance = 2131951641;
    
        public static final int Done = 2131951642;

    
        /**
         * Download_now (2131951644) and the three Update_ fields cover similar prompts under
         * different numbers. Update_Buy, Update_Later and Update_Now are consecutive, from
         * 2131951734 to 2131951736.
         */
        public static final int Download_now = 2131951644;
    
        /**
         * EXPLORE (2131951645) and dk_web_door_explore (2131952967) share a word but are 1322
         * apart. An upper-case field name such as EXPLORE, HOURS or PAYMENT says nothing about the
         * case of the text it names.
         */
        public static final int EXPLORE = 2131951645;

    
        /**
         * Enter_your_Pass_code (2131951647) and payment_input_passcode_title (2131954115) are
         * separate entries. Reusing one on the other's screen compiles, but shows the other
         * entry's wording.
         */
        public static final int Enter_your_Pass_code = 2131951647;
    
        /**
         * Error (2131951648) and error (2131953322) are told apart only by case. err_general
         * (2131953311), request_error (2131954464) and load_error (2131953745) are further
         * distinct entries, so a generic failure message has at least five candidates here.
         */
        public static final int Error = 2131951648;
    
        public static final int Faq = 2131951649;
    
        public static final int Feedback = 2131951650;
    
        /**
         * The digits and units in this name belong to the identifier only. The field holds
         * 2131951651 and runs no timer, so using it causes no delay of any kind.
         */
        public static final int Fingerprint_failed_too_many_times_and_wait_1_min = 2131951651;
    
        /**
         * Fingerprint_has_been_turned_off (2131951652) and Fingerprint_has_been_turned_on
         * (2131951653) are adjacent. Choosing by a flag should still name both, as in enabled ?
         * Fingerprint_has_been_turned_on : Fingerprint_has_been_turned_off. Adding 0 or 1 to
         * 2131951652 ties the code to a numbering that the names do not promise.
         */
        public static final int Fingerprint_has_been_turned_off = 2131951652;
    
        public static final int Fingerprint_has_been_turned_on = 2131951653;
    
        /**
         * Fingerprint_not_recognized (2131951654) and Incorrect_passcode (2131951671) are separate
         * failure texts, 17 apart.
         */
        public static final int Fingerprint_not_recognized = 2131951654;
    
        /**
         * Forgot_Pass_code_q_mark (2131951655) and Forgot_Passcode (2131951656) are consecutive
         * but distinct. Renaming either breaks only source that names it, because compiled callers
         * already hold the number.
         */
        public static final int Forgot_Pass_code_q_mark = 2131951655;
    
        public static final int Forgot_Passcode = 2131951656;

    
        /**
         * The weekday abbreviations are not in week order: Monday_abbr 2131951677, Tuesday_abbr
         * 2131951732, Wednesday_abbr 2131951742, Thursday_abbr 2131951730, Friday_abbr 2131951658,
         * Saturday_abbr 2131951708 and Sunday_abbr 2131951719. Mapping a day index to text needs
         * an explicit array of these seven fields. Monday_abbr plus one is 2131951678, not
         * Tuesday_abbr.
         */
        public static final int Friday_abbr = 2131951658;

    
        /**
         * Gift_Card_number (2131951660), card_number (2131952233),
         * card_transaction_card_number_text (2131952237) and srkit_purchase_success_card_no
         * (2131954956) each label a card number somewhere different. They are not interchangeable
         * ints.
         */
        public static final int Gift_Card_number = 2131951660;
    
        /**
         * Gift_Voucher (2131951661) and How_Many_Gift_Voucher (2131951669) are eight apart.
         * drarovan_voucher_fragment_title (2131953967) and drarovan_voucher_title (2131953968) are
         * two more separate voucher entries.
         */
        public static final int Gift_Voucher = 2131951661;
    
        public static final int Go = 2131951662;
    
        public static final int Go_Starbucks = 2131951663;
    
        public static final int Google_Map = 2131951664;
    
        /**
         * Got_it (2131951665), Got_it_2 (2131951666), got_it (2131953513), common_got_it
         * (2131952301), ordering_common_got_it (2131954085), delivery_stars_got_it (2131952641)
         * and delivery_out_of_shelf_got_it (2131952594) are seven separate entries. The _2 suffix
         * is part of a name, not an index; Got_it_2 simply holds the number after Got_it.
         */
        public static final int Got_it = 2131951665;
    
        public static final int Got_it_2 = 2131951666;
    
        public static final int Great = 2131951667;
    
        public static final int HOURS = 2131951668;
    
        public static final int How_Many_Gift_Voucher = 2131951669;

    
        /**
         * Incorrect_passcode (2131951671) and T_pass_code_attempts_remaining (2131951727) are 56
         * apart. If the second text holds a format specifier, Resources.getString(int, Object...)
         * fills it, whereas getString(int) returns it unformatted.
         */
        public static final int Incorrect_passcode = 2131951671;
    
        /**
         * Language (2131951672), lang_en (2131953707), lang_zh (2131953708) and dk_kit_local_lang
         * (2131952808) are separate entries. getString resolves each one for the current locale,
         * so even the text behind lang_en may vary with the device language.
         */
        public static final int Language = 2131951672;
    
        public static final int Mini_Promotion = 2131951675;
    
        public static final int Mini_Promotion_List = 2131951676;
    
        public static final int Monday_abbr = 2131951677;

    
        public static final int My_Gift_Cards = 2131951679;
    
        /**
         * My_Location (2131951680), location_permission_content (2131953747) and
         * alvidex_location_permission_off_title (2131952203) are distinct. Only the number passed
         * decides which of them appears.
         */
        public static final int My_Location = 2131951680;

    
        /**
         * Next (2131951682) and next_step (2131954047) are separate entries, 2365 apart.
         */
        public static final int Next = 2131951682;
    
        public static final int No = 2131951683;
    
        public static final int No_reloabable_gift_card = 2131951684;
    
        /**
         * Not_Now (2131951685), not_now (2131954062), not_now_add_to_cart (2131954063),
         * delivery_checkout_set_pass_code_reminder_not_now (2131952443) and
         * payment_checkout_set_pass_code_reminder_not_now (2131954111) are five distinct ints.
         * Not_Now and not_now differ only by case.
         */
        public static final int Not_Now = 2131951685;
    
        /**
         * OK (2131951686), ok (2131954066), common_ok (2131952302), confirm_ok (2131952313) and
         * drarovan_button_ok (2131953863) are all distinct. Replacing one with another changes which
         * resource is shown, even if the texts look alike.
         */
        public static final int OK = 2131951686;
    
        /**
         * PAYMENT (2131951687), payment_method (2131954116), choose_payment (2131952273) and
         * delivery_address_edit_choose_payment (2131952364) are four separate payment headings.
         * The last two share a suffix but are 91 apart.
         */
        public static final int PAYMENT = 2131951687;
    
        /**
         * Pass_code_lock (2131951688) and Set_Pass_code_lock (2131951711) are 23 apart, and
         * temporary_lock (2131955154) is yet another lock text.
         */
        public static final int Pass_code_lock = 2131951688;
    
        public static final int Passcode = 2131951689;
    
        public static final int Personal_Info = 2131951690;
    
        /**
         * Phone_number (2131951691), mobile_number (2131953833), mobile_phone (2131953834) and
         * home_number (2131953566) are four separate entries. mobile_number and mobile_phone are
         * adjacent but are still two resources.
         */
        public static final int Phone_number = 2131951691;
    
        public static final int Preload = 2131951692;
    
        public static final int Privacy_Policy = 2131951693;
    
        /**
         * Purchase_amount (2131951694), card_transaction_purchase_amount (2131952241),
         * select_purchase_amount (2131954783) and alvidex_plz_select_purchase_amount (2131952218)
         * are unrelated numbers for similar wording.
         */
        public static final int Purchase_amount = 2131951694;
    
        /**
         * REFERENCE_NUMBER (2131951695) and srkit_purchase_success_reference_number (2131954958)
         * are distinct. The second belongs to the srkit_purchase_success_ fields, next to _card_no
         * at 2131954956 and _default_hint at 2131954957.
         */
        public static final int REFERENCE_NUMBER = 2131951695;
    
        /**
         * Reload (2131951696) and reload (2131954456) differ only in case.
         * Reload_Max_Amount_Reminder (2131951697) and Reload_amount (2131951698) follow Reload
         * directly, and SKIP comes next at 2131951704, six higher.
         */
        public static final int Reload = 2131951696;
    
        public static final int Reload_Max_Amount_Reminder = 2131951697;
    
        public static final int Reload_amount = 2131951698;

    
        /**
         * SKIP (2131951704) and skip_ad (2131954938) are separate entries, 3234 apart.
         */
        public static final int SKIP = 2131951704;
    
        public static final int STARBUCKS = 2131951705;
    
        /**
         * SVC (2131951706), srkit_svc (2131954962), payment_method_svc (2131954120) and
         * svc_card_name (2131955125) reuse one word for different entries. Which one a screen
         * needs must be read from the resource text, not the field name.
         */
        public static final int SVC = 2131951706;
    
        /**
         * Saturday is the only weekday with both a full field (2131951707) and an _abbr field
         * (2131951708); the other six weekdays appear only as _abbr.
         */
        public static final int Saturday = 2131951707;
    
        public static final int Saturday_abbr = 2131951708;

    
        public static final int Set_Pass_code_lock = 2131951711;
    
        /**
         * Settings (2131951712), action_settings (2131952007), dk_kit_setting (2131952829) and
         * dk_setting (2131952907) are four separate entries with similar names.
         */
        public static final int Settings = 2131951712;
    
        /**
         * Share_via (2131951713), service_share_to (2131954913) and baseui_share_dialog_title
         * (2131952147) are three separate share headings.
         */
        public static final int Share_via = 2131951713;
    
        /**
         * Sign_in (2131951714), Sign_out (2131951716) and sign_in_and_sign_up (2131954937) are
         * distinct. Sign_in and Sign_out are two apart, with another sign-in field between them.
         */
        public static final int Sign_in = 2131951714;
    
        public static final int Sign_in_Libra = 2131951715;
    
        public static final int Sign_out = 2131951716;
    
        public static final int Sound_Option = 2131951717;
    
        public static final int Starbucks_China = 2131951718;
    
        public static final int Sunday_abbr = 2131951719;
    
        /**
         * The nine T_ fields run without a gap, from T_Buy_amount_digital_card2 at 2131951720 to
         * T_reload_to_card at 2131951728. The trailing 2 in the first name is part of the
         * identifier, not a value.
         */
        public static final int T_Buy_amount_digital_card2 = 2131951720;
    
        public static final int T_Expires = 2131951721;
    
        /**
         * T_My_Card_Balance (2131951722), payment_svc_balance (2131954134) and service_svc_balance
         * (2131954914) label balances on different screens and are not interchangeable.
         */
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
    
        /**
         * Verification_code (2131951737), Verify (2131951738), verification_tip (2131955223) and
         * alvidex_mfa_lowrisk_fragment_label_verification_code (2131952214) are four entries. Only
         * the first two are adjacent.
         */
        public static final int Verification_code = 2131951737;
    
        public static final int Verify = 2131951738;

    
        public static final int Wechat_Pay = 2131951741;
    
        public static final int Wednesday_abbr = 2131951742;
    
        /**
         * Yes (2131951743), delivery_checkout_set_pass_code_reminder_yes (2131952445) and
         * payment_checkout_set_pass_code_reminder_yes (2131954113) are three distinct ints.
         */
        public static final int Yes = 2131951743;
    
        /**
         * You_can_sign_out_to_set_a_nw_passcode (2131951744) and
         * alvidex_You_can_sign_out_to_set_a_nw_passcode_s2_0 (2131952181) share a long stem but
         * are 437 apart. They are two resources and may hold different text.
         */
        public static final int You_can_sign_out_to_set_a_nw_passcode = 2131951744;
    
        /**
         * The 27 abc_ fields run without a gap from 2131951747 to 2131951773, ending one below
         * account at 2131951774.
         */
        public static final int abc_action_bar_home_description = 2131951747;
    
        public static final int abc_action_bar_up_description = 2131951748;
    
        public static final int abc_action_menu_overflow_description = 2131951749;
    
        public static final int abc_action_mode_done = 2131951750;
    
        public static final int abc_activity_chooser_view_see_all = 2131951751;
    
        public static final int abc_activitychooserview_choose_application = 2131951752;
    
        public static final int abc_capital_off = 2131951753;
    
        public static final int abc_capital_on = 2131951754;
    
        /**
         * The nine abc_menu_*_shortcut_label fields hold 2131951755 to 2131951763 in the order
         * alt, ctrl, delete, enter, function, meta, shift, space, sym. That order is alphabetical,
         * not keyboard order, so a modifier key must be matched to its field by name.
         */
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
    
        /**
         * account is 2131951774, and the next field, action_settings, is 2131952007, 233 higher.
         * Neighbouring fields can be far apart in value, so a range test such as id >= account &&
         * id <= action_settings admits numbers that no field here holds.
         */
        public static final int account = 2131951774;

    
        public static final int action_settings = 2131952007;
    
        /**
         * activity_empty_title (2131952008), drarovan_empty_state_title (2131953893) and
         * drarovan_menu_empty_title (2131953899) are three separate empty-screen headings.
         */
        public static final int activity_empty_title = 2131952008;

    
        /**
         * add_address (2131952012), add_address_limit (2131952013) and add_new_address
         * (2131952015) are close in value but do not form an unbroken run, because no field in
         * this class holds 2131952014.
         */
        public static final int add_address = 2131952012;
    
        public static final int add_address_limit = 2131952013;

    
        public static final int add_new_address = 2131952015;
    
        /**
         * add_to_cart_directly (2131952016), add_to_cart_update (2131952017), add_to_combo_cart
         * (2131952018), combo_add_to_cart_button (2131952284) and drarovan_add_to_cart
         * (2131953857) are five separate add-to-cart texts.
         */
        public static final int add_to_cart_directly = 2131952016;
    
        public static final int add_to_cart_update = 2131952017;
    
        public static final int add_to_combo_cart = 2131952018;
    
        /**
         * The fifteen address_ fields run without a gap, from address at 2131952019 to
         * address_type_primary at 2131952033.
         */
        public static final int address = 2131952019;
    
        public static final int address_complete_hint_text = 2131952020;
    
        public static final int address_confirm_hint_text = 2131952021;
    
        public static final int address_list_empty_hint = 2131952022;
    
        public static final int address_network_error = 2131952023;
    
        /**
         * address_no_support_delivery (2131952024) and address_not_support_delivery (2131952025)
         * differ by one letter in the name and by one in value, but they are two resources. The
         * _dialog_button and _dialog_content fields follow at 2131952026 and 2131952027.
         */
        public static final int address_no_support_delivery = 2131952024;
    
        public static final int address_not_support_delivery = 2131952025;
    
        public static final int address_not_support_delivery_dialog_button = 2131952026;
    
        public static final int address_not_support_delivery_dialog_content = 2131952027;
    
        public static final int address_tag = 2131952028;
    
        public static final int address_try_again = 2131952029;
    
        /**
         * address_type_home, _office and _other (2131952030 to 2131952032) have twins in
         * delivery_address_type_home, _office and _other (2131952367 to 2131952369), 337 higher in
         * each pair. address_type_primary (2131952033) has no delivery_ twin.
         */
        public static final int address_type_home = 2131952030;
    
        public static final int address_type_office = 2131952031;
    
        public static final int address_type_other = 2131952032;
    
        public static final int address_type_primary = 2131952033;

    
        public static final int am = 2131952076;
    
        public static final int and = 2131952077;
    
        public static final int androidx_startup = 2131952078;
    
        /**
         * app_name (2131952079) and dk_app_name (2131952672) are separate entries; changing the
         * text of one leaves the other untouched.
         */
        public static final int app_name = 2131952079;
    
        /**
         * appbar_scrolling_view_behavior (2131952080), bottom_sheet_behavior (2131952177),
         * fab_transformation_scrim_behavior (2131953385), fab_transformation_sheet_behavior
         * (2131953386) and hide_bottom_view_on_scroll_behavior (2131953523) share the _behavior
         * suffix but are spread across the table.
         */
        public static final int appbar_scrolling_view_behavior = 2131952080;

    
        /**
         * as_s4_0 (2131952094) and as_s5_0 (2131952095) share a name shape with the d_s, dc_s,
         * dsp_s and sd_s fields below. The digits in these names do not track their values:
         * dsp_s1_0 through dsp_s6_0 hold 2131952970 to 2131952975, while sd_s1_0 holds 2131954766.
         */
        public static final int as_s4_0 = 2131952094;
    
        public static final int as_s5_0 = 2131952095;

    
        public static final int ato_cusd_id = 2131952106;

    
        /**
         * base_star (2131952110), bonus_star (2131952176), earned_star_description (2131953291)
         * and total_star (2131955172) are four star-related entries far apart in value.
         */
        public static final int base_star = 2131952110;
    
        /**
         * The 37 baseui_ fields run without a gap, from baseui_clip_cancel at 2131952111 to
         * baseui_share_dialog_title at 2131952147.
         */
        public static final int baseui_clip_cancel = 2131952111;
    
        public static final int baseui_clip_finish = 2131952112;
    
        /**
         * The baseui_date_picker_ fields run from 2131952113 to 2131952119 in the order
         * date_format, day_format, divide_text, end_date, month_format, start_date, year_format.
         * Start and end are therefore not neighbours: end_date is 2131952116 and start_date is
         * 2131952118.
         */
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
    
        /**
         * baseui_menu_home, _mine, _order, _qrcode and _obletor hold 2131952127 to 2131952131. A
         * tab position must be mapped to these by an explicit table, because nothing ties a
         * position to a value.
         */
        public static final int baseui_menu_home = 2131952127;
    
        public static final int baseui_menu_mine = 2131952128;
    
        public static final int baseui_menu_order = 2131952129;
    
        public static final int baseui_menu_qrcode = 2131952130;
    
        public static final int baseui_menu_obletor = 2131952131;
    
        public static final int baseui_multiline_input_hint = 2131952132;
    
        public static final int baseui_no_more_data = 2131952133;
    
        public static final int baseui_notification_bubble_enable = 2131952134;
    
        public static final int baseui_perform_redeem = 2131952135;
    
        /**
         * baseui_picker_dialog_cancel, _reset and _sure hold 2131952136 to 2131952138. They are
         * separate from sure_button (2131955123) and from Cancel.
         */
        public static final int baseui_picker_dialog_cancel = 2131952136;
    
        public static final int baseui_picker_dialog_reset = 2131952137;
    
        public static final int baseui_picker_dialog_sure = 2131952138;
    
        public static final int baseui_product_unavailable = 2131952139;
    
        /**
         * baseui_pull_refresh (2131952140), baseui_ready_refresh (2131952141) and
         * baseui_refreshing (2131952143) sit around baseui_receipt_totalno (2131952142). The
         * dk_header_ set (completed, pull, pull_over, refreshing, reset) is a separate group at
         * 2131952742 to 2131952746.
         */
        public static final int baseui_pull_refresh = 2131952140;
    
        public static final int baseui_ready_refresh = 2131952141;
    
        public static final int baseui_receipt_totalno = 2131952142;
    
        public static final int baseui_refreshing = 2131952143;
    
        /**
         * baseui_resend_pin_code (2131952144) and baseui_resend_pin_count (2131952145) are
         * adjacent. alvidex_mfa_lowrisk_fragment_button_resend (2131952209) and its _countdown
         * partner (2131952210) form a second, separate pair.
         */
        public static final int baseui_resend_pin_code = 2131952144;
    
        public static final int baseui_resend_pin_count = 2131952145;
    
        public static final int baseui_security_code_6_digits = 2131952146;
    
        public static final int baseui_share_dialog_title = 2131952147;

    
        /**
         * bind_mobile_dialog_body, bind_mobile_number and bind_mobile_number_finished run from
         * 2131952163 to 2131952165.
         */
        public static final int bind_mobile_dialog_body = 2131952163;
    
        public static final int bind_mobile_number = 2131952164;
    
        public static final int bind_mobile_number_finished = 2131952165;
    
        public static final int bind_wechat_error = 2131952166;

    
        /**
         * birthday (2131952170) and birthday_profile (2131952172) are two apart and name different
         * entries.
         */
        public static final int birthday = 2131952170;

    
        public static final int birthday_profile = 2131952172;

    
        public static final int bonus_star = 2131952176;
    
        public static final int bottom_sheet_behavior = 2131952177;
    
        /**
         * bundle_fail (2131952178) and bundle_gift_card (2131952179) sit just before the alvidex_
         * block, which starts two higher at 2131952181.
         */
        public static final int bundle_fail = 2131952178;
    
        public static final int bundle_gift_card = 2131952179;

    
        /**
         * The 43 alvidex_ fields run without a gap from 2131952181 to 2131952223, ending just
         * below calendar_permission_content at 2131952225.
         */
        public static final int alvidex_You_can_sign_out_to_set_a_nw_passcode_s2_0 = 2131952181;
    
        public static final int alvidex_amap = 2131952182;
    
        public static final int alvidex_amap_install = 2131952183;
    
        public static final int alvidex_baidu_map = 2131952184;
    
        public static final int alvidex_baidu_map_install = 2131952185;
    
        /**
         * The alvidex_channel_ fields pair a _title with a _description for bind_card, e_commerce,
         * mod, mop and store, plus a lone dialog_title at 2131952188. For e_commerce, mod, mop and
         * store the description is numbered first. bind_card is the reverse: its title
         * (2131952186) precedes its title_description (2131952187).
         */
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
    
        /**
         * alvidex_delivery_pass_code_two_not_same (2131952197) matches the delivery_pass_code_
         * texts only by name. It lies 401 below delivery_pass_code_change_fail (2131952598).
         */
        public static final int alvidex_delivery_pass_code_two_not_same = 2131952197;
    
        public static final int alvidex_email_not_set_when_update_phone = 2131952198;
    
        /**
         * alvidex_emailerror1 (2131952199) and emailerror5 (2131953302) are the two email error
         * fields. Their digits are part of the names, and emailerror5 is not four past emailerror1
         * in value.
         */
        public static final int alvidex_emailerror1 = 2131952199;
    
        public static final int alvidex_enable_now = 2131952200;
    
        public static final int alvidex_later = 2131952201;
    
        public static final int alvidex_location_permission_off_description = 2131952202;
    
        public static final int alvidex_location_permission_off_title = 2131952203;
    
        public static final int alvidex_map_cancel = 2131952204;
    
        public static final int alvidex_map_select_title = 2131952205;
    
        /**
         * The alvidex_mfa_ fields form a highrisk set of three (button_ok, message, title, at
         * 2131952206 to 2131952208) and a lowrisk set of six (2131952209 to 2131952214). Each
         * dialog must name its own set; the two titles are 2131952208 and 2131952213.
         */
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
    
        /**
         * alvidex_permission_off_maybe_later (2131952216) and alvidex_permission_off_turn_on
         * (2131952217) have near-twins in permission_off_maybe_later_new (2131954149) and
         * permission_off_turn_on_new (2131954150). The _new pair is a different set of resources.
         */
        public static final int alvidex_permission_off_maybe_later = 2131952216;
    
        public static final int alvidex_permission_off_turn_on = 2131952217;
    
        public static final int alvidex_plz_select_purchase_amount = 2131952218;
    
        public static final int alvidex_revamp_expires = 2131952219;
    
        public static final int alvidex_sign_out_confirm_text = 2131952220;
    
        public static final int alvidex_tencent_map = 2131952221;
    
        public static final int alvidex_tencent_map_install = 2131952222;
    
        public static final int alvidex_video_duration = 2131952223;

    
        /**
         * calendar_permission_content (2131952225), camera_permission_content (2131952226),
         * location_permission_content (2131953747), phone_permission_content (2131954155) and
         * storage_permission_content (2131955094) share a suffix, but only the first two are
         * adjacent. A table from permission to text must list each field.
         */
        public static final int calendar_permission_content = 2131952225;
    
        public static final int camera_permission_content = 2131952226;

    
        /**
         * The cancelled_sharing_on_, completed_sharing_on_ and failed_sharing_on_ triples sit at
         * 2131952228 to 2131952230, 2131952306 to 2131952308, and 2131953387 to 2131953389. The
         * three targets appear in the same order in each triple, but the triples' starting numbers
         * differ by 78 and by 1081.
         */
        public static final int cancelled_sharing_on_wechat = 2131952228;
    
        public static final int cancelled_sharing_on_wechat_moments = 2131952229;
    
        public static final int cancelled_sharing_on_weibo = 2131952230;
    
        public static final int cancle_button = 2131952231;

    
        public static final int card_number = 2131952233;

    
        /**
         * The eighteen card_transaction fields run without a gap, from card_transaction at
         * 2131952235 to card_transaction_type_reload_store at 2131952252.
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
    
        /**
         * The six card_transaction_type_ fields (normal, preload, purchase_app, purchase_store,
         * reload_app, reload_store) hold 2131952247 to 2131952252. Their order is alphabetical, so
         * a transaction type from elsewhere must be mapped to them by name.
         */
        public static final int card_transaction_type_normal = 2131952247;
    
        public static final int card_transaction_type_preload = 2131952248;
    
        public static final int card_transaction_type_purchase_app = 2131952249;
    
        public static final int card_transaction_type_purchase_store = 2131952250;
    
        public static final int card_transaction_type_reload_app = 2131952251;
    
        public static final int card_transaction_type_reload_store = 2131952252;

    
        /**
         * cart_price (2131952253), cart_srkit_price (2131952254) and cart_update_price
         * (2131952255) are consecutive. delivery_cart_price (2131952415) and
         * delivery_cart_price_discount (2131952416) are a separate pair, 162 higher.
         */
        public static final int cart_price = 2131952253;
    
        public static final int cart_srkit_price = 2131952254;
    
        public static final int cart_update_price = 2131952255;

    
        /**
         * character_counter_content_description, character_counter_overflowed_content_description
         * and character_counter_pattern hold 2131952262 to 2131952264.
         */
        public static final int character_counter_content_description = 2131952262;
    
        public static final int character_counter_overflowed_content_description = 2131952263;
    
        public static final int character_counter_pattern = 2131952264;

    
        public static final int checkout_browse_cards = 2131952267;
    
        /**
         * chinese_day (2131952268), chinese_month (2131952269) and chinese_year (2131952270) run
         * day, month, year. The baseui_date_picker_ formats are spaced differently: day at
         * 2131952114, month at 2131952117 and year at 2131952119.
         */
        public static final int chinese_day = 2131952268;
    
        public static final int chinese_month = 2131952269;
    
        public static final int chinese_year = 2131952270;
    
        public static final int chip_text = 2131952271;

    
        public static final int choose_payment = 2131952273;
    
        /**
         * city (2131952277), select_city (2131954775) and service_search_city (2131954912) are
         * three distinct city texts.
         */
        public static final int city = 2131952277;
    
        public static final int city_beijing = 2131952278;
    
        public static final int clear_text_end_icon_content_description = 2131952279;

    
        public static final int cny_announcement = 2131952281;
    
        public static final int cny_announcement_tip = 2131952282;
    
        public static final int collapsing_app_bar_delete = 2131952283;
    
        /**
         * The fifteen combo_ fields run without a gap, from combo_add_to_cart_button at 2131952284
         * to combo_update_to_cart_button at 2131952298.
         */
        public static final int combo_add_to_cart_button = 2131952284;
    
        public static final int combo_add_to_cart_by_discount_price_button = 2131952285;
    
        public static final int combo_add_to_cart_by_original_price_button = 2131952286;
    
        public static final int combo_checkout_item_add = 2131952287;
    
        public static final int combo_checkout_item_add_content = 2131952288;
    
        public static final int combo_checkout_item_add_edit = 2131952289;
    
        public static final int combo_checkout_item_remove_content = 2131952290;
    
        public static final int combo_discount = 2131952291;
    
        public static final int combo_item_add_title = 2131952292;
    
        public static final int combo_item_remove_title = 2131952293;
    
        public static final int combo_more_item_error = 2131952294;
    
        public static final int combo_optional_confirm_add = 2131952295;
    
        public static final int combo_reach_the_upper_limit = 2131952296;
    
        public static final int combo_temp_shopping_cart_title = 2131952297;
    
        public static final int combo_update_to_cart_button = 2131952298;
    
        public static final int comma = 2131952299;
    
        /**
         * common_confirm (2131952300), common_got_it (2131952301) and common_ok (2131952302) are
         * consecutive, and complete (2131952303) follows as an unrelated entry.
         */
        public static final int common_confirm = 2131952300;
    
        public static final int common_got_it = 2131952301;
    
        public static final int common_ok = 2131952302;
    
        /**
         * complete_address (2131952304) and complete_address_title (2131952305) are a pair
         * distinct from address_complete_hint_text (2131952020); the word order in the names
         * differs, and so do the resources.
         */
        public static final int complete = 2131952303;
    
        public static final int complete_address = 2131952304;
    
        public static final int complete_address_title = 2131952305;
    
        public static final int completed_sharing_on_wechat = 2131952306;
    
        public static final int completed_sharing_on_wechat_moments = 2131952307;
    
        public static final int completed_sharing_on_weibo = 2131952308;
    
        public static final int confirm_ok = 2131952313;

    
        /**
         * consumer_records (2131952315) and total_all_consumer (2131955170) share a word but not a
         * neighbourhood; they are 2855 apart.
         */
        public static final int consumer_records = 2131952315;

    
        public static final int copied = 2131952319;
    
        public static final int copied_to_clipboard = 2131952320;
    
        public static final int copy = 2131952321;
    
        /**
         * count_over_flow_hint (2131952322) and baseui_input_over_limit (2131952123) are separate
         * overflow messages.
         */
        public static final int count_over_flow_hint = 2131952322;

    
        /**
         * create_account (2131952324), create_account_3pp (2131952325) and create_password
         * (2131952326) are consecutive. The 3pp is part of an identifier, not a number the code
         * uses.
         */
        public static final int create_account = 2131952324;
    
        public static final int create_account_3pp = 2131952325;
    
        public static final int create_password = 2131952326;

    
        /**
         * customer_service_center (2131952330) and customer_service_phone (2131952331) are
         * adjacent and distinct, and trans_call_ccc (2131955173) is another separate entry.
         */
        public static final int customer_service_center = 2131952330;
    
        public static final int customer_service_phone = 2131952331;
    
        public static final int d_s4_0 = 2131952332;
    
        public static final int d_s8_0 = 2131952333;
    
        public static final int d_s9_0 = 2131952334;

    
        public static final int dc_s1_0 = 2131952338;
    
        public static final int dc_s2_0 = 2131952339;
    
        public static final int default_icon = 2131952340;
    
        /**
         * define_AndroidIconics (2131952341), define_MaterialDesignIconicIcons (2131952342) and
         * define_roundedimageview (2131952344) share their suffixes with the library_ sets further
         * down. define_font_materialdesigniconic sits between them at 2131952343.
         */
        public static final int define_AndroidIconics = 2131952341;
    
        public static final int define_MaterialDesignIconicIcons = 2131952342;
    
        public static final int define_font_materialdesigniconic = 2131952343;
    
        public static final int define_roundedimageview = 2131952344;

    
        public static final int delivery_address_edit_choose_payment = 2131952364;
    
        /**
         * delivery_address_name_invalid (2131952365) and name_validation_error (2131954040) both
         * concern names but are separate entries.
         */
        public static final int delivery_address_name_invalid = 2131952365;
    
        public static final int delivery_address_type_home = 2131952367;
    
        public static final int delivery_address_type_office = 2131952368;
    
        public static final int delivery_address_type_other = 2131952369;

    
        /**
         * The thirteen delivery_cancel_reason_ fields run without a gap from 2131952377 to
         * 2131952389. A reason code from elsewhere must be mapped by name. The names spell the
         * word three ways: cancelled, canceled and cancellation.
         */
        public static final int delivery_cancel_reason_app_cancelled = 2131952377;
    
        public static final int delivery_cancel_reason_backend_canceled = 2131952378;
    
        public static final int delivery_cancel_reason_backend_cancellation = 2131952379;
    
        public static final int delivery_cancel_reason_cant_reach_customer = 2131952380;
    
        public static final int delivery_cancel_reason_ccc_canceled = 2131952381;
    
        public static final int delivery_cancel_reason_delivery_canceled = 2131952382;
    
        public static final int delivery_cancel_reason_fraud_canceled = 2131952383;
    
        public static final int delivery_cancel_reason_fraud_canceled_tip = 2131952384;
    
        public static final int delivery_cancel_reason_no_cancel = 2131952385;
    
        public static final int delivery_cancel_reason_no_delivery_guy = 2131952386;
    
        public static final int delivery_cancel_reason_out_of_stock = 2131952387;
    
        public static final int delivery_cancel_reason_store_busy = 2131952388;
    
        public static final int delivery_cancel_reason_store_closed = 2131952389;
    
        /**
         * delivery_canceled_1 (2131952390), delivery_order_cancelled (2131952577) and
         * delivery_order_status_cancelled (2131952585) spell the word two ways, so a search for
         * one spelling misses the other.
         */
        public static final int delivery_canceled_1 = 2131952390;
    
        /**
         * Each delivery_cancelled_case_ pair numbers _content one below _title:
         * can_not_reach_customer at 2131952391/2131952392, then no_delivery_guy at
         * 2131952393/2131952394. out_of_stock, store_busy and store_closed follow in the same way,
         * up to 2131952400.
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

    
        public static final int delivery_cart_item_unavailable_title = 2131952410;

    
        public static final int delivery_cart_price = 2131952415;
    
        public static final int delivery_cart_price_discount = 2131952416;

    
        /**
         * delivery_checkout_reload_svc (2131952439) starts the delivery_checkout_ run, which ends
         * at delivery_checkout_submit (2131952446). delivery_confirm_submit (2131952451) is a
         * different submit text.
         */
        public static final int delivery_checkout_reload_svc = 2131952439;
    
        public static final int delivery_checkout_set_card_frozen_dialog_content = 2131952440;
    
        public static final int delivery_checkout_set_card_frozen_dialog_title = 2131952441;
    
        /**
         * The delivery_checkout_ and payment_checkout_ reminder sets each hold content, not_now,
         * title and yes, in that order. The first set is at 2131952442 to 2131952445 and the
         * second at 2131954110 to 2131954113. A shared dialog helper must be given all four fields
         * from one set; mixing sets shows texts from both.
         */
        public static final int delivery_checkout_set_pass_code_reminder_content = 2131952442;
    
        public static final int delivery_checkout_set_pass_code_reminder_not_now = 2131952443;
    
        public static final int delivery_checkout_set_pass_code_reminder_title = 2131952444;
    
        public static final int delivery_checkout_set_pass_code_reminder_yes = 2131952445;
    
        public static final int delivery_checkout_submit = 2131952446;
    
        /**
         * delivery_code_1005 (2131952447), pickup_code_1004 (2131954191),
         * err_msr_reset_password_3014 (2131953312), error_3011 (2131953323) and error_83000
         * (2131953325) carry digits in their names. Those digits are not their values, so an error
         * code maps to one of these fields only through an explicit mapping, never by arithmetic.
         */
        public static final int delivery_code_1005 = 2131952447;

    
        public static final int delivery_confirm_submit = 2131952451;

    
        /**
         * delivery_delivered_1 and delivery_delivered_2 (2131952454, 2131952455) form one of
         * several adjacent _1/_2 pairs. The others are delivery_order_accepted_,
         * delivery_pickup_completed_on_road_, delivery_rider_arrive_in_store_ and
         * delivery_rider_on_the_way_, and in each _2 is one above _1.
         */
        public static final int delivery_delivered_1 = 2131952454;
    
        public static final int delivery_delivered_2 = 2131952455;

    
        /**
         * delivery_history_bubble_please_select, _bubble_waiting_for, _in_progress,
         * _item_completed and _menu hold 2131952529 to 2131952533.
         * delivery_order_cancel_at_history_waiting_for (2131952575) is a separate waiting text.
         */
        public static final int delivery_history_bubble_please_select = 2131952529;
    
        public static final int delivery_history_bubble_waiting_for = 2131952530;
    
        public static final int delivery_history_in_progress = 2131952531;
    
        public static final int delivery_history_item_completed = 2131952532;
    
        public static final int delivery_history_menu = 2131952533;

    
        /**
         * delivery_mbp_history_on_time (2131952551) and the three _over_time_ fields (2131952552
         * to 2131952554) form one consecutive run of four.
         */
        public static final int delivery_mbp_history_on_time = 2131952551;
    
        public static final int delivery_mbp_history_over_time_1 = 2131952552;
    
        public static final int delivery_mbp_history_over_time_2 = 2131952553;
    
        public static final int delivery_mbp_history_over_time_3 = 2131952554;

    
        public static final int delivery_menu_title_delivery = 2131952564;
    
        public static final int delivery_need_agree_first = 2131952565;

    
        public static final int delivery_order_accepted_1 = 2131952573;
    
        public static final int delivery_order_accepted_2 = 2131952574;
    
        public static final int delivery_order_cancel_at_history_waiting_for = 2131952575;
    
        public static final int delivery_order_cancel_at_history_your_order = 2131952576;
    
        public static final int delivery_order_cancelled = 2131952577;

    
        public static final int delivery_order_no_order_error = 2131952579;
    
        /**
         * delivery_order_pay_subtotal (2131952580) and delivery_order_pay_total (2131952581) are
         * adjacent. drarovan_order_subtotal (2131953911), receipt_total (2131954438) and
         * total_price_amount (2131955171) are further totals with their own numbers.
         */
        public static final int delivery_order_pay_subtotal = 2131952580;
    
        public static final int delivery_order_pay_total = 2131952581;
    
        /**
         * delivery_order_payment_check_fail (2131952582) and delivery_order_payment_check_timeout
         * (2131952583) are separate entries, so a caller that tells a timeout from a failure can
         * show different text for each.
         */
        public static final int delivery_order_payment_check_fail = 2131952582;
    
        public static final int delivery_order_payment_check_timeout = 2131952583;

    
        public static final int delivery_order_status_cancelled = 2131952585;

    
        public static final int delivery_order_status_detail_no_information = 2131952589;

    
        /**
         * delivery_out_of_shelf_this_item (2131952595) and delivery_out_of_stock_this_item
         * (2131952596) are adjacent but distinct. drarovan_out_of_shelf_error (2131953918) and
         * drarovan_out_of_stock_error (2131953919) are a second pair with the same split.
         */
        public static final int delivery_out_of_shelf_got_it = 2131952594;
    
        public static final int delivery_out_of_shelf_this_item = 2131952595;
    
        public static final int delivery_out_of_stock_this_item = 2131952596;

    
        /**
         * The delivery_pass_code_ fields run from 2131952598 to 2131952603: change_fail,
         * close_fail, remaining_time, reset_fail, set_fail, set_used_lately. remaining_time sits
         * among the failures, so walking this range does not yield failure texts alone.
         */
        public static final int delivery_pass_code_change_fail = 2131952598;
    
        public static final int delivery_pass_code_close_fail = 2131952599;
    
        /**
         * delivery_pass_code_remaining_time (2131952600), delivery_remaining_time (2131952624) and
         * time_remaining (2131955167) are three separate remaining-time texts.
         */
        public static final int delivery_pass_code_remaining_time = 2131952600;
    
        public static final int delivery_pass_code_reset_fail = 2131952601;
    
        public static final int delivery_pass_code_set_fail = 2131952602;
    
        public static final int delivery_pass_code_set_used_lately = 2131952603;
    
        public static final int delivery_pay_fail = 2131952604;

    
        public static final int delivery_pickup_completed_on_road_1 = 2131952607;
    
        public static final int delivery_pickup_completed_on_road_2 = 2131952608;

    
        public static final int delivery_product_recommendation_added = 2131952613;

    
        /**
         * The delivery_rating_ levels are not in score order: awesome is 2131952614, just_ok
         * 2131952617 and not_good 2131952619, with how_was, maybe_later, rate, tell_us and
         * your_order mixed in. A rating must be mapped to its field explicitly; comparing IDs does
         * not compare ratings.
         */
        public static final int delivery_rating_awesome = 2131952614;
    
        public static final int delivery_rating_how_was = 2131952615;

    
        public static final int delivery_rating_just_ok = 2131952617;
    
        public static final int delivery_rating_maybe_later = 2131952618;
    
        public static final int delivery_rating_not_good = 2131952619;
    
        public static final int delivery_rating_rate = 2131952620;
    
        public static final int delivery_rating_tell_us = 2131952621;
    
        public static final int delivery_rating_your_order = 2131952622;

    
        public static final int delivery_remaining_time = 2131952624;

    
        public static final int delivery_rider_arrive_in_store_1 = 2131952627;
    
        public static final int delivery_rider_arrive_in_store_2 = 2131952628;
    
        public static final int delivery_rider_on_the_way_1 = 2131952629;
    
        public static final int delivery_rider_on_the_way_2 = 2131952630;

    
        public static final int delivery_stars_got_it = 2131952641;
    
        /**
         * delivery_state_out_of_range_im_sorry and _we_are (2131952642, 2131952643) have twins in
         * delivery_variants_out_of_range_im_sorry (2131952663) and _we_are (2131952665). The
         * variants set also holds change_address (2131952662) and maybe_later (2131952664), so the
         * two sets differ in shape.
         */
        public static final int delivery_state_out_of_range_im_sorry = 2131952642;
    
        public static final int delivery_state_out_of_range_we_are = 2131952643;
    
        /**
         * delivery_state_sign_out_cant_get (2131952644) and delivery_state_sign_out_let_us
         * (2131952645) are adjacent and follow the out_of_range pair directly.
         */
        public static final int delivery_state_sign_out_cant_get = 2131952644;
    
        public static final int delivery_state_sign_out_let_us = 2131952645;

    
        public static final int delivery_terms = 2131952652;

    
        /**
         * delivery_unknown (2131952657), exo_track_unknown (2131953380), payment_method_unknown
         * (2131954123) and svc_transaction_status_unknown (2131955143) are four separate entries
         * that share the word unknown.
         */
        public static final int delivery_unknown = 2131952657;
    
        public static final int delivery_variants_max_number_items_got_it = 2131952658;
    
        public static final int delivery_variants_menu_not_available_please_edit = 2131952659;
    
        public static final int delivery_variants_menu_not_available_your_menu = 2131952660;
    
        public static final int delivery_variants_multiple_items_not_available_edit_order = 2131952661;
    
        public static final int delivery_variants_out_of_range_change_address = 2131952662;
    
        public static final int delivery_variants_out_of_range_im_sorry = 2131952663;
    
        public static final int delivery_variants_out_of_range_maybe_later = 2131952664;
    
        public static final int delivery_variants_out_of_range_we_are = 2131952665;

    
        /**
         * district (2131952668), select_district (2131954777) and select_district_or_county
         * (2131954778) are distinct. district sits one below the start of the dk_ run.
         */
        public static final int district = 2131952668;
    
        /**
         * The dk_ fields begin here at 2131952669 and end with dk_web_door_hint at 2131952968. The
         * run has a break: dk_kit_gps_mock_manual is 2131952801 and dk_kit_gps_mock_route is
         * 2131952803, and no field holds 2131952802.
         */
        public static final int dk_align_info_include_status_bar = 2131952669;
    
        public static final int dk_align_info_text = 2131952670;
    
        public static final int dk_app_data_clean = 2131952671;
    
        public static final int dk_app_name = 2131952672;
    
        public static final int dk_back = 2131952673;
    
        public static final int dk_block_class_has_blocked = 2131952674;
    
        public static final int dk_block_notification_message = 2131952675;
    
        /**
         * dk_brvah_load_complete, _load_end, _load_failed and _loading hold 2131952676 to
         * 2131952679. The x_recycler_ fields at the end of the class are a second, separate set of
         * load texts.
         */
        public static final int dk_brvah_load_complete = 2131952676;
    
        public static final int dk_brvah_load_end = 2131952677;
    
        public static final int dk_brvah_load_failed = 2131952678;
    
        public static final int dk_brvah_loading = 2131952679;
    
        public static final int dk_cancel = 2131952680;
    
        /**
         * The eleven dk_category_ fields, biz through weex, hold 2131952681 to 2131952691 in
         * alphabetical order. The order in which categories appear on screen must come from the
         * code that lists them, not from these numbers.
         */
        public static final int dk_category_biz = 2131952681;
    
        public static final int dk_category_comms = 2131952682;
    
        public static final int dk_category_exit = 2131952683;
    
        public static final int dk_category_large_image = 2131952684;
    
        public static final int dk_category_lbs = 2131952685;
    
        public static final int dk_category_mode = 2131952686;
    
        public static final int dk_category_performance = 2131952687;
    
        public static final int dk_category_platform = 2131952688;
    
        public static final int dk_category_ui = 2131952689;
    
        public static final int dk_category_version = 2131952690;
    
        public static final int dk_category_weex = 2131952691;
    
        public static final int dk_complete = 2131952692;
    
        public static final int dk_confirm = 2131952693;
    
        public static final int dk_cpu_detection_switch = 2131952694;
    
        public static final int dk_cpu_memory_remind_user = 2131952695;
    
        public static final int dk_cpu_title_cache_log = 2131952696;
    
        /**
         * The dk_crash_capture_ fields hold 2131952697 to 2131952703, and dk_crash_need_permission
         * (2131952704) follows them directly.
         */
        public static final int dk_crash_capture_clean_data = 2131952697;
    
        public static final int dk_crash_capture_look = 2131952698;
    
        public static final int dk_crash_capture_no_record = 2131952699;
    
        public static final int dk_crash_capture_screenshot = 2131952700;
    
        public static final int dk_crash_capture_summary_title = 2131952701;
    
        public static final int dk_crash_capture_switch = 2131952702;
    
        public static final int dk_crash_capture_tips = 2131952703;
    
        public static final int dk_crash_need_permission = 2131952704;
    
        public static final int dk_data_clean_toast = 2131952705;
    
        /**
         * The dk_data_mock_ fields run from 2131952706 to 2131952716. _switch_closed (2131952712)
         * and _switch_opened (2131952713) are adjacent, and a status display must pick one by
         * branching on the switch state.
         */
        public static final int dk_data_mock_bottom_table_mock = 2131952706;
    
        public static final int dk_data_mock_bottom_table_template = 2131952707;
    
        public static final int dk_data_mock_et_hint = 2131952708;
    
        public static final int dk_data_mock_group = 2131952709;
    
        public static final int dk_data_mock_plugin_toast = 2131952710;
    
        public static final int dk_data_mock_switch_all = 2131952711;
    
        public static final int dk_data_mock_switch_closed = 2131952712;
    
        public static final int dk_data_mock_switch_opened = 2131952713;
    
        public static final int dk_data_mock_switch_status = 2131952714;
    
        public static final int dk_data_mock_template_tip = 2131952715;
    
        public static final int dk_data_mock_template_upload = 2131952716;
    
        public static final int dk_db_tips_insert = 2131952717;
    
        public static final int dk_delete = 2131952718;
    
        public static final int dk_discard = 2131952719;
    
        public static final int dk_edit = 2131952720;
    
        public static final int dk_error_tips_permissions_less = 2131952721;
    
        public static final int dk_export = 2131952722;
    
        public static final int dk_fail = 2131952723;
    
        public static final int dk_file_manager_sd_permission_tip = 2131952724;
    
        public static final int dk_file_manager_tip_bottom = 2131952725;
    
        public static final int dk_file_manager_tip_top = 2131952726;
    
        public static final int dk_float_permission_toast = 2131952727;
    
        /**
         * dk_frameinfo_ holds ten fields, 2131952728 to 2131952737, from avg_value to upstream;
         * cpu, fps and ram sit at 2131952730, 2131952734 and 2131952736.
         */
        public static final int dk_frameinfo_avg_value = 2131952728;
    
        public static final int dk_frameinfo_big_img = 2131952729;
    
        public static final int dk_frameinfo_cpu = 2131952730;
    
        public static final int dk_frameinfo_custom = 2131952731;
    
        public static final int dk_frameinfo_detection_switch = 2131952732;
    
        public static final int dk_frameinfo_downstream = 2131952733;
    
        public static final int dk_frameinfo_fps = 2131952734;
    
        public static final int dk_frameinfo_leakcanary = 2131952735;
    
        public static final int dk_frameinfo_ram = 2131952736;
    
        public static final int dk_frameinfo_upstream = 2131952737;
    
        public static final int dk_gps_location_change_toast = 2131952738;
    
        public static final int dk_gpsmock_hint_longlat = 2131952739;
    
        public static final int dk_gpsmock_open = 2131952740;
    
        public static final int dk_gpsmock_tv_location = 2131952741;
    
        public static final int dk_header_completed = 2131952742;
    
        public static final int dk_header_pull = 2131952743;
    
        public static final int dk_header_pull_over = 2131952744;
    
        public static final int dk_header_refreshing = 2131952745;
    
        public static final int dk_header_reset = 2131952746;
    
        public static final int dk_health_back_top = 2131952747;
    
        public static final int dk_health_dialog_test_name = 2131952748;
    
        public static final int dk_health_dialog_test_name_hint = 2131952749;
    
        public static final int dk_health_dialog_test_person = 2131952750;
    
        public static final int dk_health_dialog_test_person_hint = 2131952751;
    
        public static final int dk_health_dialog_title = 2131952752;
    
        public static final int dk_health_funcation_running = 2131952753;
    
        public static final int dk_health_funcation_start = 2131952754;
    
        /**
         * dk_health_step1 to _step4 hold 2131952755 to 2131952758, and dk_health_title_step1 to
         * _title_step4 hold 2131952760 to 2131952763, so each title is five above its step.
         * dk_health_step_index (2131952759) sits between the two runs, and the pairing should
         * still be made by name.
         */
        public static final int dk_health_step1 = 2131952755;
    
        public static final int dk_health_step2 = 2131952756;
    
        public static final int dk_health_step3 = 2131952757;
    
        public static final int dk_health_step4 = 2131952758;
    
        public static final int dk_health_step_index = 2131952759;
    
        public static final int dk_health_title_step1 = 2131952760;
    
        public static final int dk_health_title_step2 = 2131952761;
    
        public static final int dk_health_title_step3 = 2131952762;
    
        public static final int dk_health_title_step4 = 2131952763;
    
        /**
         * The dk_health_upload_ fields droped, failed, message and successed hold 2131952764 to
         * 2131952767, and dk_health_upload_title follows at 2131952768.
         */
        public static final int dk_health_upload_droped = 2131952764;
    
        public static final int dk_health_upload_failed = 2131952765;
    
        public static final int dk_health_upload_message = 2131952766;
    
        public static final int dk_health_upload_successed = 2131952767;
    
        public static final int dk_health_upload_title = 2131952768;
    
        public static final int dk_hint = 2131952769;
    
        public static final int dk_item_block_goto_list = 2131952770;
    
        public static final int dk_item_block_mock = 2131952771;
    
        public static final int dk_item_block_switch = 2131952772;
    
        public static final int dk_item_cache_log = 2131952773;
    
        public static final int dk_item_time_counter_switch = 2131952774;
    
        public static final int dk_item_time_goto_list = 2131952775;
    
        public static final int dk_jsonViewer_icon_minus = 2131952776;
    
        public static final int dk_jsonViewer_icon_plus = 2131952777;
    
        public static final int dk_kit_align_ruler = 2131952778;
    
        public static final int dk_kit_block_monitor = 2131952779;
    
        public static final int dk_kit_block_monitor_detail = 2131952780;
    
        public static final int dk_kit_block_monitor_list = 2131952781;
    
        public static final int dk_kit_block_time_app_start_info = 2131952782;
    
        public static final int dk_kit_block_time_counter_list = 2131952783;
    
        public static final int dk_kit_cache_check_all = 2131952784;
    
        public static final int dk_kit_class_name = 2131952785;
    
        public static final int dk_kit_color_picker = 2131952786;
    
        public static final int dk_kit_comm_webview = 2131952787;
    
        public static final int dk_kit_crash = 2131952788;
    
        public static final int dk_kit_data_clean = 2131952789;
    
        public static final int dk_kit_db_debug = 2131952790;
    
        public static final int dk_kit_db_debug_desc = 2131952791;
    
        public static final int dk_kit_db_detail = 2131952792;
    
        public static final int dk_kit_demo = 2131952793;
    
        public static final int dk_kit_develop = 2131952794;
    
        public static final int dk_kit_exit = 2131952795;
    
        public static final int dk_kit_file_explorer = 2131952796;
    
        public static final int dk_kit_file_transfer = 2131952797;
    
        public static final int dk_kit_frame_info = 2131952798;
    
        public static final int dk_kit_frame_info_desc = 2131952799;
    
        public static final int dk_kit_gps_mock = 2131952800;
    
        public static final int dk_kit_gps_mock_manual = 2131952801;
    
        public static final int dk_kit_gps_mock_route = 2131952803;
    
        public static final int dk_kit_h5_help = 2131952804;
    
        public static final int dk_kit_health = 2131952805;
    
        public static final int dk_kit_layout_border = 2131952806;
    
        public static final int dk_kit_list = 2131952807;
    
        public static final int dk_kit_local_lang = 2131952808;
    
        public static final int dk_kit_log_info = 2131952809;
    
        public static final int dk_kit_log_min = 2131952810;
    
        public static final int dk_kit_method_cost = 2131952811;
    
        public static final int dk_kit_method_cost_desc = 2131952812;
    
        public static final int dk_kit_mock_template_preview = 2131952813;
    
        public static final int dk_kit_mode_desc = 2131952814;
    
        public static final int dk_kit_mode_rb_normal = 2131952815;
    
        public static final int dk_kit_mode_rb_system = 2131952816;
    
        public static final int dk_kit_net_monitor = 2131952817;
    
        public static final int dk_kit_net_monitor_white_host_edit_tip = 2131952818;
    
        public static final int dk_kit_net_monitor_white_host_edit_toast = 2131952819;
    
        public static final int dk_kit_net_monitor_white_host_tip = 2131952820;
    
        public static final int dk_kit_network_filter_hint = 2131952821;
    
        public static final int dk_kit_network_mock = 2131952822;
    
        public static final int dk_kit_network_monitor = 2131952823;
    
        public static final int dk_kit_network_monitor_detail = 2131952824;
    
        /**
         * dk_kit_network_time_format holds 2131952825. If its text carries format specifiers, only
         * getString(int, Object...) fills them.
         */
        public static final int dk_kit_network_time_format = 2131952825;
    
        public static final int dk_kit_path_name = 2131952826;
    
        public static final int dk_kit_pkg_name = 2131952827;
    
        public static final int dk_kit_service_running = 2131952828;
    
        public static final int dk_kit_setting = 2131952829;
    
        public static final int dk_kit_sysinfo = 2131952830;
    
        public static final int dk_kit_temporary_close = 2131952831;
    
        public static final int dk_kit_time_counter = 2131952832;
    
        public static final int dk_kit_top_activity = 2131952833;
    
        public static final int dk_kit_ui_monitor = 2131952834;
    
        public static final int dk_kit_ui_performance = 2131952835;
    
        public static final int dk_kit_version = 2131952836;
    
        public static final int dk_kit_view_check = 2131952837;
    
        public static final int dk_kit_weak_network = 2131952838;
    
        public static final int dk_kit_web_door = 2131952839;
    
        public static final int dk_large_picture_file_threshold = 2131952840;
    
        public static final int dk_large_picture_list = 2131952841;
    
        public static final int dk_large_picture_look = 2131952842;
    
        public static final int dk_large_picture_switch = 2131952843;
    
        public static final int dk_large_picture_threshold = 2131952844;
    
        public static final int dk_large_picture_threshold_desc = 2131952845;
    
        public static final int dk_layout_level = 2131952846;
    
        public static final int dk_log_btn_back_top = 2131952847;
    
        public static final int dk_log_btn_clean = 2131952848;
    
        public static final int dk_log_btn_export = 2131952849;
    
        public static final int dk_log_btn_to_bottom = 2131952850;
    
        /**
         * dk_log_info_debug (2131952851), _error (2131952853), _info (2131952854), _verbose
         * (2131952855) and _warn (2131952856) are in alphabetical order, with _edt_hint at
         * 2131952852 among them. android.util.Log ranks its levels from VERBOSE (2) up to ERROR
         * (6), so a priority must be mapped with a switch. For example, Log.ERROR (6) maps to
         * 2131952853, which is below Log.WARN's 2131952856.
         */
        public static final int dk_log_info_debug = 2131952851;
    
        public static final int dk_log_info_edt_hint = 2131952852;
    
        public static final int dk_log_info_error = 2131952853;
    
        public static final int dk_log_info_info = 2131952854;
    
        public static final int dk_log_info_verbose = 2131952855;
    
        public static final int dk_log_info_warn = 2131952856;
    
        public static final int dk_log_text_loading = 2131952857;
    
        public static final int dk_manager_kit_title = 2131952858;
    
        public static final int dk_max_draw_time = 2131952859;
    
        public static final int dk_max_level = 2131952860;
    
        public static final int dk_mock_search = 2131952861;
    
        public static final int dk_net_monitor_detection_switch = 2131952862;
    
        public static final int dk_net_monitor_list = 2131952863;
    
        public static final int dk_net_monitor_show_summary = 2131952864;
    
        public static final int dk_net_monitor_title_summary = 2131952865;
    
        /**
         * The nine dk_network_detail_title_ fields, body to url, hold 2131952866 to 2131952874.
         * The request_ and response_ entries interleave alphabetically, so request_time
         * (2131952869) and response_time (2131952872) are three apart.
         */
        public static final int dk_network_detail_title_body = 2131952866;
    
        public static final int dk_network_detail_title_request_body = 2131952867;
    
        public static final int dk_network_detail_title_request_header = 2131952868;
    
        public static final int dk_network_detail_title_request_time = 2131952869;
    
        public static final int dk_network_detail_title_response_body = 2131952870;
    
        public static final int dk_network_detail_title_response_header = 2131952871;
    
        public static final int dk_network_detail_title_response_time = 2131952872;
    
        public static final int dk_network_detail_title_size = 2131952873;
    
        public static final int dk_network_detail_title_url = 2131952874;
    
        /**
         * dk_network_get_method (2131952875), dk_network_method (2131952876) and
         * dk_network_post_method (2131952877) are separate. No other HTTP method has a field of
         * its own here.
         */
        public static final int dk_network_get_method = 2131952875;
    
        public static final int dk_network_method = 2131952876;
    
        public static final int dk_network_post_method = 2131952877;
    
        public static final int dk_network_request = 2131952878;
    
        public static final int dk_network_response = 2131952879;
    
        public static final int dk_network_summary_data_down = 2131952880;
    
        public static final int dk_network_summary_data_type = 2131952881;
    
        public static final int dk_network_summary_data_upload = 2131952882;
    
        public static final int dk_network_summary_http_method = 2131952883;
    
        public static final int dk_network_summary_total_number = 2131952884;
    
        public static final int dk_network_summary_total_number_time_tips = 2131952885;
    
        /**
         * dk_network_summary_total_time_day, _default, _hour, _minute and _second hold 2131952886
         * to 2131952890. The order follows the names, not the length of each unit. Choosing a unit
         * for a duration, for example 90 seconds shown in minutes, must name _minute (2131952889)
         * directly.
         */
        public static final int dk_network_summary_total_time_day = 2131952886;
    
        public static final int dk_network_summary_total_time_default = 2131952887;
    
        public static final int dk_network_summary_total_time_hour = 2131952888;
    
        public static final int dk_network_summary_total_time_minute = 2131952889;
    
        public static final int dk_network_summary_total_time_second = 2131952890;
    
        public static final int dk_platform_monitor_data_button = 2131952891;
    
        public static final int dk_platform_monitor_data_button_stop = 2131952892;
    
        public static final int dk_platform_monitor_page_data = 2131952893;
    
        public static final int dk_platform_monitor_view_stat_data = 2131952894;
    
        public static final int dk_platform_tip = 2131952895;
    
        public static final int dk_plugin_big_img_close_tip = 2131952896;
    
        public static final int dk_plugin_close_tip = 2131952897;
    
        public static final int dk_plugin_gps_close_tip = 2131952898;
    
        public static final int dk_plugin_method_close_tip = 2131952899;
    
        public static final int dk_plugin_method_strategy_tip = 2131952900;
    
        public static final int dk_plugin_network_close_tip = 2131952901;
    
        public static final int dk_post = 2131952902;
    
        public static final int dk_ram_detection_switch = 2131952903;
    
        public static final int dk_ram_detection_title = 2131952904;
    
        public static final int dk_reset = 2131952905;
    
        public static final int dk_save = 2131952906;
    
        public static final int dk_setting = 2131952907;
    
        public static final int dk_setting_kit_manager = 2131952908;
    
        public static final int dk_share = 2131952909;
    
        public static final int dk_submit = 2131952910;
    
        public static final int dk_success = 2131952911;
    
        public static final int dk_sysinfo_android_version = 2131952912;
    
        public static final int dk_sysinfo_app_info = 2131952913;
    
        public static final int dk_sysinfo_brand_and_model = 2131952914;
    
        public static final int dk_sysinfo_device_info = 2131952915;
    
        public static final int dk_sysinfo_display_inch = 2131952916;
    
        public static final int dk_sysinfo_display_size = 2131952917;
    
        public static final int dk_sysinfo_ext_storage_free = 2131952918;
    
        public static final int dk_sysinfo_package_min_sdk = 2131952919;
    
        public static final int dk_sysinfo_package_name = 2131952920;
    
        public static final int dk_sysinfo_package_target_sdk = 2131952921;
    
        public static final int dk_sysinfo_package_version_code = 2131952922;
    
        public static final int dk_sysinfo_package_version_name = 2131952923;
    
        /**
         * The eight dk_sysinfo_permission_ fields, camera to sdcard, hold 2131952924 to
         * 2131952931, with info_unreliable at 2131952927 among them.
         */
        public static final int dk_sysinfo_permission_camera = 2131952924;
    
        public static final int dk_sysinfo_permission_contact = 2131952925;
    
        public static final int dk_sysinfo_permission_info = 2131952926;
    
        public static final int dk_sysinfo_permission_info_unreliable = 2131952927;
    
        public static final int dk_sysinfo_permission_location = 2131952928;
    
        public static final int dk_sysinfo_permission_read_phone = 2131952929;
    
        public static final int dk_sysinfo_permission_record = 2131952930;
    
        public static final int dk_sysinfo_permission_sdcard = 2131952931;
    
        public static final int dk_sysinfo_rom_free = 2131952932;
    
        public static final int dk_third_library_info = 2131952933;
    
        public static final int dk_third_sort_name = 2131952934;
    
        public static final int dk_third_sort_size = 2131952935;
    
        public static final int dk_toolpanel_dialog_edit_tip = 2131952936;
    
        public static final int dk_toolpanel_dialog_reset_tip = 2131952937;
    
        public static final int dk_toolpanel_reset_complete = 2131952938;
    
        public static final int dk_toolpanel_save_complete = 2131952939;
    
        public static final int dk_tools_dbdebug = 2131952940;
    
        public static final int dk_total_draw_time = 2131952941;
    
        public static final int dk_view_check_info_activity = 2131952942;
    
        public static final int dk_view_check_info_class = 2131952943;
    
        public static final int dk_view_check_info_desc = 2131952944;
    
        public static final int dk_view_check_info_fragment = 2131952945;
    
        public static final int dk_view_check_info_id = 2131952946;
    
        public static final int dk_view_check_info_margin = 2131952947;
    
        public static final int dk_view_check_info_padding = 2131952948;
    
        public static final int dk_view_check_info_size = 2131952949;
    
        public static final int dk_view_check_info_text_color = 2131952950;
    
        public static final int dk_view_check_info_text_size = 2131952951;
    
        public static final int dk_view_id = 2131952952;
    
        public static final int dk_view_render_analysis = 2131952953;
    
        /**
         * dk_weak_network_ (2131952954 to 2131952961) and dk_weaknet_type_ (2131952962 to
         * 2131952965) are two sets with near-identical prefixes. off, speed and timeout appear in
         * both; for example, dk_weak_network_off is 2131952955 and dk_weaknet_type_off is
         * 2131952963.
         */
        public static final int dk_weak_network_limit_message = 2131952954;
    
        public static final int dk_weak_network_off = 2131952955;
    
        public static final int dk_weak_network_request_limit = 2131952956;
    
        public static final int dk_weak_network_response_limit = 2131952957;
    
        public static final int dk_weak_network_speed_limit = 2131952958;
    
        public static final int dk_weak_network_speed_unit = 2131952959;
    
        public static final int dk_weak_network_switch = 2131952960;
    
        public static final int dk_weak_network_timeout = 2131952961;
    
        public static final int dk_weaknet_type = 2131952962;
    
        public static final int dk_weaknet_type_off = 2131952963;
    
        public static final int dk_weaknet_type_speed = 2131952964;
    
        public static final int dk_weaknet_type_timeout = 2131952965;
    
        /**
         * dk_web_door_clear_history, dk_web_door_explore and dk_web_door_hint close the dk_ run at
         * 2131952966 to 2131952968.
         */
        public static final int dk_web_door_clear_history = 2131952966;
    
        public static final int dk_web_door_explore = 2131952967;
    
        public static final int dk_web_door_hint = 2131952968;
    
        /**
         * double_eleven_srkit_extra_name (2131952969) and srkit_terms_double_eleven (2131954968)
         * share words but are 1999 apart.
         */
        public static final int double_eleven_srkit_extra_name = 2131952969;
    
        public static final int dsp_s1_0 = 2131952970;
    
        public static final int dsp_s2_0 = 2131952971;
    
        public static final int dsp_s3_0 = 2131952972;
    
        public static final int dsp_s4_0 = 2131952973;
    
        public static final int dsp_s5_0 = 2131952974;
    
        public static final int dsp_s6_0 = 2131952975;

    
        /**
         * earned_star_description is 2131953291, which is 316 above dsp_s6_0 (2131952975) just
         * before it.
         */
        public static final int earned_star_description = 2131953291;

    
        /**
         * edit (2131953292), edit_address (2131953293), edit_address_title (2131953294) and
         * dk_edit (2131952720) are four entries. edit_address_title and complete_address_title
         * (2131952305) are separate headings.
         */
        public static final int edit = 2131953292;
    
        public static final int edit_address = 2131953293;
    
        public static final int edit_address_title = 2131953294;

    
        public static final int email = 2131953296;
    
        public static final int email_address = 2131953297;

    
        public static final int emailerror5 = 2131953302;

    
        /**
         * The thirteen err_ fields run from err_ams_detach_card_104 (2131953309) to
         * err_token_expired (2131953321). error (2131953322) and error_3011 (2131953323) follow
         * directly after them.
         */
        public static final int err_ams_detach_card_104 = 2131953309;
    
        public static final int err_gateway_status_400 = 2131953310;
    
        public static final int err_general = 2131953311;
    
        public static final int err_msr_reset_password_3014 = 2131953312;
    
        public static final int err_msr_reset_password_3017 = 2131953313;
    
        public static final int err_msr_wake_card_104 = 2131953314;
    
        public static final int err_msr_wake_card_113 = 2131953315;
    
        /**
         * err_network_unavailable (2131953316), its _detail partner (2131953317),
         * err_no_connection (2131953318), network_connect_in_error (2131954043) and
         * address_network_error (2131952023) are five separate network-failure entries.
         */
        public static final int err_network_unavailable = 2131953316;
    
        public static final int err_network_unavailable_detail = 2131953317;
    
        public static final int err_no_connection = 2131953318;
    
        public static final int err_server_problem = 2131953319;
    
        public static final int err_svc_unavailable = 2131953320;
    
        /**
         * err_token_expired (2131953321) and token_expired_dialog_content (2131955169) are
         * separate entries, 1848 apart.
         */
        public static final int err_token_expired = 2131953321;
    
        public static final int error = 2131953322;
    
        public static final int error_3011 = 2131953323;

    
        public static final int error_83000 = 2131953325;
    
        /**
         * error_icon_content_description (2131953326), icon_content_description (2131953638) and
         * item_view_role_description (2131953700) are separate entries whose names all end in
         * description.
         */
        public static final int error_icon_content_description = 2131953326;

    
        public static final int exit_on_next_tap = 2131953329;
    
        /**
         * The 51 exo_ fields run without a gap, from exo_controls_cc_disabled_description at
         * 2131953330 to exo_track_unknown at 2131953380.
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
    
        /**
         * exo_controls_pause_description (2131953340) sits one below exo_controls_play_description
         * (2131953341). A play/pause toggle must branch on player state to choose between them.
         */
        public static final int exo_controls_pause_description = 2131953340;
    
        public static final int exo_controls_play_description = 2131953341;
    
        public static final int exo_controls_playback_speed = 2131953342;
    
        public static final int exo_controls_playback_speed_normal = 2131953343;
    
        public static final int exo_controls_previous_description = 2131953344;
    
        /**
         * exo_controls_repeat_all_, _off_ and _one_description hold 2131953345 to 2131953347. A
         * repeat mode must be mapped to these with an explicit switch.
         */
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
    
        /**
         * exo_track_mono is 2131953365, exo_track_stereo is 2131953376, and the two numbered
         * surround variants are 2131953378 and 2131953379. Text for a channel count therefore
         * cannot be found by adding the count to the mono value.
         */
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
    
        /**
         * extension_fee (2131953384) sits among the exo_ and fab_ fields, with no related
         * neighbour.
         */
        public static final int extension_fee = 2131953384;
    
        public static final int fab_transformation_scrim_behavior = 2131953385;
    
        public static final int fab_transformation_sheet_behavior = 2131953386;
    
        public static final int failed_sharing_on_wechat = 2131953387;
    
        public static final int failed_sharing_on_wechat_moments = 2131953388;
    
        public static final int failed_sharing_on_weibo = 2131953389;
    
        /**
         * The five fakeStar_ fields hold 2131953390 to 2131953394: gold, green_10, green_20,
         * green_25, welcome. The 10, 20 and 25 belong to the names and are not derived from any
         * value.
         */
        public static final int fakeStar_gold_title = 2131953390;
    
        public static final int fakeStar_green_10_title = 2131953391;
    
        public static final int fakeStar_green_20_title = 2131953392;
    
        public static final int fakeStar_green_25_title = 2131953393;
    
        public static final int fakeStar_welcome_title = 2131953394;
    
        /**
         * fixed_price_combo_add_to_cart_by_discount_price_button (2131953403) and
         * _by_original_price_button (2131953404) mirror combo_add_to_cart_by_discount_price_button
         * (2131952285) and _by_original_price_button (2131952286). They are separate resources,
         * 1118 higher.
         */
        public static final int fixed_price_combo_add_to_cart_by_discount_price_button = 2131953403;
    
        public static final int fixed_price_combo_add_to_cart_by_original_price_button = 2131953404;
    
        public static final int fixed_price_combo_title = 2131953405;
    
        /**
         * font_bold, font_demi_bold, font_medium and font_regular hold 2131953407 to 2131953410.
         * As string resources they are looked up with getString like the others; they are not
         * typeface objects.
         */
        public static final int font_bold = 2131953407;
    
        public static final int font_demi_bold = 2131953408;
    
        public static final int font_medium = 2131953409;
    
        public static final int font_regular = 2131953410;

    
        public static final int gender = 2131953435;

    
        public static final int go_back = 2131953510;

    
        /**
         * gold_level (2131953512), green_level (2131953514) and welcome_level (2131955243) are
         * separate entries. got_it (2131953513) sits between the first two, so the levels are not
         * a contiguous range.
         */
        public static final int gold_level = 2131953512;
    
        public static final int got_it = 2131953513;
    
        public static final int green_level = 2131953514;
    
        /**
         * The four group_order_ fields hold 2131953515 to 2131953518. They are distinct from
         * drarovan_group_order_added_product_with_srkit_used (2131953896).
         */
        public static final int group_order_add_to_group_button_title = 2131953515;
    
        public static final int group_order_bill_pay_text = 2131953516;
    
        public static final int group_order_cart_brief_info = 2131953517;
    
        public static final int group_order_finish_button_title = 2131953518;

    
        public static final int hide_bottom_view_on_scroll_behavior = 2131953523;

    
        public static final int hms_apk_not_installed_hints = 2131953526;
    
        public static final int hms_bindfaildlg_message = 2131953527;
    
        public static final int hms_bindfaildlg_title = 2131953528;
    
        public static final int hms_confirm = 2131953529;
    
        public static final int hms_is_spoof = 2131953530;
    
        public static final int hms_push_channel = 2131953531;
    
        public static final int hms_spoof_hints = 2131953532;

    
        /**
         * home_number (2131953566), invalid_home_number_hint (2131953642) and
         * service_address_input_home_number_hint (2131954892) are three separate home-number
         * texts.
         */
        public static final int home_number = 2131953566;

    
        public static final int http_security_tip = 2131953637;
    
        public static final int icon_content_description = 2131953638;
    
        /**
         * iconics_lib_version (2131953639), library_AndroidIconics_libraryVersion (2131953720) and
         * materialdesigniconic_version (2131953803) are three separate version entries; updating
         * the text of one does not update the others.
         */
        public static final int iconics_lib_version = 2131953639;
    
        public static final int in_app_purchase_cart = 2131953640;

    
        public static final int invalid_home_number_hint = 2131953642;
    
        /**
         * invalid_phone (2131953643) and phoneerror1 to phoneerror4 (2131954156 to 2131954159) are
         * separate phone-error entries. The digits 1 to 4 are part of the names; phoneerror1 holds
         * 2131954156, which is not one step from anything.
         */
        public static final int invalid_phone = 2131953643;

    
        public static final int item_view_role_description = 2131953700;
    
        /**
         * jg_channel_name_p_default, _p_high, _p_low and _p_min hold 2131953701 to 2131953704 in
         * alphabetical order. _p_min has the highest number and _p_default the lowest, so mapping
         * a priority to a name must go field by field.
         */
        public static final int jg_channel_name_p_default = 2131953701;
    
        public static final int jg_channel_name_p_high = 2131953702;
    
        public static final int jg_channel_name_p_low = 2131953703;
    
        public static final int jg_channel_name_p_min = 2131953704;
    
        public static final int km = 2131953706;
    
        public static final int lang_en = 2131953707;
    
        public static final int lang_zh = 2131953708;

    
        /**
         * The three library_ sets differ in size. library_AndroidIconics_ has eleven fields
         * (2131953715 to 2131953725), library_MaterialDesignIconicIcons_ has ten (2131953726 to
         * 2131953735) and library_roundedimageview_ has nine (2131953736 to 2131953744). Only the
         * first has an _owner field, and the third has no _year, so code walking one fixed list of
         * suffixes must allow for this.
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
    
        public static final int library_roundedimageview_author = 2131953736;
    
        public static final int library_roundedimageview_authorWebsite = 2131953737;
    
        public static final int library_roundedimageview_isOpenSource = 2131953738;
    
        public static final int library_roundedimageview_libraryDescription = 2131953739;
    
        public static final int library_roundedimageview_libraryName = 2131953740;
    
        public static final int library_roundedimageview_libraryVersion = 2131953741;
    
        public static final int library_roundedimageview_libraryWebsite = 2131953742;
    
        public static final int library_roundedimageview_licenseId = 2131953743;
    
        public static final int library_roundedimageview_repositoryLink = 2131953744;

    
        /**
         * load_error (2131953745) and load_more_svc (2131953746) are adjacent.
         * dk_brvah_load_failed (2131952678) and x_recycler_load_error (2131955251) are further
         * load-failure entries.
         */
        public static final int load_error = 2131953745;
    
        public static final int load_more_svc = 2131953746;
    
        public static final int location_permission_content = 2131953747;
    
        /**
         * location_permission_off_we_are_new (2131953748) and location_permission_off_we_cant_new
         * (2131953749) parallel storage_off_we_are_new (2131955092) and storage_off_we_cant_new
         * (2131955093). The two pairs share suffixes, not values.
         */
        public static final int location_permission_off_we_are_new = 2131953748;
    
        public static final int location_permission_off_we_cant_new = 2131953749;

        public static final int login_fail = 2131953757;


        public static final int m = 2131953787;

        /**
         * map_address (2131953789) and map_address_choose_city_no_result (2131953790) come before
         * the hotspot block at 2131953791 to 2131953799. Within that block, _label sits at
         * 2131953794, between the hangzhou and nanjing entries. A list of the nine city fields
         * built by counting up from 2131953791 would pick up the label by mistake.
         */
        public static final int map_address = 2131953789;
    
        public static final int map_address_choose_city_no_result = 2131953790;
    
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
         * material_slider_range_end (2131953801) is numbered one below material_slider_range_start
         * (2131953802), so each must be passed by name.
         */
        public static final int material_slider_range_end = 2131953801;
    
        public static final int material_slider_range_start = 2131953802;
    
        public static final int materialdesigniconic_version = 2131953803;
    
        /**
         * maximum_products (2131953804), combo_reach_the_upper_limit (2131952296) and
         * delivery_variants_max_number_items_got_it (2131952658) are three separate limit texts.
         */
        public static final int maximum_products = 2131953804;

    
        public static final int mobile_number = 2131953833;
    
        public static final int mobile_phone = 2131953834;

    
        /**
         * modify_address_hint_negative_button_text, _positive_button_text and _hint_text hold
         * 2131953854 to 2131953856. The negative button comes first in the numbering, so dialog
         * buttons must be assigned by name.
         */
        public static final int modify_address_hint_negative_button_text = 2131953854;
    
        public static final int modify_address_hint_positive_button_text = 2131953855;
    
        public static final int modify_address_hint_text = 2131953856;
    
        /**
         * The drarovan_ block spans 112 fields, from drarovan_add_to_cart (2131953857) to
         * drarovan_voucher_title (2131953968). It lies between modify_address_hint_text
         * (2131953856) and mom_product_change_store (2131953969).
         */
        public static final int drarovan_add_to_cart = 2131953857;
    
        public static final int drarovan_additional_options = 2131953858;
    
        public static final int drarovan_after_sales_process = 2131953859;
    
        public static final int drarovan_back_to_menu = 2131953860;
    
        public static final int drarovan_bottom_total_price_bar_pay = 2131953861;
    
        public static final int drarovan_bottom_total_price_bar_total = 2131953862;
    
        public static final int drarovan_button_ok = 2131953863;
    
        /**
         * The drarovan_cart_ fields run from 2131953864 to 2131953875.
         * drarovan_cart_total_discount_prices (2131953874) and drarovan_cart_total_prices
         * (2131953875) are adjacent but name different totals.
         */
        public static final int drarovan_cart_cancel_coupon = 2131953864;
    
        public static final int drarovan_cart_changed_hint = 2131953865;
    
        public static final int drarovan_cart_complete_address_hint = 2131953866;
    
        public static final int drarovan_cart_empty_toast = 2131953867;
    
        public static final int drarovan_cart_product_coupon_discount = 2131953868;
    
        public static final int drarovan_cart_promotion_add_to_cart = 2131953869;
    
        public static final int drarovan_cart_promotion_all_products_unavailable = 2131953870;
    
        public static final int drarovan_cart_promotion_more_offers = 2131953871;
    
        public static final int drarovan_cart_rewards = 2131953872;
    
        public static final int drarovan_cart_title = 2131953873;
    
        public static final int drarovan_cart_total_discount_prices = 2131953874;
    
        public static final int drarovan_cart_total_prices = 2131953875;
    
        public static final int drarovan_close_more_coupons = 2131953876;
    
        public static final int drarovan_collapse = 2131953877;
    
        public static final int drarovan_confirm_my_order = 2131953878;
    
        /**
         * drarovan_coupon_available_count (2131953881), drarovan_coupon_used_available_count
         * (2131953890) and drarovan_order_coupon_available_count (2131953908) are three count
         * texts. Where a text holds format specifiers, the caller supplies the number through
         * getString(int, Object...).
         */
        public static final int drarovan_coupon = 2131953879;
    
        public static final int drarovan_coupon_apply = 2131953880;
    
        public static final int drarovan_coupon_available_count = 2131953881;
    
        public static final int drarovan_coupon_done = 2131953882;
    
        public static final int drarovan_coupon_hint = 2131953883;
    
        public static final int drarovan_coupon_redeem = 2131953884;
    
        public static final int drarovan_coupon_remove_redeem = 2131953885;
    
        public static final int drarovan_coupon_remove_usage = 2131953886;
    
        public static final int drarovan_coupon_title = 2131953887;
    
        public static final int drarovan_coupon_usage = 2131953888;
    
        public static final int drarovan_coupon_usage_rule = 2131953889;
    
        public static final int drarovan_coupon_used_available_count = 2131953890;
    
        /**
         * drarovan_delete_product_dialog_content (2131953891) and sure_to_delete (2131955124) are
         * separate delete prompts.
         */
        public static final int drarovan_delete_product_dialog_content = 2131953891;
    
        /**
         * drarovan_empty_state_subtitle and _title (2131953892, 2131953893) and
         * drarovan_menu_empty_subtitle and _title (2131953898, 2131953899) are two pairs; in each,
         * the subtitle is one below the title.
         */
        public static final int drarovan_empty_state_subtitle = 2131953892;
    
        public static final int drarovan_empty_state_title = 2131953893;
    
        public static final int drarovan_expand_more_coupons = 2131953894;
    
        public static final int drarovan_go_cart = 2131953895;
    
        public static final int drarovan_group_order_added_product_with_srkit_used = 2131953896;
    
        public static final int drarovan_i_know = 2131953897;
    
        public static final int drarovan_menu_empty_subtitle = 2131953898;
    
        public static final int drarovan_menu_empty_title = 2131953899;
    
        public static final int drarovan_menu_search_history_title = 2131953900;
    
        public static final int drarovan_menu_search_hot_title = 2131953901;
    
        public static final int drarovan_my_rewards = 2131953902;
    
        public static final int drarovan_order_again_unavailable = 2131953903;
    
        public static final int drarovan_order_cancel_button_cancel = 2131953904;
    
        public static final int drarovan_order_cancel_button_wait = 2131953905;
    
        public static final int drarovan_order_cancel_hint_message = 2131953906;
    
        public static final int drarovan_order_cancel_hint_title = 2131953907;
    
        public static final int drarovan_order_coupon_available_count = 2131953908;
    
        public static final int drarovan_order_empty_cart = 2131953909;
    
        public static final int drarovan_order_first_tips = 2131953910;
    
        public static final int drarovan_order_subtotal = 2131953911;
    
        public static final int drarovan_order_terms_not_checked_toast = 2131953912;
    
        /**
         * drarovan_orders_more_title (2131953913), drarovan_orders_show_less_title (2131953914)
         * and drarovan_orders_show_more_title (2131953915) differ from drarovan_see_more
         * (2131953938), drarovan_show_less_title (2131953941) and drarovan_show_more_title
         * (2131953942). An expand toggle chooses one field of a pair by branching on its state.
         */
        public static final int drarovan_orders_more_title = 2131953913;
    
        public static final int drarovan_orders_show_less_title = 2131953914;
    
        public static final int drarovan_orders_show_more_title = 2131953915;
    
        /**
         * drarovan_original_price_retained_content and _title (2131953916, 2131953917) are
         * distinct from drarovan_unavailable_orignal_price_retained (2131953956). Callers must use
         * the exact spelling of that name to compile.
         */
        public static final int drarovan_original_price_retained_content = 2131953916;
    
        public static final int drarovan_original_price_retained_title = 2131953917;
    
        public static final int drarovan_out_of_shelf_error = 2131953918;
    
        public static final int drarovan_out_of_stock_error = 2131953919;
    
        public static final int drarovan_paydone_homepage_button = 2131953920;
    
        public static final int drarovan_paydone_orderdetail_button = 2131953921;
    
        public static final int drarovan_payment_done_double_star_title = 2131953922;
    
        public static final int drarovan_popup_shopping_cart_discount_detail = 2131953923;
    
        public static final int drarovan_popup_shopping_cart_submit = 2131953924;
    
        /**
         * drarovan_price_symbol (2131953925) and yuan_money (2131955256) are separate entries, and
         * each holds its own text, so changing one does not change the other.
         */
        public static final int drarovan_price_symbol = 2131953925;
    
        public static final int drarovan_product_free_gift = 2131953926;
    
        public static final int drarovan_product_menu_srkit_combo_add = 2131953927;
    
        public static final int drarovan_product_out_of_inventory = 2131953928;
    
        /**
         * drarovan_product_qty (2131953929) and drarovan_product_quantity (2131953930) are
         * adjacent but separate. product_sum (2131954404) and receipt_quantity_text_int
         * (2131954437) are two further entries.
         */
        public static final int drarovan_product_qty = 2131953929;
    
        public static final int drarovan_product_quantity = 2131953930;
    
        public static final int drarovan_redeem_pool_got_it = 2131953931;
    
        /**
         * drarovan_retention_coupon_btn_text_leave (2131953932) and
         * drarovan_retention_coupon_btn_text_stay (2131953933) are a pair, and each button must
         * name its own field.
         */
        public static final int drarovan_retention_coupon_btn_text_leave = 2131953932;
    
        public static final int drarovan_retention_coupon_btn_text_stay = 2131953933;
    
        /**
         * drarovan_rewards_applied (2131953934) and drarovan_rewards_removed (2131953935) are
         * adjacent. drarovan_coupon_redeem and drarovan_coupon_remove_redeem form a
         * similar-looking pair at 2131953884 and 2131953885.
         */
        public static final int drarovan_rewards_applied = 2131953934;
    
        public static final int drarovan_rewards_removed = 2131953935;
    
        /**
         * drarovan_save_customization (2131953936), drarovan_unsave_customization (2131953961) and
         * drarovan_update_customization (2131953962) are spread over 26 numbers.
         */
        public static final int drarovan_save_customization = 2131953936;
    
        public static final int drarovan_scroll_down_to_see_more = 2131953937;
    
        public static final int drarovan_see_more = 2131953938;
    
        public static final int drarovan_share_poster_dialog_to_wechat_contacts_title = 2131953939;
    
        public static final int drarovan_share_poster_dialog_to_wechat_moment_title = 2131953940;
    
        public static final int drarovan_show_less_title = 2131953941;
    
        public static final int drarovan_show_more_title = 2131953942;
    
        public static final int drarovan_special_countdown_days_label = 2131953943;
    
        public static final int drarovan_store_detail = 2131953944;
    
        public static final int drarovan_store_reserve_unavailable = 2131953945;
    
        public static final int drarovan_store_unavailable_tip_subtitle = 2131953946;
    
        public static final int drarovan_store_unavailable_tip_title = 2131953947;
    
        public static final int drarovan_svc_card_balance_below_requested = 2131953948;
    
        public static final int drarovan_think_latter = 2131953949;
    
        /**
         * The drarovan_unavailable_ fields run from 2131953950 to 2131953959: continue, delete,
         * delete_continue, dialog_content, dialog_title, know, orignal_price_retained,
         * product_dialog_title, remove, retained. dialog_title (2131953954) and
         * product_dialog_title (2131953957) are different headings.
         */
        public static final int drarovan_unavailable_continue = 2131953950;
    
        public static final int drarovan_unavailable_delete = 2131953951;
    
        public static final int drarovan_unavailable_delete_continue = 2131953952;
    
        public static final int drarovan_unavailable_dialog_content = 2131953953;
    
        public static final int drarovan_unavailable_dialog_title = 2131953954;
    
        public static final int drarovan_unavailable_know = 2131953955;
    
        public static final int drarovan_unavailable_orignal_price_retained = 2131953956;
    
        public static final int drarovan_unavailable_product_dialog_title = 2131953957;
    
        public static final int drarovan_unavailable_remove = 2131953958;
    
        public static final int drarovan_unavailable_retained = 2131953959;
    
        public static final int drarovan_unchecked = 2131953960;
    
        public static final int drarovan_unsave_customization = 2131953961;
    
        public static final int drarovan_update_customization = 2131953962;
    
        /**
         * drarovan_voucher_confirm_btn_confirm (2131953963), _btn_reselect (2131953964) and
         * _content (2131953965) are consecutive. drarovan_voucher_coupon_usage_hint (2131953966)
         * and drarovan_coupon_usage_rule (2131953889) are separate usage texts.
         */
        public static final int drarovan_voucher_confirm_btn_confirm = 2131953963;
    
        public static final int drarovan_voucher_confirm_btn_reselect = 2131953964;
    
        public static final int drarovan_voucher_confirm_content = 2131953965;
    
        public static final int drarovan_voucher_coupon_usage_hint = 2131953966;
    
        public static final int drarovan_voucher_fragment_title = 2131953967;
    
        public static final int drarovan_voucher_title = 2131953968;
    
        /**
         * mom_product_change_store (2131953969) and mom_product_ingredient_title (2131953970)
         * follow the drarovan_ block. The mop_ fields after them are spaced out, at 2131953972,
         * 2131953977, 2131953979 and 2131953984.
         */
        public static final int mom_product_change_store = 2131953969;
    
        public static final int mom_product_ingredient_title = 2131953970;
    
        /**
         * mop_apply_recommend (2131953972) and mop_remove_recommend (2131953979) are seven apart,
         * so an apply/remove toggle must name both.
         */
        public static final int mop_apply_recommend = 2131953972;
    
        public static final int mop_pickup_code_failed_title = 2131953977;
    
        public static final int mop_remove_recommend = 2131953979;
    
        public static final int mop_try_recommendation_title = 2131953984;
    
        /**
         * The 35 mtrl_ fields hold 2131953999 to 2131954033; the mtrl_picker_ part starts at
         * 2131954003 with _a11y_next_month.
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
    
        /**
         * mtrl_picker_invalid_format, _invalid_format_example and _invalid_format_use hold
         * 2131954012 to 2131954014, and _invalid_range follows at once at 2131954015.
         */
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
    
        /**
         * mtrl_picker_text_input_day_abbr, _month_abbr and _year_abbr (2131954027 to 2131954029)
         * are separate from chinese_day, chinese_month and chinese_year, and from the weekday
         * _abbr fields.
         */
        public static final int mtrl_picker_text_input_day_abbr = 2131954027;
    
        public static final int mtrl_picker_text_input_month_abbr = 2131954028;
    
        public static final int mtrl_picker_text_input_year_abbr = 2131954029;
    
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131954030;
    
        public static final int mtrl_picker_toggle_to_day_selection = 2131954031;
    
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131954032;
    
        public static final int mtrl_picker_toggle_to_year_selection = 2131954033;

    
        public static final int my_order = 2131954035;

    
        /**
         * n_rewards (2131954038), no_rewards (2131954054) and drarovan_my_rewards (2131953902) are
         * distinct. n_rewards and no_rewards differ by one letter in the name and by 16 in value.
         */
        public static final int n_rewards = 2131954038;
    
        /**
         * name (2131954039) and name_validation_error (2131954040) are adjacent, and username
         * (2131955220) is a different entry.
         */
        public static final int name = 2131954039;
    
        public static final int name_validation_error = 2131954040;

    
        public static final int network_connect_in_error = 2131954043;

    
        public static final int next_step = 2131954047;

    
        /**
         * no_history (2131954051), no_more_reminders (2131954052), baseui_no_more_data
         * (2131952133) and x_recycler_more_not (2131955253) are four separate entries.
         */
        public static final int no_history = 2131954051;
    
        public static final int no_more_reminders = 2131954052;

    
        public static final int no_rewards = 2131954054;

    
        public static final int no_store_hint = 2131954055;

    
        /**
         * not_available (2131954059), baseui_product_unavailable (2131952139) and
         * platformui_ordering_unAvailable (2131954381) are separate. The capital A in unAvailable
         * is part of that name, and Java requires it exactly.
         */
        public static final int not_available = 2131954059;

    
        public static final int not_now = 2131954062;
    
        public static final int not_now_add_to_cart = 2131954063;

    
        public static final int ok = 2131954066;

    
        /**
         * order (2131954070), my_order (2131954035), start_order (2131954994) and
         * baseui_menu_order (2131952129) are four separate entries.
         */
        public static final int order = 2131954070;

    
        public static final int order_fission_button_title = 2131954075;

    
        public static final int order_status_detail_cancel_reason = 2131954077;

    
        /**
         * The seven ordering_ fields hold 2131954080 to 2131954086. ordering_common_cancel and
         * ordering_common_got_it sit at 2131954084 and 2131954085, away from the common_ fields
         * near 2131952300.
         */
        public static final int ordering_clear_cart = 2131954080;
    
        public static final int ordering_coffee_card_button_text_save = 2131954081;
    
        public static final int ordering_coffee_card_menu_button_text_add = 2131954082;
    
        public static final int ordering_coffee_card_menu_button_text_edit = 2131954083;
    
        public static final int ordering_common_cancel = 2131954084;
    
        public static final int ordering_common_got_it = 2131954085;
    
        public static final int ordering_current_coffee_card = 2131954086;

    
        /**
         * passcode_fingerprint_hint, passcode_unlock, passcode_use_fingerprint and
         * passcode_use_password hold 2131954087 to 2131954090. use_fingerprint and use_password
         * are one apart, but a switch between unlock modes must still name both.
         */
        public static final int passcode_fingerprint_hint = 2131954087;
    
        public static final int passcode_unlock = 2131954088;
    
        public static final int passcode_use_fingerprint = 2131954089;
    
        public static final int passcode_use_password = 2131954090;
    
        public static final int password = 2131954091;
    
        public static final int password_change_succeed = 2131954092;
    
        /**
         * password_criteria_new_length, _lowercase, _special and _uppercase hold 2131954093 to
         * 2131954096. They are only texts: no length or character rule is encoded in these ints,
         * so deciding which one to show is up to the caller.
         */
        public static final int password_criteria_new_length = 2131954093;
    
        public static final int password_criteria_new_lowercase = 2131954094;
    
        public static final int password_criteria_new_special = 2131954095;
    
        public static final int password_criteria_new_uppercase = 2131954096;

    
        /**
         * password_error_6 (2131954098) and password_error_format (2131954099) are adjacent; the 6
         * is part of the name, not a value.
         */
        public static final int password_error_6 = 2131954098;
    
        public static final int password_error_format = 2131954099;

    
        /**
         * password_toggle_content_description (2131954101) and the four path_password_ fields
         * (2131954102 to 2131954105) are string resources, looked up with getString like the rest,
         * whatever their names suggest.
         */
        public static final int password_toggle_content_description = 2131954101;
    
        public static final int path_password_eye = 2131954102;
    
        public static final int path_password_eye_mask_strike_through = 2131954103;
    
        public static final int path_password_eye_mask_visible = 2131954104;
    
        public static final int path_password_strike_through = 2131954105;

    
        /**
         * payment_add_svc (2131954109) comes first among the payment_ fields, and
         * payment_click_to_try_again (2131954114) follows the payment_checkout_ reminder set
         * directly.
         */
        public static final int payment_add_svc = 2131954109;
    
        public static final int payment_checkout_set_pass_code_reminder_content = 2131954110;
    
        public static final int payment_checkout_set_pass_code_reminder_not_now = 2131954111;
    
        public static final int payment_checkout_set_pass_code_reminder_title = 2131954112;
    
        public static final int payment_checkout_set_pass_code_reminder_yes = 2131954113;
    
        public static final int payment_click_to_try_again = 2131954114;
    
        public static final int payment_input_passcode_title = 2131954115;
    
        public static final int payment_method = 2131954116;
    
        public static final int payment_method_alipay = 2131954117;
    
        public static final int payment_method_alipay_detail = 2131954118;
    
        public static final int payment_method_pay = 2131954119;
    
        public static final int payment_method_svc = 2131954120;
    
        public static final int payment_method_unionpay = 2131954121;
    
        public static final int payment_method_unionpay_detail = 2131954122;
    
        /**
         * Four payment_method_ entries have a _detail partner one above them, for example
         * payment_method_unknown (2131954123) with payment_method_unknown_detail (2131954124).
         * payment_method_pay (2131954119), payment_method_svc (2131954120) and
         * payment_method_unpaid (2131954125) have no _detail field.
         */
        public static final int payment_method_unknown = 2131954123;
    
        public static final int payment_method_unknown_detail = 2131954124;
    
        public static final int payment_method_unpaid = 2131954125;
    
        public static final int payment_method_wepay = 2131954126;
    
        public static final int payment_method_wepay_detail = 2131954127;

    
        /**
         * The payment_svc_ fields hold 2131954134 to 2131954140: balance, balance_gap_for_order,
         * balance_not_enough_suffix, disable_button, disable_content, disable_title, pay_amount.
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

    
        public static final int permission_off_maybe_later_new = 2131954149;
    
        public static final int permission_off_turn_on_new = 2131954150;

    
        public static final int personal = 2131954151;

    
        /**
         * phone_account_excess (2131954153) and phone_not_bind_error (2131954154) are adjacent,
         * and phone_permission_content (2131954155) follows them.
         */
        public static final int phone_account_excess = 2131954153;
    
        public static final int phone_not_bind_error = 2131954154;
    
        public static final int phone_permission_content = 2131954155;
    
        public static final int phoneerror1 = 2131954156;
    
        public static final int phoneerror2 = 2131954157;
    
        public static final int phoneerror3 = 2131954158;
    
        public static final int phoneerror4 = 2131954159;
    
        public static final int photo_picture = 2131954160;

    
        public static final int pick_gift_card = 2131954162;

    
        public static final int pickup_cart_discount_details_title = 2131954182;

    
        /**
         * pickup_code_1004 (2131954191) and pickup_code_failed_text (2131954192) are adjacent.
         * mop_pickup_code_failed_title (2131953977) is a separate entry, 214 below.
         */
        public static final int pickup_code_1004 = 2131954191;
    
        public static final int pickup_code_failed_text = 2131954192;

    
        public static final int pickup_featured_recommend = 2131954235;

    
        public static final int pickup_my_customizations_set_place = 2131954287;

    
        /**
         * The eleven platformui_ fields hold 2131954371 to 2131954381, from floor_star_button to
         * ordering_unAvailable.
         */
        public static final int platformui_floor_star_button = 2131954371;
    
        public static final int platformui_floor_star_description = 2131954372;
    
        public static final int platformui_floor_star_number = 2131954373;
    
        public static final int platformui_location_joint = 2131954374;
    
        public static final int platformui_ordering_available_products_count = 2131954375;
    
        /**
         * platformui_ordering_go_to_full_dialog_content, _negative, _positive and _title hold
         * 2131954376 to 2131954379. The positive and negative buttons are one apart and must each
         * be named.
         */
        public static final int platformui_ordering_go_to_full_dialog_content = 2131954376;
    
        public static final int platformui_ordering_go_to_full_dialog_negative = 2131954377;
    
        public static final int platformui_ordering_go_to_full_dialog_positive = 2131954378;
    
        public static final int platformui_ordering_go_to_full_dialog_title = 2131954379;
    
        public static final int platformui_ordering_go_to_full_menu = 2131954380;
    
        public static final int platformui_ordering_unAvailable = 2131954381;
    
        public static final int please = 2131954382;
    
        public static final int pm = 2131954383;

    
        public static final int price_text = 2131954394;

    
        public static final int product_preparing_reminder = 2131954403;
    
        public static final int product_sum = 2131954404;

    
        /**
         * province (2131954411) and select_province (2131954782) are separate, as are
         * city/select_city and district/select_district. In each of these pairs the select_ field
         * has the higher number.
         */
        public static final int province = 2131954411;
    
        /**
         * purchase (2131954413), purchase_srkit_srkit (2131954414), purchase_srkit_svc
         * (2131954415) and purchase_upper_case (2131954416) are four consecutive, separate
         * resources.
         */
        public static final int purchase = 2131954413;
    
        public static final int purchase_srkit_srkit = 2131954414;
    
        public static final int purchase_srkit_svc = 2131954415;
    
        public static final int purchase_upper_case = 2131954416;
    
        public static final int push_cat_body = 2131954417;
    
        public static final int push_cat_head = 2131954418;

    
        public static final int reach_end = 2131954434;
    
        /**
         * receipt (2131954435), receipt_load_error_message (2131954436), receipt_quantity_text_int
         * (2131954437) and receipt_total (2131954438) are consecutive, and baseui_receipt_totalno
         * (2131952142) is a separate entry.
         */
        public static final int receipt = 2131954435;
    
        public static final int receipt_load_error_message = 2131954436;
    
        public static final int receipt_quantity_text_int = 2131954437;
    
        public static final int receipt_total = 2131954438;
    
        public static final int receive_address = 2131954439;
    
        /**
         * recommend_upgrade_content (2131954440), T_new_version_subtitle (2131951725) and
         * T_new_version_title (2131951726) are separate upgrade texts; in the T_ pair, the
         * subtitle is one below the title.
         */
        public static final int recommend_upgrade_content = 2131954440;

    
        public static final int reload = 2131954456;

    
        /**
         * remember_content (2131954461) and remember_title (2131954462) follow the
         * content-below-title numbering seen in several pairs here, but a dialog still needs both
         * passed by name.
         */
        public static final int remember_content = 2131954461;
    
        public static final int remember_title = 2131954462;
    
        /**
         * repassword (2131954463) and password (2131954091) are separate entries, 372 apart.
         */
        public static final int repassword = 2131954463;
    
        public static final int request_error = 2131954464;
    
        public static final int request_pin_code = 2131954465;
    
        public static final int reset_recipe = 2131954478;
    
        /**
         * retry (2131954479), baseui_empty_retry (2131952120), address_try_again (2131952029) and
         * payment_click_to_try_again (2131954114) are four separate retry texts.
         */
        public static final int retry = 2131954479;
    
        /**
         * reward_button_added (2131954480) and reward_button_number (2131954481) are adjacent. The
         * next field in the source, save, is 2131954745, 264 higher.
         */
        public static final int reward_button_added = 2131954480;
    
        public static final int reward_button_number = 2131954481;

    
        /**
         * save (2131954745), save_fail (2131954746), save_image (2131954747) and dk_save
         * (2131952906) are separate entries, and service_poster_save_failure (2131954908) is yet
         * another failure text.
         */
        public static final int save = 2131954745;
    
        public static final int save_fail = 2131954746;
    
        public static final int save_image = 2131954747;

    
        public static final int sd_s1_0 = 2131954766;

    
        /**
         * search (2131954769), search_menu_title (2131954771) and abc_search_hint (2131951765) are
         * three separate search texts.
         */
        public static final int search = 2131954769;
    
        public static final int search_menu_title = 2131954771;

    
        public static final int security_verification = 2131954773;

    
        /**
         * select_city (2131954775), select_district (2131954777), select_district_or_county
         * (2131954778), select_province (2131954782), select_purchase_amount (2131954783) and
         * selection_my_address (2131954784) share a prefix but not a fixed step between values.
         */
        public static final int select_city = 2131954775;

    
        public static final int select_district = 2131954777;
    
        public static final int select_district_or_county = 2131954778;

    
        public static final int select_province = 2131954782;
    
        public static final int select_purchase_amount = 2131954783;
    
        public static final int selection_my_address = 2131954784;

    
        /**
         * send_sms_error (2131954786) and send_sms_frequently_error (2131954787) are adjacent.
         * verify_frequently (2131955227), verify_frequently_tips (2131955228) and verify_sms_error
         * (2131955235) form a separate set.
         */
        public static final int send_sms_error = 2131954786;
    
        public static final int send_sms_frequently_error = 2131954787;

    
        public static final int sensitive_error_toast = 2131954789;
    
        /**
         * The next 102 fields, 2131954790 to 2131954891, share one long prefix and are distinct
         * from the app's common texts. Their _common_cancel (2131954828) and _common_ok
         * (2131954831) are not Cancel or OK.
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
         * service_address_input_home_number_hint, _input_name_hint, _input_phone_hint,
         * _location_title, _select_address_hint and _select_location_hint hold 2131954892 to
         * 2131954897, next to service_bind_card at 2131954898.
         */
        public static final int service_address_input_home_number_hint = 2131954892;
    
        public static final int service_address_input_name_hint = 2131954893;
    
        public static final int service_address_input_phone_hint = 2131954894;
    
        public static final int service_address_location_title = 2131954895;
    
        public static final int service_address_select_address_hint = 2131954896;
    
        public static final int service_address_select_location_hint = 2131954897;
    
        /**
         * service_bind_card (2131954898) and start_bind (2131954993) are separate.
         * service_find_address follows at 2131954900, and no field holds 2131954899.
         */
        public static final int service_bind_card = 2131954898;
    
        public static final int service_find_address = 2131954900;
    
        public static final int service_leaving_starbucks_title = 2131954901;
    
        public static final int service_maintain_function_not_available = 2131954902;
    
        /**
         * The four service_maintain_ fields hold 2131954902 to 2131954905, with the title last at
         * 2131954905.
         */
        public static final int service_maintain_scan_collect_star = 2131954903;
    
        public static final int service_maintain_star_desc = 2131954904;
    
        public static final int service_maintain_title = 2131954905;
    
        public static final int service_page_share_to_moment = 2131954906;
    
        public static final int service_page_share_to_wechat = 2131954907;
    
        /**
         * service_poster_save_failure (2131954908) and service_poster_save_success (2131954909)
         * parallel share_poster_saved (2131954926) and share_poster_saved_failure (2131954927).
         * The share_ set adds _failure_content and _failure_title at 2131954928 and 2131954929.
         */
        public static final int service_poster_save_failure = 2131954908;
    
        public static final int service_poster_save_success = 2131954909;
    
        /**
         * service_reminder_leave_btn (2131954910) and service_reminder_leave_title (2131954911)
         * are an adjacent pair, with the button numbered first.
         */
        public static final int service_reminder_leave_btn = 2131954910;
    
        public static final int service_reminder_leave_title = 2131954911;
    
        public static final int service_search_city = 2131954912;
    
        public static final int service_share_to = 2131954913;
    
        /**
         * service_svc_balance, _default, _expired_date, _reload and _selection hold 2131954914 to
         * 2131954918. service_svc_reload and Reload (2131951696) are unrelated numbers.
         */
        public static final int service_svc_balance = 2131954914;
    
        public static final int service_svc_default = 2131954915;
    
        public static final int service_svc_expired_date = 2131954916;
    
        public static final int service_svc_reload = 2131954917;
    
        public static final int service_svc_selection = 2131954918;

    
        public static final int service_wechat_uninstalled = 2131954920;
    
        /**
         * set_default_address (2131954921) and set_default_address_detail_text (2131954922) are
         * adjacent, and address_type_primary (2131952033) is a separate entry.
         */
        public static final int set_default_address = 2131954921;
    
        public static final int set_default_address_detail_text = 2131954922;

    
        public static final int share_poster_saved = 2131954926;
    
        public static final int share_poster_saved_failure = 2131954927;
    
        public static final int share_poster_saved_failure_content = 2131954928;
    
        public static final int share_poster_saved_failure_title = 2131954929;
    
        public static final int share_to_moment = 2131954930;
    
        public static final int share_to_wechat = 2131954931;

    
        public static final int sign_in_and_sign_up = 2131954937;
    
        public static final int skip_ad = 2131954938;

    
        public static final int slide_to_switch_pictures = 2131954940;

    
        /**
         * srkit_appbar_title, srkit_bind_card_upgrade, srkit_buy_srkit, srkit_cta and srkit_hint
         * hold 2131954943 to 2131954947.
         */
        public static final int srkit_appbar_title = 2131954943;
    
        public static final int srkit_bind_card_upgrade = 2131954944;
    
        public static final int srkit_buy_srkit = 2131954945;
    
        public static final int srkit_cta = 2131954946;
    
        public static final int srkit_hint = 2131954947;

    
        /**
         * srkit_purchase_failed (2131954951) is followed by _10, _11, _12 and then _6 at
         * 2131954955, so the suffixes are in text order, not numeric order. Turning a failure code
         * such as 6 into a field must go through a switch; no arithmetic on 6 yields 2131954955.
         */
        public static final int srkit_purchase_failed = 2131954951;
    
        public static final int srkit_purchase_failed_10 = 2131954952;
    
        public static final int srkit_purchase_failed_11 = 2131954953;
    
        public static final int srkit_purchase_failed_12 = 2131954954;
    
        public static final int srkit_purchase_failed_6 = 2131954955;
    
        public static final int srkit_purchase_success_card_no = 2131954956;
    
        public static final int srkit_purchase_success_default_hint = 2131954957;
    
        public static final int srkit_purchase_success_reference_number = 2131954958;
    
        public static final int srkit_purchase_success_svc = 2131954959;
    
        /**
         * srkit_srkit (2131954960), srkit_srkit_svc (2131954961) and srkit_svc (2131954962) are
         * three consecutive entries with overlapping names. purchase_srkit_srkit and
         * purchase_srkit_svc (2131954414, 2131954415) are a separate pair.
         */
        public static final int srkit_srkit = 2131954960;
    
        public static final int srkit_srkit_svc = 2131954961;
    
        public static final int srkit_svc = 2131954962;

    
        /**
         * srkit_terms (2131954964), srkit_terms_1, _2, _and and _double_eleven (2131954965 to
         * 2131954968) and srkit_terms_head (2131954971) make up one set. svc_terms_1 and
         * svc_terms_2 (2131955129, 2131955130) and trans_purchase_terms (2131955186) are separate
         * entries.
         */
        public static final int srkit_terms = 2131954964;
    
        public static final int srkit_terms_1 = 2131954965;
    
        public static final int srkit_terms_2 = 2131954966;
    
        public static final int srkit_terms_and = 2131954967;
    
        public static final int srkit_terms_double_eleven = 2131954968;

    
        public static final int srkit_terms_head = 2131954971;
    
        public static final int ssdk_wechat = 2131954972;
    
        public static final int ssdk_wechatmoments = 2131954973;

    
        public static final int starbucks_app = 2131954985;
    
        public static final int starbucks_china = 2131954986;

    
        public static final int start_bind = 2131954993;
    
        public static final int start_order = 2131954994;

    
        /**
         * status_bar_notification_info_overflow holds 2131955091, which is 97 above start_order
         * (2131954994).
         */
        public static final int status_bar_notification_info_overflow = 2131955091;
    
        public static final int storage_off_we_are_new = 2131955092;
    
        public static final int storage_off_we_cant_new = 2131955093;
    
        public static final int storage_permission_content = 2131955094;

    
        /**
         * submit (2131955103), dk_submit (2131952910), delivery_checkout_submit (2131952446) and
         * delivery_confirm_submit (2131952451) are four separate submit texts.
         */
        public static final int submit = 2131955103;

    
        /**
         * success (2131955105), dk_success (2131952911) and trans_refund_success (2131955187) are
         * three separate entries.
         */
        public static final int success = 2131955105;

    
        /**
         * sure_button (2131955123) and sure_to_delete (2131955124) are adjacent, and
         * baseui_picker_dialog_sure (2131952138) is a different entry.
         */
        public static final int sure_button = 2131955123;
    
        public static final int sure_to_delete = 2131955124;
    
        public static final int svc_card_name = 2131955125;

    
        public static final int svc_terms_1 = 2131955129;
    
        public static final int svc_terms_2 = 2131955130;
    
        /**
         * svc_transaction_cancel_type_anti_fraud, _refunded and _unappointment (2131955131 to
         * 2131955133) are separate from svc_transaction_status_refunded (2131955140), although
         * both share the word refunded.
         */
        public static final int svc_transaction_cancel_type_anti_fraud = 2131955131;
    
        public static final int svc_transaction_cancel_type_refunded = 2131955132;
    
        public static final int svc_transaction_cancel_type_unappointment = 2131955133;
    
        /**
         * The ten svc_transaction_status_ fields run from binding (2131955134) to unknown
         * (2131955143) in alphabetical order, so a status value must be mapped by name.
         * _refunded_failed (2131955141) and _refunding (2131955142) follow _refunded directly.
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
    
        /**
         * system_default_channel (2131955144) and the four system_notification_settings_ fields
         * (2131955145 to 2131955148) are consecutive. The dialog content is numbered below its
         * title.
         */
        public static final int system_default_channel = 2131955144;
    
        public static final int system_notification_settings_dialog_content = 2131955145;
    
        public static final int system_notification_settings_dialog_title = 2131955146;
    
        public static final int system_notification_settings_failed_auto_open = 2131955147;
    
        public static final int system_notification_settings_go_to = 2131955148;

    
        public static final int temporary_lock = 2131955154;

    
        public static final int third_bind_reward_account = 2131955162;

    
        public static final int time_picker_unavailable = 2131955166;
    
        public static final int time_remaining = 2131955167;

    
        public static final int token_expired_dialog_content = 2131955169;

    
        /**
         * total_all_consumer (2131955170), total_price_amount (2131955171) and total_star
         * (2131955172) are three consecutive entries, each of which must be named directly.
         */
        public static final int total_all_consumer = 2131955170;
    
        public static final int total_price_amount = 2131955171;
    
        public static final int total_star = 2131955172;

    
        /**
         * trans_call_ccc (2131955173) and trans_rejected_call_ccc (2131955189) are 16 apart, with
         * the trans_error_ run between them.
         */
        public static final int trans_call_ccc = 2131955173;

    
        /**
         * The twelve trans_error_ fields run without a gap, from trans_error_bind_card_failure at
         * 2131955174 to trans_error_wrong_transaction at 2131955185.
         */
        public static final int trans_error_bind_card_failure = 2131955174;
    
        public static final int trans_error_order_cancel = 2131955175;
    
        public static final int trans_error_order_exception = 2131955176;
    
        public static final int trans_error_order_pay_failure = 2131955177;
    
        public static final int trans_error_order_refund = 2131955178;
    
        /**
         * trans_error_order_refund_call_customer_service (2131955179) and
         * trans_error_order_refund_failure_call_customer_service (2131955180) differ by one word.
         * trans_error_order_refunded_failure (2131955181) is a third refund-failure text.
         */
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

    
        /**
         * trans_timeout_refund_failure_no_id, _prefix and _suffix hold 2131955190 to 2131955192.
         * They are three separate resources; this class joins no text, so any combined message is
         * assembled elsewhere.
         */
        public static final int trans_timeout_refund_failure_no_id = 2131955190;
    
        public static final int trans_timeout_refund_failure_prefix = 2131955191;
    
        public static final int trans_timeout_refund_failure_suffix = 2131955192;
    
        public static final int trans_try_later = 2131955193;
    
        /**
         * transaction_refund (2131955194) and transaction_reload_cancelled (2131955195) are
         * distinct from the svc_transaction_ status texts such as svc_transaction_status_refunded
         * (2131955140).
         */
        public static final int transaction_refund = 2131955194;
    
        public static final int transaction_reload_cancelled = 2131955195;
    
        /**
         * transferred_in (2131955196) and transferred_out (2131955197) are adjacent, and a
         * direction flag must choose between them by branching.
         */
        public static final int transferred_in = 2131955196;
    
        public static final int transferred_out = 2131955197;
    
        /**
         * The transition_from_ fields hold 2131955198 to 2131955206: eight values, with none at
         * 2131955205. That number falls between _pickup_foreground_to_pickup_detail (2131955204)
         * and _stores_to_store_details (2131955206).
         */
        public static final int transition_from_delivery_to_delivery_address = 2131955198;
    
        public static final int transition_from_delivery_to_delivery_product = 2131955199;
    
        public static final int transition_from_gift_cards_to_gift_manage = 2131955200;
    
        public static final int transition_from_launch_to_home = 2131955201;
    
        public static final int transition_from_launch_to_home_root = 2131955202;
    
        public static final int transition_from_pickup_background_to_pickup_detail = 2131955203;
    
        public static final int transition_from_pickup_foreground_to_pickup_detail = 2131955204;
    
        public static final int transition_from_stores_to_store_details = 2131955206;

    
        /**
         * username (2131955220), usernameerror1 (2131955221) and usernameerror3 (2131955222) are
         * consecutive in value, though the digits in the names jump from 1 to 3; the digit is not
         * an index.
         */
        public static final int username = 2131955220;
    
        public static final int usernameerror1 = 2131955221;
    
        public static final int usernameerror3 = 2131955222;

    
        public static final int verification_tip = 2131955223;

    
        public static final int verify_frequently = 2131955227;
    
        public static final int verify_frequently_tips = 2131955228;

    
        public static final int verify_sms_error = 2131955235;

    
        public static final int welcome_level = 2131955243;

    
        /**
         * wx_app_installed_button (2131955247) and wx_app_installed_content (2131955248) are an
         * adjacent pair, with the button numbered first.
         */
        public static final int wx_app_installed_button = 2131955247;
    
        public static final int wx_app_installed_content = 2131955248;

    
        /**
         * The five x_recycler_ fields hold 2131955249 to 2131955253: click_load_more, data_empty,
         * load_error, load_more_message, more_not.
         */
        public static final int x_recycler_click_load_more = 2131955249;
    
        public static final int x_recycler_data_empty = 2131955250;
    
        public static final int x_recycler_load_error = 2131955251;
    
        public static final int x_recycler_load_more_message = 2131955252;
    
        public static final int x_recycler_more_not = 2131955253;

    
        /**
         * yuan_money holds 2131955256 and is the last field. No field here depends on another or
         * on its position, so a new constant can go anywhere without changing the values of the
         * others.
         */
        public static final int yuan_money = 2131955256;
}
