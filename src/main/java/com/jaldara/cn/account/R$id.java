/*
 * Maps names to integer ids as compile-time constants, so Java code can name views, layout parts,
 * tags and option values instead of writing raw numbers. The class has no methods and no state
 * beyond its constants, so data flows one way: a caller reads a field and passes its value on.
 * Every initializer is an int literal, which makes each field a constant variable that the Java
 * language inlines into any class reading it; code using these names must be recompiled whenever a
 * value here changes. Several names differ only in case or separators, and each exact spelling has
 * its own value.
 */
package com.jaldara.cn.account;

/**
 * Final and holding only static members, so it cannot be subclassed and an instance would carry no
 * data; callers read fields as R$id.name. Because each initializer is a constant expression, the
 * fields can be case labels in a switch over an int id. Two labels whose fields hold the same
 * value would then fail to compile.
 */
public final class R$id {
    /**
     * At 2131361792 this is the lowest value in the class, and values mostly rise down the list to
     * zoom (2131367661) at the end, a span of 5869. Every value is a positive literal well below
     * Integer.MAX_VALUE (2147483647), so none equals the platform's View.NO_ID (-1). Adding small
     * offsets to any of them cannot overflow an int.
     */
    public static final int ALT = 2131361792;

    /**
     * Java names are case sensitive, so this is a different constant from lowercase accelerate
     * (2131361866). The two values differ by 73. Passing one where the other is expected compiles
     * without error and just yields a different id.
     */
    public static final int Accelerate = 2131361793;

    public static final int AccelerateDecelerate = 2131361794;

    /**
     * BOTTOM_END (2131361795) is one below BOTTOM_START (2131361796) because values follow name
     * order, and END sorts before START. Code must not assume a START id is smaller than its END
     * id; TOP_END (2131361856) and TOP_START (2131361857) follow the same pattern.
     */
    public static final int BOTTOM_END = 2131361795;

    public static final int BOTTOM_START = 2131361796;

    /**
     * BubbleButton, BubbleClose, BubbleContent and BubbleImage take the four consecutive values
     * 2131361797 to 2131361800, ordered by name, not by any layout position.
     */
    public static final int BubbleButton = 2131361797;

    public static final int BubbleClose = 2131361798;

    public static final int BubbleContent = 2131361799;

    public static final int BubbleImage = 2131361800;

    /**
     * CIRCLE through CIRCLE_WITH_TEXT take five consecutive values, 2131361801 to 2131361805.
     * Lowercase circle (2131362572) is a separate constant and is not interchangeable with any of
     * them.
     */
    public static final int CIRCLE = 2131361801;

    public static final int CIRCLE_WITH_COLOR = 2131361802;

    public static final int CIRCLE_WITH_GRAY_RECT_TEXT = 2131361803;

    public static final int CIRCLE_WITH_RECT_TEXT = 2131361804;

    public static final int CIRCLE_WITH_TEXT = 2131361805;

    /**
     * CTRL is one of six ids, with ALT (2131361792), FUNCTION (2131361816), META (2131361832),
     * SHIFT (2131361844) and SYM (2131361848). They are plain ids, not separate bits; ALT and CTRL
     * (2131361806) share most of their high bits, so OR-ing them together loses which names were
     * combined.
     */
    public static final int CTRL = 2131361806;

    /**
     * Decelerate (2131361810) and lowercase decelerate (2131362987) are distinct ids, as are
     * Accelerate and accelerate. A lookup must use the spelling that the layout or caller actually
     * declared.
     */
    public static final int Decelerate = 2131361810;

    /**
     * DefaultFill, DefaultLight and DefaultStroke take 2131361811 to 2131361813 in name order.
     */
    public static final int DefaultFill = 2131361811;

    public static final int DefaultLight = 2131361812;

    public static final int DefaultStroke = 2131361813;

    public static final int Disabled = 2131361814;

    public static final int FUNCTION = 2131361816;

    /**
     * GOLD (2131361819), Gold (2131361821) and gold (2131363627) are three distinct ids. A lookup
     * by one will not find an item registered under another, and the compiler cannot catch the
     * mix-up because all three are ints.
     */
    public static final int GOLD = 2131361819;

    /**
     * GREEN (2131361820), Green (2131361822) and green (2131363643) are three distinct ids,
     * matching the GOLD, Gold and gold split.
     */
    public static final int GREEN = 2131361820;

    public static final int Gold = 2131361821;

    public static final int Green = 2131361822;

    /**
     * HORIZONTAL (2131361823) is distinct from lowercase horizontal (2131363714). Neither is the
     * platform's LinearLayout.HORIZONTAL orientation constant (0), so neither can be passed where
     * an orientation is expected.
     */
    public static final int HORIZONTAL = 2131361823;

    /**
     * InVisible (2131361824) is an id like the others. It is not the platform's View.INVISIBLE
     * (4), and it differs from lowercase invisible (2131363883), so it cannot stand in for a
     * visibility value.
     */
    public static final int InVisible = 2131361824;

    public static final int InstantUpgrade = 2131361825;

    /**
     * LargeFill, LargeLight and LargeStroke (2131361826 to 2131361828) mirror the Default trio,
     * each exactly 15 higher: for example, 2131361811 + 15 = 2131361826. That offset holds only
     * between these two trios and is not a rule code can compute with.
     */
    public static final int LargeFill = 2131361826;

    public static final int LargeLight = 2131361827;

    public static final int LargeStroke = 2131361828;

    public static final int Lighted = 2131361829;

    /**
     * Linear (2131361830) and lowercase linear (2131364381) are separate ids.
     */
    public static final int Linear = 2131361830;

    public static final int Locked = 2131361831;

    public static final int META = 2131361832;

    /**
     * NORMAL (2131361835) and lowercase normal (2131364841) are separate ids, so code that
     * compares an incoming id must test against the one its source actually uses.
     */
    public static final int NORMAL = 2131361835;

    public static final int NO_DEBUG = 2131361836;

    public static final int PASSWORD = 2131361837;

    /**
     * PIN (2131361838) and lowercase pin (2131365164) are separate ids; PASSWORD (2131361837) sits
     * just below PIN only because of name order.
     */
    public static final int PIN = 2131361838;

    public static final int Profile = 2131361839;

    public static final int SHIFT = 2131361844;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive ids (2131361845 to 2131361847), not
     * flag bits. SHOW_ALL is not a union of the other two, and OR-ing them gives a meaningless
     * number.
     */
    public static final int SHOW_ALL = 2131361845;

    public static final int SHOW_PATH = 2131361846;

    public static final int SHOW_PROGRESS = 2131361847;

    public static final int SYM = 2131361848;

    /**
     * SelectDefault, SelectDefaultDel, SelectSmall and SelectSmallDel take the four consecutive
     * values 2131361850 to 2131361853.
     */
    public static final int SelectDefault = 2131361850;

    public static final int SelectDefaultDel = 2131361851;

    public static final int SelectSmall = 2131361852;

    public static final int SelectSmallDel = 2131361853;

    /**
     * SpecialFill (2131361854) and SpecialLight (2131361855) sit next to each other, apart from
     * the Default and Large groups.
     */
    public static final int SpecialFill = 2131361854;

    public static final int SpecialLight = 2131361855;

    public static final int TOP_END = 2131361856;

    public static final int TOP_START = 2131361857;

    /**
     * WELCOME (2131361859) and Welcome (2131361862) are distinct ids, and neither equals
     * welcome_milestone (2131367641).
     */
    public static final int WELCOME = 2131361859;

    public static final int Welcome = 2131361862;

    public static final int accelerate = 2131361866;

    /**
     * Sits at 2131361868, one below the first accessibility_custom_action id, so the range test
     * 2131361869 to 2131361900 for custom actions excludes it.
     */
    public static final int accessibility_action_clickable_span = 2131361868;

    /**
     * The 32 ids from accessibility_custom_action_0 to _31 fill the contiguous block 2131361869 to
     * 2131361900, but in name order: _1 is followed by _10 to _19, then _2, _20 and so on. So the
     * id of action n is not _0 plus n. Example: _2 is 2131361881, _0 plus 12, while _10 is
     * 2131361871, just _1 plus 1. Code that needs the n-th action must index a table of these
     * fields rather than add an offset.
     */
    public static final int accessibility_custom_action_0 = 2131361869;

    /**
     * _1 is 2131361870, and its next value (2131361871) belongs to _10, not _2.
     */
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

    /**
     * _2 (2131361881) comes right after _19 (2131361880), because "2" sorts after "19" as text.
     */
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

    /**
     * _3 (2131361892) follows _29 (2131361891) for the same text-ordering reason.
     */
    public static final int accessibility_custom_action_3 = 2131361892;

    public static final int accessibility_custom_action_30 = 2131361893;

    public static final int accessibility_custom_action_31 = 2131361894;

    /**
     * _4 (2131361895) follows _31 (2131361894); from here to _9 the suffixes run in numeric order
     * again.
     */
    public static final int accessibility_custom_action_4 = 2131361895;

    public static final int accessibility_custom_action_5 = 2131361896;

    public static final int accessibility_custom_action_6 = 2131361897;

    public static final int accessibility_custom_action_7 = 2131361898;

    public static final int accessibility_custom_action_8 = 2131361899;

    /**
     * _9 holds 2131361900, the highest of the custom-action block, even though _31 is the largest
     * suffix.
     */
    public static final int accessibility_custom_action_9 = 2131361900;

    /**
     * account (2131361901) opens a run of account ids; camel-case forms such as accountPicture and
     * snake-case forms such as account_name are separate constants, whatever their names suggest.
     */
    public static final int account = 2131361901;

    public static final int accountAndSecurityLayout = 2131361902;

    public static final int accountBindStatus = 2131361903;

    public static final int accountPersonalInfo = 2131361904;

    /**
     * accountPicture (2131361905) and accountPictureContainer (2131361906) are adjacent only
     * because of name order; nothing about one id can be derived from the other.
     */
    public static final int accountPicture = 2131361905;

    public static final int accountPictureContainer = 2131361906;

    public static final int accountSetPicture = 2131361907;

    public static final int account_and_security = 2131361908;

    public static final int account_background = 2131361909;

    public static final int account_bind_appbar = 2131361910;

    public static final int account_deregister_reason_appbar = 2131361911;

    public static final int account_info = 2131361912;

    public static final int account_name = 2131361915;

    public static final int account_security_appbar = 2131361916;

    public static final int account_set_layout = 2131361917;

    public static final int account_setting_appbar = 2131361918;

    /**
     * The four account_setting_item_ ids run from 2131361919 to 2131361922 in name order:
     * access_settings, account_cancellation, export_info, personalized_push.
     */
    public static final int account_setting_item_access_settings = 2131361919;

    public static final int account_setting_item_account_cancellation = 2131361920;

    public static final int account_setting_item_export_info = 2131361921;

    public static final int account_setting_item_personalized_push = 2131361922;

    public static final int account_setting_notification_appbar = 2131361923;

    public static final int account_setting_section_privacy_settings = 2131361924;

    public static final int account_settings = 2131361925;

    public static final int act_revamp_member_center_bg_iv = 2131361927;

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

    /**
     * This id (2131361940) is a value of its own. It is not computed from
     * chooseAvatarDialogFragment (2131362560) or avatarListFragment (2131362151), so renaming or
     * renumbering either of those does not change it.
     */
    public static final int action_chooseAvatarFragment_to_avatarListFragment = 2131361940;

    /**
     * Paired with the previous id; sbuxClipFragment, named in its suffix, is a separate constant
     * at 2131365716.
     */
    public static final int action_chooseAvatarFragment_to_sbuxClipFragment = 2131361941;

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

    /**
     * Holds 2131361962; viewAvatarFragment (2131367518) and chooseAvatarDialogFragment
     * (2131362560) each have their own constants, unrelated by arithmetic to this one.
     */
    public static final int action_viewAvatarFragment_to_chooseAvatarDialogFragment = 2131361962;

    public static final int actionbarLayoutId = 2131361963;

    public static final int actions = 2131361964;

    /**
     * Used as the name stands; its value 2131361965 is not linked to any other activity_ constant.
     */
    public static final int activit_name_tv = 2131361965;

    public static final int activity_business_rules_title_bar = 2131361968;

    public static final int activity_chooser_view_content = 2131361969;

    /**
     * The seven activity_rules_ title-bar ids take the consecutive values 2131361971 to 2131361977
     * in name order. activity_business_rules_title_bar (2131361968) sits outside that block.
     */
    public static final int activity_rules_1971_salon_title_bar = 2131361971;

    public static final int activity_rules_online_coffee_mall_title_bar = 2131361972;

    public static final int activity_rules_others_title_bar = 2131361973;

    public static final int activity_rules_starbucks_delivery_title_bar = 2131361974;

    public static final int activity_rules_starbucks_now_title_bar = 2131361975;

    public static final int activity_rules_starbucks_reward_kit_title_bar = 2131361976;

    public static final int activity_rules_stored_value_card_title_bar = 2131361977;

    public static final int add = 2131361979;

    public static final int add_address = 2131361991;

    public static final int add_new_address = 2131361994;

    public static final int address = 2131362000;

    /**
     * addressRecyclerView (2131362010), address_list_recycler_view (2131362027) and recyclerView
     * (2131365448) are three separate ids. A view declared under one name is found only by that
     * constant.
     */
    public static final int addressRecyclerView = 2131362010;

    public static final int addressSelectionBottomSheet = 2131362011;

    public static final int addressTextView = 2131362012;

    /**
     * The snake_case address_ ids from address_detail (2131362014) to address_type (2131362035)
     * are in name order, with some values skipped between them.
     */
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

    public static final int address_tv = 2131362034;

    public static final int address_type = 2131362035;

    public static final int alertTitle = 2131362045;

    public static final int alert_level = 2131362046;

    public static final int alert_reward = 2131362047;

    public static final int aligned = 2131362049;

    /**
     * all (2131362054) and allStates (2131362055) are neighbours in value only because of name
     * order.
     */
    public static final int all = 2131362054;

    public static final int allStates = 2131362055;

    public static final int always = 2131362058;

    public static final int amap = 2131362059;

    public static final int amount = 2131362060;

    public static final int amount_left_tv = 2131362063;

    public static final int amount_text = 2131362064;

    public static final int amount_tv_key = 2131362065;

    public static final int animateToEnd = 2131362074;

    public static final int animateToStart = 2131362075;

    public static final int another_rule = 2131362077;

    public static final int antiClockwise = 2131362078;

    public static final int anticipate = 2131362079;

    /**
     * appBar (2131362080), app_bar (2131362090), app_bar_layout (2131362093), appbar (2131362109)
     * and appbarLayout (2131362110) are five distinct ids. Looking up a view with the wrong
     * spelling compiles, and Android's findViewById then returns null instead of the view.
     */
    public static final int appBar = 2131362080;

    /**
     * appCompatImageView3 (2131362085) and appCompatImageView9 (2131362088) differ by 3 despite
     * their suffixes, so the number in the name says nothing about the value.
     */
    public static final int appCompatImageView3 = 2131362085;

    public static final int appCompatImageView9 = 2131362088;

    public static final int appCompatTextView = 2131362089;

    public static final int app_bar = 2131362090;

    public static final int app_bar_layout = 2131362093;

    public static final int app_bar_title = 2131362094;

    public static final int app_beian_info = 2131362096;

    public static final int appbar = 2131362109;

    public static final int appbarLayout = 2131362110;

    public static final int appbar_label = 2131362112;

    public static final int arrow = 2131362126;

    public static final int arrow_payment_pass_code = 2131362130;

    public static final int asConfigured = 2131362133;

    public static final int async = 2131362134;

    public static final int auto = 2131362138;

    public static final int autoComplete = 2131362139;

    public static final int autoCompleteToEnd = 2131362140;

    public static final int autoCompleteToStart = 2131362141;

    public static final int automatic = 2131362143;

    public static final int availableModifyNotice = 2131362146;

