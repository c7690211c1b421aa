/*
 * Maps each layout of this package to the data-binding class that wraps it, and maps back from
 * tags and Br ids to layouts and names. A static block gives each R.layout key a local id from 1
 * to 133, with no gaps and in alphabetical order of layout name. getDataBinder turns that id,
 * together with the root view's tag, into a new ViewDataBinding. It splits the work over three
 * group methods of up to 50 ids each. getLayoutId and convertBrIdToString read two nested tables:
 * one from tag strings to R.layout values and one from Br ids to names. collectDependencies names
 * seven further mappers for layouts not listed here. The constants, the static puts, the switch
 * cases and the tag table must all list the same layouts, or the lookups disagree.
 */
package com.jaldara.cn.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.databinding.AppBarContainerBinding;
import app.home.databinding.RevampHomeBinding;
import app.home.databinding.RoomPackageDetailBinding;
import app.home.databinding.RoomThemeDetailBindingImpl;
import app.home.databinding.RevampHomeProductChannelBinding;
import app.home.databinding.HomeRoomBinding;
import app.home.databinding.PagerBinding;
import app.home.databinding.WebViewBinding;
import app.home.databinding.ReservationDetailBinding;
import app.home.databinding.RoomStoreSearchBinding;
import app.home.databinding.FilterBottomSheetBinding;
import app.home.databinding.NewProductBinding;
import app.home.databinding.RoomPackageDetailBinding2;
import app.home.databinding.SelreRexListBinding2;
import app.home.databinding.InboxMessagesFragmentBinding;
import app.home.databinding.RoomCityListBinding;
import app.home.databinding.RevampBusinessEntrancesBinding;
import app.home.databinding.RoomTrafficModeBinding;
import app.home.databinding.OrderCardBinding;
import app.home.databinding.RoomPackageBinding;
import app.home.databinding.FilterChipBinding;
import app.home.databinding.InboxMessageItemBinding;
import app.home.databinding.StoreRecommendItemBinding;
import app.home.databinding.RevampLaunchBinding2;
import app.home.databinding.SelreRexDetailBinding2;
import app.home.databinding.RoomOrderCancelBinding;
import app.home.databinding.CustomerInfoBinding;
import app.home.databinding.HomeEntrancesBinding;
import app.home.databinding.ExceptionRetryBinding;
import app.home.databinding.RoomOrderDetailBindingImpl;
import app.home.databinding.RoomCancelRulesBindingImpl;
import app.home.databinding.SortModeBindingImpl;
import app.home.databinding.RoomPackageBinding2;
import app.home.databinding.RoomPriceThemeBinding;
import app.home.databinding.RoomVideoBinding;
import app.home.databinding.RoomOrderDetailBinding2;
import app.home.databinding.RoomJourneyBinding;
import app.home.databinding.SelreRexCardBinding;
import app.home.databinding.DeliveryPendingOrderBinding2;
import app.home.databinding.RoomOrderDetailBinding3;
import app.home.databinding.MembershipCardBinding2;
import app.home.databinding.TicketInfoBinding;
import app.home.databinding.HomeActivityBinding;
import app.home.databinding.ActivityRevampMainBindingImpl;
import app.home.databinding.SelreRexItemBinding;
import app.home.databinding.RoomStoreBinding2;
import app.home.databinding.RoomOrderCardBinding2;
import app.home.databinding.CoffeeMallPendingOrderBinding2;
import app.home.databinding.RoomPackageDetailBinding4;
import app.home.databinding.ScenarioBannerBinding;
import app.home.databinding.DeliveryGroupOrderBinding;
import app.home.databinding.PaymentSheetBinding;
import app.home.databinding.SelreRexBinding2;
import app.home.databinding.AppBarBinding;
import app.home.databinding.BusinessEntranceItemBinding;
import app.home.databinding.RoomPackageItemBinding;
import app.home.databinding.RoomOrderDetailBinding4;
import app.home.databinding.ParlorPendingOrderBinding;
import app.home.databinding.FragmentRoomReservationDetailBindingImpl;
import app.home.databinding.RoomReservationButtonsBinding;
import app.home.databinding.DeliveryPendingOrderBinding5;
import app.home.databinding.RoomReservationDetailBinding3;
import app.home.databinding.ReservationTitleListBinding;
import app.home.databinding.AppBarDividerBinding2;
import app.home.databinding.CouponCardBinding;
import app.home.databinding.SpecialThemeBinding;
import app.home.databinding.RoomOrderDetailBinding6;
import app.home.databinding.DeliveryPendingOrderBinding6;
import app.home.databinding.RoomReservationDetailBinding5;
import app.home.databinding.PagerBinding2;
import app.home.databinding.PickupPendingOrderBinding2;
import app.home.databinding.ReservationDetailBindingImpl;
import app.home.databinding.CancelRulesBindingImpl;
import app.home.databinding.RoomReservationConfirmBinding;
import app.home.databinding.LetterNameBindingImpl;
import app.home.databinding.SelreRexCardBinding2;
import app.home.databinding.RoomOrderDetailBindingImpl2;
import app.home.databinding.PickupPendingOrderBinding5;
import app.home.databinding.RouteImageBinding;
import app.home.databinding.RecommendBinding;
import app.home.databinding.PickupPendingOrderBinding6;
import app.home.databinding.RoomReservationDetailBinding7;
import app.home.databinding.ShapeableImageBinding2;
import app.home.databinding.RoomJourneyBinding2;
import app.home.databinding.TripleTextBinding;
import app.home.databinding.TagItemBinding;
import app.home.databinding.RoomOrderDetailBinding9;
import app.home.databinding.RoomThemeDetailBinding3;
import app.home.databinding.StoreLayoutBinding;
import app.home.databinding.SortModeBinding2;
import app.home.databinding.HomeStoreInfoBinding;
import app.home.databinding.RoomReservationDetailBinding9;
import app.home.databinding.ShapeableImageBinding3;
import app.home.databinding.HomeAppBarBinding;
import app.home.databinding.RoomPackageBinding4;
import app.home.databinding.RoomPackageTicketBinding;
import app.home.databinding.ShareBinding;
import app.home.databinding.RevampHomeFragmentBinding2;
import app.home.databinding.PullToHomeBinding;
import app.home.databinding.TicketItemBinding;
import app.home.databinding.ProductTitleBinding;
import app.home.databinding.BusRouteBinding;
import app.home.databinding.RoomOrderDetailBinding11;
import app.home.databinding.RoomAppBarBinding;
import app.home.databinding.ImageFrameBinding;
import app.home.databinding.BottomNavigationViewBinding;
import app.home.databinding.ConstraintImageBinding;
import app.home.databinding.PackageInfoBinding;
import app.home.databinding.TopEntranceBinding;
import app.home.databinding.CancelOrderTicketBinding;
import app.home.databinding.NewProductBinding2;
import app.home.databinding.BusRouteBinding2;
import app.home.databinding.ImageTextBinding;
import app.home.databinding.RoomFragmentBinding2;
import app.home.databinding.CountBadgeBinding;
import app.home.databinding.RoomPackageDetailBinding5;
import app.home.databinding.BackgroundImageBinding;
import app.home.databinding.AnimationJoinBinding;
import app.home.databinding.SecondFloorTipBinding;
import app.home.databinding.CancelableOrdersBinding;
import app.home.databinding.ViewPagerMoreBinding;
import app.home.databinding.TextIconBinding;
import app.home.databinding.DatePickerBinding;
import app.home.databinding.RoomFragmentBinding3;
import app.home.databinding.RoomOrderCardBinding3;
import app.home.databinding.RoomOrderButtonsBinding;
import app.home.databinding.HomeProductChannelBinding;
import app.home.databinding.VideoPreviewBinding;
import app.home.databinding.LogoutCardBinding;
import app.home.databinding.BusinessEntranceBinding;
import app.home.databinding.ErrorStateBinding;
import app.home.databinding.CipReservationBinding;
import app.home.databinding.RoomStoreFilterBinding2;
import app.home.databinding.RoomChipsFilterBinding;
import app.home.databinding.RoomFragmentContainerBinding;

