/*
 * Holds the integer identifiers that Android code in this package uses to refer to views and other
 * resources by id. Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a
 * type byte and a 16-bit entry index. Every field is a static final int with a constant
 * initializer, so Java inlines each value into the code that uses it. If a value here changes,
 * callers compiled against the old value keep it until they are recompiled. Nothing else in the
 * class holds state or is called in any order.
 */
package com.jaldara.cn.baseui;

/**
 * Serves only as a holder of constants and is never instantiated for any behavior. Uppercase names
 * such as ALT through TOP_START come before the lowercase ones because names are ordered by
 * character code and 'Z' sorts before 'a'; the values rise down the list in the same order. The
 * constants can be case labels in a switch because they are compile-time constants, but two
 * constants with the same value could not both label cases in one switch.
 */
public final class R$id {
    /**
     * 2131361792 is 0x7F0A0000 in hexadecimal, which gives package byte 0x7F, type byte 0x0A and
     * entry index 0. The ids that follow add to the entry index; BOTTOM_END at 2131361795 is entry
     * 3.
     */
    public static final int ALT = 2131361792;
    /**
     * Entry indexes skip values, as ALT is entry 0 and this is entry 3. Code must look up each
     * constant by name and not derive one id by adding an offset to another.
     */
    public static final int BOTTOM_END = 2131361795;
    public static final int BOTTOM_START = 2131361796;
    public static final int BubbleButton = 2131361797;
    public static final int BubbleClose = 2131361798;
    public static final int BubbleContent = 2131361799;
    public static final int BubbleImage = 2131361800;
    public static final int CTRL = 2131361806;
    public static final int DefaultFill = 2131361811;
    public static final int DefaultLight = 2131361812;
    public static final int DefaultStroke = 2131361813;
    public static final int FUNCTION = 2131361816;
    public static final int LargeFill = 2131361826;
    public static final int LargeLight = 2131361827;
    public static final int LargeStroke = 2131361828;
    public static final int META = 2131361832;
    /**
     * Java names are case-sensitive, so NORMAL (2131361835) and the lowercase normal further down
     * (2131364841) are two distinct ids. Using one where the other is expected targets a different
     * resource.
     */
    public static final int NORMAL = 2131361835;
    public static final int NO_DEBUG = 2131361836;
    public static final int PASSWORD = 2131361837;
    public static final int PIN = 2131361838;
    /**
     * SHIFT is 2131361844 and the next constant, SHOW_ALL, is 2131361845. Adjacent values still
     * carry no meaning beyond their order in the table.
     */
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
     * The numeric suffixes are sorted as text, not as numbers. accessibility_custom_action_10
     * (2131361871) therefore comes right after _1 (2131361870), and _2 (2131361881) comes after
     * _19. The id for action n cannot be computed as the _0 value plus n; code must pick the named
     * constant. The run covers suffixes 0 through 31, thirty-two constants in all.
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
    /**
     * Values jump here from 2131361900 to 2131361929, another place where entry indexes are not
     * contiguous.
     */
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
    public static final int action_layout = 2131361949;
    public static final int action_menu_divider = 2131361950;
    public static final int action_menu_presenter = 2131361951;
    public static final int action_mode_bar = 2131361953;
    public static final int action_mode_bar_stub = 2131361954;
    public static final int action_mode_close_button = 2131361955;
    public static final int action_text = 2131361961;
    public static final int actions = 2131361964;
    public static final int activity_chooser_view_content = 2131361969;
    public static final int add = 2131361979;
    public static final int alertTitle = 2131362045;
    public static final int aligned = 2131362049;
    public static final int all = 2131362054;
    public static final int allStates = 2131362055;
    public static final int always = 2131362058;
    public static final int animateToEnd = 2131362074;
    public static final int animateToStart = 2131362075;
    public static final int antiClockwise = 2131362078;
    public static final int anticipate = 2131362079;
    public static final int app_bar_title = 2131362094;
    public static final int asConfigured = 2131362133;
    public static final int async = 2131362134;
    public static final int auto = 2131362138;
    public static final int autoComplete = 2131362139;
    public static final int autoCompleteToEnd = 2131362140;
    public static final int autoCompleteToStart = 2131362141;
    public static final int automatic = 2131362143;
    public static final int back_button = 2131362164;
    public static final int back_icon = 2131362165;
    public static final int baseline = 2131362217;
    public static final int beginning = 2131362219;
    public static final int below_bvp_layout_indicator = 2131362220;
    public static final int bestChoice = 2131362222;
    public static final int blocking = 2131362250;
    public static final int blurView = 2131362252;
    public static final int bottom = 2131362261;
    public static final int bounce = 2131362298;
    /**
     * An id like this is passed to findViewById, which returns null when no view in the searched
     * hierarchy carries the id. Callers that use the result must handle that case.
     */
    public static final int button = 2131362354;
    public static final int buttonPanel = 2131362361;
    public static final int bvp_layout_indicator = 2131362406;
    public static final int cancel = 2131362411;
    public static final int cancel_action = 2131362418;
    public static final int cancel_button = 2131362419;
    public static final int cardView = 2131362447;
    public static final int carryVelocity = 2131362471;
    public static final int center = 2131362502;
    public static final int center_horizontal = 2131362504;
    public static final int center_layout = 2131362505;
    public static final int center_vertical = 2131362506;
    public static final int chain = 2131362509;
    public static final int channel_container = 2131362522;
    public static final int checkbox = 2131362541;
    public static final int checked = 2131362542;
    public static final int chip = 2131362552;
    /**
     * chip1, chip2 and chip3 happen to have consecutive values (2131362553 to 2131362555), but
     * nothing in the class guarantees this. Code should name each one rather than counting from
     * chip1.
     */
    public static final int chip1 = 2131362553;
    public static final int chip2 = 2131362554;
    public static final int chip3 = 2131362555;
    public static final int chip_group = 2131362556;
    public static final int chronometer = 2131362570;
    public static final int circle = 2131362572;
    public static final int circular = 2131362575;
    public static final int clear_text = 2131362635;
    public static final int clip_horizontal = 2131362638;
    public static final int clip_image_view = 2131362639;
    public static final int clip_vertical = 2131362640;
    public static final int clockwise = 2131362641;
    public static final int close = 2131362642;
    public static final int close_button = 2131362648;
    public static final int closed_icon = 2131362652;
    public static final int closest = 2131362655;
    public static final int collapseActionView = 2131362715;
    public static final int confirm_button = 2131362767;
    public static final int constraint = 2131362778;
    public static final int constraintLayout = 2131362780;
    public static final int container = 2131362842;
    public static final int content = 2131362854;
    public static final int contentPanel = 2131362857;
    public static final int content_container = 2131362862;
    public static final int continuousVelocity = 2131362875;
    public static final int coordinator = 2131362876;
    public static final int cos = 2131362888;
    public static final int counter = 2131362890;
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
    public static final int deltaRelative = 2131363059;
    public static final int description = 2131363067;
    public static final int design_bottom_sheet = 2131363069;
    public static final int design_menu_item_action_area = 2131363070;
    public static final int design_menu_item_action_area_stub = 2131363071;
    public static final int design_menu_item_text = 2131363072;
    public static final int design_navigation_view = 2131363073;
    public static final int dialog_button = 2131363082;
    public static final int disableHome = 2131363093;
    public static final int discountContainer = 2131363100;
    public static final int discountRecyclerView = 2131363107;
    public static final int distanceGroup = 2131363110;
    public static final int divide_text = 2131363123;
    public static final int divider = 2131363124;
    public static final int dot = 2131363157;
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
    public static final int edit_query = 2131363243;
    public static final int edit_text_combo_box_error_label = 2131363245;
    public static final int edit_text_show_password_toggle = 2131363246;
    public static final int end = 2131363289;
    public static final int end_date_divider = 2131363291;
    public static final int end_date_text = 2131363292;
    public static final int end_layout = 2131363293;
    public static final int end_padder = 2131363294;
    public static final int enterAlways = 2131363300;
    public static final int enterAlwaysCollapsed = 2131363301;
    public static final int error = 2131363320;
    public static final int exitUntilCollapsed = 2131363352;
    public static final int expand_activities_button = 2131363403;
    public static final int expanded_menu = 2131363406;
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
    public static final int fixed = 2131363473;
    public static final int flip = 2131363500;
    public static final int floater_spacer = 2131363502;
    public static final int floating = 2131363503;
    public static final int forever = 2131363524;
    public static final int fragment_container_view_tag = 2131363552;
    public static final int frap = 2131363561;
    public static final int frap_button = 2131363562;
    public static final int frap_label = 2131363566;
    public static final int frost = 2131363586;
    public static final int ghost_view = 2131363597;
    public static final int ghost_view_holder = 2131363598;
    public static final int glide_custom_view_target_tag = 2131363624;
    public static final int gold = 2131363627;
    public static final int gone = 2131363630;
    public static final int green = 2131363643;
    public static final int group_divider = 2131363662;
    public static final int hardware = 2131363685;
    public static final int home = 2131363704;
    public static final int homeAsUp = 2131363705;
    public static final int home_item = 2131363706;
    public static final int home_layout = 2131363707;
    public static final int honorRequest = 2131363713;
    public static final int horizontal = 2131363714;
    public static final int horizontal_button_layout = 2131363715;
    public static final int horizontal_divider = 2131363716;
    /**
     * horizontal_divider1 to horizontal_divider3 sit at 2131363717 to 2131363719.
     * horizontal_divider_single follows at 2131363720, because the name with the underscore sorts
     * after the digits.
     */
    public static final int horizontal_divider1 = 2131363717;
    public static final int horizontal_divider2 = 2131363718;
    public static final int horizontal_divider3 = 2131363719;
    public static final int horizontal_divider_single = 2131363720;
    public static final int horizontal_only = 2131363723;
    public static final int icon = 2131363733;
    public static final int icon_group = 2131363742;
    public static final int ifRoom = 2131363756;
    public static final int ignore = 2131363757;
    public static final int ignoreRequest = 2131363758;
    public static final int image = 2131363759;
    public static final int imageView = 2131363766;
    public static final int immediateStop = 2131363833;
    public static final int included = 2131363838;
    public static final int info = 2131363845;
    public static final int input = 2131363861;
    public static final int input_container = 2131363862;
    public static final int input_layout = 2131363863;
    public static final int input_layout_divider_line = 2131363864;
    public static final int input_layout_right_decoration = 2131363865;
    public static final int invisible = 2131363883;
    public static final int italic = 2131363920;
    public static final int item_touch_helper_previous_elevation = 2131363999;
    public static final int ivDrink = 2131364048;
    public static final int ivDrinkHint = 2131364049;
    public static final int ivLocation = 2131364070;
    public static final int ivStepperAdd = 2131364116;
    public static final int ivStepperReduce = 2131364117;
    public static final int iv_banner = 2131364139;
    public static final int iv_shadow = 2131364197;
    public static final int jumpToEnd = 2131364231;
    public static final int jumpToStart = 2131364232;
    public static final int labeled = 2131364253;
    public static final int largeLabel = 2131364255;
    public static final int layout = 2131364264;
    public static final int left = 2131364339;
    public static final int line1 = 2131364369;
    public static final int line3 = 2131364371;
    public static final int linear = 2131364381;
    public static final int listMode = 2131364417;
    public static final int list_item = 2131364420;
    public static final int list_item_text = 2131364421;
    public static final int loading_tips = 2131364461;
    public static final int loop_view_1 = 2131364494;
    public static final int loop_view_2 = 2131364495;
    public static final int loop_view_3 = 2131364496;
    public static final int lottie_layer_name = 2131364498;
    public static final int masked = 2131364558;
    public static final int match_constraint = 2131364559;
    /**
     * This is an id with the value 2131364560. It is not the layout size constant
     * ViewGroup.LayoutParams.MATCH_PARENT, which is -1, so passing it as a width or height would
     * request a huge pixel size instead of filling the parent.
     */
    public static final int match_parent = 2131364560;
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
    public static final int menu_anim_background_icon = 2131364604;
    public static final int menu_anim_foreground_icon = 2131364605;
    public static final int menu_external_image = 2131364606;
    public static final int menu_icon = 2131364607;
    public static final int menu_title = 2131364610;
    public static final int menu_transition_icon = 2131364611;
    public static final int message = 2131364612;
    public static final int middle = 2131364626;
    public static final int mine_item = 2131364632;
    public static final int mini = 2131364633;
    public static final int month_grid = 2131364674;
    public static final int month_navigation_bar = 2131364676;
    public static final int month_navigation_fragment_toggle = 2131364677;
    public static final int month_navigation_next = 2131364678;
    public static final int month_navigation_previous = 2131364679;
    public static final int month_title = 2131364680;
    public static final int motion_base = 2131364702;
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
    public static final int navigate = 2131364761;
    public static final int navigate_button = 2131364762;
    public static final int navigation_header_container = 2131364767;
    public static final int negative = 2131364779;
    public static final int never = 2131364801;
    public static final int neverCompleteToEnd = 2131364802;
    public static final int neverCompleteToStart = 2131364803;
    public static final int nevigation_button = 2131364804;
    public static final int noState = 2131364826;
    public static final int none = 2131364838;
    public static final int normal = 2131364841;
    public static final int north = 2131364844;
    public static final int notice_bar_layout = 2131364852;
    public static final int notification_background = 2131364855;
    public static final int notification_main_column = 2131364857;
    public static final int notification_main_column_container = 2131364858;
    public static final int number = 2131364880;
    public static final int off = 2131364885;
    public static final int on = 2131364892;
    public static final int onAttachStateChangeListener = 2131364893;
    public static final int onDateChanged = 2131364894;
    public static final int operation_layout = 2131364897;
    public static final int order_item = 2131364936;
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
    public static final int picker = 2131365109;
    /**
     * pin (2131365164) is a different constant from the uppercase PIN (2131361838), for the same
     * case-sensitivity reason as NORMAL and normal.
     */
    public static final int pin = 2131365164;
    public static final int position = 2131365178;
    public static final int positive = 2131365183;
    public static final int positive_button = 2131365185;
    public static final int positive_single = 2131365186;
    public static final int postLayout = 2131365188;
    public static final int prefix_layout = 2131365200;
    public static final int primary_btn = 2131365238;
    public static final int primary_icon = 2131365239;
    public static final int primary_link = 2131365240;
    public static final int primary_text = 2131365241;
    public static final int productView = 2131365271;
    public static final int progress = 2131365303;
    public static final int progress_circular = 2131365311;
    public static final int progress_horizontal = 2131365312;
    public static final int qrcode_item = 2131365394;
    public static final int radio = 2131365410;
    public static final int rectangle = 2131365444;
    public static final int rectangles = 2131365446;
    public static final int red = 2131365453;
    public static final int red_point = 2131365455;
    public static final int regular = 2131365514;
    public static final int request = 2131365533;
    public static final int restart = 2131365555;
    public static final int reverse = 2131365568;
    public static final int reverseSawtooth = 2131365569;
    public static final int right = 2131365591;
    public static final int right_icon = 2131365599;
    public static final int right_icons_container = 2131365600;
    public static final int right_side = 2131365603;
    public static final int root_layout = 2131365631;
    public static final int rounded = 2131365633;
    public static final int rounded_line_bottom = 2131365634;
    public static final int rounded_rectangle = 2131365635;
    /**
     * Like other ids in this class, this value can serve as a key for View.setTag(int, Object).
     * That method rejects keys whose top byte is below 2, and the 0x7F top byte here passes that
     * check.
     */
    public static final int row_index_key = 2131365640;
    public static final int rvCustomization = 2131365651;
    public static final int save_non_transition_alpha = 2131365708;
    public static final int save_overlay_view = 2131365709;
    public static final int sawtooth = 2131365713;
    public static final int sbdialog_content_text = 2131365714;
    public static final int sbdialog_message_body = 2131365715;
    public static final int sbuxDivider = 2131365717;
    public static final int scale = 2131365754;
    public static final int screen = 2131365764;
    public static final int scroll = 2131365766;
    public static final int scrollIndicatorDown = 2131365768;
    public static final int scrollIndicatorUp = 2131365769;
    public static final int scrollView = 2131365770;
    public static final int scrollable = 2131365774;
    public static final int search_badge = 2131365792;
    public static final int search_bar = 2131365793;
    public static final int search_button = 2131365794;
    public static final int search_close_btn = 2131365796;
    public static final int search_edit_frame = 2131365798;
    public static final int search_go_btn = 2131365799;
    public static final int search_mag_icon = 2131365807;
    public static final int search_plate = 2131365808;
    public static final int search_src_text = 2131365809;
    public static final int search_voice_btn = 2131365813;
    public static final int secondary_btn = 2131365829;
    public static final int secondary_icon = 2131365830;
    public static final int secondary_text = 2131365831;
    public static final int select_dialog_listview = 2131365843;
    public static final int selected = 2131365846;
    public static final int sharedValueSet = 2131365918;
    public static final int sharedValueUnset = 2131365919;
    public static final int shortcut = 2131365922;
    public static final int showCustom = 2131365923;
    public static final int showHome = 2131365925;
    public static final int showTitle = 2131365929;
    public static final int sin = 2131365948;
    public static final int single_button_layout = 2131365949;
    public static final int skipped = 2131365954;
    public static final int slide = 2131365955;
    public static final int small = 2131365965;
    public static final int smallLabel = 2131365966;
    public static final int snackbar_action = 2131365974;
    public static final int snackbar_text = 2131365977;
    public static final int snap = 2131365978;
    public static final int software = 2131365980;
    public static final int south = 2131365989;
    public static final int spacer = 2131366011;
    public static final int special_effects_controller_view_tag = 2131366016;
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
    public static final int standard = 2131366102;
    public static final int star = 2131366103;
    public static final int start = 2131366172;
    public static final int startHorizontal = 2131366175;
    public static final int startVertical = 2131366177;
    public static final int start_date_divider = 2131366178;
    public static final int start_date_text = 2131366179;
    /**
     * This name is out of alphabetical place among the start and stat names. Its value,
     * 2131366182, still lies between start_date_text (2131366179) and staticLayout (2131366186),
     * so the list keeps ascending value order even where the name order breaks.
     */
    public static final int obletor_item = 2131366182;
    public static final int staticLayout = 2131366186;
    public static final int staticPostLayout = 2131366187;
    public static final int status_bar_latest_event_content = 2131366194;
    public static final int stepper = 2131366220;
    public static final int stepperAddContainer = 2131366221;
    public static final int stepperReduceContainer = 2131366222;
    public static final int stop = 2131366230;
    public static final int stretch = 2131366299;
    public static final int submenuarrow = 2131366323;
    public static final int submit_area = 2131366326;
    public static final int sure = 2131366347;
    public static final int sure_button = 2131366349;
    public static final int tabMode = 2131366402;
    /**
     * The tag_ constants are ints like the rest and can key View.setTag(int, Object) and
     * View.getTag(int). A view keeps one value per key, so two pieces of code that use the same
     * key overwrite each other's value on that view.
     */
    public static final int tag = 2131366417;
    public static final int tag_accessibility_actions = 2131366422;
    public static final int tag_accessibility_clickable_spans = 2131366423;
    public static final int tag_accessibility_heading = 2131366424;
    public static final int tag_accessibility_pane_title = 2131366425;
    public static final int tag_on_apply_window_listener = 2131366432;
    public static final int tag_on_receive_content_listener = 2131366433;
    public static final int tag_on_receive_content_mime_types = 2131366434;
    public static final int tag_screen_reader_focusable = 2131366435;
    public static final int tag_state_description = 2131366436;
    public static final int tag_transition_group = 2131366439;
    public static final int tag_unhandled_key_event_manager = 2131366440;
    public static final int tag_unhandled_key_listeners = 2131366441;
    public static final int tag_window_insets_animation_callback = 2131366442;
    public static final int test_checkbox_android_button_tint = 2131366479;
    public static final int test_checkbox_app_button_tint = 2131366480;
    public static final int test_radiobutton_android_button_tint = 2131366481;
    public static final int test_radiobutton_app_button_tint = 2131366482;
    public static final int text = 2131366483;
    public static final int text2 = 2131366486;
    public static final int textSpacerNoButtons = 2131366493;
    public static final int textSpacerNoTitle = 2131366494;
    public static final int textWatcher = 2131366514;
    public static final int text_input_end_icon = 2131366570;
    public static final int text_input_start_icon = 2131366572;
    public static final int textinput_counter = 2131366680;
    public static final int textinput_error = 2131366681;
    public static final int textinput_helper_text = 2131366682;
    public static final int textinput_placeholder = 2131366683;
    public static final int textinput_prefix_text = 2131366684;
    public static final int textinput_suffix_text = 2131366685;
    public static final int time = 2131366724;
    public static final int tip_layout = 2131366747;
    public static final int title = 2131366756;
    public static final int titleDividerNoCustom = 2131366757;
    public static final int title_layout = 2131366769;
    public static final int title_logo = 2131366771;
    public static final int title_prefix = 2131366772;
    public static final int title_template = 2131366774;
    public static final int top = 2131366797;
    public static final int topPanel = 2131366805;
    public static final int top_layout = 2131366815;
    public static final int touch_outside = 2131366845;
    public static final int transition_current_scene = 2131366852;
    public static final int transition_layout_save = 2131366853;
    public static final int transition_position = 2131366854;
    public static final int transition_scene_layoutid_cache = 2131366855;
    public static final int transition_transform = 2131366856;
    public static final int triangle = 2131366858;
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
    public static final int tvSaleName = 2131367113;
    public static final int tvStar = 2131367132;
    public static final int tvStarDiscount = 2131367133;
    public static final int tvStarDiscountDescription = 2131367134;
    public static final int tvStore = 2131367141;
    public static final int tvTitle = 2131367161;
    public static final int tvTotalPrice = 2131367162;
    public static final int tv_index = 2131367269;
    public static final int unchecked = 2131367436;
    public static final int underscore = 2131367438;
    public static final int uniform = 2131367439;
    public static final int unlabeled = 2131367446;
    public static final int up = 2131367449;
    public static final int useLogo = 2131367471;
    public static final int vertical = 2131367504;
    public static final int vertical_button_layout = 2131367506;
    public static final int vertical_divider = 2131367507;
    public static final int vertical_only = 2131367509;
    public static final int view_offset_helper = 2131367556;
    public static final int view_transition = 2131367590;
    public static final int view_tree_lifecycle_owner = 2131367591;
    public static final int view_tree_saved_state_registry_owner = 2131367592;
    public static final int view_tree_view_model_store_owner = 2131367593;
    public static final int viewpager = 2131367595;
    public static final int visible = 2131367596;
    public static final int visible_removing_fragment_view_tag = 2131367597;
    public static final int vp_main = 2131367610;
    public static final int warning = 2131367617;
    public static final int west = 2131367642;
    public static final int withText = 2131367647;
    public static final int withinBounds = 2131367648;
    public static final int wrap = 2131367649;
    /**
     * As with match_parent, this is a resource id (2131367650), not the layout constant
     * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
     */
    public static final int wrap_content = 2131367650;
    public static final int wrap_content_constrained = 2131367651;
    public static final int x_left = 2131367654;
    public static final int x_right = 2131367655;
    /**
     * 2131367660 minus the first value, 2131361792, is 5868, which is 0x16EC. So the last id is
     * 0x7F0A16EC: it keeps the same package and type bytes as ALT, and its entry index stays well
     * below the 16-bit limit of 65535.
     */
    public static final int zero_corner_chip = 2131367660;
}