    /**
     * avatar (2131362148), avatarBg (2131362149), avatar_view (2131362156) and avatar_layout
     * (2131362155) are separate ids; the snake-case forms sort after the camel-case ones because
     * '_' follows the letters used here.
     */
    public static final int avatar = 2131362148;

    public static final int avatarBg = 2131362149;

    /**
     * avatarListFragment (2131362151) is referenced by name in
     * action_chooseAvatarFragment_to_avatarListFragment, but the two values are independent.
     */
    public static final int avatarListFragment = 2131362151;

    public static final int avatar_border_image = 2131362154;

    public static final int avatar_layout = 2131362155;

    public static final int avatar_view = 2131362156;

    public static final int back = 2131362160;

    public static final int back_button = 2131362164;

    public static final int back_icon = 2131362165;

    public static final int back_tv = 2131362166;

    public static final int background = 2131362169;

    public static final int background_image = 2131362176;

    public static final int baidu_map = 2131362182;

    public static final int balance = 2131362183;

    /**
     * ball_1 (2131362187) and ball_2 (2131362188) are consecutive, so ball_2 = ball_1 + 1. That
     * arithmetic holds only for this pair.
     */
    public static final int ball_1 = 2131362187;

    public static final int ball_2 = 2131362188;

    public static final int bank = 2131362191;

    /**
     * The banner_ ids from banner_ad_button (2131362194) to banner_title (2131362207) are in name
     * order with one skipped value. A loop over that range would hit a value that has no name
     * here.
     */
    public static final int banner_ad_button = 2131362194;

    public static final int banner_body = 2131362195;

    public static final int banner_content_root = 2131362196;

    public static final int banner_image = 2131362197;

    public static final int banner_image_only = 2131362198;

    public static final int banner_indicator = 2131362199;

    public static final int banner_layout = 2131362200;

    public static final int banner_more_layout = 2131362201;

    public static final int banner_pager_view = 2131362202;

    public static final int banner_root = 2131362204;

    public static final int banner_subtitle = 2131362205;

    public static final int banner_text_container = 2131362206;

    public static final int banner_title = 2131362207;

    public static final int base_info = 2131362212;

    public static final int base_info_email_address = 2131362213;

    public static final int base_info_tax_number = 2131362214;

    public static final int base_info_title = 2131362215;

    public static final int base_info_view = 2131362216;

    public static final int baseline = 2131362217;

    public static final int beginning = 2131362219;

    /**
     * below_bvp_layout_indicator (2131362220) and bvp_layout_indicator (2131362406) are unrelated
     * values despite the shared stem.
     */
    public static final int below_bvp_layout_indicator = 2131362220;

    public static final int bestChoice = 2131362222;

    public static final int bg = 2131362224;

    public static final int bind_gift_card = 2131362231;

    /**
     * The seven bind_status_ ids (alipay, auto_navi, container, meituan, more, taobao, weixin)
     * fill 2131362232 to 2131362238 in name order. So the container id sits between the
     * per-channel ids rather than before them.
     */
    public static final int bind_status_alipay = 2131362232;

    public static final int bind_status_auto_navi = 2131362233;

    public static final int bind_status_container = 2131362234;

    public static final int bind_status_meituan = 2131362235;

    public static final int bind_status_more = 2131362236;

    public static final int bind_status_taobao = 2131362237;

    public static final int bind_status_weixin = 2131362238;

    public static final int bind_svc = 2131362239;

    public static final int binding_status = 2131362240;

    public static final int bindingcollectiondapter_list_id = 2131362241;

    /**
     * The birthday_ ids run from 2131362243 to 2131362248; edit_birthday (2131363225) and
     * form_birthday (2131363530) are separate constants.
     */
    public static final int birthday_confirm_hint = 2131362243;

    public static final int birthday_date_picker = 2131362244;

    public static final int birthday_edit = 2131362245;

    public static final int birthday_reward_hint = 2131362246;

    public static final int birthday_reward_hint_from_register = 2131362247;

    public static final int birthday_title = 2131362248;

    public static final int blocking = 2131362250;

    public static final int blurView = 2131362252;

    public static final int bonus_points_container = 2131362258;

    public static final int border_button = 2131362259;

    public static final int border_view = 2131362260;

    /**
     * bottom (2131362261), bottomLeft (2131362271), bottom_left (2131362289), bottomRight
     * (2131362275) and bottom_right (2131362293) are five distinct ids. bottomLeft and bottom_left
     * cannot be swapped for each other.
     */
    public static final int bottom = 2131362261;

    public static final int bottomButtons = 2131362267;

    public static final int bottomLeft = 2131362271;

    public static final int bottomRight = 2131362275;

    public static final int bottom_bar = 2131362279;

    public static final int bottom_layout = 2131362288;

    public static final int bottom_left = 2131362289;

    public static final int bottom_left_layout = 2131362290;

    public static final int bottom_progress_layout = 2131362292;

    public static final int bottom_right = 2131362293;

    public static final int bottom_right_layout = 2131362294;

    public static final int bottom_tip = 2131362295;

    public static final int bottom_tool_bar = 2131362296;

    public static final int bounce = 2131362298;

    /**
     * btOk, btn, btnReload and the btn_ ids are each separate; none of them equals button
     * (2131362354) or any button_ id.
     */
    public static final int btOk = 2131362309;

    public static final int btn = 2131362310;

    public static final int btnReload = 2131362319;

    public static final int btn_change = 2131362325;

    public static final int btn_more_mini_promotions = 2131362337;

    public static final int btn_other_mini_promotion = 2131362339;

    public static final int btn_reservation = 2131362342;

    public static final int btn_return = 2131362344;

    /**
     * button (2131362354) and buttonPanel (2131362361) are separate from the snake-case button_
     * ids that follow.
     */
    public static final int button = 2131362354;

    public static final int buttonPanel = 2131362361;

    public static final int buttonRecyclerView = 2131362362;

    public static final int buttonSignOut = 2131362366;

    /**
     * The button_ ids from button_back (2131362370) to button_view_details (2131362399) are in
     * name order with skipped values, so no button_ id can be computed from another.
     */
    public static final int button_back = 2131362370;

    public static final int button_cancel = 2131362372;

    public static final int button_city = 2131362373;

    public static final int button_clear = 2131362374;

    public static final int button_confirm = 2131362376;

    public static final int button_done = 2131362379;

    public static final int button_go = 2131362380;

    public static final int button_next = 2131362383;

    public static final int button_normal = 2131362385;

    public static final int button_not_now = 2131362386;

    public static final int button_redeem = 2131362387;

    public static final int button_reservation_available = 2131362388;

    public static final int button_reservation_unavailable = 2131362389;

    public static final int button_reservation_voucher = 2131362390;

    public static final int button_search = 2131362392;

    public static final int button_selected = 2131362394;

    public static final int button_share = 2131362395;

    public static final int button_share_icon = 2131362396;

    public static final int button_subscribe = 2131362397;

    public static final int button_upgrade = 2131362398;

    public static final int button_view_details = 2131362399;

    public static final int bvp_layout_indicator = 2131362406;

    public static final int calligraphy_tag_id = 2131362408;

    /**
     * cancel (2131362411), cancel_action (2131362418) and cancel_button (2131362419) are separate
     * ids, as is button_cancel (2131362372).
     */
    public static final int cancel = 2131362411;

    public static final int cancelExchange = 2131362414;

    public static final int cancelReasonLabelTextView = 2131362415;

    public static final int cancelReasonTextView = 2131362416;

    public static final int cancel_action = 2131362418;

    public static final int cancel_button = 2131362419;

    public static final int captcha_webView = 2131362426;

    /**
     * card (2131362427), cardView (2131362447) and cardView2 (2131362448) are separate ids;
     * cardView2 is cardView + 1 only by name order.
     */
    public static final int card = 2131362427;

    public static final int cardView = 2131362447;

    public static final int cardView2 = 2131362448;

    public static final int card_info = 2131362455;

    public static final int card_srkit = 2131362458;

    public static final int card_star_info_view = 2131362459;

    /**
     * The nine cards_ ids occupy 2131362461 to 2131362469 consecutively, in name order.
     */
    public static final int cards_card_live = 2131362461;

    public static final int cards_constraint_scroller_container = 2131362462;

    public static final int cards_coordinator_root = 2131362463;

    public static final int cards_image_live_card = 2131362464;

    public static final int cards_recycler = 2131362465;

    public static final int cards_scroller = 2131362466;

    public static final int cards_space_far_end = 2131362467;

    public static final int cards_text_dormant_cards = 2131362468;

    public static final int cards_text_live_card = 2131362469;

    public static final int carryVelocity = 2131362471;

    public static final int cartLayout = 2131362475;

    public static final int cbState = 2131362488;

    public static final int ceiling_drawer_layout = 2131362499;

    public static final int ceiling_tab_layout = 2131362500;

    public static final int ceiling_top_bar_line = 2131362501;

    /**
     * center (2131362502), center_horizontal (2131362504) and center_vertical (2131362506) are
     * ids, not android.view.Gravity flags, where Gravity.CENTER is 17. They cannot be combined
     * with | into a gravity value.
     */
    public static final int center = 2131362502;

    public static final int center_horizontal = 2131362504;

    public static final int center_layout = 2131362505;

    public static final int center_vertical = 2131362506;

    public static final int certification_button = 2131362507;

    public static final int certification_view = 2131362508;

    public static final int chain = 2131362509;

    public static final int changePasswordLayout = 2131362513;

    public static final int change_email_appbar = 2131362515;

    public static final int change_password_appbar = 2131362516;

    public static final int change_pwd_rules = 2131362517;

    public static final int change_username_appbar = 2131362519;

    public static final int change_username_text_input = 2131362520;

    public static final int channel_container = 2131362522;

    public static final int channel_description = 2131362524;

    public static final int channel_icon = 2131362525;

    public static final int channel_indicator = 2131362526;

    public static final int channel_layout = 2131362527;

    public static final int channel_logo_container = 2131362528;

    public static final int channel_title = 2131362529;

    public static final int checkImage = 2131362535;

    public static final int checkbox = 2131362541;

    public static final int checked = 2131362542;

    public static final int chinese_img = 2131362550;

    public static final int chinese_layout = 2131362551;

    public static final int chip = 2131362552;

    /**
     * chip1, chip2 and chip3 are consecutive (2131362553 to 2131362555), one above chip
     * (2131362552). So chipN = chip + N holds for N from 1 to 3 only.
     */
    public static final int chip1 = 2131362553;

    public static final int chip2 = 2131362554;

    public static final int chip3 = 2131362555;

    public static final int chip_group = 2131362556;

    public static final int choose = 2131362558;

    public static final int chooseAvatarDialogFragment = 2131362560;

    public static final int choose_birthday_title = 2131362561;

    public static final int choose_from_album = 2131362562;

    public static final int choose_from_avatar_library = 2131362563;

    /**
     * The choose_gender_ ids run 2131362564 to 2131362568 in name order: female, hint, male,
     * prefer_not_to_say, title. The order does not match any on-screen order.
     */
    public static final int choose_gender_female = 2131362564;

    public static final int choose_gender_hint = 2131362565;

    public static final int choose_gender_male = 2131362566;

    public static final int choose_gender_prefer_not_to_say = 2131362567;

    public static final int choose_gender_title = 2131362568;

    public static final int chronometer = 2131362570;

    /**
     * Lowercase circle (2131362572) is distinct from CIRCLE (2131361801).
     */
    public static final int circle = 2131362572;

    public static final int circular = 2131362575;

    /**
     * city (2131362576), cityRecycler (2131362577), city_loop_view (2131362580) and
     * city_search_layout (2131362583) are independent ids. The matching province_loop_view
     * (2131365336) and district_loop_view (2131363113) lie far apart.
     */
    public static final int city = 2131362576;

    public static final int cityRecycler = 2131362577;

    public static final int city_loop_view = 2131362580;

    public static final int city_search_layout = 2131362583;

    public static final int cl = 2131362585;

    public static final int cl_level_bar = 2131362605;

    public static final int cl_loyalty = 2131362606;

    public static final int cl_reward = 2131362612;

    public static final int cl_rule = 2131362614;

    public static final int clamp = 2131362622;

    public static final int clause = 2131362623;

    public static final int clause_view = 2131362626;

    public static final int clear_text = 2131362635;

    public static final int clip_horizontal = 2131362638;

    public static final int clip_image_view = 2131362639;

    public static final int clip_vertical = 2131362640;

    public static final int clockwise = 2131362641;

    public static final int close = 2131362642;

    public static final int close_button = 2131362648;

    public static final int close_icon = 2131362649;

    public static final int close_view = 2131362651;

    public static final int closed_icon = 2131362652;

    public static final int closest = 2131362655;

    public static final int code = 2131362658;

    public static final int code_button = 2131362660;

    public static final int code_input = 2131362661;

    public static final int collapseActionView = 2131362715;

    /**
     * collapsingAppbar, collapsingToolbar, collapsing_toolbar and collapsing_toolbar_layout take
     * 2131362718 to 2131362721. collapsingToolbar and collapsing_toolbar are different ids despite
     * the near-identical names.
     */
    public static final int collapsingAppbar = 2131362718;

    public static final int collapsingToolbar = 2131362719;

    public static final int collapsing_toolbar = 2131362720;

    public static final int collapsing_toolbar_layout = 2131362721;

    public static final int column = 2131362726;

    public static final int column_reverse = 2131362727;

    public static final int common_functions = 2131362754;

    public static final int companyRadioButton = 2131362756;

    public static final int complete = 2131362759;

    /**
     * confirm (2131362761), confirmButton (2131362764) and confirm_button (2131362767) are three
     * separate ids.
     */
    public static final int confirm = 2131362761;

    public static final int confirmAddressBaseline = 2131362763;

    public static final int confirmButton = 2131362764;

    public static final int confirm_address_prompt_text = 2131362765;

    public static final int confirm_button = 2131362767;

    public static final int confirm_invoice = 2131362771;

    public static final int confirm_invoice_information = 2131362772;

    /**
     * constraint (2131362778) starts a long run of constraint-prefixed ids, which sort camel-case
     * first (constraintContainer, constraintLayout) and then snake-case.
     */
    public static final int constraint = 2131362778;

    public static final int constraintContainer = 2131362779;

    public static final int constraintLayout = 2131362780;

    /**
     * The constraint_ section ids from constraint_1971_salon (2131362784) to constraint_user_guide
     * (2131362835) are in name order, with digits before letters; values in between are skipped
     * here and there.
     */
    public static final int constraint_1971_salon = 2131362784;

    public static final int constraint_available_mini_promotion = 2131362786;

    public static final int constraint_available_mini_promotion_content = 2131362787;

    public static final int constraint_change_pass_code = 2131362789;

    public static final int constraint_container = 2131362790;

    public static final int constraint_delivery_terms = 2131362794;

    public static final int constraint_e_commerce_pickup_terms = 2131362796;

    public static final int constraint_faq = 2131362797;

    public static final int constraint_feedback = 2131362798;

    public static final int constraint_fp = 2131362799;

    public static final int constraint_fp_unlock = 2131362800;

    public static final int constraint_head = 2131362801;

    public static final int constraint_msr_terms = 2131362803;

    public static final int constraint_notification = 2131362805;

    public static final int constraint_online_coffee_mall = 2131362806;

    public static final int constraint_online_order_store_list = 2131362807;

    public static final int constraint_others = 2131362808;

    public static final int constraint_pass_code = 2131362810;

    public static final int constraint_pay_pass_code = 2131362811;

    public static final int constraint_personinfo_collect = 2131362812;

    public static final int constraint_personinfo_share = 2131362813;

    public static final int constraint_pickup_terms = 2131362814;

    public static final int constraint_privacy_policy = 2131362816;

    public static final int constraint_privacy_policy_abstract = 2131362817;

    public static final int constraint_progress_mini_promotion = 2131362818;

    public static final int constraint_punctual_terms = 2131362819;

    public static final int constraint_related_business = 2131362820;

    public static final int constraint_scroller = 2131362823;

