/*
 * Maps names to the int IDs of string resources, one public static final field per string, so
 * callers can hand an ID to Android calls such as Context.getString, Resources.getString or
 * TextView.setText and get the text for the current configuration. Each value follows Android's
 * 0xPPTTEEEE resource ID layout. 0x7f is the application package byte, 0x13 is a type byte that
 * every field here shares, and the low 16 bits are the entry index. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it. There is no state and no call
 * order to keep.
 */
package com.jaldara.cn;

/**
 * The class declares only static final int fields, so readers use the class name directly and
 * never need an instance. Reading a constant variable such as these does not make the JVM
 * initialize the class, because the value is already inlined at the use site. All values shown are
 * distinct, so == between two of these fields is true only when both name the same field. The
 * fields can also serve as switch case labels.
 */
public final class R$string {
    /**
     * Entry 0x0424 is the lowest value in the class, and the four dk_brvah_ fields hold
     * consecutive entries 0x0424 to 0x0427. The offset between any two fields is the difference of
     * their low 16 bits. For example, dk_brvah_loading at 0x0427 minus this field's 0x0424 gives
     * 3, so it sits three entries later.
     */
    public static final int dk_brvah_load_complete = 0x7f130424;
    public static final int dk_brvah_load_end = 0x7f130425;
    public static final int dk_brvah_load_failed = 0x7f130426;
    public static final int dk_brvah_loading = 0x7f130427;
    /**
     * dk_cancel holds 0x0428, the entry right after the last dk_brvah_ value, 0x0427. A stored
     * copy of such a number means something only against the resource table it was built with.
     * Persisting these ints, for example in preferences, and resolving them after a rebuild can
     * yield different text or a Resources.NotFoundException.
     */
    public static final int dk_cancel = 0x7f130428;
    /**
     * The dk_category_ fields run from 0x7f130429 to 0x7f130433. 0x0433 minus 0x0429 is 10, so the
     * range holds eleven entries, matching the eleven fields declared here.
     */
    public static final int dk_category_biz = 0x7f130429;
    public static final int dk_category_comms = 0x7f13042a;
    public static final int dk_category_exit = 0x7f13042b;
    public static final int dk_category_large_image = 0x7f13042c;
    public static final int dk_category_lbs = 0x7f13042d;
    public static final int dk_category_mode = 0x7f13042e;
    public static final int dk_category_performance = 0x7f13042f;
    public static final int dk_category_platform = 0x7f130430;
    public static final int dk_category_ui = 0x7f130431;
    public static final int dk_category_version = 0x7f130432;
    public static final int dk_category_weex = 0x7f130433;
    /**
     * Entry indices count in hexadecimal, so 0x0433 is followed by 0x0434 here. Further down,
     * 0x0439 is followed by 0x043a rather than 0x0440.
     */
    public static final int dk_complete = 0x7f130434;
    public static final int dk_confirm = 0x7f130435;
    public static final int dk_cpu_detection_switch = 0x7f130436;
    public static final int dk_cpu_memory_remind_user = 0x7f130437;
    public static final int dk_cpu_title_cache_log = 0x7f130438;
    /**
     * The dk_crash_ fields span 0x0439 to 0x0440. The hex step from 0x043f, dk_crash_capture_tips,
     * to 0x0440, dk_crash_need_permission, is a single entry even though the second digit changes.
     */
    public static final int dk_crash_capture_clean_data = 0x7f130439;
    public static final int dk_crash_capture_look = 0x7f13043a;
    public static final int dk_crash_capture_no_record = 0x7f13043b;
    public static final int dk_crash_capture_screenshot = 0x7f13043c;
    public static final int dk_crash_capture_summary_title = 0x7f13043d;
    public static final int dk_crash_capture_switch = 0x7f13043e;
    public static final int dk_crash_capture_tips = 0x7f13043f;
    public static final int dk_crash_need_permission = 0x7f130440;
    public static final int dk_data_clean_toast = 0x7f130441;
    /**
     * The dk_data_mock_ fields cover 0x0442 to 0x044c. 0x044c minus 0x0442 is 0xa, or 10, so there
     * are eleven entries, and eleven fields are declared.
     */
    public static final int dk_data_mock_bottom_table_mock = 0x7f130442;
    public static final int dk_data_mock_bottom_table_template = 0x7f130443;
    public static final int dk_data_mock_et_hint = 0x7f130444;
    public static final int dk_data_mock_group = 0x7f130445;
    public static final int dk_data_mock_plugin_toast = 0x7f130446;
    public static final int dk_data_mock_switch_all = 0x7f130447;
    public static final int dk_data_mock_switch_closed = 0x7f130448;
    public static final int dk_data_mock_switch_opened = 0x7f130449;
    public static final int dk_data_mock_switch_status = 0x7f13044a;
    public static final int dk_data_mock_template_tip = 0x7f13044b;
    public static final int dk_data_mock_template_upload = 0x7f13044c;
    public static final int dk_db_tips_insert = 0x7f13044d;
    public static final int dk_delete = 0x7f13044e;
    public static final int dk_discard = 0x7f13044f;
    public static final int dk_edit = 0x7f130450;
    public static final int dk_error_tips_permissions_less = 0x7f130451;
    public static final int dk_export = 0x7f130452;
    public static final int dk_fail = 0x7f130453;
    public static final int dk_file_manager_sd_permission_tip = 0x7f130454;
    public static final int dk_file_manager_tip_bottom = 0x7f130455;
    public static final int dk_file_manager_tip_top = 0x7f130456;
    public static final int dk_float_permission_toast = 0x7f130457;
    /**
     * The dk_frameinfo_ fields take 0x0458 through 0x0461. 0x0461 minus 0x0458 is 9, giving ten
     * entries for ten fields.
     */
    public static final int dk_frameinfo_avg_value = 0x7f130458;
    public static final int dk_frameinfo_big_img = 0x7f130459;
    public static final int dk_frameinfo_cpu = 0x7f13045a;
    public static final int dk_frameinfo_custom = 0x7f13045b;
    public static final int dk_frameinfo_detection_switch = 0x7f13045c;
    public static final int dk_frameinfo_downstream = 0x7f13045d;
    public static final int dk_frameinfo_fps = 0x7f13045e;
    public static final int dk_frameinfo_leakcanary = 0x7f13045f;
    public static final int dk_frameinfo_ram = 0x7f130460;
    public static final int dk_frameinfo_upstream = 0x7f130461;
    /**
     * dk_gps_location_change_toast and the three dk_gpsmock_ fields take the four consecutive
     * entries 0x0462 to 0x0465. These names differ in spelling ("gps_" versus "gpsmock_"), and a
     * caller must use the exact identifier, since Java names are matched character for character.
     */
    public static final int dk_gps_location_change_toast = 0x7f130462;
    public static final int dk_gpsmock_hint_longlat = 0x7f130463;
    public static final int dk_gpsmock_open = 0x7f130464;
    public static final int dk_gpsmock_tv_location = 0x7f130465;
    /**
     * The dk_header_ fields take five consecutive entries, 0x0466 to 0x046a.
     */
    public static final int dk_header_completed = 0x7f130466;
    public static final int dk_header_pull = 0x7f130467;
    public static final int dk_header_pull_over = 0x7f130468;
    public static final int dk_header_refreshing = 0x7f130469;
    public static final int dk_header_reset = 0x7f13046a;
    /**
     * The dk_health_ fields run from 0x046b to 0x0480. 0x0480 minus 0x046b is 0x15, or 21, so they
     * hold twenty-two entries. Spellings such as funcation, droped and successed are part of the
     * identifiers and must be written exactly that way by callers.
     */
    public static final int dk_health_back_top = 0x7f13046b;
    public static final int dk_health_dialog_test_name = 0x7f13046c;
    public static final int dk_health_dialog_test_name_hint = 0x7f13046d;
    public static final int dk_health_dialog_test_person = 0x7f13046e;
    public static final int dk_health_dialog_test_person_hint = 0x7f13046f;
    public static final int dk_health_dialog_title = 0x7f130470;
    public static final int dk_health_funcation_running = 0x7f130471;
    public static final int dk_health_funcation_start = 0x7f130472;
    public static final int dk_health_step1 = 0x7f130473;
    public static final int dk_health_step2 = 0x7f130474;
    public static final int dk_health_step3 = 0x7f130475;
    public static final int dk_health_step4 = 0x7f130476;
    public static final int dk_health_step_index = 0x7f130477;
    public static final int dk_health_title_step1 = 0x7f130478;
    public static final int dk_health_title_step2 = 0x7f130479;
    public static final int dk_health_title_step3 = 0x7f13047a;
    public static final int dk_health_title_step4 = 0x7f13047b;
    public static final int dk_health_upload_droped = 0x7f13047c;
    public static final int dk_health_upload_failed = 0x7f13047d;
    public static final int dk_health_upload_message = 0x7f13047e;
    public static final int dk_health_upload_successed = 0x7f13047f;
    public static final int dk_health_upload_title = 0x7f130480;
    public static final int dk_hint = 0x7f130481;
    public static final int dk_item_block_goto_list = 0x7f130482;
    public static final int dk_item_block_mock = 0x7f130483;
    public static final int dk_item_block_switch = 0x7f130484;
    public static final int dk_item_cache_log = 0x7f130485;
    public static final int dk_item_time_counter_switch = 0x7f130486;
    public static final int dk_item_time_goto_list = 0x7f130487;
    /**
     * The identifier mixes cases (jsonViewer). Java field names are case-sensitive, so a caller
     * writing jsonviewer will not compile against this field.
     */
    public static final int dk_jsonViewer_icon_minus = 0x7f130488;
    public static final int dk_jsonViewer_icon_plus = 0x7f130489;
    /**
     * The dk_kit_ fields run from 0x7f13048a, this field, up to 0x7f1304c7, dk_kit_web_door, with
     * every value increasing down the list.
     */
    public static final int dk_kit_align_ruler = 0x7f13048a;
    public static final int dk_kit_block_monitor = 0x7f13048b;
    public static final int dk_kit_block_monitor_detail = 0x7f13048c;
    public static final int dk_kit_block_monitor_list = 0x7f13048d;
    public static final int dk_kit_block_time_app_start_info = 0x7f13048e;
    public static final int dk_kit_block_time_counter_list = 0x7f13048f;
    public static final int dk_kit_cache_check_all = 0x7f130490;
    public static final int dk_kit_class_name = 0x7f130491;
    public static final int dk_kit_color_picker = 0x7f130492;
    public static final int dk_kit_comm_webview = 0x7f130493;
    public static final int dk_kit_crash = 0x7f130494;
    public static final int dk_kit_data_clean = 0x7f130495;
    public static final int dk_kit_db_debug = 0x7f130496;
    public static final int dk_kit_db_debug_desc = 0x7f130497;
    public static final int dk_kit_db_detail = 0x7f130498;
    public static final int dk_kit_demo = 0x7f130499;
    public static final int dk_kit_develop = 0x7f13049a;
    public static final int dk_kit_exit = 0x7f13049b;
    public static final int dk_kit_file_explorer = 0x7f13049c;
    public static final int dk_kit_file_transfer = 0x7f13049d;
    public static final int dk_kit_frame_info = 0x7f13049e;
    public static final int dk_kit_frame_info_desc = 0x7f13049f;
    public static final int dk_kit_gps_mock = 0x7f1304a0;
    public static final int dk_kit_gps_mock_manual = 0x7f1304a1;
    public static final int dk_kit_gps_mock_route = 0x7f1304a3;
    public static final int dk_kit_h5_help = 0x7f1304a4;
    public static final int dk_kit_health = 0x7f1304a5;
    public static final int dk_kit_layout_border = 0x7f1304a6;
    public static final int dk_kit_list = 0x7f1304a7;
    public static final int dk_kit_local_lang = 0x7f1304a8;
    public static final int dk_kit_log_info = 0x7f1304a9;
    public static final int dk_kit_log_min = 0x7f1304aa;
    public static final int dk_kit_method_cost = 0x7f1304ab;
    public static final int dk_kit_method_cost_desc = 0x7f1304ac;
    public static final int dk_kit_mock_template_preview = 0x7f1304ad;
    public static final int dk_kit_mode_desc = 0x7f1304ae;
    public static final int dk_kit_mode_rb_normal = 0x7f1304af;
    public static final int dk_kit_mode_rb_system = 0x7f1304b0;
    public static final int dk_kit_net_monitor = 0x7f1304b1;
    public static final int dk_kit_net_monitor_white_host_edit_tip = 0x7f1304b2;
    public static final int dk_kit_net_monitor_white_host_edit_toast = 0x7f1304b3;
    public static final int dk_kit_net_monitor_white_host_tip = 0x7f1304b4;
    public static final int dk_kit_network_filter_hint = 0x7f1304b5;
    public static final int dk_kit_network_mock = 0x7f1304b6;
    public static final int dk_kit_network_monitor = 0x7f1304b7;
    public static final int dk_kit_network_monitor_detail = 0x7f1304b8;
    public static final int dk_kit_network_time_format = 0x7f1304b9;
    public static final int dk_kit_path_name = 0x7f1304ba;
    public static final int dk_kit_pkg_name = 0x7f1304bb;
    public static final int dk_kit_service_running = 0x7f1304bc;
    public static final int dk_kit_setting = 0x7f1304bd;
    public static final int dk_kit_sysinfo = 0x7f1304be;
    public static final int dk_kit_temporary_close = 0x7f1304bf;
    public static final int dk_kit_time_counter = 0x7f1304c0;
    public static final int dk_kit_top_activity = 0x7f1304c1;
    public static final int dk_kit_ui_monitor = 0x7f1304c2;
    public static final int dk_kit_ui_performance = 0x7f1304c3;
    public static final int dk_kit_version = 0x7f1304c4;
    public static final int dk_kit_view_check = 0x7f1304c5;
    public static final int dk_kit_weak_network = 0x7f1304c6;
    public static final int dk_kit_web_door = 0x7f1304c7;
    /**
     * The six dk_large_picture_ fields take consecutive entries 0x04c8 to 0x04cd.
     */
    public static final int dk_large_picture_file_threshold = 0x7f1304c8;
    public static final int dk_large_picture_list = 0x7f1304c9;
    public static final int dk_large_picture_look = 0x7f1304ca;
    public static final int dk_large_picture_switch = 0x7f1304cb;
    public static final int dk_large_picture_threshold = 0x7f1304cc;
    public static final int dk_large_picture_threshold_desc = 0x7f1304cd;
    public static final int dk_layout_level = 0x7f1304ce;
    /**
     * The dk_log_ fields span 0x04cf to 0x04d9. 0x04d9 minus 0x04cf is 0xa, or 10, giving eleven
     * entries for eleven fields.
     */
    public static final int dk_log_btn_back_top = 0x7f1304cf;
    public static final int dk_log_btn_clean = 0x7f1304d0;
    public static final int dk_log_btn_export = 0x7f1304d1;
    public static final int dk_log_btn_to_bottom = 0x7f1304d2;
    public static final int dk_log_info_debug = 0x7f1304d3;
    public static final int dk_log_info_edt_hint = 0x7f1304d4;
    public static final int dk_log_info_error = 0x7f1304d5;
    public static final int dk_log_info_info = 0x7f1304d6;
    public static final int dk_log_info_verbose = 0x7f1304d7;
    public static final int dk_log_info_warn = 0x7f1304d8;
    public static final int dk_log_text_loading = 0x7f1304d9;
    public static final int dk_manager_kit_title = 0x7f1304da;
    public static final int dk_max_draw_time = 0x7f1304db;
    public static final int dk_max_level = 0x7f1304dc;
    public static final int dk_mock_search = 0x7f1304dd;
    public static final int dk_net_monitor_detection_switch = 0x7f1304de;
    public static final int dk_net_monitor_list = 0x7f1304df;
    public static final int dk_net_monitor_show_summary = 0x7f1304e0;
    public static final int dk_net_monitor_title_summary = 0x7f1304e1;
    /**
     * The dk_network_detail_title_ fields take 0x04e2 through 0x04ea. 0x04ea minus 0x04e2 is 8, so
     * nine entries cover the nine fields.
     */
    public static final int dk_network_detail_title_body = 0x7f1304e2;
    public static final int dk_network_detail_title_request_body = 0x7f1304e3;
    public static final int dk_network_detail_title_request_header = 0x7f1304e4;
    public static final int dk_network_detail_title_request_time = 0x7f1304e5;
    public static final int dk_network_detail_title_response_body = 0x7f1304e6;
    public static final int dk_network_detail_title_response_header = 0x7f1304e7;
    public static final int dk_network_detail_title_response_time = 0x7f1304e8;
    public static final int dk_network_detail_title_size = 0x7f1304e9;
    public static final int dk_network_detail_title_url = 0x7f1304ea;
    public static final int dk_network_get_method = 0x7f1304eb;
    public static final int dk_network_method = 0x7f1304ec;
    public static final int dk_network_post_method = 0x7f1304ed;
    public static final int dk_network_request = 0x7f1304ee;
    public static final int dk_network_response = 0x7f1304ef;
    /**
     * The dk_network_summary_ fields run from 0x04f0 to 0x04fa, which is eleven entries since
     * 0x04fa minus 0x04f0 is 10.
     */
    public static final int dk_network_summary_data_down = 0x7f1304f0;
    public static final int dk_network_summary_data_type = 0x7f1304f1;
    public static final int dk_network_summary_data_upload = 0x7f1304f2;
    public static final int dk_network_summary_http_method = 0x7f1304f3;
    public static final int dk_network_summary_total_number = 0x7f1304f4;
    public static final int dk_network_summary_total_number_time_tips = 0x7f1304f5;
    public static final int dk_network_summary_total_time_day = 0x7f1304f6;
    public static final int dk_network_summary_total_time_default = 0x7f1304f7;
    public static final int dk_network_summary_total_time_hour = 0x7f1304f8;
    public static final int dk_network_summary_total_time_minute = 0x7f1304f9;
    public static final int dk_network_summary_total_time_second = 0x7f1304fa;
    /**
     * The dk_platform_ fields take 0x04fb to 0x04ff. The next field, dk_plugin_big_img_close_tip,
     * has 0x0500, so the entry index carries into its third hex digit between two neighbouring
     * fields.
     */
    public static final int dk_platform_monitor_data_button = 0x7f1304fb;
    public static final int dk_platform_monitor_data_button_stop = 0x7f1304fc;
    public static final int dk_platform_monitor_page_data = 0x7f1304fd;
    public static final int dk_platform_monitor_view_stat_data = 0x7f1304fe;
    public static final int dk_platform_tip = 0x7f1304ff;
    public static final int dk_plugin_big_img_close_tip = 0x7f130500;
    public static final int dk_plugin_close_tip = 0x7f130501;
    public static final int dk_plugin_gps_close_tip = 0x7f130502;
    public static final int dk_plugin_method_close_tip = 0x7f130503;
    public static final int dk_plugin_method_strategy_tip = 0x7f130504;
    public static final int dk_plugin_network_close_tip = 0x7f130505;
    public static final int dk_post = 0x7f130506;
    public static final int dk_ram_detection_switch = 0x7f130507;
    public static final int dk_ram_detection_title = 0x7f130508;
    public static final int dk_reset = 0x7f130509;
    public static final int dk_save = 0x7f13050a;
    public static final int dk_setting = 0x7f13050b;
    public static final int dk_setting_kit_manager = 0x7f13050c;
    public static final int dk_share = 0x7f13050d;
    public static final int dk_submit = 0x7f13050e;
    public static final int dk_success = 0x7f13050f;
    /**
     * The dk_sysinfo_ fields cover 0x0510 to 0x0524. 0x0524 minus 0x0510 is 0x14, or 20, so there
     * are twenty-one entries, matching the twenty-one fields.
     */
    public static final int dk_sysinfo_android_version = 0x7f130510;
    public static final int dk_sysinfo_app_info = 0x7f130511;
    public static final int dk_sysinfo_brand_and_model = 0x7f130512;
    public static final int dk_sysinfo_device_info = 0x7f130513;
    public static final int dk_sysinfo_display_inch = 0x7f130514;
    public static final int dk_sysinfo_display_size = 0x7f130515;
    public static final int dk_sysinfo_ext_storage_free = 0x7f130516;
    public static final int dk_sysinfo_package_min_sdk = 0x7f130517;
    public static final int dk_sysinfo_package_name = 0x7f130518;
    public static final int dk_sysinfo_package_target_sdk = 0x7f130519;
    public static final int dk_sysinfo_package_version_code = 0x7f13051a;
    public static final int dk_sysinfo_package_version_name = 0x7f13051b;
    public static final int dk_sysinfo_permission_camera = 0x7f13051c;
    public static final int dk_sysinfo_permission_contact = 0x7f13051d;
    public static final int dk_sysinfo_permission_info = 0x7f13051e;
    public static final int dk_sysinfo_permission_info_unreliable = 0x7f13051f;
    public static final int dk_sysinfo_permission_location = 0x7f130520;
    public static final int dk_sysinfo_permission_read_phone = 0x7f130521;
    public static final int dk_sysinfo_permission_record = 0x7f130522;
    public static final int dk_sysinfo_permission_sdcard = 0x7f130523;
    public static final int dk_sysinfo_rom_free = 0x7f130524;
    public static final int dk_third_library_info = 0x7f130525;
    public static final int dk_third_sort_name = 0x7f130526;
    public static final int dk_third_sort_size = 0x7f130527;
    public static final int dk_toolpanel_dialog_edit_tip = 0x7f130528;
    public static final int dk_toolpanel_dialog_reset_tip = 0x7f130529;
    public static final int dk_toolpanel_reset_complete = 0x7f13052a;
    public static final int dk_toolpanel_save_complete = 0x7f13052b;
    public static final int dk_tools_dbdebug = 0x7f13052c;
    public static final int dk_total_draw_time = 0x7f13052d;
    public static final int dk_view_check_info_activity = 0x7f13052e;
    public static final int dk_view_check_info_class = 0x7f13052f;
    public static final int dk_view_check_info_desc = 0x7f130530;
    public static final int dk_view_check_info_fragment = 0x7f130531;
    public static final int dk_view_check_info_id = 0x7f130532;
    public static final int dk_view_check_info_margin = 0x7f130533;
    public static final int dk_view_check_info_padding = 0x7f130534;
    public static final int dk_view_check_info_size = 0x7f130535;
    public static final int dk_view_check_info_text_color = 0x7f130536;
    public static final int dk_view_check_info_text_size = 0x7f130537;
    public static final int dk_view_id = 0x7f130538;
    public static final int dk_view_render_analysis = 0x7f130539;
    /**
     * The weak-network fields, both dk_weak_network_ and dk_weaknet_, span 0x053a to 0x0545.
     * 0x0545 minus 0x053a is 0xb, or 11, giving twelve entries for twelve fields.
     */
    public static final int dk_weak_network_limit_message = 0x7f13053a;
    public static final int dk_weak_network_off = 0x7f13053b;
    public static final int dk_weak_network_request_limit = 0x7f13053c;
    public static final int dk_weak_network_response_limit = 0x7f13053d;
    public static final int dk_weak_network_speed_limit = 0x7f13053e;
    public static final int dk_weak_network_speed_unit = 0x7f13053f;
    public static final int dk_weak_network_switch = 0x7f130540;
    public static final int dk_weak_network_timeout = 0x7f130541;
    public static final int dk_weaknet_type = 0x7f130542;
    public static final int dk_weaknet_type_off = 0x7f130543;
    public static final int dk_weaknet_type_speed = 0x7f130544;
    public static final int dk_weaknet_type_timeout = 0x7f130545;
    public static final int dk_web_door_clear_history = 0x7f130546;
    public static final int dk_web_door_explore = 0x7f130547;
    /**
     * This is the last dk_ field, at 0x0548. Every dk_ value in the class lies between 0x7f130424
     * and 0x7f130548.
     */
    public static final int dk_web_door_hint = 0x7f130548;
    public static final int double_eleven_srkit_extra_name = 0x7f130549;
    /**
     * The six dsp_ fields take consecutive entries 0x054a to 0x054f.
     */
    public static final int dsp_s1_0 = 0x7f13054a;
    public static final int dsp_s2_0 = 0x7f13054b;
    public static final int dsp_s3_0 = 0x7f13054c;
    public static final int dsp_s4_0 = 0x7f13054d;
    public static final int dsp_s5_0 = 0x7f13054e;
    public static final int dsp_s6_0 = 0x7f13054f;
    public static final int dummyString = 0x7f130550;
    /**
     * The e_commerce_ fields start here at 0x0551 and end at 0x0596. 0x0596 minus 0x0551 is 0x45,
     * or 69, so the range holds seventy entries, and seventy e_commerce_ fields are declared with
     * no value skipped.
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
    public static final int e_commerce_delivery_order_completed = 0x7f130591;
    public static final int e_commerce_delivery_to = 0x7f130592;
    public static final int e_commerce_deliveryinfo = 0x7f130593;
    public static final int e_commerce_discount = 0x7f130594;
    public static final int e_commerce_discount_detail = 0x7f130595;
    /**
     * 0x7f130596 is the largest value in the class. The span from the lowest value, 0x0424, to
     * this one is 0x0596 minus 0x0424 plus 1, which is 0x173, or 371 IDs.
     */
    public static final int e_commerce_discount_price = 0x7f130596;
}
