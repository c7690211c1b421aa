/*
 * Maps 442 names to int constants whose values rise by exactly one per line, from 0x7f0a1540 for
 * the first name to 0x7f0a16f9 for the last. Names are listed in character order, with uppercase
 * letters and digits sorting before the underscore, so a value's place in the run matches its
 * name's place in the list. The class keeps no state and has no methods; it exists only to be
 * read. Each field is public static final with a constant initializer, so Java copies the number
 * into any class that uses it when that class is compiled.
 */
package com.jaldara.cn;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so callers read the
 * fields through the class name and never need an instance. Because the fields are compile-time
 * constants, they can serve as case labels in a switch statement. A changed value here does not
 * reach callers that were compiled earlier until those callers are rebuilt.
 */
public final class R$id {
  /**
   * This is the base of the run: 0x7f0a1540 is 2131367232 in decimal. Any later field equals this
   * base plus its distance down the list. For example, tv_date, one line below, is 0x7f0a1541, and
   * tv_delete, three lines below, is 0x7f0a1543.
   */
  public static final int tv_data_size = 0x7f0a1540;
  /**
   * This is the base plus one. A value can be checked by counting lines from tv_data_size, which
   * helps catch an edit that breaks the one-step spacing.
   */
  public static final int tv_date = 0x7f0a1541;
  public static final int tv_default = 0x7f0a1542;
  public static final int tv_delete = 0x7f0a1543;
  public static final int tv_desc = 0x7f0a1544;
  public static final int tv_description = 0x7f0a1545;
  public static final int tv_detail = 0x7f0a1546;
  public static final int tv_discount = 0x7f0a1547;
  /**
   * tv_discount, tv_discountno and tv_discounts differ only by a suffix but hold three separate
   * values, 0x7f0a1547 to 0x7f0a1549. Code that compares ids treats them as unrelated, so choose
   * the exact name wanted.
   */
  public static final int tv_discountno = 0x7f0a1548;
  public static final int tv_discounts = 0x7f0a1549;
  public static final int tv_done = 0x7f0a154a;
  public static final int tv_done_no = 0x7f0a154b;
  public static final int tv_edit = 0x7f0a154c;
  public static final int tv_empty = 0x7f0a154d;
  public static final int tv_error = 0x7f0a154e;
  public static final int tv_event = 0x7f0a154f;
  /**
   * This long name sorts after tv_event because "ex" follows "ev", which is why it sits here and
   * takes 0x7f0a1550. That is the first value in the 0x155x block.
   */
  public static final int tv_except_return_star_number = 0x7f0a1550;
  public static final int tv_expand = 0x7f0a1551;
  public static final int tv_express = 0x7f0a1552;
  public static final int tv_fail = 0x7f0a1553;
  public static final int tv_fail_name = 0x7f0a1554;
  public static final int tv_fail_reason = 0x7f0a1555;
  public static final int tv_file_name = 0x7f0a1556;
  public static final int tv_file_size = 0x7f0a1557;
  public static final int tv_file_unit = 0x7f0a1558;
  public static final int tv_framework = 0x7f0a1559;
  public static final int tv_friend = 0x7f0a155a;
  public static final int tv_giftcard = 0x7f0a155b;
  public static final int tv_gray = 0x7f0a155c;
  public static final int tv_group = 0x7f0a155d;
  /**
   * Here 0x7f0a155f is followed by 0x7f0a1560 on the next line. The step is a plain +1 carry in
   * hexadecimal, with no gap, so the run stays contiguous across the digit change.
   */
  public static final int tv_group_title = 0x7f0a155e;
  public static final int tv_header = 0x7f0a155f;
  public static final int tv_hit_content = 0x7f0a1560;
  public static final int tv_holder = 0x7f0a1561;
  public static final int tv_icon = 0x7f0a1562;
  public static final int tv_id = 0x7f0a1563;
  public static final int tv_images_layout = 0x7f0a1564;
  public static final int tv_index = 0x7f0a1565;
  public static final int tv_info = 0x7f0a1566;
  public static final int tv_ip = 0x7f0a1567;
  public static final int tv_join = 0x7f0a1568;
  public static final int tv_key = 0x7f0a1569;
  public static final int tv_know = 0x7f0a156a;
  public static final int tv_latest = 0x7f0a156b;
  public static final int tv_least = 0x7f0a156c;
  public static final int tv_left = 0x7f0a156d;
  public static final int tv_line = 0x7f0a156e;
  public static final int tv_link = 0x7f0a156f;
  public static final int tv_linkname = 0x7f0a1570;
  public static final int tv_load_more_message = 0x7f0a1571;
  public static final int tv_local_has_mock_template = 0x7f0a1572;
  public static final int tv_location = 0x7f0a1573;
  public static final int tv_login = 0x7f0a1574;
  /**
   * tv_loyaltyPoint and tv_loyaltyPointstr are separate constants, 0x7f0a1575 and 0x7f0a1576. The
   * longer name sorts after the shorter one because it shares the same prefix and then goes on.
   */
  public static final int tv_loyaltyPoint = 0x7f0a1575;
  public static final int tv_loyaltyPointstr = 0x7f0a1576;
  public static final int tv_manage = 0x7f0a1577;
  public static final int tv_memory_size = 0x7f0a1578;
  public static final int tv_method = 0x7f0a1579;
  public static final int tv_minus = 0x7f0a157a;
  public static final int tv_mock = 0x7f0a157b;
  public static final int tv_mock_speed = 0x7f0a157c;
  public static final int tv_modify = 0x7f0a157d;
  public static final int tv_money = 0x7f0a157e;
  public static final int tv_more = 0x7f0a157f;
  public static final int tv_name = 0x7f0a1580;
  public static final int tv_nav_local = 0x7f0a1581;
  public static final int tv_nav_session = 0x7f0a1582;
  public static final int tv_net_type = 0x7f0a1583;
  public static final int tv_new = 0x7f0a1584;
  public static final int tv_no = 0x7f0a1585;
  public static final int tv_nocoupon = 0x7f0a1586;
  public static final int tv_nostore = 0x7f0a1587;
  public static final int tv_num = 0x7f0a1588;
  public static final int tv_number = 0x7f0a1589;
  public static final int tv_order_detail = 0x7f0a158a;
  public static final int tv_order_id = 0x7f0a158b;
  public static final int tv_order_status = 0x7f0a158c;
  /**
   * tv_orderid is a different constant from tv_order_id two lines above, 0x7f0a158d against
   * 0x7f0a158b. Names in this class are matched character for character, underscores included.
   */
  public static final int tv_orderid = 0x7f0a158d;
  public static final int tv_pager_request = 0x7f0a158e;
  public static final int tv_pager_response = 0x7f0a158f;
  public static final int tv_parcel = 0x7f0a1590;
  public static final int tv_path = 0x7f0a1591;
  public static final int tv_pay = 0x7f0a1592;
  public static final int tv_pay_success = 0x7f0a1593;
  public static final int tv_paymethod = 0x7f0a1594;
  public static final int tv_paytime = 0x7f0a1595;
  public static final int tv_phone = 0x7f0a1596;
  public static final int tv_pick_title = 0x7f0a1597;
  public static final int tv_placeholder = 0x7f0a1598;
  public static final int tv_point = 0x7f0a1599;
  public static final int tv_preheat = 0x7f0a159a;
  public static final int tv_price = 0x7f0a159b;
  public static final int tv_prices = 0x7f0a159c;
  public static final int tv_progress = 0x7f0a159d;
  public static final int tv_prompt = 0x7f0a159e;
  public static final int tv_query = 0x7f0a159f;
  public static final int tv_read = 0x7f0a15a0;
  public static final int tv_recommend_more = 0x7f0a15a1;
  public static final int tv_recommend_title = 0x7f0a15a2;
  /**
   * The tv_refund group runs on consecutive values from 0x7f0a15a4 to 0x7f0a15af. Every name
   * sharing that prefix sits in one contiguous block because the list is sorted by name.
   */
  public static final int tv_refresh = 0x7f0a15a3;
  public static final int tv_refund = 0x7f0a15a4;
  public static final int tv_refund_count = 0x7f0a15a5;
  public static final int tv_refund_count_layout = 0x7f0a15a6;
  public static final int tv_refund_reason = 0x7f0a15a7;
  public static final int tv_refund_reason_arrow = 0x7f0a15a8;
  public static final int tv_refund_reason_detail = 0x7f0a15a9;
  public static final int tv_refund_reason_hint_image = 0x7f0a15aa;
  public static final int tv_refund_status = 0x7f0a15ab;
  public static final int tv_refund_upload = 0x7f0a15ac;
  public static final int tv_refund_upload_hint_image = 0x7f0a15ad;
  public static final int tv_refund_upload_image = 0x7f0a15ae;
  public static final int tv_refund_upload_suffix = 0x7f0a15af;
  public static final int tv_register = 0x7f0a15b0;
  public static final int tv_reminder = 0x7f0a15b1;
  public static final int tv_request_speed = 0x7f0a15b2;
  public static final int tv_reset = 0x7f0a15b3;
  public static final int tv_response_speed = 0x7f0a15b4;
  public static final int tv_return_star_number = 0x7f0a15b5;
  /**
   * tv_rewardPoint comes before tv_reward_btn because the uppercase 'P' sorts ahead of '_'. Both
   * remain ordinary distinct ints, 0x7f0a15b6 and 0x7f0a15b8.
   */
  public static final int tv_rewardPoint = 0x7f0a15b6;
  public static final int tv_rewardPointstr = 0x7f0a15b7;
  public static final int tv_reward_btn = 0x7f0a15b8;
  public static final int tv_reward_description = 0x7f0a15b9;
  public static final int tv_reward_name = 0x7f0a15ba;
  public static final int tv_reward_time = 0x7f0a15bb;
  public static final int tv_reward_tips = 0x7f0a15bc;
  public static final int tv_right = 0x7f0a15bd;
  public static final int tv_right_pay = 0x7f0a15be;
  public static final int tv_rule = 0x7f0a15bf;
  public static final int tv_save = 0x7f0a15c0;
  public static final int tv_search = 0x7f0a15c1;
  public static final int tv_service = 0x7f0a15c2;
  public static final int tv_share = 0x7f0a15c3;
  public static final int tv_single = 0x7f0a15c4;
  public static final int tv_size = 0x7f0a15c5;
  public static final int tv_sp_key = 0x7f0a15c6;
  public static final int tv_sp_type = 0x7f0a15c7;
  public static final int tv_sp_value = 0x7f0a15c8;
  public static final int tv_spec_info_chip_group = 0x7f0a15c9;
  public static final int tv_star_content = 0x7f0a15ca;
  public static final int tv_star_no = 0x7f0a15cb;
  public static final int tv_star_value = 0x7f0a15cc;
  public static final int tv_status = 0x7f0a15cd;
  public static final int tv_status_bar_switch = 0x7f0a15ce;
  public static final int tv_stock = 0x7f0a15cf;
  public static final int tv_store = 0x7f0a15d0;
  public static final int tv_store_tip = 0x7f0a15d1;
  public static final int tv_storename = 0x7f0a15d2;
  /**
   * tv_subTitle and tv_subtitle, on 0x7f0a15d3 and 0x7f0a15d8, differ only in letter case. Java
   * names are case-sensitive, so they are two unrelated constants, and using one where the other
   * is meant compiles without error.
   */
  public static final int tv_subTitle = 0x7f0a15d3;
  public static final int tv_sub_name = 0x7f0a15d4;
  public static final int tv_sub_title_name = 0x7f0a15d5;
  public static final int tv_submit = 0x7f0a15d6;
  public static final int tv_subset = 0x7f0a15d7;
  public static final int tv_subtitle = 0x7f0a15d8;
  public static final int tv_sure = 0x7f0a15d9;
  public static final int tv_tab = 0x7f0a15da;
  public static final int tv_tag = 0x7f0a15db;
  public static final int tv_takecode = 0x7f0a15dc;
  public static final int tv_task_name = 0x7f0a15dd;
  public static final int tv_template = 0x7f0a15de;
  public static final int tv_time = 0x7f0a15df;
  public static final int tv_tip = 0x7f0a15e0;
  /**
   * tv_tip0 sorts between tv_tip and tv_title because its prefix matches tv_tip and 'p' comes
   * before 't'. It holds 0x7f0a15e1.
   */
  public static final int tv_tip0 = 0x7f0a15e1;
  public static final int tv_title = 0x7f0a15e2;
  public static final int tv_title_name = 0x7f0a15e3;
  public static final int tv_top = 0x7f0a15e4;
  public static final int tv_top_title = 0x7f0a15e5;
  public static final int tv_total = 0x7f0a15e6;
  /**
   * tv_total, tv_totalProgress, tv_total_gain, tv_total_product and tv_totalno appear in that
   * order because 'P' sorts before '_', which sorts before 'n'. They take 0x7f0a15e6 through
   * 0x7f0a15ea.
   */
  public static final int tv_totalProgress = 0x7f0a15e7;
  public static final int tv_total_gain = 0x7f0a15e8;
  public static final int tv_total_product = 0x7f0a15e9;
  public static final int tv_totalno = 0x7f0a15ea;
  public static final int tv_type = 0x7f0a15eb;
  public static final int tv_unit = 0x7f0a15ec;
  public static final int tv_upload = 0x7f0a15ed;
  public static final int tv_url = 0x7f0a15ee;
  public static final int tv_value = 0x7f0a15ef;
  public static final int tv_view = 0x7f0a15f0;
  public static final int tv_wait = 0x7f0a15f1;
  public static final int tv_want = 0x7f0a15f2;
  public static final int tv_want_no = 0x7f0a15f3;
  public static final int tv_want_see = 0x7f0a15f4;
  public static final int tv_went_unit = 0x7f0a15f5;
  public static final int tv_yuan = 0x7f0a15f6;
  /**
   * After the tv_ prefix ends, the count carries on without a jump: tv_yuan is 0x7f0a15f6 and this
   * field is 0x7f0a15f7. Changing prefix does not open a new numeric range.
   */
  public static final int two_level_header = 0x7f0a15f7;
  public static final int tx_block_detail = 0x7f0a15f8;
  public static final int txt_hd_s1 = 0x7f0a15f9;
  public static final int txt_hd_s2 = 0x7f0a15fa;
  public static final int typeImageView = 0x7f0a15fb;
  public static final int typeTextView = 0x7f0a15fc;
  public static final int type_group_container = 0x7f0a15fd;
  public static final int type_tv_key = 0x7f0a15fe;
  /**
   * The values 0x7f0a15ff and then 0x7f0a1600 on the next line show a carry across two hex digits,
   * still an increment of one. Range checks that assume low-byte grouping would split this run.
   */
  public static final int unavailable = 0x7f0a15ff;
  public static final int unavailableButton = 0x7f0a1600;
  public static final int unavailableDescription = 0x7f0a1601;
  public static final int unavailableGroup = 0x7f0a1602;
  public static final int unavailableGroupView = 0x7f0a1603;
  public static final int unavailableIcon = 0x7f0a1604;
  public static final int unavailableInfo = 0x7f0a1605;
  public static final int unavailableLayout = 0x7f0a1606;
  public static final int unavailableMask = 0x7f0a1607;
  public static final int unavailableModifyNotice = 0x7f0a1608;
  public static final int unavailableProductGroup = 0x7f0a1609;
  public static final int unavailableText = 0x7f0a160a;
  /**
   * unavailable_now comes after every unavailable name with an uppercase continuation, since
   * uppercase letters sort before '_'. It holds 0x7f0a160b.
   */
  public static final int unavailable_now = 0x7f0a160b;
  public static final int unchecked = 0x7f0a160c;
  public static final int underline = 0x7f0a160d;
  public static final int underscore = 0x7f0a160e;
  public static final int uniform = 0x7f0a160f;
  public static final int union_pay_name = 0x7f0a1610;
  public static final int union_pay_promotion = 0x7f0a1611;
  public static final int union_pay_selection = 0x7f0a1612;
  public static final int unit = 0x7f0a1613;
  public static final int unitPrice = 0x7f0a1614;
  public static final int unitStar = 0x7f0a1615;
  public static final int unlabeled = 0x7f0a1616;
  public static final int unpack_button = 0x7f0a1617;
  public static final int unpaidCardLayout = 0x7f0a1618;
  /**
   * up, up_button, up_network_item, up_network_txt and then updateCardIconView follow from '_'
   * sorting before 'd'. The short name up still gets its own unique value, 0x7f0a1619.
   */
  public static final int up = 0x7f0a1619;
  public static final int up_button = 0x7f0a161a;
  public static final int up_network_item = 0x7f0a161b;
  public static final int up_network_txt = 0x7f0a161c;
  public static final int updateCardIconView = 0x7f0a161d;
  public static final int update_coupons_title = 0x7f0a161e;
  public static final int update_mobile_appbar = 0x7f0a161f;
  public static final int upload = 0x7f0a1620;
  public static final int upload_log_layout = 0x7f0a1621;
  public static final int upload_log_tv = 0x7f0a1622;
  public static final int uppercase_tip = 0x7f0a1623;
  /**
   * The upush_notification names form one block, 0x7f0a1624 to 0x7f0a162d, ten consecutive values.
   * Code that loops over such a block would have to use these exact numbers, since the class
   * offers no grouping or lookup.
   */
  public static final int upush_notification_app_name = 0x7f0a1624;
  public static final int upush_notification_banner = 0x7f0a1625;
  public static final int upush_notification_content = 0x7f0a1626;
  public static final int upush_notification_content_layout = 0x7f0a1627;
  public static final int upush_notification_date = 0x7f0a1628;
  public static final int upush_notification_large_iv = 0x7f0a1629;
  public static final int upush_notification_shade_iv = 0x7f0a162a;
  public static final int upush_notification_small_icon = 0x7f0a162b;
  public static final int upush_notification_title = 0x7f0a162c;
  public static final int upush_notification_top_layout = 0x7f0a162d;
  public static final int url_explore = 0x7f0a162e;
  public static final int useLogo = 0x7f0a162f;
  public static final int use_fingerprint = 0x7f0a1630;
  public static final int use_star = 0x7f0a1631;
  /**
   * usedCoupons sorts after use_star because '_' sorts before 'd'. It takes 0x7f0a1632, one past
   * use_star.
   */
  public static final int usedCoupons = 0x7f0a1632;
  public static final int usedInfo = 0x7f0a1633;
  public static final int user_base_info = 0x7f0a1634;
  public static final int user_info = 0x7f0a1635;
  public static final int user_info_card = 0x7f0a1636;
  public static final int user_info_layout = 0x7f0a1637;
  public static final int user_level = 0x7f0a1638;
  public static final int user_name_or_email = 0x7f0a1639;
  public static final int user_rewords = 0x7f0a163a;
  public static final int user_star_layout = 0x7f0a163b;
  public static final int user_star_recyclerView = 0x7f0a163c;
  public static final int user_stars = 0x7f0a163d;
  public static final int username = 0x7f0a163e;
  public static final int utvBottomIconView = 0x7f0a163f;
  public static final int utvLeftIconView = 0x7f0a1640;
  public static final int utvRightIconView = 0x7f0a1641;
  public static final int utvTopIconView = 0x7f0a1642;
  /**
   * This single-letter name is a constant like every other, holding 0x7f0a1643, the base plus 259.
   */
  public static final int v = 0x7f0a1643;
  public static final int v21 = 0x7f0a1644;
  public static final int vConsole_switch = 0x7f0a1645;
  public static final int valid_period_description = 0x7f0a1646;
  public static final int value = 0x7f0a1647;
  public static final int value_layout = 0x7f0a1648;
  public static final int value_timeout = 0x7f0a1649;
  public static final int verbose = 0x7f0a164a;
  public static final int verification_tip = 0x7f0a164b;
  public static final int verify_mobile_layout = 0x7f0a164c;
  public static final int verify_now = 0x7f0a164d;
  public static final int verify_tips_container = 0x7f0a164e;
  public static final int version = 0x7f0a164f;
  public static final int vertical = 0x7f0a1650;
  /**
   * verticalDivider and vertical_divider, two lines apart at 0x7f0a1651 and 0x7f0a1653, are
   * distinct values. Picking the wrong spelling yields a valid but different int.
   */
  public static final int verticalDivider = 0x7f0a1651;
  public static final int vertical_button_layout = 0x7f0a1652;
  public static final int vertical_divider = 0x7f0a1653;
  public static final int vertical_dividing_line = 0x7f0a1654;
  public static final int vertical_only = 0x7f0a1655;
  public static final int video = 0x7f0a1656;
  /**
   * videoView, video_view and video_view_layout are three separate constants. Uppercase 'V' sorts
   * before '_', so videoView comes first.
   */
  public static final int videoView = 0x7f0a1657;
  public static final int video_decoder_gl_surface_view = 0x7f0a1658;
  public static final int video_space = 0x7f0a1659;
  public static final int video_view = 0x7f0a165a;
  public static final int video_view_layout = 0x7f0a165b;
  public static final int view = 0x7f0a165c;
  public static final int view5 = 0x7f0a165d;
  public static final int viewAvatarFragment = 0x7f0a165e;
  /**
   * viewDivider, view_divider and view_divide_line all hold different values, 0x7f0a165f,
   * 0x7f0a1666 and 0x7f0a1665. view_divide_line sorts ahead of view_divider because '_' comes
   * before 'r'.
   */
  public static final int viewDivider = 0x7f0a165f;
  public static final int viewFriendCoffeeCard = 0x7f0a1660;
  /**
   * viewPager, view_pager and viewpager, on 0x7f0a1661, 0x7f0a1685 and 0x7f0a16ab, are separated
   * by dozens of entries because of how case and underscores sort. Searching for one spelling will
   * not find the others.
   */
  public static final int viewPager = 0x7f0a1661;
  public static final int viewPagerIndicator = 0x7f0a1662;
  public static final int viewPagerView = 0x7f0a1663;
  public static final int view_container = 0x7f0a1664;
  public static final int view_divide_line = 0x7f0a1665;
  public static final int view_divider = 0x7f0a1666;
  public static final int view_done_sub = 0x7f0a1667;
  public static final int view_favor = 0x7f0a1668;
  public static final int view_invoice = 0x7f0a1669;
  public static final int view_last_click_time = 0x7f0a166a;
  public static final int view_line = 0x7f0a166b;
  public static final int view_mask = 0x7f0a166c;
  /**
   * The view_member_center names fill 0x7f0a166d to 0x7f0a1683 without a break. As in the rest of
   * the class, their order and values follow only the sort of their full names, not any nesting
   * the names suggest.
   */
  public static final int view_member_center_earn_star = 0x7f0a166d;
  public static final int view_member_center_earn_start_use_details_ll = 0x7f0a166e;
  public static final int view_member_center_footer = 0x7f0a166f;
  public static final int view_member_center_footer_clasuse_tv = 0x7f0a1670;
  public static final int view_member_center_footer_starcard_tv = 0x7f0a1671;
  public static final int view_member_center_hint_clause_starclub_tv = 0x7f0a1672;
  public static final int view_member_center_indicator_gold_star = 0x7f0a1673;
  public static final int view_member_center_indicator_gold_star_tv = 0x7f0a1674;
  public static final int view_member_center_indicator_jade_star = 0x7f0a1675;
  public static final int view_member_center_indicator_jade_star_tv = 0x7f0a1676;
  public static final int view_member_center_indicator_jade_v = 0x7f0a1677;
  public static final int view_member_center_indicator_silver_star = 0x7f0a1678;
  public static final int view_member_center_indicator_silver_star_tv = 0x7f0a1679;
  public static final int view_member_center_indicator_silver_v = 0x7f0a167a;
  public static final int view_member_center_rights_title = 0x7f0a167b;
  public static final int view_member_center_rights_title_ll = 0x7f0a167c;
  public static final int view_member_center_use_star = 0x7f0a167d;
  public static final int view_member_center_use_start_tag_tv = 0x7f0a167e;
  public static final int view_member_center_use_start_title_tv = 0x7f0a167f;
  public static final int view_member_center_use_start_use_details_ll = 0x7f0a1680;
  public static final int view_member_center_welcome_rights = 0x7f0a1681;
  public static final int view_member_center_welcome_rights_iv = 0x7f0a1682;
  public static final int view_member_center_welcome_rights_logo_iv = 0x7f0a1683;
  public static final int view_offset_helper = 0x7f0a1684;
  public static final int view_pager = 0x7f0a1685;
  public static final int view_pager_indicator = 0x7f0a1686;
  public static final int view_reward_remaining = 0x7f0a1687;
  /**
   * The view_rewards_rules names take the contiguous span 0x7f0a1688 to 0x7f0a16a1. Their
   * sub-parts, such as limit_store and limit_use_channel, appear in name order, so a title, cl and
   * value triple for one item stays adjacent.
   */
  public static final int view_rewards_rules_channel_tv = 0x7f0a1688;
  public static final int view_rewards_rules_instructions_desc = 0x7f0a1689;
  public static final int view_rewards_rules_instructions_title = 0x7f0a168a;
  public static final int view_rewards_rules_instructions_v = 0x7f0a168b;
  public static final int view_rewards_rules_limit_available_times_cl = 0x7f0a168c;
  public static final int view_rewards_rules_limit_available_times_title = 0x7f0a168d;
  public static final int view_rewards_rules_limit_available_times_value = 0x7f0a168e;
  public static final int view_rewards_rules_limit_deductible_good_cl = 0x7f0a168f;
  public static final int view_rewards_rules_limit_deductible_good_title = 0x7f0a1690;
  public static final int view_rewards_rules_limit_deductible_good_value = 0x7f0a1691;
  public static final int view_rewards_rules_limit_expiry_time_cl = 0x7f0a1692;
  public static final int view_rewards_rules_limit_expiry_time_title = 0x7f0a1693;
  public static final int view_rewards_rules_limit_expiry_time_value = 0x7f0a1694;
  public static final int view_rewards_rules_limit_store_cl = 0x7f0a1695;
  public static final int view_rewards_rules_limit_store_title = 0x7f0a1696;
  public static final int view_rewards_rules_limit_store_value = 0x7f0a1697;
  public static final int view_rewards_rules_limit_title = 0x7f0a1698;
  public static final int view_rewards_rules_limit_use_channel_cl = 0x7f0a1699;
  public static final int view_rewards_rules_limit_use_channel_title = 0x7f0a169a;
  public static final int view_rewards_rules_limit_use_channel_value = 0x7f0a169b;
  public static final int view_rewards_rules_limit_v = 0x7f0a169c;
  public static final int view_rewards_rules_logo_iv = 0x7f0a169d;
  public static final int view_rewards_rules_name_tv = 0x7f0a169e;
  public static final int view_rewards_rules_star_gift_desc = 0x7f0a169f;
  public static final int view_rewards_rules_star_gift_title = 0x7f0a16a0;
  public static final int view_rewards_rules_star_gift_v = 0x7f0a16a1;
  public static final int view_space = 0x7f0a16a2;
  public static final int view_store = 0x7f0a16a3;
  public static final int view_top = 0x7f0a16a4;
  public static final int view_track_expo_event = 0x7f0a16a5;
  public static final int view_transition = 0x7f0a16a6;
  /**
   * The three view_tree names hold 0x7f0a16a7 to 0x7f0a16a9. They sit between view_transition and
   * viewfinder_content because '_' sorts before 'f'.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a16a7;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a16a8;
  public static final int view_tree_view_model_store_owner = 0x7f0a16a9;
  public static final int viewfinder_content = 0x7f0a16aa;
  public static final int viewpager = 0x7f0a16ab;
  public static final int visible = 0x7f0a16ac;
  public static final int visible_removing_fragment_view_tag = 0x7f0a16ad;
  public static final int volume_container = 0x7f0a16ae;
  public static final int volume_icon_container = 0x7f0a16af;
  public static final int voucherCl = 0x7f0a16b0;
  public static final int voucherInfo = 0x7f0a16b1;
  public static final int voucherTitle = 0x7f0a16b2;
  public static final int voucher_code = 0x7f0a16b3;
  public static final int voucher_code_layout = 0x7f0a16b4;
  /**
   * vp2 comes before vpImage because the digit '2' sorts before uppercase letters. It holds
   * 0x7f0a16b5.
   */
  public static final int vp2 = 0x7f0a16b5;
  public static final int vpImage = 0x7f0a16b6;
  public static final int vpMoreItem = 0x7f0a16b7;
  public static final int vpSitePicture = 0x7f0a16b8;
  public static final int vp_card = 0x7f0a16b9;
  public static final int vp_main = 0x7f0a16ba;
  public static final int vp_pager_indicator = 0x7f0a16bb;
  public static final int vp_reward = 0x7f0a16bc;
  public static final int vp_show = 0x7f0a16bd;
  public static final int wallpaper = 0x7f0a16be;
  public static final int wallpaper_layout = 0x7f0a16bf;
  public static final int warn = 0x7f0a16c0;
  public static final int warning = 0x7f0a16c1;
  public static final int warningGroupIcon = 0x7f0a16c2;
  public static final int warningIcon = 0x7f0a16c3;
  public static final int warningLayout = 0x7f0a16c4;
  public static final int warning_icon = 0x7f0a16c5;
  public static final int warning_line_1 = 0x7f0a16c6;
  public static final int weak_network_layout = 0x7f0a16c7;
  public static final int weak_network_option = 0x7f0a16c8;
  /**
   * webView, webViewContainer, webView_container, web_address_input, web_view and webview take six
   * consecutive values, 0x7f0a16c9 to 0x7f0a16ce. Any of them compiles where another is meant, so
   * match the spelling exactly.
   */
  public static final int webView = 0x7f0a16c9;
  public static final int webViewContainer = 0x7f0a16ca;
  public static final int webView_container = 0x7f0a16cb;
  public static final int web_address_input = 0x7f0a16cc;
  public static final int web_view = 0x7f0a16cd;
  public static final int webview = 0x7f0a16ce;
  /**
   * The wechat names fill 0x7f0a16cf to 0x7f0a16d7, in the order their suffixes sort.
   */
  public static final int wechat = 0x7f0a16cf;
  public static final int wechat_comment_share = 0x7f0a16d0;
  public static final int wechat_layout = 0x7f0a16d1;
  public static final int wechat_login = 0x7f0a16d2;
  public static final int wechat_moment = 0x7f0a16d3;
  public static final int wechat_pay_name = 0x7f0a16d4;
  public static final int wechat_pay_promotion = 0x7f0a16d5;
  public static final int wechat_pay_selection = 0x7f0a16d6;
  public static final int wechat_share = 0x7f0a16d7;
  public static final int weekly = 0x7f0a16d8;
  public static final int welcome_milestone = 0x7f0a16d9;
  public static final int west = 0x7f0a16da;
  public static final int whatsNewList = 0x7f0a16db;
  public static final int wheel = 0x7f0a16dc;
  public static final int when_playing = 0x7f0a16dd;
  public static final int widget_space_2 = 0x7f0a16de;
  public static final int withText = 0x7f0a16df;
  public static final int withinBounds = 0x7f0a16e0;
  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse sort by prefix, with the shorter
   * name first. They take 0x7f0a16e1 to 0x7f0a16e4.
   */
  public static final int wrap = 0x7f0a16e1;
  public static final int wrap_content = 0x7f0a16e2;
  public static final int wrap_content_constrained = 0x7f0a16e3;
  public static final int wrap_reverse = 0x7f0a16e4;
  public static final int wvPopwin = 0x7f0a16e5;
  public static final int x_left = 0x7f0a16e6;
  public static final int x_right = 0x7f0a16e7;
  public static final int year = 0x7f0a16e8;
  public static final int year_loop_view = 0x7f0a16e9;
  public static final int year_month_date_linear_layout = 0x7f0a16ea;
  public static final int yes = 0x7f0a16eb;
  public static final int zero_corner_chip = 0x7f0a16ec;
  public static final int zoom = 0x7f0a16ed;
  /**
   * The zxing names close the list and the run, 0x7f0a16ee through 0x7f0a16f9. Because the whole
   * run from 0x7f0a1540 has no gaps, any new constant given a value inside that range would clash
   * with an existing field.
   */
  public static final int zxing_back_button = 0x7f0a16ee;
  public static final int zxing_barcode_scanner = 0x7f0a16ef;
  public static final int zxing_barcode_surface = 0x7f0a16f0;
  public static final int zxing_camera_error = 0x7f0a16f1;
  public static final int zxing_decode = 0x7f0a16f2;
  public static final int zxing_decode_failed = 0x7f0a16f3;
  public static final int zxing_decode_succeeded = 0x7f0a16f4;
  public static final int zxing_possible_result_points = 0x7f0a16f5;
  public static final int zxing_preview_failed = 0x7f0a16f6;
  /**
   * The name is spelled prewiew, and code that refers to it must use that exact spelling. It holds
   * 0x7f0a16f7.
   */
  public static final int zxing_prewiew_size_ready = 0x7f0a16f7;
  public static final int zxing_status_view = 0x7f0a16f8;
  /**
   * Last value in the run: 0x7f0a16f9, which is 2131367673 in decimal, or the base 2131367232 plus
   * 441. That confirms 442 contiguous, unique constants.
   */
  public static final int zxing_viewfinder_view = 0x7f0a16f9;
}