    public static final int constraint_search = 2131362824;

    public static final int constraint_starbucks_delivery = 2131362826;

    public static final int constraint_starbucks_now = 2131362827;

    public static final int constraint_starbucks_reward_kit = 2131362828;

    public static final int constraint_stored_value_card = 2131362829;

    /**
     * Number words sort as text, so constraint_stored_value_card_terms_one is 2131362830, _three
     * is 2131362831 and _two is 2131362832. Two is above three, and code must not order these
     * terms by value.
     */
    public static final int constraint_stored_value_card_terms_one = 2131362830;

    public static final int constraint_stored_value_card_terms_three = 2131362831;

    public static final int constraint_stored_value_card_terms_two = 2131362832;

    public static final int constraint_terms_of_use = 2131362833;

    public static final int constraint_upload_log = 2131362834;

    public static final int constraint_user_guide = 2131362835;

    public static final int contact_name = 2131362837;

    public static final int contact_phone_number = 2131362838;

    /**
     * container (2131362842) is distinct from contentContainer, content_container,
     * constraintContainer and coordinatorContainer, even where they name similar roles.
     */
    public static final int container = 2131362842;

    public static final int container_confirm_password_criteria = 2131362843;

    public static final int container_password_criteria = 2131362849;

    /**
     * content (2131362854), contentView (2131362859) and content_view (2131362872) are three
     * separate ids.
     */
    public static final int content = 2131362854;

    public static final int contentContainer = 2131362855;

    public static final int contentPanel = 2131362857;

    public static final int contentTextView = 2131362858;

    public static final int contentView = 2131362859;

    public static final int content_container = 2131362862;

    public static final int content_container_view = 2131362863;

    /**
     * content_detail1 to content_detail3 are consecutive (2131362864 to 2131362866), and
     * content_detail_layout (2131362867) follows directly.
     */
    public static final int content_detail1 = 2131362864;

    public static final int content_detail2 = 2131362865;

    public static final int content_detail3 = 2131362866;

    public static final int content_detail_layout = 2131362867;

    public static final int content_image = 2131362869;

    public static final int content_text = 2131362871;

    public static final int content_view = 2131362872;

    public static final int continuousVelocity = 2131362875;

    /**
     * coordinator (2131362876), coordinatorContainer (2131362877), coordinatorLayout (2131362878),
     * coordinator_layout (2131362880) and coordinator_root (2131362882) are five distinct ids.
     * cards_coordinator_root (2131362463) is a sixth.
     */
    public static final int coordinator = 2131362876;

    public static final int coordinatorContainer = 2131362877;

    public static final int coordinatorLayout = 2131362878;

    public static final int coordinator_layout = 2131362880;

    public static final int coordinator_root = 2131362882;

    public static final int copyOrderIdTextView = 2131362883;

    public static final int cos = 2131362888;

    public static final int counter = 2131362890;

    /**
     * couponContainer (2131362893) is separate from the coupon_ ids that follow; those run from
     * coupon_arrow (2131362905) to coupon_title (2131362918) in name order.
     */
    public static final int couponContainer = 2131362893;

    public static final int coupon_and_svc_layout = 2131362904;

    public static final int coupon_arrow = 2131362905;

    public static final int coupon_content = 2131362907;

    public static final int coupon_count = 2131362908;

    public static final int coupon_image = 2131362911;

    public static final int coupon_layout = 2131362912;

    public static final int coupon_name = 2131362913;

    public static final int coupon_number = 2131362914;

    public static final int coupon_ok = 2131362915;

    public static final int coupon_sheet = 2131362916;

    public static final int coupon_status_warning = 2131362917;

    public static final int coupon_title = 2131362918;

    public static final int criterion_icon = 2131362928;

    public static final int criterion_label = 2131362929;

    public static final int cupImageView = 2131362931;

    public static final int currentAddressContainer = 2131362932;

    public static final int currentPassInput = 2131362935;

    public static final int currentState = 2131362936;

    public static final int custom = 2131362939;

    public static final int customPanel = 2131362942;

    public static final int cut = 2131362958;

    public static final int cv = 2131362959;

    public static final int cv_root = 2131362962;

    public static final int dataBinding = 2131362964;

    /**
     * date (2131362969), dateTextView (2131362971) and the date_ ids are separate. date_loop_view
     * (2131362974) pairs in name only with month_loop_view (2131364675) and year_loop_view
     * (2131367657).
     */
    public static final int date = 2131362969;

    public static final int dateTextView = 2131362971;

    public static final int date_drop_down_menu = 2131362972;

    public static final int date_layout = 2131362973;

    public static final int date_loop_view = 2131362974;

    public static final int date_menu = 2131362975;

    public static final int date_menu_space = 2131362976;

    public static final int date_picker_actions = 2131362977;

    public static final int date_tips = 2131362978;

    public static final int date_title_tv = 2131362979;

    public static final int date_tv_key = 2131362980;

    /**
     * The four debug_util ids are consecutive, 2131362983 to 2131362986.
     */
    public static final int debug_util = 2131362983;

    public static final int debug_util_arrow = 2131362984;

    public static final int debug_util_icon = 2131362985;

    public static final int debug_util_text = 2131362986;

    /**
     * decelerate (2131362987) and decelerateAndComplete (2131362988) are adjacent lowercase ids,
     * distinct from Decelerate (2131361810).
     */
    public static final int decelerate = 2131362987;

    public static final int decelerateAndComplete = 2131362988;

    public static final int decor_content_parent = 2131362992;

    public static final int default_activity_button = 2131362993;

    public static final int default_tag = 2131362996;

    public static final int delete = 2131362997;

    public static final int deltaRelative = 2131363059;

    public static final int desc_tv = 2131363064;

    public static final int description = 2131363067;

    public static final int description_info = 2131363068;

    public static final int design_bottom_sheet = 2131363069;

    public static final int design_menu_item_action_area = 2131363070;

    public static final int design_menu_item_action_area_stub = 2131363071;

    public static final int design_menu_item_text = 2131363072;

    public static final int design_navigation_view = 2131363073;

    public static final int detail_address = 2131363075;

    public static final int detail_list = 2131363079;

    public static final int dialog_button = 2131363082;

    public static final int dialog_mask = 2131363086;

    public static final int disableHome = 2131363093;

    public static final int discountContainer = 2131363100;

    public static final int discountRecyclerView = 2131363107;

    public static final int distanceGroup = 2131363110;

    public static final int district = 2131363112;

    public static final int district_loop_view = 2131363113;

    public static final int divide_text = 2131363123;

    /**
     * divider (2131363124), divider1 (2131363125) and divider2 (2131363126) are consecutive. The
     * divider_line ids start at 2131363135, so divider_line is not divider plus a small index.
     */
    public static final int divider = 2131363124;

    public static final int divider1 = 2131363125;

    public static final int divider2 = 2131363126;

    public static final int divider_line = 2131363135;

    public static final int divider_line_1 = 2131363136;

    public static final int divider_line_left = 2131363137;

    public static final int divider_line_right = 2131363138;

    public static final int done = 2131363156;

    public static final int dot = 2131363157;

    public static final int down_icon = 2131363168;

    public static final int download_success_size = 2131363175;

    /**
     * The eight drag ids fill 2131363176 to 2131363183 in name order: Anticlockwise, Clockwise,
     * Down, End, Left, Right, Start, Up. Direction pairs such as Left and Right are not an even
     * offset apart.
     */
    public static final int dragAnticlockwise = 2131363176;

    public static final int dragClockwise = 2131363177;

    public static final int dragDown = 2131363178;

    public static final int dragEnd = 2131363179;

    public static final int dragLeft = 2131363180;

    public static final int dragRight = 2131363181;

    public static final int dragStart = 2131363182;

    public static final int dragUp = 2131363183;

    public static final int drawer_layout = 2131363186;

    public static final int drinkHintContainer = 2131363187;

    public static final int dropdown_menu = 2131363191;

    public static final int dynamic = 2131363194;

    public static final int e_commerce_order_drop_down_menu = 2131363197;

    public static final int earn_star_recyclerView = 2131363199;

    public static final int earn_star_title = 2131363200;

    public static final int earned_rewards = 2131363201;

    public static final int earned_rewards_arrow = 2131363202;

    public static final int earned_rewards_image = 2131363203;

    public static final int earned_rewards_name = 2131363204;

    /**
     * easeIn, easeInOut and easeOut are consecutive (2131363205 to 2131363207), again in name
     * order.
     */
    public static final int easeIn = 2131363205;

    public static final int easeInOut = 2131363206;

    public static final int easeOut = 2131363207;

    /**
     * east (2131363208), north (2131364844), south (2131365989) and west (2131367642) are spread
     * across the class by name order, so no compass order or arithmetic links them.
     */
    public static final int east = 2131363208;

    /**
     * The edit_ ids run from edit_address (2131363224) to edit_text_show_password_toggle
     * (2131363246). Each field's arrow, text or lock companion sits right after it, for example
     * edit_birthday 2131363225 followed by edit_birthday_arrow 2131363226.
     */
    public static final int edit_address = 2131363224;

    public static final int edit_birthday = 2131363225;

    public static final int edit_birthday_arrow = 2131363226;

    public static final int edit_birthday_lock = 2131363227;

    public static final int edit_birthday_text = 2131363228;

    public static final int edit_gender = 2131363230;

    public static final int edit_gender_arrow = 2131363231;

    public static final int edit_gender_text = 2131363232;

    public static final int edit_icon = 2131363233;

    public static final int edit_name_icon = 2131363234;

    public static final int edit_nickname = 2131363235;

    public static final int edit_nickname_arrow = 2131363236;

    public static final int edit_nickname_hint = 2131363237;

    public static final int edit_nickname_text = 2131363238;

    public static final int edit_or_to_complete = 2131363239;

    public static final int edit_photo = 2131363240;

    public static final int edit_photo_arrow = 2131363241;

    public static final int edit_photo_text = 2131363242;

    public static final int edit_query = 2131363243;

    public static final int edit_text = 2131363244;

    public static final int edit_text_combo_box_error_label = 2131363245;

    public static final int edit_text_show_password_toggle = 2131363246;

    /**
     * email (2131363252), email_address (2131363253) and base_info_email_address (2131362213) are
     * distinct ids.
     */
    public static final int email = 2131363252;

    public static final int email_address = 2131363253;

    public static final int email_left_tv = 2131363254;

    public static final int email_verification_appbar = 2131363255;

    /**
     * empty (2131363265), emptyLayout (2131363268) and empty_layout (2131363279) are three
     * separate ids, and linear_empty and layout_empty are two more.
     */
    public static final int empty = 2131363265;

    public static final int emptyLayout = 2131363268;

    public static final int empty_address_hint = 2131363271;

    public static final int empty_address_img = 2131363272;

    public static final int empty_address_layout = 2131363273;

    public static final int empty_content = 2131363274;

    public static final int empty_image = 2131363276;

    public static final int empty_img = 2131363277;

    public static final int empty_layout = 2131363279;

    public static final int empty_order_group = 2131363280;

    public static final int empty_order_image = 2131363281;

    public static final int empty_order_text = 2131363282;

    public static final int empty_placeholder = 2131363283;

    public static final int empty_title = 2131363286;

    public static final int enable_service_text = 2131363288;

    /**
     * end (2131363289) and start (2131366172) are ids; their values have no order relation that
     * code can use as a range.
     */
    public static final int end = 2131363289;

    public static final int end_date_divider = 2131363291;

    public static final int end_date_text = 2131363292;

    public static final int end_layout = 2131363293;

    public static final int end_padder = 2131363294;

    public static final int end_text = 2131363296;

    public static final int english_img = 2131363297;

    public static final int english_layout = 2131363298;

    public static final int enlarge_text = 2131363299;

    public static final int enterAlways = 2131363300;

    public static final int enterAlwaysCollapsed = 2131363301;

    public static final int entry_background_view = 2131363311;

    public static final int entry_bubble_text = 2131363312;

    public static final int entry_card = 2131363313;

    public static final int entry_card_subtitle = 2131363314;

    public static final int entry_card_title = 2131363315;

    public static final int error = 2131363320;

    public static final int error_container_view = 2131363326;

    public static final int error_holder_group = 2131363328;

    public static final int error_holder_image = 2131363329;

    public static final int error_holder_text = 2131363330;

    public static final int exitUntilCollapsed = 2131363352;

    /**
     * The 49 exo_ ids fill the contiguous block 2131363353 to 2131363401 in name order, from
     * exo_ad_overlay to exo_vr. A range check over that block matches exactly these fields.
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

    /**
     * exo_pause (2131363380), exo_play (2131363381) and exo_play_pause (2131363382) are separate
     * ids.
     */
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

    public static final int expanded_menu = 2131363406;

    public static final int experience_card_student_rights_layout = 2131363407;

    /**
     * expireDate (2131363408), expire_time (2131363409) and expired_date (2131363410) are
     * consecutive but independent ids.
     */
    public static final int expireDate = 2131363408;

    public static final int expire_time = 2131363409;

    public static final int expired_date = 2131363410;

    public static final int extChannelOrderNoLabelTextView = 2131363411;

    public static final int extChannelOrderNoTextView = 2131363412;

    public static final int extension_text = 2131363413;

    public static final int fabLocation = 2131363417;

    public static final int fade = 2131363421;

    public static final int failure_content = 2131363422;

    public static final int failure_tips = 2131363423;

    public static final int fav_burst = 2131363427;

    public static final int fav_empty_heart = 2131363428;

    public static final int fav_filled_heart = 2131363429;

    public static final int fav_ring = 2131363430;

    public static final int female_radio = 2131363434;

    /**
     * fill (2131363436), fill_horizontal (2131363437) and fill_vertical (2131363439) are ids, not
     * Gravity flags, so they cannot be OR-ed into a gravity value.
     */
    public static final int fill = 2131363436;

    public static final int fill_horizontal = 2131363437;

    public static final int fill_vertical = 2131363439;

    public static final int filled = 2131363440;

    public static final int filter_center = 2131363441;

    public static final int filter_chip = 2131363442;

    public static final int filter_end = 2131363444;

    public static final int filter_label = 2131363446;

    public static final int filter_label_cl = 2131363447;

    public static final int filter_label_divider = 2131363448;

    public static final int filter_layout = 2131363449;

    public static final int filter_name = 2131363451;

    public static final int finish = 2131363461;

    public static final int first_item = 2131363467;

    public static final int fit = 2131363469;

    public static final int fixed = 2131363473;

    public static final int fixed_height = 2131363480;

    public static final int fixed_width = 2131363481;

    /**
     * flex_end (2131363498) is below flex_start (2131363499) because of name order; no
     * start-before-end rule holds between them.
     */
    public static final int flex_end = 2131363498;

    public static final int flex_start = 2131363499;

    public static final int flip = 2131363500;

    public static final int floater_spacer = 2131363502;

    public static final int floating = 2131363503;

    public static final int floating_bubble_container = 2131363504;

    public static final int floating_bubble_image = 2131363505;

    public static final int floating_bubble_layout = 2131363506;

    public static final int floating_bubble_text = 2131363507;

    public static final int footer_line = 2131363520;

    public static final int footer_text = 2131363521;

    public static final int footer_total_consumption = 2131363522;

    public static final int force_verify_tips = 2131363523;

    public static final int forever = 2131363524;

    public static final int forgetPassword = 2131363525;

    public static final int forget_password_view = 2131363526;

    public static final int forgot_password_appbar = 2131363528;

    /**
     * The form_ ids run from form_birthday (2131363530) to form_user_name (2131363542) in name
     * order, with a few skipped values.
     */
    public static final int form_birthday = 2131363530;

    public static final int form_code = 2131363531;

    public static final int form_confirm_password = 2131363532;

    public static final int form_email = 2131363533;

    public static final int form_email_or_phone = 2131363534;

    public static final int form_first_name = 2131363535;

    public static final int form_mobile = 2131363537;

    public static final int form_pass_code = 2131363539;

    public static final int form_password = 2131363540;

