/*
 * Declares public static final int constants, one per named string entry, whose values rise
 * strictly in declaration order, so no two fields share a value. Because each field is a
 * compile-time constant, javac copies its value into every class that reads it, and a changed
 * value here reaches only callers compiled against the changed class. The class holds no state and
 * no methods, so callers only read fields. Values come in runs of consecutive integers separated
 * by gaps, and no field in this class holds a value inside a gap.
 */
package com.jaldara.cn.baselib;

/**
 * Marked final, so it cannot be subclassed; with no constructor or methods declared, every use is
 * a static field read such as R$string.app_name.
 */
public final class R$string {
  /**
   * Lowest value in the class. Fields from here through abc_toolbar_collapse_description form one
   * run of consecutive values, 2131951747 to 2131951773, which is 2131951773 - 2131951747 + 1 = 27
   * fields.
   */
  public static final int abc_action_bar_home_description=2131951747;

  public static final int abc_action_bar_up_description=2131951748;

  public static final int abc_action_menu_overflow_description=2131951749;

  public static final int abc_action_mode_done=2131951750;

  public static final int abc_activity_chooser_view_see_all=2131951751;

  public static final int abc_activitychooserview_choose_application=2131951752;

  /**
   * abc_capital_off comes before abc_capital_on because names are ordered by character code, and
   * its value is one lower (2131951753 against 2131951754); swapping the two values would exchange
   * what each name refers to in callers compiled afterwards.
   */
  public static final int abc_capital_off=2131951753;

  public static final int abc_capital_on=2131951754;

  public static final int abc_menu_alt_shortcut_label=2131951755;

  public static final int abc_menu_ctrl_shortcut_label=2131951756;

  public static final int abc_menu_delete_shortcut_label=2131951757;

  public static final int abc_menu_enter_shortcut_label=2131951758;

  public static final int abc_menu_function_shortcut_label=2131951759;

  public static final int abc_menu_meta_shortcut_label=2131951760;

  public static final int abc_menu_shift_shortcut_label=2131951761;

  public static final int abc_menu_space_shortcut_label=2131951762;

  public static final int abc_menu_sym_shortcut_label=2131951763;

  public static final int abc_prepend_shortcut_label=2131951764;

  public static final int abc_search_hint=2131951765;

  public static final int abc_searchview_description_clear=2131951766;

  public static final int abc_searchview_description_query=2131951767;

  public static final int abc_searchview_description_search=2131951768;

  public static final int abc_searchview_description_submit=2131951769;

  public static final int abc_searchview_description_voice=2131951770;

  public static final int abc_shareactionprovider_share_with=2131951771;

  public static final int abc_shareactionprovider_share_with_application=2131951772;

  public static final int abc_toolbar_collapse_description=2131951773;

  /**
   * The value jumps here from 2131951773 to 2131952007, a step of 234, so no field in this class
   * holds any of the 233 integers in between.
   */
  public static final int action_settings=2131952007;

  /**
   * androidx_startup, app_name and appbar_scrolling_view_behavior take three consecutive values,
   * 2131952078 to 2131952080; app_name sorts before appbar because an underscore (code 95) comes
   * before the letter b (code 98).
   */
  public static final int androidx_startup=2131952078;

  public static final int app_name=2131952079;

  public static final int appbar_scrolling_view_behavior=2131952080;

  /**
   * The next value after appbar_scrolling_view_behavior is 2131952106, 26 higher, so neighbouring
   * declarations do not always hold neighbouring integers, and no field's value can be worked out
   * by adding an offset to another's.
   */
  public static final int ato_cusd_id=2131952106;

  public static final int bottom_sheet_behavior=2131952177;

  public static final int character_counter_content_description=2131952262;

  public static final int character_counter_overflowed_content_description=2131952263;

  public static final int character_counter_pattern=2131952264;

  /**
   * chinese_day, chinese_month, chinese_year and chip_text run from 2131952268 to 2131952271, one
   * apart each, after a step of four from character_counter_pattern at 2131952264.
   */
  public static final int chinese_day=2131952268;

  public static final int chinese_month=2131952269;

  public static final int chinese_year=2131952270;

  public static final int chip_text=2131952271;

  public static final int clear_text_end_icon_content_description=2131952279;

