/*
 * Resolves layout resource ids and layout tag strings to this module's binding classes, and
 * binding-variable ids to names, under the data binding library's mapper contract.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a dense local id from 1 to 108.
 * getDataBinder then requires a tagged root view and passes the local id to one of three create
 * methods by blocks of 50; each case builds its binding only when the tag string matches exactly.
 * getLayoutId runs the other way through InnerLayoutIdLookup, convertBrIdToString reads BrIdNames,
 * and collectDependencies hands over other modules' mappers. The tables are static, filled once by
 * static initializers and only read by the methods here.
 */
package com.jaldara.cn.mop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.pickup.databinding.CoffeeCardCartMenuBindingImpl;
import app.pickup.databinding.CollapsingToolbarBinding2;
import app.pickup.databinding.ConfirmProductInCartBinding;
import app.pickup.databinding.CouponDialogBinding;
import app.pickup.databinding.ItemMopConfirmProductComboBindingImpl;
import app.pickup.databinding.PersonCoffeeCardBinding2;
import app.mobile.order.pickup.databinding.ItemPickupMyCoffeeCardWithProductBinding;
import app.mobile.order.pickup.databinding.ItemPickupMyCoffeeCardWithSloganBinding;
import app.pickup.databinding.PickupProductInOrderBinding;
import app.mobile.order.pickup.databinding.ItemPickupSlaveOrdersUserBinding;
import app.mobile.order.pickup.databinding.LayoutChangePreOrderInfoBinding;
import app.mobile.order.pickup.databinding.LayoutCoffeeCardErrorBinding;
import app.pickup.databinding.LayoutMopAppbarResourcePlayerBinding;
import app.pickup.databinding.ViewPagerIndicatorBinding;
import app.pickup.databinding.PickupMyOrderBinding;
import app.pickup.databinding.OthersCardBindingImpl;
import app.pickup.databinding.LayoutMopConfirmPaymentMethodBinding;
import app.pickup.databinding.PickupGroupConfirmBindingImpl;
import app.pickup.databinding.StaffDiscountBinding;
import app.pickup.databinding.PickupReceiptBinding8;
import app.mobile.order.pickup.databinding.LayoutPickupReceiptOrderCardBinding;
import app.pickup.databinding.PickupReceiptBinding;
import app.pickup.databinding.PreOrderPreviousCardBindingImpl;
import app.pickup.databinding.PickupReceiptCardBindingImpl;
import app.mobile.order.pickup.databinding.LayoutPickupReceiptTitleBinding;
import app.mobile.order.pickup.databinding.LayoutPickupReceiptUnpaidCardBinding;
import app.pickup.databinding.StoreListBinding;
import app.pickup.databinding.PickupLottieDialogBinding;
import app.pickup.databinding.PickupSearchBinding2;
import app.pickup.databinding.PickupStoreLocatorBinding2;
import app.mobile.order.pickup.databinding.MopErrorBinding;
import app.pickup.databinding.PickupNearbyStoreBinding;
import app.mobile.order.pickup.databinding.MopFragmentPickupNotAvailableBinding;
import app.mobile.order.pickup.databinding.MopFragmentPickupSearchChangeStoreBinding;
import app.pickup.databinding.PickupCartItemBinding;
import app.mobile.order.pickup.databinding.MopItemGroupCartFriendsOrderBinding;
import app.pickup.databinding.PickupCartProductBinding;
import app.pickup.databinding.PickupProductInCartBinding;
import app.pickup.databinding.PickupProductInCartBinding2;
import app.pickup.databinding.PickupCartProductBinding2;
import app.pickup.databinding.PickupOrderProductBinding;
import app.pickup.databinding.MenuSearchResultItemBinding;
import app.mobile.order.pickup.databinding.MopItemMenuSearchResultRecommendBinding;
import app.mobile.order.pickup.databinding.MopItemMenuSearchResultTitleBinding;
import app.pickup.databinding.ImageNameBinding;
import app.pickup.databinding.PickupStarBindingImpl;
import app.mobile.order.pickup.databinding.MopLayoutCoffeeCardCartMenuEntranceBinding;
import app.pickup.databinding.PickupCartProductBindingImpl;
import app.pickup.databinding.PickupOrderPriceBinding;
import app.pickup.databinding.PickupGroupOrderCartBinding2;
import app.pickup.databinding.PickupGroupOrderCartBinding3;
import app.pickup.databinding.PickupGroupOrderCartBinding5;
import app.pickup.databinding.PickupGroupOrderBinding2;
import app.pickup.databinding.PickupMenuHeaderBinding;
import app.pickup.databinding.PickupMenuHeaderBinding3;
import app.pickup.databinding.PickupMenuHeaderBindingImpl;
import app.mobile.order.pickup.databinding.MopLayoutMenuSearchHintBinding;
import app.pickup.databinding.PickupHeaderBinding2;
import app.pickup.databinding.PickupStoreLocatorBindingImpl;
import app.pickup.databinding.NearbyStoreBinding;
import app.pickup.databinding.PersonCoffeeCardBinding;
import app.mobile.order.pickup.databinding.PickupAdapterFavoritesAddressStoreBinding;
import app.pickup.databinding.PickupAddProductBinding;
import app.pickup.databinding.PickupAddressChooseCityBinding;
import app.pickup.databinding.PickupAddressChooseCityBindingImpl;
import app.pickup.databinding.PickupCardEditBinding;
import app.pickup.databinding.PickupChatStatusBinding;
import app.pickup.databinding.PickupCheckBoxBinding;
import app.pickup.databinding.PickupCheckoutPaymentBinding2;
import app.pickup.databinding.PickupCoffeeCardBinding;
import app.pickup.databinding.PickupCoffeeCardBinding3;
import app.pickup.databinding.PickupCoffeeCardBinding4;
import app.pickup.databinding.PickupCoffeeCardEditBindingImpl;
import app.mobile.order.pickup.databinding.PickupCoffeeCardMenuProductItemBinding;
import app.pickup.databinding.PickupComboRemoveProductItemBinding;
import app.mobile.order.pickup.databinding.PickupConfirmPickupStoreBinding;
import app.pickup.databinding.PickupCreateCoffeeCardDialogBindingImpl;
import app.pickup.databinding.PickupDotsBinding;
import app.pickup.databinding.PickupGroupConfirmOrderBinding2;
import app.pickup.databinding.PickupGroupOrderBindingImpl;
import app.pickup.databinding.PickupGroupOrderCartBinding7;
import app.pickup.databinding.PickupMenuBinding;
import app.pickup.databinding.PickupMyCoffeeCardProductBindingImpl;
import app.pickup.databinding.PickupOrderConfirmBindingImpl;
import app.pickup.databinding.PickupOrderFragmentBinding;
import app.pickup.databinding.PickupOrderItemBinding;
import app.pickup.databinding.PickupOrderTimeBinding;
import app.pickup.databinding.PickupPaymentBinding2;
import app.pickup.databinding.PickupPersonalizedTagBindingImpl;
import app.pickup.databinding.PickupProductCardBindingImpl;
import app.pickup.databinding.PickupProductInCartBindingImpl;
import app.pickup.databinding.PickupProductSummaryBinding;
import app.mobile.core.pickup.databinding.TermsDialogs;
import app.pickup.databinding.PickupRecyclerBinding;
import app.pickup.databinding.PickupSvcPassCodeBinding2;
import app.pickup.databinding.PickupTitleBinding;
import app.pickup.databinding.PickupTitleBindingImpl;
import app.pickup.databinding.PosterShareBinding;
import app.pickup.databinding.ProductInCartBinding;
import app.pickup.databinding.RecyclerListBindingImpl;
import app.pickup.databinding.ScrollerBindingImpl;
import app.pickup.databinding.SearchToolbarBindingImpl;
import app.pickup.databinding.SingleTextBinding2;
import app.pickup.databinding.StoreDetailBinding;
import app.pickup.databinding.StoreInfoBinding;
import app.pickup.databinding.TablewareInfoBinding;
import app.pickup.databinding.TextCardBinding;
import app.pickup.databinding.TitleSubtitleBindingImpl;