    public static final int form_user_name = 2131363542;

    public static final int fragment_container = 2131363550;

    public static final int fragment_container_view_tag = 2131363552;

    public static final int frame = 2131363555;

    public static final int frame2 = 2131363556;

    public static final int frame_anim = 2131363557;

    public static final int frame_coupon = 2131363558;

    public static final int frame_link = 2131363559;

    public static final int frame_product = 2131363560;

    public static final int frap = 2131363561;

    public static final int frap_button = 2131363562;

    public static final int frap_join = 2131363565;

    public static final int frap_label = 2131363566;

    public static final int from_date = 2131363585;

    public static final int frost = 2131363586;

    public static final int full_screen = 2131363588;

    public static final int function_arrow = 2131363589;

    public static final int function_icon = 2131363590;

    public static final int function_title = 2131363591;

    public static final int ghost_view = 2131363597;

    public static final int ghost_view_holder = 2131363598;

    public static final int glide_custom_view_target_tag = 2131363624;

    /**
     * Lowercase gold (2131363627) is the third gold spelling after GOLD and Gold; gold_milestone
     * (2131363629) is separate again.
     */
    public static final int gold = 2131363627;

    public static final int gold_milestone = 2131363629;

    /**
     * gone (2131363630) is an id, not the platform's View.GONE (8).
     */
    public static final int gone = 2131363630;

    public static final int gray_scale_theme_color_saturation = 2131363641;

    public static final int gray_scale_theme_enable = 2131363642;

    /**
     * green (2131363643) and green_button (2131363644) are distinct from GREEN, Green and
     * left_green_button (2131364345).
     */
    public static final int green = 2131363643;

    public static final int green_button = 2131363644;

    public static final int green_milestone = 2131363646;

    public static final int calleVioBannerContainer = 2131363650;

    public static final int group_divider = 2131363662;

    public static final int group_order = 2131363664;

    public static final int guide_arrow = 2131363670;

    public static final int guide_button = 2131363671;

    public static final int guide_image = 2131363672;

    public static final int guide_title_layout = 2131363676;

    /**
     * guideline, guideline_horizontal, guideline_horizontal2 and guideline_top take 2131363679 to
     * 2131363682 consecutively.
     */
    public static final int guideline = 2131363679;

    public static final int guideline_horizontal = 2131363680;

    public static final int guideline_horizontal2 = 2131363681;

    public static final int guideline_top = 2131363682;

    public static final int hardware = 2131363685;

    public static final int header = 2131363688;

    public static final int hint = 2131363695;

    public static final int history_invoice = 2131363702;

    public static final int home = 2131363704;

    public static final int homeAsUp = 2131363705;

    public static final int home_item = 2131363706;

    public static final int home_layout = 2131363707;

    public static final int home_type = 2131363712;

    public static final int honorRequest = 2131363713;

    /**
     * Lowercase horizontal (2131363714) differs from HORIZONTAL and from horizontal_only
     * (2131363723).
     */
    public static final int horizontal = 2131363714;

    public static final int horizontal_button_layout = 2131363715;

    public static final int horizontal_divider = 2131363716;

    public static final int horizontal_divider1 = 2131363717;

    /**
     * horizontal_divider1 to horizontal_divider3 are consecutive (2131363717 to 2131363719);
     * horizontal_divider_single (2131363720) follows them.
     */
    public static final int horizontal_divider2 = 2131363718;

    public static final int horizontal_divider3 = 2131363719;

    public static final int horizontal_divider_single = 2131363720;

    public static final int horizontal_only = 2131363723;

    public static final int house_number = 2131363727;

    public static final int ic_progress = 2131363732;

    public static final int icon = 2131363733;

    public static final int icon_close = 2131363738;

    public static final int icon_group = 2131363742;

    public static final int icon_invoice = 2131363745;

    public static final int iconics_tag_id = 2131363754;

    public static final int ifRoom = 2131363756;

    public static final int ignore = 2131363757;

    public static final int ignoreRequest = 2131363758;

    /**
     * image (2131363759), imageView (2131363766), imageView2 (2131363767), imageView3
     * (2131363768), image_view (2131363823) and imageview (2131363826) are six distinct ids. Only
     * the spelling used in a layout finds its view.
     */
    public static final int image = 2131363759;

    public static final int imageView = 2131363766;

    public static final int imageView2 = 2131363767;

    public static final int imageView3 = 2131363768;

    public static final int image_achieved_mini_promotion = 2131363770;

    public static final int image_arrow = 2131363772;

    public static final int image_artwork = 2131363773;

    public static final int image_banner = 2131363778;

    public static final int image_center_splash = 2131363781;

    /**
     * image_channel_logo_1 to _3 are consecutive, 2131363782 to 2131363784, so logo n = 2131363781
     * + n for n from 1 to 3.
     */
    public static final int image_channel_logo_1 = 2131363782;

    public static final int image_channel_logo_2 = 2131363783;

    public static final int image_channel_logo_3 = 2131363784;

    public static final int image_close = 2131363787;

    public static final int image_color_bar = 2131363788;

    public static final int image_fp = 2131363792;

    /**
     * The mood images are in name order, not mood order: happy 2131363793, peace 2131363801,
     * unhappy 2131363818, very_happy 2131363821, very_unhappy 2131363822. A scale from very
     * unhappy to very happy must map each level to its field explicitly.
     */
    public static final int image_happy = 2131363793;

    public static final int image_lock = 2131363796;

    public static final int image_logo = 2131363797;

    public static final int image_no_available = 2131363798;

    public static final int image_only = 2131363800;

    public static final int image_peace = 2131363801;

    public static final int image_progress_promotion_icon = 2131363802;

    public static final int image_promotion_icon = 2131363803;

    public static final int image_reservation_completed = 2131363805;

    public static final int image_reservation_expired = 2131363806;

    public static final int image_reward = 2131363807;

    public static final int image_reward_mask = 2131363808;

    public static final int image_right = 2131363809;

    public static final int image_round_shadow = 2131363810;

    public static final int image_save = 2131363811;

    public static final int image_srkit_artwork = 2131363812;

    public static final int image_star_bar = 2131363813;

    public static final int image_star_pop = 2131363814;

    public static final int image_unhappy = 2131363818;

    public static final int image_very_happy = 2131363821;

    public static final int image_very_unhappy = 2131363822;

    /**
     * image_view (2131363823) and imageview (2131363826) differ by 3, with unrelated values
     * between them.
     */
    public static final int image_view = 2131363823;

    public static final int imageview = 2131363826;

    public static final int img = 2131363827;

    public static final int imgRichpushBtnBack = 2131363828;

    public static final int imgView = 2131363829;

    public static final int img_sku_cover = 2131363831;

    public static final int immediateStop = 2131363833;

    public static final int inAppTitle = 2131363834;

    public static final int included = 2131363838;

    public static final int info = 2131363845;

    public static final int input = 2131363861;

    public static final int input_container = 2131363862;

    public static final int input_layout = 2131363863;

    public static final int input_layout_divider_line = 2131363864;

    public static final int input_layout_right_decoration = 2131363865;

    public static final int input_view_zero = 2131363867;

    /**
     * Lowercase invisible (2131363883) is distinct from InVisible (2131361824) and from
     * View.INVISIBLE (4).
     */
    public static final int invisible = 2131363883;

    /**
     * invoiceAmount (2131363889) and invoice_amount (2131363895) are separate ids, and so are
     * invoiceTotal and invoice_status in their own pairs.
     */
    public static final int invoiceAmount = 2131363889;

    public static final int invoiceAuthCodeLabelTextView = 2131363890;

    public static final int invoiceAuthCodeTextView = 2131363891;

    public static final int invoiceOrder = 2131363892;

    public static final int invoiceRecyclerView = 2131363893;

    public static final int invoiceTotal = 2131363894;

    public static final int invoice_amount = 2131363895;

    public static final int invoice_bank_tv = 2131363896;

    public static final int invoice_buttons = 2131363897;

    public static final int invoice_detail_appbar = 2131363898;

    public static final int invoice_email = 2131363899;

    public static final int invoice_email_require_new_tv = 2131363900;

    public static final int invoice_header_type_tv = 2131363901;

    public static final int invoice_number = 2131363902;

    public static final int invoice_number_description = 2131363903;

    public static final int invoice_number_view = 2131363904;

    public static final int invoice_phone_tv = 2131363905;

    public static final int invoice_resubmit_btn = 2131363906;

    public static final int invoice_root = 2131363907;

    public static final int invoice_sample = 2131363908;

    /**
     * invoice_status (2131363909), invoice_status1 (2131363910) and invoice_status2 (2131363911)
     * are consecutive, followed by invoice_status_detail1 and _detail2 (2131363912, 2131363913).
     */
    public static final int invoice_status = 2131363909;

    public static final int invoice_status1 = 2131363910;

    public static final int invoice_status2 = 2131363911;

    public static final int invoice_status_detail1 = 2131363912;

    public static final int invoice_status_detail2 = 2131363913;

    public static final int invoice_success_appbar = 2131363914;

    public static final int invoice_title = 2131363915;

    public static final int invoice_title_require_new_tv = 2131363916;

    public static final int is_primary_switch_button = 2131363917;

    public static final int is_student_icon = 2131363919;

    public static final int italic = 2131363920;

    public static final int itemDesp = 2131363922;

    public static final int itemLock = 2131363924;

    public static final int itemText = 2131363925;

    public static final int itemTitle = 2131363926;

    public static final int item_address_layout = 2131363927;

    public static final int item_bonus_points = 2131363928;

    public static final int item_bonus_star = 2131363929;

    public static final int item_description = 2131363932;

    public static final int item_image = 2131363935;

    /**
     * The item_member_center_ ids run contiguously from 2131363937 to 2131363979 in name order.
     * Subgroups such as banner_progress_ fall in the middle of that run.
     */
    public static final int item_member_center_banner_background = 2131363937;

    public static final int item_member_center_banner_bg_iv = 2131363938;

    public static final int item_member_center_banner_content = 2131363939;

    public static final int item_member_center_banner_current_hint_tv = 2131363940;

    public static final int item_member_center_banner_current_level_tv = 2131363941;

    public static final int item_member_center_banner_current_sub_title_cl = 2131363942;

    public static final int item_member_center_banner_current_sub_title_iv = 2131363943;

    public static final int item_member_center_banner_current_sub_title_tv = 2131363944;

    public static final int item_member_center_banner_current_title_tv = 2131363945;

    public static final int item_member_center_banner_gold_cl = 2131363946;

    public static final int item_member_center_banner_gold_current_star_tv = 2131363947;

    public static final int item_member_center_banner_gold_expired_star_tv = 2131363948;

    public static final int item_member_center_banner_gold_more_button = 2131363949;

    public static final int item_member_center_banner_gold_star = 2131363950;

    public static final int item_member_center_banner_progress_bar = 2131363951;

    public static final int item_member_center_banner_progress_center_title = 2131363952;

    public static final int item_member_center_banner_progress_cl = 2131363953;

    public static final int item_member_center_banner_progress_current_star = 2131363954;

    public static final int item_member_center_banner_progress_layout = 2131363955;

    public static final int item_member_center_banner_progress_more_button = 2131363956;

    public static final int item_member_center_banner_progress_need_star = 2131363957;

    public static final int item_member_center_banner_progress_quick_upgrade = 2131363958;

    public static final int item_member_center_banner_progress_title = 2131363959;

    public static final int item_member_center_base_reward_btn = 2131363960;

    public static final int item_member_center_base_reward_cl = 2131363961;

    public static final int item_member_center_base_reward_logo_iv = 2131363962;

    public static final int item_member_center_base_reward_name_tv = 2131363963;

    public static final int item_member_center_daily_cash_desc_tv = 2131363964;

    public static final int item_member_center_daily_cash_logo_iv = 2131363965;

    public static final int item_member_center_daily_cash_star_cl = 2131363966;

    public static final int item_member_center_daily_cash_star_iv = 2131363967;

    public static final int item_member_center_daily_cash_star_tv = 2131363968;

    public static final int item_member_center_daily_cash_title_tv = 2131363969;

    public static final int item_member_center_gold_layout = 2131363970;

    public static final int item_member_center_partner_cl = 2131363971;

    public static final int item_member_center_partner_logo_iv = 2131363972;

    public static final int item_member_center_progress = 2131363973;

    public static final int item_member_center_rights_layout = 2131363974;

    public static final int item_member_center_rights_list_cl = 2131363975;

    public static final int item_member_center_rights_list_desc_iv = 2131363976;

    public static final int item_member_center_rights_list_link_tv = 2131363977;

    public static final int item_member_center_rights_list_logo_iv = 2131363978;

    public static final int item_member_center_rights_list_title_iv = 2131363979;

    public static final int item_order_copy = 2131363980;

    public static final int item_order_divide_line = 2131363981;

    public static final int item_order_item_title = 2131363982;

    public static final int item_order_item_value = 2131363983;

    /**
     * The item_revamp_rewards_list_ ids fill 2131363984 to 2131363996 consecutively in name order.
     */
    public static final int item_revamp_rewards_list_btn_tv = 2131363984;

    public static final int item_revamp_rewards_list_cl = 2131363985;

    public static final int item_revamp_rewards_list_foot_mark_bg_iv = 2131363986;

    public static final int item_revamp_rewards_list_foot_mark_cl = 2131363987;

    public static final int item_revamp_rewards_list_foot_mark_icon_iv = 2131363988;

    public static final int item_revamp_rewards_list_foot_mark_logo_iv = 2131363989;

    public static final int item_revamp_rewards_list_foot_mark_title_tv = 2131363990;

    public static final int item_revamp_rewards_list_logo_ic = 2131363991;

    public static final int item_revamp_rewards_list_name_tv = 2131363992;

    public static final int item_revamp_rewards_list_use_channel_tv = 2131363993;

    public static final int item_revamp_rewards_list_use_count_tv = 2131363994;

    public static final int item_revamp_rewards_list_use_date_tv = 2131363995;

    public static final int item_revamp_rewards_list_use_tv = 2131363996;

    public static final int item_title = 2131363998;

    public static final int item_touch_helper_previous_elevation = 2131363999;

    public static final int item_transaction_arrow = 2131364000;

    public static final int item_transaction_container = 2131364001;

    public static final int item_transaction_points = 2131364002;

    public static final int item_transaction_star = 2131364003;

    /**
     * The iv-prefixed camel-case ids (ivBack to ivStepperReduce) and snake-case ones (iv_banner to
     * iv_sku) are separate sets; ivClose (2131364031) and iv_close (2131364149) are different ids.
     */
    public static final int ivBack = 2131364013;

    public static final int ivClose = 2131364031;

    public static final int ivDrink = 2131364048;

    public static final int ivDrinkHint = 2131364049;

    public static final int ivGoodCoffee = 2131364057;

    public static final int ivLocation = 2131364070;

    public static final int ivQrcode = 2131364098;

    public static final int ivStepperAdd = 2131364116;

    public static final int ivStepperReduce = 2131364117;

    public static final int iv_banner = 2131364139;

    public static final int iv_bind = 2131364145;

    public static final int iv_close = 2131364149;

    public static final int iv_cup = 2131364157;

    public static final int iv_log = 2131364179;

    public static final int iv_loyaltyPoint = 2131364180;

    public static final int iv_poster = 2131364186;

    public static final int iv_progress_icon = 2131364188;

    public static final int iv_rewardPoint = 2131364193;

    public static final int iv_shadow = 2131364197;

    public static final int iv_sku = 2131364199;

    /**
     * The nine jad_ ids fill 2131364213 to 2131364221 consecutively.
     */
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

    public static final int js_bridge_webView = 2131364224;

    public static final int jumpToEnd = 2131364231;

    public static final int jumpToStart = 2131364232;

    public static final int jump_button = 2131364233;