  /**
   * default_icon and the three define_ fields are consecutive, 2131952340 to 2131952343;
   * define_AndroidIconics and define_MaterialDesignIconicIcons sort ahead of define_font because
   * uppercase letters have lower character codes than lowercase ones.
   */
  public static final int default_icon=2131952340;

  public static final int define_AndroidIconics=2131952341;

  public static final int define_MaterialDesignIconicIcons=2131952342;

  public static final int define_font_materialdesigniconic=2131952343;

  /**
   * This is the largest step in the class, from define_font_materialdesigniconic at 2131952343 to
   * 2131953326, a difference of 983.
   */
  public static final int error_icon_content_description=2131953326;

  public static final int exposed_dropdown_menu_content_description=2131953383;

  public static final int fab_transformation_scrim_behavior=2131953385;

  public static final int fab_transformation_sheet_behavior=2131953386;

  /**
   * The four font_ fields run from 2131953407 to 2131953410 in name order: bold, demi_bold,
   * medium, regular.
   */
  public static final int font_bold=2131953407;

  public static final int font_demi_bold=2131953408;

  public static final int font_medium=2131953409;

  public static final int font_regular=2131953410;

  public static final int hide_bottom_view_on_scroll_behavior=2131953523;

  /**
   * The hms_ fields form a run of seven, 2131953526 to 2131953532, starting three above
   * hide_bottom_view_on_scroll_behavior at 2131953523.
   */
  public static final int hms_apk_not_installed_hints=2131953526;

  public static final int hms_bindfaildlg_message=2131953527;

  public static final int hms_bindfaildlg_title=2131953528;

  public static final int hms_confirm=2131953529;

  public static final int hms_is_spoof=2131953530;

  public static final int hms_push_channel=2131953531;

  public static final int hms_spoof_hints=2131953532;

  public static final int http_security_tip=2131953637;

  public static final int icon_content_description=2131953638;

  /**
   * iconics_lib_version follows icon_content_description by one (2131953638 to 2131953639); icon_
   * sorts first because the underscore after icon has a lower code than the letter i.
   */
  public static final int iconics_lib_version=2131953639;

  public static final int item_view_role_description=2131953700;

  /**
   * The four jg_channel_name_p_ fields take 2131953701 to 2131953704, with the suffixes default,
   * high, low and min in alphabetical order.
   */
  public static final int jg_channel_name_p_default=2131953701;

  public static final int jg_channel_name_p_high=2131953702;

  public static final int jg_channel_name_p_low=2131953703;

  public static final int jg_channel_name_p_min=2131953704;

  /**
   * From here through library_MaterialDesignIconicIcons_year the values form one unbroken run,
   * 2131953715 to 2131953735: eleven library_AndroidIconics_ fields, then ten
   * library_MaterialDesignIconicIcons_ fields, the second group having no _owner entry.
   */
  public static final int library_AndroidIconics_author=2131953715;

  public static final int library_AndroidIconics_authorWebsite=2131953716;

  public static final int library_AndroidIconics_isOpenSource=2131953717;

  public static final int library_AndroidIconics_libraryDescription=2131953718;

  public static final int library_AndroidIconics_libraryName=2131953719;

  public static final int library_AndroidIconics_libraryVersion=2131953720;

  /**
   * libraryVersion (2131953720) comes before libraryWebsite (2131953721) because V sorts before W,
   * and both come before licenseId (2131953722) because lib sorts before lic.
   */
  public static final int library_AndroidIconics_libraryWebsite=2131953721;

  public static final int library_AndroidIconics_licenseId=2131953722;

  public static final int library_AndroidIconics_owner=2131953723;

  public static final int library_AndroidIconics_repositoryLink=2131953724;

  public static final int library_AndroidIconics_year=2131953725;

  public static final int library_MaterialDesignIconicIcons_author=2131953726;

  public static final int library_MaterialDesignIconicIcons_authorWebsite=2131953727;

  public static final int library_MaterialDesignIconicIcons_isOpenSource=2131953728;

  public static final int library_MaterialDesignIconicIcons_libraryDescription=2131953729;

  public static final int library_MaterialDesignIconicIcons_libraryName=2131953730;

  public static final int library_MaterialDesignIconicIcons_libraryVersion=2131953731;

