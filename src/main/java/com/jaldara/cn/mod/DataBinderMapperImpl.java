/*
 * Translates Android layout resource ids and view tags into binding objects for 124 layouts, and
 * binding-variable ids into their names. getDataBinder turns a resource id into a local number
 * from 1 to 124 through INTERNAL_LAYOUT_ID_LOOKUP and requires a non-null tag on the view. It then
 * hands the number to one of three switch methods of up to 50 cases each, and a case constructs a
 * binding only when the tag equals its "layout/<name>_0" string. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. Static initializers fill every table once, and the methods here only read them.
 */
package com.jaldara.cn.mod;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts and ids listed in its own tables. For anything else it returns null
 * from getDataBinder, 0 from getLayoutId or null from convertBrIdToString, instead of throwing.
 * collectDependencies names the other mappers this one is combined with. Adding a layout means
 * touching four places in step: a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the
 * batch method that its number selects, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 124 in the alphabetical order of the layout names.
   * 0 is never used, because SparseIntArray.get reports a missing key as 0 and getDataBinder reads
   * 0 as "not one of these layouts". The actual values matter only for dispatch: number n goes to
   * batch (n - 1) / 50, so this 1 gives 0 / 50 = 0 and lands in getDataBinderFromFirstBatch.
   */
  private static final int LAYOUT_ACTIVITYDELIVERY = 1;

  /**
   * Each constant is used twice, as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * exactly one batch method. Renumbering one of them without moving its case to the batch that
   * its new number selects would make getDataBinder fall through to null for that layout. Number 2
   * here gives (2 - 1) / 50 = 0, the first batch.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSCHOOSECITY = 2;

  private static final int LAYOUT_ACTIVITYDELIVERYBASECONFIRMORDER = 3;

  private static final int LAYOUT_ACTIVITYDELIVERYBASEGROUPCONFIRMORDER = 4;

  private static final int LAYOUT_ACTIVITYDELIVERYDEVTOOLS = 5;

  private static final int LAYOUT_ACTIVITYDELIVERYGROUPORDERCART = 6;

  private static final int LAYOUT_ACTIVITYDELIVERYGROUPORDERMENU = 7;

  private static final int LAYOUT_ACTIVITYDELIVERYGROUPORDERSHAREBILL = 8;

  private static final int LAYOUT_ACTIVITYDELIVERYMENUSEARCH = 9;

  private static final int LAYOUT_ACTIVITYDELIVERYRECEIPT = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYSTOREDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDELIVERYSTORESELECTOR = 12;

  /**
   * Numbers 13 to 15 cover the activity_ layouts that follow the activity_delivery_ group
   * alphabetically. Like the others they sit in the first batch, since (15 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 13;

  private static final int LAYOUT_ACTIVITYGROUPMEAL = 14;

  private static final int LAYOUT_ACTIVITYGROUPMEALFOODLIST = 15;

  /**
   * Numbers 16 to 19 cover the adapter_ layouts. They keep the alphabetical ordering of the
   * underscore-separated layout names, which is why "adapter_" follows "activity_".
   */
  private static final int LAYOUT_ADAPTERADVISEPRODUCTS = 16;

  private static final int LAYOUT_ADAPTERGROUPMEALFOODPRODUCT = 17;

  private static final int LAYOUT_ADAPTERGROUPMEALPRODUCT = 18;

  private static final int LAYOUT_ADAPTERGROUPMEALPRODUCTSCATEGORY = 19;

  /**
   * Numbers 20 to 22 cover the appbar_ layouts. 20 gives (20 - 1) / 50 = 0, so the first switch
   * handles them.
   */
  private static final int LAYOUT_APPBARDELIVERYADDRESSCHOOSECITY = 20;

  private static final int LAYOUT_APPBARGROUPMEAL = 21;

  private static final int LAYOUT_APPBARGROUPMEALFOODLIST = 22;

  /**
   * The single bubble_ layout takes number 23, between the appbar_ and dialog_ groups in
   * alphabetical order.
   */
  private static final int LAYOUT_BUBBLEFIRSTSHOWSWITCHSTORE = 23;

  /**
   * Numbers 24 to 28 cover the dialog_ layouts. Each case returns a binding whose class name does
   * not follow the layout name, so the pairing is fixed only by its case.
   */
  private static final int LAYOUT_DIALOGDELIVERYDONE = 24;

  private static final int LAYOUT_DIALOGDELIVERYMATCHSTORE = 25;

  private static final int LAYOUT_DIALOGDELIVERYRATING = 26;

  private static final int LAYOUT_DIALOGEPIDEMICINFOREVAMP = 27;

  private static final int LAYOUT_DIALOGRIDERCALL = 28;

  /**
   * Numbers 29 to 41 cover the fragment_ layouts. fragment_reservation_selection and
   * fragment_revamp_code_animation come last because "r" sorts after "d" in "delivery".
   */
  private static final int LAYOUT_FRAGMENTDELIVERYADDRESSSELECTION = 29;

  private static final int LAYOUT_FRAGMENTDELIVERYCARTGWPPRODUCTS = 30;

  private static final int LAYOUT_FRAGMENTDELIVERYCCCDIALOG = 31;

  private static final int LAYOUT_FRAGMENTDELIVERYCHECKCART = 32;

  private static final int LAYOUT_FRAGMENTDELIVERYGROUPMEAL = 33;

  private static final int LAYOUT_FRAGMENTDELIVERYGWPPROMOTION = 34;

  private static final int LAYOUT_FRAGMENTDELIVERYLOCATIONOFF = 35;

  private static final int LAYOUT_FRAGMENTDELIVERYMATCHSTORE = 36;

  private static final int LAYOUT_FRAGMENTDELIVERYORDERPAYMENT = 37;

  private static final int LAYOUT_FRAGMENTDELIVERYOUTOFRANGE = 38;

  private static final int LAYOUT_FRAGMENTDELIVERYPROMOTION = 39;

  private static final int LAYOUT_FRAGMENTRESERVATIONSELECTION = 40;

  private static final int LAYOUT_FRAGMENTREVAMPCODEANIMATION = 41;

  /**
   * Numbers 42 to 73 cover the item_ layouts. This range crosses the first batch boundary: 42
   * through 50 use the first switch, and 51 through 73 use the second.
   */
  private static final int LAYOUT_ITEMDELIVERYADDRESS = 42;

  private static final int LAYOUT_ITEMDELIVERYADDRESSFIXED = 43;

  private static final int LAYOUT_ITEMDELIVERYCARTITEMADDIN = 44;

  private static final int LAYOUT_ITEMDELIVERYCOMBOREMOVEPRODUCT = 45;

  private static final int LAYOUT_ITEMDELIVERYDEVTOOLS = 46;

  private static final int LAYOUT_ITEMDELIVERYGROUPCOMBOPRODUCT = 47;

  private static final int LAYOUT_ITEMDELIVERYGROUPNORMALPRODUCT = 48;

  private static final int LAYOUT_ITEMDELIVERYGROUPORDERUNAVAILABLEPRODUCT = 49;

  /**
   * Last number of the first batch: (50 - 1) / 50 = 49 / 50 = 0 in integer division. Its case must
   * therefore stay in getDataBinderFromFirstBatch.
   */
  private static final int LAYOUT_ITEMDELIVERYGROUPORDERUNAVAILABLEPRODUCTS = 50;

  /**
   * First number of the second batch: (51 - 1) / 50 = 50 / 50 = 1. Its case lives in
   * getDataBinderFromSecondBatch, so moving it to the first switch would make getDataBinder return
   * null for it.
   */
  private static final int LAYOUT_ITEMDELIVERYMATCHSTOREGROUPCHILD = 51;

  private static final int LAYOUT_ITEMDELIVERYMATCHSTOREGROUPTITLE = 52;

  private static final int LAYOUT_ITEMDELIVERYMATCHSTORETOP = 53;

  private static final int LAYOUT_ITEMDELIVERYPRODUCTHORIZONTALCOMBO = 54;

  private static final int LAYOUT_ITEMDELIVERYSEARCHNEARBYSTOREPRODUCT = 55;

  private static final int LAYOUT_ITEMDELIVERYSLAVEORDERSUSER = 56;

  private static final int LAYOUT_ITEMDELIVERYSTORE = 57;

  private static final int LAYOUT_ITEMDELIVERYSTOREFILTERLABEL = 58;

  /**
   * Numbers 59 to 71 cover the item_mod_ layouts. They sort after item_delivery_ and before
   * item_slave_ and item_store_, all within the second batch.
   */
  private static final int LAYOUT_ITEMMODCOMBOCHILDPRODUCT = 59;

  private static final int LAYOUT_ITEMMODCONFIRMDELIVERYMODE = 60;

  private static final int LAYOUT_ITEMMODCONFIRMOTHERSWITHCHECKBOX = 61;

  private static final int LAYOUT_ITEMMODCONFIRMOTHERSWITHMOREOPTIONS = 62;

  private static final int LAYOUT_ITEMMODCONFIRMPAYMENTMORE = 63;

  private static final int LAYOUT_ITEMMODCONFIRMPAYMENTNORMAL = 64;

  private static final int LAYOUT_ITEMMODCONFIRMPAYMENTSVC = 65;

  private static final int LAYOUT_ITEMMODCONFIRMPRODUCTCOMBO = 66;

  private static final int LAYOUT_ITEMMODCONFIRMPRODUCTCOUPONDISCOUNT = 67;

  private static final int LAYOUT_ITEMMODCONFIRMPRODUCTINEXPENSIVECHILD = 68;

  private static final int LAYOUT_ITEMMODCONFIRMPRODUCTINEXPENSIVEGROUP = 69;

  private static final int LAYOUT_ITEMMODCONFIRMPRODUCTNORMAL = 70;

  private static final int LAYOUT_ITEMMODSEARCHWHATSNEW = 71;

  private static final int LAYOUT_ITEMSLAVEORDERS = 72;

  private static final int LAYOUT_ITEMSTORELABEL = 73;

  /**
   * Numbers 74 to 99 cover the layout_ layouts. All of them fall in the second batch, from (74 -
   * 1) / 50 = 1 to (99 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTBASEADDRESSSELECTIONDIALOG = 74;

  private static final int LAYOUT_LAYOUTDELIVERYCARTGWPPRODUCT = 75;

  private static final int LAYOUT_LAYOUTDELIVERYGROUPADDRESSBOTTOM = 76;

  private static final int LAYOUT_LAYOUTDELIVERYGROUPINVITEFRIENDS = 77;

  /**
   * The name keeps the spelling of its layout, layout_delivery_group_my_firends. The same spelling
   * appears in the tag string that its case compares, so both must change together if the layout
   * is renamed.
   */
  private static final int LAYOUT_LAYOUTDELIVERYGROUPMYFIRENDS = 78;

  private static final int LAYOUT_LAYOUTDELIVERYGROUPMYORDER = 79;

  private static final int LAYOUT_LAYOUTDELIVERYGWPMENUPROMOTIONBAR = 80;

  private static final int LAYOUT_LAYOUTDELIVERYRECEIPTORDERCARD = 81;

  private static final int LAYOUT_LAYOUTDELIVERYRECEIPTPROCESSINGCARD = 82;

  private static final int LAYOUT_LAYOUTDELIVERYRECEIPTPRODUCTSCARD = 83;

  private static final int LAYOUT_LAYOUTDELIVERYRECEIPTTITLE = 84;

  private static final int LAYOUT_LAYOUTDELIVERYSEARCHRESULTNEARBYSTOREPRODUCTS = 85;

  private static final int LAYOUT_LAYOUTDELIVERYSEARCHRESULTPRODUCTS = 86;

  private static final int LAYOUT_LAYOUTDELIVERYSEARCHRESULTWHATSNEWSPRODUCT = 87;

  private static final int LAYOUT_LAYOUTDELIVERYSTORESELECTORTOOLBAR = 88;

  private static final int LAYOUT_LAYOUTGROUPORDERLUCKYCODETIPS = 89;

  private static final int LAYOUT_LAYOUTMODAPPBARRESOURCEPLAYER = 90;

  private static final int LAYOUT_LAYOUTMODCARTSTORECONFIRMATION = 91;

  private static final int LAYOUT_LAYOUTMODCONFIRMCONTACTLESS = 92;

  private static final int LAYOUT_LAYOUTMODCONFIRMMYORDER = 93;

  private static final int LAYOUT_LAYOUTMODCONFIRMOTHERS = 94;

  private static final int LAYOUT_LAYOUTMODCONFIRMPAYMENTMETHOD = 95;

  private static final int LAYOUT_LAYOUTMODCONFIRMREWARDS = 96;

  private static final int LAYOUT_LAYOUTORDERDELIVERYMODE = 97;

  private static final int LAYOUT_LAYOUTORDERRECEIPTGROUPCODE = 98;

  private static final int LAYOUT_LAYOUTTOGETHERTIPS = 99;

  /**
   * Last number of the second batch: (100 - 1) / 50 = 99 / 50 = 1. It is also the first of the
   * mod_ layouts, numbered 100 to 123.
   */
  private static final int LAYOUT_MODACTIVITYPACKAGINGFEERECEIPT = 100;

  /**
   * First number of the third batch: (101 - 1) / 50 = 100 / 50 = 2. Every number from 101 through
   * 124 must have its case in getDataBinderFromThirdBatch.
   */
  private static final int LAYOUT_MODFRAGMENTDIALOGDRINKINGHINT = 101;

  private static final int LAYOUT_MODFRAGMENTNOGEOLOCATION = 102;

  private static final int LAYOUT_MODITEMGROUPBILLACCOUNT = 103;

  private static final int LAYOUT_MODITEMGROUPBILLPRODUCT = 104;

  private static final int LAYOUT_MODITEMGROUPORDERCOMBOPRODUCT = 105;

  private static final int LAYOUT_MODITEMGROUPORDERNORMALPRODUCT = 106;

  private static final int LAYOUT_MODITEMINEXPENSIVEGROUPPRODUCT = 107;

  private static final int LAYOUT_MODITEMMENUSEARCHPRODUCTRESULT = 108;

  private static final int LAYOUT_MODITEMPACKAGINGFEE = 109;

  private static final int LAYOUT_MODITEMPOPUPGWPPRODUCTGIFT = 110;

  private static final int LAYOUT_MODITEMPOPUPGWPPRODUCTNORMAL = 111;

  private static final int LAYOUT_MODLAYOUTCONFIRMPAYMENTMETHODWITHTOTALPRICE = 112;

  private static final int LAYOUT_MODLAYOUTDELIVERYGIFTCARD = 113;

  private static final int LAYOUT_MODLAYOUTDELIVERYMARKERRIDER = 114;

  private static final int LAYOUT_MODLAYOUTDRINKINGHINTSTICKYBOTTOM = 115;

  private static final int LAYOUT_MODLAYOUTGROUPORDERMYORDER = 116;

  private static final int LAYOUT_MODLAYOUTMENUHEADER = 117;

  private static final int LAYOUT_MODLAYOUTMENUHEADERCOLLAPSE = 118;

  private static final int LAYOUT_MODLAYOUTMENUHEADEREXPEND = 119;

  private static final int LAYOUT_MODLAYOUTMENUTOOLBAR = 120;

  private static final int LAYOUT_MODLAYOUTPACKAGINGFEEINFO = 121;

  private static final int LAYOUT_MODLAYOUTREDEMPTIONREWARDSCHECKBOX = 122;

  private static final int LAYOUT_MODVIEWSTORELABEL = 123;

  /**
   * Highest number, 124, which gives (124 - 1) / 50 = 2. It is the only layout also accepted by
   * the View[] overload of getDataBinder, and in the single-view path its binding receives the
   * view wrapped in a one-element array.
   */
  private static final int LAYOUT_VIEWDELIVERYRECEIPTCIRCLEPROGRESS = 124;

  /**
   * Maps an R.layout resource id (key) to the local number 1..124 (value). The initial capacity
   * 124 equals the number of entries put in the static block below. A resource id that is absent
   * reads back as 0, the default value of SparseIntArray.get, and getDataBinder relies on that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once at class initialization, before any of the methods below can read the table. Each
    // put pairs a resource id with the constant of the same layout name. SparseIntArray keeps keys
    // sorted internally, so the order of these calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_choose_city, LAYOUT_ACTIVITYDELIVERYADDRESSCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_base_confirm_order, LAYOUT_ACTIVITYDELIVERYBASECONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_base_group_confirm_order, LAYOUT_ACTIVITYDELIVERYBASEGROUPCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_dev_tools, LAYOUT_ACTIVITYDELIVERYDEVTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_group_order_cart, LAYOUT_ACTIVITYDELIVERYGROUPORDERCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_group_order_menu, LAYOUT_ACTIVITYDELIVERYGROUPORDERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_group_order_share_bill, LAYOUT_ACTIVITYDELIVERYGROUPORDERSHAREBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_menu_search, LAYOUT_ACTIVITYDELIVERYMENUSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_receipt, LAYOUT_ACTIVITYDELIVERYRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_store_detail, LAYOUT_ACTIVITYDELIVERYSTOREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_store_selector, LAYOUT_ACTIVITYDELIVERYSTORESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_meal, LAYOUT_ACTIVITYGROUPMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_meal_food_list, LAYOUT_ACTIVITYGROUPMEALFOODLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_advise_products, LAYOUT_ADAPTERADVISEPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_meal_food_product, LAYOUT_ADAPTERGROUPMEALFOODPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_meal_product, LAYOUT_ADAPTERGROUPMEALPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_meal_products_category, LAYOUT_ADAPTERGROUPMEALPRODUCTSCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_delivery_address_choose_city, LAYOUT_APPBARDELIVERYADDRESSCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_group_meal, LAYOUT_APPBARGROUPMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_group_meal_food_list, LAYOUT_APPBARGROUPMEALFOODLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_first_show_switch_store, LAYOUT_BUBBLEFIRSTSHOWSWITCHSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_done, LAYOUT_DIALOGDELIVERYDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_match_store, LAYOUT_DIALOGDELIVERYMATCHSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_rating, LAYOUT_DIALOGDELIVERYRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_epidemic_info_revamp, LAYOUT_DIALOGEPIDEMICINFOREVAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rider_call, LAYOUT_DIALOGRIDERCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address_selection, LAYOUT_FRAGMENTDELIVERYADDRESSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_cart_gwp_products, LAYOUT_FRAGMENTDELIVERYCARTGWPPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_ccc_dialog, LAYOUT_FRAGMENTDELIVERYCCCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_check_cart, LAYOUT_FRAGMENTDELIVERYCHECKCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_group_meal, LAYOUT_FRAGMENTDELIVERYGROUPMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_gwp_promotion, LAYOUT_FRAGMENTDELIVERYGWPPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_location_off, LAYOUT_FRAGMENTDELIVERYLOCATIONOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_match_store, LAYOUT_FRAGMENTDELIVERYMATCHSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_order_payment, LAYOUT_FRAGMENTDELIVERYORDERPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_out_of_range, LAYOUT_FRAGMENTDELIVERYOUTOFRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_promotion, LAYOUT_FRAGMENTDELIVERYPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_selection, LAYOUT_FRAGMENTRESERVATIONSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revamp_code_animation, LAYOUT_FRAGMENTREVAMPCODEANIMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address_fixed, LAYOUT_ITEMDELIVERYADDRESSFIXED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_cart_item_addin, LAYOUT_ITEMDELIVERYCARTITEMADDIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_combo_remove_product, LAYOUT_ITEMDELIVERYCOMBOREMOVEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_dev_tools, LAYOUT_ITEMDELIVERYDEVTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_group_combo_product, LAYOUT_ITEMDELIVERYGROUPCOMBOPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_group_normal_product, LAYOUT_ITEMDELIVERYGROUPNORMALPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_group_order_unavailable_product, LAYOUT_ITEMDELIVERYGROUPORDERUNAVAILABLEPRODUCT);
        // Entry for number 50, the last layout of the first batch. Entries before this line pair
        // with cases in getDataBinderFromFirstBatch, and the entries after it pair with later
        // batches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_group_order_unavailable_products, LAYOUT_ITEMDELIVERYGROUPORDERUNAVAILABLEPRODUCTS);
        // Entry for number 51, which opens the second batch. Adding a layout that sorts before
        // this name would not renumber anything by itself, because the constants are fixed
        // literals rather than positions in this list.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_match_store_group_child, LAYOUT_ITEMDELIVERYMATCHSTOREGROUPCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_match_store_group_title, LAYOUT_ITEMDELIVERYMATCHSTOREGROUPTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_match_store_top, LAYOUT_ITEMDELIVERYMATCHSTORETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_product_horizontal_combo, LAYOUT_ITEMDELIVERYPRODUCTHORIZONTALCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_search_nearby_store_product, LAYOUT_ITEMDELIVERYSEARCHNEARBYSTOREPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_slave_orders_user, LAYOUT_ITEMDELIVERYSLAVEORDERSUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_store, LAYOUT_ITEMDELIVERYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_store_filter_label, LAYOUT_ITEMDELIVERYSTOREFILTERLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_combo_child_product, LAYOUT_ITEMMODCOMBOCHILDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_delivery_mode, LAYOUT_ITEMMODCONFIRMDELIVERYMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_others_with_checkbox, LAYOUT_ITEMMODCONFIRMOTHERSWITHCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_others_with_more_options, LAYOUT_ITEMMODCONFIRMOTHERSWITHMOREOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_payment_more, LAYOUT_ITEMMODCONFIRMPAYMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_payment_normal, LAYOUT_ITEMMODCONFIRMPAYMENTNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_payment_svc, LAYOUT_ITEMMODCONFIRMPAYMENTSVC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_product_combo, LAYOUT_ITEMMODCONFIRMPRODUCTCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_product_coupon_discount, LAYOUT_ITEMMODCONFIRMPRODUCTCOUPONDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_product_inexpensive_child, LAYOUT_ITEMMODCONFIRMPRODUCTINEXPENSIVECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_product_inexpensive_group, LAYOUT_ITEMMODCONFIRMPRODUCTINEXPENSIVEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_confirm_product_normal, LAYOUT_ITEMMODCONFIRMPRODUCTNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mod_search_whats_new, LAYOUT_ITEMMODSEARCHWHATSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slave_orders, LAYOUT_ITEMSLAVEORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_label, LAYOUT_ITEMSTORELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_address_selection_dialog, LAYOUT_LAYOUTBASEADDRESSSELECTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_cart_gwp_product, LAYOUT_LAYOUTDELIVERYCARTGWPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_group_address_bottom, LAYOUT_LAYOUTDELIVERYGROUPADDRESSBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_group_invite_friends, LAYOUT_LAYOUTDELIVERYGROUPINVITEFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_group_my_firends, LAYOUT_LAYOUTDELIVERYGROUPMYFIRENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_group_my_order, LAYOUT_LAYOUTDELIVERYGROUPMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_gwp_menu_promotion_bar, LAYOUT_LAYOUTDELIVERYGWPMENUPROMOTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_receipt_order_card, LAYOUT_LAYOUTDELIVERYRECEIPTORDERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_receipt_processing_card, LAYOUT_LAYOUTDELIVERYRECEIPTPROCESSINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_receipt_products_card, LAYOUT_LAYOUTDELIVERYRECEIPTPRODUCTSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_receipt_title, LAYOUT_LAYOUTDELIVERYRECEIPTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_search_result_nearby_store_products, LAYOUT_LAYOUTDELIVERYSEARCHRESULTNEARBYSTOREPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_search_result_products, LAYOUT_LAYOUTDELIVERYSEARCHRESULTPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_search_result_whats_news_product, LAYOUT_LAYOUTDELIVERYSEARCHRESULTWHATSNEWSPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delivery_store_selector_toolbar, LAYOUT_LAYOUTDELIVERYSTORESELECTORTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_order_lucky_code_tips, LAYOUT_LAYOUTGROUPORDERLUCKYCODETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mod_appbar_resource_player, LAYOUT_LAYOUTMODAPPBARRESOURCEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mod_cart_store_confirmation, LAYOUT_LAYOUTMODCARTSTORECONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mod_confirm_contactless, LAYOUT_LAYOUTMODCONFIRMCONTACTLESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mod_confirm_my_order, LAYOUT_LAYOUTMODCONFIRMMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mod_confirm_others, LAYOUT_LAYOUTMODCONFIRMOTHERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mod_confirm_payment_method, LAYOUT_LAYOUTMODCONFIRMPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mod_confirm_rewards, LAYOUT_LAYOUTMODCONFIRMREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_delivery_mode, LAYOUT_LAYOUTORDERDELIVERYMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_receipt_group_code, LAYOUT_LAYOUTORDERRECEIPTGROUPCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_together_tips, LAYOUT_LAYOUTTOGETHERTIPS);
        // Entry for number 100, the last one handled by getDataBinderFromSecondBatch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_activity_packaging_fee_receipt, LAYOUT_MODACTIVITYPACKAGINGFEERECEIPT);
        // Entry for number 101, the first one handled by getDataBinderFromThirdBatch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_fragment_dialog_drinking_hint, LAYOUT_MODFRAGMENTDIALOGDRINKINGHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_fragment_no_geolocation, LAYOUT_MODFRAGMENTNOGEOLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_group_bill_account, LAYOUT_MODITEMGROUPBILLACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_group_bill_product, LAYOUT_MODITEMGROUPBILLPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_group_order_combo_product, LAYOUT_MODITEMGROUPORDERCOMBOPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_group_order_normal_product, LAYOUT_MODITEMGROUPORDERNORMALPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_inexpensive_group_product, LAYOUT_MODITEMINEXPENSIVEGROUPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_menu_search_product_result, LAYOUT_MODITEMMENUSEARCHPRODUCTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_packaging_fee, LAYOUT_MODITEMPACKAGINGFEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_popup_gwp_product_gift, LAYOUT_MODITEMPOPUPGWPPRODUCTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_item_popup_gwp_product_normal, LAYOUT_MODITEMPOPUPGWPPRODUCTNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_confirm_payment_method_with_total_price, LAYOUT_MODLAYOUTCONFIRMPAYMENTMETHODWITHTOTALPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_delivery_gift_card, LAYOUT_MODLAYOUTDELIVERYGIFTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_delivery_marker_rider, LAYOUT_MODLAYOUTDELIVERYMARKERRIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_drinking_hint_sticky_bottom, LAYOUT_MODLAYOUTDRINKINGHINTSTICKYBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_group_order_my_order, LAYOUT_MODLAYOUTGROUPORDERMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_menu_header, LAYOUT_MODLAYOUTMENUHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_menu_header_collapse, LAYOUT_MODLAYOUTMENUHEADERCOLLAPSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_menu_header_expend, LAYOUT_MODLAYOUTMENUHEADEREXPEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_menu_tool_bar, LAYOUT_MODLAYOUTMENUTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_packaging_fee_info, LAYOUT_MODLAYOUTPACKAGINGFEEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_layout_redemption_rewards_checkbox, LAYOUT_MODLAYOUTREDEMPTIONREWARDSCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mod_view_store_label, LAYOUT_MODVIEWSTORELABEL);
        // Entry for number 124, the only layout that getDataBinder(DataBindingComponent, View[],
        // int) turns into a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_receipt_circle_progress, LAYOUT_VIEWDELIVERYRECEIPTCIRCLEPROGRESS);
  }

  /**
   * Builds a new ArrayList on every call with nine mapper instances from other packages, sized
   * exactly by the capacity 9. Because each call constructs fresh mappers, a caller that keeps the
   * list owns its instances. This mapper's own tables are not repeated in any of them; each listed
   * mapper answers for its own layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx data binding base-adapters mapper is placed first in the list. The remaining
    // eight follow in the order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.drarovan.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.services.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view entry point. It translates the resource id, checks the tag and picks a batch
   * method by local number. It returns null when the id is not one of this mapper's 124 layouts,
   * and throws when the id is known but the view has no tag or a tag for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that has no entry, so an unknown id flows
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go on; every value stored in the table is between 1 and 124, so 0 is
    // the sole value that stops here.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed into the batch method. The switch cases then compare
      // it without calling getTag again.
      final Object tag = view.getTag();
      // A known layout with no tag is treated as an error rather than a miss: the RuntimeException
      // is thrown before any batch is chosen, so no binding is built from an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in batches of 50.
      int batch = (localizedLayoutId - 1) / 50;
      // Batch 0 takes numbers 1 to 50. Example: number 7, for activity_delivery_group_order_menu,
      // gives (7 - 1) / 50 = 0 and is sent here.
      if (batch == 0) {
        return getDataBinderFromFirstBatch(component, view, localizedLayoutId, tag);
      }
      // Batch 1 takes numbers 51 to 100. Example: number 92, for layout_mod_confirm_contactless,
      // gives 91 / 50 = 1.
      if (batch == 1) {
        return getDataBinderFromSecondBatch(component, view, localizedLayoutId, tag);
      }
      // Batch 2 takes numbers 101 to 124. Example: number 112 gives 111 / 50 = 2. A number of 151
      // or more would give 3, match no branch and reach return null; no such number exists in the
      // table.
      if (batch == 2) {
        return getDataBinderFromThirdBatch(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids, and also when a batch method returns null because its
    // switch had no matching case.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with one exact string and either
   * constructs one binding from the component and the view or throws IllegalArgumentException. A
   * number with no case here falls out of the switch and returns null. The caller has already
   * rejected a null tag.
   */
  public final ViewDataBinding getDataBinderFromFirstBatch(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 1. The string literal is the receiver of equals, so a tag of any type is accepted
      // as an argument; a tag that is not an equal String, such as an Integer, simply fails the
      // comparison and reaches the throw.
      case  LAYOUT_ACTIVITYDELIVERY: {
        if ("layout/activity_delivery_0".equals(tag)) {
          // The binding class name does not repeat the layout name. The link between
          // activity_delivery and this class exists only in this case, so a search by layout name
          // will not find the binding.
          return new app.delivery.binding2.DeliveryMenuFragmentBinding(component, view);
        }
        // The message embeds the received tag through string concatenation, which calls its
        // toString. That shows which layout's tag the view actually carried.
        throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYADDRESSCHOOSECITY: {
        if ("layout/activity_delivery_address_choose_city_0".equals(tag)) {
          // Returns DeliveryAddressChooseCityBinding. Number 20
          // (appbar_delivery_address_choose_city) returns DeliveryAddressChooseCityBinding3, a
          // different class for a different layout; keep the two apart when editing either case.
          return new app.delivery.binding2.DeliveryAddressChooseCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYBASECONFIRMORDER: {
        if ("layout/activity_delivery_base_confirm_order_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryOrderCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_base_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYBASEGROUPCONFIRMORDER: {
        if ("layout/activity_delivery_base_group_confirm_order_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryConfirmOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_base_group_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYDEVTOOLS: {
        if ("layout/activity_delivery_dev_tools_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_dev_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYGROUPORDERCART: {
        if ("layout/activity_delivery_group_order_cart_0".equals(tag)) {
          // Returns DeliveryGroupOrderCartBinding. Layouts 77 and 78 return
          // DeliveryGroupOrderCartBinding3 and DeliveryGroupOrderCartBinding5, which are separate
          // classes selected by their own tags.
          return new app.delivery.binding2.DeliveryGroupOrderCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_group_order_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYGROUPORDERMENU: {
        if ("layout/activity_delivery_group_order_menu_0".equals(tag)) {
          // Returns DeliveryGroupOrderMenuBindingImpl. Number 116
          // (mod_layout_group_order_my_order) returns DeliveryGroupOrderMenuBinding3 instead,
          // bound to a different tag.
          return new app.delivery.binding2.DeliveryGroupOrderMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_group_order_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYGROUPORDERSHAREBILL: {
        if ("layout/activity_delivery_group_order_share_bill_0".equals(tag)) {
          return new app.delivery.binding2.ShareReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_group_order_share_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYMENUSEARCH: {
        if ("layout/activity_delivery_menu_search_0".equals(tag)) {
          return new app.delivery.binding2.DeliverySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_menu_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYRECEIPT: {
        if ("layout/activity_delivery_receipt_0".equals(tag)) {
          // Returns DeliveryReceiptBindingImpl2. Number 82
          // (layout_delivery_receipt_processing_card) returns DeliveryReceiptBindingImpl without
          // the suffix, and numbers 81 and 83 return DeliveryReceiptBinding2 and
          // DeliveryReceiptBinding4. Each is tied to its own tag.
          return new app.delivery.binding2.DeliveryReceiptBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYSTOREDETAIL: {
        if ("layout/activity_delivery_store_detail_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYSTORESELECTOR: {
        if ("layout/activity_delivery_store_selector_0".equals(tag)) {
          // Returns DeliveryStoreSelectorBinding3. Number 88
          // (layout_delivery_store_selector_toolbar) returns DeliveryStoreSelectorBinding.
          return new app.delivery.binding2.DeliveryStoreSelectorBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_store_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new app.delivery.binding2.GalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEAL: {
        if ("layout/activity_group_meal_0".equals(tag)) {
          // Numbers 14 and 15 return CalleVioBinding2 and CalleVioFoodListBinding2. Their appbar_
          // counterparts, 21 and 22, return CalleVioBinding4 and CalleVioFoodListBinding4.
          return new app.delivery.binding2.CalleVioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEALFOODLIST: {
        if ("layout/activity_group_meal_food_list_0".equals(tag)) {
          return new app.delivery.binding2.CalleVioFoodListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_meal_food_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERADVISEPRODUCTS: {
        if ("layout/adapter_advise_products_0".equals(tag)) {
          return new app.delivery.binding2.MealAdviseProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_advise_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPMEALFOODPRODUCT: {
        if ("layout/adapter_group_meal_food_product_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryMealProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_meal_food_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPMEALPRODUCT: {
        if ("layout/adapter_group_meal_product_0".equals(tag)) {
          return new app.delivery.binding2.AdapterCalleVioProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_meal_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGROUPMEALPRODUCTSCATEGORY: {
        if ("layout/adapter_group_meal_products_category_0".equals(tag)) {
          return new app.delivery.binding2.MenuProductMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_meal_products_category is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARDELIVERYADDRESSCHOOSECITY: {
        if ("layout/appbar_delivery_address_choose_city_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryAddressChooseCityBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_delivery_address_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARGROUPMEAL: {
        if ("layout/appbar_group_meal_0".equals(tag)) {
          return new app.delivery.binding2.CalleVioBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_group_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARGROUPMEALFOODLIST: {
        if ("layout/appbar_group_meal_food_list_0".equals(tag)) {
          return new app.delivery.binding2.CalleVioFoodListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_group_meal_food_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLEFIRSTSHOWSWITCHSTORE: {
        if ("layout/bubble_first_show_switch_store_0".equals(tag)) {
          // Number 23 gives (23 - 1) / 50 = 0, so even this lone bubble_ layout is resolved in
          // this first switch.
          return new app.delivery.binding2.StoreBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_first_show_switch_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYDONE: {
        if ("layout/dialog_delivery_done_0".equals(tag)) {
          return new app.delivery.binding2.CnyAnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_done is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYMATCHSTORE: {
        if ("layout/dialog_delivery_match_store_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryStoreSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_match_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYRATING: {
        if ("layout/dialog_delivery_rating_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEPIDEMICINFOREVAMP: {
        if ("layout/dialog_epidemic_info_revamp_0".equals(tag)) {
          return new app.delivery.binding2.EpidemicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_epidemic_info_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRIDERCALL: {
        if ("layout/dialog_rider_call_0".equals(tag)) {
          return new app.delivery.binding2.RiderPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rider_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYADDRESSSELECTION: {
        if ("layout/fragment_delivery_address_selection_0".equals(tag)) {
          // Returns DeliveryOrderInfoBinding. Number 103 (mod_item_group_bill_account) returns
          // DeliveryOrderInfoBinding2 from the third batch.
          return new app.delivery.binding2.DeliveryOrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_address_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYCARTGWPPRODUCTS: {
        if ("layout/fragment_delivery_cart_gwp_products_0".equals(tag)) {
          return new app.delivery.binding2.GwpAddCartModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_cart_gwp_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYCCCDIALOG: {
        if ("layout/fragment_delivery_ccc_dialog_0".equals(tag)) {
          return new app.delivery.binding2.FragmentDeliveryCccDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_ccc_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYCHECKCART: {
        if ("layout/fragment_delivery_check_cart_0".equals(tag)) {
          return new app.delivery.binding2.StoreMapDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_check_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYGROUPMEAL: {
        if ("layout/fragment_delivery_group_meal_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryCalleVioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_group_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYGWPPROMOTION: {
        if ("layout/fragment_delivery_gwp_promotion_0".equals(tag)) {
          return new app.delivery.binding2.ImageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_gwp_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYLOCATIONOFF: {
        if ("layout/fragment_delivery_location_off_0".equals(tag)) {
          return new app.delivery.binding2.PermissionPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_location_off is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYMATCHSTORE: {
        if ("layout/fragment_delivery_match_store_0".equals(tag)) {
          return new app.delivery.binding2.StoreListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_match_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYORDERPAYMENT: {
        if ("layout/fragment_delivery_order_payment_0".equals(tag)) {
          // Returns DeliveryPaymentBinding2. Number 95 (layout_mod_confirm_payment_method) returns
          // DeliveryPaymentBinding without the suffix.
          return new app.delivery.binding2.DeliveryPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_order_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYOUTOFRANGE: {
        if ("layout/fragment_delivery_out_of_range_0".equals(tag)) {
          // Returns CardTextItemBinding. Number 46 (item_delivery_dev_tools) returns the similarly
          // named CardTextBinding, a different class.
          return new app.delivery.binding2.CardTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_out_of_range is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYPROMOTION: {
        if ("layout/fragment_delivery_promotion_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONSELECTION: {
        if ("layout/fragment_reservation_selection_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryOrderTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVAMPCODEANIMATION: {
        if ("layout/fragment_revamp_code_animation_0".equals(tag)) {
          return new app.delivery.binding2.BackgroundGifBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_revamp_code_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYADDRESS: {
        if ("layout/item_delivery_address_0".equals(tag)) {
          // Number 42 is the first item_ layout. It still belongs to this batch because (42 - 1) /
          // 50 = 0.
          return new app.delivery.binding2.PoiSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYADDRESSFIXED: {
        if ("layout/item_delivery_address_fixed_0".equals(tag)) {
          return new app.delivery.binding2.PoiLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address_fixed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYCARTITEMADDIN: {
        if ("layout/item_delivery_cart_item_addin_0".equals(tag)) {
          return new app.delivery.binding2.ItemDeliveryCartItemAddinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_cart_item_addin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYCOMBOREMOVEPRODUCT: {
        if ("layout/item_delivery_combo_remove_product_0".equals(tag)) {
          return new app.delivery.binding2.ProductReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_combo_remove_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYDEVTOOLS: {
        if ("layout/item_delivery_dev_tools_0".equals(tag)) {
          return new app.delivery.binding2.CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_dev_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYGROUPCOMBOPRODUCT: {
        if ("layout/item_delivery_group_combo_product_0".equals(tag)) {
          // Returns CartProductBinding2. Number 106 (mod_item_group_order_normal_product) returns
          // CartProductBinding.
          return new app.delivery.binding2.CartProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_group_combo_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYGROUPNORMALPRODUCT: {
        if ("layout/item_delivery_group_normal_product_0".equals(tag)) {
          return new app.delivery.binding2.CartProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_group_normal_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYGROUPORDERUNAVAILABLEPRODUCT: {
        if ("layout/item_delivery_group_order_unavailable_product_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_group_order_unavailable_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYGROUPORDERUNAVAILABLEPRODUCTS: {
        if ("layout/item_delivery_group_order_unavailable_products_0".equals(tag)) {
          // Number 50, the last case of this method. Any number above 50 that reached this switch
          // would skip every case and return null rather than throw.
          return new app.delivery.binding2.DeliveryPaymentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_group_order_unavailable_products is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case in this switch. getDataBinder never sends
    // such a number here, since every number 1 to 50 has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, with the same compare-then-construct-or-throw pattern as the
   * first batch. getDataBinder calls it only when (number - 1) / 50 equals 1, and it relies on the
   * caller's null check of the tag.
   */
  public final ViewDataBinding getDataBinderFromSecondBatch(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case of this batch: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMDELIVERYMATCHSTOREGROUPCHILD: {
        if ("layout/item_delivery_match_store_group_child_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryStoreItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_match_store_group_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYMATCHSTOREGROUPTITLE: {
        if ("layout/item_delivery_match_store_group_title_0".equals(tag)) {
          // Number 52 returns DeliveryMatchStoreGroupTitleBindingImpl. Like every case, it throws
          // IllegalArgumentException if the view's tag names any other layout, even though the
          // resource id matched.
          return new app.delivery.binding2.DeliveryMatchStoreGroupTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_match_store_group_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYMATCHSTORETOP: {
        if ("layout/item_delivery_match_store_top_0".equals(tag)) {
          return new app.delivery.binding2.StoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_match_store_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYPRODUCTHORIZONTALCOMBO: {
        if ("layout/item_delivery_product_horizontal_combo_0".equals(tag)) {
          return new app.delivery.binding2.ProductInOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_product_horizontal_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYSEARCHNEARBYSTOREPRODUCT: {
        if ("layout/item_delivery_search_nearby_store_product_0".equals(tag)) {
          return new app.delivery.binding2.MenuSearchResultProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_search_nearby_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYSLAVEORDERSUSER: {
        if ("layout/item_delivery_slave_orders_user_0".equals(tag)) {
          return new app.delivery.binding2.ImageNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_slave_orders_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYSTORE: {
        if ("layout/item_delivery_store_0".equals(tag)) {
          return new app.delivery.binding2.ItemDeliveryStoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYSTOREFILTERLABEL: {
        if ("layout/item_delivery_store_filter_label_0".equals(tag)) {
          return new app.delivery.binding2.SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_store_filter_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCOMBOCHILDPRODUCT: {
        if ("layout/item_mod_combo_child_product_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_combo_child_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMDELIVERYMODE: {
        if ("layout/item_mod_confirm_delivery_mode_0".equals(tag)) {
          return new app.delivery.binding2.ProductTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_delivery_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMOTHERSWITHCHECKBOX: {
        if ("layout/item_mod_confirm_others_with_checkbox_0".equals(tag)) {
          return new app.delivery.binding2.CheckboxInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_others_with_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMOTHERSWITHMOREOPTIONS: {
        if ("layout/item_mod_confirm_others_with_more_options_0".equals(tag)) {
          return new app.delivery.binding2.TablewareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_others_with_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPAYMENTMORE: {
        if ("layout/item_mod_confirm_payment_more_0".equals(tag)) {
          return new app.delivery.binding2.SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_payment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPAYMENTNORMAL: {
        if ("layout/item_mod_confirm_payment_normal_0".equals(tag)) {
          return new app.delivery.binding2.PaymentOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_payment_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPAYMENTSVC: {
        if ("layout/item_mod_confirm_payment_svc_0".equals(tag)) {
          return new app.delivery.binding2.ModConfirmPaymentSvcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_payment_svc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPRODUCTCOMBO: {
        if ("layout/item_mod_confirm_product_combo_0".equals(tag)) {
          return new app.delivery.binding2.CartComboItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_product_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPRODUCTCOUPONDISCOUNT: {
        if ("layout/item_mod_confirm_product_coupon_discount_0".equals(tag)) {
          return new app.delivery.binding2.CouponDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_product_coupon_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPRODUCTINEXPENSIVECHILD: {
        if ("layout/item_mod_confirm_product_inexpensive_child_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryProductInCartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_product_inexpensive_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPRODUCTINEXPENSIVEGROUP: {
        if ("layout/item_mod_confirm_product_inexpensive_group_0".equals(tag)) {
          // Returns DeliveryCartProductBinding2. Number 105 (mod_item_group_order_combo_product)
          // returns DeliveryCartProductBinding.
          return new app.delivery.binding2.DeliveryCartProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_product_inexpensive_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODCONFIRMPRODUCTNORMAL: {
        if ("layout/item_mod_confirm_product_normal_0".equals(tag)) {
          return new app.delivery.binding2.ProductInCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_confirm_product_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODSEARCHWHATSNEW: {
        if ("layout/item_mod_search_whats_new_0".equals(tag)) {
          return new app.delivery.binding2.ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod_search_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLAVEORDERS: {
        if ("layout/item_slave_orders_0".equals(tag)) {
          return new app.delivery.binding2.PackagingFeeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slave_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORELABEL: {
        if ("layout/item_store_label_0".equals(tag)) {
          return new app.delivery.binding2.TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASEADDRESSSELECTIONDIALOG: {
        if ("layout/layout_base_address_selection_dialog_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_address_selection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYCARTGWPPRODUCT: {
        if ("layout/layout_delivery_cart_gwp_product_0".equals(tag)) {
          return new app.delivery.binding2.GwpActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_cart_gwp_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYGROUPADDRESSBOTTOM: {
        if ("layout/layout_delivery_group_address_bottom_0".equals(tag)) {
          return new app.delivery.binding2.ConfirmButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_group_address_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYGROUPINVITEFRIENDS: {
        if ("layout/layout_delivery_group_invite_friends_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryGroupOrderCartBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_group_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYGROUPMYFIRENDS: {
        if ("layout/layout_delivery_group_my_firends_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryGroupOrderCartBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_group_my_firends is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYGROUPMYORDER: {
        if ("layout/layout_delivery_group_my_order_0".equals(tag)) {
          return new app.delivery.binding2.CartFeedMyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_group_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYGWPMENUPROMOTIONBAR: {
        if ("layout/layout_delivery_gwp_menu_promotion_bar_0".equals(tag)) {
          return new app.delivery.binding2.GwpPromotionHintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_gwp_menu_promotion_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYRECEIPTORDERCARD: {
        if ("layout/layout_delivery_receipt_order_card_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryReceiptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_receipt_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYRECEIPTPROCESSINGCARD: {
        if ("layout/layout_delivery_receipt_processing_card_0".equals(tag)) {
          // Returns DeliveryReceiptBindingImpl, while number 10 (activity_delivery_receipt)
          // returns DeliveryReceiptBindingImpl2. The suffix alone separates the two classes.
          return new app.delivery.binding2.DeliveryReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_receipt_processing_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYRECEIPTPRODUCTSCARD: {
        if ("layout/layout_delivery_receipt_products_card_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryReceiptBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_receipt_products_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYRECEIPTTITLE: {
        if ("layout/layout_delivery_receipt_title_0".equals(tag)) {
          return new app.delivery.binding2.ReceiptAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_receipt_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYSEARCHRESULTNEARBYSTOREPRODUCTS: {
        if ("layout/layout_delivery_search_result_nearby_store_products_0".equals(tag)) {
          return new app.delivery.binding2.SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_search_result_nearby_store_products is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYSEARCHRESULTPRODUCTS: {
        if ("layout/layout_delivery_search_result_products_0".equals(tag)) {
          // Returns DeliverySearchResultBinding. Number 87 returns DeliverySearchResultBinding2,
          // and number 85 returns SearchResultBinding.
          return new app.delivery.binding2.DeliverySearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_search_result_products is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYSEARCHRESULTWHATSNEWSPRODUCT: {
        if ("layout/layout_delivery_search_result_whats_news_product_0".equals(tag)) {
          return new app.delivery.binding2.DeliverySearchResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_search_result_whats_news_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYSTORESELECTORTOOLBAR: {
        if ("layout/layout_delivery_store_selector_toolbar_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryStoreSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_store_selector_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPORDERLUCKYCODETIPS: {
        if ("layout/layout_group_order_lucky_code_tips_0".equals(tag)) {
          return new app.delivery.binding2.CloseTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_order_lucky_code_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODAPPBARRESOURCEPLAYER: {
        if ("layout/layout_mod_appbar_resource_player_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mod_appbar_resource_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODCARTSTORECONFIRMATION: {
        if ("layout/layout_mod_cart_store_confirmation_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryOrderAddressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mod_cart_store_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODCONFIRMCONTACTLESS: {
        if ("layout/layout_mod_confirm_contactless_0".equals(tag)) {
          return new app.delivery.binding2.CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mod_confirm_contactless is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODCONFIRMMYORDER: {
        if ("layout/layout_mod_confirm_my_order_0".equals(tag)) {
          return new app.delivery.binding2.MyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mod_confirm_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODCONFIRMOTHERS: {
        if ("layout/layout_mod_confirm_others_0".equals(tag)) {
          return new app.delivery.binding2.ProductOthersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mod_confirm_others is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODCONFIRMPAYMENTMETHOD: {
        if ("layout/layout_mod_confirm_payment_method_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mod_confirm_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODCONFIRMREWARDS: {
        if ("layout/layout_mod_confirm_rewards_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mod_confirm_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDELIVERYMODE: {
        if ("layout/layout_order_delivery_mode_0".equals(tag)) {
          return new app.delivery.binding2.ModConfirmDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_delivery_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERRECEIPTGROUPCODE: {
        if ("layout/layout_order_receipt_group_code_0".equals(tag)) {
          return new app.delivery.binding2.GroupOrderLuckyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_receipt_group_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOGETHERTIPS: {
        if ("layout/layout_together_tips_0".equals(tag)) {
          return new app.delivery.binding2.TextInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_together_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_MODACTIVITYPACKAGINGFEERECEIPT: {
        if ("layout/mod_activity_packaging_fee_receipt_0".equals(tag)) {
          // Number 100, the last case of this batch: (100 - 1) / 50 = 1.
          return new app.delivery.binding2.OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_activity_packaging_fee_receipt is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder passes only numbers 51
    // to 100, and each of them has a case.
    return null;
  }

  /**
   * Handles local numbers 101 to 124, the 24 layouts left after two full batches of 50. It is
   * chosen when (number - 1) / 50 equals 2 and follows the same tag check as the other batches.
   */
  public final ViewDataBinding getDataBinderFromThirdBatch(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_MODFRAGMENTDIALOGDRINKINGHINT: {
        if ("layout/mod_fragment_dialog_drinking_hint_0".equals(tag)) {
          // Number 101, the first case of this batch: (101 - 1) / 50 = 2.
          return new app.delivery.binding2.BestDrinkingPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_fragment_dialog_drinking_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_MODFRAGMENTNOGEOLOCATION: {
        if ("layout/mod_fragment_no_geolocation_0".equals(tag)) {
          return new app.delivery.binding2.NoGeolocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_fragment_no_geolocation is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMGROUPBILLACCOUNT: {
        if ("layout/mod_item_group_bill_account_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryOrderInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_group_bill_account is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMGROUPBILLPRODUCT: {
        if ("layout/mod_item_group_bill_product_0".equals(tag)) {
          return new app.delivery.binding2.ProductInGroupOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_group_bill_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMGROUPORDERCOMBOPRODUCT: {
        if ("layout/mod_item_group_order_combo_product_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryCartProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_group_order_combo_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMGROUPORDERNORMALPRODUCT: {
        if ("layout/mod_item_group_order_normal_product_0".equals(tag)) {
          return new app.delivery.binding2.CartProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_group_order_normal_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMINEXPENSIVEGROUPPRODUCT: {
        if ("layout/mod_item_inexpensive_group_product_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_inexpensive_group_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMMENUSEARCHPRODUCTRESULT: {
        if ("layout/mod_item_menu_search_product_result_0".equals(tag)) {
          return new app.delivery.binding2.MenuSearchProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_menu_search_product_result is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMPACKAGINGFEE: {
        if ("layout/mod_item_packaging_fee_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryPackagingFeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_packaging_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMPOPUPGWPPRODUCTGIFT: {
        if ("layout/mod_item_popup_gwp_product_gift_0".equals(tag)) {
          return new app.delivery.binding2.UnavailableProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_popup_gwp_product_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_MODITEMPOPUPGWPPRODUCTNORMAL: {
        if ("layout/mod_item_popup_gwp_product_normal_0".equals(tag)) {
          return new app.delivery.binding2.UnavailableCartProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_item_popup_gwp_product_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTCONFIRMPAYMENTMETHODWITHTOTALPRICE: {
        if ("layout/mod_layout_confirm_payment_method_with_total_price_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_confirm_payment_method_with_total_price is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTDELIVERYGIFTCARD: {
        if ("layout/mod_layout_delivery_gift_card_0".equals(tag)) {
          return new app.delivery.binding2.IntroduceBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_delivery_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTDELIVERYMARKERRIDER: {
        if ("layout/mod_layout_delivery_marker_rider_0".equals(tag)) {
          return new app.delivery.binding2.BoxTemperatureAnnotationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_delivery_marker_rider is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTDRINKINGHINTSTICKYBOTTOM: {
        if ("layout/mod_layout_drinking_hint_sticky_bottom_0".equals(tag)) {
          return new app.delivery.binding2.NegativeButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_drinking_hint_sticky_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTGROUPORDERMYORDER: {
        if ("layout/mod_layout_group_order_my_order_0".equals(tag)) {
          // Returns DeliveryGroupOrderMenuBinding3, not the DeliveryGroupOrderMenuBindingImpl that
          // number 7 returns.
          return new app.delivery.binding2.DeliveryGroupOrderMenuBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_group_order_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTMENUHEADER: {
        if ("layout/mod_layout_menu_header_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryMenuBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTMENUHEADERCOLLAPSE: {
        if ("layout/mod_layout_menu_header_collapse_0".equals(tag)) {
          // Number 118 returns DeliveryMenuHeaderBinding2, and number 117 above returns
          // DeliveryMenuBinding3. The suffixed names are different classes, not variants of one
          // another.
          return new app.delivery.binding2.DeliveryMenuHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_menu_header_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTMENUHEADEREXPEND: {
        if ("layout/mod_layout_menu_header_expend_0".equals(tag)) {
          // Returns DeliveryMenuTabBinding. Number 120 (mod_layout_menu_tool_bar) returns
          // DeliveryMenuTabBinding2.
          return new app.delivery.binding2.DeliveryMenuTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_menu_header_expend is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTMENUTOOLBAR: {
        if ("layout/mod_layout_menu_tool_bar_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryMenuTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_menu_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTPACKAGINGFEEINFO: {
        if ("layout/mod_layout_packaging_fee_info_0".equals(tag)) {
          return new app.delivery.binding2.QuantityBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_packaging_fee_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MODLAYOUTREDEMPTIONREWARDSCHECKBOX: {
        if ("layout/mod_layout_redemption_rewards_checkbox_0".equals(tag)) {
          return new app.delivery.binding2.DeliveryCheckboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_layout_redemption_rewards_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_MODVIEWSTORELABEL: {
        if ("layout/mod_view_store_label_0".equals(tag)) {
          return new app.delivery.binding2.PremiumStoreLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mod_view_store_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDELIVERYRECEIPTCIRCLEPROGRESS: {
        if ("layout/view_delivery_receipt_circle_progress_0".equals(tag)) {
          // This constructor takes a View array, so the single view is wrapped in a one-element
          // array. A call through the View[] overload reaches the same constructor with the
          // caller's whole array.
          return new app.delivery.binding2.ColdChainProgressBinding(component, new View[]{view});
        }
        // The same tag rule as the View[] overload: only
        // "layout/view_delivery_receipt_circle_progress_0" builds the binding, and any other
        // non-null tag throws.
        throw new IllegalArgumentException("The tag for view_delivery_receipt_circle_progress is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. Numbers 101 to 124 all have cases, so
    // getDataBinder never gets null from this line.
    return null;
  }

  /**
   * Multi-view entry point. It builds a binding only for local number 124 and returns null for
   * every other layout, known or unknown. The first view's tag stands for the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)  {
    // A null or empty array returns null before any lookup, so even layout 124 yields null instead
    // of an exception when no views are supplied.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method; an unknown resource id yields 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the remaining views are neither read nor validated here
      // before the array is passed to the binding.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view has no tag throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. Known numbers 1 to 123 pass the tag check above but match
      // nothing, so they return null from this overload without an exception, unless their first
      // view has no tag.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDELIVERYRECEIPTCIRCLEPROGRESS: {
          if ("layout/view_delivery_receipt_circle_progress_0".equals(tag)) {
            // The full array goes to the constructor unchanged, which is the form that the
            // single-view path imitates with new View[]{view}.
            return new app.delivery.binding2.ColdChainProgressBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_delivery_receipt_circle_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks: it maps an exact tag string to the R.layout resource id. It returns
   * 0 for a null tag and for any string that is not one of the 124 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, including the "layout/" prefix and "_0" suffix.
    // "layout/activity_delivery_0" yields R.layout.activity_delivery, but "activity_delivery" or
    // "layout/activity_delivery_1" yields null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check precedes unboxing; unboxing a null Integer would throw NullPointerException,
    // so an unknown tag becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable name by its numeric id. Ids 0 to 204 return a name; any other id,
   * including negatives, gets null from SparseArray.get, which is returned as is. Example: 201
   * gives "vm", 205 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 205 binding-variable names keyed by consecutive ids 0 to 204 in alphabetical order. The
   * capacity 205 matches the entry count. convertBrIdToString is the only reader shown.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(205);

    static {
      // Id 0 holds "_all". The underscore sorts before every lowercase letter, which keeps it
      // first in the alphabetical numbering.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "addExtra");
      sKeys.put(4, "alertDialogContent");
      sKeys.put(5, "availableCountText");
      sKeys.put(6, "availableCoupon");
      sKeys.put(7, "bestDrinkingPopup");
      sKeys.put(8, "bonusStarsNum");
      sKeys.put(9, "bottomButtonContent");
      sKeys.put(10, "bottomDialogInfo");
      sKeys.put(11, "bottomPaymentButtonText");
      sKeys.put(12, "bottomWithoutButtonDialogContent");
      sKeys.put(13, "boxTemperatureAnnotation");
      sKeys.put(14, "bubbleText");
      sKeys.put(15, "buttonEnabled");
      sKeys.put(16, "buttonText");
      sKeys.put(17, "canChangeStore");
      sKeys.put(18, "card");
      sKeys.put(19, "cardInfo");
      sKeys.put(20, "cartVm");
      sKeys.put(21, "clickListener");
      sKeys.put(22, "collapsable");
      sKeys.put(23, "combo");
      sKeys.put(24, "comboProduct");
      sKeys.put(25, "consigneePhone");
      sKeys.put(26, "copiesText");
      sKeys.put(27, "countdownText");
      sKeys.put(28, "coupon");
      sKeys.put(29, "couponDetail");
      sKeys.put(30, "couponDiscount");
      sKeys.put(31, "couponImage");
      sKeys.put(32, "couponUsedText");
      sKeys.put(33, "customerAddress");
      sKeys.put(34, "data");
      sKeys.put(35, "delivery");
      sKeys.put(36, "disabledButtonText");
      sKeys.put(37, "discountData");
      sKeys.put(38, "discountMessage");
      sKeys.put(39, "discountName");
      sKeys.put(40, "discountPrice");
      sKeys.put(41, "discountTitle");
      sKeys.put(42, "discountValue");
      sKeys.put(43, "entranceHint");
      sKeys.put(44, "entranceText");
      sKeys.put(45, "entranceTitle");
      sKeys.put(46, "expand");
      sKeys.put(47, "expandOrder");
      sKeys.put(48, "experienceLevelPromotionText");
      sKeys.put(49, "expires");
      sKeys.put(50, "foo");
      sKeys.put(51, "frag");
      sKeys.put(52, "fragment");
      sKeys.put(53, "giftCardRepresentation");
      sKeys.put(54, "gwpActivityModel");
      sKeys.put(55, "gwpAddCartModal");
      sKeys.put(56, "gwpPromotionHint");
      sKeys.put(57, "hasBoxTemperature");
      sKeys.put(58, "hasUnusedDotBadge");
      sKeys.put(59, "headerVm");
      sKeys.put(60, "hidePromotion");
      sKeys.put(61, "hint");
      sKeys.put(62, "hintContainerVisible");
      sKeys.put(63, "hintText");
      sKeys.put(64, "historyVisible");
      sKeys.put(65, "holder");
      sKeys.put(66, "icon");
      sKeys.put(67, "imageUrl");
      sKeys.put(68, "isAppliedRecommend");
      sKeys.put(69, "isChecked");
      sKeys.put(70, "isChinese");
      sKeys.put(71, "isColdChain");
      sKeys.put(72, "isCombo");
      sKeys.put(73, "isDoubleStarActivity");
      sKeys.put(74, "isFreeGift");
      sKeys.put(75, "isLastItem");
      sKeys.put(76, "isRecommendBtnAvailable");
      sKeys.put(77, "isRecommendBtnVisible");
      sKeys.put(78, "isShowMore");
      sKeys.put(79, "isShowTitle");
      sKeys.put(80, "itemDecoration");
      sKeys.put(81, "joinToGroupEntry");
      sKeys.put(82, "label");
      sKeys.put(83, "leftMargin");
      sKeys.put(84, "listItemNova");
      sKeys.put(85, "listVerticalItemNova1");
      sKeys.put(86, "listVerticalItemNova5");
      sKeys.put(87, "listVerticalItemNova6");
      sKeys.put(88, "luckyCodeTips");
      sKeys.put(89, "mainProduct");
      sKeys.put(90, "matchHighest");
      sKeys.put(91, "menuSrKit");
      sKeys.put(92, "message");
      sKeys.put(93, "minimumChargeLabelText");
      sKeys.put(94, "minimumChargeLabelVisible");
      sKeys.put(95, "model");
      sKeys.put(96, "modelWrapper");
      sKeys.put(97, "myOrderVm");
      sKeys.put(98, "needCompleteAddress");
      sKeys.put(99, "needRecharge");
      sKeys.put(100, "needTableware");
      sKeys.put(101, "nonPromotionHintText");
      sKeys.put(102, "notice");
      sKeys.put(103, "number");
      sKeys.put(104, "onClickListener");
      sKeys.put(105, "onlyShowInHome");
      sKeys.put(106, "order");
      sKeys.put(107, "orderAddressVm");
      sKeys.put(108, "orderDesc");
      sKeys.put(109, "orderNowDesc");
      sKeys.put(110, "orderNowSrc");
      sKeys.put(111, "orderNowTitle");
      sKeys.put(112, "orderReserveSrc");
      sKeys.put(113, "orderReserveTitle");
      sKeys.put(114, "orderTimeVm");
      sKeys.put(115, "orderVm");
      sKeys.put(116, "originStars");
      sKeys.put(117, "originalPrice");
      sKeys.put(118, "packagePrice");
      sKeys.put(119, "packagingFeeDiscountPrice");
      sKeys.put(120, "packagingFeeModel");
      sKeys.put(121, "packagingFeeSetting");
      sKeys.put(122, "packagingFeeTotalPrice");
      sKeys.put(123, "parentProduct");
      sKeys.put(124, "parentVm");
      sKeys.put(125, "payMethod");
      sKeys.put(126, "plusButtonVisible");
      sKeys.put(127, "popularVisible");
      sKeys.put(128, "popup");
      sKeys.put(129, "popupInfo");
      sKeys.put(130, "preTime");
      sKeys.put(131, "preparingWhenArriveNotice");
      sKeys.put(132, "price");
      sKeys.put(133, "priceText");
      sKeys.put(134, "product");
      sKeys.put(135, "productCoupon");
      sKeys.put(136, "productDiscount");
      sKeys.put(137, "productImage");
      sKeys.put(138, "productNum");
      sKeys.put(139, "productPrice");
      sKeys.put(140, "promotion");
      sKeys.put(141, "quantity");
      sKeys.put(142, "recommendImage");
      sKeys.put(143, "redeemTime");
      sKeys.put(144, "reserveDesc");
      sKeys.put(145, "retentionCouponStatusTips");
      sKeys.put(146, "retryListener");
      sKeys.put(147, "rightMargin");
      sKeys.put(148, "saleName");
      sKeys.put(149, "selectedCouponNo");
      sKeys.put(150, "selectedText");
      sKeys.put(151, "showArrow");
      sKeys.put(152, "showChoseOrderType");
      sKeys.put(153, "showDrinkingHintListener");
      sKeys.put(154, "showEmpty");
      sKeys.put(155, "showGroupOrder");
      sKeys.put(156, "showOrderDescIcon");
      sKeys.put(157, "showOrderNowDescIcon");
      sKeys.put(158, "showPrice");
      sKeys.put(159, "showRefundEntrance");
      sKeys.put(160, "showShareBillButton");
      sKeys.put(161, "showSwitchStore");
      sKeys.put(162, "showUrgeEntrance");
      sKeys.put(163, "showUsageRuleButton");
      sKeys.put(164, "simpleImage");
      sKeys.put(165, "srKit");
      sKeys.put(166, "srkitDetail");
      sKeys.put(167, "starDescription");
      sKeys.put(168, "starTitle");
      sKeys.put(169, "stars");
      sKeys.put(170, "starsNum");
      sKeys.put(171, "statusStr");
      sKeys.put(172, "stepperPlusEnable");
      sKeys.put(173, "stepperPlusVisible");
      sKeys.put(174, "stepperReduceEnable");
      sKeys.put(175, "stepperReduceVisible");
      sKeys.put(176, "store");
      sKeys.put(177, "storeClosedNotice");
      sKeys.put(178, "subProduct");
      sKeys.put(179, "submissionVm");
      sKeys.put(180, "subtitle");
      sKeys.put(181, "subtitleColor");
      sKeys.put(182, "subtotal");
      sKeys.put(183, "tag");
      sKeys.put(184, "tagName");
      sKeys.put(185, "tagUrl");
      sKeys.put(186, "textBackgroundColor");
      sKeys.put(187, "themeColor");
      sKeys.put(188, "tip");
      sKeys.put(189, "tipsContent");
      sKeys.put(190, "tipsString");
      sKeys.put(191, "title");
      sKeys.put(192, "titleColor");
      sKeys.put(193, "totalPrice");
      sKeys.put(194, "triangleDirection");
      sKeys.put(195, "tvFirstOption");
      sKeys.put(196, "type");
      sKeys.put(197, "ui");
      sKeys.put(198, "usedStarNum");
      // Ids 199 and 200 hold "viewModel" and "viewmodel", two distinct names that differ only in
      // case. Uppercase "M" (code 77) sorts before lowercase "m" (code 109), which gives this
      // order; a lookup returns exactly one of them.
      sKeys.put(199, "viewModel");
      sKeys.put(200, "viewmodel");
      sKeys.put(201, "vm");
      sKeys.put(202, "voucherVisible");
      sKeys.put(203, "whatsNewDialogData");
      // Id 204 is the highest. Adding a name that sorts earlier in the alphabet would shift every
      // later id by one in this numbering scheme.
      sKeys.put(204, "word");
    }
  }

  /**
   * Maps each tag string to its R.layout resource id for getLayoutId. Its 124 keys must match,
   * character for character, the strings that the switch cases compare. If they drift apart,
   * getLayoutId and getDataBinder disagree about which tags belong to this mapper.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The argument 124 is an initial-capacity hint equal to the number of entries; HashMap still
     * sizes itself by its own load-factor rules.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Same layout order as INTERNAL_LAYOUT_ID_LOOKUP, with key and value the other way round:
      // tag to resource id instead of resource id to local number. Local numbers never appear in
      // this table.
      sKeys.put("layout/activity_delivery_0", R.layout.activity_delivery);
      sKeys.put("layout/activity_delivery_address_choose_city_0", R.layout.activity_delivery_address_choose_city);
      sKeys.put("layout/activity_delivery_base_confirm_order_0", R.layout.activity_delivery_base_confirm_order);
      sKeys.put("layout/activity_delivery_base_group_confirm_order_0", R.layout.activity_delivery_base_group_confirm_order);
      sKeys.put("layout/activity_delivery_dev_tools_0", R.layout.activity_delivery_dev_tools);
      sKeys.put("layout/activity_delivery_group_order_cart_0", R.layout.activity_delivery_group_order_cart);
      sKeys.put("layout/activity_delivery_group_order_menu_0", R.layout.activity_delivery_group_order_menu);
      sKeys.put("layout/activity_delivery_group_order_share_bill_0", R.layout.activity_delivery_group_order_share_bill);
      sKeys.put("layout/activity_delivery_menu_search_0", R.layout.activity_delivery_menu_search);
      sKeys.put("layout/activity_delivery_receipt_0", R.layout.activity_delivery_receipt);
      sKeys.put("layout/activity_delivery_store_detail_0", R.layout.activity_delivery_store_detail);
      sKeys.put("layout/activity_delivery_store_selector_0", R.layout.activity_delivery_store_selector);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_group_meal_0", R.layout.activity_group_meal);
      sKeys.put("layout/activity_group_meal_food_list_0", R.layout.activity_group_meal_food_list);
      sKeys.put("layout/adapter_advise_products_0", R.layout.adapter_advise_products);
      sKeys.put("layout/adapter_group_meal_food_product_0", R.layout.adapter_group_meal_food_product);
      sKeys.put("layout/adapter_group_meal_product_0", R.layout.adapter_group_meal_product);
      sKeys.put("layout/adapter_group_meal_products_category_0", R.layout.adapter_group_meal_products_category);
      sKeys.put("layout/appbar_delivery_address_choose_city_0", R.layout.appbar_delivery_address_choose_city);
      sKeys.put("layout/appbar_group_meal_0", R.layout.appbar_group_meal);
      sKeys.put("layout/appbar_group_meal_food_list_0", R.layout.appbar_group_meal_food_list);
      sKeys.put("layout/bubble_first_show_switch_store_0", R.layout.bubble_first_show_switch_store);
      sKeys.put("layout/dialog_delivery_done_0", R.layout.dialog_delivery_done);
      sKeys.put("layout/dialog_delivery_match_store_0", R.layout.dialog_delivery_match_store);
      sKeys.put("layout/dialog_delivery_rating_0", R.layout.dialog_delivery_rating);
      sKeys.put("layout/dialog_epidemic_info_revamp_0", R.layout.dialog_epidemic_info_revamp);
      sKeys.put("layout/dialog_rider_call_0", R.layout.dialog_rider_call);
      sKeys.put("layout/fragment_delivery_address_selection_0", R.layout.fragment_delivery_address_selection);
      sKeys.put("layout/fragment_delivery_cart_gwp_products_0", R.layout.fragment_delivery_cart_gwp_products);
      sKeys.put("layout/fragment_delivery_ccc_dialog_0", R.layout.fragment_delivery_ccc_dialog);
      sKeys.put("layout/fragment_delivery_check_cart_0", R.layout.fragment_delivery_check_cart);
      sKeys.put("layout/fragment_delivery_group_meal_0", R.layout.fragment_delivery_group_meal);
      sKeys.put("layout/fragment_delivery_gwp_promotion_0", R.layout.fragment_delivery_gwp_promotion);
      sKeys.put("layout/fragment_delivery_location_off_0", R.layout.fragment_delivery_location_off);
      sKeys.put("layout/fragment_delivery_match_store_0", R.layout.fragment_delivery_match_store);
      sKeys.put("layout/fragment_delivery_order_payment_0", R.layout.fragment_delivery_order_payment);
      sKeys.put("layout/fragment_delivery_out_of_range_0", R.layout.fragment_delivery_out_of_range);
      sKeys.put("layout/fragment_delivery_promotion_0", R.layout.fragment_delivery_promotion);
      sKeys.put("layout/fragment_reservation_selection_0", R.layout.fragment_reservation_selection);
      sKeys.put("layout/fragment_revamp_code_animation_0", R.layout.fragment_revamp_code_animation);
      sKeys.put("layout/item_delivery_address_0", R.layout.item_delivery_address);
      sKeys.put("layout/item_delivery_address_fixed_0", R.layout.item_delivery_address_fixed);
      sKeys.put("layout/item_delivery_cart_item_addin_0", R.layout.item_delivery_cart_item_addin);
      sKeys.put("layout/item_delivery_combo_remove_product_0", R.layout.item_delivery_combo_remove_product);
      sKeys.put("layout/item_delivery_dev_tools_0", R.layout.item_delivery_dev_tools);
      sKeys.put("layout/item_delivery_group_combo_product_0", R.layout.item_delivery_group_combo_product);
      sKeys.put("layout/item_delivery_group_normal_product_0", R.layout.item_delivery_group_normal_product);
      sKeys.put("layout/item_delivery_group_order_unavailable_product_0", R.layout.item_delivery_group_order_unavailable_product);
      // Entry for the layout numbered 50; the first-batch tags end here.
      sKeys.put("layout/item_delivery_group_order_unavailable_products_0", R.layout.item_delivery_group_order_unavailable_products);
      // Entry for the layout numbered 51; the second-batch tags start here.
      sKeys.put("layout/item_delivery_match_store_group_child_0", R.layout.item_delivery_match_store_group_child);
      sKeys.put("layout/item_delivery_match_store_group_title_0", R.layout.item_delivery_match_store_group_title);
      sKeys.put("layout/item_delivery_match_store_top_0", R.layout.item_delivery_match_store_top);
      sKeys.put("layout/item_delivery_product_horizontal_combo_0", R.layout.item_delivery_product_horizontal_combo);
      sKeys.put("layout/item_delivery_search_nearby_store_product_0", R.layout.item_delivery_search_nearby_store_product);
      sKeys.put("layout/item_delivery_slave_orders_user_0", R.layout.item_delivery_slave_orders_user);
      sKeys.put("layout/item_delivery_store_0", R.layout.item_delivery_store);
      sKeys.put("layout/item_delivery_store_filter_label_0", R.layout.item_delivery_store_filter_label);
      sKeys.put("layout/item_mod_combo_child_product_0", R.layout.item_mod_combo_child_product);
      sKeys.put("layout/item_mod_confirm_delivery_mode_0", R.layout.item_mod_confirm_delivery_mode);
      sKeys.put("layout/item_mod_confirm_others_with_checkbox_0", R.layout.item_mod_confirm_others_with_checkbox);
      sKeys.put("layout/item_mod_confirm_others_with_more_options_0", R.layout.item_mod_confirm_others_with_more_options);
      sKeys.put("layout/item_mod_confirm_payment_more_0", R.layout.item_mod_confirm_payment_more);
      sKeys.put("layout/item_mod_confirm_payment_normal_0", R.layout.item_mod_confirm_payment_normal);
      sKeys.put("layout/item_mod_confirm_payment_svc_0", R.layout.item_mod_confirm_payment_svc);
      sKeys.put("layout/item_mod_confirm_product_combo_0", R.layout.item_mod_confirm_product_combo);
      sKeys.put("layout/item_mod_confirm_product_coupon_discount_0", R.layout.item_mod_confirm_product_coupon_discount);
      sKeys.put("layout/item_mod_confirm_product_inexpensive_child_0", R.layout.item_mod_confirm_product_inexpensive_child);
      sKeys.put("layout/item_mod_confirm_product_inexpensive_group_0", R.layout.item_mod_confirm_product_inexpensive_group);
      sKeys.put("layout/item_mod_confirm_product_normal_0", R.layout.item_mod_confirm_product_normal);
      sKeys.put("layout/item_mod_search_whats_new_0", R.layout.item_mod_search_whats_new);
      sKeys.put("layout/item_slave_orders_0", R.layout.item_slave_orders);
      sKeys.put("layout/item_store_label_0", R.layout.item_store_label);
      sKeys.put("layout/layout_base_address_selection_dialog_0", R.layout.layout_base_address_selection_dialog);
      sKeys.put("layout/layout_delivery_cart_gwp_product_0", R.layout.layout_delivery_cart_gwp_product);
      sKeys.put("layout/layout_delivery_group_address_bottom_0", R.layout.layout_delivery_group_address_bottom);
      sKeys.put("layout/layout_delivery_group_invite_friends_0", R.layout.layout_delivery_group_invite_friends);
      sKeys.put("layout/layout_delivery_group_my_firends_0", R.layout.layout_delivery_group_my_firends);
      sKeys.put("layout/layout_delivery_group_my_order_0", R.layout.layout_delivery_group_my_order);
      sKeys.put("layout/layout_delivery_gwp_menu_promotion_bar_0", R.layout.layout_delivery_gwp_menu_promotion_bar);
      sKeys.put("layout/layout_delivery_receipt_order_card_0", R.layout.layout_delivery_receipt_order_card);
      sKeys.put("layout/layout_delivery_receipt_processing_card_0", R.layout.layout_delivery_receipt_processing_card);
      sKeys.put("layout/layout_delivery_receipt_products_card_0", R.layout.layout_delivery_receipt_products_card);
      sKeys.put("layout/layout_delivery_receipt_title_0", R.layout.layout_delivery_receipt_title);
      sKeys.put("layout/layout_delivery_search_result_nearby_store_products_0", R.layout.layout_delivery_search_result_nearby_store_products);
      sKeys.put("layout/layout_delivery_search_result_products_0", R.layout.layout_delivery_search_result_products);
      sKeys.put("layout/layout_delivery_search_result_whats_news_product_0", R.layout.layout_delivery_search_result_whats_news_product);
      sKeys.put("layout/layout_delivery_store_selector_toolbar_0", R.layout.layout_delivery_store_selector_toolbar);
      sKeys.put("layout/layout_group_order_lucky_code_tips_0", R.layout.layout_group_order_lucky_code_tips);
      sKeys.put("layout/layout_mod_appbar_resource_player_0", R.layout.layout_mod_appbar_resource_player);
      sKeys.put("layout/layout_mod_cart_store_confirmation_0", R.layout.layout_mod_cart_store_confirmation);
      sKeys.put("layout/layout_mod_confirm_contactless_0", R.layout.layout_mod_confirm_contactless);
      sKeys.put("layout/layout_mod_confirm_my_order_0", R.layout.layout_mod_confirm_my_order);
      sKeys.put("layout/layout_mod_confirm_others_0", R.layout.layout_mod_confirm_others);
      sKeys.put("layout/layout_mod_confirm_payment_method_0", R.layout.layout_mod_confirm_payment_method);
      sKeys.put("layout/layout_mod_confirm_rewards_0", R.layout.layout_mod_confirm_rewards);
      sKeys.put("layout/layout_order_delivery_mode_0", R.layout.layout_order_delivery_mode);
      sKeys.put("layout/layout_order_receipt_group_code_0", R.layout.layout_order_receipt_group_code);
      sKeys.put("layout/layout_together_tips_0", R.layout.layout_together_tips);
      // Entry for the layout numbered 100, the last tag checked in getDataBinderFromSecondBatch.
      sKeys.put("layout/mod_activity_packaging_fee_receipt_0", R.layout.mod_activity_packaging_fee_receipt);
      sKeys.put("layout/mod_fragment_dialog_drinking_hint_0", R.layout.mod_fragment_dialog_drinking_hint);
      sKeys.put("layout/mod_fragment_no_geolocation_0", R.layout.mod_fragment_no_geolocation);
      sKeys.put("layout/mod_item_group_bill_account_0", R.layout.mod_item_group_bill_account);
      sKeys.put("layout/mod_item_group_bill_product_0", R.layout.mod_item_group_bill_product);
      sKeys.put("layout/mod_item_group_order_combo_product_0", R.layout.mod_item_group_order_combo_product);
      sKeys.put("layout/mod_item_group_order_normal_product_0", R.layout.mod_item_group_order_normal_product);
      sKeys.put("layout/mod_item_inexpensive_group_product_0", R.layout.mod_item_inexpensive_group_product);
      sKeys.put("layout/mod_item_menu_search_product_result_0", R.layout.mod_item_menu_search_product_result);
      sKeys.put("layout/mod_item_packaging_fee_0", R.layout.mod_item_packaging_fee);
      sKeys.put("layout/mod_item_popup_gwp_product_gift_0", R.layout.mod_item_popup_gwp_product_gift);
      sKeys.put("layout/mod_item_popup_gwp_product_normal_0", R.layout.mod_item_popup_gwp_product_normal);
      sKeys.put("layout/mod_layout_confirm_payment_method_with_total_price_0", R.layout.mod_layout_confirm_payment_method_with_total_price);
      sKeys.put("layout/mod_layout_delivery_gift_card_0", R.layout.mod_layout_delivery_gift_card);
      sKeys.put("layout/mod_layout_delivery_marker_rider_0", R.layout.mod_layout_delivery_marker_rider);
      sKeys.put("layout/mod_layout_drinking_hint_sticky_bottom_0", R.layout.mod_layout_drinking_hint_sticky_bottom);
      sKeys.put("layout/mod_layout_group_order_my_order_0", R.layout.mod_layout_group_order_my_order);
      sKeys.put("layout/mod_layout_menu_header_0", R.layout.mod_layout_menu_header);
      sKeys.put("layout/mod_layout_menu_header_collapse_0", R.layout.mod_layout_menu_header_collapse);
      sKeys.put("layout/mod_layout_menu_header_expend_0", R.layout.mod_layout_menu_header_expend);
      sKeys.put("layout/mod_layout_menu_tool_bar_0", R.layout.mod_layout_menu_tool_bar);
      sKeys.put("layout/mod_layout_packaging_fee_info_0", R.layout.mod_layout_packaging_fee_info);
      sKeys.put("layout/mod_layout_redemption_rewards_checkbox_0", R.layout.mod_layout_redemption_rewards_checkbox);
      sKeys.put("layout/mod_view_store_label_0", R.layout.mod_view_store_label);
      // Entry for the layout numbered 124, whose tag is also the only one accepted by the View[]
      // overload of getDataBinder.
      sKeys.put("layout/view_delivery_receipt_circle_progress_0", R.layout.view_delivery_receipt_circle_progress);
    }
  }
}