    /**
     * keyboard_key_0 to _9 fill 2131364234 to 2131364243. Single-digit suffixes sort in numeric
     * order, so key n = 2131364234 + n; for example, key_7 = 2131364241.
     * keyboard_key_backspace_text_view (2131364244) is key_0 + 10, directly after key_9.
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

    /**
     * Being 2131364244, this id would fall inside a digit range test written as key_0 to key_0 +
     * 10, so such a test must stop at key_9.
     */
    public static final int keyboard_key_backspace_text_view = 2131364244;

    public static final int labeled = 2131364253;

    public static final int largeLabel = 2131364255;

    public static final int later_text = 2131364258;

    public static final int launcher_bottom = 2131364262;

    public static final int launcher_top = 2131364263;

    /**
     * layout (2131364264) and the layout_ ids that follow (layout_background to layout_version_2)
     * are separate constants in name order.
     */
    public static final int layout = 2131364264;

    public static final int layout_background = 2131364275;

    public static final int layout_count = 2131364282;

    public static final int layout_delivery = 2131364284;

    public static final int layout_detail = 2131364285;

    public static final int layout_empty = 2131364288;

    public static final int layout_expire = 2131364292;

    public static final int layout_language = 2131364298;

    public static final int layout_log_uploaded = 2131364301;

    public static final int layout_member_center_error = 2131364302;

    public static final int layout_more_mini_promotion = 2131364303;

    public static final int layout_pay = 2131364306;

    public static final int layout_pop_box = 2131364308;

    public static final int layout_progress = 2131364311;

    public static final int layout_progress_holder = 2131364312;

    public static final int layout_reason = 2131364314;

    public static final int layout_right = 2131364318;

    public static final int layout_round_shadow = 2131364320;

    public static final int layout_secondary_progress = 2131364325;

    public static final int layout_title = 2131364334;

    public static final int layout_upload = 2131364337;

    public static final int layout_version_2 = 2131364338;

    /**
     * left (2131364339) and right (2131365591) are independent ids, as are left_line and
     * right_line.
     */
    public static final int left = 2131364339;

    public static final int left_border_button = 2131364343;

    public static final int left_green_button = 2131364345;

    public static final int left_later_text = 2131364347;

    public static final int left_line = 2131364348;

    /**
     * levelStar (2131364353) and levelStarCount (2131364354) are adjacent; rewardsStar
     * (2131365581) and rewardsStarCount (2131365582) form a similar pair with no numeric link to
     * this one.
     */
    public static final int levelStar = 2131364353;

    public static final int levelStarCount = 2131364354;

    public static final int level_progressbar = 2131364358;

    public static final int level_progressbar_mask = 2131364359;

    public static final int level_star_description = 2131364360;

    public static final int light_app_bar = 2131364364;

    public static final int limit_promotion_layout = 2131364366;

    /**
     * line (2131364367), line1 (2131364369) and line3 (2131364371) are spaced by 2, so the suffix
     * does not give an offset from line.
     */
    public static final int line = 2131364367;

    public static final int line1 = 2131364369;

    public static final int line3 = 2131364371;

    public static final int line_v1 = 2131364380;

    public static final int linear = 2131364381;

    public static final int linear_container = 2131364388;

    /**
     * linear_emotion_ ids fill 2131364391 to 2131364395 in name order (happy, peace, unhappy,
     * very_happy, very_unhappy), with the same non-mood ordering as the image_ and text_ mood ids.
     */
    public static final int linear_emotion_happy = 2131364391;

    public static final int linear_emotion_peace = 2131364392;

    public static final int linear_emotion_unhappy = 2131364393;

    public static final int linear_emotion_very_happy = 2131364394;

    public static final int linear_emotion_very_unhappy = 2131364395;

    public static final int linear_empty = 2131364396;

    public static final int linear_error = 2131364397;

    public static final int linear_header = 2131364399;

    public static final int linear_keyboard = 2131364400;

    public static final int linear_pins = 2131364402;

    public static final int listMode = 2131364417;

    public static final int list_horizontal_nova4 = 2131364419;

    public static final int list_item = 2131364420;

    public static final int list_item_text = 2131364421;

    public static final int list_sub_title = 2131364422;

    public static final int list_vertical_item_nova1 = 2131364423;

    public static final int list_vertical_item_nova4 = 2131364424;

    public static final int list_vertical_item_nova5 = 2131364425;

    public static final int ll_detail = 2131364433;

    public static final int ll_progress = 2131364439;

    public static final int load_svc_error = 2131364451;

    public static final int loading = 2131364452;

    public static final int loading_container = 2131364456;

    public static final int loading_layout = 2131364457;

    public static final int loading_text = 2131364460;

    public static final int loading_tips = 2131364461;

    public static final int loading_view = 2131364462;

    public static final int locationNameTextView = 2131364463;

    public static final int locatorImageView = 2131364471;

    public static final int login_button = 2131364480;

    public static final int login_hint_layout = 2131364483;

    public static final int login_layout = 2131364484;

    public static final int login_text_first = 2131364486;

    public static final int login_text_second = 2131364487;

    public static final int logo = 2131364490;

    public static final int logo_bg_image = 2131364491;

    /**
     * loop_view_1 to loop_view_3 are consecutive (2131364494 to 2131364496), so loop_view_n =
     * 2131364493 + n.
     */
    public static final int loop_view_1 = 2131364494;

    public static final int loop_view_2 = 2131364495;

    public static final int loop_view_3 = 2131364496;

    public static final int lottie_layer_name = 2131364498;

    public static final int loyalty_points_info_view = 2131364504;

    public static final int loyalty_points_star_view = 2131364505;

    public static final int loyalty_points_view = 2131364506;

    public static final int main = 2131364525;

    public static final int main_content = 2131364528;

    public static final int main_title_text = 2131364531;

    public static final int maintain_image = 2131364532;

    public static final int maintenance_view = 2131364533;

    public static final int male_radio = 2131364535;

    public static final int mall_detail = 2131364536;

    public static final int mall_home = 2131364543;

    public static final int mapView = 2131364546;

    public static final int map_address = 2131364547;

    public static final int map_address_divider = 2131364548;

    public static final int map_address_edit = 2131364549;

    public static final int map_address_hint = 2131364550;

    public static final int map_address_layout = 2131364551;

    /**
     * match_constraint (2131364559) and match_parent (2131364560) are ids, not layout sizes.
     * ViewGroup.LayoutParams.MATCH_PARENT is -1, so these cannot be passed as a width or height.
     */
    public static final int masked = 2131364558;

    public static final int match_constraint = 2131364559;

    public static final int match_parent = 2131364560;

    /**
     * The 16 md_ ids fill 2131364568 to 2131364583 contiguously in name order. The three
     * md_buttonDefault ids (Negative, Neutral, Positive) come first.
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

    public static final int member_level = 2131364588;

    public static final int member_reward_bg = 2131364590;

    public static final int member_reward_button = 2131364591;

    public static final int member_reward_layout = 2131364592;

    public static final int member_rights_layout = 2131364593;

    public static final int member_star_layout = 2131364594;

    public static final int menu_anim_background_icon = 2131364604;

    public static final int menu_anim_foreground_icon = 2131364605;

    public static final int menu_external_image = 2131364606;

    public static final int menu_icon = 2131364607;

    public static final int menu_settings = 2131364608;

    public static final int menu_title = 2131364610;

    public static final int menu_transition_icon = 2131364611;

    public static final int message = 2131364612;

    public static final int message_privacy_appbar = 2131364615;

    /**
     * The ten mfa_ ids fill 2131364616 to 2131364625 in name order, from mfa_button_got_it to
     * mfa_text_input_verification_code.
     */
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

    public static final int middle_view = 2131364628;

    public static final int milestone = 2131364629;

    public static final int milestone_kernel = 2131364630;

    public static final int milestone_label = 2131364631;

    public static final int mine_item = 2131364632;

    public static final int mini = 2131364633;

    /**
     * The five mini_promotion_gift_remain_ ids fill 2131364634 to 2131364638 in name order:
     * hundred, individual, ten, ten_thousands, thousand. That is not place-value order, so code
     * filling digit places must pick each field by name; for example, ten_thousands (2131364637)
     * is below thousand (2131364638).
     */
    public static final int mini_promotion_gift_remain_hundred = 2131364634;

    public static final int mini_promotion_gift_remain_individual = 2131364635;

    public static final int mini_promotion_gift_remain_ten = 2131364636;

    public static final int mini_promotion_gift_remain_ten_thousands = 2131364637;

    public static final int mini_promotion_gift_remain_thousand = 2131364638;

    public static final int mirror = 2131364645;

    public static final int mix_pay_background = 2131364646;

    public static final int mix_pay_toggle_container = 2131364647;

    public static final int mobile = 2131364648;

    public static final int mobile_force_verify_tips = 2131364649;

    public static final int mobile_verify_tips = 2131364651;

    public static final int modifiedButton = 2131364665;

    public static final int modifiedNotice = 2131364666;

    public static final int modifiedNoticeContent = 2131364667;

    public static final int modifyButton = 2131364668;

    public static final int modifyInvoiceNotice = 2131364669;

    public static final int modify_address_hint = 2131364670;

    public static final int modify_avatar = 2131364671;

    public static final int moment_layout = 2131364672;

    /**
     * month (2131364673) and the month_ ids run consecutively to month_title (2131364680).
     * month_navigation_next (2131364678) is just below month_navigation_previous (2131364679).
     */
    public static final int month = 2131364673;

    public static final int month_grid = 2131364674;

    public static final int month_loop_view = 2131364675;

    public static final int month_navigation_bar = 2131364676;

    public static final int month_navigation_fragment_toggle = 2131364677;

    public static final int month_navigation_next = 2131364678;

    public static final int month_navigation_previous = 2131364679;

    public static final int month_title = 2131364680;

    public static final int more_button = 2131364692;

    public static final int motion_base = 2131364702;

    public static final int msr_main_view = 2131364704;

    public static final int msr_toolbar = 2131364706;

    /**
     * The 21 mtrl_ ids fill 2131364707 to 2131364727 contiguously in name order.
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

    public static final int my_prize_appbar = 2131364750;

    /**
     * name (2131364751) and name_divider (2131364755) are separate from text_name, tvName and
     * address_name.
     */
    public static final int name = 2131364751;

    public static final int name_divider = 2131364755;

    public static final int nav_controller_view_tag = 2131364756;

    public static final int nav_host_fragment = 2131364757;

    public static final int nav_host_fragment_container = 2131364758;

    public static final int navigate = 2131364761;

    public static final int navigate_button = 2131364762;

    public static final int navigation_create_invoice = 2131364765;

    public static final int navigation_header_container = 2131364767;

    public static final int navigation_modify_avatar = 2131364775;

    /**
     * negative (2131364779), negativeButton (2131364780) and negative_button (2131364781) are
     * consecutive but distinct, and negative_button differs from negativeButton by 1 only through
     * name order.
     */
    public static final int negative = 2131364779;

    public static final int negativeButton = 2131364780;

    public static final int negative_button = 2131364781;

    public static final int nestedScrollView = 2131364783;

    public static final int nested_scroll_container = 2131364784;

    public static final int network_error = 2131364787;

    public static final int network_error_text = 2131364789;

    /**
     * never (2131364801) and always (2131362058) are plain ids, not boolean flags.
     */
    public static final int never = 2131364801;

    public static final int neverCompleteToEnd = 2131364802;

    public static final int neverCompleteToStart = 2131364803;

    public static final int nevigation_button = 2131364804;

    public static final int newPassInput = 2131364807;

    public static final int new_address_button = 2131364808;

    public static final int new_feature_guide_layout = 2131364809;

    public static final int nework_error_image = 2131364814;

    public static final int next = 2131364815;

    public static final int next_button = 2131364816;

    public static final int next_step = 2131364817;

    public static final int nickname_editor_input = 2131364822;

    public static final int noState = 2131364826;

    public static final int no_progress_bar = 2131364830;

    public static final int no_student_tip = 2131364834;

    /**
     * none (2131364838) is a positive id like every other here, so it cannot double as a zero or
     * unset marker.
     */
    public static final int none = 2131364838;

    /**
     * Lowercase normal (2131364841) differs from NORMAL (2131361835) and from button_normal
     * (2131362385).
     */
    public static final int normal = 2131364841;

    /**
     * north (2131364844) is one of the four compass ids, all placed by name order.
     */
    public static final int north = 2131364844;

    public static final int not_login_layout = 2131364846;

    public static final int not_support_delivery = 2131364847;

    public static final int noticeContainer = 2131364849;

    public static final int noticeContent = 2131364850;

    public static final int notice_bar_layout = 2131364852;

    public static final int notification_background = 2131364855;

    public static final int notification_bubble = 2131364856;

    public static final int notification_main_column = 2131364857;

    public static final int notification_main_column_container = 2131364858;

    /**
     * nova1_item_ ids (2131364859 to 2131364862) and nova5_item_ ids (2131364863 to 2131364865)
     * are adjacent runs. nova_item_image and nova_item_title (2131364868, 2131364869) sort after
     * them because '_' follows the digits.
     */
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

    public static final int number = 2131364880;

    /**
     * okTextView (2131364889) is declared before off (2131364885) and office_type (2131364887)
     * though its value is higher. Declaration order and value order differ here, so code must not
     * walk the fields assuming either order gives the other.
     */
    public static final int okTextView = 2131364889;

    /**
     * off (2131364885) and on (2131364892) are ids, not 0 and 1.
     */
    public static final int off = 2131364885;

    public static final int office_type = 2131364887;

    public static final int old_mobile_verification_appbar = 2131364891;

    public static final int on = 2131364892;

    public static final int onAttachStateChangeListener = 2131364893;

    public static final int onDateChanged = 2131364894;

    public static final int operation_layout = 2131364897;

    public static final int orderIdDotsLineImageView = 2131364902;

    public static final int orderIdLabelTextView = 2131364903;

    public static final int orderIdTextLayout = 2131364904;

    /**
     * The order-prefixed camel-case ids (orderIdTextLayout, orderNum and others) and snake-case
     * ones (order_card_view to order_type_title) are separate sets.
     */
    public static final int orderNum = 2131364911;

    public static final int orderProductView = 2131364914;

    public static final int orderViewPager = 2131364919;

    public static final int order_card_view = 2131364922;

    public static final int order_date_text = 2131364926;

    public static final int order_description_title = 2131364927;

    public static final int order_drop_down_menu = 2131364929;

    public static final int order_invoice = 2131364935;

    public static final int order_item = 2131364936;

    public static final int order_menu = 2131364938;

    public static final int order_menu_layout = 2131364939;

    public static final int order_menu_space = 2131364940;

    public static final int order_price_text = 2131364951;

    public static final int order_recycle_list = 2131364957;

    public static final int order_status = 2131364965;

    public static final int order_store_text = 2131364968;

    public static final int order_time = 2131364970;

    public static final int order_type_text = 2131364972;

    public static final int order_type_title = 2131364973;

    public static final int orderingTimeLabelTextView = 2131364975;

    public static final int orderingTimeTextView = 2131364976;

    public static final int other_type = 2131364988;

    public static final int outline = 2131364996;

    public static final int oval = 2131364997;

    /**
     * overshoot (2131364998) and the other timing names (anticipate, bounce, spring, linear) are
     * ids, not interpolator objects.
     */
    public static final int overshoot = 2131364998;

    /**
     * packed (2131365014), spread (2131366031) and spread_inside (2131366032) are ids, not
     * constraint chain-style values.
     */
    public static final int packed = 2131365014;

    public static final int pager = 2131365016;

    public static final int pager_indicator = 2131365017;

    public static final int parallax = 2131365018;

    public static final int parent = 2131365020;

    public static final int parentPanel = 2131365021;

    public static final int parentRelative = 2131365022;

    public static final int parent_matrix = 2131365024;

    public static final int pass_code_desc = 2131365029;

    public static final int pass_code_text = 2131365030;

    public static final int password_reset_appbar = 2131365033;

    public static final int password_toggle = 2131365034;

    public static final int passwrod_verification_appbar = 2131365035;