  public static final int library_MaterialDesignIconicIcons_libraryWebsite=2131953732;

  public static final int library_MaterialDesignIconicIcons_licenseId=2131953733;

  public static final int library_MaterialDesignIconicIcons_repositoryLink=2131953734;

  public static final int library_MaterialDesignIconicIcons_year=2131953735;

  /**
   * material_slider_range_end and material_slider_range_start are 2131953801 and 2131953802, and
   * materialdesigniconic_version follows at 2131953803 because the underscore after material sorts
   * before d.
   */
  public static final int material_slider_range_end=2131953801;

  public static final int material_slider_range_start=2131953802;

  public static final int materialdesigniconic_version=2131953803;

  /**
   * The mtrl_ fields form one run of 35 values, 2131953999 to 2131954033, passing from 2131953999
   * to 2131954000 at the next field with no gap.
   */
  public static final int mtrl_badge_numberless_content_description=2131953999;

  public static final int mtrl_chip_close_icon_content_description=2131954000;

  public static final int mtrl_exceed_max_badge_number_content_description=2131954001;

  public static final int mtrl_exceed_max_badge_number_suffix=2131954002;

  public static final int mtrl_picker_a11y_next_month=2131954003;

  public static final int mtrl_picker_a11y_prev_month=2131954004;

  public static final int mtrl_picker_announce_current_selection=2131954005;

  public static final int mtrl_picker_cancel=2131954006;

  public static final int mtrl_picker_confirm=2131954007;

  public static final int mtrl_picker_date_header_selected=2131954008;

  public static final int mtrl_picker_date_header_title=2131954009;

  public static final int mtrl_picker_date_header_unselected=2131954010;

  public static final int mtrl_picker_day_of_week_column_header=2131954011;

  /**
   * The three invalid_format fields take 2131954012 to 2131954014, with the bare name first, since
   * a name that is a prefix of another sorts ahead of it.
   */
  public static final int mtrl_picker_invalid_format=2131954012;

  public static final int mtrl_picker_invalid_format_example=2131954013;

  public static final int mtrl_picker_invalid_format_use=2131954014;

  public static final int mtrl_picker_invalid_range=2131954015;

  public static final int mtrl_picker_navigate_to_year_description=2131954016;

  public static final int mtrl_picker_out_of_range=2131954017;

  public static final int mtrl_picker_range_header_only_end_selected=2131954018;

  public static final int mtrl_picker_range_header_only_start_selected=2131954019;

  public static final int mtrl_picker_range_header_selected=2131954020;

  public static final int mtrl_picker_range_header_title=2131954021;

  public static final int mtrl_picker_range_header_unselected=2131954022;

  public static final int mtrl_picker_save=2131954023;

  public static final int mtrl_picker_text_input_date_hint=2131954024;

  public static final int mtrl_picker_text_input_date_range_end_hint=2131954025;

  public static final int mtrl_picker_text_input_date_range_start_hint=2131954026;

  public static final int mtrl_picker_text_input_day_abbr=2131954027;

  public static final int mtrl_picker_text_input_month_abbr=2131954028;

  public static final int mtrl_picker_text_input_year_abbr=2131954029;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=2131954030;

  public static final int mtrl_picker_toggle_to_day_selection=2131954031;

  public static final int mtrl_picker_toggle_to_text_input_mode=2131954032;

  public static final int mtrl_picker_toggle_to_year_selection=2131954033;

  /**
   * password_toggle_content_description at 2131954101 and the four path_password_ fields up to
   * 2131954105 form a run of five; path_password_eye comes before its two _mask_ variants by the
   * same prefix rule.
   */
  public static final int password_toggle_content_description=2131954101;

  public static final int path_password_eye=2131954102;

  public static final int path_password_eye_mask_strike_through=2131954103;

  public static final int path_password_eye_mask_visible=2131954104;

  public static final int path_password_strike_through=2131954105;

  /**
   * push_cat_body and push_cat_head are 2131954417 and 2131954418, 312 above
   * path_password_strike_through.
   */
  public static final int push_cat_body=2131954417;

  public static final int push_cat_head=2131954418;

  /**
   * search_menu_title at 2131954771 stands alone; the next field is 19 higher.
   */
  public static final int search_menu_title=2131954771;

