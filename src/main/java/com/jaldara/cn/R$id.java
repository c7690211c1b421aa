/*
 * Declares a fixed table of named int constants that give view and layout elements their ids, one
 * distinct value per name, for view lookups such as findViewById. Every value shares the upper
 * half 0x7f0a, and the lower half runs without a gap from 0x054e to 0x0718, rising by one per
 * field in the order the fields are declared, so the 459 fields hold 459 distinct values. After
 * the first six fields, the names are sorted by character code, which puts uppercase letters,
 * digits and underscores before lowercase letters. There is no state beyond these constants and no
 * required order of calls.
 */
package com.jaldara.cn;

/**
 * The class is final and holds only static constants plus the default constructor, so reading a
 * field computes nothing and cannot fail at runtime. Because javac inlines static final int fields
 * set from constant expressions, a class that reads done compiles the number 0x7f0a0554 into
 * itself. Editing a value here therefore does not reach that class until it is recompiled as well.
 */
public final class R$id {
    /**
     * The first six entries, 0x7f0a054e through 0x7f0a0553, come before done even though their
     * names do not sort ahead of it. So the numbers follow position in this table, not the
     * alphabetical rule that the later fields keep.
     */
    public static final int garvira_baseQuickAdapter_dragging_support = 0x7f0a054e;
    public static final int garvira_baseQuickAdapter_swiping_support = 0x7f0a054f;
    public static final int garvira_baseQuickAdapter_viewholder_support = 0x7f0a0550;
    /**
     * Fourth field, so its value is the first value 0x7f0a054e plus 3, which gives 0x7f0a0551. The
     * name ends in _id, but the number is kept the same way as every other field.
     */
    public static final int garvira_contentview_id = 0x7f0a0551;
    public static final int garvira_title_bar = 0x7f0a0552;
    public static final int garvira_view_border_id = 0x7f0a0553;
    /**
     * Takes 0x7f0a0554, one above garvira_view_border_id at 0x7f0a0553. From here on, each value
     * is the previous one plus one, and the names rise in character-code order.
     */
    public static final int done = 0x7f0a0554;
    public static final int dot = 0x7f0a0555;
    public static final int dotted_line = 0x7f0a0556;
    /**
     * dotted_line (0x0557 here minus one, so 0x0556) comes before dotted_line_5 because a name
     * that is a prefix of a longer one sorts first. The digit 5 (0x35) then puts dotted_line_5
     * ahead of every dotted_line_ name that continues with a letter, such as
     * dotted_line_delivery_price at 0x0558.
     */
    public static final int dotted_line_5 = 0x7f0a0557;
    public static final int dotted_line_delivery_price = 0x7f0a0558;
    public static final int dotted_line_id_price = 0x7f0a0559;
    public static final int dotted_line_package_fee_price = 0x7f0a055a;
    public static final int dotted_line_payment_method = 0x7f0a055b;
    public static final int dotted_line_subtotal_price = 0x7f0a055c;
    public static final int dotted_line_time_to = 0x7f0a055d;
    public static final int dotted_line_total_price = 0x7f0a055e;
    /**
     * doubleConfirmLayout (0x055f) sorts before down_icon (0x0560) because at the fourth character
     * 'u' (0x75) is lower than 'w' (0x77). The camel-case spelling does not group it apart from
     * the underscore names.
     */
    public static final int doubleConfirmLayout = 0x7f0a055f;
    public static final int down_icon = 0x7f0a0560;
    public static final int down_iv_gray = 0x7f0a0561;
    public static final int down_network_item = 0x7f0a0562;
    public static final int down_network_txt = 0x7f0a0563;
    public static final int down_tv_gray = 0x7f0a0564;
    public static final int download = 0x7f0a0565;
    public static final int download1 = 0x7f0a0566;
    public static final int download_success_size = 0x7f0a0567;
    /**
     * The eight drag* direction names run from 0x0568 to 0x056f in spelling order (Anticlockwise,
     * Clockwise, Down, End, Left, Right, Start, Up). Their values carry no direction meaning, so
     * each one must be compared by exact value.
     */
    public static final int dragAnticlockwise = 0x7f0a0568;
    public static final int dragClockwise = 0x7f0a0569;
    public static final int dragDown = 0x7f0a056a;
    public static final int dragEnd = 0x7f0a056b;
    public static final int dragLeft = 0x7f0a056c;
    public static final int dragRight = 0x7f0a056d;
    public static final int dragStart = 0x7f0a056e;
    public static final int dragUp = 0x7f0a056f;
    /**
     * drag_view (0x0570) comes after dragUp because '_' (0x5f) is above every uppercase letter,
     * including 'U' (0x55). For the same reason, every camelCase variant of a stem sits ahead of
     * the stem's underscore variants.
     */
    public static final int drag_view = 0x7f0a0570;
    public static final int draw_down = 0x7f0a0571;
    public static final int drawer_layout = 0x7f0a0572;
    public static final int drinkHintContainer = 0x7f0a0573;
    public static final int drink_and_food_content = 0x7f0a0574;
    public static final int drink_and_food_title = 0x7f0a0575;
    public static final int drop_down_menu = 0x7f0a0576;
    public static final int dropdown_menu = 0x7f0a0577;
    public static final int duration = 0x7f0a0578;
    public static final int duration_description = 0x7f0a0579;
    public static final int dynamic = 0x7f0a057a;
    public static final int e_commerce_delivery_card = 0x7f0a057b;
    public static final int e_commerce_now = 0x7f0a057c;
    public static final int e_commerce_order_drop_down_menu = 0x7f0a057d;
    public static final int e_commerce_pickup_card = 0x7f0a057e;
    public static final int earn_star_recyclerView = 0x7f0a057f;
    public static final int earn_star_title = 0x7f0a0580;
    public static final int earned_rewards = 0x7f0a0581;
    public static final int earned_rewards_arrow = 0x7f0a0582;
    public static final int earned_rewards_image = 0x7f0a0583;
    public static final int earned_rewards_name = 0x7f0a0584;
    /**
     * easeIn, easeInOut and easeOut are consecutive only because of the sort. east at 0x0588
     * continues the same run, so a range check such as 0x0585 to 0x0588 would not pick out a group
     * of related names.
     */
    public static final int easeIn = 0x7f0a0585;
    public static final int easeInOut = 0x7f0a0586;
    public static final int easeOut = 0x7f0a0587;
    public static final int east = 0x7f0a0588;
    public static final int ed_file_threshold = 0x7f0a0589;
    public static final int ed_host = 0x7f0a058a;
    public static final int ed_long_lat = 0x7f0a058b;
    public static final int ed_memory_threshold = 0x7f0a058c;
    public static final int edge_end = 0x7f0a058d;
    public static final int edge_start = 0x7f0a058e;
    public static final int edge_top = 0x7f0a058f;
    /**
     * edit (0x0590) precedes editContainer (0x0591), and the run continues through editView at
     * 0x0597, then edit_address at 0x0598. This follows from 'V' (0x56) being lower than '_'
     * (0x5f).
     */
    public static final int edit = 0x7f0a0590;
    public static final int editContainer = 0x7f0a0591;
    public static final int editGroup = 0x7f0a0592;
    public static final int editMyCoffeeCardSubTitle = 0x7f0a0593;
    public static final int editMyCoffeeCardTitle = 0x7f0a0594;
    public static final int editTextName = 0x7f0a0595;
    public static final int editTextView = 0x7f0a0596;
    public static final int editView = 0x7f0a0597;
    public static final int edit_address = 0x7f0a0598;
    public static final int edit_birthday = 0x7f0a0599;
    public static final int edit_birthday_arrow = 0x7f0a059a;
    public static final int edit_birthday_lock = 0x7f0a059b;
    public static final int edit_birthday_text = 0x7f0a059c;
    public static final int edit_case_name = 0x7f0a059d;
    public static final int edit_gender = 0x7f0a059e;
    public static final int edit_gender_arrow = 0x7f0a059f;
    public static final int edit_gender_text = 0x7f0a05a0;
    public static final int edit_icon = 0x7f0a05a1;
    public static final int edit_name_icon = 0x7f0a05a2;
    public static final int edit_nickname = 0x7f0a05a3;
    public static final int edit_nickname_arrow = 0x7f0a05a4;
    public static final int edit_nickname_hint = 0x7f0a05a5;
    public static final int edit_nickname_text = 0x7f0a05a6;
    public static final int edit_or_to_complete = 0x7f0a05a7;
    public static final int edit_photo = 0x7f0a05a8;
    public static final int edit_photo_arrow = 0x7f0a05a9;
    public static final int edit_photo_text = 0x7f0a05aa;
    public static final int edit_query = 0x7f0a05ab;
    public static final int edit_text = 0x7f0a05ac;
    public static final int edit_text_combo_box_error_label = 0x7f0a05ad;
    public static final int edit_text_show_password_toggle = 0x7f0a05ae;
    public static final int edit_user_name = 0x7f0a05af;
    /**
     * editableProductView (0x05b0) comes after edit_user_name (0x05af) because '_' (0x5f) is lower
     * than 'a' (0x61). So the underscore names under edit sit between the camel-case ones and the
     * lowercase continuations.
     */
    public static final int editableProductView = 0x7f0a05b0;
    public static final int edittext = 0x7f0a05b1;
    public static final int elevation = 0x7f0a05b2;
    public static final int eleven_icon = 0x7f0a05b3;
    public static final int email = 0x7f0a05b4;
    public static final int email_address = 0x7f0a05b5;
    public static final int email_left_tv = 0x7f0a05b6;
    public static final int email_verification_appbar = 0x7f0a05b7;
    public static final int emotion_happy_image = 0x7f0a05b8;
    public static final int emotion_happy_label = 0x7f0a05b9;
    public static final int emotion_happy_linear = 0x7f0a05ba;
    public static final int emotion_peace_image = 0x7f0a05bb;
    public static final int emotion_peace_label = 0x7f0a05bc;
    public static final int emotion_peace_linear = 0x7f0a05bd;
    public static final int emotion_unhappy_image = 0x7f0a05be;
    public static final int emotion_unhappy_label = 0x7f0a05bf;
    public static final int emotion_unhappy_linear = 0x7f0a05c0;
    /**
     * The many empty names are all distinct ids, for example emptyLayout at 0x05c4 and
     * empty_layout at 0x05cf, eleven apart. A lookup with one never finds a view that carries the
     * other; for findViewById, that means a null result.
     */
    public static final int empty = 0x7f0a05c1;
    public static final int emptyContainer = 0x7f0a05c2;
    public static final int emptyHolderLayout = 0x7f0a05c3;
    public static final int emptyLayout = 0x7f0a05c4;
    public static final int emptyOrderLayout = 0x7f0a05c5;
    public static final int emptyTipTextView = 0x7f0a05c6;
    public static final int empty_address_hint = 0x7f0a05c7;
    public static final int empty_address_img = 0x7f0a05c8;
    public static final int empty_address_layout = 0x7f0a05c9;
    public static final int empty_content = 0x7f0a05ca;
    public static final int empty_icon = 0x7f0a05cb;
    public static final int empty_image = 0x7f0a05cc;
    public static final int empty_img = 0x7f0a05cd;
    public static final int empty_journey = 0x7f0a05ce;
    public static final int empty_layout = 0x7f0a05cf;
    public static final int empty_order_group = 0x7f0a05d0;
    public static final int empty_order_image = 0x7f0a05d1;
    public static final int empty_order_text = 0x7f0a05d2;
    public static final int empty_placeholder = 0x7f0a05d3;
    public static final int empty_store = 0x7f0a05d4;
    public static final int empty_text = 0x7f0a05d5;
    public static final int empty_title = 0x7f0a05d6;
    public static final int empty_view = 0x7f0a05d7;
    /**
     * enable_service_text (0x05d8) is the last entry starting with "ena", and end follows at
     * 0x05d9. Within the shared "en" prefix, 'a' (0x61) sorts before 'd' (0x64), so the two stems
     * do not interleave.
     */
    public static final int enable_service_text = 0x7f0a05d8;
    public static final int end = 0x7f0a05d9;
    public static final int endQuotationMarkView = 0x7f0a05da;
    public static final int end_date_divider = 0x7f0a05db;
    public static final int end_date_text = 0x7f0a05dc;
    public static final int end_layout = 0x7f0a05dd;
    public static final int end_padder = 0x7f0a05de;
    public static final int end_price = 0x7f0a05df;
    public static final int end_text = 0x7f0a05e0;
    public static final int english_img = 0x7f0a05e1;
    public static final int english_layout = 0x7f0a05e2;
    public static final int enlarge_text = 0x7f0a05e3;
    /**
     * enterAlways (0x05e4) is a prefix of enterAlwaysCollapsed (0x05e5), so it sorts first. The
     * entrance_ run then follows at 0x05e6, because 'r' (0x72) in "entr" is higher than 'e' (0x65)
     * in "ente".
     */
    public static final int enterAlways = 0x7f0a05e4;
    public static final int enterAlwaysCollapsed = 0x7f0a05e5;
    public static final int entrance_left = 0x7f0a05e6;
    public static final int entrance_left_title = 0x7f0a05e7;
    public static final int entrance_middle = 0x7f0a05e8;
    public static final int entrance_middle_title = 0x7f0a05e9;
    public static final int entrance_one_layout = 0x7f0a05ea;
    public static final int entrance_right = 0x7f0a05eb;
    public static final int entrance_right_title = 0x7f0a05ec;
    public static final int entrance_three_layout = 0x7f0a05ed;
    public static final int entrance_two_layout = 0x7f0a05ee;
    public static final int entry_background_view = 0x7f0a05ef;
    public static final int entry_bubble_text = 0x7f0a05f0;
    public static final int entry_card = 0x7f0a05f1;
    public static final int entry_card_subtitle = 0x7f0a05f2;
    public static final int entry_card_title = 0x7f0a05f3;
    public static final int entry_divider = 0x7f0a05f4;
    public static final int entry_recyclerView = 0x7f0a05f5;
    public static final int env_info3 = 0x7f0a05f6;
    public static final int env_switch3 = 0x7f0a05f7;
    /**
     * error (0x05f8) opens a block that reaches error_view at 0x0609, 18 values in all. errorView
     * at 0x05fd and error_view at 0x0609 differ by 12. Code that uses one of these spellings must
     * match the id that the view actually carries.
     */
    public static final int error = 0x7f0a05f8;
    public static final int errorIcon = 0x7f0a05f9;
    public static final int errorLayout = 0x7f0a05fa;
    public static final int errorTitle = 0x7f0a05fb;
    public static final int errorToast = 0x7f0a05fc;
    public static final int errorView = 0x7f0a05fd;
    public static final int error_container_view = 0x7f0a05fe;
    public static final int error_holder = 0x7f0a05ff;
    public static final int error_holder_group = 0x7f0a0600;
    public static final int error_holder_image = 0x7f0a0601;
    public static final int error_holder_text = 0x7f0a0602;
    public static final int error_holder_view = 0x7f0a0603;
    public static final int error_image = 0x7f0a0604;
    public static final int error_layout = 0x7f0a0605;
    public static final int error_message = 0x7f0a0606;
    public static final int error_placeholder = 0x7f0a0607;
    public static final int error_text = 0x7f0a0608;
    public static final int error_view = 0x7f0a0609;
    /**
     * The four et* fields (etInput 0x060a to etRemark 0x060d) sort before event_name (0x060e)
     * because uppercase 'I', 'N', 'P' and 'R' are all lower than lowercase 'v'.
     */
    public static final int etInput = 0x7f0a060a;
    public static final int etName = 0x7f0a060b;
    public static final int etPhoneNumber = 0x7f0a060c;
    public static final int etRemark = 0x7f0a060d;
    public static final int event_name = 0x7f0a060e;
    public static final int event_time = 0x7f0a060f;
    public static final int event_time_interval = 0x7f0a0610;
    public static final int evidance_info = 0x7f0a0611;
    public static final int except_return_star_view = 0x7f0a0612;
    public static final int exception_layout = 0x7f0a0613;
    public static final int exception_picture = 0x7f0a0614;
    public static final int exception_text = 0x7f0a0615;
    public static final int exclamatoryMark = 0x7f0a0616;
    public static final int existOrderingCard = 0x7f0a0617;
    public static final int exitUntilCollapsed = 0x7f0a0618;
    /**
     * The exo_ block runs from 0x0619 to 0x0649, 0x30 + 1 = 49 consecutive values, in spelling
     * order. For example, exo_play (0x0635) precedes exo_play_pause (0x0636), and that precedes
     * exo_playback_speed (0x0637), because '_' sorts before 'b'.
     */
    public static final int exo_ad_overlay = 0x7f0a0619;
    public static final int exo_artwork = 0x7f0a061a;
    public static final int exo_audio_track = 0x7f0a061b;
    public static final int exo_basic_controls = 0x7f0a061c;
    public static final int exo_bottom_bar = 0x7f0a061d;
    public static final int exo_buffering = 0x7f0a061e;
    public static final int exo_center_controls = 0x7f0a061f;
    public static final int exo_check = 0x7f0a0620;
    public static final int exo_content_frame = 0x7f0a0621;
    public static final int exo_controller = 0x7f0a0622;
    public static final int exo_controller_placeholder = 0x7f0a0623;
    public static final int exo_controls_background = 0x7f0a0624;
    public static final int exo_duration = 0x7f0a0625;
    public static final int exo_error_message = 0x7f0a0626;
    public static final int exo_extra_controls = 0x7f0a0627;
    public static final int exo_extra_controls_scroll_view = 0x7f0a0628;
    public static final int exo_ffwd = 0x7f0a0629;
    public static final int exo_ffwd_with_amount = 0x7f0a062a;
    public static final int exo_fullscreen = 0x7f0a062b;
    public static final int exo_icon = 0x7f0a062c;
    public static final int exo_main_text = 0x7f0a062d;
    public static final int exo_minimal_controls = 0x7f0a062e;
    public static final int exo_minimal_fullscreen = 0x7f0a062f;
    public static final int exo_next = 0x7f0a0630;
    public static final int exo_overflow_hide = 0x7f0a0631;
    public static final int exo_overflow_show = 0x7f0a0632;
    public static final int exo_overlay = 0x7f0a0633;
    public static final int exo_pause = 0x7f0a0634;
    public static final int exo_play = 0x7f0a0635;
    public static final int exo_play_pause = 0x7f0a0636;
    public static final int exo_playback_speed = 0x7f0a0637;
    public static final int exo_position = 0x7f0a0638;
    public static final int exo_prev = 0x7f0a0639;
    public static final int exo_progress = 0x7f0a063a;
    public static final int exo_progress_placeholder = 0x7f0a063b;
    public static final int exo_repeat_toggle = 0x7f0a063c;
    public static final int exo_rew = 0x7f0a063d;
    public static final int exo_rew_with_amount = 0x7f0a063e;
    public static final int exo_settings = 0x7f0a063f;
    public static final int exo_settings_listview = 0x7f0a0640;
    public static final int exo_shuffle = 0x7f0a0641;
    public static final int exo_shutter = 0x7f0a0642;
    public static final int exo_sub_text = 0x7f0a0643;
    public static final int exo_subtitle = 0x7f0a0644;
    public static final int exo_subtitles = 0x7f0a0645;
    public static final int exo_text = 0x7f0a0646;
    public static final int exo_time = 0x7f0a0647;
    public static final int exo_track_selection_view = 0x7f0a0648;
    public static final int exo_vr = 0x7f0a0649;
    /**
     * expandImageView (0x064a) follows exo_vr (0x0649) directly, since 'p' (0x70) in "exp" is
     * higher than 'o' (0x6f) in "exo". The exo_ entries are therefore a contiguous run with no
     * other names mixed in.
     */
    public static final int expandImageView = 0x7f0a064a;
    public static final int expand_activities_button = 0x7f0a064b;
    public static final int expand_text = 0x7f0a064c;
    public static final int expanded = 0x7f0a064d;
    public static final int expanded_menu = 0x7f0a064e;
    public static final int experience_card_student_rights_layout = 0x7f0a064f;
    public static final int expireDate = 0x7f0a0650;
    public static final int expire_time = 0x7f0a0651;
    public static final int expired_date = 0x7f0a0652;
    public static final int extChannelOrderNoLabelTextView = 0x7f0a0653;
    public static final int extChannelOrderNoTextView = 0x7f0a0654;
    public static final int extension_text = 0x7f0a0655;
    public static final int external_space = 0x7f0a0656;
    public static final int extra_name = 0x7f0a0657;
    /**
     * fab (0x0658), fabLocation (0x0659) and fab_location (0x065b) are three separate ids, with
     * fab_down (0x065a) between the last two. Views found by location need the exact one of these
     * spellings.
     */
    public static final int fab = 0x7f0a0658;
    public static final int fabLocation = 0x7f0a0659;
    public static final int fab_down = 0x7f0a065a;
    public static final int fab_location = 0x7f0a065b;
    public static final int fab_up = 0x7f0a065c;
    public static final int fade = 0x7f0a065d;
    public static final int failure_content = 0x7f0a065e;
    public static final int failure_tips = 0x7f0a065f;
    public static final int fast_scroller_bar = 0x7f0a0660;
    public static final int fast_scroller_bubble = 0x7f0a0661;
    public static final int fast_scroller_handle = 0x7f0a0662;
    public static final int fav_burst = 0x7f0a0663;
    public static final int fav_empty_heart = 0x7f0a0664;
    public static final int fav_filled_heart = 0x7f0a0665;
    public static final int fav_ring = 0x7f0a0666;
    public static final int favoriteCopy = 0x7f0a0667;
    public static final int featured_promotion = 0x7f0a0668;
    public static final int female = 0x7f0a0669;
    public static final int female_radio = 0x7f0a066a;
    public static final int file_list = 0x7f0a066b;
    /**
     * fill (0x066c) is followed by fill_horizontal, fill_star_icon and fill_vertical (0x066d to
     * 0x066f), and then filled (0x0670). This order holds because '_' (0x5f) is lower than 'e'
     * (0x65).
     */
    public static final int fill = 0x7f0a066c;
    public static final int fill_horizontal = 0x7f0a066d;
    public static final int fill_star_icon = 0x7f0a066e;
    public static final int fill_vertical = 0x7f0a066f;
    public static final int filled = 0x7f0a0670;
    /**
     * The filter_ names run from filter_center (0x0671) to filter_title_layout (0x067e), 14
     * values. filters comes next at 0x067f because 's' (0x73) sorts after the '_' that starts
     * every filter_ name.
     */
    public static final int filter_center = 0x7f0a0671;
    public static final int filter_chip = 0x7f0a0672;
    public static final int filter_container = 0x7f0a0673;
    public static final int filter_end = 0x7f0a0674;
    public static final int filter_image = 0x7f0a0675;
    public static final int filter_label = 0x7f0a0676;
    public static final int filter_label_cl = 0x7f0a0677;
    public static final int filter_label_divider = 0x7f0a0678;
    public static final int filter_layout = 0x7f0a0679;
    public static final int filter_list = 0x7f0a067a;
    public static final int filter_name = 0x7f0a067b;
    public static final int filter_screen = 0x7f0a067c;
    public static final int filter_text = 0x7f0a067d;
    public static final int filter_title_layout = 0x7f0a067e;
    public static final int filters = 0x7f0a067f;
    public static final int final_payment_progress_point = 0x7f0a0680;
    public static final int final_prepayment_hint = 0x7f0a0681;
    public static final int final_prepayment_price = 0x7f0a0682;
    public static final int final_prepayment_status_text = 0x7f0a0683;
    public static final int fingerprint_image = 0x7f0a0684;
    public static final int finish = 0x7f0a0685;
    public static final int finishBtn = 0x7f0a0686;
    public static final int finish_order = 0x7f0a0687;
    public static final int firstCoffeeCardView = 0x7f0a0688;
    public static final int firstProductName = 0x7f0a0689;
    public static final int firstProductView = 0x7f0a068a;
    public static final int first_item = 0x7f0a068b;
    public static final int fissionContainer = 0x7f0a068c;
    /**
     * fit (0x068d), fitCenter, fitToContents and fitXY take four consecutive values. The uppercase
     * letters after "fit" sort as C, T, X, so the numbers do not reflect any scaling meaning the
     * names might suggest.
     */
    public static final int fit = 0x7f0a068d;
    public static final int fitCenter = 0x7f0a068e;
    public static final int fitToContents = 0x7f0a068f;
    public static final int fitXY = 0x7f0a0690;
    public static final int fixed = 0x7f0a0691;
    public static final int fixedComboProductView = 0x7f0a0692;
    public static final int fixedPrice = 0x7f0a0693;
    public static final int fixedPriceComboSubtitle = 0x7f0a0694;
    public static final int fixedPriceComboTitle = 0x7f0a0695;
    public static final int fixedPriceComboView = 0x7f0a0696;
    public static final int fixedPriceProductView = 0x7f0a0697;
    public static final int fixed_height = 0x7f0a0698;
    public static final int fixed_width = 0x7f0a0699;
    public static final int fl_add_wrap = 0x7f0a069a;
    public static final int fl_chart = 0x7f0a069b;
    /**
     * fl_chart (0x069b) comes before fl_chart0 to fl_chart3 (0x069c to 0x069f) because the shorter
     * name sorts first. The digits 0x30 to 0x39 then order the numbered names, and fl_light
     * (0x06a0) follows, since 'l' sorts above 'c'.
     */
    public static final int fl_chart0 = 0x7f0a069c;
    public static final int fl_chart1 = 0x7f0a069d;
    public static final int fl_chart2 = 0x7f0a069e;
    public static final int fl_chart3 = 0x7f0a069f;
    public static final int fl_light = 0x7f0a06a0;
    public static final int fl_next = 0x7f0a06a1;
    public static final int fl_pre = 0x7f0a06a2;
    public static final int fl_volume = 0x7f0a06a3;
    /**
     * fl_wrap0 to fl_wrap3 take 0x06a4 to 0x06a7, so the trailing digit matches the offset from
     * fl_wrap0. This holds only because the single digits 0 to 3 sort in numeric order.
     */
    public static final int fl_wrap0 = 0x7f0a06a4;
    public static final int fl_wrap1 = 0x7f0a06a5;
    public static final int fl_wrap2 = 0x7f0a06a6;
    public static final int fl_wrap3 = 0x7f0a06a7;
    public static final int flavorPairing = 0x7f0a06a8;
    public static final int flavour_level_layout = 0x7f0a06a9;
    public static final int flex_end = 0x7f0a06aa;
    public static final int flex_start = 0x7f0a06ab;
    public static final int flip = 0x7f0a06ac;
    public static final int float_icon_id = 0x7f0a06ad;
    public static final int floater_spacer = 0x7f0a06ae;
    public static final int floating = 0x7f0a06af;
    public static final int floating_bubble_container = 0x7f0a06b0;
    public static final int floating_bubble_image = 0x7f0a06b1;
    public static final int floating_bubble_layout = 0x7f0a06b2;
    public static final int floating_bubble_text = 0x7f0a06b3;
    /**
     * The seven flyStar names sort by spelling: Five 0x06b4, Four 0x06b5, One 0x06b6, Seven
     * 0x06b7, Six 0x06b8, Three 0x06b9, Two 0x06ba. Walking them by value gives five, four, one,
     * seven, six, three, two rather than one to seven.
     */
    public static final int flyStarFive = 0x7f0a06b4;
    public static final int flyStarFour = 0x7f0a06b5;
    public static final int flyStarOne = 0x7f0a06b6;
    public static final int flyStarSeven = 0x7f0a06b7;
    public static final int flyStarSix = 0x7f0a06b8;
    public static final int flyStarThree = 0x7f0a06b9;
    public static final int flyStarTwo = 0x7f0a06ba;
    public static final int fold_detail_button = 0x7f0a06bb;
    public static final int fold_detail_icon = 0x7f0a06bc;
    public static final int fold_detail_text = 0x7f0a06bd;
    public static final int food_arrow = 0x7f0a06be;
    public static final int footer = 0x7f0a06bf;
    public static final int footer_line = 0x7f0a06c0;
    public static final int footer_text = 0x7f0a06c1;
    public static final int footer_total_consumption = 0x7f0a06c2;
    public static final int force_verify_tips = 0x7f0a06c3;
    public static final int forever = 0x7f0a06c4;
    public static final int forgetPassword = 0x7f0a06c5;
    public static final int forget_password_view = 0x7f0a06c6;
    public static final int forgot_password = 0x7f0a06c7;
    public static final int forgot_password_appbar = 0x7f0a06c8;
    public static final int forgot_password_layout = 0x7f0a06c9;
    /**
     * The thirteen form_ fields run from form_birthday (0x06ca) to form_user_name (0x06d6).
     * form_email (0x06cd) precedes form_email_or_phone (0x06ce) because it is the shorter prefix.
     */
    public static final int form_birthday = 0x7f0a06ca;
    public static final int form_code = 0x7f0a06cb;
    public static final int form_confirm_password = 0x7f0a06cc;
    public static final int form_email = 0x7f0a06cd;
    public static final int form_email_or_phone = 0x7f0a06ce;
    public static final int form_first_name = 0x7f0a06cf;
    public static final int form_gift_card_number = 0x7f0a06d0;
    public static final int form_mobile = 0x7f0a06d1;
    public static final int form_name = 0x7f0a06d2;
    public static final int form_pass_code = 0x7f0a06d3;
    public static final int form_password = 0x7f0a06d4;
    public static final int form_security_code = 0x7f0a06d5;
    public static final int form_user_name = 0x7f0a06d6;
    public static final int fp_turn_on_appbar = 0x7f0a06d7;
    public static final int fps_item = 0x7f0a06d8;
    public static final int fps_txt = 0x7f0a06d9;
    /**
     * fragment (0x06da) is followed by the camel-case fragmentContainer (0x06db),
     * fragmentContainerView and fragmentReservationOption. Only then come the underscore names
     * such as fragment_container at 0x06de, a separate id three above fragmentContainer.
     */
    public static final int fragment = 0x7f0a06da;
    public static final int fragmentContainer = 0x7f0a06db;
    public static final int fragmentContainerView = 0x7f0a06dc;
    public static final int fragmentReservationOption = 0x7f0a06dd;
    public static final int fragment_container = 0x7f0a06de;
    public static final int fragment_container_view = 0x7f0a06df;
    public static final int fragment_container_view_tag = 0x7f0a06e0;
    public static final int fragment_reservation = 0x7f0a06e1;
    public static final int fragment_special_activity = 0x7f0a06e2;
    public static final int frame = 0x7f0a06e3;
    public static final int frame2 = 0x7f0a06e4;
    public static final int frame_anim = 0x7f0a06e5;
    public static final int frame_coupon = 0x7f0a06e6;
    public static final int frame_link = 0x7f0a06e7;
    public static final int frame_product = 0x7f0a06e8;
    /**
     * The frap names take 0x06e9 to 0x06f1. frap_srkit (0x06ef) precedes frap_svc (0x06f0) because
     * 'r' (0x72) is lower than 'v' (0x76), and frap_svc precedes frap_svc_purchase_button as its
     * prefix.
     */
    public static final int frap = 0x7f0a06e9;
    public static final int frap_button = 0x7f0a06ea;
    public static final int frap_double_eleven_srkit = 0x7f0a06eb;
    public static final int frap_got = 0x7f0a06ec;
    public static final int frap_join = 0x7f0a06ed;
    public static final int frap_label = 0x7f0a06ee;
    public static final int frap_srkit = 0x7f0a06ef;
    public static final int frap_svc = 0x7f0a06f0;
    public static final int frap_svc_purchase_button = 0x7f0a06f1;
    public static final int frequentImage = 0x7f0a06f2;
    public static final int frequentTagLayout = 0x7f0a06f3;
    public static final int frequentText = 0x7f0a06f4;
    /**
     * The friend names ending in an uppercase letter come first (friendContainer 0x06f5 to
     * friendTitle 0x06fa). friend_coffee_card_header (0x06fb) and the other friend_ names follow,
     * and then friends (0x06fe), because 's' (0x73) is above '_'.
     */
    public static final int friendContainer = 0x7f0a06f5;
    public static final int friendHeaderSubTitleView = 0x7f0a06f6;
    public static final int friendHeaders = 0x7f0a06f7;
    public static final int friendOrderText = 0x7f0a06f8;
    public static final int friendReminderView = 0x7f0a06f9;
    public static final int friendTitle = 0x7f0a06fa;
    public static final int friend_coffee_card_header = 0x7f0a06fb;
    public static final int friend_info_back_view = 0x7f0a06fc;
    public static final int friend_info_text_view = 0x7f0a06fd;
    public static final int friends = 0x7f0a06fe;
    public static final int friendsCardContainer = 0x7f0a06ff;
    public static final int friendsOrderLayout = 0x7f0a0700;
    public static final int from_date = 0x7f0a0701;
    public static final int frost = 0x7f0a0702;
    public static final int fulfilment = 0x7f0a0703;
    public static final int full_screen = 0x7f0a0704;
    public static final int function_arrow = 0x7f0a0705;
    public static final int function_icon = 0x7f0a0706;
    public static final int function_title = 0x7f0a0707;
    /**
     * gender (0x0708) and genderSpinner (0x0709) are adjacent only through the sort. The female
     * and female_radio ids at 0x0669 and 0x066a are unrelated in value to these.
     */
    public static final int gender = 0x7f0a0708;
    public static final int genderSpinner = 0x7f0a0709;
    public static final int generalMenuContainer = 0x7f0a070a;
    public static final int get_star = 0x7f0a070b;
    public static final int get_value = 0x7f0a070c;
    public static final int ghost_view = 0x7f0a070d;
    public static final int ghost_view_holder = 0x7f0a070e;
    public static final int gifImageView = 0x7f0a070f;
    public static final int gif_image = 0x7f0a0710;
    /**
     * The gift_card_ names start at gift_card_banner (0x0711). gift_card_banner precedes
     * gift_card_banner_zoom_view because it is the shorter prefix, and gift_card_contains precedes
     * gift_card_content_ because 'a' is lower than 'e' in "cont".
     */
    public static final int gift_card_banner = 0x7f0a0711;
    public static final int gift_card_banner_zoom_view = 0x7f0a0712;
    public static final int gift_card_contains = 0x7f0a0713;
    public static final int gift_card_contains_recyclerview = 0x7f0a0714;
    public static final int gift_card_content_constraintlayout = 0x7f0a0715;
    public static final int gift_card_coupon_content = 0x7f0a0716;
    public static final int gift_card_coupon_icon = 0x7f0a0717;
    /**
     * Last and highest value, 0x7f0a0718. 0x0718 - 0x054e = 458, and adding the first entry gives
     * the 459 fields declared here, which confirms the lower halves have no gap and no repeat.
     */
    public static final int gift_card_coupon_more_information = 0x7f0a0718;
}