    /**
     * path (2131365036) and pathRelative (2131365037) are adjacent, like parentRelative
     * (2131365022) and deltaRelative (2131363059) elsewhere.
     */
    public static final int path = 2131365036;

    public static final int pathRelative = 2131365037;

    public static final int pay_face_id_enable = 2131365044;

    public static final int pay_pass_code_appbar = 2131365047;

    public static final int pay_pass_code_desc = 2131365048;

    public static final int pay_pass_code_enable = 2131365049;

    /**
     * The payment ids from paymentDiscountDotsLineImageView (2131365051) to paymentTotalTextView
     * (2131365070) are label and value views in name order. Each Label id is not a fixed distance
     * from its value id.
     */
    public static final int paymentDiscountDotsLineImageView = 2131365051;

    public static final int paymentDiscountLabelTextView = 2131365052;

    public static final int paymentDiscountTextView = 2131365053;

    public static final int paymentLabelTextView = 2131365057;

    public static final int paymentTextView = 2131365067;

    public static final int paymentTotalLabelTextView = 2131365069;

    public static final int paymentTotalTextView = 2131365070;

    public static final int pb_task = 2131365081;

    public static final int percent = 2131365092;

    public static final int permission_set_layout = 2131365095;

    public static final int person_msg_download_layout = 2131365096;

    public static final int personalRadioButton = 2131365097;

    public static final int personalization_layout = 2131365098;

    public static final int phone = 2131365099;

    public static final int phone_appbar = 2131365100;

    public static final int phone_divider = 2131365101;

    public static final int phone_input = 2131365102;

    public static final int picker = 2131365109;

    public static final int pickupShareCodeLayout = 2131365116;

    /**
     * Lowercase pin (2131365164) differs from PIN (2131361838) and from linear_pins (2131364402).
     */
    public static final int pin = 2131365164;

    public static final int place_holder = 2131365165;

    public static final int popLayoutId = 2131365170;

    public static final int popupBackgroundView = 2131365171;

    public static final int popupWindow = 2131365172;

    public static final int popup_container = 2131365173;

    public static final int popup_content = 2131365174;

    public static final int popup_ok = 2131365176;

    public static final int popup_title = 2131365177;

    public static final int position = 2131365178;

    public static final int position_divider = 2131365179;

    public static final int position_edit = 2131365180;

    public static final int position_hint = 2131365181;

    public static final int position_icon = 2131365182;

    /**
     * positive (2131365183), positiveButton (2131365184), positive_button (2131365185) and
     * positive_single (2131365186) are four consecutive ids. They mirror the negative trio but sit
     * 404 higher.
     */
    public static final int positive = 2131365183;

    public static final int positiveButton = 2131365184;

    public static final int positive_button = 2131365185;

    public static final int positive_single = 2131365186;

    public static final int postLayout = 2131365188;

    public static final int prefer_not_to_say_radio = 2131365199;

    public static final int prefix_layout = 2131365200;

    public static final int price = 2131365212;

    public static final int priceTextView = 2131365219;

    public static final int price_container = 2131365223;

    public static final int price_tv_key = 2131365233;

    public static final int primary_address_layout = 2131365237;

    public static final int primary_btn = 2131365238;

    public static final int primary_icon = 2131365239;

    public static final int primary_link = 2131365240;

    public static final int primary_text = 2131365241;

    public static final int primary_title = 2131365242;

    public static final int privacy_policy_layout = 2131365243;

    public static final int privilege_content_first = 2131365244;

    public static final int privilege_content_second = 2131365245;

    public static final int privilege_content_third = 2131365246;

    public static final int privilege_purchase_history = 2131365247;

    public static final int privilege_tips = 2131365248;

    public static final int productView = 2131365271;

    public static final int product_count = 2131365275;

    public static final int productsLayout = 2131365294;

    public static final int profile_editor_container = 2131365295;

    public static final int profile_scroll_view = 2131365296;

    public static final int profile_star_loading = 2131365297;

    public static final int profile_star_spinner = 2131365298;

    public static final int profile_star_spinner_ll = 2131365299;

    public static final int profile_star_spinner_text = 2131365300;

    public static final int profile_star_tab_layout = 2131365301;

    public static final int profile_star_transaction_list = 2131365302;

    /**
     * progress (2131365303), progressBar (2131365304) and progress_bar (2131365309) are separate
     * ids, as is the progress_ run up to progress_progress (2131365316).
     */
    public static final int progress = 2131365303;

    public static final int progressBar = 2131365304;

    public static final int progress_bar = 2131365309;

    public static final int progress_bar_container = 2131365310;

    public static final int progress_circular = 2131365311;

    public static final int progress_horizontal = 2131365312;

    public static final int progress_next_progress = 2131365313;

    public static final int progress_overlay = 2131365314;

    public static final int progress_overlay_progress_bar = 2131365315;

    public static final int progress_progress = 2131365316;

    public static final int promotion = 2131365318;

    public static final int promotionEntryView = 2131365320;

    public static final int promotion_achieved_dialog = 2131365325;

    public static final int promotion_content = 2131365327;

    public static final int promotion_description = 2131365328;

    public static final int promotion_title = 2131365331;

    /**
     * province (2131365334) and province_loop_view (2131365336) are independent of city and
     * district ids, which lie elsewhere.
     */
    public static final int province = 2131365334;

    public static final int province_city_district_linear_layout = 2131365335;

    public static final int province_loop_view = 2131365336;

    public static final int pulsator = 2131365341;

    public static final int pushPrograssBar = 2131365349;

    /**
     * The 31 push_notification_ ids fill 2131365350 to 2131365380 contiguously in name order, with
     * push_root_view at 2131365381.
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

    /**
     * qrcode_error_text (2131365389) and qrcode_item (2131365394) are declared before qr_container
     * (2131365384) and qr_image (2131365385) though their values are higher. A lookup must use the
     * field, never the position in this list.
     */
    public static final int qrcode_error_text = 2131365389;

    public static final int qrcode_item = 2131365394;

    public static final int qr_container = 2131365384;

    public static final int qr_image = 2131365385;

    /**
     * radio (2131365410) is separate from male_radio, female_radio and prefer_not_to_say_radio.
     */
    public static final int radio = 2131365410;

    public static final int reason_hint_edit_text = 2131365424;

    public static final int reason_list = 2131365425;

    public static final int receiver_name = 2131365429;

    public static final int rectangle = 2131365444;

    public static final int rectangles = 2131365446;

    /**
     * recycler (2131365447), recyclerView (2131365448), recycler_view (2131365450) and
     * recyclerview (2131365451) are four distinct ids. recyclerView and recyclerview differ only
     * in case, yet they are 3 apart.
     */
    public static final int recycler = 2131365447;

    public static final int recyclerView = 2131365448;

    public static final int recycler_view = 2131365450;

    public static final int recyclerview = 2131365451;

    public static final int red = 2131365453;

    public static final int red_point = 2131365455;

    public static final int redeem = 2131365456;

    public static final int redeem_layout = 2131365460;

    /**
     * refresh (2131365464), refresh_container (2131365467), refresh_layout (2131365469) and
     * refresher (2131365470) are separate ids.
     */
    public static final int refresh = 2131365464;

    public static final int refresh_container = 2131365467;

    public static final int refresh_layout = 2131365469;

    public static final int refresher = 2131365470;

    public static final int regular = 2131365514;

    public static final int relative_share = 2131365515;

    public static final int reload_layout = 2131365518;

    public static final int reload_qrcode_button = 2131365519;

    public static final int repeat = 2131365526;

    public static final int request = 2131365533;

    public static final int requestFapioTextView = 2131365534;

    public static final int resendButton = 2131365540;

    public static final int reservation_achieved_tips = 2131365541;

    public static final int reset = 2131365544;

    public static final int reset_via_email_address = 2131365550;

    public static final int reset_via_phone_number = 2131365551;

    public static final int restart = 2131365555;

    /**
     * reverse (2131365568), reverseSawtooth (2131365569) and sawtooth (2131365713) are ids;
     * reverseSawtooth is not derived from sawtooth.
     */
    public static final int reverse = 2131365568;

    public static final int reverseSawtooth = 2131365569;

    public static final int reward_and_star_tag = 2131365574;

    public static final int reward_star_description = 2131365575;

    public static final int reward_star_title = 2131365576;

    public static final int rewardsDesp = 2131365577;

    public static final int rewardsStar = 2131365581;

    public static final int rewardsStarCount = 2131365582;

    /**
     * right (2131365591), rightArrow (2131365592) and right_arrow (2131365595) are distinct, and
     * arrow (2131362126) is separate again.
     */
    public static final int right = 2131365591;

    public static final int rightArrow = 2131365592;

    public static final int right_arrow = 2131365595;

    public static final int right_icon = 2131365599;

    public static final int right_icons_container = 2131365600;

    public static final int right_img = 2131365601;

    public static final int right_line = 2131365602;

    public static final int right_side = 2131365603;

    public static final int rlRichpushTitleBar = 2131365605;

    /**
     * root (2131365627) and root_layout (2131365631) differ from banner_root, invoice_root,
     * push_root_view and jad_root_view.
     */
    public static final int root = 2131365627;

    public static final int root_layout = 2131365631;

    public static final int rounded = 2131365633;

    public static final int rounded_line_bottom = 2131365634;

    public static final int rounded_rectangle = 2131365635;

    public static final int row = 2131365639;

    public static final int row_index_key = 2131365640;

    public static final int row_reverse = 2131365641;

    public static final int rule = 2131365642;

    public static final int rule_title = 2131365644;

    public static final int rules = 2131365646;

    public static final int rvCustomization = 2131365651;

    public static final int sample_layout = 2131365699;

    public static final int save_button = 2131365707;

    public static final int save_non_transition_alpha = 2131365708;

    public static final int save_overlay_view = 2131365709;

    public static final int save_tv = 2131365711;

    public static final int sawtooth = 2131365713;

    public static final int sbdialog_content_text = 2131365714;

    public static final int sbdialog_message_body = 2131365715;

    public static final int sbuxClipFragment = 2131365716;

    public static final int sbuxDivider = 2131365717;

    /**
     * The 28 sbux_player_ ids fill 2131365720 to 2131365747 contiguously in name order. The six
     * sbux_video_ ids follow at 2131365748 to 2131365753.
     */
    public static final int sbux_player_back = 2131365720;

    public static final int sbux_player_bottom_layout = 2131365721;

    public static final int sbux_player_current_progress = 2131365722;

    public static final int sbux_player_duration = 2131365723;

    public static final int sbux_player_full_screen_button = 2131365724;

    /**
     * sbux_player_mute (2131365725) and sbux_player_unmute (2131365742) are not adjacent, and the
     * separate volume_mute and volume_unmute ids (2131365746, 2131365747) are a different pair.
     */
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

    public static final int screen = 2131365764;

    public static final int screen_rotate = 2131365765;

    /**
     * scroll (2131365766), scrollView (2131365770), scroll_view (2131365773), scrollable
     * (2131365774) and scroller (2131365775) are five distinct ids.
     */
    public static final int scroll = 2131365766;

    public static final int scrollIndicatorDown = 2131365768;

    public static final int scrollIndicatorUp = 2131365769;

    public static final int scrollView = 2131365770;

    public static final int scroll_content = 2131365771;

    public static final int scroll_view = 2131365773;

    public static final int scrollable = 2131365774;

    public static final int scroller = 2131365775;

    /**
     * searchRecycler (2131365782) is separate from the search_ ids, which run from search_badge
     * (2131365792) to search_voice_btn (2131365813).
     */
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

    public static final int second_item = 2131365826;

    public static final int second_title = 2131365828;

    public static final int secondary_btn = 2131365829;

    public static final int secondary_icon = 2131365830;

    public static final int secondary_text = 2131365831;

    public static final int security_set_layout = 2131365832;

    public static final int security_setting_text = 2131365833;

    public static final int seek_bar_container = 2131365835;

    public static final int select_all = 2131365839;

    public static final int select_birthday_icon = 2131365840;

    public static final int select_dates_img = 2131365841;

    public static final int select_dates_tv = 2131365842;

    public static final int select_dialog_listview = 2131365843;

    public static final int selected = 2131365846;

    public static final int send = 2131365852;

    /**
     * The 21 sensors_analytics_ ids fill 2131365855 to 2131365875 contiguously. The four
     * sensorsdata_analytics_loading_image ids follow at 2131365876 to 2131365879, so image n =
     * 2131365875 + n.
     */
    public static final int sensors_analytics_debug_mode_cancel = 2131365855;

    public static final int sensors_analytics_debug_mode_message = 2131365856;

    public static final int sensors_analytics_debug_mode_only = 2131365857;

    public static final int sensors_analytics_debug_mode_title = 2131365858;

    public static final int sensors_analytics_debug_mode_track = 2131365859;

    public static final int sensors_analytics_loading = 2131365860;

    public static final int sensors_analytics_pairing_code = 2131365861;

    public static final int sensors_analytics_rotate_layout = 2131365862;

    /**
     * The sensors_analytics_tag_view_ ids are ordinary positive ids. If code passes them as keys
     * to Android's View.setTag(int, Object), that method accepts them as application resource ids.
     */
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

    public static final int separator = 2131365880;

    /**
     * The set_ ids from setOrModifyPassword (2131365883) to set_student_loading_view (2131365893)
     * are independent of the matching edit_ and choose_ ids.
     */
    public static final int setOrModifyPassword = 2131365883;

    public static final int set_birthday_text = 2131365884;

    public static final int set_gender_text = 2131365885;

    public static final int set_nickname_fragment = 2131365886;

    public static final int set_nickname_text = 2131365887;

    public static final int set_password_hint = 2131365889;

    public static final int set_primary_address = 2131365890;

    public static final int set_primary_address_hint = 2131365891;

    public static final int set_primary_address_label = 2131365892;

    public static final int set_student_loading_view = 2131365893;

    public static final int setting = 2131365894;

    public static final int settings_arrow = 2131365896;

    public static final int settings_icon = 2131365897;

    public static final int settings_text = 2131365898;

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

    public static final int show_invoice_appbar = 2131365930;

    public static final int show_more_layout = 2131365931;

    public static final int show_more_linearlayout = 2131365932;

    public static final int sideBar = 2131365942;

    /**
     * sign_up_button (2131365946) and login_button (2131364480) are unrelated values.
     */
    public static final int sign_up_button = 2131365946;

    public static final int sin = 2131365948;

    public static final int single_button_layout = 2131365949;

    public static final int skip = 2131365950;

    public static final int skipped = 2131365954;

    public static final int slide = 2131365955;

    public static final int small = 2131365965;

    public static final int smallLabel = 2131365966;

    public static final int snackActionText = 2131365967;

    public static final int snackText = 2131365970;

    public static final int snackbar_action = 2131365974;

    public static final int snackbar_container = 2131365976;

    public static final int snackbar_text = 2131365977;

    public static final int snap = 2131365978;

    public static final int software = 2131365980;

    public static final int sold_item_name = 2131365981;

    public static final int soundSwitchButton = 2131365988;

    public static final int south = 2131365989;

    /**
     * space (2131365990) and space_0 to space_2 (2131365995 to 2131365997) are separate. space_n =
     * space_0 + n holds for n up to 2 only.
     */
    public static final int space = 2131365990;

    public static final int space_0 = 2131365995;

    public static final int space_1 = 2131365996;

    public static final int space_2 = 2131365997;

    /**
     * space_around (2131366003) and space_between (2131366004) are ids, not flexbox justify
     * values.
     */
    public static final int space_around = 2131366003;

    public static final int space_between = 2131366004;

    public static final int space_middle = 2131366007;

    public static final int space_sign_out = 2131366008;

    public static final int spacer = 2131366011;

    public static final int special_effects_controller_view_tag = 2131366016;

    public static final int spherical_gl_surface_view = 2131366019;

    public static final int spinner_gender = 2131366025;

    public static final int spinner_text_main = 2131366027;

    public static final int spline = 2131366028;

    public static final int splitView = 2131366029;

    public static final int split_action_bar = 2131366030;