  /**
   * The sensors_analytics_ fields are the longest run, 102 consecutive values from 2131954790 to
   * 2131954891, ending at sensors_analytics_visual_wifi_name.
   */
  public static final int sensors_analytics_ad_channel=2131954790;

  public static final int sensors_analytics_ad_create_link_callback_missing=2131954791;

  public static final int sensors_analytics_ad_create_link_channel_name_missing=2131954792;

  public static final int sensors_analytics_ad_create_link_common_redirect_url_missing=2131954793;

  public static final int sensors_analytics_ad_create_link_custom_url_error=2131954794;

  public static final int sensors_analytics_ad_create_link_no_network=2131954795;

  public static final int sensors_analytics_ad_create_link_response_data_error=2131954796;

  public static final int sensors_analytics_ad_create_link_success=2131954797;

  public static final int sensors_analytics_ad_create_link_template_id_missing=2131954798;

  public static final int sensors_analytics_ad_create_link_token_missing=2131954799;

  public static final int sensors_analytics_ad_dialog_activate=2131954800;

  public static final int sensors_analytics_ad_dialog_cancel=2131954801;

  public static final int sensors_analytics_ad_dialog_content=2131954802;

  public static final int sensors_analytics_ad_dialog_ok=2131954803;

  public static final int sensors_analytics_ad_dialog_starting=2131954804;

  public static final int sensors_analytics_ad_dialog_title=2131954805;

  public static final int sensors_analytics_ad_error_debug_fail_content=2131954806;

  public static final int sensors_analytics_ad_error_debug_fail_title=2131954807;

  public static final int sensors_analytics_ad_error_network=2131954808;

  public static final int sensors_analytics_ad_error_project=2131954809;

  public static final int sensors_analytics_ad_error_request=2131954810;

  public static final int sensors_analytics_ad_error_retry=2131954811;

  public static final int sensors_analytics_ad_error_url=2131954812;

  public static final int sensors_analytics_ad_error_whitelist=2131954813;

  public static final int sensors_analytics_ad_listener=2131954814;

  public static final int sensors_analytics_ad_whitelist_platform_error=2131954815;

  public static final int sensors_analytics_ad_whitelist_project_error=2131954816;

  public static final int sensors_analytics_ad_whitelist_request_falied=2131954817;

  public static final int sensors_analytics_ad_whitelist_request_success=2131954818;

  /**
   * sensors_analytics_carrier, carrier1 and carrier2 take 2131954819 to 2131954821, before
   * carrier_mobile at 2131954822, since digits (codes 48 to 57) sort below the underscore.
   */
  public static final int sensors_analytics_carrier=2131954819;

  public static final int sensors_analytics_carrier1=2131954820;

  public static final int sensors_analytics_carrier2=2131954821;

  public static final int sensors_analytics_carrier_mobile=2131954822;

  public static final int sensors_analytics_carrier_satellite=2131954823;

  public static final int sensors_analytics_carrier_telecom=2131954824;

  public static final int sensors_analytics_carrier_tietong=2131954825;

  public static final int sensors_analytics_carrier_unicom=2131954826;

  public static final int sensors_analytics_carrier_unknown=2131954827;

  public static final int sensors_analytics_common_cancel=2131954828;

  public static final int sensors_analytics_common_continue=2131954829;

  public static final int sensors_analytics_common_no=2131954830;

  public static final int sensors_analytics_common_ok=2131954831;

  public static final int sensors_analytics_common_title=2131954832;

  public static final int sensors_analytics_debug_and_track=2131954833;

  public static final int sensors_analytics_debug_name_default=2131954834;

  public static final int sensors_analytics_debug_name_only=2131954835;

  public static final int sensors_analytics_debug_name_track=2131954836;

  public static final int sensors_analytics_debug_only=2131954837;

  public static final int sensors_analytics_debug_tip_off=2131954838;

  public static final int sensors_analytics_debug_tip_only=2131954839;

  public static final int sensors_analytics_debug_tip_track=2131954840;

  public static final int sensors_analytics_debug_view_title=2131954841;

  /**
   * The six encrypt_ fields run from 2131954842 to 2131954847, with the two verify_fail_ entries
   * ordered type before version.
   */
  public static final int sensors_analytics_encrypt_disable=2131954842;