/**
 * Each local id declared below is a small positive int. getDataBinder divides it into groups and
 * the create methods switch on it, so this numbering, not the Android resource ids, decides which
 * method builds a layout's binding. Adding a layout takes four matching steps: a fresh id here, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in InnerLayoutIdLookup, and a case in the group
 * method whose range holds the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id 1 opens the first group: (1 - 1) / 50 = 0 selects createFirstLayoutGroupBinding. No
   * layout uses 0, because SparseIntArray.get returns 0 for a resource id it does not hold, and
   * getDataBinder reads any value not above 0 as not found.
   */
  private static final int LAYOUT_ACTIVITYCITYLIST = 1;

  private static final int LAYOUT_ACTIVITYPICKUP = 2;

  private static final int LAYOUT_ACTIVITYPICKUPADDRESSCHOOSECITY = 3;

  private static final int LAYOUT_ACTIVITYPICKUPCOFFEECARD = 4;

  private static final int LAYOUT_ACTIVITYPICKUPCOFFEECARDEDIT = 5;

  private static final int LAYOUT_ACTIVITYPICKUPCOFFEECARDSHARE = 6;

  private static final int LAYOUT_ACTIVITYPICKUPCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYPICKUPDEVTOOLS = 8;

  private static final int LAYOUT_ACTIVITYPICKUPGROUP = 9;

  private static final int LAYOUT_ACTIVITYPICKUPGROUPCONFIRMORDER = 10;

  private static final int LAYOUT_ACTIVITYPICKUPGROUPORDERCART = 11;

  private static final int LAYOUT_ACTIVITYPICKUPGROUPORDERSHAREBILL = 12;

  private static final int LAYOUT_ACTIVITYPICKUPRECEIPTREVAMP = 13;

  private static final int LAYOUT_ACTIVITYPICKUPSTOREDETAILS = 14;

  /**
   * Local id 15 belongs to adapter_favorites_address_store, while 104 further down belongs to
   * pickup_adapter_favorites_address_store. They are separate layouts with separate tags and
   * separate binding classes, so the two ids stay apart.
   */
  private static final int LAYOUT_ADAPTERFAVORITESADDRESSSTORE = 15;

  private static final int LAYOUT_ADAPTERSTORENEARBYTITLE = 16;

  private static final int LAYOUT_APPBARCOFFEECARD = 17;

  private static final int LAYOUT_APPBARPICKUPADDRESSCHOOSECITY = 18;

  private static final int LAYOUT_DIALOGFRAGMENTSTORESELECTION = 19;

  private static final int LAYOUT_FRAGMENTPICKUPCCCDIALOG = 20;

  private static final int LAYOUT_FRAGMENTPICKUPCOFFEECARDCARTMENU = 21;

  private static final int LAYOUT_FRAGMENTPICKUPCREATECOFFEECARDDIALOG = 22;

  private static final int LAYOUT_FRAGMENTPICKUPORDERPAYMENT = 23;

  private static final int LAYOUT_FRAGMENTPICKUPPERSONALIZEDTAG = 24;

  private static final int LAYOUT_FRAGMENTPICKUPRESERVATIONSELECTION = 25;

  private static final int LAYOUT_FRAGMENTPICKUPSVCPASSCODE = 26;

  private static final int LAYOUT_FRAGMENTSELECTSTAR = 27;

  private static final int LAYOUT_FRAGMENTSTORENEARBY = 28;

  private static final int LAYOUT_ITEMMOPCONFIRMOTHERSWITHCHECKBOX = 29;

  private static final int LAYOUT_ITEMMOPCONFIRMOTHERSWITHMOREOPTIONS = 30;

  private static final int LAYOUT_ITEMMOPCONFIRMOTHERSWITHTIPS = 31;

  private static final int LAYOUT_ITEMMOPCONFIRMPAYMENTSVC = 32;

  private static final int LAYOUT_ITEMMOPCONFIRMPRODUCTCOMBO = 33;

  private static final int LAYOUT_ITEMMOPCONFIRMPRODUCTINEXPENSIVECHILD = 34;

  private static final int LAYOUT_ITEMMOPCONFIRMPRODUCTINEXPENSIVEGROUP = 35;

  private static final int LAYOUT_ITEMMOPCONFIRMPRODUCTNORMAL = 36;

  private static final int LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUFRIENDTITLE = 37;

  private static final int LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUPERSONCARD = 38;

  private static final int LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUVERTICALSPACE = 39;

  private static final int LAYOUT_ITEMPICKUPCOFFEECARDEDITCARD = 40;

  private static final int LAYOUT_ITEMPICKUPDEVTOOLS = 41;

  private static final int LAYOUT_ITEMPICKUPFRIENDSCOFFEECARD = 42;

  private static final int LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDCOLLAPSIBLE = 43;

  private static final int LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDPRODUCT = 44;

  private static final int LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDTITLE = 45;

  private static final int LAYOUT_ITEMPICKUPGROUPORDERUNAVAILABLEPRODUCT = 46;

  private static final int LAYOUT_ITEMPICKUPGROUPORDERUNAVAILABLEPRODUCTS = 47;

  private static final int LAYOUT_ITEMPICKUPMYCOFFEECARD = 48;

  private static final int LAYOUT_ITEMPICKUPMYCOFFEECARDNONE = 49;

  /**
   * Local id 50 is the last one the first group covers: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division, so its case is the final one in createFirstLayoutGroupBinding.
   */
  private static final int LAYOUT_ITEMPICKUPMYCOFFEECARDPRODUCT = 50;

  /**
   * Local id 51 opens the second group: (51 - 1) / 50 = 1, so its case sits at the top of
   * createSecondLayoutGroupBinding rather than in the first method.
   */
  private static final int LAYOUT_ITEMPICKUPMYCOFFEECARDTITLE = 51;

  private static final int LAYOUT_ITEMPICKUPMYCOFFEECARDWITHPRODUCT = 52;

  private static final int LAYOUT_ITEMPICKUPMYCOFFEECARDWITHSLOGAN = 53;

  private static final int LAYOUT_ITEMPICKUPPRODUCTHORIZONTALCOMBO = 54;

  private static final int LAYOUT_ITEMPICKUPSLAVEORDERSUSER = 55;

  private static final int LAYOUT_LAYOUTCHANGEPREORDERINFO = 56;

  private static final int LAYOUT_LAYOUTCOFFEECARDERROR = 57;

  private static final int LAYOUT_LAYOUTMOPAPPBARRESOURCEPLAYER = 58;

  private static final int LAYOUT_LAYOUTMOPCONFIRMMYORDER = 59;

  private static final int LAYOUT_LAYOUTMOPCONFIRMOTHERS = 60;

  private static final int LAYOUT_LAYOUTMOPCONFIRMPAYMENTMETHOD = 61;

  private static final int LAYOUT_LAYOUTMOPGROUPCONFIRMNOVA = 62;

  private static final int LAYOUT_LAYOUTMOPSTAFFDISCOUNT = 63;

  private static final int LAYOUT_LAYOUTPICKUPRECEIPTDONECARD = 64;

  private static final int LAYOUT_LAYOUTPICKUPRECEIPTORDERCARD = 65;

  private static final int LAYOUT_LAYOUTPICKUPRECEIPTPICKUPCARD = 66;

  private static final int LAYOUT_LAYOUTPICKUPRECEIPTPRECARD = 67;

  private static final int LAYOUT_LAYOUTPICKUPRECEIPTPRODUCTSCARD = 68;

  private static final int LAYOUT_LAYOUTPICKUPRECEIPTTITLE = 69;

  private static final int LAYOUT_LAYOUTPICKUPRECEIPTUNPAIDCARD = 70;

  private static final int LAYOUT_LAYOUTSTORELISTPICKUP = 71;

  private static final int LAYOUT_MOPACTIVITYLOTTIEDEMO = 72;

  private static final int LAYOUT_MOPACTIVITYMENUSEARCH = 73;

  private static final int LAYOUT_MOPACTIVITYPICKUPSTORELOCATOR = 74;

  private static final int LAYOUT_MOPERROR = 75;

  private static final int LAYOUT_MOPFRAGMENTPICKUPLOCATION = 76;

  private static final int LAYOUT_MOPFRAGMENTPICKUPNOTAVAILABLE = 77;

  private static final int LAYOUT_MOPFRAGMENTPICKUPSEARCHCHANGESTORE = 78;

  private static final int LAYOUT_MOPITEMCONFIRMPRODUCTFREEGIFT = 79;

  private static final int LAYOUT_MOPITEMGROUPCARTFRIENDSORDER = 80;

  private static final int LAYOUT_MOPITEMGROUPCARTPRODUCTCOMBO = 81;

  private static final int LAYOUT_MOPITEMGROUPCARTPRODUCTNORMAL = 82;

  private static final int LAYOUT_MOPITEMGROUPMENUCARTPRODUCTCOMBO = 83;

  private static final int LAYOUT_MOPITEMGROUPMENUCARTPRODUCTNORMAL = 84;

  private static final int LAYOUT_MOPITEMINEXPENSIVEGROUPPRODUCT = 85;

  private static final int LAYOUT_MOPITEMMENUSEARCHRESULTPRODUCT = 86;

  private static final int LAYOUT_MOPITEMMENUSEARCHRESULTRECOMMEND = 87;

  private static final int LAYOUT_MOPITEMMENUSEARCHRESULTTITLE = 88;

  private static final int LAYOUT_MOPITEMSEARCHCHANGESTOREPRODUCT = 89;

  private static final int LAYOUT_MOPITEMSELECTSTAR = 90;

  private static final int LAYOUT_MOPLAYOUTCOFFEECARDCARTMENUENTRANCE = 91;

  private static final int LAYOUT_MOPLAYOUTCONFIRMCOMBOCHILDPRODUCT = 92;

  private static final int LAYOUT_MOPLAYOUTCONFIRMPAYMENTMETHODWITHTOTALPRICE = 93;

  private static final int LAYOUT_MOPLAYOUTGROUPCARTEMPTYINFO = 94;

  private static final int LAYOUT_MOPLAYOUTGROUPCARTFRIENDS = 95;

  private static final int LAYOUT_MOPLAYOUTGROUPCARTMYORDER = 96;

  private static final int LAYOUT_MOPLAYOUTGROUPMENUCART = 97;

  private static final int LAYOUT_MOPLAYOUTMENUHEADER = 98;

  private static final int LAYOUT_MOPLAYOUTMENUHEADERCOLLAPSE = 99;

  /**
   * Local id 100 is the last of the second group: (100 - 1) / 50 = 1 with integer division, which
   * is why its case closes createSecondLayoutGroupBinding.
   */
  private static final int LAYOUT_MOPLAYOUTMENUHEADEREXPEND = 100;

  /**
   * Local id 101 opens the third group: (101 - 1) / 50 = 2 selects createThirdLayoutGroupBinding.
   */
  private static final int LAYOUT_MOPLAYOUTMENUSEARCHHINT = 101;

  private static final int LAYOUT_MOPLAYOUTMENUTOOLBAR = 102;

  private static final int LAYOUT_MOPLAYOUTSTORELOCATORLIST = 103;

  /**
   * This id is distinct from LAYOUT_ADAPTERFAVORITESADDRESSSTORE, which has its own layout, tag
   * and binding class. This layout is built as PickupAdapterFavoritesAddressStoreBinding in the
   * third group, while the other one is built as StoreInfoBinding in the first.
   */
  private static final int LAYOUT_PICKUPADAPTERFAVORITESADDRESSSTORE = 104;

  private static final int LAYOUT_PICKUPCOFFEECARDMENUPRODUCTITEM = 105;

  private static final int LAYOUT_PICKUPCOMBOREMOVEPRODUCTITEM = 106;

  /**
   * Highest local id of the decompiled layouts (107; the footer below is 108). It must not pass 150, because
   * getDataBinder only dispatches to three group methods, which cover ids 1 to 150.
   */
  private static final int LAYOUT_PICKUPCONFIRMPICKUPSTORE = 107;

  /**
   * The footer layout is numbered after 107, although its name sorts among the
   * item_pickup_my_coffee_card layouts. That makes it 108, handled by the third group because (108
   * - 1) / 50 = 2. Renumbering it would also mean moving its case into whichever group method then
   * covers the new id.
   */
  private static final int LAYOUT_ITEMPICKUPMYCOFFEECARDFOOTER = 108;

  /**
   * Keyed by R.layout resource id and valued by local id. SparseIntArray keeps its keys sorted,
   * finds them by binary search and returns 0 for an absent key; that 0 is how getDataBinder
   * recognises a layout from another module. The 107 passed in is only an initial capacity: the
   * static block puts 108 entries and the array grows to fit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call reads it. Each layout resource appears once. A second put with the same resource id
    // would replace the first local id. Two layouts given one local id would reach the same case,
    // where one of them would always fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup, LAYOUT_ACTIVITYPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_address_choose_city, LAYOUT_ACTIVITYPICKUPADDRESSCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_coffee_card, LAYOUT_ACTIVITYPICKUPCOFFEECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_coffee_card_edit, LAYOUT_ACTIVITYPICKUPCOFFEECARDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_coffee_card_share, LAYOUT_ACTIVITYPICKUPCOFFEECARDSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_confirm_order, LAYOUT_ACTIVITYPICKUPCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_dev_tools, LAYOUT_ACTIVITYPICKUPDEVTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_group, LAYOUT_ACTIVITYPICKUPGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_group_confirm_order, LAYOUT_ACTIVITYPICKUPGROUPCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_group_order_cart, LAYOUT_ACTIVITYPICKUPGROUPORDERCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_group_order_share_bill, LAYOUT_ACTIVITYPICKUPGROUPORDERSHAREBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_receipt_revamp, LAYOUT_ACTIVITYPICKUPRECEIPTREVAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_store_details, LAYOUT_ACTIVITYPICKUPSTOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_favorites_address_store, LAYOUT_ADAPTERFAVORITESADDRESSSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_store_nearby_title, LAYOUT_ADAPTERSTORENEARBYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_coffee_card, LAYOUT_APPBARCOFFEECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_pickup_address_choose_city, LAYOUT_APPBARPICKUPADDRESSCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_store_selection, LAYOUT_DIALOGFRAGMENTSTORESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_ccc_dialog, LAYOUT_FRAGMENTPICKUPCCCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_coffee_card_cart_menu, LAYOUT_FRAGMENTPICKUPCOFFEECARDCARTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_create_coffee_card_dialog, LAYOUT_FRAGMENTPICKUPCREATECOFFEECARDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_order_payment, LAYOUT_FRAGMENTPICKUPORDERPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_personalized_tag, LAYOUT_FRAGMENTPICKUPPERSONALIZEDTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_reservation_selection, LAYOUT_FRAGMENTPICKUPRESERVATIONSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_svc_passcode, LAYOUT_FRAGMENTPICKUPSVCPASSCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_star, LAYOUT_FRAGMENTSELECTSTAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_nearby, LAYOUT_FRAGMENTSTORENEARBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_others_with_checkbox, LAYOUT_ITEMMOPCONFIRMOTHERSWITHCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_others_with_more_options, LAYOUT_ITEMMOPCONFIRMOTHERSWITHMOREOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_others_with_tips, LAYOUT_ITEMMOPCONFIRMOTHERSWITHTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_payment_svc, LAYOUT_ITEMMOPCONFIRMPAYMENTSVC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_product_combo, LAYOUT_ITEMMOPCONFIRMPRODUCTCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_product_inexpensive_child, LAYOUT_ITEMMOPCONFIRMPRODUCTINEXPENSIVECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_product_inexpensive_group, LAYOUT_ITEMMOPCONFIRMPRODUCTINEXPENSIVEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_confirm_product_normal, LAYOUT_ITEMMOPCONFIRMPRODUCTNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_coffee_card_cart_menu_friend_title, LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUFRIENDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_coffee_card_cart_menu_person_card, LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUPERSONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_coffee_card_cart_menu_vertical_space, LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUVERTICALSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_coffee_card_edit_card, LAYOUT_ITEMPICKUPCOFFEECARDEDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_dev_tools, LAYOUT_ITEMPICKUPDEVTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_friends_coffee_card, LAYOUT_ITEMPICKUPFRIENDSCOFFEECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_friends_coffee_card_collapsible, LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDCOLLAPSIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_friends_coffee_card_product, LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_friends_coffee_card_title, LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_group_order_unavailable_product, LAYOUT_ITEMPICKUPGROUPORDERUNAVAILABLEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_group_order_unavailable_products, LAYOUT_ITEMPICKUPGROUPORDERUNAVAILABLEPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_my_coffee_card, LAYOUT_ITEMPICKUPMYCOFFEECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_my_coffee_card_none, LAYOUT_ITEMPICKUPMYCOFFEECARDNONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_my_coffee_card_product, LAYOUT_ITEMPICKUPMYCOFFEECARDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_my_coffee_card_title, LAYOUT_ITEMPICKUPMYCOFFEECARDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_my_coffee_card_with_product, LAYOUT_ITEMPICKUPMYCOFFEECARDWITHPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_my_coffee_card_with_slogan, LAYOUT_ITEMPICKUPMYCOFFEECARDWITHSLOGAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_product_horizontal_combo, LAYOUT_ITEMPICKUPPRODUCTHORIZONTALCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_slave_orders_user, LAYOUT_ITEMPICKUPSLAVEORDERSUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_pre_order_info, LAYOUT_LAYOUTCHANGEPREORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coffee_card_error, LAYOUT_LAYOUTCOFFEECARDERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mop_appbar_resource_player, LAYOUT_LAYOUTMOPAPPBARRESOURCEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mop_confirm_my_order, LAYOUT_LAYOUTMOPCONFIRMMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mop_confirm_others, LAYOUT_LAYOUTMOPCONFIRMOTHERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mop_confirm_payment_method, LAYOUT_LAYOUTMOPCONFIRMPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mop_group_confirm_nova, LAYOUT_LAYOUTMOPGROUPCONFIRMNOVA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mop_staff_discount, LAYOUT_LAYOUTMOPSTAFFDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_receipt_done_card, LAYOUT_LAYOUTPICKUPRECEIPTDONECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_receipt_order_card, LAYOUT_LAYOUTPICKUPRECEIPTORDERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_receipt_pickup_card, LAYOUT_LAYOUTPICKUPRECEIPTPICKUPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_receipt_pre_card, LAYOUT_LAYOUTPICKUPRECEIPTPRECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_receipt_products_card, LAYOUT_LAYOUTPICKUPRECEIPTPRODUCTSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_receipt_title, LAYOUT_LAYOUTPICKUPRECEIPTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_receipt_unpaid_card, LAYOUT_LAYOUTPICKUPRECEIPTUNPAIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_list_pickup, LAYOUT_LAYOUTSTORELISTPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_activity_lottie_demo, LAYOUT_MOPACTIVITYLOTTIEDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_activity_menu_search, LAYOUT_MOPACTIVITYMENUSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_activity_pickup_store_locator, LAYOUT_MOPACTIVITYPICKUPSTORELOCATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_error, LAYOUT_MOPERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_fragment_pickup_location, LAYOUT_MOPFRAGMENTPICKUPLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_fragment_pickup_not_available, LAYOUT_MOPFRAGMENTPICKUPNOTAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_fragment_pickup_search_change_store, LAYOUT_MOPFRAGMENTPICKUPSEARCHCHANGESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_confirm_product_free_gift, LAYOUT_MOPITEMCONFIRMPRODUCTFREEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_group_cart_friends_order, LAYOUT_MOPITEMGROUPCARTFRIENDSORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_group_cart_product_combo, LAYOUT_MOPITEMGROUPCARTPRODUCTCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_group_cart_product_normal, LAYOUT_MOPITEMGROUPCARTPRODUCTNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_group_menu_cart_product_combo, LAYOUT_MOPITEMGROUPMENUCARTPRODUCTCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_group_menu_cart_product_normal, LAYOUT_MOPITEMGROUPMENUCARTPRODUCTNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_inexpensive_group_product, LAYOUT_MOPITEMINEXPENSIVEGROUPPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_menu_search_result_product, LAYOUT_MOPITEMMENUSEARCHRESULTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_menu_search_result_recommend, LAYOUT_MOPITEMMENUSEARCHRESULTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_menu_search_result_title, LAYOUT_MOPITEMMENUSEARCHRESULTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_search_change_store_product, LAYOUT_MOPITEMSEARCHCHANGESTOREPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_item_select_star, LAYOUT_MOPITEMSELECTSTAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_coffee_card_cart_menu_entrance, LAYOUT_MOPLAYOUTCOFFEECARDCARTMENUENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_confirm_combo_child_product, LAYOUT_MOPLAYOUTCONFIRMCOMBOCHILDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_confirm_payment_method_with_total_price, LAYOUT_MOPLAYOUTCONFIRMPAYMENTMETHODWITHTOTALPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_group_cart_empty_info, LAYOUT_MOPLAYOUTGROUPCARTEMPTYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_group_cart_friends, LAYOUT_MOPLAYOUTGROUPCARTFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_group_cart_my_order, LAYOUT_MOPLAYOUTGROUPCARTMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_group_menu_cart, LAYOUT_MOPLAYOUTGROUPMENUCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_menu_header, LAYOUT_MOPLAYOUTMENUHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_menu_header_collapse, LAYOUT_MOPLAYOUTMENUHEADERCOLLAPSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_menu_header_expend, LAYOUT_MOPLAYOUTMENUHEADEREXPEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_menu_search_hint, LAYOUT_MOPLAYOUTMENUSEARCHHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_menu_tool_bar, LAYOUT_MOPLAYOUTMENUTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_layout_store_locator_list, LAYOUT_MOPLAYOUTSTORELOCATORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_adapter_favorites_address_store, LAYOUT_PICKUPADAPTERFAVORITESADDRESSSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_coffee_card_menu_product_item, LAYOUT_PICKUPCOFFEECARDMENUPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_combo_remove_product_item, LAYOUT_PICKUPCOMBOREMOVEPRODUCTITEM);
        // Local id 107 is the last put in alphabetical order of layout name; only the footer
        // follows.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_confirm_pickup_store, LAYOUT_PICKUPCONFIRMPICKUPSTORE);
        // The footer is put last with local id 108, after entries that otherwise follow
        // alphabetical order. A sparse array sorts its keys itself, so the position of the put has
        // no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_my_coffee_card_footer, LAYOUT_ITEMPICKUPMYCOFFEECARDFOOTER);
      }

  /**
   * Returns a new list on each call, holding a fresh mapper for each dependency: the base adapters
   * library, the binding collection adapter libraries and several app modules, nine in all. The
   * data binding library's merged mapper adds these as well as this one. A layout whose id is
   * absent from INTERNAL_LAYOUT_ID_LOOKUP, for which getDataBinder here returns null, can then
   * still be bound by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 9 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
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
   * Looks the id up in BrIdNames. SparseArray.get returns null for any key not stored, so ids
   * outside 0 to 182, such as 183 or -1, give null rather than an exception. For example, 179
   * gives "vm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.brIdNames.get(id);
  }

  /**
   * Turns a resource id into a binding in three steps: map it to a local id, require a tag on the
   * root view, then dispatch by group. A resource id this module does not know gives local id 0
   * and returns null without touching the view. A known layout whose root has no tag throws
   * RuntimeException. A known layout whose tag differs from the case's expected string throws
   * IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, and the test below treats that 0 as
    // the not-found marker.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // modules' layouts are never inspected. It stays typed as Object, and the cases compare it
      // with String.equals, so a tag that is not a String never matches and leads to the throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for a known layout. Its message does not name the layout, unlike the
        // IllegalArgumentException raised by the group methods.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 87 gives (87 - 1) / 50 = 1 and goes to the second method; 101
      // gives 100 / 50 = 2 and goes to the third; 50 gives 49 / 50 = 0 and stays in the first.
      if(methodIndex == 0) {
        return createFirstLayoutGroupBinding(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return createSecondLayoutGroupBinding(component, view, localizedLayoutId, tag);
      }
      // The third method is the last branch. A local id of 151 or more would give an index of 3,
      // match none of these tests and fall through to the null below.
      if(methodIndex == 2) {
        return createThirdLayoutGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for any layout absent from INTERNAL_LAYOUT_ID_LOOKUP, which lets the merged mapper
    // move on to the other modules' mappers.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before any lookup. For a layout this module knows, the first view must carry a tag or a
   * RuntimeException is thrown. After that check, and for unknown layouts, the method returns
   * null, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with the same 0 for a resource id of another
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags on the other views are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/mop_error_0" to its R.layout id, through
   * InnerLayoutIdLookup. Both a null tag and a tag not in the map return 0, so callers get the
   * same answer in either case.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is checked for null before unboxing. Returning tmpVal directly as an int
    // would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case either returns a new binding made from the
   * component and the view, or throws IllegalArgumentException naming the layout and the tag
   * received. The trailing null is reached only for a local id with no case here. The method is
   * public and does not check for a null tag itself, so a direct caller passing null gets the
   * IllegalArgumentException with "null" in its message.
   */
  public final ViewDataBinding createFirstLayoutGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // The first case, local id 1. The return type is ViewDataBinding for every case, so
        // pairing a layout with the wrong binding class would still compile. The tag literal, the
        // case constant and the binding class of each case have to be kept in step by hand.
        case  LAYOUT_ACTIVITYCITYLIST: {
          // equals is called on the literal, not on the tag, so a null or non-String tag gives
          // false and reaches the throw rather than a NullPointerException. Every case below
          // follows the same shape.
          if ("layout/activity_city_list_0".equals(tag)) {
            return new SearchToolbarBindingImpl(component, view);
          }
          // The message carries the tag as received. For example, "The tag for activity_city_list
          // is invalid. Received: layout/activity_pickup_0" results when a view of another layout
          // is passed with this layout's resource id.
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pickup_0".equals(tag)) {
            return new PickupMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup is invalid. Received: " + tag);
        }
        // activity_pickup_address_choose_city builds PickupAddressChooseCityBinding, while
        // appbar_pickup_address_choose_city, local id 18, builds
        // PickupAddressChooseCityBindingImpl. The two class names differ only by suffix and belong
        // to different layouts.
        case  LAYOUT_ACTIVITYPICKUPADDRESSCHOOSECITY: {
          if ("layout/activity_pickup_address_choose_city_0".equals(tag)) {
            return new PickupAddressChooseCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_address_choose_city is invalid. Received: " + tag);
        }
        // Three layouts build related coffee card classes: activity_pickup_coffee_card gives
        // PickupCoffeeCardBinding3, item_pickup_friends_coffee_card (42) gives
        // PickupCoffeeCardBinding, and item_pickup_my_coffee_card (48) gives
        // PickupCoffeeCardBinding4.
        case  LAYOUT_ACTIVITYPICKUPCOFFEECARD: {
          if ("layout/activity_pickup_coffee_card_0".equals(tag)) {
            return new PickupCoffeeCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_coffee_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPCOFFEECARDEDIT: {
          if ("layout/activity_pickup_coffee_card_edit_0".equals(tag)) {
            return new PickupCoffeeCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_coffee_card_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPCOFFEECARDSHARE: {
          if ("layout/activity_pickup_coffee_card_share_0".equals(tag)) {
            return new PosterShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_coffee_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPCONFIRMORDER: {
          if ("layout/activity_pickup_confirm_order_0".equals(tag)) {
            return new PickupOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_confirm_order is invalid. Received: " + tag);
        }
        // activity_pickup_dev_tools builds PickupRecyclerBinding, while item_pickup_dev_tools at
        // local id 41 builds TextCardBinding. The activity layout and its item layout have
        // different binding classes.
        case  LAYOUT_ACTIVITYPICKUPDEVTOOLS: {
          if ("layout/activity_pickup_dev_tools_0".equals(tag)) {
            return new PickupRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_dev_tools is invalid. Received: " + tag);
        }
        // activity_pickup_group builds PickupGroupOrderBindingImpl, whereas
        // mop_layout_group_menu_cart, local id 97 in the second group, builds
        // PickupGroupOrderBinding2.
        case  LAYOUT_ACTIVITYPICKUPGROUP: {
          if ("layout/activity_pickup_group_0".equals(tag)) {
            return new PickupGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPGROUPCONFIRMORDER: {
          if ("layout/activity_pickup_group_confirm_order_0".equals(tag)) {
            return new PickupGroupConfirmOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_group_confirm_order is invalid. Received: " + tag);
        }
        // The group order cart activity builds PickupGroupOrderCartBinding7. The numbered siblings
        // 2, 3 and 5 belong to the empty info, friends and my order layouts at local ids 94, 95
        // and 96.
        case  LAYOUT_ACTIVITYPICKUPGROUPORDERCART: {
          if ("layout/activity_pickup_group_order_cart_0".equals(tag)) {
            return new PickupGroupOrderCartBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_group_order_cart is invalid. Received: " + tag);
        }
        // The class to build is fixed per case and cannot be read from the layout name. Here the
        // share bill layout yields ScrollerBindingImpl, just as
        // item_pickup_group_order_unavailable_products at 47 yields RecyclerListBindingImpl.
        case  LAYOUT_ACTIVITYPICKUPGROUPORDERSHAREBILL: {
          if ("layout/activity_pickup_group_order_share_bill_0".equals(tag)) {
            return new ScrollerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_group_order_share_bill is invalid. Received: " + tag);
        }
        // TermsDialogs is the only binding here taken from the app.mobile.core.pickup.databinding
        // package. The rest come from app.pickup.databinding and
        // app.mobile.order.pickup.databinding, with the footer binding written out by its full
        // package.
        case  LAYOUT_ACTIVITYPICKUPRECEIPTREVAMP: {
          if ("layout/activity_pickup_receipt_revamp_0".equals(tag)) {
            return new TermsDialogs(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_receipt_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPSTOREDETAILS: {
          if ("layout/activity_pickup_store_details_0".equals(tag)) {
            return new StoreDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_store_details is invalid. Received: " + tag);
        }
        // adapter_favorites_address_store builds StoreInfoBinding. The similarly named
        // pickup_adapter_favorites_address_store at local id 104 builds
        // PickupAdapterFavoritesAddressStoreBinding instead.
        case  LAYOUT_ADAPTERFAVORITESADDRESSSTORE: {
          if ("layout/adapter_favorites_address_store_0".equals(tag)) {
            return new StoreInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_favorites_address_store is invalid. Received: " + tag);
        }
        // adapter_store_nearby_title builds PickupTitleBinding, and
        // item_pickup_coffee_card_cart_menu_friend_title (37) builds PickupTitleBindingImpl. They
        // are separate classes tied to separate tags.
        case  LAYOUT_ADAPTERSTORENEARBYTITLE: {
          if ("layout/adapter_store_nearby_title_0".equals(tag)) {
            return new PickupTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_store_nearby_title is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARCOFFEECARD: {
          if ("layout/appbar_coffee_card_0".equals(tag)) {
            return new CollapsingToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_coffee_card is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPICKUPADDRESSCHOOSECITY: {
          if ("layout/appbar_pickup_address_choose_city_0".equals(tag)) {
            return new PickupAddressChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_pickup_address_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSTORESELECTION: {
          if ("layout/dialog_fragment_store_selection_0".equals(tag)) {
            return new PickupOrderFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_store_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPCCCDIALOG: {
          if ("layout/fragment_pickup_ccc_dialog_0".equals(tag)) {
            return new PickupChatStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_ccc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPCOFFEECARDCARTMENU: {
          if ("layout/fragment_pickup_coffee_card_cart_menu_0".equals(tag)) {
            return new CoffeeCardCartMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_coffee_card_cart_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPCREATECOFFEECARDDIALOG: {
          if ("layout/fragment_pickup_create_coffee_card_dialog_0".equals(tag)) {
            return new PickupCreateCoffeeCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_create_coffee_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPORDERPAYMENT: {
          if ("layout/fragment_pickup_order_payment_0".equals(tag)) {
            return new PickupPaymentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_order_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPPERSONALIZEDTAG: {
          if ("layout/fragment_pickup_personalized_tag_0".equals(tag)) {
            return new PickupPersonalizedTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_personalized_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPRESERVATIONSELECTION: {
          if ("layout/fragment_pickup_reservation_selection_0".equals(tag)) {
            return new PickupOrderTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_reservation_selection is invalid. Received: " + tag);
        }
        // The passcode fragment builds PickupSvcPassCodeBinding2, and item_mop_confirm_payment_svc
        // at local id 32 builds PickupCheckoutPaymentBinding2. The two svc layouts do not share a
        // class.
        case  LAYOUT_FRAGMENTPICKUPSVCPASSCODE: {
          if ("layout/fragment_pickup_svc_passcode_0".equals(tag)) {
            return new PickupSvcPassCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_svc_passcode is invalid. Received: " + tag);
        }
        // fragment_select_star builds CouponDialogBinding, whereas the star item layout
        // mop_item_select_star, local id 90, builds PickupStarBindingImpl.
        case  LAYOUT_FRAGMENTSELECTSTAR: {
          if ("layout/fragment_select_star_0".equals(tag)) {
            return new CouponDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_star is invalid. Received: " + tag);
        }
        // fragment_store_nearby builds NearbyStoreBinding. mop_fragment_pickup_location at local
        // id 76 builds a different class, PickupNearbyStoreBinding.
        case  LAYOUT_FRAGMENTSTORENEARBY: {
          if ("layout/fragment_store_nearby_0".equals(tag)) {
            return new NearbyStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_nearby is invalid. Received: " + tag);
        }
        // The three confirm-others item layouts, local ids 29 to 31, build PickupCheckBoxBinding,
        // TablewareInfoBinding and TitleSubtitleBindingImpl in that order. The container
        // layout_mop_confirm_others at 60 builds OthersCardBindingImpl.
        case  LAYOUT_ITEMMOPCONFIRMOTHERSWITHCHECKBOX: {
          if ("layout/item_mop_confirm_others_with_checkbox_0".equals(tag)) {
            return new PickupCheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_others_with_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOPCONFIRMOTHERSWITHMOREOPTIONS: {
          if ("layout/item_mop_confirm_others_with_more_options_0".equals(tag)) {
            return new TablewareInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_others_with_more_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOPCONFIRMOTHERSWITHTIPS: {
          if ("layout/item_mop_confirm_others_with_tips_0".equals(tag)) {
            return new TitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_others_with_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOPCONFIRMPAYMENTSVC: {
          if ("layout/item_mop_confirm_payment_svc_0".equals(tag)) {
            return new PickupCheckoutPaymentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_payment_svc is invalid. Received: " + tag);
        }
        // The four confirm-product layouts, local ids 33 to 36, each have their own class:
        // ItemMopConfirmProductComboBindingImpl, PickupProductInCartBindingImpl,
        // ConfirmProductInCartBinding and ProductInCartBinding.
        case  LAYOUT_ITEMMOPCONFIRMPRODUCTCOMBO: {
          if ("layout/item_mop_confirm_product_combo_0".equals(tag)) {
            return new ItemMopConfirmProductComboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_product_combo is invalid. Received: " + tag);
        }
        // Three different product-in-cart classes are in use. The inexpensive child layout builds
        // PickupProductInCartBindingImpl, mop_item_group_cart_product_normal (82) builds
        // PickupProductInCartBinding, and mop_item_group_menu_cart_product_combo (83) builds
        // PickupProductInCartBinding2.
        case  LAYOUT_ITEMMOPCONFIRMPRODUCTINEXPENSIVECHILD: {
          if ("layout/item_mop_confirm_product_inexpensive_child_0".equals(tag)) {
            return new PickupProductInCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_product_inexpensive_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOPCONFIRMPRODUCTINEXPENSIVEGROUP: {
          if ("layout/item_mop_confirm_product_inexpensive_group_0".equals(tag)) {
            return new ConfirmProductInCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_product_inexpensive_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOPCONFIRMPRODUCTNORMAL: {
          if ("layout/item_mop_confirm_product_normal_0".equals(tag)) {
            return new ProductInCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_confirm_product_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUFRIENDTITLE: {
          if ("layout/item_pickup_coffee_card_cart_menu_friend_title_0".equals(tag)) {
            return new PickupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_coffee_card_cart_menu_friend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUPERSONCARD: {
          if ("layout/item_pickup_coffee_card_cart_menu_person_card_0".equals(tag)) {
            return new PickupOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_coffee_card_cart_menu_person_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPCOFFEECARDCARTMENUVERTICALSPACE: {
          if ("layout/item_pickup_coffee_card_cart_menu_vertical_space_0".equals(tag)) {
            return new PickupDotsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_coffee_card_cart_menu_vertical_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPCOFFEECARDEDITCARD: {
          if ("layout/item_pickup_coffee_card_edit_card_0".equals(tag)) {
            return new PickupAddProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_coffee_card_edit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPDEVTOOLS: {
          if ("layout/item_pickup_dev_tools_0".equals(tag)) {
            return new TextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_dev_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPFRIENDSCOFFEECARD: {
          if ("layout/item_pickup_friends_coffee_card_0".equals(tag)) {
            return new PickupCoffeeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_friends_coffee_card is invalid. Received: " + tag);
        }
        // The collapsible friends card builds PersonCoffeeCardBinding, while
        // item_pickup_my_coffee_card_title, local id 51 in the second group, builds
        // PersonCoffeeCardBinding2.
        case  LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDCOLLAPSIBLE: {
          if ("layout/item_pickup_friends_coffee_card_collapsible_0".equals(tag)) {
            return new PersonCoffeeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_friends_coffee_card_collapsible is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDPRODUCT: {
          if ("layout/item_pickup_friends_coffee_card_product_0".equals(tag)) {
            return new PickupProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_friends_coffee_card_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPFRIENDSCOFFEECARDTITLE: {
          if ("layout/item_pickup_friends_coffee_card_title_0".equals(tag)) {
            return new SingleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_friends_coffee_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPGROUPORDERUNAVAILABLEPRODUCT: {
          if ("layout/item_pickup_group_order_unavailable_product_0".equals(tag)) {
            return new PickupProductSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_group_order_unavailable_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPGROUPORDERUNAVAILABLEPRODUCTS: {
          if ("layout/item_pickup_group_order_unavailable_products_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_group_order_unavailable_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPMYCOFFEECARD: {
          if ("layout/item_pickup_my_coffee_card_0".equals(tag)) {
            return new PickupCoffeeCardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_my_coffee_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPMYCOFFEECARDNONE: {
          if ("layout/item_pickup_my_coffee_card_none_0".equals(tag)) {
            return new PickupCardEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_my_coffee_card_none is invalid. Received: " + tag);
        }
        // Last case of this method, local id 50. The next layout, local id 51, is handled by
        // createSecondLayoutGroupBinding, so a case for it placed here would never be reached
        // through getDataBinder.
        case  LAYOUT_ITEMPICKUPMYCOFFEECARDPRODUCT: {
          if ("layout/item_pickup_my_coffee_card_product_0".equals(tag)) {
            return new PickupMyCoffeeCardProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_my_coffee_card_product is invalid. Received: " + tag);
        }
      }
    // Reached only when localizedLayoutId matches no case. getDataBinder never causes this,
    // because it sends only ids 1 to 50 here and each of those has a case.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, with the same tag check and throw as the first
   * group method. A local id outside that range falls through to null.
   */
  public final ViewDataBinding createSecondLayoutGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // First case of the second group, local id 51: (51 - 1) / 50 = 1.
        case  LAYOUT_ITEMPICKUPMYCOFFEECARDTITLE: {
          if ("layout/item_pickup_my_coffee_card_title_0".equals(tag)) {
            return new PersonCoffeeCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_my_coffee_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPMYCOFFEECARDWITHPRODUCT: {
          if ("layout/item_pickup_my_coffee_card_with_product_0".equals(tag)) {
            return new ItemPickupMyCoffeeCardWithProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_my_coffee_card_with_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPMYCOFFEECARDWITHSLOGAN: {
          if ("layout/item_pickup_my_coffee_card_with_slogan_0".equals(tag)) {
            return new ItemPickupMyCoffeeCardWithSloganBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_my_coffee_card_with_slogan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPPRODUCTHORIZONTALCOMBO: {
          if ("layout/item_pickup_product_horizontal_combo_0".equals(tag)) {
            return new PickupProductInOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_product_horizontal_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPSLAVEORDERSUSER: {
          if ("layout/item_pickup_slave_orders_user_0".equals(tag)) {
            return new ItemPickupSlaveOrdersUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_slave_orders_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEPREORDERINFO: {
          if ("layout/layout_change_pre_order_info_0".equals(tag)) {
            return new LayoutChangePreOrderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_pre_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOFFEECARDERROR: {
          if ("layout/layout_coffee_card_error_0".equals(tag)) {
            return new LayoutCoffeeCardErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coffee_card_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOPAPPBARRESOURCEPLAYER: {
          if ("layout/layout_mop_appbar_resource_player_0".equals(tag)) {
            return new ViewPagerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mop_appbar_resource_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOPCONFIRMMYORDER: {
          if ("layout/layout_mop_confirm_my_order_0".equals(tag)) {
            return new PickupMyOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mop_confirm_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOPCONFIRMOTHERS: {
          if ("layout/layout_mop_confirm_others_0".equals(tag)) {
            return new OthersCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mop_confirm_others is invalid. Received: " + tag);
        }
        // layout_mop_confirm_payment_method builds LayoutMopConfirmPaymentMethodBinding. The
        // variant with total price at local id 93 builds PickupOrderPriceBinding instead.
        case  LAYOUT_LAYOUTMOPCONFIRMPAYMENTMETHOD: {
          if ("layout/layout_mop_confirm_payment_method_0".equals(tag)) {
            return new LayoutMopConfirmPaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mop_confirm_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOPGROUPCONFIRMNOVA: {
          if ("layout/layout_mop_group_confirm_nova_0".equals(tag)) {
            return new PickupGroupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mop_group_confirm_nova is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOPSTAFFDISCOUNT: {
          if ("layout/layout_mop_staff_discount_0".equals(tag)) {
            return new StaffDiscountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mop_staff_discount is invalid. Received: " + tag);
        }
        // The done card builds PickupReceiptBinding8 and the pickup card (66) builds
        // PickupReceiptBinding. Each of the other receipt cards, 65 and 67 to 70, has its own
        // class as well.
        case  LAYOUT_LAYOUTPICKUPRECEIPTDONECARD: {
          if ("layout/layout_pickup_receipt_done_card_0".equals(tag)) {
            return new PickupReceiptBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_receipt_done_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPRECEIPTORDERCARD: {
          if ("layout/layout_pickup_receipt_order_card_0".equals(tag)) {
            return new LayoutPickupReceiptOrderCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_receipt_order_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPRECEIPTPICKUPCARD: {
          if ("layout/layout_pickup_receipt_pickup_card_0".equals(tag)) {
            return new PickupReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_receipt_pickup_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPRECEIPTPRECARD: {
          if ("layout/layout_pickup_receipt_pre_card_0".equals(tag)) {
            return new PreOrderPreviousCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_receipt_pre_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPRECEIPTPRODUCTSCARD: {
          if ("layout/layout_pickup_receipt_products_card_0".equals(tag)) {
            return new PickupReceiptCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_receipt_products_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPRECEIPTTITLE: {
          if ("layout/layout_pickup_receipt_title_0".equals(tag)) {
            return new LayoutPickupReceiptTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_receipt_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPRECEIPTUNPAIDCARD: {
          if ("layout/layout_pickup_receipt_unpaid_card_0".equals(tag)) {
            return new LayoutPickupReceiptUnpaidCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_receipt_unpaid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORELISTPICKUP: {
          if ("layout/layout_store_list_pickup_0".equals(tag)) {
            return new StoreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_list_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPACTIVITYLOTTIEDEMO: {
          if ("layout/mop_activity_lottie_demo_0".equals(tag)) {
            return new PickupLottieDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_activity_lottie_demo is invalid. Received: " + tag);
        }
        // mop_activity_menu_search builds PickupSearchBinding2. Its search result items at 86 to
        // 88 and the search hint at 101 each build a separate class.
        case  LAYOUT_MOPACTIVITYMENUSEARCH: {
          if ("layout/mop_activity_menu_search_0".equals(tag)) {
            return new PickupSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_activity_menu_search is invalid. Received: " + tag);
        }
        // mop_activity_pickup_store_locator builds PickupStoreLocatorBinding2, while
        // mop_layout_store_locator_list, local id 103 in the third group, builds
        // PickupStoreLocatorBindingImpl.
        case  LAYOUT_MOPACTIVITYPICKUPSTORELOCATOR: {
          if ("layout/mop_activity_pickup_store_locator_0".equals(tag)) {
            return new PickupStoreLocatorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_activity_pickup_store_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPERROR: {
          if ("layout/mop_error_0".equals(tag)) {
            return new MopErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_error is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPFRAGMENTPICKUPLOCATION: {
          if ("layout/mop_fragment_pickup_location_0".equals(tag)) {
            return new PickupNearbyStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_fragment_pickup_location is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPFRAGMENTPICKUPNOTAVAILABLE: {
          if ("layout/mop_fragment_pickup_not_available_0".equals(tag)) {
            return new MopFragmentPickupNotAvailableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_fragment_pickup_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPFRAGMENTPICKUPSEARCHCHANGESTORE: {
          if ("layout/mop_fragment_pickup_search_change_store_0".equals(tag)) {
            return new MopFragmentPickupSearchChangeStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_fragment_pickup_search_change_store is invalid. Received: " + tag);
        }
        // The free gift item, local id 79, builds PickupCartItemBinding rather than one of the
        // product-in-cart classes used by the other confirm product layouts.
        case  LAYOUT_MOPITEMCONFIRMPRODUCTFREEGIFT: {
          if ("layout/mop_item_confirm_product_free_gift_0".equals(tag)) {
            return new PickupCartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_confirm_product_free_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMGROUPCARTFRIENDSORDER: {
          if ("layout/mop_item_group_cart_friends_order_0".equals(tag)) {
            return new MopItemGroupCartFriendsOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_group_cart_friends_order is invalid. Received: " + tag);
        }
        // Three cart product classes are in use: the group cart combo gives
        // PickupCartProductBinding, the group menu cart normal layout (84) gives
        // PickupCartProductBinding2, and the confirm combo child layout (92) gives
        // PickupCartProductBindingImpl.
        case  LAYOUT_MOPITEMGROUPCARTPRODUCTCOMBO: {
          if ("layout/mop_item_group_cart_product_combo_0".equals(tag)) {
            return new PickupCartProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_group_cart_product_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMGROUPCARTPRODUCTNORMAL: {
          if ("layout/mop_item_group_cart_product_normal_0".equals(tag)) {
            return new PickupProductInCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_group_cart_product_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMGROUPMENUCARTPRODUCTCOMBO: {
          if ("layout/mop_item_group_menu_cart_product_combo_0".equals(tag)) {
            return new PickupProductInCartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_group_menu_cart_product_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMGROUPMENUCARTPRODUCTNORMAL: {
          if ("layout/mop_item_group_menu_cart_product_normal_0".equals(tag)) {
            return new PickupCartProductBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_group_menu_cart_product_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMINEXPENSIVEGROUPPRODUCT: {
          if ("layout/mop_item_inexpensive_group_product_0".equals(tag)) {
            return new PickupOrderProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_inexpensive_group_product is invalid. Received: " + tag);
        }
        // The three search result layouts, local ids 86 to 88, build MenuSearchResultItemBinding,
        // MopItemMenuSearchResultRecommendBinding and MopItemMenuSearchResultTitleBinding in that
        // order.
        case  LAYOUT_MOPITEMMENUSEARCHRESULTPRODUCT: {
          if ("layout/mop_item_menu_search_result_product_0".equals(tag)) {
            return new MenuSearchResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_menu_search_result_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMMENUSEARCHRESULTRECOMMEND: {
          if ("layout/mop_item_menu_search_result_recommend_0".equals(tag)) {
            return new MopItemMenuSearchResultRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_menu_search_result_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMMENUSEARCHRESULTTITLE: {
          if ("layout/mop_item_menu_search_result_title_0".equals(tag)) {
            return new MopItemMenuSearchResultTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_menu_search_result_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMSEARCHCHANGESTOREPRODUCT: {
          if ("layout/mop_item_search_change_store_product_0".equals(tag)) {
            return new ImageNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_search_change_store_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPITEMSELECTSTAR: {
          if ("layout/mop_item_select_star_0".equals(tag)) {
            return new PickupStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_item_select_star is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTCOFFEECARDCARTMENUENTRANCE: {
          if ("layout/mop_layout_coffee_card_cart_menu_entrance_0".equals(tag)) {
            return new MopLayoutCoffeeCardCartMenuEntranceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_coffee_card_cart_menu_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTCONFIRMCOMBOCHILDPRODUCT: {
          if ("layout/mop_layout_confirm_combo_child_product_0".equals(tag)) {
            return new PickupCartProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_confirm_combo_child_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTCONFIRMPAYMENTMETHODWITHTOTALPRICE: {
          if ("layout/mop_layout_confirm_payment_method_with_total_price_0".equals(tag)) {
            return new PickupOrderPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_confirm_payment_method_with_total_price is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTGROUPCARTEMPTYINFO: {
          if ("layout/mop_layout_group_cart_empty_info_0".equals(tag)) {
            return new PickupGroupOrderCartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_group_cart_empty_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTGROUPCARTFRIENDS: {
          if ("layout/mop_layout_group_cart_friends_0".equals(tag)) {
            return new PickupGroupOrderCartBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_group_cart_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTGROUPCARTMYORDER: {
          if ("layout/mop_layout_group_cart_my_order_0".equals(tag)) {
            return new PickupGroupOrderCartBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_group_cart_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTGROUPMENUCART: {
          if ("layout/mop_layout_group_menu_cart_0".equals(tag)) {
            return new PickupGroupOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_group_menu_cart is invalid. Received: " + tag);
        }
        // The three menu header layouts, local ids 98 to 100, build PickupMenuHeaderBinding,
        // PickupMenuHeaderBinding3 and PickupMenuHeaderBindingImpl in that order.
        case  LAYOUT_MOPLAYOUTMENUHEADER: {
          if ("layout/mop_layout_menu_header_0".equals(tag)) {
            return new PickupMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTMENUHEADERCOLLAPSE: {
          if ("layout/mop_layout_menu_header_collapse_0".equals(tag)) {
            return new PickupMenuHeaderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_menu_header_collapse is invalid. Received: " + tag);
        }
        // Last case of the second group, local id 100: (100 - 1) / 50 = 1.
        case  LAYOUT_MOPLAYOUTMENUHEADEREXPEND: {
          if ("layout/mop_layout_menu_header_expend_0".equals(tag)) {
            return new PickupMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_menu_header_expend is invalid. Received: " + tag);
        }
      }
    // Reached only for a local id without a case here. getDataBinder sends only ids 51 to 100, and
    // each of those has one.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 108, the rest of the range reachable through
   * getDataBinder. getDataBinder would also send ids 109 to 150 here, and those have no case.
   */
  public final ViewDataBinding createThirdLayoutGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // First case of the third group, local id 101: (101 - 1) / 50 = 2.
        case  LAYOUT_MOPLAYOUTMENUSEARCHHINT: {
          if ("layout/mop_layout_menu_search_hint_0".equals(tag)) {
            return new MopLayoutMenuSearchHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_menu_search_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTMENUTOOLBAR: {
          if ("layout/mop_layout_menu_tool_bar_0".equals(tag)) {
            return new PickupHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_menu_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MOPLAYOUTSTORELOCATORLIST: {
          if ("layout/mop_layout_store_locator_list_0".equals(tag)) {
            return new PickupStoreLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mop_layout_store_locator_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPADAPTERFAVORITESADDRESSSTORE: {
          if ("layout/pickup_adapter_favorites_address_store_0".equals(tag)) {
            return new PickupAdapterFavoritesAddressStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_adapter_favorites_address_store is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPCOFFEECARDMENUPRODUCTITEM: {
          if ("layout/pickup_coffee_card_menu_product_item_0".equals(tag)) {
            return new PickupCoffeeCardMenuProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_coffee_card_menu_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPCOMBOREMOVEPRODUCTITEM: {
          if ("layout/pickup_combo_remove_product_item_0".equals(tag)) {
            return new PickupComboRemoveProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_combo_remove_product_item is invalid. Received: " + tag);
        }
        // Local id 107, the highest id in the run of layouts numbered alphabetically; the footer
        // case below uses 108.
        case  LAYOUT_PICKUPCONFIRMPICKUPSTORE: {
          if ("layout/pickup_confirm_pickup_store_0".equals(tag)) {
            return new PickupConfirmPickupStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_confirm_pickup_store is invalid. Received: " + tag);
        }
        // Local id 108 reaches this method because (108 - 1) / 50 = 2.
        case  LAYOUT_ITEMPICKUPMYCOFFEECARDFOOTER: {
          if ("layout/item_pickup_my_coffee_card_footer_0".equals(tag)) {
            // The footer binding is named by its full package instead of an import; it is the only
            // binding class written that way here.
            return new app.pickup.databinding.PickupMyCoffeeCardFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_my_coffee_card_footer is invalid. Received: " + tag);
        }
      }
    // Null for any local id other than 101 to 108.
    return null;
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId. It holds the same 108 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact strings the create methods compare against, so a
   * tag accepted by a case is also found here. As a nested static class, it is initialised on the
   * first read of sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 107 is only an initial capacity; the map grows as the 108 entries go in. Keys are compared
     * with String.equals, so a tag that differs in case or lacks the _0 suffix is not found.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Entries follow alphabetical order of tag, with the footer placed between
      // item_pickup_my_coffee_card_0 and item_pickup_my_coffee_card_none_0, unlike its last place
      // in INTERNAL_LAYOUT_ID_LOOKUP. Order has no effect on hash map lookup. A repeated key would
      // replace its earlier value.
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
            sKeys.put("layout/activity_pickup_0", R.layout.activity_pickup);
            sKeys.put("layout/activity_pickup_address_choose_city_0", R.layout.activity_pickup_address_choose_city);
            sKeys.put("layout/activity_pickup_coffee_card_0", R.layout.activity_pickup_coffee_card);
            sKeys.put("layout/activity_pickup_coffee_card_edit_0", R.layout.activity_pickup_coffee_card_edit);
            sKeys.put("layout/activity_pickup_coffee_card_share_0", R.layout.activity_pickup_coffee_card_share);
            sKeys.put("layout/activity_pickup_confirm_order_0", R.layout.activity_pickup_confirm_order);
            sKeys.put("layout/activity_pickup_dev_tools_0", R.layout.activity_pickup_dev_tools);
            sKeys.put("layout/activity_pickup_group_0", R.layout.activity_pickup_group);
            sKeys.put("layout/activity_pickup_group_confirm_order_0", R.layout.activity_pickup_group_confirm_order);
            sKeys.put("layout/activity_pickup_group_order_cart_0", R.layout.activity_pickup_group_order_cart);
            sKeys.put("layout/activity_pickup_group_order_share_bill_0", R.layout.activity_pickup_group_order_share_bill);
            sKeys.put("layout/activity_pickup_receipt_revamp_0", R.layout.activity_pickup_receipt_revamp);
            sKeys.put("layout/activity_pickup_store_details_0", R.layout.activity_pickup_store_details);
            sKeys.put("layout/adapter_favorites_address_store_0", R.layout.adapter_favorites_address_store);
            sKeys.put("layout/adapter_store_nearby_title_0", R.layout.adapter_store_nearby_title);
            sKeys.put("layout/appbar_coffee_card_0", R.layout.appbar_coffee_card);
            sKeys.put("layout/appbar_pickup_address_choose_city_0", R.layout.appbar_pickup_address_choose_city);
            sKeys.put("layout/dialog_fragment_store_selection_0", R.layout.dialog_fragment_store_selection);
            sKeys.put("layout/fragment_pickup_ccc_dialog_0", R.layout.fragment_pickup_ccc_dialog);
            sKeys.put("layout/fragment_pickup_coffee_card_cart_menu_0", R.layout.fragment_pickup_coffee_card_cart_menu);
            sKeys.put("layout/fragment_pickup_create_coffee_card_dialog_0", R.layout.fragment_pickup_create_coffee_card_dialog);
            sKeys.put("layout/fragment_pickup_order_payment_0", R.layout.fragment_pickup_order_payment);
            sKeys.put("layout/fragment_pickup_personalized_tag_0", R.layout.fragment_pickup_personalized_tag);
            sKeys.put("layout/fragment_pickup_reservation_selection_0", R.layout.fragment_pickup_reservation_selection);
            sKeys.put("layout/fragment_pickup_svc_passcode_0", R.layout.fragment_pickup_svc_passcode);
            sKeys.put("layout/fragment_select_star_0", R.layout.fragment_select_star);
            sKeys.put("layout/fragment_store_nearby_0", R.layout.fragment_store_nearby);
            sKeys.put("layout/item_mop_confirm_others_with_checkbox_0", R.layout.item_mop_confirm_others_with_checkbox);
            sKeys.put("layout/item_mop_confirm_others_with_more_options_0", R.layout.item_mop_confirm_others_with_more_options);
            sKeys.put("layout/item_mop_confirm_others_with_tips_0", R.layout.item_mop_confirm_others_with_tips);
            sKeys.put("layout/item_mop_confirm_payment_svc_0", R.layout.item_mop_confirm_payment_svc);
            sKeys.put("layout/item_mop_confirm_product_combo_0", R.layout.item_mop_confirm_product_combo);
            sKeys.put("layout/item_mop_confirm_product_inexpensive_child_0", R.layout.item_mop_confirm_product_inexpensive_child);
            sKeys.put("layout/item_mop_confirm_product_inexpensive_group_0", R.layout.item_mop_confirm_product_inexpensive_group);
            sKeys.put("layout/item_mop_confirm_product_normal_0", R.layout.item_mop_confirm_product_normal);
            sKeys.put("layout/item_pickup_coffee_card_cart_menu_friend_title_0", R.layout.item_pickup_coffee_card_cart_menu_friend_title);
            sKeys.put("layout/item_pickup_coffee_card_cart_menu_person_card_0", R.layout.item_pickup_coffee_card_cart_menu_person_card);
            sKeys.put("layout/item_pickup_coffee_card_cart_menu_vertical_space_0", R.layout.item_pickup_coffee_card_cart_menu_vertical_space);
            sKeys.put("layout/item_pickup_coffee_card_edit_card_0", R.layout.item_pickup_coffee_card_edit_card);
            sKeys.put("layout/item_pickup_dev_tools_0", R.layout.item_pickup_dev_tools);
            sKeys.put("layout/item_pickup_friends_coffee_card_0", R.layout.item_pickup_friends_coffee_card);
            sKeys.put("layout/item_pickup_friends_coffee_card_collapsible_0", R.layout.item_pickup_friends_coffee_card_collapsible);
            sKeys.put("layout/item_pickup_friends_coffee_card_product_0", R.layout.item_pickup_friends_coffee_card_product);
            sKeys.put("layout/item_pickup_friends_coffee_card_title_0", R.layout.item_pickup_friends_coffee_card_title);
            sKeys.put("layout/item_pickup_group_order_unavailable_product_0", R.layout.item_pickup_group_order_unavailable_product);
            sKeys.put("layout/item_pickup_group_order_unavailable_products_0", R.layout.item_pickup_group_order_unavailable_products);
            sKeys.put("layout/item_pickup_my_coffee_card_0", R.layout.item_pickup_my_coffee_card);
            // The footer's tag matches the literal that its case in createThirdLayoutGroupBinding
            // compares against, so getLayoutId and getDataBinder agree on this layout.
            sKeys.put("layout/item_pickup_my_coffee_card_footer_0", R.layout.item_pickup_my_coffee_card_footer);
            sKeys.put("layout/item_pickup_my_coffee_card_none_0", R.layout.item_pickup_my_coffee_card_none);
            sKeys.put("layout/item_pickup_my_coffee_card_product_0", R.layout.item_pickup_my_coffee_card_product);
            sKeys.put("layout/item_pickup_my_coffee_card_title_0", R.layout.item_pickup_my_coffee_card_title);
            sKeys.put("layout/item_pickup_my_coffee_card_with_product_0", R.layout.item_pickup_my_coffee_card_with_product);
            sKeys.put("layout/item_pickup_my_coffee_card_with_slogan_0", R.layout.item_pickup_my_coffee_card_with_slogan);
            sKeys.put("layout/item_pickup_product_horizontal_combo_0", R.layout.item_pickup_product_horizontal_combo);
            sKeys.put("layout/item_pickup_slave_orders_user_0", R.layout.item_pickup_slave_orders_user);
            sKeys.put("layout/layout_change_pre_order_info_0", R.layout.layout_change_pre_order_info);
            sKeys.put("layout/layout_coffee_card_error_0", R.layout.layout_coffee_card_error);
            sKeys.put("layout/layout_mop_appbar_resource_player_0", R.layout.layout_mop_appbar_resource_player);
            sKeys.put("layout/layout_mop_confirm_my_order_0", R.layout.layout_mop_confirm_my_order);
            sKeys.put("layout/layout_mop_confirm_others_0", R.layout.layout_mop_confirm_others);
            sKeys.put("layout/layout_mop_confirm_payment_method_0", R.layout.layout_mop_confirm_payment_method);
            sKeys.put("layout/layout_mop_group_confirm_nova_0", R.layout.layout_mop_group_confirm_nova);
            sKeys.put("layout/layout_mop_staff_discount_0", R.layout.layout_mop_staff_discount);
            sKeys.put("layout/layout_pickup_receipt_done_card_0", R.layout.layout_pickup_receipt_done_card);
            sKeys.put("layout/layout_pickup_receipt_order_card_0", R.layout.layout_pickup_receipt_order_card);
            sKeys.put("layout/layout_pickup_receipt_pickup_card_0", R.layout.layout_pickup_receipt_pickup_card);
            sKeys.put("layout/layout_pickup_receipt_pre_card_0", R.layout.layout_pickup_receipt_pre_card);
            sKeys.put("layout/layout_pickup_receipt_products_card_0", R.layout.layout_pickup_receipt_products_card);
            sKeys.put("layout/layout_pickup_receipt_title_0", R.layout.layout_pickup_receipt_title);
            sKeys.put("layout/layout_pickup_receipt_unpaid_card_0", R.layout.layout_pickup_receipt_unpaid_card);
            sKeys.put("layout/layout_store_list_pickup_0", R.layout.layout_store_list_pickup);
            sKeys.put("layout/mop_activity_lottie_demo_0", R.layout.mop_activity_lottie_demo);
            sKeys.put("layout/mop_activity_menu_search_0", R.layout.mop_activity_menu_search);
            sKeys.put("layout/mop_activity_pickup_store_locator_0", R.layout.mop_activity_pickup_store_locator);
            sKeys.put("layout/mop_error_0", R.layout.mop_error);
            sKeys.put("layout/mop_fragment_pickup_location_0", R.layout.mop_fragment_pickup_location);
            sKeys.put("layout/mop_fragment_pickup_not_available_0", R.layout.mop_fragment_pickup_not_available);
            sKeys.put("layout/mop_fragment_pickup_search_change_store_0", R.layout.mop_fragment_pickup_search_change_store);
            sKeys.put("layout/mop_item_confirm_product_free_gift_0", R.layout.mop_item_confirm_product_free_gift);
            sKeys.put("layout/mop_item_group_cart_friends_order_0", R.layout.mop_item_group_cart_friends_order);
            sKeys.put("layout/mop_item_group_cart_product_combo_0", R.layout.mop_item_group_cart_product_combo);
            sKeys.put("layout/mop_item_group_cart_product_normal_0", R.layout.mop_item_group_cart_product_normal);
            sKeys.put("layout/mop_item_group_menu_cart_product_combo_0", R.layout.mop_item_group_menu_cart_product_combo);
            sKeys.put("layout/mop_item_group_menu_cart_product_normal_0", R.layout.mop_item_group_menu_cart_product_normal);
            sKeys.put("layout/mop_item_inexpensive_group_product_0", R.layout.mop_item_inexpensive_group_product);
            sKeys.put("layout/mop_item_menu_search_result_product_0", R.layout.mop_item_menu_search_result_product);
            sKeys.put("layout/mop_item_menu_search_result_recommend_0", R.layout.mop_item_menu_search_result_recommend);
            sKeys.put("layout/mop_item_menu_search_result_title_0", R.layout.mop_item_menu_search_result_title);
            sKeys.put("layout/mop_item_search_change_store_product_0", R.layout.mop_item_search_change_store_product);
            sKeys.put("layout/mop_item_select_star_0", R.layout.mop_item_select_star);
            sKeys.put("layout/mop_layout_coffee_card_cart_menu_entrance_0", R.layout.mop_layout_coffee_card_cart_menu_entrance);
            sKeys.put("layout/mop_layout_confirm_combo_child_product_0", R.layout.mop_layout_confirm_combo_child_product);
            sKeys.put("layout/mop_layout_confirm_payment_method_with_total_price_0", R.layout.mop_layout_confirm_payment_method_with_total_price);
            sKeys.put("layout/mop_layout_group_cart_empty_info_0", R.layout.mop_layout_group_cart_empty_info);
            sKeys.put("layout/mop_layout_group_cart_friends_0", R.layout.mop_layout_group_cart_friends);
            sKeys.put("layout/mop_layout_group_cart_my_order_0", R.layout.mop_layout_group_cart_my_order);
            sKeys.put("layout/mop_layout_group_menu_cart_0", R.layout.mop_layout_group_menu_cart);
            sKeys.put("layout/mop_layout_menu_header_0", R.layout.mop_layout_menu_header);
            sKeys.put("layout/mop_layout_menu_header_collapse_0", R.layout.mop_layout_menu_header_collapse);
            sKeys.put("layout/mop_layout_menu_header_expend_0", R.layout.mop_layout_menu_header_expend);
            sKeys.put("layout/mop_layout_menu_search_hint_0", R.layout.mop_layout_menu_search_hint);
            sKeys.put("layout/mop_layout_menu_tool_bar_0", R.layout.mop_layout_menu_tool_bar);
            sKeys.put("layout/mop_layout_store_locator_list_0", R.layout.mop_layout_store_locator_list);
            sKeys.put("layout/pickup_adapter_favorites_address_store_0", R.layout.pickup_adapter_favorites_address_store);
            sKeys.put("layout/pickup_coffee_card_menu_product_item_0", R.layout.pickup_coffee_card_menu_product_item);
            sKeys.put("layout/pickup_combo_remove_product_item_0", R.layout.pickup_combo_remove_product_item);
            sKeys.put("layout/pickup_confirm_pickup_store_0", R.layout.pickup_confirm_pickup_store);
          }
  }
  /**
   * Names of the binding variables by integer id, read through convertBrIdToString in this class.
   * Ids run without gaps from 0 to 182. Names follow character-code order, so "_all" comes before
   * every lower-case name, and upper-case letters sort before lower-case ones. The capacity 183
   * equals the number of entries, so the array need not grow.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(183);

    static {
      // Id 0, "_all", is the name the data binding library uses for a change notification that
      // covers every property of an observable.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "actionListener");
      brIdNames.put(2, "activity");
      brIdNames.put(3, "addExtra");
      brIdNames.put(4, "alertDialogContent");
      brIdNames.put(5, "availableCountText");
      brIdNames.put(6, "availableCoupon");
      brIdNames.put(7, "bonusStarsNum");
      brIdNames.put(8, "bottomButtonContent");
      brIdNames.put(9, "bottomDialogInfo");
      brIdNames.put(10, "bottomPaymentButtonText");
      brIdNames.put(11, "bottomWithoutButtonDialogContent");
      brIdNames.put(12, "bubbleText");
      brIdNames.put(13, "buttonEnabled");
      brIdNames.put(14, "buttonText");
      brIdNames.put(15, "canChangeStore");
      brIdNames.put(16, "card");
      brIdNames.put(17, "cardInfo");
      // "checked" at 18 and "isChecked" at 57 are separate names with separate ids; a lookup by
      // one id never returns the other name.
      brIdNames.put(18, "checked");
      // "clickListener" at 19 and "onClickListener" at 88 are likewise two distinct entries.
      brIdNames.put(19, "clickListener");
      brIdNames.put(20, "combo");
      brIdNames.put(21, "comboProduct");
      brIdNames.put(22, "copiesText");
      brIdNames.put(23, "coupon");
      brIdNames.put(24, "couponDetail");
      brIdNames.put(25, "couponDiscount");
      brIdNames.put(26, "couponImage");
      brIdNames.put(27, "couponUsedText");
      brIdNames.put(28, "customerAddress");
      brIdNames.put(29, "data");
      brIdNames.put(30, "disabledButtonText");
      brIdNames.put(31, "discountData");
      brIdNames.put(32, "discountMessage");
      brIdNames.put(33, "discountName");
      brIdNames.put(34, "discountPrice");
      brIdNames.put(35, "discountTitle");
      brIdNames.put(36, "discountValue");
      brIdNames.put(37, "entranceHint");
      brIdNames.put(38, "entranceText");
      brIdNames.put(39, "entranceTitle");
      brIdNames.put(40, "experienceLevelPromotionText");
      brIdNames.put(41, "expires");
      brIdNames.put(42, "foo");
      brIdNames.put(43, "fragment");
      brIdNames.put(44, "giftCardRepresentation");
      brIdNames.put(45, "hasBoxTemperature");
      brIdNames.put(46, "hasUnusedDotBadge");
      brIdNames.put(47, "headerVm");
      brIdNames.put(48, "hidePromotion");
      brIdNames.put(49, "hint");
      brIdNames.put(50, "hintText");
      brIdNames.put(51, "historyVisible");
      brIdNames.put(52, "holder");
      brIdNames.put(53, "icon");
      brIdNames.put(54, "imageUrl");
      brIdNames.put(55, "isAppliedRecommend");
      brIdNames.put(56, "isCardExisted");
      brIdNames.put(57, "isChecked");
      brIdNames.put(58, "isCombo");
      brIdNames.put(59, "isDoubleStarActivity");
      brIdNames.put(60, "isFreeGift");
      brIdNames.put(61, "isRecommendBtnAvailable");
      brIdNames.put(62, "isRecommendBtnVisible");
      brIdNames.put(63, "isRecommendTitle");
      brIdNames.put(64, "isShowMore");
      brIdNames.put(65, "isShowTitle");
      brIdNames.put(66, "itemDecoration");
      brIdNames.put(67, "joinToGroupEntry");
      brIdNames.put(68, "label");
      brIdNames.put(69, "leftMargin");
      brIdNames.put(70, "listItemNova");
      brIdNames.put(71, "listVerticalItemNova1");
      brIdNames.put(72, "listVerticalItemNova5");
      brIdNames.put(73, "listVerticalItemNova6");
      brIdNames.put(74, "mainProduct");
      brIdNames.put(75, "matchHighest");
      brIdNames.put(76, "menuSrKit");
      brIdNames.put(77, "message");
      brIdNames.put(78, "minimumChargeLabelText");
      brIdNames.put(79, "minimumChargeLabelVisible");
      brIdNames.put(80, "model");
      brIdNames.put(81, "modelWrapper");
      brIdNames.put(82, "needCompleteAddress");
      brIdNames.put(83, "needRecharge");
      brIdNames.put(84, "needTableware");
      brIdNames.put(85, "nonPromotionHintText");
      brIdNames.put(86, "notice");
      brIdNames.put(87, "number");
      brIdNames.put(88, "onClickListener");
      brIdNames.put(89, "onlyShowInHome");
      brIdNames.put(90, "order");
      brIdNames.put(91, "orderDesc");
      brIdNames.put(92, "orderNowDesc");
      brIdNames.put(93, "orderNowSrc");
      brIdNames.put(94, "orderNowTitle");
      brIdNames.put(95, "orderReserveSrc");
      brIdNames.put(96, "orderReserveTitle");
      brIdNames.put(97, "orderTimeVm");
      brIdNames.put(98, "orderVm");
      brIdNames.put(99, "originStars");
      brIdNames.put(100, "originalPrice");
      brIdNames.put(101, "parentProduct");
      brIdNames.put(102, "parentVm");
      brIdNames.put(103, "payMethod");
      brIdNames.put(104, "plusButtonVisible");
      brIdNames.put(105, "popularVisible");
      brIdNames.put(106, "popupInfo");
      brIdNames.put(107, "preTime");
      brIdNames.put(108, "preparingWhenArriveNotice");
      brIdNames.put(109, "price");
      brIdNames.put(110, "priceText");
      brIdNames.put(111, "product");
      brIdNames.put(112, "productCoupon");
      brIdNames.put(113, "productDiscount");
      brIdNames.put(114, "productImage");
      brIdNames.put(115, "productNum");
      brIdNames.put(116, "productPrice");
      brIdNames.put(117, "productQuantity");
      brIdNames.put(118, "promotion");
      brIdNames.put(119, "quantity");
      brIdNames.put(120, "recommendImage");
      brIdNames.put(121, "redeemTime");
      brIdNames.put(122, "remainingPaymentTime");
      brIdNames.put(123, "reserveDesc");
      brIdNames.put(124, "retentionCouponStatusTips");
      brIdNames.put(125, "retryListener");
      brIdNames.put(126, "rightMargin");
      brIdNames.put(127, "saleName");
      brIdNames.put(128, "selectedCouponNo");
      brIdNames.put(129, "selectedText");
      brIdNames.put(130, "showArrow");
      brIdNames.put(131, "showChoseOrderType");
      brIdNames.put(132, "showEmpty");
      brIdNames.put(133, "showOrderDescIcon");
      brIdNames.put(134, "showOrderNowDescIcon");
      brIdNames.put(135, "showPhoneCall");
      brIdNames.put(136, "showPickup");
      brIdNames.put(137, "showPrice");
      brIdNames.put(138, "showUsageRuleButton");
      brIdNames.put(139, "simpleImage");
      brIdNames.put(140, "srKit");
      brIdNames.put(141, "srkitDetail");
      brIdNames.put(142, "staffDiscountOptions");
      brIdNames.put(143, "starDescription");
      brIdNames.put(144, "starOption");
      brIdNames.put(145, "starRedeemVm");
      brIdNames.put(146, "starTitle");
      brIdNames.put(147, "stars");
      brIdNames.put(148, "starsNum");
      brIdNames.put(149, "statusStr");
      brIdNames.put(150, "stepperPlusEnable");
      brIdNames.put(151, "stepperPlusVisible");
      brIdNames.put(152, "stepperReduceEnable");
      brIdNames.put(153, "stepperReduceVisible");
      brIdNames.put(154, "storeClosedNotice");
      brIdNames.put(155, "storeEnable");
      brIdNames.put(156, "storeVm");
      brIdNames.put(157, "subProduct");
      brIdNames.put(158, "submissionVm");
      brIdNames.put(159, "subtitle");
      brIdNames.put(160, "subtitleColor");
      brIdNames.put(161, "subtotal");
      brIdNames.put(162, "tag");
      brIdNames.put(163, "tagName");
      brIdNames.put(164, "text");
      brIdNames.put(165, "textBackgroundColor");
      brIdNames.put(166, "tip");
      brIdNames.put(167, "tipsContent");
      brIdNames.put(168, "title");
      brIdNames.put(169, "titleColor");
      brIdNames.put(170, "totalPrice");
      brIdNames.put(171, "triangleDirection");
      brIdNames.put(172, "tvFirstOption");
      brIdNames.put(173, "type");
      brIdNames.put(174, "ui");
      brIdNames.put(175, "usedStarNum");
      brIdNames.put(176, "viewModel");
      // "viewModel" at 176 and "viewmodel" at 178 differ only by case and are distinct entries.
      // Character-code order puts "viewParams" between them, because upper-case M sorts before P
      // and lower-case m after it.
      brIdNames.put(177, "viewParams");
      brIdNames.put(178, "viewmodel");
      brIdNames.put(179, "vm");
      brIdNames.put(180, "voucherVisible");
      brIdNames.put(181, "whatsNewDialogData");
      // Id 182 is the highest, so convertBrIdToString returns null for 183 and above.
      brIdNames.put(182, "word");
    }
  }
}