    public static final int spread = 2131366031;

    public static final int spread_inside = 2131366032;

    public static final int spring = 2131366033;

    /**
     * square (2131366034) and square_checkbox_first to _third (2131366035 to 2131366037) are
     * consecutive. first, second and third happen to sort in ordinal order here.
     */
    public static final int square = 2131366034;

    public static final int square_checkbox_first = 2131366035;

    public static final int square_checkbox_second = 2131366036;

    public static final int square_checkbox_third = 2131366037;

    /**
     * src_atop, src_in and src_over (2131366042 to 2131366044) are ids, not
     * android.graphics.PorterDuff.Mode values.
     */
    public static final int src_atop = 2131366042;

    public static final int src_in = 2131366043;

    public static final int src_over = 2131366044;

    /**
     * The srkit_ ids run from srkit_amount (2131366050) to srkit_title (2131366096) in name order
     * with many skipped values. srkit_tag1 and srkit_tag2 (2131366093, 2131366094) are the only
     * adjacent numbered pair.
     */
    public static final int srkit_amount = 2131366050;

    public static final int srkit_amount_ellipsis = 2131366051;

    public static final int srkit_arrow = 2131366052;

    public static final int srkit_buy_button = 2131366058;

    public static final int srkit_layout = 2131366071;

    public static final int srkit_name = 2131366072;

    public static final int srkit_price = 2131366076;

    public static final int srkit_remind_arrow = 2131366078;

    public static final int srkit_remind_bg = 2131366079;

    public static final int srkit_remind_group = 2131366080;

    public static final int srkit_remind_image = 2131366081;

    public static final int srkit_remind_repurchase_button = 2131366082;

    public static final int srkit_remind_tip = 2131366083;

    public static final int srkit_sheet = 2131366085;

    public static final int srkit_summary = 2131366088;

    public static final int srkit_tag1 = 2131366093;

    public static final int srkit_tag2 = 2131366094;

    public static final int srkit_tags = 2131366095;

    public static final int srkit_title = 2131366096;

    public static final int standard = 2131366102;

    /**
     * star (2131366103) and the star_ ids that follow are separate from starDesp (2131366108) and
     * the camel-case star ids elsewhere.
     */
    public static final int star = 2131366103;

    public static final int starDesp = 2131366108;

    public static final int obleTor = 2131366113;

    public static final int star_arrow_right = 2131366116;

    public static final int star_balance = 2131366118;

    public static final int star_container = 2131366121;

    public static final int star_exchange_center = 2131366125;

    public static final int star_exchange_content = 2131366126;

    public static final int star_icon = 2131366127;

    public static final int star_image = 2131366128;

    public static final int star_layout = 2131366130;

    public static final int star_layout_top_view = 2131366131;

    public static final int star_loading_view = 2131366132;

    public static final int star_number = 2131366152;

    public static final int star_points = 2131366153;

    public static final int star_tag = 2131366157;

    public static final int star_tag_arrow = 2131366158;

    public static final int star_tag_image = 2131366159;

    public static final int star_tag_name = 2131366160;

    public static final int star_text_view = 2131366161;

    public static final int star_warning = 2131366164;

    /**
     * start (2131366172), startHorizontal (2131366175) and startVertical (2131366177) are ids;
     * start_date_text (2131366179) and end_date_text (2131363292) have no start-below-end relation
     * either.
     */
    public static final int start = 2131366172;

    public static final int startHorizontal = 2131366175;

    public static final int startVertical = 2131366177;

    public static final int start_date_divider = 2131366178;

    public static final int start_date_text = 2131366179;

    public static final int start_time_to_end_time = 2131366181;

    public static final int obletor_item = 2131366182;

    public static final int state_img = 2131366183;

    public static final int state_tv_key = 2131366185;

    public static final int staticLayout = 2131366186;

    public static final int staticPostLayout = 2131366187;

    public static final int status = 2131366189;

    public static final int statusLabelTextView = 2131366191;

    public static final int statusTextView = 2131366192;

    public static final int status_bar_latest_event_content = 2131366194;

    /**
     * step_1, step_2 and step_3 (2131366197, 2131366199, 2131366206) are not evenly spaced,
     * because each step's sub-ids fall between them in name order.
     */
    public static final int step_1 = 2131366197;

    public static final int step_1_layout = 2131366198;

    public static final int step_2 = 2131366199;

    public static final int step_2_description = 2131366200;

    public static final int step_2_first_description = 2131366201;

    public static final int step_2_first_title = 2131366202;

    public static final int step_2_layout = 2131366203;

    public static final int step_2_second_description = 2131366204;

    public static final int step_2_second_title = 2131366205;

    public static final int step_3 = 2131366206;

    /**
     * The step_3_ ids are in name order, not ordinal order: fifth (2131366208, 2131366209), first
     * (2131366210, 2131366211), fourth, layout, layout_main, second, third (2131366218,
     * 2131366219). So the first item sits above the fifth, and code listing the items must name
     * each field.
     */
    public static final int step_3_description = 2131366207;

    public static final int step_3_fifth_description = 2131366208;

    public static final int step_3_fifth_title = 2131366209;

    public static final int step_3_first_description = 2131366210;

    public static final int step_3_first_title = 2131366211;

    public static final int step_3_fourth_description = 2131366212;

    public static final int step_3_fourth_title = 2131366213;

    public static final int step_3_layout = 2131366214;

    public static final int step_3_layout_main = 2131366215;

    public static final int step_3_second_description = 2131366216;

    public static final int step_3_second_title = 2131366217;

    public static final int step_3_third_description = 2131366218;

    public static final int step_3_third_title = 2131366219;

    /**
     * stepper (2131366220), stepperAddContainer (2131366221) and stepperReduceContainer
     * (2131366222) are adjacent; ivStepperAdd and ivStepperReduce (2131364116, 2131364117) are a
     * separate pair.
     */
    public static final int stepper = 2131366220;

    public static final int stepperAddContainer = 2131366221;

    public static final int stepperReduceContainer = 2131366222;

    public static final int stop = 2131366230;

    public static final int storeTextView = 2131366241;

    public static final int store_text = 2131366291;

    public static final int stretch = 2131366299;

    public static final int student_certification_title = 2131366300;

    public static final int student_certification_view = 2131366301;

    public static final int student_icon = 2131366302;

    public static final int student_right_title = 2131366303;

    public static final int student_rights_layout = 2131366304;

    public static final int subTitleView = 2131366309;

    public static final int sub_text = 2131366319;

    public static final int sub_title = 2131366320;

    public static final int sub_type_label = 2131366322;

    public static final int submenuarrow = 2131366323;

    public static final int submit = 2131366324;

    public static final int submit_area = 2131366326;

    public static final int subscribe_checkbox = 2131366329;

    public static final int subscribe_layout = 2131366330;

    public static final int subscribe_text = 2131366331;

    public static final int subtitle_text = 2131366333;

    /**
     * success (2131366343), sure (2131366347) and sure_button (2131366349) are independent ids.
     */
    public static final int success = 2131366343;

    public static final int sure = 2131366347;

    public static final int sure_button = 2131366349;

    public static final int surface_view = 2131366350;

    /**
     * The svc_ ids from svc_arrow (2131366356) to svc_sheet (2131366377) are in name order, with
     * bind_svc and load_svc_error elsewhere.
     */
    public static final int svc_arrow = 2131366356;

    public static final int svc_balance = 2131366357;

    public static final int svc_card_image = 2131366359;

    public static final int svc_enable_switch = 2131366363;

    public static final int svc_image = 2131366366;

    public static final int svc_layout = 2131366368;

    public static final int svc_list_recyclerView = 2131366369;

    public static final int svc_name = 2131366370;

    public static final int svc_number = 2131366371;

    public static final int svc_pass_code_reset_appbar = 2131366372;

    public static final int svc_pay_method = 2131366373;

    public static final int svc_selection_title = 2131366376;

    public static final int svc_sheet = 2131366377;

    /**
     * switchButton (2131366384) and switch_button (2131366387) are distinct ids, separate from the
     * switch_ feature ids that follow.
     */
    public static final int switchButton = 2131366384;

    public static final int switch_button = 2131366387;

    public static final int switch_coupon = 2131366388;

    public static final int switch_ft = 2131366389;

    public static final int switch_ft_unlock = 2131366390;

    public static final int switch_product = 2131366391;

    public static final int switch_subscription = 2131366393;

    public static final int switch_type = 2131366398;

    public static final int switch_view = 2131366399;

    /**
     * tabLayout (2131366401) and tab_layout (2131366406) are different ids, as are
     * profile_star_tab_layout and ceiling_tab_layout.
     */
    public static final int tabLayout = 2131366401;

    public static final int tabMode = 2131366402;

    public static final int tab_layout = 2131366406;

    public static final int tag = 2131366417;

    /**
     * The tag_ ids from tag_accessibility_actions (2131366422) to
     * tag_window_insets_animation_callback (2131366442) are positive resource-style ids. That
     * makes them usable as keys for View.setTag(int, Object), and two different tag ids never
     * collide as keys.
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

    public static final int tax = 2131366464;

    public static final int tax_number = 2131366465;

    public static final int tax_tv = 2131366466;

    public static final int tencent_map = 2131366467;

    public static final int terms_and_certificates = 2131366472;

    public static final int terms_and_certificates_arrow = 2131366473;

    public static final int terms_and_certificates_icon = 2131366474;

    public static final int terms_and_certificates_text = 2131366475;

    public static final int terms_text = 2131366478;

    public static final int test_checkbox_android_button_tint = 2131366479;

    public static final int test_checkbox_app_button_tint = 2131366480;

    public static final int test_radiobutton_android_button_tint = 2131366481;

    public static final int test_radiobutton_app_button_tint = 2131366482;

    /**
     * text (2131366483), text2 (2131366486), textView (2131366500) and textview (2131366687) are
     * all distinct. textView and textview differ only in case but are 187 apart.
     */
    public static final int text = 2131366483;

    public static final int text2 = 2131366486;

    public static final int textSpacerNoButtons = 2131366493;

    public static final int textSpacerNoTitle = 2131366494;

    public static final int textTitle = 2131366496;

    public static final int textVersion = 2131366499;

    /**
     * The numbered textView ids are in text order: textView11 (2131366501), textView28, textView29
     * (2131366504), textView3 (2131366505), textView30 and so on up to textView9 (2131366513). So
     * textView3 sits between textView29 and textView30, and no suffix can be turned into an id by
     * arithmetic.
     */
    public static final int textView = 2131366500;

    public static final int textView11 = 2131366501;

    public static final int textView28 = 2131366503;

    public static final int textView29 = 2131366504;

    public static final int textView3 = 2131366505;

    public static final int textView30 = 2131366506;

    public static final int textView31 = 2131366507;

    public static final int textView32 = 2131366508;

    public static final int textView34 = 2131366509;

    public static final int textView38 = 2131366510;

    public static final int textView9 = 2131366513;

    public static final int textWatcher = 2131366514;

    /**
     * The text_ ids from text_about (2131366518) to text_wuhan (2131366679) are in name order with
     * many skipped values, so related pairs such as text_fp_unlock and text_fp_unlock_desc are
     * adjacent only by chance of spelling.
     */
    public static final int text_about = 2131366518;

    public static final int text_amount = 2131366523;

    public static final int text_attempts = 2131366524;

    public static final int text_available_reward_name = 2131366525;

    /**
     * The city-named text_ ids are spread through the text_ run by name, not grouped, so code
     * listing cities must name each field.
     */
    public static final int text_beijing = 2131366527;

    public static final int text_body = 2131366529;

    public static final int text_cant = 2131366532;

    public static final int text_card_number = 2131366533;

    public static final int text_card_status = 2131366536;

    public static final int text_chosen_language = 2131366537;

    public static final int text_city = 2131366538;

    public static final int text_coupon = 2131366541;

    public static final int text_desc = 2131366544;

    public static final int text_error = 2131366548;

    public static final int text_expires_date = 2131366549;

    public static final int text_for_payment_pass_code = 2131366550;

    public static final int text_forgot_pass_code = 2131366551;

    public static final int text_fp_desc = 2131366552;

    public static final int text_fp_unlock = 2131366553;

    public static final int text_fp_unlock_desc = 2131366554;

    public static final int text_guangzhou = 2131366557;

    public static final int text_hangzhou = 2131366558;

    /**
     * text_happy, text_peace, text_unhappy, text_very_happy and text_very_unhappy keep the same
     * name order as the image_ and linear_emotion_ mood ids, not mood order.
     */
    public static final int text_happy = 2131366559;

    public static final int text_info = 2131366568;

    public static final int text_input = 2131366569;

    public static final int text_input_end_icon = 2131366570;

    public static final int text_input_start_icon = 2131366572;

    public static final int text_label = 2131366573;

    public static final int text_label2 = 2131366574;

    public static final int text_language = 2131366575;

    public static final int text_letter = 2131366576;

    public static final int text_line_1 = 2131366577;

    public static final int text_line_2 = 2131366578;

    public static final int text_login_access = 2131366580;

    public static final int text_name = 2131366584;

    public static final int text_nanjing = 2131366585;

    public static final int text_only_1_line = 2131366587;

    public static final int text_peace = 2131366599;

    public static final int text_product = 2131366603;

    public static final int text_progress_promotion_reward_name = 2131366605;

    public static final int text_promotion_name_available = 2131366606;

    public static final int text_qr_first_line = 2131366608;

    public static final int text_reminder = 2131366613;

    public static final int text_resend = 2131366614;

    public static final int text_reward_name = 2131366615;

    public static final int text_rule_title = 2131366616;

    public static final int text_shanghai = 2131366619;

    public static final int text_share_via = 2131366620;

    public static final int text_shenzhen = 2131366621;

    public static final int text_sku_name = 2131366622;

    public static final int text_sku_no = 2131366623;

    public static final int text_sku_price = 2131366624;

    public static final int text_sound_enable_option = 2131366625;

    public static final int text_sound_info = 2131366626;

    public static final int text_start_end_date_available = 2131366628;

    public static final int text_state = 2131366629;

    public static final int text_subTitle = 2131366637;

    public static final int text_subtitle = 2131366638;

    public static final int text_suzhou = 2131366643;

    public static final int text_terms = 2131366645;

    public static final int text_terms_label = 2131366646;

    public static final int text_tianjin = 2131366649;

    public static final int text_title = 2131366662;

    public static final int text_total_amount = 2131366665;

    public static final int text_unhappy = 2131366669;

    public static final int text_usage_counter = 2131366670;

    public static final int text_use_fingerprint = 2131366671;

    public static final int text_value = 2131366673;

    public static final int text_very_happy = 2131366674;

    public static final int text_very_unhappy = 2131366675;

    public static final int text_whats_new = 2131366678;

    public static final int text_wuhan = 2131366679;

    /**
     * The six textinput_ ids fill 2131366680 to 2131366685 consecutively.
     */
    public static final int textinput_counter = 2131366680;

    public static final int textinput_error = 2131366681;

    public static final int textinput_helper_text = 2131366682;

    public static final int textinput_placeholder = 2131366683;

    public static final int textinput_prefix_text = 2131366684;

    public static final int textinput_suffix_text = 2131366685;

    public static final int texture_view = 2131366686;

    public static final int textview = 2131366687;

    /**
     * first_item (2131363467), second_item (2131365826) and third_item (2131366696) are far apart
     * because each sorts under its own initial letter.
     */
    public static final int third_item = 2131366696;

    public static final int third_partner_icon = 2131366697;

    public static final int third_partner_title = 2131366698;

    public static final int third_pay_method_list = 2131366700;

    public static final int third_pay_method_top = 2131366701;

    /**
     * tier_number_container (2131366722) and tier_progressbar (2131366723) are adjacent;
     * level_progressbar (2131364358) is a separate id.
     */
    public static final int tier_number_container = 2131366722;

    public static final int tier_progressbar = 2131366723;

    public static final int time = 2131366724;

    public static final int time_key_tv = 2131366734;