/**
 * Holds no instance state. Every table is static and is filled once by a static initializer, and
 * the methods below only read those tables, so each result depends on the arguments alone. The
 * public group methods are the only members that expose the per-group dispatch. Outside callers
 * are expected to go through getDataBinder, which picks the right group first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder reads 0 as "not a layout of this mapper", so no real layout may use 0. The
     * numbering follows the alphabetical order of the layout names, activity_ first and store_
     * last.
     */
    private static final int LAYOUT_ACTIVITYBROWSEMODE = 1;

    private static final int LAYOUT_ACTIVITYINBOXMESSAGES = 2;

    private static final int LAYOUT_ACTIVITYREVAMPLAUNCH = 3;

    /**
     * Id 4 lands in bucket (4 - 1) / 50 = 0, so the first group method handles it, like every id
     * from 1 to 50.
     */
    private static final int LAYOUT_ACTIVITYREVAMPMAIN = 4;

    private static final int LAYOUT_ACTIVITYROOMCANCELORDER = 5;

    private static final int LAYOUT_ACTIVITYROOMCITYLIST = 6;

    private static final int LAYOUT_ACTIVITYROOMCONFIRM = 7;

    private static final int LAYOUT_ACTIVITYROOMJOURNEY = 8;

    /**
     * activity_room_main (id 9) and fragment_room (id 40) are separate entries. Each has its own
     * tag and its own binding class.
     */
    private static final int LAYOUT_ACTIVITYROOMMAIN = 9;

    private static final int LAYOUT_ACTIVITYROOMORDERDETAIL = 10;

    /**
     * The activity form of the reservation detail is id 11. The fragment form,
     * fragment_room_reservation_detail, is id 45, checked against a different tag string.
     */
    private static final int LAYOUT_ACTIVITYROOMRESERVATIONDETAIL = 11;

    /**
     * activity_room_route (12) and fragment_room_route (47) are two layouts with two ids. Giving
     * either one the other's number would make its case build the wrong binding.
     */
    private static final int LAYOUT_ACTIVITYROOMROUTE = 12;

    private static final int LAYOUT_ACTIVITYROOMSTORE = 13;

    private static final int LAYOUT_ACTIVITYROOMTHEMEDETAIL = 14;

    private static final int LAYOUT_ACTIVITYSTARNEWLAYOUT = 15;

    private static final int LAYOUT_ACTIVITYSTARNEWSDETAILLAYOUT = 16;

    private static final int LAYOUT_ACTIVITYSTARNEWSVIDEOLAYOUT = 17;

    /**
     * Ids 18 to 22 are the five card_order_ layouts. All of them fall in the first group because
     * 22 is below 51.
     */
    private static final int LAYOUT_CARDORDERCANCELAMOUNTLAYOUT = 18;

    private static final int LAYOUT_CARDORDERCANCELINFOLAYOUT = 19;

    private static final int LAYOUT_CARDORDERINFOLAYOUT = 20;

    private static final int LAYOUT_CARDORDERRESERVATIONINFOLAYOUT = 21;

    private static final int LAYOUT_CARDORDERSTATUSLAYOUT = 22;

    private static final int LAYOUT_DIALOGINVITATION = 23;

    private static final int LAYOUT_FRAGMENTBOTTOMNAVIGATION = 24;

    private static final int LAYOUT_FRAGMENTCONFIRMPACKAGEDETAIL = 25;

    /**
     * Ids 26 and 27 share the prefix fragment_home_product_channel_dialog. Only the second carries
     * _layout in its tag, and the tag match is exact, so a view from one never passes the check
     * for the other.
     */
    private static final int LAYOUT_FRAGMENTHOMEPRODUCTCHANNELDIALOG = 26;

    private static final int LAYOUT_FRAGMENTHOMEPRODUCTCHANNELDIALOGLAYOUT = 27;

    private static final int LAYOUT_FRAGMENTINBOXMESSAGES = 28;

    private static final int LAYOUT_FRAGMENTORDERCANCEL = 29;

    private static final int LAYOUT_FRAGMENTORDERDETAIL = 30;

    /**
     * Ids 31 to 34 are the four pending-order fragments, coffee mall, coffee parlor, delivery and
     * pickup. They are numbered in that alphabetical order.
     */
    private static final int LAYOUT_FRAGMENTPENDINGORDERCOFFEEMALL = 31;

    private static final int LAYOUT_FRAGMENTPENDINGORDERCOFFEEPARLOR = 32;

    private static final int LAYOUT_FRAGMENTPENDINGORDERDELIVERY = 33;

    private static final int LAYOUT_FRAGMENTPENDINGORDERPICKUP = 34;

    private static final int LAYOUT_FRAGMENTRESERVATIONTHEME = 35;

    private static final int LAYOUT_FRAGMENTREVAMPHOME = 36;

    private static final int LAYOUT_FRAGMENTREVAMPIMAGELAUNCH = 37;

    private static final int LAYOUT_FRAGMENTREVAMPPLACEHOLDERLAUNCH = 38;

    private static final int LAYOUT_FRAGMENTREVAMPVIDEOLAUNCH = 39;

    /**
     * fragment_room has the shortest name of the fragment_room family. It still gets its own id
     * because the lookups compare whole strings, not prefixes.
     */
    private static final int LAYOUT_FRAGMENTROOM = 40;

    private static final int LAYOUT_FRAGMENTROOMCITYLAYOUT = 41;

    private static final int LAYOUT_FRAGMENTROOMCUSTOM = 42;

    private static final int LAYOUT_FRAGMENTROOMJOURNEY = 43;

    private static final int LAYOUT_FRAGMENTROOMPACKAGEDETAIL = 44;

    private static final int LAYOUT_FRAGMENTROOMRESERVATIONDETAIL = 45;

    private static final int LAYOUT_FRAGMENTROOMRESERVATIONOPTION = 46;

    private static final int LAYOUT_FRAGMENTROOMROUTE = 47;

    private static final int LAYOUT_FRAGMENTROOMSTORE = 48;

    private static final int LAYOUT_FRAGMENTSECONDFLOOR = 49;

    /**
     * Id 50 is the last id in bucket 0, since (50 - 1) / 50 = 0. It is the final case
     * createFirstGroupBinding receives from getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTSPECIALACTIVITYTHEME = 50;

    /**
     * Id 51 opens bucket 1, since (51 - 1) / 50 = 1. Every constant from here to 100 must have its
     * case in createSecondGroupBinding.
     */
    private static final int LAYOUT_FRAGMENTUSERGUIDE = 51;

    private static final int LAYOUT_HOMEBROWSETOPLAYOUT = 52;

    private static final int LAYOUT_HOMECARDFEED = 53;

    private static final int LAYOUT_HOMECOREBUSINESSENTRY = 54;

    private static final int LAYOUT_HOMECOREBUSINESSENTRYCOLLAPSE = 55;

    private static final int LAYOUT_HOMEITEMCARDFEED = 56;

    private static final int LAYOUT_HOMEITEMROOMSCENARIOVIEW = 57;

    /**
     * Id 58 is the one layout whose binding is built from an array of root views. It is also the
     * only id with a case in the View[] form of getDataBinder.
     */
    private static final int LAYOUT_HOMEPENDINGORDERBUTTONCONTAINER = 58;

    /**
     * Id 59, home_pending_order_container, is a different layout from id 58. It uses the ordinary
     * single-view constructor.
     */
    private static final int LAYOUT_HOMEPENDINGORDERCONTAINER = 59;

    private static final int LAYOUT_HOMEROOMRECOMMENDATION = 60;

    private static final int LAYOUT_HOMEROOMSORTMODE = 61;

    private static final int LAYOUT_HOMEROOMTICKETMODE = 62;

    private static final int LAYOUT_HOMEROOMTOPENTRANCE = 63;

    private static final int LAYOUT_HOMESECONDFLOORTIPLAYOUT = 64;

    private static final int LAYOUT_ITEMBROWSESECONDCATEGORY = 65;

    private static final int LAYOUT_ITEMHOMENEWPRODUCT = 66;

    private static final int LAYOUT_ITEMINBOXMESSAGES = 67;

    private static final int LAYOUT_ITEMPACKAGEINFO = 68;

    private static final int LAYOUT_ITEMRECOMMENDSTARNEWS = 69;

    private static final int LAYOUT_ITEMREVAMPSECONDCATEGORY = 70;

    private static final int LAYOUT_ITEMREVAMPSTARPRESENT = 71;

    private static final int LAYOUT_ITEMROOMCITYLAYOUT = 72;

    private static final int LAYOUT_ITEMROOMDATESELECT = 73;

    private static final int LAYOUT_ITEMROOMENRICHPACKAGE = 74;

    private static final int LAYOUT_ITEMROOMHEADER = 75;

    private static final int LAYOUT_ITEMROOMINTRODUCEIMAGE = 76;

    private static final int LAYOUT_ITEMROOMORDER = 77;

    private static final int LAYOUT_ITEMROOMPACKAGE = 78;

    private static final int LAYOUT_ITEMROOMPACKAGESELECT = 79;

    private static final int LAYOUT_ITEMROOMRECOMMENDSTORE = 80;

    private static final int LAYOUT_ITEMROOMSITESELECT = 81;

    private static final int LAYOUT_ITEMROOMSTORE = 82;

    private static final int LAYOUT_ITEMSPECIALACTIVITYPACKAGE = 83;

    private static final int LAYOUT_ITEMSPECIALACTIVITYRESOURCE = 84;

    private static final int LAYOUT_ITEMSTARNEWS = 85;

    private static final int LAYOUT_ITEMSTORETAGLAYOUT = 86;

    private static final int LAYOUT_ITEMTICKETINFO = 87;

    private static final int LAYOUT_LAYOUTCANCELTICKETITEM = 88;

    private static final int LAYOUT_LAYOUTCANCELTICKETSLIST = 89;

    private static final int LAYOUT_LAYOUTEMPTYSTATE = 90;

    private static final int LAYOUT_LAYOUTHOMETASKCENTER = 91;

    /**
     * layout_item_traffic_mode (92) and layout_traffic_mode (118) are separate layouts. They fall
     * in different groups, the second and the third.
     */
    private static final int LAYOUT_LAYOUTITEMTRAFFICMODE = 92;

    private static final int LAYOUT_LAYOUTNETWORKEXCEPTION = 93;

    private static final int LAYOUT_LAYOUTORDERDELIVERYCOMPLETEDCONTENT = 94;

    private static final int LAYOUT_LAYOUTORDERDELIVERYLUCKYCODE = 95;

    private static final int LAYOUT_LAYOUTORDERDELIVERYREGULARCONTENT = 96;

    private static final int LAYOUT_LAYOUTORDERPICKUPREGULARCONTENT = 97;

    private static final int LAYOUT_LAYOUTORDERPICKUPSHARECODE = 98;

    private static final int LAYOUT_LAYOUTREVAMPHOMELOCATION = 99;

    /**
     * Id 100 is the last id in bucket 1, since (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_LAYOUTREVAMPHOMEMINORNEWPRODUCT = 100;

    /**
     * Id 101 opens bucket 2, since (101 - 1) / 50 = 2. Cases from here on belong in
     * createThirdGroupBinding.
     */
    private static final int LAYOUT_LAYOUTREVAMPHOMENEWPRODUCT = 101;

    private static final int LAYOUT_LAYOUTREVAMPHOMESECONDCATEGORYENTRY = 102;

    private static final int LAYOUT_LAYOUTROOMCIPPOPUPDIALOG = 103;

    private static final int LAYOUT_LAYOUTROOMFOODANDDRINK = 104;

    private static final int LAYOUT_LAYOUTROOMORDERCARD = 105;

    private static final int LAYOUT_LAYOUTROOMORDERPRICEDETAIL = 106;

    private static final int LAYOUT_LAYOUTROOMORDERPRICEINFO = 107;

    private static final int LAYOUT_LAYOUTROOMPAYMENTDIALOG = 108;

    private static final int LAYOUT_LAYOUTROOMRESERVATIONPEOPLEANDTIMESELECTOR = 109;

    private static final int LAYOUT_LAYOUTROOMSETTINGSANDSERVICE = 110;

    private static final int LAYOUT_LAYOUTROOMSTOREINFO = 111;

    private static final int LAYOUT_LAYOUTSEATRESERVATIONPEOPLEANDTIMESELECTOR = 112;

    private static final int LAYOUT_LAYOUTSHUTTLEBUSDETAIL = 113;

    private static final int LAYOUT_LAYOUTSHUTTLEBUSDETAILTITLE = 114;

    private static final int LAYOUT_LAYOUTSTARNUMBER = 115;

    private static final int LAYOUT_LAYOUTSTOREFILTER = 116;

    private static final int LAYOUT_LAYOUTSTORESEARCH = 117;

    private static final int LAYOUT_LAYOUTTRAFFICMODE = 118;

    /**
     * Ids 119 and 123 both name cancel-rules layouts, one under order_detail_activity_ and one
     * under room_activity_. They have distinct tags and binding classes.
     */
    private static final int LAYOUT_ORDERDETAILACTIVITYCANCELRULES = 119;

    private static final int LAYOUT_REVAMPHOMELOGIN = 120;

    private static final int LAYOUT_REVAMPHOMESTARNEWSLAYOUT = 121;

    private static final int LAYOUT_REVAMPHOMESTARPRESENTLAYOUT = 122;

    private static final int LAYOUT_ROOMACTIVITYCANCELRULES = 123;

    private static final int LAYOUT_ROOMITEMHORIZONTALAVATAR = 124;

    private static final int LAYOUT_ROOMITEMHORIZONTALAVATARMORE = 125;

    private static final int LAYOUT_ROOMORDERBOTTOMLAYOUT = 126;

    private static final int LAYOUT_ROOMSTOREFILTEREMPTYSTATEVIEW = 127;

    private static final int LAYOUT_STOREAVAILABLEDATEFILTERVIEW = 128;

    private static final int LAYOUT_STORECHIPITEMLAYOUT = 129;

    private static final int LAYOUT_STORECHIPSFILTERVIEW = 130;

    private static final int LAYOUT_STOREITEMTAG = 131;

    private static final int LAYOUT_STORESORTMODELFILTERVIEW = 132;

    /**
     * Highest id, 133. A new id up to 150 still computes bucket 2, but it needs a case in
     * createThirdGroupBinding, or it returns null. Id 151 gives (151 - 1) / 50 = 3, which
     * getDataBinder has no branch for.
     */
    private static final int LAYOUT_STORETICKETFILTERVIEW = 133;

    /**
     * Maps the R.layout values to the local ids above. The 133 passed in is only the starting
     * capacity. SparseIntArray keeps its keys sorted and finds them by binary search, so the order
     * of the puts below does not affect lookups. A key that is not present reads as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

    static {
        // Each put ties one R.layout key to one local id. Leaving a layout out here makes
        // getDataBinder return null for it, even if its case exists below. Putting the same key
        // twice keeps only the later id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_mode, LAYOUT_ACTIVITYBROWSEMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbox_messages, LAYOUT_ACTIVITYINBOXMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revamp_launch, LAYOUT_ACTIVITYREVAMPLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revamp_main, LAYOUT_ACTIVITYREVAMPMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_cancel_order, LAYOUT_ACTIVITYROOMCANCELORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_city_list, LAYOUT_ACTIVITYROOMCITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_confirm, LAYOUT_ACTIVITYROOMCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_journey, LAYOUT_ACTIVITYROOMJOURNEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_main, LAYOUT_ACTIVITYROOMMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_order_detail, LAYOUT_ACTIVITYROOMORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_reservation_detail, LAYOUT_ACTIVITYROOMRESERVATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_route, LAYOUT_ACTIVITYROOMROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_store, LAYOUT_ACTIVITYROOMSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_theme_detail, LAYOUT_ACTIVITYROOMTHEMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_new_layout, LAYOUT_ACTIVITYSTARNEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_news_detail_layout, LAYOUT_ACTIVITYSTARNEWSDETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_news_video_layout, LAYOUT_ACTIVITYSTARNEWSVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_order_cancel_amount_layout, LAYOUT_CARDORDERCANCELAMOUNTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_order_cancel_info_layout, LAYOUT_CARDORDERCANCELINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_order_info_layout, LAYOUT_CARDORDERINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_order_reservation_info_layout, LAYOUT_CARDORDERRESERVATIONINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_order_status_layout, LAYOUT_CARDORDERSTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invitation, LAYOUT_DIALOGINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_navigation, LAYOUT_FRAGMENTBOTTOMNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_package_detail, LAYOUT_FRAGMENTCONFIRMPACKAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_product_channel_dialog, LAYOUT_FRAGMENTHOMEPRODUCTCHANNELDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_product_channel_dialog_layout, LAYOUT_FRAGMENTHOMEPRODUCTCHANNELDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_messages, LAYOUT_FRAGMENTINBOXMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel, LAYOUT_FRAGMENTORDERCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_order_coffee_mall, LAYOUT_FRAGMENTPENDINGORDERCOFFEEMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_order_coffee_parlor, LAYOUT_FRAGMENTPENDINGORDERCOFFEEPARLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_order_delivery, LAYOUT_FRAGMENTPENDINGORDERDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_order_pickup, LAYOUT_FRAGMENTPENDINGORDERPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_theme, LAYOUT_FRAGMENTRESERVATIONTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revamp_home, LAYOUT_FRAGMENTREVAMPHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revamp_image_launch, LAYOUT_FRAGMENTREVAMPIMAGELAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revamp_placeholder_launch, LAYOUT_FRAGMENTREVAMPPLACEHOLDERLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revamp_video_launch, LAYOUT_FRAGMENTREVAMPVIDEOLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_city_layout, LAYOUT_FRAGMENTROOMCITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_custom, LAYOUT_FRAGMENTROOMCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_journey, LAYOUT_FRAGMENTROOMJOURNEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_package_detail, LAYOUT_FRAGMENTROOMPACKAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_reservation_detail, LAYOUT_FRAGMENTROOMRESERVATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_reservation_option, LAYOUT_FRAGMENTROOMRESERVATIONOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_route, LAYOUT_FRAGMENTROOMROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_store, LAYOUT_FRAGMENTROOMSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_floor, LAYOUT_FRAGMENTSECONDFLOOR);
        // Registers id 50, the last layout the first group method handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_activity_theme, LAYOUT_FRAGMENTSPECIALACTIVITYTHEME);
        // Registers id 51, the first layout sent to createSecondGroupBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide, LAYOUT_FRAGMENTUSERGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_browse_top_layout, LAYOUT_HOMEBROWSETOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_feed, LAYOUT_HOMECARDFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_core_business_entry, LAYOUT_HOMECOREBUSINESSENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_core_business_entry_collapse, LAYOUT_HOMECOREBUSINESSENTRYCOLLAPSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_card_feed, LAYOUT_HOMEITEMCARDFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_room_scenario_view, LAYOUT_HOMEITEMROOMSCENARIOVIEW);
        // Registers id 58. Both getDataBinder overloads rely on this entry to reach the multi-view
        // binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pending_order_button_container, LAYOUT_HOMEPENDINGORDERBUTTONCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pending_order_container, LAYOUT_HOMEPENDINGORDERCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_room_recommendation, LAYOUT_HOMEROOMRECOMMENDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_room_sort_mode, LAYOUT_HOMEROOMSORTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_room_ticket_mode, LAYOUT_HOMEROOMTICKETMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_room_top_entrance, LAYOUT_HOMEROOMTOPENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_second_floor_tip_layout, LAYOUT_HOMESECONDFLOORTIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_second_category, LAYOUT_ITEMBROWSESECONDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_product, LAYOUT_ITEMHOMENEWPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_messages, LAYOUT_ITEMINBOXMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_info, LAYOUT_ITEMPACKAGEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_star_news, LAYOUT_ITEMRECOMMENDSTARNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_revamp_second_category, LAYOUT_ITEMREVAMPSECONDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_revamp_star_present, LAYOUT_ITEMREVAMPSTARPRESENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_city_layout, LAYOUT_ITEMROOMCITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_date_select, LAYOUT_ITEMROOMDATESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_enrich_package, LAYOUT_ITEMROOMENRICHPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_header, LAYOUT_ITEMROOMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_introduce_image, LAYOUT_ITEMROOMINTRODUCEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_order, LAYOUT_ITEMROOMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_package, LAYOUT_ITEMROOMPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_package_select, LAYOUT_ITEMROOMPACKAGESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_recommend_store, LAYOUT_ITEMROOMRECOMMENDSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_site_select, LAYOUT_ITEMROOMSITESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_store, LAYOUT_ITEMROOMSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_activity_package, LAYOUT_ITEMSPECIALACTIVITYPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_activity_resource, LAYOUT_ITEMSPECIALACTIVITYRESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_news, LAYOUT_ITEMSTARNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_tag_layout, LAYOUT_ITEMSTORETAGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_info, LAYOUT_ITEMTICKETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_ticket_item, LAYOUT_LAYOUTCANCELTICKETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_tickets_list, LAYOUT_LAYOUTCANCELTICKETSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_task_center, LAYOUT_LAYOUTHOMETASKCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_traffic_mode, LAYOUT_LAYOUTITEMTRAFFICMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_exception, LAYOUT_LAYOUTNETWORKEXCEPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_delivery_completed_content, LAYOUT_LAYOUTORDERDELIVERYCOMPLETEDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_delivery_lucky_code, LAYOUT_LAYOUTORDERDELIVERYLUCKYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_delivery_regular_content, LAYOUT_LAYOUTORDERDELIVERYREGULARCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_pickup_regular_content, LAYOUT_LAYOUTORDERPICKUPREGULARCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_pickup_share_code, LAYOUT_LAYOUTORDERPICKUPSHARECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revamp_home_location, LAYOUT_LAYOUTREVAMPHOMELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revamp_home_minor_new_product, LAYOUT_LAYOUTREVAMPHOMEMINORNEWPRODUCT);
        // Registers id 101, the first layout sent to createThirdGroupBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revamp_home_new_product, LAYOUT_LAYOUTREVAMPHOMENEWPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revamp_home_second_category_entry, LAYOUT_LAYOUTREVAMPHOMESECONDCATEGORYENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_cip_popup_dialog, LAYOUT_LAYOUTROOMCIPPOPUPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_food_and_drink, LAYOUT_LAYOUTROOMFOODANDDRINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_order_card, LAYOUT_LAYOUTROOMORDERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_order_price_detail, LAYOUT_LAYOUTROOMORDERPRICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_order_price_info, LAYOUT_LAYOUTROOMORDERPRICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_payment_dialog, LAYOUT_LAYOUTROOMPAYMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_reservation_people_and_time_selector, LAYOUT_LAYOUTROOMRESERVATIONPEOPLEANDTIMESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_settings_and_service, LAYOUT_LAYOUTROOMSETTINGSANDSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_store_info, LAYOUT_LAYOUTROOMSTOREINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seat_reservation_people_and_time_selector, LAYOUT_LAYOUTSEATRESERVATIONPEOPLEANDTIMESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shuttle_bus_detail, LAYOUT_LAYOUTSHUTTLEBUSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shuttle_bus_detail_title, LAYOUT_LAYOUTSHUTTLEBUSDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_star_number, LAYOUT_LAYOUTSTARNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_filter, LAYOUT_LAYOUTSTOREFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_search, LAYOUT_LAYOUTSTORESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_traffic_mode, LAYOUT_LAYOUTTRAFFICMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity_cancel_rules, LAYOUT_ORDERDETAILACTIVITYCANCELRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revamp_home_login, LAYOUT_REVAMPHOMELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revamp_home_star_news_layout, LAYOUT_REVAMPHOMESTARNEWSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revamp_home_star_present_layout, LAYOUT_REVAMPHOMESTARPRESENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_cancel_rules, LAYOUT_ROOMACTIVITYCANCELRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_horizontal_avatar, LAYOUT_ROOMITEMHORIZONTALAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_horizontal_avatar_more, LAYOUT_ROOMITEMHORIZONTALAVATARMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_order_bottom_layout, LAYOUT_ROOMORDERBOTTOMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_store_filter_empty_state_view, LAYOUT_ROOMSTOREFILTEREMPTYSTATEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_available_date_filter_view, LAYOUT_STOREAVAILABLEDATEFILTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_chip_item_layout, LAYOUT_STORECHIPITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_chips_filter_view, LAYOUT_STORECHIPSFILTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_tag, LAYOUT_STOREITEMTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_sort_model_filter_view, LAYOUT_STORESORTMODELFILTERVIEW);
        // Last of 133 puts, one for each constant above. A layout added later needs a constant, a
        // put here, a case in its group and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_ticket_filter_view, LAYOUT_STORETICKETFILTERVIEW);
    }

    /**
     * Returns a new list on every call, naming the mappers of seven other packages: the base
     * adapters, four com.jaldara.cn packages and two bindingcollectionadapter2 mappers.
     * getDataBinder returns null and getLayoutId returns 0 for layouts not in this file's tables.
     * Because of that, the data binding library's merged mapper can ask these dependencies
     * instead.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 7 equals the number of adds below, so the list never grows while
        // it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // Each call creates fresh mapper instances. Nothing here caches them between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
        result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
        result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
        result.add(new com.jaldara.cn.services.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view into its binding in three steps. First layoutId becomes a local
     * id, then the view must carry a tag, then the group method that owns the id builds the
     * binding. An unknown layout gives null. A known layout with no tag throws RuntimeException. A
     * known layout whose tag differs from the expected string throws IllegalArgumentException from
     * the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId not in the table reads as 0, the default SparseIntArray.get returns.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive ids belong to this mapper. A 0 skips straight to the final return null, so
        // views of other packages' layouts pass through untouched.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id check. Views of layouts not listed here are never
            // required to carry one.
            final Object tag = view.getTag();
            // A missing tag stops the call here, before any group method runs. The group methods
            // therefore meet a null tag only when called directly.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Subtracting 1 first keeps each block of 50 whole. Id 50 gives 49 / 50 = 0 and stays
            // in the first group, while 51 gives 50 / 50 = 1 and moves on. Without the -1, id 50
            // would go to the second group, which has no case for it, and come back null.
            // Likewise, id 58 gives 57 / 50 = 1 and id 133 gives 132 / 50 = 2.
            switch((localizedLayoutId - 1) / 50) {
                // Ids 1 to 50.
                case 0: {
                    return createFirstGroupBinding(component, view, localizedLayoutId, tag);
                }
                // Ids 51 to 100.
                case 1: {
                    return createSecondGroupBinding(component, view, localizedLayoutId, tag);
                }
                // Ids 101 to 133. Ids 134 to 150 would also arrive here and get null unless a case
                // is added. Ids of 151 or more compute bucket 3 and skip every branch.
                case 2: {
                    return createThirdGroupBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layouts not in the table and for any bucket above 2.
        return null;
    }

    /**
     * Inverse of the tag check. It turns a root tag such as layout/fragment_room_0 into the
     * R.layout value stored for it in InnerLayoutIdLookup. It returns 0 when the tag is null or
     * not listed, and 0 is the value that lets the dependency mappers be asked instead.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered before the map is touched. No null key is ever stored, so the
        // result would be 0 either way.
        if (tag == null) {
            return 0;
        }
        // The match is exact and case-sensitive. A tag with any other suffix or spelling than the
        // one listed is not found.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test, so an unknown tag yields 0 rather than
        // a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name stored for a Br id in InnerBrLookup. Ids outside 0 to 98 give null, which
     * SparseArray.get returns for absent keys. For example, 13 gives data and 97 gives vm.
     */
    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Builds bindings for local ids 1 to 50. Each case compares the tag with the single string its
     * layout must carry. On a match it constructs the binding from component and view; otherwise
     * it throws IllegalArgumentException naming the layout and the tag it received. The method is
     * public and does no range check, so an id from another group matches no case and gets null. A
     * null tag equals no string literal, so a direct call with one throws
     * IllegalArgumentException, not NullPointerException.
     */
    public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // The switch uses the local id, not the R.layout value, so every case label must be one of
        // the LAYOUT_ constants.
        switch (localizedLayoutId) {
                // The test is literal.equals(tag), which is false for any tag that is not a
                // String. A tag object whose toString happens to print the right text is still
                // rejected.
                case  LAYOUT_ACTIVITYBROWSEMODE: {
                    if ("layout/activity_browse_mode_0".equals(tag)) {
                        // On a match the binding is created on each call; nothing is cached per
                        // view here.
                        return new RevampHomeBinding(component, view);
                    }
                    // The throw ends the case, so no break is needed. The message includes the tag
                    // actually found, which tells a wrong layout apart from a stale one.
                    throw new IllegalArgumentException("The tag for activity_browse_mode is invalid. Received: " + tag);
                }
                // Id 2 is paired with AppBarContainerBinding. This case is the only place the
                // pairing is stated, so changing either side means editing here.
                case  LAYOUT_ACTIVITYINBOXMESSAGES: {
                    if ("layout/activity_inbox_messages_0".equals(tag)) {
                        return new AppBarContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inbox_messages is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREVAMPLAUNCH: {
                    if ("layout/activity_revamp_launch_0".equals(tag)) {
                        return new RevampLaunchBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_revamp_launch is invalid. Received: " + tag);
                }
                // Id 4 uses ActivityRevampMainBindingImpl, called with the same (component, view)
                // pair as its neighbours.
                case  LAYOUT_ACTIVITYREVAMPMAIN: {
                    if ("layout/activity_revamp_main_0".equals(tag)) {
                        return new ActivityRevampMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_revamp_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMCANCELORDER: {
                    if ("layout/activity_room_cancel_order_0".equals(tag)) {
                        return new AppBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_cancel_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMCITYLIST: {
                    if ("layout/activity_room_city_list_0".equals(tag)) {
                        return new AppBarDividerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_city_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMCONFIRM: {
                    if ("layout/activity_room_confirm_0".equals(tag)) {
                        return new RoomReservationConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMJOURNEY: {
                    if ("layout/activity_room_journey_0".equals(tag)) {
                        return new RoomJourneyBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_journey is invalid. Received: " + tag);
                }
                // Id 9 builds HomeAppBarBinding. fragment_room, id 40 below, builds
                // HomeRoomBinding, so the two never share a binding class.
                case  LAYOUT_ACTIVITYROOMMAIN: {
                    if ("layout/activity_room_main_0".equals(tag)) {
                        return new HomeAppBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMORDERDETAIL: {
                    if ("layout/activity_room_order_detail_0".equals(tag)) {
                        return new RoomAppBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_order_detail is invalid. Received: " + tag);
                }
                // Id 11, the activity form, builds RoomFragmentBinding2. The fragment form, id 45,
                // is checked further down against its own tag.
                case  LAYOUT_ACTIVITYROOMRESERVATIONDETAIL: {
                    if ("layout/activity_room_reservation_detail_0".equals(tag)) {
                        return new RoomFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_reservation_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMROUTE: {
                    if ("layout/activity_room_route_0".equals(tag)) {
                        return new RoomFragmentBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_route is invalid. Received: " + tag);
                }
                // Id 13 builds RoomFragmentContainerBinding. Id 48, fragment_room_store, builds
                // StoreLayoutBinding from a different tag.
                case  LAYOUT_ACTIVITYROOMSTORE: {
                    if ("layout/activity_room_store_0".equals(tag)) {
                        return new RoomFragmentContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_store is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMTHEMEDETAIL: {
                    if ("layout/activity_room_theme_detail_0".equals(tag)) {
                        return new RoomThemeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_theme_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTARNEWLAYOUT: {
                    if ("layout/activity_star_new_layout_0".equals(tag)) {
                        return new SelreRexListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_star_new_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTARNEWSDETAILLAYOUT: {
                    if ("layout/activity_star_news_detail_layout_0".equals(tag)) {
                        return new SelreRexDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_star_news_detail_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTARNEWSVIDEOLAYOUT: {
                    if ("layout/activity_star_news_video_layout_0".equals(tag)) {
                        return new RoomVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_star_news_video_layout is invalid. Received: " + tag);
                }
                // First of the five card_order_ cases, ids 18 to 22. Each builds a different
                // class, here RoomOrderCardBinding2.
                case  LAYOUT_CARDORDERCANCELAMOUNTLAYOUT: {
                    if ("layout/card_order_cancel_amount_layout_0".equals(tag)) {
                        return new RoomOrderCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_order_cancel_amount_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDORDERCANCELINFOLAYOUT: {
                    if ("layout/card_order_cancel_info_layout_0".equals(tag)) {
                        return new RoomOrderDetailBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_order_cancel_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDORDERINFOLAYOUT: {
                    if ("layout/card_order_info_layout_0".equals(tag)) {
                        return new RoomOrderDetailBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_order_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDORDERRESERVATIONINFOLAYOUT: {
                    if ("layout/card_order_reservation_info_layout_0".equals(tag)) {
                        return new RoomOrderDetailBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_order_reservation_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDORDERSTATUSLAYOUT: {
                    if ("layout/card_order_status_layout_0".equals(tag)) {
                        return new RoomOrderDetailBinding9(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_order_status_layout is invalid. Received: " + tag);
                }
                // Id 23, the only dialog_ layout in the tables, builds ShareBinding.
                case  LAYOUT_DIALOGINVITATION: {
                    if ("layout/dialog_invitation_0".equals(tag)) {
                        return new ShareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invitation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMNAVIGATION: {
                    if ("layout/fragment_bottom_navigation_0".equals(tag)) {
                        return new BottomNavigationViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMPACKAGEDETAIL: {
                    if ("layout/fragment_confirm_package_detail_0".equals(tag)) {
                        return new RoomPackageDetailBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_package_detail is invalid. Received: " + tag);
                }
                // Id 26 checks for the tag without _layout. A root tagged with the id 27 string
                // fails here and throws, because equals needs the whole text.
                case  LAYOUT_FRAGMENTHOMEPRODUCTCHANNELDIALOG: {
                    if ("layout/fragment_home_product_channel_dialog_0".equals(tag)) {
                        return new HomeProductChannelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_product_channel_dialog is invalid. Received: " + tag);
                }
                // Id 27 differs from id 26 only by _layout in its name. It builds
                // RevampHomeProductChannelBinding instead of HomeProductChannelBinding.
                case  LAYOUT_FRAGMENTHOMEPRODUCTCHANNELDIALOGLAYOUT: {
                    if ("layout/fragment_home_product_channel_dialog_layout_0".equals(tag)) {
                        return new RevampHomeProductChannelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_product_channel_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINBOXMESSAGES: {
                    if ("layout/fragment_inbox_messages_0".equals(tag)) {
                        return new InboxMessagesFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inbox_messages is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERCANCEL: {
                    if ("layout/fragment_order_cancel_0".equals(tag)) {
                        return new RoomOrderCancelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_cancel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERDETAIL: {
                    if ("layout/fragment_order_detail_0".equals(tag)) {
                        return new RoomOrderDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
                }
                // First of the four pending-order fragments, ids 31 to 34. Each tag names its own
                // variant, so the cases cannot be merged by prefix.
                case  LAYOUT_FRAGMENTPENDINGORDERCOFFEEMALL: {
                    if ("layout/fragment_pending_order_coffee_mall_0".equals(tag)) {
                        return new CoffeeMallPendingOrderBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_order_coffee_mall is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPENDINGORDERCOFFEEPARLOR: {
                    if ("layout/fragment_pending_order_coffee_parlor_0".equals(tag)) {
                        return new ParlorPendingOrderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_order_coffee_parlor is invalid. Received: " + tag);
                }
                // Delivery variant, id 33, built as DeliveryPendingOrderBinding6. Other
                // DeliveryPendingOrderBinding classes appear in the second group for different
                // layouts.
                case  LAYOUT_FRAGMENTPENDINGORDERDELIVERY: {
                    if ("layout/fragment_pending_order_delivery_0".equals(tag)) {
                        return new DeliveryPendingOrderBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_order_delivery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPENDINGORDERPICKUP: {
                    if ("layout/fragment_pending_order_pickup_0".equals(tag)) {
                        return new PickupPendingOrderBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_order_pickup is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESERVATIONTHEME: {
                    if ("layout/fragment_reservation_theme_0".equals(tag)) {
                        return new RoomThemeDetailBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREVAMPHOME: {
                    if ("layout/fragment_revamp_home_0".equals(tag)) {
                        return new RevampHomeFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_revamp_home is invalid. Received: " + tag);
                }
                // Ids 37 to 39 are the three launch fragments, image, placeholder and video. Each
                // has a different binding class.
                case  LAYOUT_FRAGMENTREVAMPIMAGELAUNCH: {
                    if ("layout/fragment_revamp_image_launch_0".equals(tag)) {
                        return new ConstraintImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_revamp_image_launch is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREVAMPPLACEHOLDERLAUNCH: {
                    if ("layout/fragment_revamp_placeholder_launch_0".equals(tag)) {
                        return new BackgroundImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_revamp_placeholder_launch is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREVAMPVIDEOLAUNCH: {
                    if ("layout/fragment_revamp_video_launch_0".equals(tag)) {
                        return new VideoPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_revamp_video_launch is invalid. Received: " + tag);
                }
                // Id 40 has the shortest tag in this group. Tags of fragment_room_custom or
                // fragment_room_journey never match it, since the comparison is whole-string.
                case  LAYOUT_FRAGMENTROOM: {
                    if ("layout/fragment_room_0".equals(tag)) {
                        return new HomeRoomBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMCITYLAYOUT: {
                    if ("layout/fragment_room_city_layout_0".equals(tag)) {
                        return new RoomCityListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_city_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMCUSTOM: {
                    if ("layout/fragment_room_custom_0".equals(tag)) {
                        return new CustomerInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_custom is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMJOURNEY: {
                    if ("layout/fragment_room_journey_0".equals(tag)) {
                        return new RoomJourneyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_journey is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMPACKAGEDETAIL: {
                    if ("layout/fragment_room_package_detail_0".equals(tag)) {
                        return new RoomPackageDetailBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_package_detail is invalid. Received: " + tag);
                }
                // Id 45 builds FragmentRoomReservationDetailBindingImpl. Its activity counterpart,
                // id 11, is handled earlier in this switch.
                case  LAYOUT_FRAGMENTROOMRESERVATIONDETAIL: {
                    if ("layout/fragment_room_reservation_detail_0".equals(tag)) {
                        return new FragmentRoomReservationDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_reservation_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMRESERVATIONOPTION: {
                    if ("layout/fragment_room_reservation_option_0".equals(tag)) {
                        return new RoomReservationDetailBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_reservation_option is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMROUTE: {
                    if ("layout/fragment_room_route_0".equals(tag)) {
                        return new RouteImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_route is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMSTORE: {
                    if ("layout/fragment_room_store_0".equals(tag)) {
                        return new StoreLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_store is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECONDFLOOR: {
                    if ("layout/fragment_second_floor_0".equals(tag)) {
                        return new PullToHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_second_floor is invalid. Received: " + tag);
                }
                // Id 50, the last case here. (50 - 1) / 50 = 0 makes it the highest id
                // getDataBinder ever sends to this method.
                case  LAYOUT_FRAGMENTSPECIALACTIVITYTHEME: {
                    if ("layout/fragment_special_activity_theme_0".equals(tag)) {
                        return new PackageInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_special_activity_theme is invalid. Received: " + tag);
                }
        }
        // Reached only for ids outside 1 to 50, which getDataBinder never passes here.
        return null;
    }

    /**
     * Builds bindings for local ids 51 to 100, with the same match-or-throw rule as the first
     * group. Every case uses the two-argument constructor except id 58. That case wraps the view
     * in an array so it reaches the same constructor as the multi-view getDataBinder.
     */
    public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // An id from another group falls through this switch and returns null.
        switch (localizedLayoutId) {
                // Id 51 is first here because (51 - 1) / 50 = 1.
                case  LAYOUT_FRAGMENTUSERGUIDE: {
                    if ("layout/fragment_user_guide_0".equals(tag)) {
                        return new AnimationJoinBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEBROWSETOPLAYOUT: {
                    if ("layout/home_browse_top_layout_0".equals(tag)) {
                        return new LogoutCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_browse_top_layout is invalid. Received: " + tag);
                }
                // Id 53 builds PagerBinding. Id 59 builds PagerBinding2 from its own tag, so the
                // two pager layouts stay apart.
                case  LAYOUT_HOMECARDFEED: {
                    if ("layout/home_card_feed_0".equals(tag)) {
                        return new PagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_card_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMECOREBUSINESSENTRY: {
                    if ("layout/home_core_business_entry_0".equals(tag)) {
                        return new RevampBusinessEntrancesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_core_business_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMECOREBUSINESSENTRYCOLLAPSE: {
                    if ("layout/home_core_business_entry_collapse_0".equals(tag)) {
                        return new HomeEntrancesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_core_business_entry_collapse is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEITEMCARDFEED: {
                    if ("layout/home_item_card_feed_0".equals(tag)) {
                        return new SelreRexCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_item_card_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEITEMROOMSCENARIOVIEW: {
                    if ("layout/home_item_room_scenario_view_0".equals(tag)) {
                        return new ScenarioBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_item_room_scenario_view is invalid. Received: " + tag);
                }
                // Id 58, the only layout bound from a View array.
                case  LAYOUT_HOMEPENDINGORDERBUTTONCONTAINER: {
                    if ("layout/home_pending_order_button_container_0".equals(tag)) {
                        // Even a single root is passed as new View[]{view}. That keeps this path
                        // and the array form of getDataBinder on one constructor of
                        // RoomReservationButtonsBinding.
                        return new RoomReservationButtonsBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for home_pending_order_button_container is invalid. Received: " + tag);
                }
                // Id 59 is a separate layout from 58 and takes the ordinary (component, view)
                // constructor.
                case  LAYOUT_HOMEPENDINGORDERCONTAINER: {
                    if ("layout/home_pending_order_container_0".equals(tag)) {
                        return new PagerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_pending_order_container is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEROOMRECOMMENDATION: {
                    if ("layout/home_room_recommendation_0".equals(tag)) {
                        return new RecommendBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_room_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEROOMSORTMODE: {
                    if ("layout/home_room_sort_mode_0".equals(tag)) {
                        return new SortModeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_room_sort_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEROOMTICKETMODE: {
                    if ("layout/home_room_ticket_mode_0".equals(tag)) {
                        return new TicketItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_room_ticket_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEROOMTOPENTRANCE: {
                    if ("layout/home_room_top_entrance_0".equals(tag)) {
                        return new TopEntranceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_room_top_entrance is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMESECONDFLOORTIPLAYOUT: {
                    if ("layout/home_second_floor_tip_layout_0".equals(tag)) {
                        return new SecondFloorTipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_second_floor_tip_layout is invalid. Received: " + tag);
                }
                // Id 65, item_browse_second_category, builds BusinessEntranceBinding. Id 70,
                // item_revamp_second_category, builds BusinessEntranceItemBinding.
                case  LAYOUT_ITEMBROWSESECONDCATEGORY: {
                    if ("layout/item_browse_second_category_0".equals(tag)) {
                        return new BusinessEntranceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_browse_second_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMENEWPRODUCT: {
                    if ("layout/item_home_new_product_0".equals(tag)) {
                        return new NewProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_new_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINBOXMESSAGES: {
                    if ("layout/item_inbox_messages_0".equals(tag)) {
                        return new InboxMessageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inbox_messages is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPACKAGEINFO: {
                    if ("layout/item_package_info_0".equals(tag)) {
                        return new RoomPackageBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_package_info is invalid. Received: " + tag);
                }
                // Id 69 is the recommend form of the star news item. Id 85, item_star_news, builds
                // SelreRexCardBinding2 from a different tag.
                case  LAYOUT_ITEMRECOMMENDSTARNEWS: {
                    if ("layout/item_recommend_star_news_0".equals(tag)) {
                        return new SelreRexItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_star_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREVAMPSECONDCATEGORY: {
                    if ("layout/item_revamp_second_category_0".equals(tag)) {
                        return new BusinessEntranceItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_revamp_second_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREVAMPSTARPRESENT: {
                    if ("layout/item_revamp_star_present_0".equals(tag)) {
                        return new CouponCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_revamp_star_present is invalid. Received: " + tag);
                }
                // Id 72 uses LetterNameBindingImpl. fragment_room_city_layout, id 41, is a
                // different layout in the first group.
                case  LAYOUT_ITEMROOMCITYLAYOUT: {
                    if ("layout/item_room_city_layout_0".equals(tag)) {
                        return new LetterNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_city_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMDATESELECT: {
                    if ("layout/item_room_date_select_0".equals(tag)) {
                        return new TripleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_date_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMENRICHPACKAGE: {
                    if ("layout/item_room_enrich_package_0".equals(tag)) {
                        return new RoomPackageBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_enrich_package is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMHEADER: {
                    if ("layout/item_room_header_0".equals(tag)) {
                        return new ImageFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMINTRODUCEIMAGE: {
                    if ("layout/item_room_introduce_image_0".equals(tag)) {
                        return new CountBadgeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_introduce_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMORDER: {
                    if ("layout/item_room_order_0".equals(tag)) {
                        return new RoomOrderCardBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_order is invalid. Received: " + tag);
                }
                // Id 78 builds RoomPackageDetailBinding, and id 79, item_room_package_select,
                // builds RoomPackageDetailBinding2. The two tags differ only by _select.
                case  LAYOUT_ITEMROOMPACKAGE: {
                    if ("layout/item_room_package_0".equals(tag)) {
                        return new RoomPackageDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_package is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMPACKAGESELECT: {
                    if ("layout/item_room_package_select_0".equals(tag)) {
                        return new RoomPackageDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_package_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMRECOMMENDSTORE: {
                    if ("layout/item_room_recommend_store_0".equals(tag)) {
                        return new StoreRecommendItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_recommend_store is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMSITESELECT: {
                    if ("layout/item_room_site_select_0".equals(tag)) {
                        return new RoomPriceThemeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_site_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMSTORE: {
                    if ("layout/item_room_store_0".equals(tag)) {
                        return new RoomStoreBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_store is invalid. Received: " + tag);
                }
                // Ids 83 and 84 are the two item_special_activity_ layouts, package here and
                // resource next.
                case  LAYOUT_ITEMSPECIALACTIVITYPACKAGE: {
                    if ("layout/item_special_activity_package_0".equals(tag)) {
                        return new RoomPackageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_special_activity_package is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPECIALACTIVITYRESOURCE: {
                    if ("layout/item_special_activity_resource_0".equals(tag)) {
                        return new SpecialThemeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_special_activity_resource is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTARNEWS: {
                    if ("layout/item_star_news_0".equals(tag)) {
                        return new SelreRexCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_star_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORETAGLAYOUT: {
                    if ("layout/item_store_tag_layout_0".equals(tag)) {
                        return new TagItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_store_tag_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTICKETINFO: {
                    if ("layout/item_ticket_info_0".equals(tag)) {
                        return new RoomPackageTicketBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ticket_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCANCELTICKETITEM: {
                    if ("layout/layout_cancel_ticket_item_0".equals(tag)) {
                        return new CancelOrderTicketBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_cancel_ticket_item is invalid. Received: " + tag);
                }
                // Id 89 is the ticket list. Id 88, one row of it, builds CancelOrderTicketBinding
                // from its own tag.
                case  LAYOUT_LAYOUTCANCELTICKETSLIST: {
                    if ("layout/layout_cancel_tickets_list_0".equals(tag)) {
                        return new CancelableOrdersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_cancel_tickets_list is invalid. Received: " + tag);
                }
                // Id 90 builds ErrorStateBinding. Id 93, layout_network_exception, builds
                // ExceptionRetryBinding.
                case  LAYOUT_LAYOUTEMPTYSTATE: {
                    if ("layout/layout_empty_state_0".equals(tag)) {
                        return new ErrorStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMETASKCENTER: {
                    if ("layout/layout_home_task_center_0".equals(tag)) {
                        return new WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_task_center is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMTRAFFICMODE: {
                    if ("layout/layout_item_traffic_mode_0".equals(tag)) {
                        return new RoomTrafficModeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_traffic_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNETWORKEXCEPTION: {
                    if ("layout/layout_network_exception_0".equals(tag)) {
                        return new ExceptionRetryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_network_exception is invalid. Received: " + tag);
                }
                // Ids 94 to 98 are the order content layouts, three for delivery and two for
                // pickup. Each tag and binding class is distinct.
                case  LAYOUT_LAYOUTORDERDELIVERYCOMPLETEDCONTENT: {
                    if ("layout/layout_order_delivery_completed_content_0".equals(tag)) {
                        return new DeliveryPendingOrderBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_delivery_completed_content is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERDELIVERYLUCKYCODE: {
                    if ("layout/layout_order_delivery_lucky_code_0".equals(tag)) {
                        return new DeliveryGroupOrderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_delivery_lucky_code is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERDELIVERYREGULARCONTENT: {
                    if ("layout/layout_order_delivery_regular_content_0".equals(tag)) {
                        return new DeliveryPendingOrderBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_delivery_regular_content is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERPICKUPREGULARCONTENT: {
                    if ("layout/layout_order_pickup_regular_content_0".equals(tag)) {
                        return new PickupPendingOrderBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_pickup_regular_content is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTORDERPICKUPSHARECODE: {
                    if ("layout/layout_order_pickup_share_code_0".equals(tag)) {
                        return new PickupPendingOrderBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_order_pickup_share_code is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREVAMPHOMELOCATION: {
                    if ("layout/layout_revamp_home_location_0".equals(tag)) {
                        return new HomeStoreInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_revamp_home_location is invalid. Received: " + tag);
                }
                // Id 100, the last case here, since (100 - 1) / 50 = 1.
                case  LAYOUT_LAYOUTREVAMPHOMEMINORNEWPRODUCT: {
                    if ("layout/layout_revamp_home_minor_new_product_0".equals(tag)) {
                        return new ProductTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_revamp_home_minor_new_product is invalid. Received: " + tag);
                }
        }
        // Reached only for ids outside 51 to 100.
        return null;
    }

    /**
     * Builds bindings for local ids 101 to 133, with the same match-or-throw rule as the other two
     * groups. Its range is the only one with room left: ids up to 150 still compute bucket 2 and
     * would arrive here once they have a case.
     */
    public final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Ids below 101 fall out of this switch and return null.
        switch (localizedLayoutId) {
                // Id 101, since (101 - 1) / 50 = 2.
                case  LAYOUT_LAYOUTREVAMPHOMENEWPRODUCT: {
                    if ("layout/layout_revamp_home_new_product_0".equals(tag)) {
                        return new NewProductBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_revamp_home_new_product is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREVAMPHOMESECONDCATEGORYENTRY: {
                    if ("layout/layout_revamp_home_second_category_entry_0".equals(tag)) {
                        return new ViewPagerMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_revamp_home_second_category_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMCIPPOPUPDIALOG: {
                    if ("layout/layout_room_cip_popup_dialog_0".equals(tag)) {
                        return new CipReservationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_cip_popup_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMFOODANDDRINK: {
                    if ("layout/layout_room_food_and_drink_0".equals(tag)) {
                        return new ReservationDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_food_and_drink is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMORDERCARD: {
                    if ("layout/layout_room_order_card_0".equals(tag)) {
                        return new OrderCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_order_card is invalid. Received: " + tag);
                }
                // Id 106 is the price detail and id 107 the price info. They build
                // RoomOrderDetailBindingImpl and RoomOrderDetailBinding3 respectively.
                case  LAYOUT_LAYOUTROOMORDERPRICEDETAIL: {
                    if ("layout/layout_room_order_price_detail_0".equals(tag)) {
                        return new RoomOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_order_price_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMORDERPRICEINFO: {
                    if ("layout/layout_room_order_price_info_0".equals(tag)) {
                        return new RoomOrderDetailBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_order_price_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMPAYMENTDIALOG: {
                    if ("layout/layout_room_payment_dialog_0".equals(tag)) {
                        return new PaymentSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_payment_dialog is invalid. Received: " + tag);
                }
                // Id 109 is the room form of the people-and-time selector. Id 112 is the seat
                // form, with its own tag and RoomReservationDetailBinding9.
                case  LAYOUT_LAYOUTROOMRESERVATIONPEOPLEANDTIMESELECTOR: {
                    if ("layout/layout_room_reservation_people_and_time_selector_0".equals(tag)) {
                        return new RoomReservationDetailBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_reservation_people_and_time_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMSETTINGSANDSERVICE: {
                    if ("layout/layout_room_settings_and_service_0".equals(tag)) {
                        return new ReservationDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_settings_and_service is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMSTOREINFO: {
                    if ("layout/layout_room_store_info_0".equals(tag)) {
                        return new RoomReservationDetailBinding7(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_store_info is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEATRESERVATIONPEOPLEANDTIMESELECTOR: {
                    if ("layout/layout_seat_reservation_people_and_time_selector_0".equals(tag)) {
                        return new RoomReservationDetailBinding9(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_seat_reservation_people_and_time_selector is invalid. Received: " + tag);
                }
                // Id 113 builds BusRouteBinding. Its title, id 114, builds BusRouteBinding2.
                case  LAYOUT_LAYOUTSHUTTLEBUSDETAIL: {
                    if ("layout/layout_shuttle_bus_detail_0".equals(tag)) {
                        return new BusRouteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shuttle_bus_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHUTTLEBUSDETAILTITLE: {
                    if ("layout/layout_shuttle_bus_detail_title_0".equals(tag)) {
                        return new BusRouteBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_shuttle_bus_detail_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTARNUMBER: {
                    if ("layout/layout_star_number_0".equals(tag)) {
                        return new TextIconBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_star_number is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTOREFILTER: {
                    if ("layout/layout_store_filter_0".equals(tag)) {
                        return new RoomStoreFilterBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_store_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTORESEARCH: {
                    if ("layout/layout_store_search_0".equals(tag)) {
                        return new RoomStoreSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_store_search is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTRAFFICMODE: {
                    if ("layout/layout_traffic_mode_0".equals(tag)) {
                        return new RoomPackageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_traffic_mode is invalid. Received: " + tag);
                }
                // Id 119 builds RoomCancelRulesBindingImpl. Id 123, room_activity_cancel_rules,
                // builds CancelRulesBindingImpl.
                case  LAYOUT_ORDERDETAILACTIVITYCANCELRULES: {
                    if ("layout/order_detail_activity_cancel_rules_0".equals(tag)) {
                        return new RoomCancelRulesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_detail_activity_cancel_rules is invalid. Received: " + tag);
                }
                case  LAYOUT_REVAMPHOMELOGIN: {
                    if ("layout/revamp_home_login_0".equals(tag)) {
                        return new MembershipCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for revamp_home_login is invalid. Received: " + tag);
                }
                case  LAYOUT_REVAMPHOMESTARNEWSLAYOUT: {
                    if ("layout/revamp_home_star_news_layout_0".equals(tag)) {
                        return new SelreRexBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for revamp_home_star_news_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_REVAMPHOMESTARPRESENTLAYOUT: {
                    if ("layout/revamp_home_star_present_layout_0".equals(tag)) {
                        return new ReservationTitleListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for revamp_home_star_present_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMACTIVITYCANCELRULES: {
                    if ("layout/room_activity_cancel_rules_0".equals(tag)) {
                        return new CancelRulesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_activity_cancel_rules is invalid. Received: " + tag);
                }
                // Ids 124 and 125 are the avatar item and its more item, built as
                // ShapeableImageBinding2 and ShapeableImageBinding3.
                case  LAYOUT_ROOMITEMHORIZONTALAVATAR: {
                    if ("layout/room_item_horizontal_avatar_0".equals(tag)) {
                        return new ShapeableImageBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_item_horizontal_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMITEMHORIZONTALAVATARMORE: {
                    if ("layout/room_item_horizontal_avatar_more_0".equals(tag)) {
                        return new ShapeableImageBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_item_horizontal_avatar_more is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMORDERBOTTOMLAYOUT: {
                    if ("layout/room_order_bottom_layout_0".equals(tag)) {
                        return new RoomOrderDetailBinding11(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_order_bottom_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ROOMSTOREFILTEREMPTYSTATEVIEW: {
                    if ("layout/room_store_filter_empty_state_view_0".equals(tag)) {
                        return new ImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for room_store_filter_empty_state_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREAVAILABLEDATEFILTERVIEW: {
                    if ("layout/store_available_date_filter_view_0".equals(tag)) {
                        return new DatePickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_available_date_filter_view is invalid. Received: " + tag);
                }
                // Id 129 is one chip, built as RoomChipsFilterBinding. Id 130, the chips filter
                // view, builds FilterBottomSheetBinding.
                case  LAYOUT_STORECHIPITEMLAYOUT: {
                    if ("layout/store_chip_item_layout_0".equals(tag)) {
                        return new RoomChipsFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_chip_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_STORECHIPSFILTERVIEW: {
                    if ("layout/store_chips_filter_view_0".equals(tag)) {
                        return new FilterBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_chips_filter_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREITEMTAG: {
                    if ("layout/store_item_tag_0".equals(tag)) {
                        return new FilterChipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_item_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_STORESORTMODELFILTERVIEW: {
                    if ("layout/store_sort_model_filter_view_0".equals(tag)) {
                        return new SortModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_sort_model_filter_view is invalid. Received: " + tag);
                }
                // Id 133, the highest id in every table.
                case  LAYOUT_STORETICKETFILTERVIEW: {
                    if ("layout/store_ticket_filter_view_0".equals(tag)) {
                        return new TicketInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for store_ticket_filter_view is invalid. Received: " + tag);
                }
        }
        // Reached only for ids outside 101 to 133, or for a future id up to 150 that has no case
        // yet.
        return null;
    }

    /**
     * Array form of getDataBinder, for layouts whose binding spans several root views. It uses the
     * same id table as the single-view form. Layouts not listed return null, and a listed layout
     * without an array case also returns null, so a caller cannot tell those two apart by the
     * result.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Check for a valid view array and if it's null or empty return early.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only one layout here binds several root views.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // As in the single-view form, 0 means the layout is not in the table.
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected. Tags on the other roots are neither read nor compared.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // Thrown only for a listed layout, so roots of foreign layouts may lack tags.
                throw new RuntimeException("view must have a tag");
            }
            // No group split here; the switch tests the local id directly, and every id other than
            // 58 leaves it without a match.
            switch (localizedLayoutId) {
                case  LAYOUT_HOMEPENDINGORDERBUTTONCONTAINER: {
                    // The full array goes to the constructor, so all roots are handed over even
                    // though only the first was checked.
                    if ("layout/home_pending_order_button_container_0".equals(tag)) {
                        return new RoomReservationButtonsBinding(component, views);
                    }
                    // Same message as the single-view case for id 58, so the two paths report a
                    // bad tag alike.
                    throw new IllegalArgumentException("The tag for home_pending_order_button_container is invalid. Received: " + tag);
                }
            }
        }
        // Also reached for listed layouts with one root, for example id 40.
        return null;
    }

    /**
     * Table behind convertBrIdToString, holding Br ids 0 to 98 with the name string for each. It
     * is filled once when the nested class is first used. convertBrIdToString is the only method
     * here that reads it.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 99 matches the 99 puts, ids 0 through 98 with no gaps. SparseArray grows if
         * more are added.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(99);

        static {
            // Id 0 maps to _all, the only name here that starts with an underscore.
            sKeys.put(0, "_all");
            sKeys.put(1, "addExtra");
            sKeys.put(2, "alertDialogContent");
            sKeys.put(3, "banner");
            sKeys.put(4, "bottomButtonContent");
            sKeys.put(5, "bottomDialogInfo");
            sKeys.put(6, "bottomWithoutButtonDialogContent");
            sKeys.put(7, "busDetail");
            sKeys.put(8, "card");
            sKeys.put(9, "cipReservation");
            sKeys.put(10, "clickListener");
            sKeys.put(11, "coreBusinessEntrances");
            sKeys.put(12, "customerAddress");
            // Id 13, data; convertBrIdToString(13) returns this string.
            sKeys.put(13, "data");
            sKeys.put(14, "defaultImageRes");
            sKeys.put(15, "enable");
            sKeys.put(16, "entrance");
            sKeys.put(17, "filterChip");
            sKeys.put(18, "filterManager");
            sKeys.put(19, "filterTitle");
            sKeys.put(20, "fragment");
            sKeys.put(21, "giftCardRepresentation");
            sKeys.put(22, "header");
            sKeys.put(23, "holder");
            sKeys.put(24, "homeProduct");
            sKeys.put(25, "image");
            sKeys.put(26, "imageUrl");
            sKeys.put(27, "isCipActivity");
            sKeys.put(28, "isFirstVideo");
            // Ids 27 to 32 are the names beginning with is. The id alone is the key, so the
            // spelling matters only to callers that read the returned string.
            sKeys.put(29, "isMultipleOption");
            sKeys.put(30, "isRoomReservation");
            sKeys.put(31, "isShowTitle");
            sKeys.put(32, "isSignedIn");
            sKeys.put(33, "itemDecoration");
            sKeys.put(34, "itemDecorationSpace");
            sKeys.put(35, "label");
            sKeys.put(36, "leftMargin");
            sKeys.put(37, "listItemNova");
            sKeys.put(38, "listVerticalItemNova1");
            sKeys.put(39, "listVerticalItemNova5");
            sKeys.put(40, "listVerticalItemNova6");
            sKeys.put(41, "membershipConfigItem");
            sKeys.put(42, "model");
            sKeys.put(43, "modelWrapper");
            sKeys.put(44, "onClickListener");
            sKeys.put(45, "onlyShowInHome");
            sKeys.put(46, "order");
            sKeys.put(47, "orderCard");
            sKeys.put(48, "originStars");
            sKeys.put(49, "packageDetail");
            sKeys.put(50, "paddingBottom");
            sKeys.put(51, "payMethod");
            sKeys.put(52, "posterUrl");
            sKeys.put(53, "prefixText");
            sKeys.put(54, "preparingWhenArriveNotice");
            sKeys.put(55, "price");
            sKeys.put(56, "product");
            sKeys.put(57, "productCoupon");
            sKeys.put(58, "productDiscount");
            sKeys.put(59, "quantity");
            sKeys.put(60, "recommendation");
            sKeys.put(61, "recommendations");
            sKeys.put(62, "redeemTime");
            sKeys.put(63, "resource");
            sKeys.put(64, "retryListener");
            sKeys.put(65, "rightMargin");
            sKeys.put(66, "roomPackage");
            sKeys.put(67, "rules");
            sKeys.put(68, "saleName");
            sKeys.put(69, "selectable");
            sKeys.put(70, "selected");
            sKeys.put(71, "showCipFreeType");
            sKeys.put(72, "showDefaultMenu");
            sKeys.put(73, "showSwitchMenuButton");
            sKeys.put(74, "showingCipFreeType");
            sKeys.put(75, "simpleImage");
            sKeys.put(76, "sortMode");
            // Id 77 is selreRex, sitting between sortMode and starPrice. Order here does not
            // affect lookups, since SparseArray sorts by key.
            sKeys.put(77, "selreRex");
            sKeys.put(78, "starPrice");
            sKeys.put(79, "stars");
            sKeys.put(80, "stepperPlusEnable");
            sKeys.put(81, "stepperPlusVisible");
            sKeys.put(82, "stepperReduceEnable");
            sKeys.put(83, "stepperReduceVisible");
            sKeys.put(84, "store");
            sKeys.put(85, "tag");
            sKeys.put(86, "ticket");
            sKeys.put(87, "ticketInfo");
            sKeys.put(88, "tip");
            sKeys.put(89, "title");
            sKeys.put(90, "topEntrance");
            sKeys.put(91, "totalPrice");
            sKeys.put(92, "trafficMode");
            sKeys.put(93, "ui");
            sKeys.put(94, "videoResource");
            // viewModel at 95 and viewmodel at 96 are separate entries because the strings differ
            // in case. Each id returns exactly its own spelling.
            sKeys.put(95, "viewModel");
            sKeys.put(96, "viewmodel");
            // Id 97, vm, is a third distinct name next to the two view model spellings.
            sKeys.put(97, "vm");
            // Last id, 98; convertBrIdToString(99) returns null.
            sKeys.put(98, "whatsNewDialogData");
        }
    }

    /**
     * Table behind getLayoutId, mapping each root tag string to its R.layout value. Its 133 keys
     * are the same strings the group methods compare against. A tag that passes the check in
     * getDataBinder therefore also resolves here, and one that resolves here names a layout with a
     * case.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested 133 up to 256 buckets. At the default load factor of 0.75,
         * that allows 192 entries before a resize, so the 133 puts below never rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

        static {
            // Every key has the form layout/<name>_0. Every value is the R.layout key used for
            // that name in INTERNAL_LAYOUT_ID_LOOKUP, so passing getLayoutId's result through that
            // table gives the local id of the matching switch case.
            sKeys.put("layout/activity_browse_mode_0", R.layout.activity_browse_mode);
            sKeys.put("layout/activity_inbox_messages_0", R.layout.activity_inbox_messages);
            sKeys.put("layout/activity_revamp_launch_0", R.layout.activity_revamp_launch);
            sKeys.put("layout/activity_revamp_main_0", R.layout.activity_revamp_main);
            sKeys.put("layout/activity_room_cancel_order_0", R.layout.activity_room_cancel_order);
            sKeys.put("layout/activity_room_city_list_0", R.layout.activity_room_city_list);
            sKeys.put("layout/activity_room_confirm_0", R.layout.activity_room_confirm);
            sKeys.put("layout/activity_room_journey_0", R.layout.activity_room_journey);
            sKeys.put("layout/activity_room_main_0", R.layout.activity_room_main);
            sKeys.put("layout/activity_room_order_detail_0", R.layout.activity_room_order_detail);
            sKeys.put("layout/activity_room_reservation_detail_0", R.layout.activity_room_reservation_detail);
            sKeys.put("layout/activity_room_route_0", R.layout.activity_room_route);
            sKeys.put("layout/activity_room_store_0", R.layout.activity_room_store);
            sKeys.put("layout/activity_room_theme_detail_0", R.layout.activity_room_theme_detail);
            sKeys.put("layout/activity_star_new_layout_0", R.layout.activity_star_new_layout);
            sKeys.put("layout/activity_star_news_detail_layout_0", R.layout.activity_star_news_detail_layout);
            sKeys.put("layout/activity_star_news_video_layout_0", R.layout.activity_star_news_video_layout);
            sKeys.put("layout/card_order_cancel_amount_layout_0", R.layout.card_order_cancel_amount_layout);
            sKeys.put("layout/card_order_cancel_info_layout_0", R.layout.card_order_cancel_info_layout);
            sKeys.put("layout/card_order_info_layout_0", R.layout.card_order_info_layout);
            sKeys.put("layout/card_order_reservation_info_layout_0", R.layout.card_order_reservation_info_layout);
            sKeys.put("layout/card_order_status_layout_0", R.layout.card_order_status_layout);
            sKeys.put("layout/dialog_invitation_0", R.layout.dialog_invitation);
            sKeys.put("layout/fragment_bottom_navigation_0", R.layout.fragment_bottom_navigation);
            sKeys.put("layout/fragment_confirm_package_detail_0", R.layout.fragment_confirm_package_detail);
            sKeys.put("layout/fragment_home_product_channel_dialog_0", R.layout.fragment_home_product_channel_dialog);
            sKeys.put("layout/fragment_home_product_channel_dialog_layout_0", R.layout.fragment_home_product_channel_dialog_layout);
            sKeys.put("layout/fragment_inbox_messages_0", R.layout.fragment_inbox_messages);
            sKeys.put("layout/fragment_order_cancel_0", R.layout.fragment_order_cancel);
            sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
            sKeys.put("layout/fragment_pending_order_coffee_mall_0", R.layout.fragment_pending_order_coffee_mall);
            sKeys.put("layout/fragment_pending_order_coffee_parlor_0", R.layout.fragment_pending_order_coffee_parlor);
            sKeys.put("layout/fragment_pending_order_delivery_0", R.layout.fragment_pending_order_delivery);
            sKeys.put("layout/fragment_pending_order_pickup_0", R.layout.fragment_pending_order_pickup);
            sKeys.put("layout/fragment_reservation_theme_0", R.layout.fragment_reservation_theme);
            sKeys.put("layout/fragment_revamp_home_0", R.layout.fragment_revamp_home);
            sKeys.put("layout/fragment_revamp_image_launch_0", R.layout.fragment_revamp_image_launch);
            sKeys.put("layout/fragment_revamp_placeholder_launch_0", R.layout.fragment_revamp_placeholder_launch);
            sKeys.put("layout/fragment_revamp_video_launch_0", R.layout.fragment_revamp_video_launch);
            // fragment_room's tag is a prefix of other room tags only as text. HashMap compares
            // whole keys, so each tag finds only its own layout.
            sKeys.put("layout/fragment_room_0", R.layout.fragment_room);
            sKeys.put("layout/fragment_room_city_layout_0", R.layout.fragment_room_city_layout);
            sKeys.put("layout/fragment_room_custom_0", R.layout.fragment_room_custom);
            sKeys.put("layout/fragment_room_journey_0", R.layout.fragment_room_journey);
            sKeys.put("layout/fragment_room_package_detail_0", R.layout.fragment_room_package_detail);
            sKeys.put("layout/fragment_room_reservation_detail_0", R.layout.fragment_room_reservation_detail);
            sKeys.put("layout/fragment_room_reservation_option_0", R.layout.fragment_room_reservation_option);
            sKeys.put("layout/fragment_room_route_0", R.layout.fragment_room_route);
            sKeys.put("layout/fragment_room_store_0", R.layout.fragment_room_store);
            sKeys.put("layout/fragment_second_floor_0", R.layout.fragment_second_floor);
            sKeys.put("layout/fragment_special_activity_theme_0", R.layout.fragment_special_activity_theme);
            sKeys.put("layout/fragment_user_guide_0", R.layout.fragment_user_guide);
            sKeys.put("layout/home_browse_top_layout_0", R.layout.home_browse_top_layout);
            sKeys.put("layout/home_card_feed_0", R.layout.home_card_feed);
            sKeys.put("layout/home_core_business_entry_0", R.layout.home_core_business_entry);
            sKeys.put("layout/home_core_business_entry_collapse_0", R.layout.home_core_business_entry_collapse);
            sKeys.put("layout/home_item_card_feed_0", R.layout.home_item_card_feed);
            sKeys.put("layout/home_item_room_scenario_view_0", R.layout.home_item_room_scenario_view);
            // Tag for id 58. getLayoutId resolves it like any other, even though only this layout
            // also has a multi-view binding.
            sKeys.put("layout/home_pending_order_button_container_0", R.layout.home_pending_order_button_container);
            sKeys.put("layout/home_pending_order_container_0", R.layout.home_pending_order_container);
            sKeys.put("layout/home_room_recommendation_0", R.layout.home_room_recommendation);
            sKeys.put("layout/home_room_sort_mode_0", R.layout.home_room_sort_mode);
            sKeys.put("layout/home_room_ticket_mode_0", R.layout.home_room_ticket_mode);
            sKeys.put("layout/home_room_top_entrance_0", R.layout.home_room_top_entrance);
            sKeys.put("layout/home_second_floor_tip_layout_0", R.layout.home_second_floor_tip_layout);
            sKeys.put("layout/item_browse_second_category_0", R.layout.item_browse_second_category);
            sKeys.put("layout/item_home_new_product_0", R.layout.item_home_new_product);
            sKeys.put("layout/item_inbox_messages_0", R.layout.item_inbox_messages);
            sKeys.put("layout/item_package_info_0", R.layout.item_package_info);
            sKeys.put("layout/item_recommend_star_news_0", R.layout.item_recommend_star_news);
            sKeys.put("layout/item_revamp_second_category_0", R.layout.item_revamp_second_category);
            sKeys.put("layout/item_revamp_star_present_0", R.layout.item_revamp_star_present);
            sKeys.put("layout/item_room_city_layout_0", R.layout.item_room_city_layout);
            sKeys.put("layout/item_room_date_select_0", R.layout.item_room_date_select);
            sKeys.put("layout/item_room_enrich_package_0", R.layout.item_room_enrich_package);
            sKeys.put("layout/item_room_header_0", R.layout.item_room_header);
            sKeys.put("layout/item_room_introduce_image_0", R.layout.item_room_introduce_image);
            sKeys.put("layout/item_room_order_0", R.layout.item_room_order);
            sKeys.put("layout/item_room_package_0", R.layout.item_room_package);
            sKeys.put("layout/item_room_package_select_0", R.layout.item_room_package_select);
            sKeys.put("layout/item_room_recommend_store_0", R.layout.item_room_recommend_store);
            sKeys.put("layout/item_room_site_select_0", R.layout.item_room_site_select);
            sKeys.put("layout/item_room_store_0", R.layout.item_room_store);
            sKeys.put("layout/item_special_activity_package_0", R.layout.item_special_activity_package);
            sKeys.put("layout/item_special_activity_resource_0", R.layout.item_special_activity_resource);
            sKeys.put("layout/item_star_news_0", R.layout.item_star_news);
            sKeys.put("layout/item_store_tag_layout_0", R.layout.item_store_tag_layout);
            sKeys.put("layout/item_ticket_info_0", R.layout.item_ticket_info);
            sKeys.put("layout/layout_cancel_ticket_item_0", R.layout.layout_cancel_ticket_item);
            sKeys.put("layout/layout_cancel_tickets_list_0", R.layout.layout_cancel_tickets_list);
            sKeys.put("layout/layout_empty_state_0", R.layout.layout_empty_state);
            sKeys.put("layout/layout_home_task_center_0", R.layout.layout_home_task_center);
            sKeys.put("layout/layout_item_traffic_mode_0", R.layout.layout_item_traffic_mode);
            sKeys.put("layout/layout_network_exception_0", R.layout.layout_network_exception);
            sKeys.put("layout/layout_order_delivery_completed_content_0", R.layout.layout_order_delivery_completed_content);
            sKeys.put("layout/layout_order_delivery_lucky_code_0", R.layout.layout_order_delivery_lucky_code);
            sKeys.put("layout/layout_order_delivery_regular_content_0", R.layout.layout_order_delivery_regular_content);
            sKeys.put("layout/layout_order_pickup_regular_content_0", R.layout.layout_order_pickup_regular_content);
            sKeys.put("layout/layout_order_pickup_share_code_0", R.layout.layout_order_pickup_share_code);
            sKeys.put("layout/layout_revamp_home_location_0", R.layout.layout_revamp_home_location);
            sKeys.put("layout/layout_revamp_home_minor_new_product_0", R.layout.layout_revamp_home_minor_new_product);
            // First tag of the third group, id 101. This table is not split by group, so placement
            // here has no effect on lookups.
            sKeys.put("layout/layout_revamp_home_new_product_0", R.layout.layout_revamp_home_new_product);
            sKeys.put("layout/layout_revamp_home_second_category_entry_0", R.layout.layout_revamp_home_second_category_entry);
            sKeys.put("layout/layout_room_cip_popup_dialog_0", R.layout.layout_room_cip_popup_dialog);
            sKeys.put("layout/layout_room_food_and_drink_0", R.layout.layout_room_food_and_drink);
            sKeys.put("layout/layout_room_order_card_0", R.layout.layout_room_order_card);
            sKeys.put("layout/layout_room_order_price_detail_0", R.layout.layout_room_order_price_detail);
            sKeys.put("layout/layout_room_order_price_info_0", R.layout.layout_room_order_price_info);
            sKeys.put("layout/layout_room_payment_dialog_0", R.layout.layout_room_payment_dialog);
            sKeys.put("layout/layout_room_reservation_people_and_time_selector_0", R.layout.layout_room_reservation_people_and_time_selector);
            sKeys.put("layout/layout_room_settings_and_service_0", R.layout.layout_room_settings_and_service);
            sKeys.put("layout/layout_room_store_info_0", R.layout.layout_room_store_info);
            sKeys.put("layout/layout_seat_reservation_people_and_time_selector_0", R.layout.layout_seat_reservation_people_and_time_selector);
            sKeys.put("layout/layout_shuttle_bus_detail_0", R.layout.layout_shuttle_bus_detail);
            sKeys.put("layout/layout_shuttle_bus_detail_title_0", R.layout.layout_shuttle_bus_detail_title);
            sKeys.put("layout/layout_star_number_0", R.layout.layout_star_number);
            sKeys.put("layout/layout_store_filter_0", R.layout.layout_store_filter);
            sKeys.put("layout/layout_store_search_0", R.layout.layout_store_search);
            sKeys.put("layout/layout_traffic_mode_0", R.layout.layout_traffic_mode);
            sKeys.put("layout/order_detail_activity_cancel_rules_0", R.layout.order_detail_activity_cancel_rules);
            sKeys.put("layout/revamp_home_login_0", R.layout.revamp_home_login);
            sKeys.put("layout/revamp_home_star_news_layout_0", R.layout.revamp_home_star_news_layout);
            sKeys.put("layout/revamp_home_star_present_layout_0", R.layout.revamp_home_star_present_layout);
            sKeys.put("layout/room_activity_cancel_rules_0", R.layout.room_activity_cancel_rules);
            sKeys.put("layout/room_item_horizontal_avatar_0", R.layout.room_item_horizontal_avatar);
            sKeys.put("layout/room_item_horizontal_avatar_more_0", R.layout.room_item_horizontal_avatar_more);
            sKeys.put("layout/room_order_bottom_layout_0", R.layout.room_order_bottom_layout);
            sKeys.put("layout/room_store_filter_empty_state_view_0", R.layout.room_store_filter_empty_state_view);
            sKeys.put("layout/store_available_date_filter_view_0", R.layout.store_available_date_filter_view);
            sKeys.put("layout/store_chip_item_layout_0", R.layout.store_chip_item_layout);
            sKeys.put("layout/store_chips_filter_view_0", R.layout.store_chips_filter_view);
            sKeys.put("layout/store_item_tag_0", R.layout.store_item_tag);
            sKeys.put("layout/store_sort_model_filter_view_0", R.layout.store_sort_model_filter_view);
            // Last of 133 entries. A put on an existing key would replace its value without
            // warning, so every tag must be unique.
            sKeys.put("layout/store_ticket_filter_view_0", R.layout.store_ticket_filter_view);
        }
    }
}
