/*
 * Holds one flat table of named int constants and nothing else, with no methods, no changing state
 * and no call order to keep. Every field is public static final and set from an integer literal,
 * so each is a compile-time constant that the Java compiler copies into any class that reads it. A
 * changed value here reaches such a reader only after that reader is recompiled as well. The first
 * run of fields, from ALT to zoom, climbs in value. A second run, from ab to webview, starts lower
 * and climbs again, filling gaps the first run leaves.
 */
package com.jaldara.cn.obletor;

/**
 * Declared final, so no subclass can hide these fields behind its own. With no constructor
 * declared, Java supplies a public no-argument one, but an instance has no state of its own
 * because every member is static. Since each field is a constant variable, it can be used as a
 * switch case label. Two labels with the same value in one switch are a compile error, so such a
 * switch compiles only while the values it names stay distinct.
 */
public final class R$id {
    /**
     * Values are spaced unevenly. ALT is 2131361792 and BOTTOM_END is 2131361795, a step of 3, so
     * no constant should be worked out by adding an offset to another. Across both runs the values
     * lie between 2131361792 (ALT) and 2131367661 (zoom), a span of 5869. All of them stay well
     * below Integer.MAX_VALUE (2147483647), so they are positive and fit an int without overflow.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361795;
    public static final int BOTTOM_START = 2131361796;
    public static final int BubbleButton = 2131361797;
    public static final int BubbleClose = 2131361798;
    public static final int BubbleContent = 2131361799;
    public static final int BubbleImage = 2131361800;
    /**
     * Field names are case sensitive, so mixed-case names here are distinct from lower-case ones
     * that look alike. NORMAL is 2131361835 while normal is 2131364841, and PIN is 2131361838
     * while pin is 2131365164. Writing the wrong case compiles cleanly and yields the other value.
     */
    public static final int CTRL = 2131361806;
    public static final int DefaultFill = 2131361811;
    public static final int DefaultLight = 2131361812;
    public static final int DefaultStroke = 2131361813;
    public static final int FUNCTION = 2131361816;
    public static final int LargeFill = 2131361826;
    public static final int LargeLight = 2131361827;
    public static final int LargeStroke = 2131361828;
    public static final int META = 2131361832;
    public static final int NORMAL = 2131361835;
    public static final int NO_DEBUG = 2131361836;
    public static final int PASSWORD = 2131361837;
    public static final int PIN = 2131361838;
    public static final int SHIFT = 2131361844;
    public static final int SHOW_ALL = 2131361845;
    public static final int SHOW_PATH = 2131361846;
    public static final int SHOW_PROGRESS = 2131361847;
    public static final int SYM = 2131361848;
    public static final int SelectDefault = 2131361850;
    public static final int SelectDefaultDel = 2131361851;
    public static final int SelectSmall = 2131361852;
    public static final int SelectSmallDel = 2131361853;
    public static final int SpecialFill = 2131361854;
    public static final int SpecialLight = 2131361855;
    public static final int TOP_END = 2131361856;
    public static final int TOP_START = 2131361857;
    public static final int accelerate = 2131361866;
    public static final int accessibility_action_clickable_span = 2131361868;
    /**
     * The 32 numbered accessibility_custom_action fields, _0 to _31, follow the order of their
     * names as text, not as numbers. _0 is 2131361869, _1 is 2131361870, _10 is 2131361871 and _2
     * is 2131361881. A loop that adds an index to the _0 value would therefore land on the wrong
     * field, for example _0 plus 2 gives the _10 value. Pick these fields by name, or build an
     * explicit array of them.
     */
    public static final int accessibility_custom_action_0 = 2131361869;
    public static final int accessibility_custom_action_1 = 2131361870;
    public static final int accessibility_custom_action_10 = 2131361871;
    public static final int accessibility_custom_action_11 = 2131361872;
    public static final int accessibility_custom_action_12 = 2131361873;
    public static final int accessibility_custom_action_13 = 2131361874;
    public static final int accessibility_custom_action_14 = 2131361875;
    public static final int accessibility_custom_action_15 = 2131361876;
    public static final int accessibility_custom_action_16 = 2131361877;
    public static final int accessibility_custom_action_17 = 2131361878;
    public static final int accessibility_custom_action_18 = 2131361879;
    public static final int accessibility_custom_action_19 = 2131361880;
    public static final int accessibility_custom_action_2 = 2131361881;
    public static final int accessibility_custom_action_20 = 2131361882;
    public static final int accessibility_custom_action_21 = 2131361883;
    public static final int accessibility_custom_action_22 = 2131361884;
    public static final int accessibility_custom_action_23 = 2131361885;
    public static final int accessibility_custom_action_24 = 2131361886;
    public static final int accessibility_custom_action_25 = 2131361887;
    public static final int accessibility_custom_action_26 = 2131361888;
    public static final int accessibility_custom_action_27 = 2131361889;
    public static final int accessibility_custom_action_28 = 2131361890;
    public static final int accessibility_custom_action_29 = 2131361891;
    public static final int accessibility_custom_action_3 = 2131361892;
    public static final int accessibility_custom_action_30 = 2131361893;
    public static final int accessibility_custom_action_31 = 2131361894;
    public static final int accessibility_custom_action_4 = 2131361895;
    public static final int accessibility_custom_action_5 = 2131361896;
    public static final int accessibility_custom_action_6 = 2131361897;
    public static final int accessibility_custom_action_7 = 2131361898;
    public static final int accessibility_custom_action_8 = 2131361899;
    public static final int accessibility_custom_action_9 = 2131361900;
    public static final int account = 2131361901;
    /**
     * acidity_level_layout (2131361926) follows account (2131361901) with a gap of 25. Gaps like
     * this are common in this run, so a value's position in the list says nothing about its
     * distance from its neighbours.
     */
    public static final int acidity_level_layout = 2131361926;
    public static final int action0 = 2131361929;
    public static final int actionDown = 2131361930;
    public static final int actionDownUp = 2131361931;
    public static final int actionUp = 2131361932;
    public static final int action_bar = 2131361933;
    public static final int action_bar_activity_content = 2131361934;
    public static final int action_bar_container = 2131361935;
    public static final int action_bar_root = 2131361936;
    public static final int action_bar_spinner = 2131361937;
    public static final int action_bar_subtitle = 2131361938;
    public static final int action_bar_title = 2131361939;
    public static final int action_container = 2131361942;
    public static final int action_context_bar = 2131361943;
    public static final int action_divider = 2131361946;
    public static final int action_image = 2131361948;
    public static final int action_menu_divider = 2131361950;
    public static final int action_menu_presenter = 2131361951;
    public static final int action_mode_bar = 2131361953;
    public static final int action_mode_bar_stub = 2131361954;
    public static final int action_mode_close_button = 2131361955;
    public static final int action_text = 2131361961;
    public static final int actionbarLayoutId = 2131361963;
    public static final int actions = 2131361964;
    public static final int activity_chooser_view_content = 2131361969;
    /**
     * add, add_address and add_new_address are three unrelated ints: 2131361979, 2131361991 and
     * 2131361994. Only their names tie them together, and nothing in this class links one value to
     * another.
     */
    public static final int add = 2131361979;
    public static final int add_address = 2131361991;
    public static final int add_new_address = 2131361994;
    public static final int add_taste_record = 2131361995;
    public static final int add_taste_record_layout = 2131361996;
    public static final int address = 2131362000;
    public static final int addressRecyclerView = 2131362010;
    public static final int addressSelectionBottomSheet = 2131362011;
    public static final int addressTextView = 2131362012;
    public static final int address_detail = 2131362014;
    public static final int address_edit_text = 2131362016;
    public static final int address_empty_placeholder_container = 2131362017;
    public static final int address_first_name = 2131362018;
    public static final int address_home_number = 2131362019;
    public static final int address_info_layout = 2131362022;
    public static final int address_layout = 2131362023;
    public static final int address_list = 2131362024;
    public static final int address_list_container = 2131362025;
    public static final int address_list_container_wrapper = 2131362026;
    public static final int address_list_recycler_view = 2131362027;
    public static final int address_name = 2131362028;
    public static final int address_phone = 2131362029;
    public static final int address_position = 2131362030;
    public static final int address_position_layout = 2131362031;
    public static final int address_search_divider_line = 2131362032;
    public static final int address_tag_layout = 2131362033;
    public static final int address_type = 2131362035;
    public static final int alertTitle = 2131362045;
    public static final int aligned = 2131362049;
    public static final int all = 2131362054;
    public static final int allStates = 2131362055;
    public static final int altitude = 2131362056;
    public static final int amap = 2131362059;
    public static final int animateToEnd = 2131362074;
    public static final int animateToStart = 2131362075;
    public static final int antiClockwise = 2131362078;
    public static final int anticipate = 2131362079;
    /**
     * appBar (2131362080) and app_bar_title (2131362094) differ from app_bar, appbar and
     * appbar_layout in the second run (2131362090, 2131362109, 2131362113). A slip between such
     * near-identical names still compiles and quietly selects another value.
     */
    public static final int appBar = 2131362080;
    public static final int app_bar_title = 2131362094;
    public static final int appbar_action_layout = 2131362111;
    public static final int appbar_label = 2131362112;
    public static final int asConfigured = 2131362133;
    public static final int async = 2131362134;
    public static final int auto = 2131362138;
    public static final int autoComplete = 2131362139;
    public static final int autoCompleteToEnd = 2131362140;
    public static final int autoCompleteToStart = 2131362141;
    public static final int automatic = 2131362143;
    public static final int avatar_border_image = 2131362154;
    public static final int avatar_view = 2131362156;
    public static final int back_button = 2131362164;
    public static final int baidu_map = 2131362182;
    public static final int balance = 2131362183;
    public static final int balance_level_layout = 2131362185;
    public static final int banner_ad_button = 2131362194;
    public static final int banner_body = 2131362195;
    public static final int banner_content_root = 2131362196;
    public static final int banner_image = 2131362197;
    public static final int banner_image_only = 2131362198;
    public static final int banner_root = 2131362204;
    public static final int banner_text_container = 2131362206;
    public static final int banner_title = 2131362207;
    public static final int baseline = 2131362217;
    public static final int beginning = 2131362219;
    public static final int below_bvp_layout_indicator = 2131362220;
    public static final int bestChoice = 2131362222;
    public static final int bind_gift_card = 2131362231;
    public static final int bind_svc = 2131362239;
    public static final int bindingcollectiondapter_list_id = 2131362241;
    public static final int blocking = 2131362250;
    public static final int blurView = 2131362252;
    public static final int blurred_background = 2131362255;
    public static final int border_view = 2131362260;
    public static final int bottom = 2131362261;
    public static final int bottomButtons = 2131362267;
    public static final int bottomLeft = 2131362271;
    public static final int bottomRight = 2131362275;
    public static final int bottom_button_layout = 2131362283;
    public static final int bottom_left = 2131362289;
    public static final int bottom_left_layout = 2131362290;
    public static final int bottom_right = 2131362293;
    public static final int bottom_right_layout = 2131362294;
    public static final int bounce = 2131362298;
    public static final int breed = 2131362305;
    public static final int brown_coffee_bean = 2131362306;
    public static final int btnReload = 2131362319;
    public static final int button = 2131362354;
    public static final int buttonPanel = 2131362361;
    public static final int button_back = 2131362370;
    public static final int button_cancel = 2131362372;
    public static final int button_city = 2131362373;
    public static final int button_clear = 2131362374;
    public static final int button_confirm = 2131362376;
    public static final int button_done = 2131362379;
    public static final int button_not_now = 2131362386;
    public static final int button_search = 2131362392;
    public static final int button_upgrade = 2131362398;
    public static final int buy_button = 2131362403;
    public static final int bvp_layout_indicator = 2131362406;
    public static final int calligraphy_tag_id = 2131362408;
    public static final int cancel = 2131362411;
    public static final int cancel_action = 2131362418;
    public static final int cancel_button = 2131362419;
    public static final int card = 2131362427;
    public static final int cardView = 2131362447;
    public static final int cardView2 = 2131362448;
    public static final int card_info = 2131362455;
    public static final int card_srkit = 2131362458;
    public static final int carryVelocity = 2131362471;
    public static final int center = 2131362502;
    public static final int center_horizontal = 2131362504;
    public static final int center_layout = 2131362505;
    public static final int center_vertical = 2131362506;
    public static final int chain = 2131362509;
    public static final int change_taste_record = 2131362518;
    public static final int channel_container = 2131362522;
    public static final int channel_description = 2131362524;
    public static final int channel_icon = 2131362525;
    public static final int channel_indicator = 2131362526;
    public static final int channel_layout = 2131362527;
    public static final int channel_logo_container = 2131362528;
    public static final int channel_title = 2131362529;
    public static final int checkbox = 2131362541;
    public static final int checked = 2131362542;
    /**
     * chip, chip1, chip2 and chip3 currently take the consecutive values 2131362552 to 2131362555.
     * That holds only while these four literals stay as written, so code should name each field
     * rather than step from chip.
     */
    public static final int chip = 2131362552;
    public static final int chip1 = 2131362553;
    public static final int chip2 = 2131362554;
    public static final int chip3 = 2131362555;
    public static final int chip_group = 2131362556;
    public static final int chronometer = 2131362570;
    public static final int circle = 2131362572;
    public static final int circular = 2131362575;
    public static final int city = 2131362576;
    public static final int cityRecycler = 2131362577;
    public static final int city_loop_view = 2131362580;
    public static final int city_search_layout = 2131362583;
    public static final int clamp = 2131362622;
    public static final int clear_text = 2131362635;
    public static final int clip_horizontal = 2131362638;
    public static final int clip_image_view = 2131362639;
    public static final int clip_vertical = 2131362640;
    public static final int clockwise = 2131362641;
    public static final int closed_icon = 2131362652;
    public static final int closest = 2131362655;
    public static final int coffee_bean_content_layout = 2131362676;
    public static final int coffee_bean_image = 2131362677;
    public static final int coffee_bean_taste_record = 2131362680;
    public static final int coffee_taste_type_image = 2131362710;
    public static final int coffee_taste_type_radio = 2131362711;
    public static final int coffee_taste_type_text = 2131362712;
    public static final int collapseActionView = 2131362715;
    public static final int collapsed = 2131362716;
    public static final int collapsing_toolbar_layout = 2131362721;
    public static final int column = 2131362726;
    public static final int column_reverse = 2131362727;
    public static final int complete = 2131362759;
    public static final int confirmAddressBaseline = 2131362763;
    public static final int confirm_address_prompt_text = 2131362765;
    public static final int confirm_button = 2131362767;
    public static final int constraint = 2131362778;
    public static final int constraintLayout = 2131362780;
    public static final int constraint_search = 2131362824;
    public static final int contact_name = 2131362837;
    public static final int contact_phone_number = 2131362838;
    public static final int container = 2131362842;
    public static final int container_load_error = 2131362845;
    public static final int content = 2131362854;
    public static final int contentPanel = 2131362857;
    public static final int content_container = 2131362862;
    public static final int content_container_view = 2131362863;
    public static final int content_detail1 = 2131362864;
    public static final int content_detail2 = 2131362865;
    public static final int content_detail3 = 2131362866;
    public static final int content_detail_layout = 2131362867;
    public static final int content_image = 2131362869;
    public static final int content_text = 2131362871;
    public static final int continent = 2131362873;
    public static final int continuousVelocity = 2131362875;
    public static final int coordinator = 2131362876;
    public static final int coordinator_layout = 2131362880;
    public static final int coordinator_root = 2131362882;
    /**
     * cos (2131362888) and counter (2131362890) are two apart with nothing between them in either
     * run. That shows that a missing value in one run is not always filled by the other.
     */
    public static final int cos = 2131362888;
    public static final int counter = 2131362890;
    public static final int coupon_content = 2131362907;
    public static final int coupon_ok = 2131362915;
    public static final int coupon_title = 2131362918;
    public static final int cover = 2131362921;
    public static final int currentAddressContainer = 2131362932;
    public static final int currentState = 2131362936;
    public static final int custom = 2131362939;
    public static final int customPanel = 2131362942;
    public static final int cut = 2131362958;
    public static final int cv_root = 2131362962;
    public static final int dataBinding = 2131362964;
    public static final int date_picker_actions = 2131362977;
    public static final int decelerate = 2131362987;
    public static final int decelerateAndComplete = 2131362988;
    public static final int decor_content_parent = 2131362992;
    public static final int default_activity_button = 2131362993;
    public static final int default_tag = 2131362996;
    public static final int deltaRelative = 2131363059;
    public static final int description = 2131363067;
    public static final int design_bottom_sheet = 2131363069;
    public static final int design_menu_item_action_area = 2131363070;
    public static final int design_menu_item_action_area_stub = 2131363071;
    public static final int design_menu_item_text = 2131363072;
    public static final int design_navigation_view = 2131363073;
    public static final int detail_address = 2131363075;
    public static final int dialog_button = 2131363082;
    public static final int dialog_container = 2131363085;
    public static final int dialog_mask = 2131363086;
    public static final int disableHome = 2131363093;
    public static final int discountContainer = 2131363100;
    public static final int discountRecyclerView = 2131363107;
    public static final int distanceGroup = 2131363110;
    public static final int district = 2131363112;
    public static final int district_loop_view = 2131363113;
    public static final int divide_text = 2131363123;
    public static final int dot = 2131363157;
    public static final int download1 = 2131363174;
    public static final int download_success_size = 2131363175;
    public static final int dragAnticlockwise = 2131363176;
    public static final int dragClockwise = 2131363177;
    public static final int dragDown = 2131363178;
    public static final int dragEnd = 2131363179;
    public static final int dragLeft = 2131363180;
    public static final int dragRight = 2131363181;
    public static final int dragStart = 2131363182;
    public static final int dragUp = 2131363183;
    public static final int drinkHintContainer = 2131363187;
    public static final int dropdown_menu = 2131363191;
    public static final int dynamic = 2131363194;
    public static final int easeIn = 2131363205;
    public static final int easeInOut = 2131363206;
    public static final int easeOut = 2131363207;
    public static final int east = 2131363208;
    public static final int edit_address = 2131363224;
    public static final int edit_icon = 2131363233;
    public static final int edit_or_to_complete = 2131363239;
    public static final int edit_query = 2131363243;
    public static final int edit_text_combo_box_error_label = 2131363245;
    public static final int edit_text_show_password_toggle = 2131363246;
    public static final int empty_address_hint = 2131363271;
    public static final int empty_address_img = 2131363272;
    public static final int empty_address_layout = 2131363273;
    public static final int empty_image = 2131363276;
    public static final int empty_placeholder = 2131363283;
    public static final int enable_service_text = 2131363288;
    public static final int end = 2131363289;
    public static final int end_date_divider = 2131363291;
    public static final int end_date_text = 2131363292;
    public static final int end_layout = 2131363293;
    public static final int end_padder = 2131363294;
    public static final int end_text = 2131363296;
    public static final int enterAlways = 2131363300;
    public static final int enterAlwaysCollapsed = 2131363301;
    public static final int entry_background_view = 2131363311;
    public static final int entry_bubble_text = 2131363312;
    public static final int entry_card = 2131363313;
    public static final int entry_card_subtitle = 2131363314;
    public static final int entry_card_title = 2131363315;
    public static final int error = 2131363320;
    public static final int error_container_view = 2131363326;
    public static final int error_holder = 2131363327;
    public static final int error_layout = 2131363333;
    public static final int error_view = 2131363337;
    public static final int exitUntilCollapsed = 2131363352;
    /**
     * The exo_ fields from exo_ad_overlay to exo_vr are 49 names with the consecutive values
     * 2131363353 to 2131363401. Even so, an index into that range should be taken from the fields
     * themselves, because editing one literal would break the run.
     */
    public static final int exo_ad_overlay = 2131363353;
    public static final int exo_artwork = 2131363354;
    public static final int exo_audio_track = 2131363355;
    public static final int exo_basic_controls = 2131363356;
    public static final int exo_bottom_bar = 2131363357;
    public static final int exo_buffering = 2131363358;
    public static final int exo_center_controls = 2131363359;
    public static final int exo_check = 2131363360;
    public static final int exo_content_frame = 2131363361;
    public static final int exo_controller = 2131363362;
    public static final int exo_controller_placeholder = 2131363363;
    public static final int exo_controls_background = 2131363364;
    public static final int exo_duration = 2131363365;
    public static final int exo_error_message = 2131363366;
    public static final int exo_extra_controls = 2131363367;
    public static final int exo_extra_controls_scroll_view = 2131363368;
    public static final int exo_ffwd = 2131363369;
    public static final int exo_ffwd_with_amount = 2131363370;
    public static final int exo_fullscreen = 2131363371;
    public static final int exo_icon = 2131363372;
    public static final int exo_main_text = 2131363373;
    public static final int exo_minimal_controls = 2131363374;
    public static final int exo_minimal_fullscreen = 2131363375;
    public static final int exo_next = 2131363376;
    public static final int exo_overflow_hide = 2131363377;
    public static final int exo_overflow_show = 2131363378;
    public static final int exo_overlay = 2131363379;
    public static final int exo_pause = 2131363380;
    public static final int exo_play = 2131363381;
    public static final int exo_play_pause = 2131363382;
    public static final int exo_playback_speed = 2131363383;
    public static final int exo_position = 2131363384;
    public static final int exo_prev = 2131363385;
    public static final int exo_progress = 2131363386;
    public static final int exo_progress_placeholder = 2131363387;
    public static final int exo_repeat_toggle = 2131363388;
    public static final int exo_rew = 2131363389;
    public static final int exo_rew_with_amount = 2131363390;
    public static final int exo_settings = 2131363391;
    public static final int exo_settings_listview = 2131363392;
    public static final int exo_shuffle = 2131363393;
    public static final int exo_shutter = 2131363394;
    public static final int exo_sub_text = 2131363395;
    public static final int exo_subtitle = 2131363396;
    public static final int exo_subtitles = 2131363397;
    public static final int exo_text = 2131363398;
    public static final int exo_time = 2131363399;
    public static final int exo_track_selection_view = 2131363400;
    public static final int exo_vr = 2131363401;
    public static final int expandImageView = 2131363402;
    public static final int expand_activities_button = 2131363403;
    public static final int expanded = 2131363405;
    public static final int expanded_menu = 2131363406;
    public static final int expired_date = 2131363410;
    public static final int extension_text = 2131363413;
    public static final int fabLocation = 2131363417;
    public static final int fade = 2131363421;
    public static final int fav_burst = 2131363427;
    public static final int fav_empty_heart = 2131363428;
    public static final int fav_filled_heart = 2131363429;
    public static final int fav_ring = 2131363430;
    public static final int fill = 2131363436;
    public static final int fill_horizontal = 2131363437;
    public static final int fill_vertical = 2131363439;
    public static final int filled = 2131363440;
    public static final int filter_center = 2131363441;
    public static final int filter_end = 2131363444;
    public static final int filter_layout = 2131363449;
    public static final int filter_name = 2131363451;
    public static final int finish = 2131363461;
    public static final int fit = 2131363469;
    public static final int fixed = 2131363473;
    public static final int fixed_height = 2131363480;
    public static final int fixed_width = 2131363481;
    public static final int flavorPairing = 2131363496;
    public static final int flavour_level_layout = 2131363497;
    public static final int flex_end = 2131363498;
    public static final int flex_start = 2131363499;
    public static final int flip = 2131363500;
    public static final int floater_spacer = 2131363502;
    public static final int floating = 2131363503;
    public static final int floating_bubble_container = 2131363504;
    public static final int floating_bubble_image = 2131363505;
    public static final int floating_bubble_layout = 2131363506;
    public static final int floating_bubble_text = 2131363507;
    public static final int forever = 2131363524;
    public static final int fragment_container_view_tag = 2131363552;
    public static final int frame_link = 2131363559;
    public static final int frap = 2131363561;
    public static final int frap_button = 2131363562;
    public static final int frap_label = 2131363566;
    public static final int frost = 2131363586;
    public static final int full_screen = 2131363588;
    public static final int ghost_view = 2131363597;
    public static final int ghost_view_holder = 2131363598;
    public static final int glide_custom_view_target_tag = 2131363624;
    public static final int gold = 2131363627;
    /**
     * gone (2131363630), invisible (2131363883) and visible (2131367596) are large table values.
     * They are not the platform View visibility codes 0, 4 and 8, so one of these fields cannot be
     * passed where View.VISIBLE, View.INVISIBLE or View.GONE is expected.
     */
    public static final int gone = 2131363630;
    public static final int gray_coffee_bean = 2131363640;
    public static final int gray_scale_theme_color_saturation = 2131363641;
    public static final int gray_scale_theme_enable = 2131363642;
    public static final int green = 2131363643;
    public static final int group_divider = 2131363662;
    public static final int guide_arrow = 2131363670;
    public static final int guide_button = 2131363671;
    public static final int guide_image = 2131363672;
    public static final int guide_title_layout = 2131363676;
    public static final int hardware = 2131363685;
    public static final int hidden = 2131363692;
    public static final int home = 2131363704;
    public static final int homeAsUp = 2131363705;
    public static final int home_item = 2131363706;
    public static final int home_layout = 2131363707;
    public static final int home_type = 2131363712;
    public static final int honorRequest = 2131363713;
    public static final int horizontal = 2131363714;
    public static final int horizontal_button_layout = 2131363715;
    public static final int horizontal_divider = 2131363716;
    public static final int horizontal_divider1 = 2131363717;
    public static final int horizontal_divider2 = 2131363718;
    public static final int horizontal_divider3 = 2131363719;
    public static final int horizontal_divider_single = 2131363720;
    public static final int horizontal_only = 2131363723;
    public static final int house_number = 2131363727;
    public static final int icon = 2131363733;
    public static final int icon_close = 2131363738;
    public static final int icon_group = 2131363742;
    public static final int iconics_tag_id = 2131363754;
    public static final int ifRoom = 2131363756;
    public static final int ignore = 2131363757;
    public static final int ignoreRequest = 2131363758;
    public static final int image = 2131363759;
    public static final int imageView = 2131363766;
    public static final int image_artwork = 2131363773;
    public static final int image_banner = 2131363778;
    public static final int image_center_splash = 2131363781;
    public static final int image_channel_logo_1 = 2131363782;
    public static final int image_channel_logo_2 = 2131363783;
    public static final int image_channel_logo_3 = 2131363784;
    public static final int image_close = 2131363787;
    public static final int image_fp = 2131363792;
    public static final int image_lock = 2131363796;
    public static final int image_logo = 2131363797;
    public static final int image_save = 2131363811;
    public static final int image_srkit_artwork = 2131363812;
    public static final int image_tag = 2131363816;
    public static final int imageview = 2131363826;
    public static final int imgRichpushBtnBack = 2131363828;
    public static final int imgView = 2131363829;
    public static final int immediateStop = 2131363833;
    public static final int included = 2131363838;
    public static final int info = 2131363845;
    public static final int input = 2131363861;
    public static final int input_container = 2131363862;
    public static final int input_layout = 2131363863;
    public static final int input_layout_divider_line = 2131363864;
    public static final int input_layout_right_decoration = 2131363865;
    public static final int input_view_zero = 2131363867;
    public static final int introduction = 2131363882;
    public static final int invisible = 2131363883;
    public static final int is_primary_switch_button = 2131363917;
    public static final int italic = 2131363920;
    public static final int item_address_layout = 2131363927;
    public static final int item_description = 2131363932;
    public static final int item_filter = 2131363933;
    public static final int item_image = 2131363935;
    public static final int item_title = 2131363998;
    public static final int item_touch_helper_previous_elevation = 2131363999;
    public static final int ivDrink = 2131364048;
    public static final int ivDrinkHint = 2131364049;
    public static final int ivLocation = 2131364070;
    public static final int ivStepperAdd = 2131364116;
    public static final int ivStepperReduce = 2131364117;
    public static final int iv_done = 2131364162;
    public static final int iv_nudge = 2131364184;
    public static final int iv_placeholer = 2131364185;
    public static final int iv_progress_icon = 2131364188;
    public static final int jad_action = 2131364213;
    public static final int jad_desc = 2131364214;
    public static final int jad_download_size = 2131364215;
    public static final int jad_download_status = 2131364216;
    public static final int jad_download_success = 2131364217;
    public static final int jad_download_success_status = 2131364218;
    public static final int jad_download_text = 2131364219;
    public static final int jad_icon = 2131364220;
    public static final int jad_root_view = 2131364221;
    public static final int js_bridge_root = 2131364223;
    public static final int jumpToEnd = 2131364231;
    public static final int jumpToStart = 2131364232;
    public static final int jump_button = 2131364233;
    /**
     * keyboard_key_0_text_view to keyboard_key_9_text_view are consecutive, 2131364234 to
     * 2131364243, so keyboard_key_0_text_view plus 7 equals keyboard_key_7_text_view today. The
     * backspace field right after is 2131364244, one past the digit 9 value. Any code that
     * computes a key by offset depends on these literals never changing.
     */
    public static final int keyboard_key_0_text_view = 2131364234;
    public static final int keyboard_key_1_text_view = 2131364235;
    public static final int keyboard_key_2_text_view = 2131364236;
    public static final int keyboard_key_3_text_view = 2131364237;
    public static final int keyboard_key_4_text_view = 2131364238;
    public static final int keyboard_key_5_text_view = 2131364239;
    public static final int keyboard_key_6_text_view = 2131364240;
    public static final int keyboard_key_7_text_view = 2131364241;
    public static final int keyboard_key_8_text_view = 2131364242;
    public static final int keyboard_key_9_text_view = 2131364243;
    public static final int keyboard_key_backspace_text_view = 2131364244;
    public static final int labeled = 2131364253;
    public static final int largeLabel = 2131364255;
    public static final int launcher_bottom = 2131364262;
    public static final int launcher_top = 2131364263;
    public static final int layout = 2131364264;
    public static final int layout_background = 2131364275;
    public static final int layout_pay = 2131364306;
    public static final int layout_progress = 2131364311;
    public static final int layout_progress_holder = 2131364312;
    public static final int layout_right = 2131364318;
    public static final int layout_secondary_progress = 2131364325;
    public static final int layout_title = 2131364334;
    public static final int layout_version_2 = 2131364338;
    public static final int left = 2131364339;
    public static final int left_line = 2131364348;
    /**
     * The level_ fields follow spelling, not rank. level_five is 2131364355, level_four
     * 2131364356, level_one 2131364357, level_three 2131364361 and level_two 2131364362. Comparing
     * these values therefore gives alphabetical order, with one above five, so a ranking must map
     * each field to its level explicitly.
     */
    public static final int level_five = 2131364355;
    public static final int level_four = 2131364356;
    public static final int level_one = 2131364357;
    public static final int level_three = 2131364361;
    public static final int level_two = 2131364362;
    public static final int line = 2131364367;
    public static final int line1 = 2131364369;
    public static final int line2 = 2131364370;
    public static final int line3 = 2131364371;
    public static final int linear = 2131364381;
    public static final int linear_empty = 2131364396;
    public static final int linear_error = 2131364397;
    public static final int linear_header = 2131364399;
    public static final int linear_keyboard = 2131364400;
    public static final int linear_pins = 2131364402;
    public static final int listMode = 2131364417;
    public static final int list_horizontal_nova4 = 2131364419;
    public static final int list_item = 2131364420;
    public static final int list_item_text = 2131364421;
    public static final int list_vertical_item_nova1 = 2131364423;
    public static final int list_vertical_item_nova4 = 2131364424;
    public static final int list_vertical_item_nova5 = 2131364425;
    public static final int load_svc_error = 2131364451;
    public static final int loading = 2131364452;
    public static final int loading_container = 2131364456;
    public static final int loading_text = 2131364460;
    public static final int loading_tips = 2131364461;
    public static final int locationNameTextView = 2131364463;
    public static final int locatorImageView = 2131364471;
    public static final int logo = 2131364490;
    public static final int logo_bg_image = 2131364491;
    public static final int loop_view_1 = 2131364494;
    public static final int loop_view_2 = 2131364495;
    public static final int loop_view_3 = 2131364496;
    public static final int lottie_layer_name = 2131364498;
    public static final int main = 2131364525;
    public static final int main_title_text = 2131364531;
    public static final int maintain_image = 2131364532;
    public static final int maintenance_view = 2131364533;
    public static final int mall_detail = 2131364536;
    public static final int mall_home = 2131364543;
    public static final int mapView = 2131364546;
    public static final int map_address = 2131364547;
    public static final int map_address_divider = 2131364548;
    public static final int map_address_edit = 2131364549;
    public static final int map_address_hint = 2131364550;
    public static final int map_address_layout = 2131364551;
    public static final int masked = 2131364558;
    public static final int match_constraint = 2131364559;
    public static final int match_parent = 2131364560;
    /**
     * The md_ fields from md_buttonDefaultNegative to md_titleFrame take the consecutive values
     * 2131364568 to 2131364583. That is 16 fields with no gap and no member of the second run
     * between them.
     */
    public static final int md_buttonDefaultNegative = 2131364568;
    public static final int md_buttonDefaultNeutral = 2131364569;
    public static final int md_buttonDefaultPositive = 2131364570;
    public static final int md_content = 2131364571;
    public static final int md_contentListViewFrame = 2131364572;
    public static final int md_contentRecyclerView = 2131364573;
    public static final int md_contentScrollView = 2131364574;
    public static final int md_control = 2131364575;
    public static final int md_customViewFrame = 2131364576;
    public static final int md_icon = 2131364577;
    public static final int md_label = 2131364578;
    public static final int md_minMax = 2131364579;
    public static final int md_promptCheckbox = 2131364580;
    public static final int md_root = 2131364581;
    public static final int md_title = 2131364582;
    public static final int md_titleFrame = 2131364583;
    public static final int media_actions = 2131364584;
    public static final int media_controller_compat_view_tag = 2131364585;
    public static final int mellow_level_layout = 2131364586;
    public static final int menu_anim_background_icon = 2131364604;
    public static final int menu_anim_foreground_icon = 2131364605;
    public static final int menu_external_image = 2131364606;
    public static final int menu_icon = 2131364607;
    public static final int menu_title = 2131364610;
    public static final int menu_transition_icon = 2131364611;
    public static final int message = 2131364612;
    public static final int mfa_button_got_it = 2131364616;
    public static final int mfa_dialog_button_resend = 2131364617;
    public static final int mfa_dialog_button_verify = 2131364618;
    public static final int mfa_dialog_close = 2131364619;
    public static final int mfa_dialog_content = 2131364620;
    public static final int mfa_dialog_message = 2131364621;
    public static final int mfa_dialog_title = 2131364622;
    public static final int mfa_image_phone = 2131364623;
    public static final int mfa_text_input_layout_verification_code = 2131364624;
    public static final int mfa_text_input_verification_code = 2131364625;
    public static final int middle = 2131364626;
    public static final int mine_item = 2131364632;
    public static final int mini = 2131364633;
    public static final int mirror = 2131364645;
    public static final int mix_pay_background = 2131364646;
    public static final int mix_pay_toggle_container = 2131364647;
    public static final int mod_layout = 2131364656;
    public static final int modify_address_hint = 2131364670;
    public static final int moment_layout = 2131364672;
    public static final int month_grid = 2131364674;
    public static final int month_navigation_bar = 2131364676;
    public static final int month_navigation_fragment_toggle = 2131364677;
    public static final int month_navigation_next = 2131364678;
    public static final int month_navigation_previous = 2131364679;
    public static final int month_title = 2131364680;
    public static final int mop_layout = 2131364684;
    public static final int motion_base = 2131364702;
    public static final int msr_nudge = 2131364705;
    /**
     * The mtrl_ fields from mtrl_calendar_day_selector_frame to mtrl_picker_title_text run from
     * 2131364707 to 2131364727 without a gap, 21 values in all.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131364707;
    public static final int mtrl_calendar_days_of_week = 2131364708;
    public static final int mtrl_calendar_frame = 2131364709;
    public static final int mtrl_calendar_main_pane = 2131364710;
    public static final int mtrl_calendar_months = 2131364711;
    public static final int mtrl_calendar_selection_frame = 2131364712;
    public static final int mtrl_calendar_text_input_frame = 2131364713;
    public static final int mtrl_calendar_year_selector_frame = 2131364714;
    public static final int mtrl_card_checked_layer_id = 2131364715;
    public static final int mtrl_child_content_container = 2131364716;
    public static final int mtrl_internal_children_alpha_tag = 2131364717;
    public static final int mtrl_motion_snapshot_view = 2131364718;
    public static final int mtrl_picker_fullscreen = 2131364719;
    public static final int mtrl_picker_header = 2131364720;
    public static final int mtrl_picker_header_selection_text = 2131364721;
    public static final int mtrl_picker_header_title_and_selection = 2131364722;
    public static final int mtrl_picker_header_toggle = 2131364723;
    public static final int mtrl_picker_text_input_date = 2131364724;
    public static final int mtrl_picker_text_input_range_end = 2131364725;
    public static final int mtrl_picker_text_input_range_start = 2131364726;
    public static final int mtrl_picker_title_text = 2131364727;
    public static final int multi_action_layout = 2131364729;
    public static final int multiply = 2131364735;
    public static final int my_address_text_view = 2131364749;
    public static final int name = 2131364751;
    public static final int name_divider = 2131364755;
    public static final int nav_controller_view_tag = 2131364756;
    public static final int nav_host_fragment_container = 2131364758;
    public static final int navigate = 2131364761;
    public static final int navigate_button = 2131364762;
    public static final int navigation_header_container = 2131364767;
    public static final int negative = 2131364779;
    public static final int negativeButton = 2131364780;
    public static final int negative_button = 2131364781;
    public static final int nestedScrollView = 2131364783;
    public static final int network_error = 2131364787;
    public static final int network_error_text = 2131364789;
    public static final int never = 2131364801;
    public static final int neverCompleteToEnd = 2131364802;
    public static final int neverCompleteToStart = 2131364803;
    public static final int nevigation_button = 2131364804;
    public static final int new_address_button = 2131364808;
    public static final int new_feature_guide_layout = 2131364809;
    public static final int nework_error_image = 2131364814;
    public static final int noState = 2131364826;
    public static final int no_progress_bar = 2131364830;
    public static final int none = 2131364838;
    public static final int normal = 2131364841;
    public static final int north = 2131364844;
    public static final int not_support_delivery = 2131364847;
    public static final int notice_bar_layout = 2131364852;
    public static final int notification_background = 2131364855;
    public static final int notification_main_column = 2131364857;
    public static final int notification_main_column_container = 2131364858;
    public static final int nova1_item_button = 2131364859;
    public static final int nova1_item_description = 2131364860;
    public static final int nova1_item_image = 2131364861;
    public static final int nova1_item_title = 2131364862;
    public static final int nova5_item_button = 2131364863;
    public static final int nova5_item_image = 2131364864;
    public static final int nova5_item_title = 2131364865;
    public static final int nova_item_image = 2131364868;
    public static final int nova_item_title = 2131364869;
    public static final int nowrap = 2131364875;
    public static final int nudge = 2131364876;
    public static final int nudge_arrow = 2131364877;
    public static final int number = 2131364880;
    public static final int ocm_layout = 2131364884;
    /**
     * off (2131364885) and on (2131364892) are two unrelated non-zero ints, not flags. Testing
     * either against zero cannot tell them apart; only comparing against these fields can.
     */
    public static final int off = 2131364885;
    public static final int office_type = 2131364887;
    public static final int on = 2131364892;
    public static final int onAttachStateChangeListener = 2131364893;
    public static final int onDateChanged = 2131364894;
    public static final int operation_layout = 2131364897;
    public static final int order_item = 2131364936;
    public static final int origin_image = 2131364978;
    public static final int other_type = 2131364988;
    public static final int outline = 2131364996;
    public static final int oval = 2131364997;
    public static final int overshoot = 2131364998;
    public static final int packed = 2131365014;
    public static final int parallax = 2131365018;
    public static final int parent = 2131365020;
    public static final int parentPanel = 2131365021;
    public static final int parentRelative = 2131365022;
    public static final int parent_matrix = 2131365024;
    public static final int password_toggle = 2131365034;
    public static final int path = 2131365036;
    public static final int pathRelative = 2131365037;
    public static final int percent = 2131365092;
    public static final int phone = 2131365099;
    public static final int phone_divider = 2131365101;
    public static final int picker = 2131365109;
    public static final int pin = 2131365164;
    public static final int popLayoutId = 2131365170;
    public static final int popup_container = 2131365173;
    public static final int popup_content = 2131365174;
    public static final int popup_ok = 2131365176;
    public static final int popup_title = 2131365177;
    public static final int position = 2131365178;
    public static final int position_divider = 2131365179;
    public static final int position_edit = 2131365180;
    public static final int position_hint = 2131365181;
    public static final int position_icon = 2131365182;
    public static final int positive = 2131365183;
    public static final int positiveButton = 2131365184;
    public static final int positive_button = 2131365185;
    public static final int positive_single = 2131365186;
    public static final int postLayout = 2131365188;
    public static final int prefix_layout = 2131365200;
    public static final int price_container = 2131365223;
    public static final int primary_address_layout = 2131365237;
    public static final int primary_btn = 2131365238;
    public static final int primary_icon = 2131365239;
    public static final int primary_link = 2131365240;
    public static final int primary_text = 2131365241;
    public static final int primary_title = 2131365242;
    public static final int processMethod = 2131365250;
    public static final int productView = 2131365271;
    public static final int product_list = 2131365282;
    public static final int progress = 2131365303;
    public static final int progress_bar = 2131365309;
    public static final int progress_bar_container = 2131365310;
    public static final int progress_circular = 2131365311;
    public static final int progress_horizontal = 2131365312;
    public static final int progress_overlay = 2131365314;
    public static final int progress_overlay_progress_bar = 2131365315;
    public static final int promotion = 2131365318;
    public static final int province = 2131365334;
    public static final int province_city_district_linear_layout = 2131365335;
    public static final int province_loop_view = 2131365336;
    public static final int pushPrograssBar = 2131365349;
    /**
     * The push_notification_ fields from push_notification_banner_icon to push_root_view hold the
     * consecutive values 2131365350 to 2131365381. Names such as push_notification_style_1 and
     * push_notification_style_default sit inside that block purely by spelling.
     */
    public static final int push_notification_banner_icon = 2131365350;
    public static final int push_notification_banner_img = 2131365351;
    public static final int push_notification_banner_layout = 2131365352;
    public static final int push_notification_big_icon = 2131365353;
    public static final int push_notification_content = 2131365354;
    public static final int push_notification_content_one_line = 2131365355;
    public static final int push_notification_date = 2131365356;
    public static final int push_notification_dot = 2131365357;
    public static final int push_notification_fb_content = 2131365358;
    public static final int push_notification_fb_content_no_like1 = 2131365359;
    public static final int push_notification_fb_content_no_like2 = 2131365360;
    public static final int push_notification_fb_content_no_like3 = 2131365361;
    public static final int push_notification_fb_content_no_like4 = 2131365362;
    public static final int push_notification_for_bottom_margin = 2131365363;
    public static final int push_notification_header_expand = 2131365364;
    public static final int push_notification_header_neg_fb = 2131365365;
    public static final int push_notification_layout_lefttop = 2131365366;
    public static final int push_notification_layout_time = 2131365367;
    public static final int push_notification_main_layout = 2131365368;
    public static final int push_notification_null = 2131365369;
    public static final int push_notification_small_icon = 2131365370;
    public static final int push_notification_style_1 = 2131365371;
    public static final int push_notification_style_1_banner_icon = 2131365372;
    public static final int push_notification_style_1_big_icon = 2131365373;
    public static final int push_notification_style_1_content = 2131365374;
    public static final int push_notification_style_1_date = 2131365375;
    public static final int push_notification_style_1_main_layout = 2131365376;
    public static final int push_notification_style_1_title = 2131365377;
    public static final int push_notification_style_default = 2131365378;
    public static final int push_notification_sub_title = 2131365379;
    public static final int push_notification_title = 2131365380;
    public static final int push_root_view = 2131365381;
    public static final int qr_container = 2131365384;
    public static final int qr_image = 2131365385;
    public static final int qrcode_error_text = 2131365389;
    public static final int qrcode_item = 2131365394;
    public static final int radio = 2131365410;
    public static final int receiver_name = 2131365429;
    public static final int rectangle = 2131365444;
    public static final int rectangles = 2131365446;
    public static final int recycler = 2131365447;
    public static final int red = 2131365453;
    public static final int red_point = 2131365455;
    public static final int refresh = 2131365464;
    public static final int regular = 2131365514;
    public static final int reload_layout = 2131365518;
    public static final int reload_qrcode_button = 2131365519;
    public static final int repeat = 2131365526;
    public static final int request = 2131365533;
    public static final int restart = 2131365555;
    public static final int reverse = 2131365568;
    public static final int reverseSawtooth = 2131365569;
    public static final int right = 2131365591;
    public static final int right_icon = 2131365599;
    public static final int right_icons_container = 2131365600;
    public static final int right_line = 2131365602;
    public static final int right_side = 2131365603;
    public static final int rlRichpushTitleBar = 2131365605;
    public static final int root = 2131365627;
    public static final int root_layout = 2131365631;
    public static final int rounded = 2131365633;
    public static final int rounded_line_bottom = 2131365634;
    public static final int rounded_rectangle = 2131365635;
    public static final int row = 2131365639;
    public static final int row_index_key = 2131365640;
    public static final int row_reverse = 2131365641;
    public static final int rule_title = 2131365644;
    public static final int rv = 2131365647;
    public static final int rvCustomization = 2131365651;
    public static final int rv_content = 2131365675;
    public static final int rv_picture = 2131365690;
    public static final int save_non_transition_alpha = 2131365708;
    public static final int save_overlay_view = 2131365709;
    public static final int sawtooth = 2131365713;
    public static final int sbdialog_content_text = 2131365714;
    public static final int sbdialog_message_body = 2131365715;
    public static final int sbuxDivider = 2131365717;
    public static final int sbux_player_back = 2131365720;
    public static final int sbux_player_bottom_layout = 2131365721;
    public static final int sbux_player_current_progress = 2131365722;
    public static final int sbux_player_duration = 2131365723;
    public static final int sbux_player_full_screen_button = 2131365724;
    public static final int sbux_player_mute = 2131365725;
    public static final int sbux_player_pause = 2131365726;
    public static final int sbux_player_pause_landscape = 2131365727;
    public static final int sbux_player_play = 2131365728;
    public static final int sbux_player_play_landscape = 2131365729;
    public static final int sbux_player_play_progress = 2131365730;
    public static final int sbux_player_play_state = 2131365731;
    public static final int sbux_player_play_state_landscape = 2131365732;
    public static final int sbux_player_position = 2131365733;
    public static final int sbux_player_progress = 2131365734;
    public static final int sbux_player_progress_secondary = 2131365735;
    public static final int sbux_player_share = 2131365736;
    public static final int sbux_player_subtitle = 2131365737;
    public static final int sbux_player_title = 2131365738;
    public static final int sbux_player_title_layout = 2131365739;
    public static final int sbux_player_top_layout = 2131365740;
    public static final int sbux_player_total_duration = 2131365741;
    public static final int sbux_player_unmute = 2131365742;
    public static final int sbux_player_video_name = 2131365743;
    public static final int sbux_player_volume_bar = 2131365744;
    public static final int sbux_player_volume_layout = 2131365745;
    public static final int sbux_player_volume_mute = 2131365746;
    public static final int sbux_player_volume_unmute = 2131365747;
    public static final int sbux_video_control_background = 2131365748;
    public static final int sbux_video_placeholder = 2131365749;
    public static final int sbux_video_placeholder_container = 2131365750;
    public static final int sbux_video_placeholder_play = 2131365751;
    public static final int sbux_video_player_container = 2131365752;
    public static final int sbux_video_player_view = 2131365753;
    public static final int scale = 2131365754;
    public static final int scan_qr_code_text = 2131365760;
    public static final int scent_level_layout = 2131365763;
    public static final int screen = 2131365764;
    public static final int screen_rotate = 2131365765;
    public static final int scroll = 2131365766;
    public static final int scrollIndicatorDown = 2131365768;
    public static final int scrollIndicatorUp = 2131365769;
    public static final int scrollView = 2131365770;
    public static final int scrollable = 2131365774;
    public static final int searchRecycler = 2131365782;
    public static final int search_badge = 2131365792;
    public static final int search_bar = 2131365793;
    public static final int search_button = 2131365794;
    public static final int search_close_btn = 2131365796;
    public static final int search_edit_frame = 2131365798;
    public static final int search_go_btn = 2131365799;
    public static final int search_layout = 2131365805;
    public static final int search_mag_icon = 2131365807;
    public static final int search_plate = 2131365808;
    public static final int search_src_text = 2131365809;
    public static final int search_voice_btn = 2131365813;
    public static final int second_title = 2131365828;
    public static final int secondary_btn = 2131365829;
    public static final int secondary_icon = 2131365830;
    public static final int secondary_text = 2131365831;
    public static final int seek_bar_container = 2131365835;
    public static final int select_dialog_listview = 2131365843;
    public static final int select_img = 2131365844;
    public static final int selected = 2131365846;
    public static final int sensors_analytics_debug_mode_cancel = 2131365855;
    public static final int sensors_analytics_debug_mode_message = 2131365856;
    public static final int sensors_analytics_debug_mode_only = 2131365857;
    public static final int sensors_analytics_debug_mode_title = 2131365858;
    public static final int sensors_analytics_debug_mode_track = 2131365859;
    public static final int sensors_analytics_loading = 2131365860;
    public static final int sensors_analytics_pairing_code = 2131365861;
    public static final int sensors_analytics_rotate_layout = 2131365862;
    public static final int sensors_analytics_tag_view_activity = 2131365863;
    public static final int sensors_analytics_tag_view_fragment_name = 2131365864;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131365865;
    public static final int sensors_analytics_tag_view_id = 2131365866;
    public static final int sensors_analytics_tag_view_ignored = 2131365867;
    public static final int sensors_analytics_tag_view_keyboard = 2131365868;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131365869;
    public static final int sensors_analytics_tag_view_properties = 2131365870;
    public static final int sensors_analytics_tag_view_rn_key = 2131365871;
    public static final int sensors_analytics_tag_view_value = 2131365872;
    public static final int sensors_analytics_tag_view_webview = 2131365873;
    public static final int sensors_analytics_tag_view_webview_visual = 2131365874;
    public static final int sensors_analytics_verification_code_title = 2131365875;
    public static final int sensorsdata_analytics_loading_image1 = 2131365876;
    public static final int sensorsdata_analytics_loading_image2 = 2131365877;
    public static final int sensorsdata_analytics_loading_image3 = 2131365878;
    public static final int sensorsdata_analytics_loading_image4 = 2131365879;
    public static final int set_primary_address = 2131365890;
    public static final int set_primary_address_hint = 2131365891;
    public static final int set_primary_address_label = 2131365892;
    public static final int share_friennd = 2131365910;
    public static final int share_icons = 2131365911;
    public static final int share_image = 2131365912;
    public static final int share_text = 2131365914;
    public static final int share_wechat = 2131365916;
    public static final int sharedValueSet = 2131365918;
    public static final int sharedValueUnset = 2131365919;
    public static final int shortcut = 2131365922;
    public static final int showCustom = 2131365923;
    public static final int showHome = 2131365925;
    public static final int showTitle = 2131365929;
    public static final int sideBar = 2131365942;
    public static final int sin = 2131365948;
    public static final int single_button_layout = 2131365949;
    public static final int skipped = 2131365954;
    public static final int slide = 2131365955;
    public static final int small = 2131365965;
    public static final int smallLabel = 2131365966;
    public static final int snackActionText = 2131365967;
    public static final int snackText = 2131365970;
    public static final int snackbar_action = 2131365974;
    public static final int snap = 2131365978;
    public static final int software = 2131365980;
    public static final int south = 2131365989;
    /**
     * space_0, space_1 and space_2 are 2131365995 to 2131365997, while space_around jumps to
     * 2131366003. The second run's space, at 2131365990, sits below all of them, so a shared
     * prefix says nothing about closeness in value.
     */
    public static final int space_0 = 2131365995;
    public static final int space_1 = 2131365996;
    public static final int space_2 = 2131365997;
    public static final int space_around = 2131366003;
    public static final int space_between = 2131366004;
    public static final int spacer = 2131366011;
    public static final int special_effects_controller_view_tag = 2131366016;
    public static final int species_title_view = 2131366017;
    public static final int spherical_gl_surface_view = 2131366019;
    public static final int spinner_text_main = 2131366027;
    public static final int spline = 2131366028;
    public static final int split_action_bar = 2131366030;
    public static final int spread = 2131366031;
    public static final int spread_inside = 2131366032;
    public static final int spring = 2131366033;
    public static final int square = 2131366034;
    public static final int src_atop = 2131366042;
    public static final int src_in = 2131366043;
    public static final int src_over = 2131366044;
    public static final int srkit_price = 2131366076;
    public static final int srkit_summary = 2131366088;
    public static final int srkit_tag1 = 2131366093;
    public static final int srkit_tag2 = 2131366094;
    public static final int srkit_tags = 2131366095;
    public static final int srkit_title = 2131366096;
    public static final int standard = 2131366102;
    public static final int star = 2131366103;
    /**
     * obleTor (2131366113) sits between star (2131366103) and start (2131366172), and obletor_item
     * (2131366182) sits between start_date_text and staticLayout. This run is laid out by value,
     * not strictly by spelling. obleTor and obletor_item differ in case, so each must be written
     * exactly as declared.
     */
    public static final int obleTor = 2131366113;
    public static final int start = 2131366172;
    public static final int startHorizontal = 2131366175;
    public static final int startVertical = 2131366177;
    public static final int start_date_divider = 2131366178;
    public static final int start_date_text = 2131366179;
    public static final int obletor_item = 2131366182;
    public static final int staticLayout = 2131366186;
    public static final int staticPostLayout = 2131366187;
    public static final int status_bar_latest_event_content = 2131366194;
    public static final int stepper = 2131366220;
    public static final int stepperAddContainer = 2131366221;
    public static final int stepperReduceContainer = 2131366222;
    public static final int stop = 2131366230;
    public static final int stop_supply_button = 2131366231;
    public static final int store_layout = 2131366272;
    public static final int stretch = 2131366299;
    public static final int sub_type_label = 2131366322;
    public static final int submenuarrow = 2131366323;
    public static final int submit_area = 2131366326;
    public static final int subtitle_text = 2131366333;
    public static final int sure_button = 2131366349;
    public static final int surface_view = 2131366350;
    public static final int svc_balance = 2131366357;
    public static final int svc_card_image = 2131366359;
    public static final int svc_enable_switch = 2131366363;
    public static final int svc_image = 2131366366;
    public static final int svc_layout = 2131366368;
    public static final int svc_list_recyclerView = 2131366369;
    public static final int svc_pay_method = 2131366373;
    public static final int svc_selection_title = 2131366376;
    public static final int switch_type = 2131366398;
    public static final int switch_view = 2131366399;
    public static final int tabMode = 2131366402;
    public static final int tag = 2131366417;
    /**
     * The tag_ fields are not one block. tag_accessibility_actions to tag_accessibility_pane_title
     * are 2131366422 to 2131366425, but tag_layout is 2131366430 and tag_on_apply_window_listener
     * is 2131366432. A scan over a prefix therefore cannot assume one contiguous range.
     */
    public static final int tag_accessibility_actions = 2131366422;
    public static final int tag_accessibility_clickable_spans = 2131366423;
    public static final int tag_accessibility_heading = 2131366424;
    public static final int tag_accessibility_pane_title = 2131366425;
    public static final int tag_layout = 2131366430;
    public static final int tag_on_apply_window_listener = 2131366432;
    public static final int tag_on_receive_content_listener = 2131366433;
    public static final int tag_on_receive_content_mime_types = 2131366434;
    public static final int tag_screen_reader_focusable = 2131366435;
    public static final int tag_state_description = 2131366436;
    public static final int tag_transition_group = 2131366439;
    public static final int tag_unhandled_key_event_manager = 2131366440;
    public static final int tag_unhandled_key_listeners = 2131366441;
    public static final int tag_window_insets_animation_callback = 2131366442;
    public static final int target_deep_link_btn = 2131366448;
    public static final int taste_button = 2131366449;
    public static final int taste_record_date = 2131366450;
    public static final int taste_record_layout = 2131366451;
    public static final int taste_type_image = 2131366459;
    public static final int taste_type_item_container = 2131366460;
    public static final int taste_type_name = 2131366461;
    public static final int tencent_map = 2131366467;
    public static final int terms_text = 2131366478;
    public static final int test_checkbox_android_button_tint = 2131366479;
    public static final int test_checkbox_app_button_tint = 2131366480;
    public static final int test_radiobutton_android_button_tint = 2131366481;
    public static final int test_radiobutton_app_button_tint = 2131366482;
    public static final int text = 2131366483;
    public static final int text2 = 2131366486;
    public static final int textSpacerNoButtons = 2131366493;
    public static final int textSpacerNoTitle = 2131366494;
    public static final int textView31 = 2131366507;
    public static final int textWatcher = 2131366514;
    public static final int text_attempts = 2131366524;
    public static final int text_beijing = 2131366527;
    public static final int text_city = 2131366538;
    public static final int text_desc = 2131366544;
    public static final int text_error = 2131366548;
    public static final int text_forgot_pass_code = 2131366551;
    public static final int text_guangzhou = 2131366557;
    public static final int text_hangzhou = 2131366558;
    public static final int text_input_end_icon = 2131366570;
    public static final int text_input_start_icon = 2131366572;
    public static final int text_label = 2131366573;
    public static final int text_letter = 2131366576;
    public static final int text_line_1 = 2131366577;
    public static final int text_line_2 = 2131366578;
    public static final int text_name = 2131366584;
    public static final int text_nanjing = 2131366585;
    public static final int text_qr_first_line = 2131366608;
    public static final int text_shanghai = 2131366619;
    public static final int text_share_via = 2131366620;
    public static final int text_shenzhen = 2131366621;
    public static final int text_state = 2131366629;
    public static final int text_subtitle = 2131366638;
    public static final int text_suzhou = 2131366643;
    public static final int text_tianjin = 2131366649;
    public static final int text_title = 2131366662;
    public static final int text_use_fingerprint = 2131366671;
    public static final int text_whats_new = 2131366678;
    public static final int text_wuhan = 2131366679;
    public static final int textinput_counter = 2131366680;
    public static final int textinput_error = 2131366681;
    public static final int textinput_helper_text = 2131366682;
    public static final int textinput_placeholder = 2131366683;
    public static final int textinput_prefix_text = 2131366684;
    public static final int textinput_suffix_text = 2131366685;
    public static final int texture_view = 2131366686;
    public static final int textview = 2131366687;
    public static final int third_pay_method_list = 2131366700;
    public static final int third_pay_method_top = 2131366701;
    public static final int time = 2131366724;
    public static final int tip_layout = 2131366747;
    public static final int titleDividerNoCustom = 2131366757;
    public static final int title_container = 2131366765;
    public static final int title_layout = 2131366769;
    public static final int title_logo = 2131366771;
    public static final int title_prefix = 2131366772;
    public static final int title_template = 2131366774;
    public static final int toast_text = 2131366785;
    public static final int toolbar = 2131366794;
    public static final int top = 2131366797;
    public static final int topLeft = 2131366804;
    public static final int topPanel = 2131366805;
    public static final int topRight = 2131366806;
    public static final int top_banner = 2131366810;
    public static final int top_layout = 2131366815;
    public static final int top_left = 2131366816;
    public static final int top_left_layout = 2131366817;
    public static final int top_right = 2131366819;
    public static final int top_right_layout = 2131366820;
    public static final int touch_outside = 2131366845;
    /**
     * The transition_ fields from transition_current_scene to transition_transform take the five
     * consecutive values 2131366852 to 2131366856.
     */
    public static final int transition_current_scene = 2131366852;
    public static final int transition_layout_save = 2131366853;
    public static final int transition_position = 2131366854;
    public static final int transition_scene_layoutid_cache = 2131366855;
    public static final int transition_transform = 2131366856;
    public static final int tvAvailable = 2131366875;
    public static final int tvDiscount = 2131366941;
    public static final int tvDistance = 2131366950;
    public static final int tvDrinkHint = 2131366953;
    public static final int tvName = 2131367017;
    public static final int tvOriginStar = 2131367043;
    public static final int tvPreparing = 2131367067;
    public static final int tvPrice = 2131367068;
    public static final int tvPromotionDiscount = 2131367085;
    public static final int tvPromotionDiscountDescription = 2131367086;
    public static final int tvQty = 2131367090;
    public static final int tvQuantity = 2131367092;
    public static final int tvRedeem = 2131367094;
    public static final int tvRichpushTitle = 2131367106;
    public static final int tvSaleName = 2131367113;
    public static final int tvStar = 2131367132;
    public static final int tvStarDiscount = 2131367133;
    public static final int tvStarDiscountDescription = 2131367134;
    public static final int tvStore = 2131367141;
    public static final int tvTotalPrice = 2131367162;
    /**
     * The snake-case tv_ fields follow all the camel-case tv ones. tvTotalPrice is 2131367162 and
     * tv_index is 2131367269, so the two spellings cover separate stretches of values.
     */
    public static final int tv_index = 2131367269;
    public static final int tv_progress = 2131367325;
    public static final int type_group_container = 2131367421;
    public static final int unchecked = 2131367436;
    public static final int underline = 2131367437;
    public static final int underscore = 2131367438;
    public static final int uniform = 2131367439;
    public static final int unlabeled = 2131367446;
    public static final int unpack_button = 2131367447;
    public static final int up = 2131367449;
    /**
     * The upush_notification_ fields from upush_notification_app_name to
     * upush_notification_top_layout are ten consecutive values, 2131367460 to 2131367469.
     */
    public static final int upush_notification_app_name = 2131367460;
    public static final int upush_notification_banner = 2131367461;
    public static final int upush_notification_content = 2131367462;
    public static final int upush_notification_content_layout = 2131367463;
    public static final int upush_notification_date = 2131367464;
    public static final int upush_notification_large_iv = 2131367465;
    public static final int upush_notification_shade_iv = 2131367466;
    public static final int upush_notification_small_icon = 2131367467;
    public static final int upush_notification_title = 2131367468;
    public static final int upush_notification_top_layout = 2131367469;
    public static final int useLogo = 2131367471;
    public static final int v = 2131367491;
    public static final int v21 = 2131367492;
    public static final int vertical = 2131367504;
    public static final int vertical_button_layout = 2131367506;
    public static final int vertical_divider = 2131367507;
    public static final int vertical_only = 2131367509;
    public static final int video_decoder_gl_surface_view = 2131367512;
    public static final int view_last_click_time = 2131367530;
    public static final int view_offset_helper = 2131367556;
    public static final int view_pager = 2131367557;
    public static final int view_pager_indicator = 2131367558;
    public static final int view_transition = 2131367590;
    public static final int view_tree_lifecycle_owner = 2131367591;
    public static final int view_tree_saved_state_registry_owner = 2131367592;
    public static final int view_tree_view_model_store_owner = 2131367593;
    public static final int visible = 2131367596;
    public static final int visible_removing_fragment_view_tag = 2131367597;
    public static final int volume_container = 2131367598;
    public static final int volume_icon_container = 2131367599;
    public static final int vp_main = 2131367610;
    public static final int warning = 2131367617;
    public static final int webView_container = 2131367627;
    public static final int wechat_comment_share = 2131367632;
    public static final int wechat_layout = 2131367633;
    public static final int wechat_share = 2131367639;
    public static final int west = 2131367642;
    public static final int when_playing = 2131367645;
    public static final int withText = 2131367647;
    public static final int withinBounds = 2131367648;
    public static final int wrap = 2131367649;
    public static final int wrap_content = 2131367650;
    public static final int wrap_content_constrained = 2131367651;
    public static final int wrap_reverse = 2131367652;
    public static final int wvPopwin = 2131367653;
    public static final int x_left = 2131367654;
    public static final int x_right = 2131367655;
    /**
     * zoom, at 2131367661, is the largest value in either run. That makes it the upper end of the
     * 5869-wide span that starts at ALT.
     */
    public static final int zero_corner_chip = 2131367660;
    public static final int zoom = 2131367661;
    /**
     * The second run starts here at 2131361863, far below zoom just before it. It climbs again to
     * webview at 2131367630, and its values fall into gaps of the first run. For example, ab_open
     * (2131361864) lies between TOP_START (2131361857) and accelerate (2131361866) of the first
     * run. Field order in the source therefore does not match value order across the whole class.
     */
    public static final int ab = 2131361863;
    public static final int ab_open = 2131361864;
    public static final int ab_reload = 2131361865;
    public static final int action_layout = 2131361949;
    public static final int altitude_divider_line = 2131362057;
    public static final int amu_text = 2131362066;
    public static final int anim_layout = 2131362072;
    public static final int anim_view = 2131362073;
    /**
     * app_bar (2131362090) sits between appBar (2131362080) and app_bar_title (2131362094) of the
     * first run. appbar (2131362109) and appbar_layout (2131362113) bracket appbar_action_layout
     * (2131362111), so these look-alike names hold interleaved but distinct values.
     */
    public static final int app_bar = 2131362090;
    public static final int appbar = 2131362109;
    public static final int appbar_layout = 2131362113;
    public static final int back = 2131362160;
    public static final int back_icon = 2131362165;
    public static final int back_view = 2131362167;
    public static final int back_white = 2131362168;
    public static final int barrier = 2131362211;
    public static final int bg_top = 2131362229;
    public static final int blur_view = 2131362254;
    public static final int bottom_divider = 2131362287;
    /**
     * card_view (2131362460) is a different field from cardView (2131362447) and cardView2
     * (2131362448) in the first run. Choosing between them by spelling picks a value 12 or 13
     * away.
     */
    public static final int card_view = 2131362460;
    public static final int cl_down = 2131362597;
    public static final int cl_gray = 2131362599;
    public static final int cl_star = 2131362615;
    public static final int cl_want = 2131362620;
    public static final int cl_went = 2131362621;
    /**
     * close (2131362642) falls between clockwise (2131362641) in the first run and close_button
     * and close_icon (2131362648 and 2131362649) just below. That is one more case where the two
     * runs interleave value by value.
     */
    public static final int close = 2131362642;
    public static final int close_button = 2131362648;
    public static final int close_icon = 2131362649;
    public static final int coffee_archive = 2131362671;
    public static final int coffee_archive_left = 2131362672;
    public static final int coffee_archive_right = 2131362673;
    public static final int coffee_bean_background_layout = 2131362674;
    public static final int coffee_bean_bg = 2131362675;
    public static final int coffee_bean_origin_image = 2131362678;
    public static final int coffee_bean_score_recycle_view = 2131362679;
    public static final int coffee_bean_video_layout = 2131362681;
    public static final int coffee_bean_video_view = 2131362682;
    public static final int coffee_image = 2131362684;
    public static final int collect = 2131362722;
    public static final int collect_white = 2131362723;
    public static final int confirm_button_container = 2131362768;
    public static final int container_empty = 2131362844;
    public static final int container_nav = 2131362846;
    public static final int container_nav_line = 2131362847;
    public static final int container_panel = 2131362848;
    public static final int container_search = 2131362850;
    public static final int container_search_empty = 2131362851;
    public static final int container_tag = 2131362852;
    public static final int content_layout = 2131362870;
    public static final int desc_text = 2131363063;
    public static final int detail_container = 2131363077;
    public static final int dialog_cancel = 2131363083;
    public static final int dialog_confirm = 2131363084;
    public static final int dialog_title = 2131363089;
    public static final int dialog_title_container = 2131363090;
    public static final int distance_layout = 2131363111;
    public static final int divide_line_view = 2131363122;
    public static final int divider = 2131363124;
    public static final int divider_line = 2131363135;
    public static final int down_iv_gray = 2131363169;
    public static final int down_tv_gray = 2131363172;
    public static final int download = 2131363173;
    public static final int drag_view = 2131363184;
    public static final int draw_down = 2131363185;
    public static final int error_image = 2131363332;
    public static final int error_text = 2131363336;
    public static final int expand_text = 2131363404;
    public static final int fab_location = 2131363419;
    public static final int filter_container = 2131363443;
    public static final int filter_text = 2131363453;
    public static final int fragment = 2131363546;
    public static final int gold_divider = 2131363628;
    public static final int header = 2131363688;
    public static final int iv_activity = 2131364134;
    public static final int iv_arrow = 2131364136;
    public static final int iv_banner = 2131364139;
    public static final int iv_bean = 2131364141;
    public static final int iv_been = 2131364143;
    public static final int iv_btn = 2131364147;
    public static final int iv_detail = 2131364160;
    public static final int iv_empty = 2131364165;
    public static final int iv_gray = 2131364169;
    public static final int iv_header = 2131364170;
    public static final int iv_item = 2131364175;
    public static final int iv_location = 2131364178;
    public static final int iv_product = 2131364187;
    public static final int iv_search_empty = 2131364196;
    public static final int iv_shadow = 2131364197;
    public static final int iv_star = 2131364201;
    public static final int iv_store = 2131364204;
    public static final int iv_tag = 2131364206;
    public static final int iv_want = 2131364212;
    public static final int js_bridge_webView = 2131364224;
    public static final int keyword_tip = 2131364245;
    public static final int layout_all = 2131364274;
    public static final int layout_bottom = 2131364279;
    public static final int layout_top = 2131364335;
    public static final int loading_view = 2131364462;
    public static final int map_container = 2131364552;
    public static final int map_view = 2131364553;
    public static final int nest_scroll = 2131364782;
    public static final int no_stores = 2131364833;
    public static final int nudge_content = 2131364878;
    public static final int pb = 2131365080;
    public static final int pull_scale_layout = 2131365338;
    /**
     * recycler_view (2131365450) differs from recycler (2131365447) in the first run by only 3.
     * Nearby values still name separate fields.
     */
    public static final int recycler_view = 2131365450;
    public static final int reset_btn = 2131365547;
    public static final int retry_button = 2131365560;
    public static final int rl_content = 2131365608;
    public static final int rv_bean = 2131365672;
    public static final int rv_crush = 2131365677;
    public static final int rv_filter = 2131365681;
    public static final int rv_search_store = 2131365692;
    public static final int rv_store = 2131365695;
    public static final int scroll_layout = 2131365772;
    public static final int search_clear = 2131365795;
    public static final int search_group = 2131365800;
    public static final int search_text = 2131365811;
    public static final int search_title = 2131365812;
    public static final int share = 2131365899;
    public static final int share_white = 2131365917;
    public static final int sliding_layout = 2131365957;
    public static final int snackbar_text = 2131365977;
    public static final int space = 2131365990;
    public static final int star_anim_layout = 2131366114;
    public static final int star_icon = 2131366127;
    public static final int star_loading_view = 2131366132;
    public static final int store_desc = 2131366253;
    public static final int store_desc_view = 2131366254;
    public static final int store_name = 2131366278;
    public static final int store_near = 2131366280;
    public static final int stores = 2131366296;
    public static final int sure = 2131366347;
    public static final int sure_btn = 2131366348;
    public static final int taste_record_left = 2131366452;
    public static final int taste_record_right = 2131366453;
    public static final int taste_record_title = 2131366454;
    public static final int taste_species_container = 2131366455;
    public static final int taste_species_recycle_view = 2131366456;
    public static final int taste_species_text = 2131366457;
    public static final int taste_species_title = 2131366458;
    public static final int taste_type_title = 2131366462;
    public static final int taste_types_recycle_view = 2131366463;
    public static final int tip_desc = 2131366744;
    /**
     * title (2131366756) sits between tip_layout (2131366747) and titleDividerNoCustom
     * (2131366757) of the first run. It is a separate field from item_title, text_title and
     * title_text.
     */
    public static final int title = 2131366756;
    public static final int title_bar = 2131366764;
    public static final int title_text = 2131366775;
    public static final int to_nav = 2131366781;
    public static final int to_store_list = 2131366783;
    public static final int toggle_expand_button = 2131366790;
    public static final int top_iv_star = 2131366814;
    public static final int top_line = 2131366818;
    public static final int top_tv_no = 2131366822;
    public static final int triangle = 2131366858;
    public static final int tvSubtitle = 2131367149;
    /**
     * tvTitle is 2131367161 and tvTotalPrice in the first run is 2131367162, adjacent values in
     * different runs. Closeness of value is no sign of any relation between fields.
     */
    public static final int tvTitle = 2131367161;
    public static final int tv_address = 2131367181;
    public static final int tv_been = 2131367195;
    public static final int tv_bubble = 2131367204;
    public static final int tv_content = 2131367220;
    public static final int tv_detail = 2131367238;
    public static final int tv_done = 2131367242;
    public static final int tv_done_no = 2131367243;
    public static final int tv_error = 2131367246;
    public static final int tv_gray = 2131367260;
    public static final int tv_location = 2131367283;
    public static final int tv_login = 2131367284;
    public static final int tv_more = 2131367295;
    /**
     * tv_name (2131367296) and tvName (2131367017) are separate fields 279 apart. Mixing the two
     * spellings compiles and yields the other value.
     */
    public static final int tv_name = 2131367296;
    public static final int tv_no = 2131367301;
    public static final int tv_point = 2131367321;
    public static final int tv_register = 2131367344;
    public static final int tv_subset = 2131367383;
    public static final int tv_subtitle = 2131367384;
    public static final int tv_tag = 2131367387;
    public static final int tv_title = 2131367394;
    public static final int tv_unit = 2131367404;
    public static final int tv_want = 2131367410;
    public static final int tv_want_no = 2131367411;
    public static final int tv_want_see = 2131367412;
    public static final int tv_went_unit = 2131367413;
    public static final int video_space = 2131367513;
    public static final int video_view = 2131367514;
    /**
     * viewpager (2131367595) is a different field from view_pager (2131367557) and
     * view_pager_indicator (2131367558) in the first run. Only the underscore separates the names.
     */
    public static final int viewpager = 2131367595;
    public static final int vp_card = 2131367609;
    public static final int wallpaper = 2131367614;
    public static final int wallpaper_layout = 2131367615;
    public static final int webViewContainer = 2131367626;
    public static final int web_view = 2131367629;
    /**
     * webview (2131367630) is the last and largest value of the second run. It is one of four
     * look-alike fields: webview, web_view (2131367629), webViewContainer (2131367626) and
     * webView_container (2131367627), each with its own value.
     */
    public static final int webview = 2131367630;
}