    public static final int time_text = 2131366736;

    public static final int time_tv = 2131366737;

    public static final int time_tv_key = 2131366738;

    public static final int tip_layout = 2131366747;

    public static final int tip_view = 2131366748;

    public static final int tips = 2131366749;

    /**
     * title (2131366756), titleTextView (2131366761), title_text (2131366775), title_tv
     * (2131366777) and title_view (2131366779) are five distinct ids.
     */
    public static final int title = 2131366756;

    public static final int titleDividerNoCustom = 2131366757;

    public static final int titleTextView = 2131366761;

    public static final int title_another = 2131366763;

    public static final int title_bar = 2131366764;

    public static final int title_container = 2131366765;

    public static final int title_layout = 2131366769;

    public static final int title_left_tv = 2131366770;

    public static final int title_logo = 2131366771;

    public static final int title_prefix = 2131366772;

    public static final int title_template = 2131366774;

    public static final int title_text = 2131366775;

    public static final int title_tv = 2131366777;

    public static final int title_view = 2131366779;

    public static final int to_date = 2131366780;

    public static final int to_settings_tv = 2131366782;

    public static final int toast_text = 2131366785;

    /**
     * toolbar (2131366794) and toolbarTitle (2131366795) are adjacent; msr_toolbar and
     * bottom_tool_bar are unrelated ids.
     */
    public static final int toolbar = 2131366794;

    public static final int toolbarTitle = 2131366795;

    /**
     * top (2131366797) and the top ids that follow are separate from TOP_END and TOP_START.
     */
    public static final int top = 2131366797;

    /**
     * topLeft (2131366804) and top_left (2131366816) are distinct, as are topRight (2131366806)
     * and top_right (2131366819); the pairs are not a fixed distance apart.
     */
    public static final int topLeft = 2131366804;

    public static final int topPanel = 2131366805;

    public static final int topRight = 2131366806;

    public static final int top_banner = 2131366810;

    public static final int top_bar_line = 2131366812;

    public static final int top_layout = 2131366815;

    public static final int top_left = 2131366816;

    public static final int top_left_layout = 2131366817;

    public static final int top_right = 2131366819;

    public static final int top_right_layout = 2131366820;

    public static final int top_view = 2131366823;

    /**
     * totalLabelTextView (2131366828), totalPrice (2131366829), totalTextView (2131366832) and
     * total_price (2131366839) are separate; totalPrice and total_price are 10 apart.
     */
    public static final int totalLabelTextView = 2131366828;

    public static final int totalPrice = 2131366829;

    public static final int totalTextView = 2131366832;

    public static final int total_price = 2131366839;

    public static final int total_quantity = 2131366840;

    public static final int touch_outside = 2131366845;

    public static final int transaction_points_container = 2131366849;

    /**
     * The five transition_ ids fill 2131366852 to 2131366856 consecutively.
     */
    public static final int transition_current_scene = 2131366852;

    public static final int transition_layout_save = 2131366853;

    public static final int transition_position = 2131366854;

    public static final int transition_scene_layoutid_cache = 2131366855;

    public static final int transition_transform = 2131366856;

    public static final int triangle = 2131366858;

    /**
     * The tv-prefixed camel-case ids run from tvAddress (2131366868) to tvTotalPrice (2131367162)
     * in name order. tvTitle (2131367161) differs from tv_title (2131367394).
     */
    public static final int tvAddress = 2131366868;

    public static final int tvAvailable = 2131366875;

    public static final int tvBalance = 2131366878;

    public static final int tvCouponName = 2131366920;

    public static final int tvDesc = 2131366935;

    public static final int tvDiscount = 2131366941;

    public static final int tvDistance = 2131366950;

    public static final int tvDrinkHint = 2131366953;

    public static final int tvName = 2131367017;

    public static final int tvOriginStar = 2131367043;

    public static final int tvPeopleTotal = 2131367057;

    public static final int tvPickupCode = 2131367061;

    public static final int tvPickupCodeTitle = 2131367062;

    public static final int tvPreparing = 2131367067;

    public static final int tvPrice = 2131367068;

    public static final int tvPromotionDiscount = 2131367085;

    public static final int tvPromotionDiscountDescription = 2131367086;

    public static final int tvQty = 2131367090;

    public static final int tvQuantity = 2131367092;

    public static final int tvRedeem = 2131367094;

    public static final int tvReserveTime = 2131367100;

    public static final int tvRichpushTitle = 2131367106;

    public static final int tvSaleName = 2131367113;

    public static final int tvStar = 2131367132;

    public static final int tvStarDiscount = 2131367133;

    public static final int tvStarDiscountDescription = 2131367134;

    public static final int tvStars = 2131367138;

    public static final int tvStatus = 2131367140;

    public static final int tvStore = 2131367141;

    public static final int tvTime = 2131367155;

    public static final int tvTips = 2131367158;

    public static final int tvTitle = 2131367161;

    public static final int tvTotalPrice = 2131367162;

    /**
     * The tv_ snake-case ids from tv_abstract (2131367177) to tv_title (2131367394) are a separate
     * set from the camel-case tv ids.
     */
    public static final int tv_abstract = 2131367177;

    public static final int tv_amount = 2131367189;

    public static final int tv_amount_total = 2131367190;

    public static final int tv_bind = 2131367197;

    public static final int tv_collect = 2131367215;

    public static final int tv_copy = 2131367222;

    public static final int tv_copyOrderId = 2131367223;

    public static final int tv_description = 2131367237;

    public static final int tv_index = 2131367269;

    public static final int tv_line = 2131367278;

    public static final int tv_loyaltyPoint = 2131367285;

    public static final int tv_loyaltyPointstr = 2131367286;

    public static final int tv_no = 2131367301;

    public static final int tv_phone = 2131367318;

    public static final int tv_progress = 2131367325;

    public static final int tv_rewardPoint = 2131367350;

    public static final int tv_rewardPointstr = 2131367351;

    public static final int tv_reward_btn = 2131367352;

    public static final int tv_reward_description = 2131367353;

    public static final int tv_reward_name = 2131367354;

    public static final int tv_reward_time = 2131367355;

    public static final int tv_reward_tips = 2131367356;

    public static final int tv_service = 2131367362;

    public static final int tv_share = 2131367363;

    public static final int tv_subTitle = 2131367379;

    public static final int tv_task_name = 2131367389;

    public static final int tv_time = 2131367391;

    public static final int tv_tip = 2131367392;

    public static final int tv_title = 2131367394;

    /**
     * txt_hd_s1 and txt_hd_s2 are consecutive, 2131367417 and 2131367418.
     */
    public static final int txt_hd_s1 = 2131367417;

    public static final int txt_hd_s2 = 2131367418;

    public static final int typeTextView = 2131367420;

    public static final int type_tv_key = 2131367422;

    /**
     * unavailableModifyNotice (2131367432) and availableModifyNotice (2131362146) are unrelated
     * values despite the shared stem.
     */
    public static final int unavailableModifyNotice = 2131367432;

    /**
     * unchecked (2131367436) and checked (2131362542) are ids, not boolean states.
     */
    public static final int unchecked = 2131367436;

    public static final int underline = 2131367437;

    public static final int underscore = 2131367438;

    public static final int uniform = 2131367439;

    public static final int unlabeled = 2131367446;

    public static final int up = 2131367449;

    public static final int update_mobile_appbar = 2131367455;

    public static final int upload = 2131367456;

    public static final int upload_log_layout = 2131367457;

    public static final int upload_log_tv = 2131367458;

    /**
     * The ten upush_notification_ ids fill 2131367460 to 2131367469 consecutively, apart from the
     * push_notification_ block.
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

    public static final int use_star = 2131367473;

    /**
     * user_base_info, user_info, user_info_card and user_info_layout take 2131367476 to 2131367479
     * consecutively.
     */
    public static final int user_base_info = 2131367476;

    public static final int user_info = 2131367477;

    public static final int user_info_card = 2131367478;

    public static final int user_info_layout = 2131367479;

    public static final int user_star_recyclerView = 2131367484;

    public static final int username = 2131367486;

    public static final int v = 2131367491;

    public static final int v21 = 2131367492;

    public static final int valid_period_description = 2131367494;

    public static final int verify_mobile_layout = 2131367500;

    public static final int verify_now = 2131367501;

    public static final int verify_tips_container = 2131367502;

    /**
     * Lowercase vertical (2131367504) is not LinearLayout.VERTICAL (1), and it differs from
     * vertical_only (2131367509).
     */
    public static final int vertical = 2131367504;

    public static final int vertical_button_layout = 2131367506;

    public static final int vertical_divider = 2131367507;

    public static final int vertical_only = 2131367509;

    public static final int video_decoder_gl_surface_view = 2131367512;

    public static final int video_view = 2131367514;

    public static final int view = 2131367516;

    public static final int view5 = 2131367517;

    /**
     * viewAvatarFragment (2131367518) is named in
     * action_viewAvatarFragment_to_chooseAvatarDialogFragment, but the two values are independent.
     */
    public static final int viewAvatarFragment = 2131367518;

    /**
     * viewPager (2131367521), view_pager (2131367557) and viewpager (2131367595) are three
     * distinct ids, and vp_main is a fourth.
     */
    public static final int viewPager = 2131367521;

    public static final int view_container = 2131367524;

    public static final int view_divide_line = 2131367525;

    public static final int view_invoice = 2131367529;

    public static final int view_last_click_time = 2131367530;

    /**
     * The view_member_center_ ids fill 2131367533 to 2131367555 in name order, including three
     * indicator_ star groups (gold, jade, silver) that sort alphabetically.
     */
    public static final int view_member_center_earn_star = 2131367533;

    public static final int view_member_center_earn_start_use_details_ll = 2131367534;

    public static final int view_member_center_footer = 2131367535;

    public static final int view_member_center_footer_clasuse_tv = 2131367536;

    public static final int view_member_center_footer_starcard_tv = 2131367537;

    public static final int view_member_center_hint_clause_starclub_tv = 2131367538;

    public static final int view_member_center_indicator_gold_star = 2131367539;

    public static final int view_member_center_indicator_gold_star_tv = 2131367540;

    public static final int view_member_center_indicator_jade_star = 2131367541;

    public static final int view_member_center_indicator_jade_star_tv = 2131367542;

    public static final int view_member_center_indicator_jade_v = 2131367543;

    public static final int view_member_center_indicator_silver_star = 2131367544;

    public static final int view_member_center_indicator_silver_star_tv = 2131367545;

    public static final int view_member_center_indicator_silver_v = 2131367546;

    public static final int view_member_center_rights_title = 2131367547;

    public static final int view_member_center_rights_title_ll = 2131367548;

    public static final int view_member_center_use_star = 2131367549;

    public static final int view_member_center_use_start_tag_tv = 2131367550;

    public static final int view_member_center_use_start_title_tv = 2131367551;

    public static final int view_member_center_use_start_use_details_ll = 2131367552;

    public static final int view_member_center_welcome_rights = 2131367553;

    public static final int view_member_center_welcome_rights_iv = 2131367554;

    public static final int view_member_center_welcome_rights_logo_iv = 2131367555;

    public static final int view_offset_helper = 2131367556;

    public static final int view_pager = 2131367557;

    public static final int view_pager_indicator = 2131367558;

    public static final int view_reward_remaining = 2131367559;

    /**
     * The 26 view_rewards_rules_ ids fill 2131367560 to 2131367585 contiguously. Each limit_
     * group's _cl, _title and _value ids sit three in a row, for example store at 2131367573 to
     * 2131367575.
     */
    public static final int view_rewards_rules_channel_tv = 2131367560;

    public static final int view_rewards_rules_instructions_desc = 2131367561;

    public static final int view_rewards_rules_instructions_title = 2131367562;

    public static final int view_rewards_rules_instructions_v = 2131367563;

    public static final int view_rewards_rules_limit_available_times_cl = 2131367564;

    public static final int view_rewards_rules_limit_available_times_title = 2131367565;

    public static final int view_rewards_rules_limit_available_times_value = 2131367566;

    public static final int view_rewards_rules_limit_deductible_good_cl = 2131367567;

    public static final int view_rewards_rules_limit_deductible_good_title = 2131367568;

    public static final int view_rewards_rules_limit_deductible_good_value = 2131367569;

    public static final int view_rewards_rules_limit_expiry_time_cl = 2131367570;

    public static final int view_rewards_rules_limit_expiry_time_title = 2131367571;

    public static final int view_rewards_rules_limit_expiry_time_value = 2131367572;

    public static final int view_rewards_rules_limit_store_cl = 2131367573;

    public static final int view_rewards_rules_limit_store_title = 2131367574;

    public static final int view_rewards_rules_limit_store_value = 2131367575;

    public static final int view_rewards_rules_limit_title = 2131367576;

    public static final int view_rewards_rules_limit_use_channel_cl = 2131367577;

    public static final int view_rewards_rules_limit_use_channel_title = 2131367578;

    public static final int view_rewards_rules_limit_use_channel_value = 2131367579;

    public static final int view_rewards_rules_limit_v = 2131367580;

    public static final int view_rewards_rules_logo_iv = 2131367581;

    public static final int view_rewards_rules_name_tv = 2131367582;

    public static final int view_rewards_rules_star_gift_desc = 2131367583;

    public static final int view_rewards_rules_star_gift_title = 2131367584;

    public static final int view_rewards_rules_star_gift_v = 2131367585;

    public static final int view_track_expo_event = 2131367589;

    public static final int view_transition = 2131367590;

    /**
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner are consecutive (2131367591 to 2131367593).
     */
    public static final int view_tree_lifecycle_owner = 2131367591;

    public static final int view_tree_saved_state_registry_owner = 2131367592;

    public static final int view_tree_view_model_store_owner = 2131367593;

    public static final int viewpager = 2131367595;

    /**
     * visible (2131367596) is an id, not the platform's View.VISIBLE (0).
     */
    public static final int visible = 2131367596;

    public static final int visible_removing_fragment_view_tag = 2131367597;

    public static final int volume_container = 2131367598;

    public static final int volume_icon_container = 2131367599;

    public static final int vp_main = 2131367610;

    public static final int vp_pager_indicator = 2131367611;

    public static final int vp_reward = 2131367612;

    public static final int warning = 2131367617;

    /**
     * webView (2131367625) differs from captcha_webView (2131362426), js_bridge_webView
     * (2131364224) and webView_container (2131367627).
     */
    public static final int webView = 2131367625;

    public static final int webView_container = 2131367627;

    public static final int wechat_comment_share = 2131367632;

    public static final int wechat_layout = 2131367633;

    public static final int wechat_share = 2131367639;

    public static final int welcome_milestone = 2131367641;

    /**
     * west (2131367642) is the highest of the four compass ids only because of name order.
     */
    public static final int west = 2131367642;

    public static final int when_playing = 2131367645;

    public static final int withText = 2131367647;

    public static final int withinBounds = 2131367648;

    /**
     * wrap (2131367649) and wrap_content (2131367650) are ids, not sizes;
     * ViewGroup.LayoutParams.WRAP_CONTENT is -2. wrap_reverse (2131367652) is likewise not a
     * flexbox wrap mode.
     */
    public static final int wrap = 2131367649;

    public static final int wrap_content = 2131367650;

    public static final int wrap_content_constrained = 2131367651;

    public static final int wrap_reverse = 2131367652;

    public static final int wvPopwin = 2131367653;

    public static final int x_left = 2131367654;

    public static final int x_right = 2131367655;

    /**
     * year (2131367656) and year_loop_view (2131367657) are adjacent; date_loop_view and
     * month_loop_view are far below.
     */
    public static final int year = 2131367656;

    public static final int year_loop_view = 2131367657;

    public static final int year_month_date_linear_layout = 2131367658;

    public static final int zero_corner_chip = 2131367660;

    /**
     * zoom holds 2131367661, the highest value in the class, so a range check from ALT
     * (2131361792) to here covers every id declared in it.
     */
    public static final int zoom = 2131367661;
}