  public static final int sensors_analytics_encrypt_fail=2131954843;

  public static final int sensors_analytics_encrypt_key_null=2131954844;

  public static final int sensors_analytics_encrypt_pass=2131954845;

  public static final int sensors_analytics_encrypt_verify_fail_type=2131954846;

  public static final int sensors_analytics_encrypt_verify_fail_version=2131954847;

  public static final int sensors_analytics_heatmap=2131954848;

  public static final int sensors_analytics_heatmap_dialog_error=2131954849;

  public static final int sensors_analytics_heatmap_mobile_name=2131954850;

  public static final int sensors_analytics_heatmap_network_fail=2131954851;

  public static final int sensors_analytics_heatmap_sdk_fail=2131954852;

  public static final int sensors_analytics_heatmap_wifi_name=2131954853;

  public static final int sensors_analytics_popwindow_fail=2131954854;

  public static final int sensors_analytics_remote_config=2131954855;

  public static final int sensors_analytics_remote_fail=2131954856;

  public static final int sensors_analytics_remote_other_error=2131954857;

  public static final int sensors_analytics_remote_succeed=2131954858;

  public static final int sensors_analytics_remote_tip_error_appid=2131954859;

  public static final int sensors_analytics_remote_tip_error_disable_network=2131954860;

  public static final int sensors_analytics_remote_tip_error_disable_remote=2131954861;

  public static final int sensors_analytics_remote_tip_error_network=2131954862;

  public static final int sensors_analytics_remote_tip_error_os=2131954863;

  public static final int sensors_analytics_remote_tip_error_project=2131954864;

  public static final int sensors_analytics_remote_tip_error_qrcode=2131954865;

  public static final int sensors_analytics_remote_version_error=2131954866;

  public static final int sensors_analytics_remote_version_tip=2131954867;

  public static final int sensors_analytics_visual=2131954868;

  public static final int sensors_analytics_visual_appid_error=2131954869;

  public static final int sensors_analytics_visual_cache_error=2131954870;

  public static final int sensors_analytics_visual_cache_no_property_error=2131954871;

  public static final int sensors_analytics_visual_code_loading=2131954872;

  public static final int sensors_analytics_visual_code_title=2131954873;

  public static final int sensors_analytics_visual_config_error=2131954874;

  public static final int sensors_analytics_visual_dialog_error=2131954875;

  public static final int sensors_analytics_visual_event_error=2131954876;

  /**
   * getProperty_error sits between event_error and mobile_name (2131954876 to 2131954878), placed
   * by its first letter g alone.
   */
  public static final int sensors_analytics_visual_getProperty_error=2131954877;

  public static final int sensors_analytics_visual_mobile_name=2131954878;

  public static final int sensors_analytics_visual_network_fail=2131954879;

  public static final int sensors_analytics_visual_other_error=2131954880;

  public static final int sensors_analytics_visual_parseProperty_error=2131954881;

  public static final int sensors_analytics_visual_property_error=2131954882;

  public static final int sensors_analytics_visual_property_switch_error=2131954883;

  public static final int sensors_analytics_visual_regex_error=2131954884;

  public static final int sensors_analytics_visual_sa_flutter_error=2131954885;

  /**
   * sa_h5, sa_h5_error and sa_h5_error_link take 2131954886 to 2131954888, each name a prefix of
   * the next.
   */
  public static final int sensors_analytics_visual_sa_h5=2131954886;

  public static final int sensors_analytics_visual_sa_h5_error=2131954887;

  public static final int sensors_analytics_visual_sa_h5_error_link=2131954888;

  public static final int sensors_analytics_visual_sdk_fail=2131954889;

  public static final int sensors_analytics_visual_switch_error=2131954890;

  public static final int sensors_analytics_visual_wifi_name=2131954891;

  /**
   * status_bar_notification_info_overflow at 2131955091 is 200 above the end of the
   * sensors_analytics_ run.
   */
  public static final int status_bar_notification_info_overflow=2131955091;

  /**
   * This is the highest value in the class, 2131955144, 53 above the previous field; every value
   * here stays below the int limit of 2147483647, so none is negative.
   */
  public static final int system_default_channel=2131955144;
}
