/*
 * Resolves the data binding object for each of this module's layouts and hands other lookups on to
 * further mappers. A layout id is first turned into a local number from 1 to 223 by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of five helper methods from that number.
 * The helper compares the view's tag with one exact string before it constructs the binding class
 * for that layout. getLayoutId works in the other direction, mapping such a tag string back to a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * All tables are static fields filled once by static initializers.
 */
package com.jaldara.cn.ecommerce;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ecommerce.databinding.ECommerceProductDetailBinding2;
import app.ecommerce.databinding.ECommercePickupProductBinding2;
import app.ecommerce.databinding.CardIconBindingImpl;
import app.ecommerce.databinding.PickupProductDetailBindingImpl;
import app.ecommerce.databinding.StoreSelectionBindingImpl;
import app.ecommerce.databinding.CustomizationItemBindingImpl;
import app.ecommerce.databinding.CouponOfferBindingImpl;
import app.ecommerce.databinding.PickupOrderItemBinding;
import app.ecommerce.databinding.OrderStatusItemBinding;
import app.ecommerce.databinding.OrderProductItemBinding;
import app.ecommerce.databinding.RefundEntryItemBinding;
import app.ecommerce.databinding.ProductDetailWebBinding;
import app.ecommerce.databinding.PickupProductItemBinding;
import app.ecommerce.databinding.ECommerceRefundBottomDetailBinding;
import app.ecommerce.databinding.ECommerceDeliverySearchBinding;
import app.ecommerce.databinding.StoreExpandBinding;
import app.ecommerce.databinding.DeliveryTabBinding;
import app.ecommerce.databinding.ViewPagerBinding;
import app.ecommerce.databinding.PickupProductListBinding3;
import app.ecommerce.databinding.AddressDetailBinding;
import app.ecommerce.databinding.PickupOrderListBindingImpl;
import app.ecommerce.databinding.SearchBarBindingImpl;
import app.ecommerce.databinding.StoreGoodsBindingImpl;
import app.ecommerce.databinding.CouponProductOfferingBindingImpl;
import app.ecommerce.databinding.PickupProductBindingImpl;
import app.ecommerce.databinding.ProductItemBindingImpl;
import app.ecommerce.databinding.OrderProductBindingImpl;
import app.ecommerce.databinding.RefundItemBinding;
import app.ecommerce.databinding.OrderUpdateItemBinding;
import app.ecommerce.databinding.PickupSearchBinding2;
import app.ecommerce.databinding.RefundReasonBinding;
import app.ecommerce.databinding.OrderCardBinding;
import app.ecommerce.databinding.ECommerceOrderDetailBinding;
import app.ecommerce.databinding.PickupTabBinding;
import app.ecommerce.databinding.ECommerceRefundListBinding;
import app.ecommerce.databinding.ECommerceRefundBinding2;
import app.ecommerce.databinding.ECommercePickupSearchGoodsBinding;
import app.ecommerce.databinding.ECommerceGoodsSettlementBinding;
import app.ecommerce.databinding.ECommerceProductDetailBinding4;
import app.ecommerce.databinding.CurrentCityItemBinding;
import app.ecommerce.databinding.ECommerceStoreGoodsBinding;
import app.ecommerce.databinding.ECommerceProductItemBinding;
import app.ecommerce.databinding.PickupProductBinding;
import app.ecommerce.databinding.ProductFilterChipBinding;
import app.ecommerce.databinding.GoodsCountBinding;
import app.ecommerce.databinding.CheckboxTextBinding;
import app.ecommerce.databinding.WebViewLoadingBinding;
import app.ecommerce.databinding.PickupRecommendBinding;
import app.ecommerce.databinding.RefundReminderBinding;
import app.ecommerce.databinding.CouponItemBinding2;
import app.ecommerce.databinding.ReturnStarDetailBinding;
import app.ecommerce.databinding.ECommerceRefundDetailBinding;
import app.ecommerce.databinding.ECommerceProductDetailBarBinding;
import app.ecommerce.databinding.ECommerceItemListDialogBinding;
import app.ecommerce.databinding.ECommerceJoinDialogBinding;
import app.ecommerce.databinding.ECommerceProductSuccessBinding;
import app.ecommerce.databinding.ECommerceStorePickBinding;
import app.ecommerce.databinding.ECommerceTitleItemBinding;
import app.ecommerce.databinding.ProductOfferingDiscountBinding;
import app.ecommerce.databinding.ProductFilterBinding;
import app.ecommerce.databinding.ProductItemBinding;
import app.ecommerce.databinding.ShareDialogBinding;
import app.ecommerce.databinding.CardItemBinding;
import app.ecommerce.databinding.PlaceHolderBinding;
import app.ecommerce.databinding.PickupSearchBinding4;
import app.ecommerce.databinding.RefundDetailBinding3;
import app.ecommerce.databinding.BagCouponBinding;
import app.ecommerce.databinding.PaymentFragmentBinding;
import app.ecommerce.databinding.RefundListBindingImpl;
import app.ecommerce.databinding.RefundDetailBindingImpl;
import app.ecommerce.databinding.SpecialCommodityBindingImpl;
import app.ecommerce.databinding.OrderCouponBindingImpl;
import app.ecommerce.databinding.CouponActivityBindingImpl;
import app.ecommerce.databinding.RefundApplyBindingImpl;
import app.ecommerce.databinding.ECommerceProductCardBinding;
import app.ecommerce.databinding.ECommerceCouponOfferingBinding;
import app.ecommerce.databinding.ECommerceFilterBinding;
import app.ecommerce.databinding.ECommerceDiscountItemBinding;
import app.ecommerce.databinding.ECommerceDeliveryProductListBinding;
import app.ecommerce.databinding.RecyclerContentBinding;
import app.ecommerce.databinding.WebViewBinding2;
import app.ecommerce.databinding.PickupSearchHotBinding;
import app.ecommerce.databinding.RefundOrderDetailBinding;
import app.ecommerce.databinding.ShoppingBagBinding;
import app.ecommerce.databinding.DeliveryOrderBindingImpl;
import app.ecommerce.databinding.RefundPictureBinding2;
import app.ecommerce.databinding.BackTitleBinding;
import app.ecommerce.databinding.SpecialCommodityListBinding2;
import app.ecommerce.databinding.ECommerceOrderListBinding2;
import app.ecommerce.databinding.ProductCustomizeBinding;
import app.ecommerce.databinding.ActivityBinding;
import app.ecommerce.databinding.ECommerceProductBinding;
import app.ecommerce.databinding.ProductNoticeBinding2;
import app.ecommerce.databinding.FiltersBinding;
import app.ecommerce.databinding.ProductFilterBinding3;
import app.ecommerce.databinding.RecommendProductsBinding;
import app.ecommerce.databinding.StorePickBinding;
import app.ecommerce.databinding.DeliverySearchBinding3;
import app.ecommerce.databinding.ProductDetailWebBinding3;
import app.ecommerce.databinding.RefundDetailBinding7;
import app.ecommerce.databinding.ShoppingBagBinding2;
import app.ecommerce.databinding.PaymentBinding;
import app.ecommerce.databinding.SearchBinding;
import app.ecommerce.databinding.GoodsScreeningBinding;
import app.ecommerce.databinding.ProductFilterItemBinding;
import app.ecommerce.databinding.PayResultBinding;
import app.ecommerce.databinding.SingleTextBinding2;
import app.ecommerce.databinding.ContactItemBinding;
import app.ecommerce.databinding.CouponDiscountBinding2;
import app.ecommerce.databinding.RefundDetailBinding9;
import app.ecommerce.databinding.RefundOrderItemBinding2;
import app.ecommerce.databinding.PickupFiltersBinding2;
import app.ecommerce.databinding.FilterResultsBinding;
import app.ecommerce.databinding.ExchangeItemBinding;
import app.ecommerce.databinding.MultibagMapBinding;
import app.ecommerce.databinding.ProductDetailBinding3;
import app.ecommerce.databinding.RefundDetailBinding10;
import app.ecommerce.databinding.TakeCodeBindingImpl;
import app.ecommerce.databinding.OrderDetailBindingImpl;
import app.ecommerce.databinding.ECommerceDeliverySearchGoodsBinding;
import app.ecommerce.databinding.ECommerceStoreDetailBinding;
import app.ecommerce.databinding.ECommerceAppBarRecyclerBinding;
import app.ecommerce.databinding.ECommerceRefundConfirmBinding;
import app.ecommerce.databinding.ECommerceSingleTextBinding;
import app.ecommerce.databinding.CouponProductOfferingsBinding;
import app.ecommerce.databinding.CardIconBinding;
import app.ecommerce.databinding.SearchRecommendNamesBinding2;
import app.ecommerce.databinding.RefundOrderBinding4;
import app.ecommerce.databinding.PriceRangeFilterBinding;
import app.ecommerce.databinding.FoPaidRefundBinding2;
import app.ecommerce.databinding.StorePickBinding2;
import app.ecommerce.databinding.PaidRefundHeaderBinding;
import app.ecommerce.databinding.CouponProductOfferingBinding;
import app.ecommerce.databinding.RefundReminderBinding2;
import app.ecommerce.databinding.GoodsCheckoutFeeBinding;
import app.ecommerce.databinding.PaymentFragmentBinding2;
import app.ecommerce.databinding.ECommerceProductDetailActivityBinding;
import app.ecommerce.databinding.ECommerceEventDoneBinding;
import app.ecommerce.databinding.ECommerceCancelOrderBinding;
import app.ecommerce.databinding.ECommerceRefundLogisticsInfoBinding;
import app.ecommerce.databinding.ECommerceGroupCarouselCommodityBinding;
import app.ecommerce.databinding.ECommerceCouponListBinding;
import app.ecommerce.databinding.ECommerceOrderListPagerBinding2;
import app.ecommerce.databinding.OrderProductItemBinding2;
import app.ecommerce.databinding.GroupCarouselCommodityBinding;
import app.ecommerce.databinding.ProductFilterResultBinding2;
import app.ecommerce.databinding.PickupActivityBinding;
import app.ecommerce.databinding.ContentListBinding;
import app.ecommerce.databinding.FoPaidRefundBinding3;
import app.ecommerce.databinding.ProductNoticeBinding3;
import app.ecommerce.databinding.RefundStatusBinding2;
import app.ecommerce.databinding.ImageTitleBinding;
import app.ecommerce.databinding.PaySuccessBinding;
import app.ecommerce.databinding.StoreDetailBinding3;
import app.ecommerce.databinding.RecyclerListBinding3;
import app.ecommerce.databinding.CouponsBinding;
import app.ecommerce.databinding.RefundRealHintBindingImpl;
import app.ecommerce.databinding.ECommerceListContentBindingImpl;
import app.ecommerce.databinding.StarRedeemCommodityCardBindingImpl;
import app.ecommerce.databinding.CartItemActionsBindingImpl;
import app.ecommerce.databinding.GifImageBindingImpl;
import app.ecommerce.databinding.DotContentBindingImpl;
import app.ecommerce.databinding.ProductFilterListBindingImpl;
import app.ecommerce.databinding.PickupFiltersBindingImpl;
import app.ecommerce.databinding.RedeemCommodityItemBinding;
import app.ecommerce.databinding.OrderListItemBinding2;
import app.ecommerce.databinding.ProductRecommendBinding;
import app.ecommerce.databinding.RefundDetailBinding12;
import app.ecommerce.databinding.StarRedeemBinding;
import app.ecommerce.databinding.StorePickupBinding;
import app.ecommerce.databinding.StoreAddressBinding;
import app.ecommerce.databinding.HomeBannerBinding;
import app.ecommerce.databinding.ECommerceCustomizationBinding;
import app.ecommerce.databinding.ECommerceRefundReasonBinding;
import app.ecommerce.databinding.PromoCardBinding2;
import app.ecommerce.databinding.CommodityItemBinding;
import app.ecommerce.databinding.CouponItemBinding3;
import app.ecommerce.databinding.ImageItemBinding;
import app.ecommerce.databinding.SubTotalBinding;
import app.ecommerce.databinding.ProductFilterBinding5;
import app.ecommerce.databinding.PickupProductDetailBinding2;
import app.ecommerce.databinding.PickupProductPriceBinding;
import app.ecommerce.databinding.PickupProductWebViewBinding;
import app.ecommerce.databinding.PickupProductLogoBinding;
import app.ecommerce.databinding.GoodsSearchTabsBinding;
import app.ecommerce.databinding.PromoBannerBinding;
import app.ecommerce.databinding.DeliveryInfoBinding;
import app.ecommerce.databinding.StoreListItemBindingImpl;
import app.ecommerce.databinding.ChannelBannerBindingImpl;
import app.ecommerce.databinding.ECommerceGoodsBindingImpl;
import app.ecommerce.databinding.RefundReminderBindingImpl;
import app.ecommerce.databinding.SingleTextBindingImpl;
import app.ecommerce.databinding.ComboGoodsBindingImpl;
import app.ecommerce.databinding.ECommerceOrderProductBinding;
import app.ecommerce.databinding.CustomVideoViewBinding;
import app.ecommerce.databinding.SubTotalBinding2;
import app.ecommerce.databinding.RecommendListBinding;
import app.ecommerce.databinding.PickupProductListBinding5;
import app.ecommerce.databinding.DiscountDialogBinding;
import app.ecommerce.databinding.PickupProductBinding3;
import app.ecommerce.databinding.RefundDetailBinding14;
import app.ecommerce.databinding.RecommendBinding;
import app.ecommerce.databinding.VideoBinding2;
import app.ecommerce.databinding.RedeemBinding;
import app.ecommerce.databinding.DeliveryProductListBindingImpl;
import app.ecommerce.databinding.ProductFilterBindingImpl;
import app.ecommerce.databinding.OrderListPagerBindingImpl;
import app.ecommerce.databinding.RefundEntryBindingImpl;
import app.ecommerce.databinding.RefundStoreGoodsBindingImpl;
import app.ecommerce.databinding.OrderProductBindingImpl2;
import app.ecommerce.databinding.PickupCustomizationBindingImpl;
import app.ecommerce.databinding.ProductCardBindingImpl;
import app.ecommerce.databinding.SubTotalBindingImpl;
import app.ecommerce.databinding.RefundItemBindingImpl;
import app.ecommerce.databinding.PickupSearchGoodsBinding;
import app.ecommerce.databinding.OrderListItemBinding3;
import app.ecommerce.databinding.PickupProductDetailBinding4;
import app.ecommerce.databinding.RefundBinding3;
import app.ecommerce.databinding.DeliverySearchBinding5;
import app.ecommerce.databinding.ParcelExpressBinding;
import app.ecommerce.databinding.PickupProductItemBinding2;

/**
 * Implements the androidx DataBinderMapper contract: the framework passes a layout id and a view,
 * and this class either builds a binding, throws on a bad tag, or returns null for an id it does
 * not know. A null lets another mapper from collectDependencies answer. The class holds no
 * instance fields, so every table is static and shared, several instances behave identically, and
 * each call depends only on its arguments and those tables.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats only results above 0 as known layouts, so a constant of 0 could not
   * be told apart from an unknown layout id. The values rise by one through 223, in the same order
   * as the puts in the static block below.
   */
  private static final int LAYOUT_ACTIVITYCOMMERCESTORESELECT = 1;

  private static final int LAYOUT_ACTIVITYECOMMERCEADDRESS = 2;

  private static final int LAYOUT_ACTIVITYECOMMERCECUPPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYECOMMERCECUPSHARE = 4;

  private static final int LAYOUT_ACTIVITYECOMMERCEDELIVERYPRODUCTLIST = 5;

  private static final int LAYOUT_ACTIVITYECOMMERCEDELIVERYRECOMMENDPRODUCTLIST = 6;

  private static final int LAYOUT_ACTIVITYECOMMERCEFILTERS = 7;

  private static final int LAYOUT_ACTIVITYECOMMERCEFOPAIDREFUND = 8;

  private static final int LAYOUT_ACTIVITYECOMMERCEPICKUPACTIVITYPRODUCTLIST = 9;

  private static final int LAYOUT_ACTIVITYECOMMERCEPICKUPFILTERS = 10;

  private static final int LAYOUT_ACTIVITYECOMMERCEPICKUPPRODUCTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYECOMMERCEPICKUPPRODUCTLIST = 12;

  private static final int LAYOUT_ACTIVITYECOMMERCEPICKUPSEARCHGOODS = 13;

  private static final int LAYOUT_ACTIVITYECOMMERCEPRODUCTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYECOMMERCEPRODUCTIMAGEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYECOMMERCEREFUND = 16;

  private static final int LAYOUT_ACTIVITYECOMMERCEREFUNDDETAIL = 17;

  private static final int LAYOUT_ACTIVITYECOMMERCEREFUNDLIST = 18;

  private static final int LAYOUT_ACTIVITYECOMMERCEREFUNDPICTUREENTRY = 19;

  private static final int LAYOUT_ACTIVITYECOMMERCESEARCH = 20;

  private static final int LAYOUT_ACTIVITYECOMMERCESEARCHGOODS = 21;

  /**
   * The character order of the names decides the order here: 'activity_e_commerce_' comes before
   * 'activity_ecommerce_' because '_' (code 95) sorts below 'c' (code 99). So
   * activity_e_commerce_search_goods takes 21, and the two activity_ecommerce layouts follow with
   * 22 and 23.
   */
  private static final int LAYOUT_ACTIVITYECOMMERCEEVENT = 22;

  private static final int LAYOUT_ACTIVITYECOMMERCESTOREDETAILS = 23;

  private static final int LAYOUT_ADAPTERECOMMERCEADDRESS = 24;

  private static final int LAYOUT_ADAPTERECOMMERCEADDRESSSTORE = 25;

  private static final int LAYOUT_APPBARECOMMERCEDELIVERYPRODUCTLIST = 26;

  private static final int LAYOUT_APPBARECOMMERCEPICKUPPRODUCTDETAIL = 27;

  private static final int LAYOUT_APPBARECOMMERCEPICKUPPRODUCTLIST = 28;

  private static final int LAYOUT_APPBARECOMMERCEPICKUPSEARCHGOODS = 29;

  private static final int LAYOUT_APPBARECOMMERCEPRODUCTDETAIL = 30;

  private static final int LAYOUT_APPBARECOMMERCEREFUNDDETAIL = 31;

  private static final int LAYOUT_APPBARECOMMERCEREFUNDLIST = 32;

  private static final int LAYOUT_APPBARECOMMERCESEARCHGOODS = 33;

  private static final int LAYOUT_APPBARECOMMERCESTOREDETAIL = 34;

  private static final int LAYOUT_COMMERCEEVENTIMAGEVIEWLAYOUT = 35;

  private static final int LAYOUT_COMMERCEEVENTSINGLEGOODLAYOUT = 36;

  private static final int LAYOUT_COMMERCEHOMEBANNERLAYOUT = 37;

  private static final int LAYOUT_COMMERCEHOMECHANNELLAYOUT = 38;

  private static final int LAYOUT_COMMODITYLISTITEMFILTERIMAGE = 39;

  private static final int LAYOUT_DELIVERYITEMECOMMERCEOPERATION = 40;

  private static final int LAYOUT_DIALOGCHANGEADDRESS = 41;

  private static final int LAYOUT_DIALOGORDERITEMPAY = 42;

  private static final int LAYOUT_DIALOGORDERSEPARATEPAY = 43;

  private static final int LAYOUT_ECOMMERCEDELIVERYHOMECARD = 44;

  private static final int LAYOUT_ECOMMERCEPICKUPCARD = 45;

  private static final int LAYOUT_FILTERLISTITEMFILTERIMAGE = 46;

  private static final int LAYOUT_FRAGMENTARTICLEBOTTOMSHEETDIALOG = 47;

  private static final int LAYOUT_FRAGMENTCANCELORDERBOTTOMSHEETDIALOG = 48;

  private static final int LAYOUT_FRAGMENTCOUPONBOTTOMSHEETDIALOG = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * getDataBinderForLayouts1To50, which holds its case. If it were renumbered to 51 it would be
   * routed to the second helper, which has no case for it, and the layout would get a null binding
   * instead of an error.
   */
  private static final int LAYOUT_FRAGMENTECOMMERCECUSTOMIZATION = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 selects getDataBinderForLayouts51To100, where the
   * first case checks for the fragment_e_commerce_goods tag.
   */
  private static final int LAYOUT_FRAGMENTECOMMERCEGOODS = 51;

  private static final int LAYOUT_FRAGMENTECOMMERCEORDERLISTPAGE = 52;

  private static final int LAYOUT_FRAGMENTECOMMERCEPICKUPCUSTOMIZATION = 53;

  private static final int LAYOUT_FRAGMENTECOMMERCEPICKUPORDERLIST = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTJOINGROUP = 56;

  private static final int LAYOUT_FRAGMENTORDERCOUPONBOTTOMSHEETDIALOG = 57;

  private static final int LAYOUT_FRAGMENTORDERLIST = 58;

  private static final int LAYOUT_FRAGMENTPASTATUSBOTTOMSHEETDIALOG = 59;

  private static final int LAYOUT_FRAGMENTREFUNDCONFIRMBOTTOMSHEETDIALOG = 60;

  private static final int LAYOUT_FRAGMENTREFUNDLOGISTICSINFOBOTTOMSHEETDIALOG = 61;

  private static final int LAYOUT_FRAGMENTREFUNDREALHINTBOTTOMSHEETDIALOG = 62;

  private static final int LAYOUT_FRAGMENTREFUNDREASONBOTTOMSHEETDIALOG = 63;

  private static final int LAYOUT_FRAGMENTREFUNDREMINDERDIALOG = 64;

  private static final int LAYOUT_FRAGMENTREFUNDREQUESTBOTTOMSHEETDIALOG = 65;

  private static final int LAYOUT_FRAGMENTSTORELIST = 66;

  private static final int LAYOUT_HEADERECOMMERCECITYSEARCH = 67;

  private static final int LAYOUT_HEADERECOMMERCECURRENTADDRESSCITY = 68;

  private static final int LAYOUT_IMAGETEXTSNACKBAR = 69;

  /**
   * The constant and the layout name both keep the spelling 'actiivty'. The tag string the helper
   * compares and the key in InnerLayoutIdLookup use the same spelling, so the three have to change
   * together or not at all.
   */
  private static final int LAYOUT_ITEMACTIIVTY = 70;

  private static final int LAYOUT_ITEMBAG = 71;

  private static final int LAYOUT_ITEMBAGCOUPON = 72;

  private static final int LAYOUT_ITEMBAGLABEL = 73;

  private static final int LAYOUT_ITEMCHOOSEFORYOU = 74;

  private static final int LAYOUT_ITEMCHOOSEGROUP = 75;

  private static final int LAYOUT_ITEMCHOOSEMOREYOU = 76;

  private static final int LAYOUT_ITEMCHOOSETITLE = 77;

  private static final int LAYOUT_ITEMCOMBO = 78;

  private static final int LAYOUT_ITEMCOMBOHEAD = 79;

  private static final int LAYOUT_ITEMCOMBOPRODUCTFOPAIDREFUND = 80;

  private static final int LAYOUT_ITEMCOMBOPRODUCTREFUND = 81;

  private static final int LAYOUT_ITEMDELIVERYDISCOUNT = 82;

  private static final int LAYOUT_ITEMDISCOUNTPRODUCTFOPAIDREFUND = 83;

  private static final int LAYOUT_ITEMECOMMERCEACTIVITYDISCOUNTS = 84;

  private static final int LAYOUT_ITEMECOMMERCEADDRESSCITY = 85;

  private static final int LAYOUT_ITEMECOMMERCEALLCOUPONS = 86;

  private static final int LAYOUT_ITEMECOMMERCEALLORDERCOUPONS = 87;

  private static final int LAYOUT_ITEMECOMMERCEARTICLE = 88;

  private static final int LAYOUT_ITEMECOMMERCECARDPRODUCT = 89;

  private static final int LAYOUT_ITEMECOMMERCECOMBO = 90;

  private static final int LAYOUT_ITEMECOMMERCECOMBOCHILDITEM = 91;

  private static final int LAYOUT_ITEMECOMMERCECOUPON = 92;

  private static final int LAYOUT_ITEMECOMMERCECOUPONS = 93;

  private static final int LAYOUT_ITEMECOMMERCECUSTOMIZATION = 94;

  private static final int LAYOUT_ITEMECOMMERCECUSTOMIZATIONCATEGORY = 95;

  private static final int LAYOUT_ITEMECOMMERCECUSTOMIZATIONDELIVERYPRODUCT = 96;

  private static final int LAYOUT_ITEMECOMMERCEDELIVERYPRODUCT = 97;

  private static final int LAYOUT_ITEMECOMMERCEDISCOUNTS = 98;

  private static final int LAYOUT_ITEMECOMMERCEOPERATION = 99;

  /**
   * 100 still belongs to the second helper: (100 - 1) / 50 = 1 under integer division. The blocks
   * are therefore 1–50, 51–100, 101–150, 151–200 and 201–223, not 0–49 and so on.
   */
  private static final int LAYOUT_ITEMECOMMERCEORDER = 100;

  /**
   * (101 - 1) / 50 = 2 selects getDataBinderForLayouts101To150. Its first case checks for the
   * item_e_commerce_order_card_product tag.
   */
  private static final int LAYOUT_ITEMECOMMERCEORDERCARDPRODUCT = 101;

  private static final int LAYOUT_ITEMECOMMERCEORDERCOUPONS = 102;

  private static final int LAYOUT_ITEMECOMMERCEORDERPRODUCT = 103;

  private static final int LAYOUT_ITEMECOMMERCEPICKUPCUSTOMIZATION = 104;

  private static final int LAYOUT_ITEMECOMMERCEPICKUPORDER = 105;

  private static final int LAYOUT_ITEMECOMMERCEPICKUPORDERPRODUCT = 106;

  private static final int LAYOUT_ITEMECOMMERCEPICKUPPRODUCT = 107;

  private static final int LAYOUT_ITEMECOMMERCEPRODUCTDETAILCOUPON = 108;

  private static final int LAYOUT_ITEMECOMMERCEPRODUCTDETAILCOUPONCOLLECTION = 109;

  private static final int LAYOUT_ITEMECOMMERCEPRODUCTDETAILTIPS = 110;

  private static final int LAYOUT_ITEMECOMMERCEREFUNDPRODUCT = 111;

  private static final int LAYOUT_ITEMECOMMERCESEARCHPRODUCT = 112;

  private static final int LAYOUT_ITEMECOMMERCESETTLECOMBOCHILDITEM = 113;

  private static final int LAYOUT_ITEMECOMMERCEVIEWPAGERGIF = 114;

  private static final int LAYOUT_ITEMECOMMERCEVIEWPAGERIMAGE = 115;

  private static final int LAYOUT_ITEMECOMMERCEVIEWPAGERVIDEO = 116;

  private static final int LAYOUT_ITEMEVENTGOOD = 117;

  private static final int LAYOUT_ITEMEXPRESS = 118;

  private static final int LAYOUT_ITEMFAILBAG = 119;

  private static final int LAYOUT_ITEMFILTERCHIPCLOSEABLE = 120;

  /**
   * 'filter_' and 'filters' differ at the seventh character, where '_' (95) sorts below 's' (115).
   * That is why item_filter_chip_closeable takes 120, just before the item_filters_type_ layouts
   * at 121 to 123.
   */
  private static final int LAYOUT_ITEMFILTERSTYPECLASSIFICATION = 121;

  private static final int LAYOUT_ITEMFILTERSTYPEREGION = 122;

  private static final int LAYOUT_ITEMFILTERSTYPETAG = 123;

  private static final int LAYOUT_ITEMFOPAIDREFUNDDISCOUNTPRODUCT = 124;

  private static final int LAYOUT_ITEMFOPAIDREFUNDORDERPRODUCT = 125;

  private static final int LAYOUT_ITEMGOODSRECOMMENDCONTTENT = 126;

  private static final int LAYOUT_ITEMJOINGROUP = 127;

  private static final int LAYOUT_ITEMLAYOUTDISCOUNT = 128;

  private static final int LAYOUT_ITEMLAYOUTPAY = 129;

  private static final int LAYOUT_ITEMLAYOUTPRICE = 130;

  private static final int LAYOUT_ITEMORDERLIFEHOUSE = 131;

  private static final int LAYOUT_ITEMORDERNORMALGOODS = 132;

  private static final int LAYOUT_ITEMPARCELGOOD = 133;

  private static final int LAYOUT_ITEMPICKUPBAG = 134;

  private static final int LAYOUT_ITEMPICKUPFAILBAG = 135;

  private static final int LAYOUT_ITEMPICKUPFILTERCHIPCLOSEABLE = 136;

  private static final int LAYOUT_ITEMPICKUPFILTERSTYPECLASSIFICATION = 137;

  private static final int LAYOUT_ITEMPICKUPFILTERSTYPEREGION = 138;

  private static final int LAYOUT_ITEMPICKUPFILTERSTYPETAG = 139;

  private static final int LAYOUT_ITEMPICKUPPRODUCTFILTER = 140;

  private static final int LAYOUT_ITEMPRODUCTFILTER = 141;

  private static final int LAYOUT_ITEMRECOMMENDGROUP = 142;

  private static final int LAYOUT_ITEMREFUNDDETAIL = 143;

  private static final int LAYOUT_ITEMREFUNDENTRY = 144;

  private static final int LAYOUT_ITEMREFUNDORDERPRODUCT = 145;

  private static final int LAYOUT_ITEMREFUNDREASON = 146;

  private static final int LAYOUT_ITEMSTARSTYLELIFE = 147;

  private static final int LAYOUT_ITEMSTARTSTYLEGROUP = 148;

  private static final int LAYOUT_ITEMSTOREPICK = 149;

  /**
   * 150 closes the third block: (150 - 1) / 50 = 2, so its case (item_store_pick_head) sits at the
   * end of getDataBinderForLayouts101To150.
   */
  private static final int LAYOUT_ITEMSTOREPICKHEAD = 150;

  /**
   * 151 gives (151 - 1) / 50 = 3 and is the first case of getDataBinderForLayouts151To200. Its
   * neighbour item_store_pick at 149 lives in the previous helper, although the two layouts have
   * similar names.
   */
  private static final int LAYOUT_ITEMSTOREPICKUNVAILABLE = 151;

  private static final int LAYOUT_ITEMWEEKLYGROUP = 152;

  private static final int LAYOUT_ITEMWEEKLYNEW = 153;

  private static final int LAYOUT_LAYOUTCHECKBAR = 154;

  private static final int LAYOUT_LAYOUTCOUPONDETAIL = 155;

  private static final int LAYOUT_LAYOUTECOMMERCEAPPROVEFAILED = 156;

  private static final int LAYOUT_LAYOUTECOMMERCEARTICLEDETAIL = 157;

  private static final int LAYOUT_LAYOUTECOMMERCECHANGEADDRESS = 158;

  private static final int LAYOUT_LAYOUTECOMMERCECOMBO = 159;

  private static final int LAYOUT_LAYOUTECOMMERCECOUPONSPLACEHOLDER = 160;

  private static final int LAYOUT_LAYOUTECOMMERCECUSTOMIZATIONDETAIL = 161;

  private static final int LAYOUT_LAYOUTECOMMERCEDELIVERYSEARCH = 162;

  private static final int LAYOUT_LAYOUTECOMMERCEEXPRESS = 163;

  private static final int LAYOUT_LAYOUTECOMMERCEFOPAIDREFUNDAPPBAR = 164;

  private static final int LAYOUT_LAYOUTECOMMERCEFOPAIDREFUNDBOTTOM = 165;

  private static final int LAYOUT_LAYOUTECOMMERCEPENDING = 166;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAIL = 167;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAILBOTTOMBAR = 168;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAILSHOPPINGTIPS = 169;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTPLACEHOLDER = 170;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPSEARCH = 171;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHEMPTY = 172;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHHISTORY = 173;

  private static final int LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHHOT = 174;

  private static final int LAYOUT_LAYOUTECOMMERCEPRODUCTDETAIL = 175;

  private static final int LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILBOTTOMBAR = 176;

  private static final int LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILCOUPON = 177;

  private static final int LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILSHOPPINGTIPS = 178;

  private static final int LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILSIMILARGOODS = 179;

  private static final int LAYOUT_LAYOUTECOMMERCEPRODUCTLISTMORE = 180;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDADDRESSCARD = 181;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDAPPBAR = 182;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDBOTTOM = 183;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDBOTTOMDETAIL = 184;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDINFO = 185;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDINFOCARD = 186;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDLOGISTICSINFOCARD = 187;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDORDERDETAILBOTTOM = 188;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDORDERINFOCARD = 189;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDREALINFO = 190;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDSTATUS = 191;

  private static final int LAYOUT_LAYOUTECOMMERCEREFUNDSTATUSCARD = 192;

  private static final int LAYOUT_LAYOUTECOMMERCESEARCHAPPBAR = 193;

  private static final int LAYOUT_LAYOUTECOMMERCESEARCHEMPTY = 194;

  private static final int LAYOUT_LAYOUTECOMMERCESEARCHHISTORY = 195;

  private static final int LAYOUT_LAYOUTECOMMERCESEARCHHOT = 196;

  private static final int LAYOUT_LAYOUTECOMMERCESHIPPED = 197;

  private static final int LAYOUT_LAYOUTENTRYCOUPON = 198;

  private static final int LAYOUT_LAYOUTFRGAMENTBG = 199;

  /**
   * 200 gives (200 - 1) / 50 = 3, so layout_frgament_delivery_bag is the last case of the fourth
   * helper. Its sibling layout_frgament_pickup_bag at 201 is handled by the fifth.
   */
  private static final int LAYOUT_LAYOUTFRGAMENTDELIVERYBAG = 200;

  private static final int LAYOUT_LAYOUTFRGAMENTPICKUPBAG = 201;

  private static final int LAYOUT_LAYOUTGETEVIDENCE = 202;

  private static final int LAYOUT_LAYOUTGOODSINFO = 203;

  private static final int LAYOUT_LAYOUTHOMEBANNERGIF = 204;

  private static final int LAYOUT_LAYOUTHOMESTARREDEEMCOMMODITY = 205;

  private static final int LAYOUT_LAYOUTHOMETITLE = 206;

  private static final int LAYOUT_LAYOUTHOMETITLEVIDEO = 207;

  private static final int LAYOUT_LAYOUTITEMPARCEL = 208;

  private static final int LAYOUT_LAYOUTNOSTORE = 209;

  private static final int LAYOUT_LAYOUTORDERDETAIL = 210;

  private static final int LAYOUT_LAYOUTORDERRETURNSTARDETAIL = 211;

  private static final int LAYOUT_LAYOUTORDERSETTLE = 212;

  /**
   * 'layout_pay_success' takes 213 and 'layout_payment_method' 214 because '_' (95) sorts below
   * 'm' (109) at the position where the two names first differ.
   */
  private static final int LAYOUT_LAYOUTPAYSUCCESS = 213;

  private static final int LAYOUT_LAYOUTPAYMENTMETHOD = 214;

  private static final int LAYOUT_LAYOUTPICKUPORDERDETAIL = 215;

  private static final int LAYOUT_LAYOUTPICKUPORDERSETTLE = 216;

  private static final int LAYOUT_LAYOUTPICKUPPAYSUCCESS = 217;

  private static final int LAYOUT_LAYOUTPICKUPSTOREINFO = 218;

  private static final int LAYOUT_LAYOUTSERVICETIME = 219;

  private static final int LAYOUT_LAYOUTSTARREDEEMCOMMODITY = 220;

  private static final int LAYOUT_PICKUPIMAGETEXTSNACKBAR = 221;

  private static final int LAYOUT_TABITEMDELIVERYCUSTOMLAYOUT = 222;

  /**
   * 223 gives (223 - 1) / 50 = 4, the last branch of the dispatch switch. 223 is also the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. A number of 251
   * or more would give index 5, for which the dispatch switch has no branch, so getDataBinder
   * would return null for it.
   */
  private static final int LAYOUT_TABITEMPICKUPCUSTOMLAYOUT = 223;

  /**
   * Maps a layout id, as getDataBinder receives it, to one of the local numbers above. The
   * capacity of 223 equals the number of puts, so the array does not grow while the static block
   * fills it. The field is public and mutable, and getDataBinder reads it on every call, so any
   * change to its entries changes which layouts this mapper binds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  static {
    // Class initialization runs this block before any method of the class can execute, so
    // getDataBinder always reads a complete table. Adding a layout takes four edits that must
    // agree: a new constant, a put here, a case in the helper whose block holds the new number,
    // and a tag entry in InnerLayoutIdLookup. If one is left out, the layout either gets no
    // binding or cannot be found by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commerce_store_select, LAYOUT_ACTIVITYCOMMERCESTORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_address, LAYOUT_ACTIVITYECOMMERCEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_cup_preview, LAYOUT_ACTIVITYECOMMERCECUPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_cup_share, LAYOUT_ACTIVITYECOMMERCECUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_delivery_product_list, LAYOUT_ACTIVITYECOMMERCEDELIVERYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_delivery_recommend_product_list, LAYOUT_ACTIVITYECOMMERCEDELIVERYRECOMMENDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_filters, LAYOUT_ACTIVITYECOMMERCEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_fo_paid_refund, LAYOUT_ACTIVITYECOMMERCEFOPAIDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_pickup_activity_product_list, LAYOUT_ACTIVITYECOMMERCEPICKUPACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_pickup_filters, LAYOUT_ACTIVITYECOMMERCEPICKUPFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_pickup_product_detail, LAYOUT_ACTIVITYECOMMERCEPICKUPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_pickup_product_list, LAYOUT_ACTIVITYECOMMERCEPICKUPPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_pickup_search_goods, LAYOUT_ACTIVITYECOMMERCEPICKUPSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_product_detail, LAYOUT_ACTIVITYECOMMERCEPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_product_image_detail, LAYOUT_ACTIVITYECOMMERCEPRODUCTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_refund, LAYOUT_ACTIVITYECOMMERCEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_refund_detail, LAYOUT_ACTIVITYECOMMERCEREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_refund_list, LAYOUT_ACTIVITYECOMMERCEREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_refund_picture_entry, LAYOUT_ACTIVITYECOMMERCEREFUNDPICTUREENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_search, LAYOUT_ACTIVITYECOMMERCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_commerce_search_goods, LAYOUT_ACTIVITYECOMMERCESEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecommerce_event, LAYOUT_ACTIVITYECOMMERCEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecommerce_store_details, LAYOUT_ACTIVITYECOMMERCESTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_e_commerce_address, LAYOUT_ADAPTERECOMMERCEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_e_commerce_address_store, LAYOUT_ADAPTERECOMMERCEADDRESSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_delivery_product_list, LAYOUT_APPBARECOMMERCEDELIVERYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_pickup_product_detail, LAYOUT_APPBARECOMMERCEPICKUPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_pickup_product_list, LAYOUT_APPBARECOMMERCEPICKUPPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_pickup_search_goods, LAYOUT_APPBARECOMMERCEPICKUPSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_product_detail, LAYOUT_APPBARECOMMERCEPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_refund_detail, LAYOUT_APPBARECOMMERCEREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_refund_list, LAYOUT_APPBARECOMMERCEREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_search_goods, LAYOUT_APPBARECOMMERCESEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_e_commerce_store_detail, LAYOUT_APPBARECOMMERCESTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commerce_event_imageview_layout, LAYOUT_COMMERCEEVENTIMAGEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commerce_event_singlegood_layout, LAYOUT_COMMERCEEVENTSINGLEGOODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commerce_home_banner_layout, LAYOUT_COMMERCEHOMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commerce_home_channel_layout, LAYOUT_COMMERCEHOMECHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_list_item_filter_image, LAYOUT_COMMODITYLISTITEMFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_e_commerce_operation, LAYOUT_DELIVERYITEMECOMMERCEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_address, LAYOUT_DIALOGCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_item_pay, LAYOUT_DIALOGORDERITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_separate_pay, LAYOUT_DIALOGORDERSEPARATEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_commerce_delivery_home_card, LAYOUT_ECOMMERCEDELIVERYHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_commerce_pickup_card, LAYOUT_ECOMMERCEPICKUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list_item_filter_image, LAYOUT_FILTERLISTITEMFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_bottom_sheet_dialog, LAYOUT_FRAGMENTARTICLEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancelorder_bottom_sheet_dialog, LAYOUT_FRAGMENTCANCELORDERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_bottom_sheet_dialog, LAYOUT_FRAGMENTCOUPONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_commerce_customization, LAYOUT_FRAGMENTECOMMERCECUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_commerce_goods, LAYOUT_FRAGMENTECOMMERCEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_commerce_order_list_page, LAYOUT_FRAGMENTECOMMERCEORDERLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_commerce_pickup_customization, LAYOUT_FRAGMENTECOMMERCEPICKUPCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_commerce_pickup_order_list, LAYOUT_FRAGMENTECOMMERCEPICKUPORDERLIST);
    // The fragment_home layout id maps to 55, which getDataBinder routes through (55 - 1) / 50 = 1
    // to getDataBinderForLayouts51To100. There the tag must read 'layout/fragment_home_0'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_group, LAYOUT_FRAGMENTJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_coupon_bottom_sheet_dialog, LAYOUT_FRAGMENTORDERCOUPONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pastatus_bottom_sheet_dialog, LAYOUT_FRAGMENTPASTATUSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_confirm_bottom_sheet_dialog, LAYOUT_FRAGMENTREFUNDCONFIRMBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_logistics_info_bottom_sheet_dialog, LAYOUT_FRAGMENTREFUNDLOGISTICSINFOBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_real_hint_bottom_sheet_dialog, LAYOUT_FRAGMENTREFUNDREALHINTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_reason_bottom_sheet_dialog, LAYOUT_FRAGMENTREFUNDREASONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_reminder_dialog, LAYOUT_FRAGMENTREFUNDREMINDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_request_bottom_sheet_dialog, LAYOUT_FRAGMENTREFUNDREQUESTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_e_commerce_city_search, LAYOUT_HEADERECOMMERCECITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_e_commerce_current_address_city, LAYOUT_HEADERECOMMERCECURRENTADDRESSCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_snack_bar, LAYOUT_IMAGETEXTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actiivty, LAYOUT_ITEMACTIIVTY);
    // Worked path for one layout: the item_bag layout id maps to 71, (71 - 1) / 50 = 1 picks the
    // second helper, and a view tagged 'layout/item_bag_0' yields a new ProductCustomizeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag, LAYOUT_ITEMBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_coupon, LAYOUT_ITEMBAGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag_label, LAYOUT_ITEMBAGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_for_you, LAYOUT_ITEMCHOOSEFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_group, LAYOUT_ITEMCHOOSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_more_you, LAYOUT_ITEMCHOOSEMOREYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_title, LAYOUT_ITEMCHOOSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo, LAYOUT_ITEMCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_head, LAYOUT_ITEMCOMBOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_product_fo_paid_refund, LAYOUT_ITEMCOMBOPRODUCTFOPAIDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_product_refund, LAYOUT_ITEMCOMBOPRODUCTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_discount, LAYOUT_ITEMDELIVERYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_product_fo_paid_refund, LAYOUT_ITEMDISCOUNTPRODUCTFOPAIDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_activity_discounts, LAYOUT_ITEMECOMMERCEACTIVITYDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_address_city, LAYOUT_ITEMECOMMERCEADDRESSCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_all_coupons, LAYOUT_ITEMECOMMERCEALLCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_all_order_coupons, LAYOUT_ITEMECOMMERCEALLORDERCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_article, LAYOUT_ITEMECOMMERCEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_card_product, LAYOUT_ITEMECOMMERCECARDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_combo, LAYOUT_ITEMECOMMERCECOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_combo_child_item, LAYOUT_ITEMECOMMERCECOMBOCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_coupon, LAYOUT_ITEMECOMMERCECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_coupons, LAYOUT_ITEMECOMMERCECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_customization, LAYOUT_ITEMECOMMERCECUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_customization_category, LAYOUT_ITEMECOMMERCECUSTOMIZATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_customization_delivery_product, LAYOUT_ITEMECOMMERCECUSTOMIZATIONDELIVERYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_delivery_product, LAYOUT_ITEMECOMMERCEDELIVERYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_discounts, LAYOUT_ITEMECOMMERCEDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_operation, LAYOUT_ITEMECOMMERCEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_order, LAYOUT_ITEMECOMMERCEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_order_card_product, LAYOUT_ITEMECOMMERCEORDERCARDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_order_coupons, LAYOUT_ITEMECOMMERCEORDERCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_order_product, LAYOUT_ITEMECOMMERCEORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_pickup_customization, LAYOUT_ITEMECOMMERCEPICKUPCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_pickup_order, LAYOUT_ITEMECOMMERCEPICKUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_pickup_order_product, LAYOUT_ITEMECOMMERCEPICKUPORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_pickup_product, LAYOUT_ITEMECOMMERCEPICKUPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_product_detail_coupon, LAYOUT_ITEMECOMMERCEPRODUCTDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_product_detail_coupon_collection, LAYOUT_ITEMECOMMERCEPRODUCTDETAILCOUPONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_product_detail_tips, LAYOUT_ITEMECOMMERCEPRODUCTDETAILTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_refund_product, LAYOUT_ITEMECOMMERCEREFUNDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_search_product, LAYOUT_ITEMECOMMERCESEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_settle_combo_child_item, LAYOUT_ITEMECOMMERCESETTLECOMBOCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_viewpager_gif, LAYOUT_ITEMECOMMERCEVIEWPAGERGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_viewpager_image, LAYOUT_ITEMECOMMERCEVIEWPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_viewpager_video, LAYOUT_ITEMECOMMERCEVIEWPAGERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_good, LAYOUT_ITEMEVENTGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express, LAYOUT_ITEMEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fail_bag, LAYOUT_ITEMFAILBAG);
    // The chip layout without 'pickup' maps to 120. The pickup variant is a separate layout and
    // maps to 136, and each number has its own case and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_chip_closeable, LAYOUT_ITEMFILTERCHIPCLOSEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters_type_classification, LAYOUT_ITEMFILTERSTYPECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters_type_region, LAYOUT_ITEMFILTERSTYPEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filters_type_tag, LAYOUT_ITEMFILTERSTYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fo_paid_refund_discount_product, LAYOUT_ITEMFOPAIDREFUNDDISCOUNTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fo_paid_refund_order_product, LAYOUT_ITEMFOPAIDREFUNDORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_recommend_conttent, LAYOUT_ITEMGOODSRECOMMENDCONTTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_group, LAYOUT_ITEMJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_discount, LAYOUT_ITEMLAYOUTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_pay, LAYOUT_ITEMLAYOUTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_price, LAYOUT_ITEMLAYOUTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_lifehouse, LAYOUT_ITEMORDERLIFEHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_normal_goods, LAYOUT_ITEMORDERNORMALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parcel_good, LAYOUT_ITEMPARCELGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_bag, LAYOUT_ITEMPICKUPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_fail_bag, LAYOUT_ITEMPICKUPFAILBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_filter_chip_closeable, LAYOUT_ITEMPICKUPFILTERCHIPCLOSEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_filters_type_classification, LAYOUT_ITEMPICKUPFILTERSTYPECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_filters_type_region, LAYOUT_ITEMPICKUPFILTERSTYPEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_filters_type_tag, LAYOUT_ITEMPICKUPFILTERSTYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_product_filter, LAYOUT_ITEMPICKUPPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_filter, LAYOUT_ITEMPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_group, LAYOUT_ITEMRECOMMENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_detail, LAYOUT_ITEMREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_entry, LAYOUT_ITEMREFUNDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_product, LAYOUT_ITEMREFUNDORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_reason, LAYOUT_ITEMREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_starstyle_life, LAYOUT_ITEMSTARSTYLELIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_startstyle_group, LAYOUT_ITEMSTARTSTYLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_pick, LAYOUT_ITEMSTOREPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_pick_head, LAYOUT_ITEMSTOREPICKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_pick_unvailable, LAYOUT_ITEMSTOREPICKUNVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_group, LAYOUT_ITEMWEEKLYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_new, LAYOUT_ITEMWEEKLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_bar, LAYOUT_LAYOUTCHECKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_detail, LAYOUT_LAYOUTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_approve_failed, LAYOUT_LAYOUTECOMMERCEAPPROVEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_article_detail, LAYOUT_LAYOUTECOMMERCEARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_change_address, LAYOUT_LAYOUTECOMMERCECHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_combo, LAYOUT_LAYOUTECOMMERCECOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_coupons_place_holder, LAYOUT_LAYOUTECOMMERCECOUPONSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_customization_detail, LAYOUT_LAYOUTECOMMERCECUSTOMIZATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_delivery_search, LAYOUT_LAYOUTECOMMERCEDELIVERYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_express, LAYOUT_LAYOUTECOMMERCEEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_fo_paid_refund_appbar, LAYOUT_LAYOUTECOMMERCEFOPAIDREFUNDAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_fo_paid_refund_bottom, LAYOUT_LAYOUTECOMMERCEFOPAIDREFUNDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pending, LAYOUT_LAYOUTECOMMERCEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_product_detail, LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_product_detail_bottom_bar, LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAILBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_product_detail_shopping_tips, LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAILSHOPPINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_product_place_holder, LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_search, LAYOUT_LAYOUTECOMMERCEPICKUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_search_empty, LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_search_history, LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_pickup_search_hot, LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_product_detail, LAYOUT_LAYOUTECOMMERCEPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_product_detail_bottom_bar, LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_product_detail_coupon, LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_product_detail_shopping_tips, LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILSHOPPINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_product_detail_similar_goods, LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILSIMILARGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_product_list_more, LAYOUT_LAYOUTECOMMERCEPRODUCTLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_address_card, LAYOUT_LAYOUTECOMMERCEREFUNDADDRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_appbar, LAYOUT_LAYOUTECOMMERCEREFUNDAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_bottom, LAYOUT_LAYOUTECOMMERCEREFUNDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_bottom_detail, LAYOUT_LAYOUTECOMMERCEREFUNDBOTTOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_info, LAYOUT_LAYOUTECOMMERCEREFUNDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_info_card, LAYOUT_LAYOUTECOMMERCEREFUNDINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_logistics_info_card, LAYOUT_LAYOUTECOMMERCEREFUNDLOGISTICSINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_order_detail_bottom, LAYOUT_LAYOUTECOMMERCEREFUNDORDERDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_order_info_card, LAYOUT_LAYOUTECOMMERCEREFUNDORDERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_real_info, LAYOUT_LAYOUTECOMMERCEREFUNDREALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_status, LAYOUT_LAYOUTECOMMERCEREFUNDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_refund_status_card, LAYOUT_LAYOUTECOMMERCEREFUNDSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_search_appbar, LAYOUT_LAYOUTECOMMERCESEARCHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_search_empty, LAYOUT_LAYOUTECOMMERCESEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_search_history, LAYOUT_LAYOUTECOMMERCESEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_search_hot, LAYOUT_LAYOUTECOMMERCESEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_shipped, LAYOUT_LAYOUTECOMMERCESHIPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entry_coupon, LAYOUT_LAYOUTENTRYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frgament_bg, LAYOUT_LAYOUTFRGAMENTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frgament_delivery_bag, LAYOUT_LAYOUTFRGAMENTDELIVERYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frgament_pickup_bag, LAYOUT_LAYOUTFRGAMENTPICKUPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_evidence, LAYOUT_LAYOUTGETEVIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goods_info, LAYOUT_LAYOUTGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_banner_gif, LAYOUT_LAYOUTHOMEBANNERGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_star_redeem_commodity, LAYOUT_LAYOUTHOMESTARREDEEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_title, LAYOUT_LAYOUTHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_title_video, LAYOUT_LAYOUTHOMETITLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_parcel, LAYOUT_LAYOUTITEMPARCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_store, LAYOUT_LAYOUTNOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail, LAYOUT_LAYOUTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_return_star_detail, LAYOUT_LAYOUTORDERRETURNSTARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_settle, LAYOUT_LAYOUTORDERSETTLE);
    // Two neighbouring entries with related names map to different numbers, 213 and 214. Each
    // number has its own case in getDataBinderForLayouts201To223.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_success, LAYOUT_LAYOUTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_method, LAYOUT_LAYOUTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_order_detail, LAYOUT_LAYOUTPICKUPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_order_settle, LAYOUT_LAYOUTPICKUPORDERSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_pay_success, LAYOUT_LAYOUTPICKUPPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_store_info, LAYOUT_LAYOUTPICKUPSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_time, LAYOUT_LAYOUTSERVICETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_star_redeem_commodity, LAYOUT_LAYOUTSTARREDEEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_image_text_snack_bar, LAYOUT_PICKUPIMAGETEXTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_delivery_custom_layout, LAYOUT_TABITEMDELIVERYCUSTOMLAYOUT);
    // The final put fills the 223rd slot. A layout added after it would need a constant of 224,
    // which still falls in the fifth block because (224 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_pickup_custom_layout, LAYOUT_TABITEMPICKUPCUSTOMLAYOUT);
  }

  /**
   * Turns a layout id and its view into a binding in two steps: a table lookup gives the local
   * number, and that number's block of 50 picks a helper that checks the tag and constructs the
   * binding. An unknown id yields null without reading the view. A known id whose view has no tag
   * throws RuntimeException here, and a tag that is not the expected string throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId has no entry, for example a layout whose binding
    // comes from one of the mappers listed by collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. An id with no entry gives 0 and goes straight to
    // the final return null without touching the view, so an unknown layout never needs a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      // A view with no tag is refused before dispatch with a RuntimeException. Past this point
      // every helper receives a non-null tag and only has to decide whether it is the expected
      // string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 consecutive layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local number 1 gives (1 - 1) / 50 = 0, 50 gives 0, 51 gives 1, 150 gives
      // 2, 151 gives 3 and 223 gives 4. Subtracting 1 before the integer division keeps 50 in the
      // same block as 1 instead of starting a new block at 50.
      switch(methodIndex) {
        case 0:
          // Each branch returns the helper's result directly, so the switch needs no break
          // statements. Whatever the helper produces, whether a binding, null or an exception,
          // passes unchanged to the caller.
          return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          // The last helper covers only 201 through 223, because the table ends at 223. Any number
          // from 224 to 250 would also arrive here and find no case there, and the helper would
          // return null.
          return getDataBinderForLayouts201To223(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids that have no entry and for a number whose block index has no branch.
    // Null tells the framework that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles local numbers 1 to 50: the activity_, adapter_, appbar_, commerce_, commodity_,
   * delivery_, dialog_, e_commerce_ and filter_ layouts and the fragment_ layouts up to
   * fragment_e_commerce_customization. Each case needs the tag to equal 'layout/' + layout name +
   * '_0' exactly, then returns a newly constructed binding. The method is public, and a direct
   * caller that passes a null tag gets the per-layout IllegalArgumentException showing 'Received:
   * null', not the RuntimeException from getDataBinder.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants themselves, so a constant's value has to fall
    // inside 1–50 for its case to be placed here; a case for a number outside the block would
    // never be reached from getDataBinder.
    switch(localizedLayoutId) {
      // Number 1. The string literal is the receiver of equals, so the comparison works for any
      // tag object. A tag that names another layout, even one with a similar name, fails the
      // comparison and reaches the throw below.
      case  LAYOUT_ACTIVITYCOMMERCESTORESELECT: {
        if ("layout/activity_commerce_store_select_0".equals(tag)) {
          // Written with its package name; a new binding object is created on every call and
          // nothing is cached, so two calls with the same view yield two distinct objects.
          return new app.ecommerce.databinding.StoreListMapBinding(component, view);
        }
        // String concatenation calls toString on the tag, so a tag that is not a String appears in
        // the message as its toString output. String.equals returns false for any object that is
        // not a String, so every such tag ends up in this throw.
        throw new IllegalArgumentException("The tag for activity_commerce_store_select is invalid. Received: " + tag);
      }
      // Number 2: only the exact string 'layout/activity_e_commerce_address_0' is accepted. A tag
      // with another suffix, such as '_1', is rejected like any other mismatch.
      case  LAYOUT_ACTIVITYECOMMERCEADDRESS: {
        if ("layout/activity_e_commerce_address_0".equals(tag)) {
          return new app.ecommerce.databinding.AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCECUPPREVIEW: {
        if ("layout/activity_e_commerce_cup_preview_0".equals(tag)) {
          return new ECommerceRefundListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_cup_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCECUPSHARE: {
        if ("layout/activity_e_commerce_cup_share_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_cup_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEDELIVERYPRODUCTLIST: {
        if ("layout/activity_e_commerce_delivery_product_list_0".equals(tag)) {
          return new ECommerceDeliveryProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_delivery_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEDELIVERYRECOMMENDPRODUCTLIST: {
        if ("layout/activity_e_commerce_delivery_recommend_product_list_0".equals(tag)) {
          return new RecommendProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_delivery_recommend_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEFILTERS: {
        if ("layout/activity_e_commerce_filters_0".equals(tag)) {
          return new FilterResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEFOPAIDREFUND: {
        if ("layout/activity_e_commerce_fo_paid_refund_0".equals(tag)) {
          return new FoPaidRefundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_fo_paid_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEPICKUPACTIVITYPRODUCTLIST: {
        if ("layout/activity_e_commerce_pickup_activity_product_list_0".equals(tag)) {
          return new PickupActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_pickup_activity_product_list is invalid. Received: " + tag);
      }
      // The binding is named with its package even though PickupFiltersBindingImpl is also
      // imported. Both spellings refer to the same class in app.ecommerce.databinding, so either
      // form builds the same object.
      case  LAYOUT_ACTIVITYECOMMERCEPICKUPFILTERS: {
        if ("layout/activity_e_commerce_pickup_filters_0".equals(tag)) {
          return new app.ecommerce.databinding.PickupFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_pickup_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEPICKUPPRODUCTDETAIL: {
        if ("layout/activity_e_commerce_pickup_product_detail_0".equals(tag)) {
          return new PickupProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_pickup_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEPICKUPPRODUCTLIST: {
        if ("layout/activity_e_commerce_pickup_product_list_0".equals(tag)) {
          return new PickupProductListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_pickup_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEPICKUPSEARCHGOODS: {
        if ("layout/activity_e_commerce_pickup_search_goods_0".equals(tag)) {
          return new PickupSearchGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_pickup_search_goods is invalid. Received: " + tag);
      }
      // Number 14 reaches this helper through (14 - 1) / 50 = 0. The constructor receives the
      // component and view exactly as getDataBinder was given them, and the binding is returned
      // without further checks.
      case  LAYOUT_ACTIVITYECOMMERCEPRODUCTDETAIL: {
        if ("layout/activity_e_commerce_product_detail_0".equals(tag)) {
          return new ECommerceProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEPRODUCTIMAGEDETAIL: {
        if ("layout/activity_e_commerce_product_image_detail_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_product_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEREFUND: {
        if ("layout/activity_e_commerce_refund_0".equals(tag)) {
          return new ECommerceRefundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEREFUNDDETAIL: {
        if ("layout/activity_e_commerce_refund_detail_0".equals(tag)) {
          return new ECommerceRefundDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_refund_detail is invalid. Received: " + tag);
      }
      // Number 18; as in other cases here, the package-qualified name and the imported simple name
      // denote the same class, so the choice between them does not change the result.
      case  LAYOUT_ACTIVITYECOMMERCEREFUNDLIST: {
        if ("layout/activity_e_commerce_refund_list_0".equals(tag)) {
          return new app.ecommerce.databinding.RefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_refund_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCEREFUNDPICTUREENTRY: {
        if ("layout/activity_e_commerce_refund_picture_entry_0".equals(tag)) {
          return new RefundPictureBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_refund_picture_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCESEARCH: {
        if ("layout/activity_e_commerce_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCESEARCHGOODS: {
        if ("layout/activity_e_commerce_search_goods_0".equals(tag)) {
          return new ECommerceDeliverySearchGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_commerce_search_goods is invalid. Received: " + tag);
      }
      // Number 22, the activity_ecommerce_event layout. Its tag string keeps 'ecommerce' without
      // the inner underscore, so a tag spelled 'activity_e_commerce_event' would be rejected here.
      case  LAYOUT_ACTIVITYECOMMERCEEVENT: {
        if ("layout/activity_ecommerce_event_0".equals(tag)) {
          return new ECommerceProductDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCESTOREDETAILS: {
        if ("layout/activity_ecommerce_store_details_0".equals(tag)) {
          return new StoreDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERECOMMERCEADDRESS: {
        if ("layout/adapter_e_commerce_address_0".equals(tag)) {
          return new StoreAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_e_commerce_address is invalid. Received: " + tag);
      }
      // Number 25 constructs StoreListItemBindingImpl by its full name. The neighbouring case for
      // number 24 constructs StoreAddressBinding, so the two adapter_e_commerce_address layouts
      // have separate binding classes.
      case  LAYOUT_ADAPTERECOMMERCEADDRESSSTORE: {
        if ("layout/adapter_e_commerce_address_store_0".equals(tag)) {
          return new app.ecommerce.databinding.StoreListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_e_commerce_address_store is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCEDELIVERYPRODUCTLIST: {
        if ("layout/appbar_e_commerce_delivery_product_list_0".equals(tag)) {
          return new app.ecommerce.databinding.DeliveryProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_delivery_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCEPICKUPPRODUCTDETAIL: {
        if ("layout/appbar_e_commerce_pickup_product_detail_0".equals(tag)) {
          return new ECommercePickupProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_pickup_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCEPICKUPPRODUCTLIST: {
        if ("layout/appbar_e_commerce_pickup_product_list_0".equals(tag)) {
          return new PickupProductListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_pickup_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCEPICKUPSEARCHGOODS: {
        if ("layout/appbar_e_commerce_pickup_search_goods_0".equals(tag)) {
          return new ECommercePickupSearchGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_pickup_search_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCEPRODUCTDETAIL: {
        if ("layout/appbar_e_commerce_product_detail_0".equals(tag)) {
          return new ECommerceProductDetailBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCEREFUNDDETAIL: {
        if ("layout/appbar_e_commerce_refund_detail_0".equals(tag)) {
          return new app.ecommerce.databinding.RefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCEREFUNDLIST: {
        if ("layout/appbar_e_commerce_refund_list_0".equals(tag)) {
          return new BackTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_refund_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCESEARCHGOODS: {
        if ("layout/appbar_e_commerce_search_goods_0".equals(tag)) {
          return new GoodsScreeningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_search_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARECOMMERCESTOREDETAIL: {
        if ("layout/appbar_e_commerce_store_detail_0".equals(tag)) {
          return new ECommerceStoreDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_e_commerce_store_detail is invalid. Received: " + tag);
      }
      // Number 35: (35 - 1) / 50 = 0. The layout names in this stretch end in '_layout', and that
      // word is part of the expected tag as well.
      case  LAYOUT_COMMERCEEVENTIMAGEVIEWLAYOUT: {
        if ("layout/commerce_event_imageview_layout_0".equals(tag)) {
          return new ECommerceEventDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for commerce_event_imageview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMERCEEVENTSINGLEGOODLAYOUT: {
        if ("layout/commerce_event_singlegood_layout_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for commerce_event_singlegood_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMERCEHOMEBANNERLAYOUT: {
        if ("layout/commerce_home_banner_layout_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for commerce_home_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMERCEHOMECHANNELLAYOUT: {
        if ("layout/commerce_home_channel_layout_0".equals(tag)) {
          return new app.ecommerce.databinding.ChannelBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commerce_home_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMODITYLISTITEMFILTERIMAGE: {
        if ("layout/commodity_list_item_filter_image_0".equals(tag)) {
          return new app.ecommerce.databinding.ProductFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commodity_list_item_filter_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYITEMECOMMERCEOPERATION: {
        if ("layout/delivery_item_e_commerce_operation_0".equals(tag)) {
          return new app.ecommerce.databinding.CardIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_item_e_commerce_operation is invalid. Received: " + tag);
      }
      // Number 41. Like every case in this helper, the block contains only the tag test, one
      // constructor call and one throw, so the only failure it adds is the
      // IllegalArgumentException.
      case  LAYOUT_DIALOGCHANGEADDRESS: {
        if ("layout/dialog_change_address_0".equals(tag)) {
          return new AddressDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERITEMPAY: {
        if ("layout/dialog_order_item_pay_0".equals(tag)) {
          return new ECommerceGoodsSettlementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_item_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERSEPARATEPAY: {
        if ("layout/dialog_order_separate_pay_0".equals(tag)) {
          return new ECommerceItemListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_separate_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ECOMMERCEDELIVERYHOMECARD: {
        if ("layout/e_commerce_delivery_home_card_0".equals(tag)) {
          return new app.ecommerce.databinding.SpecialCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e_commerce_delivery_home_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ECOMMERCEPICKUPCARD: {
        if ("layout/e_commerce_pickup_card_0".equals(tag)) {
          return new SpecialCommodityListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for e_commerce_pickup_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLISTITEMFILTERIMAGE: {
        if ("layout/filter_list_item_filter_image_0".equals(tag)) {
          return new ProductFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item_filter_image is invalid. Received: " + tag);
      }
      // Number 47, the first fragment_ layout. The fragment_ layouts are split across two helpers:
      // 47 to 50 are handled here and 51 onward in getDataBinderForLayouts51To100.
      case  LAYOUT_FRAGMENTARTICLEBOTTOMSHEETDIALOG: {
        if ("layout/fragment_article_bottom_sheet_dialog_0".equals(tag)) {
          return new ECommerceAppBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELORDERBOTTOMSHEETDIALOG: {
        if ("layout/fragment_cancelorder_bottom_sheet_dialog_0".equals(tag)) {
          return new ECommerceCancelOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancelorder_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_coupon_bottom_sheet_dialog_0".equals(tag)) {
          return new CouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Number 50, the last case of this helper. A case added here for a number above 50 would
      // never be reached, because getDataBinder sends such numbers to another helper.
      case  LAYOUT_FRAGMENTECOMMERCECUSTOMIZATION: {
        if ("layout/fragment_e_commerce_customization_0".equals(tag)) {
          return new ECommerceCustomizationBinding(component, view);
        }
        // The message names the layout, so a failure shows which layout was expected next to the
        // tag that was actually found on the view.
        throw new IllegalArgumentException("The tag for fragment_e_commerce_customization is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this switch. getDataBinder never passes such a
    // number while the table stays as built, but a direct caller can.
    return null;
  }

  /**
   * Handles local numbers 51 to 100: the remaining fragment_ layouts, the header_ layouts,
   * image_text_snack_bar, and the item_ layouts from item_actiivty to item_e_commerce_order. Each
   * case works the same way as in the first helper: one exact tag test, then either a new binding
   * or an IllegalArgumentException.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // getDataBinder sends numbers here only when (number - 1) / 50 equals 1, that is 51 to 100.
    // Each case below must carry a constant in that range.
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1. The binding class is referred to by its imported simple
      // name, unlike several cases in the first helper.
      case  LAYOUT_FRAGMENTECOMMERCEGOODS: {
        if ("layout/fragment_e_commerce_goods_0".equals(tag)) {
          return new ECommerceGoodsBindingImpl(component, view);
        }
        // The same message pattern recurs in every case, so a test on the text can rely on 'The
        // tag for ' + layout name + ' is invalid. Received: ' + tag.
        throw new IllegalArgumentException("The tag for fragment_e_commerce_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECOMMERCEORDERLISTPAGE: {
        if ("layout/fragment_e_commerce_order_list_page_0".equals(tag)) {
          return new OrderListPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_commerce_order_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECOMMERCEPICKUPCUSTOMIZATION: {
        if ("layout/fragment_e_commerce_pickup_customization_0".equals(tag)) {
          return new PickupProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_commerce_pickup_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECOMMERCEPICKUPORDERLIST: {
        if ("layout/fragment_e_commerce_pickup_order_list_0".equals(tag)) {
          return new PickupOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_commerce_pickup_order_list is invalid. Received: " + tag);
      }
      // Number 55 for fragment_home: the tag must read 'layout/fragment_home_0', the same string
      // that InnerLayoutIdLookup maps back to this layout.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new ECommerceProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINGROUP: {
        if ("layout/fragment_join_group_0".equals(tag)) {
          return new ECommerceJoinDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCOUPONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_order_coupon_bottom_sheet_dialog_0".equals(tag)) {
          return new OrderCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_coupon_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new ECommerceOrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTATUSBOTTOMSHEETDIALOG: {
        if ("layout/fragment_pastatus_bottom_sheet_dialog_0".equals(tag)) {
          return new PayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pastatus_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDCONFIRMBOTTOMSHEETDIALOG: {
        if ("layout/fragment_refund_confirm_bottom_sheet_dialog_0".equals(tag)) {
          return new ECommerceRefundConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_confirm_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDLOGISTICSINFOBOTTOMSHEETDIALOG: {
        if ("layout/fragment_refund_logistics_info_bottom_sheet_dialog_0".equals(tag)) {
          return new ECommerceRefundLogisticsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_logistics_info_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDREALHINTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_refund_real_hint_bottom_sheet_dialog_0".equals(tag)) {
          return new RefundRealHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_real_hint_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDREASONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_refund_reason_bottom_sheet_dialog_0".equals(tag)) {
          return new ECommerceRefundReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_reason_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDREMINDERDIALOG: {
        if ("layout/fragment_refund_reminder_dialog_0".equals(tag)) {
          return new RefundReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_reminder_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDREQUESTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_refund_request_bottom_sheet_dialog_0".equals(tag)) {
          return new RefundEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_request_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Number 66, fragment_store_list. Binding comes from StoreSelectionBindingImpl; no other
      // case in these helpers uses that class.
      case  LAYOUT_FRAGMENTSTORELIST: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new StoreSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERECOMMERCECITYSEARCH: {
        if ("layout/header_e_commerce_city_search_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_e_commerce_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERECOMMERCECURRENTADDRESSCITY: {
        if ("layout/header_e_commerce_current_address_city_0".equals(tag)) {
          return new CurrentCityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_e_commerce_current_address_city is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGETEXTSNACKBAR: {
        if ("layout/image_text_snack_bar_0".equals(tag)) {
          return new ECommerceProductSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_text_snack_bar is invalid. Received: " + tag);
      }
      // Number 70. The expected tag keeps the spelling 'item_actiivty', matching the constant and
      // the key in InnerLayoutIdLookup.
      case  LAYOUT_ITEMACTIIVTY: {
        if ("layout/item_actiivty_0".equals(tag)) {
          return new CouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actiivty is invalid. Received: " + tag);
      }
      // Number 71. Worked round trip: getLayoutId("layout/item_bag_0") returns the item_bag layout
      // id, getDataBinder maps that id back to 71 and comes here, and the same string on the view
      // gives a ProductCustomizeBinding.
      case  LAYOUT_ITEMBAG: {
        if ("layout/item_bag_0".equals(tag)) {
          return new ProductCustomizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAGCOUPON: {
        if ("layout/item_bag_coupon_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAGLABEL: {
        if ("layout/item_bag_label_0".equals(tag)) {
          return new ECommerceSingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEFORYOU: {
        if ("layout/item_choose_for_you_0".equals(tag)) {
          return new ECommerceGroupCarouselCommodityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEGROUP: {
        if ("layout/item_choose_group_0".equals(tag)) {
          return new ECommerceListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEMOREYOU: {
        if ("layout/item_choose_more_you_0".equals(tag)) {
          return new PromoCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_more_you is invalid. Received: " + tag);
      }
      // Number 77 uses SingleTextBindingImpl. The layouts at 72 and 73 use SingleTextBinding2 and
      // ECommerceSingleTextBinding, so three neighbouring item_ layouts each have their own class.
      case  LAYOUT_ITEMCHOOSETITLE: {
        if ("layout/item_choose_title_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBO: {
        if ("layout/item_combo_0".equals(tag)) {
          return new RefundStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOHEAD: {
        if ("layout/item_combo_head_0".equals(tag)) {
          return new CustomizationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOPRODUCTFOPAIDREFUND: {
        if ("layout/item_combo_product_fo_paid_refund_0".equals(tag)) {
          return new StoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_product_fo_paid_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOPRODUCTREFUND: {
        if ("layout/item_combo_product_refund_0".equals(tag)) {
          return new ECommerceStoreGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_product_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYDISCOUNT: {
        if ("layout/item_delivery_discount_0".equals(tag)) {
          return new ECommerceStorePickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOUNTPRODUCTFOPAIDREFUND: {
        if ("layout/item_discount_product_fo_paid_refund_0".equals(tag)) {
          return new RefundApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_product_fo_paid_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEACTIVITYDISCOUNTS: {
        if ("layout/item_e_commerce_activity_discounts_0".equals(tag)) {
          return new ActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_activity_discounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEADDRESSCITY: {
        if ("layout/item_e_commerce_address_city_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_address_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEALLCOUPONS: {
        if ("layout/item_e_commerce_all_coupons_0".equals(tag)) {
          return new CouponProductOfferingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_all_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEALLORDERCOUPONS: {
        if ("layout/item_e_commerce_all_order_coupons_0".equals(tag)) {
          return new ECommerceCouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_all_order_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEARTICLE: {
        if ("layout/item_e_commerce_article_0".equals(tag)) {
          return new StarRedeemCommodityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCECARDPRODUCT: {
        if ("layout/item_e_commerce_card_product_0".equals(tag)) {
          return new CommodityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_card_product is invalid. Received: " + tag);
      }
      // Number 90, item_e_commerce_combo. Its child-item layout is a separate entry at 91 with its
      // own tag and class, and a child view carries that other tag.
      case  LAYOUT_ITEMECOMMERCECOMBO: {
        if ("layout/item_e_commerce_combo_0".equals(tag)) {
          return new ComboGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_combo is invalid. Received: " + tag);
      }
      // Number 91. A view tagged for the combo parent (90) would fail this comparison and throw,
      // so parent and child views cannot be swapped between the two layout ids.
      case  LAYOUT_ITEMECOMMERCECOMBOCHILDITEM: {
        if ("layout/item_e_commerce_combo_child_item_0".equals(tag)) {
          return new OrderProductBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_combo_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCECOUPON: {
        if ("layout/item_e_commerce_coupon_0".equals(tag)) {
          return new CouponOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCECOUPONS: {
        if ("layout/item_e_commerce_coupons_0".equals(tag)) {
          return new CouponProductOfferingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCECUSTOMIZATION: {
        if ("layout/item_e_commerce_customization_0".equals(tag)) {
          return new ECommerceProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCECUSTOMIZATIONCATEGORY: {
        if ("layout/item_e_commerce_customization_category_0".equals(tag)) {
          return new ECommerceTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_customization_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCECUSTOMIZATIONDELIVERYPRODUCT: {
        if ("layout/item_e_commerce_customization_delivery_product_0".equals(tag)) {
          return new ECommerceProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_customization_delivery_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEDELIVERYPRODUCT: {
        if ("layout/item_e_commerce_delivery_product_0".equals(tag)) {
          return new ECommerceProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_delivery_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEDISCOUNTS: {
        if ("layout/item_e_commerce_discounts_0".equals(tag)) {
          return new CouponDiscountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_discounts is invalid. Received: " + tag);
      }
      // Number 99 uses CardIconBinding, while number 40 (delivery_item_e_commerce_operation) uses
      // CardIconBindingImpl. The two layouts are separate entries, so editing one case leaves the
      // other unchanged.
      case  LAYOUT_ITEMECOMMERCEOPERATION: {
        if ("layout/item_e_commerce_operation_0".equals(tag)) {
          return new CardIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_operation is invalid. Received: " + tag);
      }
      // Number 100, the last case here: (100 - 1) / 50 = 1. The following number, 101, already
      // belongs to the third helper.
      case  LAYOUT_ITEMECOMMERCEORDER: {
        if ("layout/item_e_commerce_order_0".equals(tag)) {
          return new ECommerceOrderListPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_order is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in this switch, which getDataBinder does not
    // produce while its table and these cases agree.
    return null;
  }

  /**
   * Handles local numbers 101 to 150: the later item_e_commerce_ layouts and the item_ layouts
   * from item_event_good to item_store_pick_head. Each case follows the same tag-test pattern, and
   * an unmatched number falls through to null at the end.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only numbers for which (number - 1) / 50 equals 2 arrive from getDataBinder.
    switch(localizedLayoutId) {
      // Number 101: (101 - 1) / 50 = 2, the first case in this block. It constructs
      // CartItemActionsBindingImpl from the component and view.
      case  LAYOUT_ITEMECOMMERCEORDERCARDPRODUCT: {
        if ("layout/item_e_commerce_order_card_product_0".equals(tag)) {
          return new CartItemActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_order_card_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEORDERCOUPONS: {
        if ("layout/item_e_commerce_order_coupons_0".equals(tag)) {
          return new CouponItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_order_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEORDERPRODUCT: {
        if ("layout/item_e_commerce_order_product_0".equals(tag)) {
          return new ECommerceOrderProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEPICKUPCUSTOMIZATION: {
        if ("layout/item_e_commerce_pickup_customization_0".equals(tag)) {
          return new PickupCustomizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_pickup_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEPICKUPORDER: {
        if ("layout/item_e_commerce_pickup_order_0".equals(tag)) {
          return new PickupOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_pickup_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEPICKUPORDERPRODUCT: {
        if ("layout/item_e_commerce_pickup_order_product_0".equals(tag)) {
          return new PickupProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_pickup_order_product is invalid. Received: " + tag);
      }
      // Number 107 constructs PickupProductBinding, and number 106 constructs
      // PickupProductBindingImpl. The classes differ, so the two layouts are not interchangeable
      // even though their names are close.
      case  LAYOUT_ITEMECOMMERCEPICKUPPRODUCT: {
        if ("layout/item_e_commerce_pickup_product_0".equals(tag)) {
          return new PickupProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_pickup_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEPRODUCTDETAILCOUPON: {
        if ("layout/item_e_commerce_product_detail_coupon_0".equals(tag)) {
          return new ProductOfferingDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_product_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEPRODUCTDETAILCOUPONCOLLECTION: {
        if ("layout/item_e_commerce_product_detail_coupon_collection_0".equals(tag)) {
          return new ECommerceCouponOfferingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_product_detail_coupon_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEPRODUCTDETAILTIPS: {
        if ("layout/item_e_commerce_product_detail_tips_0".equals(tag)) {
          return new ProductNoticeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_product_detail_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEREFUNDPRODUCT: {
        if ("layout/item_e_commerce_refund_product_0".equals(tag)) {
          return new RefundDetailBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_refund_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCESEARCHPRODUCT: {
        if ("layout/item_e_commerce_search_product_0".equals(tag)) {
          return new SearchRecommendNamesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCESETTLECOMBOCHILDITEM: {
        if ("layout/item_e_commerce_settle_combo_child_item_0".equals(tag)) {
          return new OrderProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_settle_combo_child_item is invalid. Received: " + tag);
      }
      // Numbers 114, 115 and 116 cover the gif, image and video pages. Each has its own tag and
      // binding class (GifImageBindingImpl, ImageItemBinding, CustomVideoViewBinding), so a page's
      // view must carry the tag of its own layout.
      case  LAYOUT_ITEMECOMMERCEVIEWPAGERGIF: {
        if ("layout/item_e_commerce_viewpager_gif_0".equals(tag)) {
          return new GifImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_viewpager_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEVIEWPAGERIMAGE: {
        if ("layout/item_e_commerce_viewpager_image_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_viewpager_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEVIEWPAGERVIDEO: {
        if ("layout/item_e_commerce_viewpager_video_0".equals(tag)) {
          return new CustomVideoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_viewpager_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTGOOD: {
        if ("layout/item_event_good_0".equals(tag)) {
          return new ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRESS: {
        if ("layout/item_express_0".equals(tag)) {
          return new OrderStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAILBAG: {
        if ("layout/item_fail_bag_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fail_bag is invalid. Received: " + tag);
      }
      // Number 120 builds ProductFilterChipBinding. The pickup variant at 136 builds
      // ProductFilterBinding3, and a tag meant for one is rejected by the other.
      case  LAYOUT_ITEMFILTERCHIPCLOSEABLE: {
        if ("layout/item_filter_chip_closeable_0".equals(tag)) {
          return new ProductFilterChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chip_closeable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSTYPECLASSIFICATION: {
        if ("layout/item_filters_type_classification_0".equals(tag)) {
          return new ProductFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_type_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSTYPEREGION: {
        if ("layout/item_filters_type_region_0".equals(tag)) {
          return new ECommerceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_type_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSTYPETAG: {
        if ("layout/item_filters_type_tag_0".equals(tag)) {
          return new FiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_type_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOPAIDREFUNDDISCOUNTPRODUCT: {
        if ("layout/item_fo_paid_refund_discount_product_0".equals(tag)) {
          return new RefundOrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fo_paid_refund_discount_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOPAIDREFUNDORDERPRODUCT: {
        if ("layout/item_fo_paid_refund_order_product_0".equals(tag)) {
          return new RefundOrderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fo_paid_refund_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSRECOMMENDCONTTENT: {
        if ("layout/item_goods_recommend_conttent_0".equals(tag)) {
          return new GroupCarouselCommodityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_recommend_conttent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINGROUP: {
        if ("layout/item_join_group_0".equals(tag)) {
          return new DotContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_group is invalid. Received: " + tag);
      }
      // Numbers 128, 129 and 130 (discount, pay, price) construct SubTotalBinding,
      // SubTotalBinding2 and SubTotalBindingImpl in that order.
      case  LAYOUT_ITEMLAYOUTDISCOUNT: {
        if ("layout/item_layout_discount_0".equals(tag)) {
          return new SubTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTPAY: {
        if ("layout/item_layout_pay_0".equals(tag)) {
          return new SubTotalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTPRICE: {
        if ("layout/item_layout_price_0".equals(tag)) {
          return new SubTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIFEHOUSE: {
        if ("layout/item_order_lifehouse_0".equals(tag)) {
          return new OrderProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_lifehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERNORMALGOODS: {
        if ("layout/item_order_normal_goods_0".equals(tag)) {
          return new OrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_normal_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARCELGOOD: {
        if ("layout/item_parcel_good_0".equals(tag)) {
          return new GoodsCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parcel_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPBAG: {
        if ("layout/item_pickup_bag_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPFAILBAG: {
        if ("layout/item_pickup_fail_bag_0".equals(tag)) {
          return new ECommerceDiscountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_fail_bag is invalid. Received: " + tag);
      }
      // Number 136, the pickup chip layout. Its tag adds 'pickup_' after 'item_', and that is the
      // only difference from the tag checked for number 120.
      case  LAYOUT_ITEMPICKUPFILTERCHIPCLOSEABLE: {
        if ("layout/item_pickup_filter_chip_closeable_0".equals(tag)) {
          return new ProductFilterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_filter_chip_closeable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPFILTERSTYPECLASSIFICATION: {
        if ("layout/item_pickup_filters_type_classification_0".equals(tag)) {
          return new PickupFiltersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_filters_type_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPFILTERSTYPEREGION: {
        if ("layout/item_pickup_filters_type_region_0".equals(tag)) {
          return new PriceRangeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_filters_type_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPFILTERSTYPETAG: {
        if ("layout/item_pickup_filters_type_tag_0".equals(tag)) {
          return new ProductFilterResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_filters_type_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPPRODUCTFILTER: {
        if ("layout/item_pickup_product_filter_0".equals(tag)) {
          return new ProductFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_product_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTER: {
        if ("layout/item_product_filter_0".equals(tag)) {
          return new ProductFilterBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGROUP: {
        if ("layout/item_recommend_group_0".equals(tag)) {
          return new RecommendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_group is invalid. Received: " + tag);
      }
      // Number 143 uses RefundItemBindingImpl, and number 145 (item_refund_order_product) uses
      // RefundItemBinding. The 'Impl' suffix is the only difference between the two class names.
      case  LAYOUT_ITEMREFUNDDETAIL: {
        if ("layout/item_refund_detail_0".equals(tag)) {
          return new RefundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDENTRY: {
        if ("layout/item_refund_entry_0".equals(tag)) {
          return new RefundEntryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDORDERPRODUCT: {
        if ("layout/item_refund_order_product_0".equals(tag)) {
          return new RefundItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDREASON: {
        if ("layout/item_refund_reason_0".equals(tag)) {
          return new CheckboxTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARSTYLELIFE: {
        if ("layout/item_starstyle_life_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_starstyle_life is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARTSTYLEGROUP: {
        if ("layout/item_startstyle_group_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_startstyle_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREPICK: {
        if ("layout/item_store_pick_0".equals(tag)) {
          return new StorePickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_pick is invalid. Received: " + tag);
      }
      // Number 150, the last case of this block. Its neighbour at 151 (item_store_pick_unvailable)
      // is handled by the next helper.
      case  LAYOUT_ITEMSTOREPICKHEAD: {
        if ("layout/item_store_pick_head_0".equals(tag)) {
          return new ExchangeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_pick_head is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. Every layout in this block has one, as long
    // as the constants, the puts and these cases agree.
    return null;
  }

  /**
   * Handles local numbers 151 to 200: the last item_ layouts, then the layout_ layouts from
   * layout_check_bar through layout_frgament_delivery_bag. Each case has the same structure as in
   * the other helpers.
   */
  public final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only numbers for which (number - 1) / 50 equals 3 arrive from getDataBinder.
    switch(localizedLayoutId) {
      // Number 151: (151 - 1) / 50 = 3. The tag keeps the spelling 'unvailable', matching the
      // constant and the InnerLayoutIdLookup key.
      case  LAYOUT_ITEMSTOREPICKUNVAILABLE: {
        if ("layout/item_store_pick_unvailable_0".equals(tag)) {
          return new StorePickBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_pick_unvailable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKLYGROUP: {
        if ("layout/item_weekly_group_0".equals(tag)) {
          return new ContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKLYNEW: {
        if ("layout/item_weekly_new_0".equals(tag)) {
          return new RedeemCommodityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_new is invalid. Received: " + tag);
      }
      // Number 154, the first layout_ entry. From here on each layout name begins with 'layout_',
      // so its tag begins with 'layout/layout_'.
      case  LAYOUT_LAYOUTCHECKBAR: {
        if ("layout/layout_check_bar_0".equals(tag)) {
          return new PickupProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONDETAIL: {
        if ("layout/layout_coupon_detail_0".equals(tag)) {
          return new DiscountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEAPPROVEFAILED: {
        if ("layout/layout_e_commerce_approve_failed_0".equals(tag)) {
          return new OrderListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_approve_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEARTICLEDETAIL: {
        if ("layout/layout_e_commerce_article_detail_0".equals(tag)) {
          return new ProductDetailWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCECHANGEADDRESS: {
        if ("layout/layout_e_commerce_change_address_0".equals(tag)) {
          return new OrderUpdateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCECOMBO: {
        if ("layout/layout_e_commerce_combo_0".equals(tag)) {
          return new WebViewLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_combo is invalid. Received: " + tag);
      }
      // Number 160: the tag must read 'layout/layout_e_commerce_coupons_place_holder_0', with
      // 'place_holder' as two words joined by an underscore.
      case  LAYOUT_LAYOUTECOMMERCECOUPONSPLACEHOLDER: {
        if ("layout/layout_e_commerce_coupons_place_holder_0".equals(tag)) {
          return new PlaceHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_coupons_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCECUSTOMIZATIONDETAIL: {
        if ("layout/layout_e_commerce_customization_detail_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_customization_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEDELIVERYSEARCH: {
        if ("layout/layout_e_commerce_delivery_search_0".equals(tag)) {
          return new DeliverySearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_delivery_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEEXPRESS: {
        if ("layout/layout_e_commerce_express_0".equals(tag)) {
          return new MultibagMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_express is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEFOPAIDREFUNDAPPBAR: {
        if ("layout/layout_e_commerce_fo_paid_refund_appbar_0".equals(tag)) {
          return new PaidRefundHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_fo_paid_refund_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEFOPAIDREFUNDBOTTOM: {
        if ("layout/layout_e_commerce_fo_paid_refund_bottom_0".equals(tag)) {
          return new FoPaidRefundBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_fo_paid_refund_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPENDING: {
        if ("layout/layout_e_commerce_pending_0".equals(tag)) {
          return new OrderListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAIL: {
        if ("layout/layout_e_commerce_pickup_product_detail_0".equals(tag)) {
          return new PickupProductWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAILBOTTOMBAR: {
        if ("layout/layout_e_commerce_pickup_product_detail_bottom_bar_0".equals(tag)) {
          return new PickupProductBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_product_detail_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTDETAILSHOPPINGTIPS: {
        if ("layout/layout_e_commerce_pickup_product_detail_shopping_tips_0".equals(tag)) {
          return new PickupProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_product_detail_shopping_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPICKUPPRODUCTPLACEHOLDER: {
        if ("layout/layout_e_commerce_pickup_product_place_holder_0".equals(tag)) {
          return new PickupProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_product_place_holder is invalid. Received: " + tag);
      }
      // Numbers 171 to 174 (search, empty, history, hot) construct four different classes. The
      // delivery counterparts at 193 to 196 construct yet other classes, so none of these tags can
      // stand in for another.
      case  LAYOUT_LAYOUTECOMMERCEPICKUPSEARCH: {
        if ("layout/layout_e_commerce_pickup_search_0".equals(tag)) {
          return new PickupSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHEMPTY: {
        if ("layout/layout_e_commerce_pickup_search_empty_0".equals(tag)) {
          return new PickupRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHHISTORY: {
        if ("layout/layout_e_commerce_pickup_search_history_0".equals(tag)) {
          return new PickupSearchBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPICKUPSEARCHHOT: {
        if ("layout/layout_e_commerce_pickup_search_hot_0".equals(tag)) {
          return new PickupSearchHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_pickup_search_hot is invalid. Received: " + tag);
      }
      // Number 175. The layout_e_commerce_product_detail family runs on to 179, with each suffix
      // (bottom_bar, coupon, shopping_tips, similar_goods) a separate case.
      case  LAYOUT_LAYOUTECOMMERCEPRODUCTDETAIL: {
        if ("layout/layout_e_commerce_product_detail_0".equals(tag)) {
          return new ProductDetailWebBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILBOTTOMBAR: {
        if ("layout/layout_e_commerce_product_detail_bottom_bar_0".equals(tag)) {
          return new ProductDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_product_detail_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILCOUPON: {
        if ("layout/layout_e_commerce_product_detail_coupon_0".equals(tag)) {
          return new CouponProductOfferingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_product_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILSHOPPINGTIPS: {
        if ("layout/layout_e_commerce_product_detail_shopping_tips_0".equals(tag)) {
          return new ProductNoticeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_product_detail_shopping_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPRODUCTDETAILSIMILARGOODS: {
        if ("layout/layout_e_commerce_product_detail_similar_goods_0".equals(tag)) {
          return new ProductRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_product_detail_similar_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEPRODUCTLISTMORE: {
        if ("layout/layout_e_commerce_product_list_more_0".equals(tag)) {
          return new PickupProductLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_product_list_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDADDRESSCARD: {
        if ("layout/layout_e_commerce_refund_address_card_0".equals(tag)) {
          return new RefundDetailBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_address_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDAPPBAR: {
        if ("layout/layout_e_commerce_refund_appbar_0".equals(tag)) {
          return new RefundBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDBOTTOM: {
        if ("layout/layout_e_commerce_refund_bottom_0".equals(tag)) {
          return new ECommerceRefundBottomDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDBOTTOMDETAIL: {
        if ("layout/layout_e_commerce_refund_bottom_detail_0".equals(tag)) {
          return new RefundReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_bottom_detail is invalid. Received: " + tag);
      }
      // Number 185 constructs RefundReminderBinding. Number 64 (fragment_refund_reminder_dialog)
      // constructs RefundReminderBindingImpl and number 190 constructs RefundReminderBinding2, so
      // three layouts use three related classes.
      case  LAYOUT_LAYOUTECOMMERCEREFUNDINFO: {
        if ("layout/layout_e_commerce_refund_info_0".equals(tag)) {
          return new RefundReminderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDINFOCARD: {
        if ("layout/layout_e_commerce_refund_info_card_0".equals(tag)) {
          return new RefundDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDLOGISTICSINFOCARD: {
        if ("layout/layout_e_commerce_refund_logistics_info_card_0".equals(tag)) {
          return new RefundOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_logistics_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDORDERDETAILBOTTOM: {
        if ("layout/layout_e_commerce_refund_order_detail_bottom_0".equals(tag)) {
          return new RefundDetailBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_order_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDORDERINFOCARD: {
        if ("layout/layout_e_commerce_refund_order_info_card_0".equals(tag)) {
          return new RefundDetailBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_order_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDREALINFO: {
        if ("layout/layout_e_commerce_refund_real_info_0".equals(tag)) {
          return new RefundReminderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_real_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDSTATUS: {
        if ("layout/layout_e_commerce_refund_status_0".equals(tag)) {
          return new RefundStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCEREFUNDSTATUSCARD: {
        if ("layout/layout_e_commerce_refund_status_card_0".equals(tag)) {
          return new RefundDetailBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_refund_status_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCESEARCHAPPBAR: {
        if ("layout/layout_e_commerce_search_appbar_0".equals(tag)) {
          return new GoodsSearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_search_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCESEARCHEMPTY: {
        if ("layout/layout_e_commerce_search_empty_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCESEARCHHISTORY: {
        if ("layout/layout_e_commerce_search_history_0".equals(tag)) {
          return new DeliverySearchBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCESEARCHHOT: {
        if ("layout/layout_e_commerce_search_hot_0".equals(tag)) {
          return new ECommerceDeliverySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTECOMMERCESHIPPED: {
        if ("layout/layout_e_commerce_shipped_0".equals(tag)) {
          return new OrderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_shipped is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENTRYCOUPON: {
        if ("layout/layout_entry_coupon_0".equals(tag)) {
          return new CouponItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_entry_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRGAMENTBG: {
        if ("layout/layout_frgament_bg_0".equals(tag)) {
          return new BagCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frgament_bg is invalid. Received: " + tag);
      }
      // Number 200: (200 - 1) / 50 = 3, the last case of this helper. It constructs
      // ShoppingBagBinding, while the pickup bag at 201 constructs ShoppingBagBinding2.
      case  LAYOUT_LAYOUTFRGAMENTDELIVERYBAG: {
        if ("layout/layout_frgament_delivery_bag_0".equals(tag)) {
          return new ShoppingBagBinding(component, view);
        }
        // As in every case, the message contains the layout name without the 'layout/' prefix or
        // the '_0' suffix that the tag itself carries.
        throw new IllegalArgumentException("The tag for layout_frgament_delivery_bag is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch.
    return null;
  }

  /**
   * Handles local numbers 201 to 223, the final 23 layouts. The block is shorter than the others
   * because the numbering ends at 223. Each case follows the same tag-test pattern as the other
   * helpers.
   */
  public final ViewDataBinding getDataBinderForLayouts201To223(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // getDataBinder sends a number here when (number - 1) / 50 equals 4, which covers 201 to 250.
    // Only 201 to 223 have cases.
    switch(localizedLayoutId) {
      // Number 201: (201 - 1) / 50 = 4. The name keeps the spelling 'frgament', and the tag must
      // use it too.
      case  LAYOUT_LAYOUTFRGAMENTPICKUPBAG: {
        if ("layout/layout_frgament_pickup_bag_0".equals(tag)) {
          return new ShoppingBagBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frgament_pickup_bag is invalid. Received: " + tag);
      }
      // Number 202 constructs TakeCodeBindingImpl. It is the only case in these helpers that uses
      // that class.
      case  LAYOUT_LAYOUTGETEVIDENCE: {
        if ("layout/layout_get_evidence_0".equals(tag)) {
          return new TakeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_evidence is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSINFO: {
        if ("layout/layout_goods_info_0".equals(tag)) {
          return new GoodsCheckoutFeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBANNERGIF: {
        if ("layout/layout_home_banner_gif_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMESTARREDEEMCOMMODITY: {
        if ("layout/layout_home_star_redeem_commodity_0".equals(tag)) {
          return new StarRedeemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_star_redeem_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETITLE: {
        if ("layout/layout_home_title_0".equals(tag)) {
          return new PromoBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETITLEVIDEO: {
        if ("layout/layout_home_title_video_0".equals(tag)) {
          return new VideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_title_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPARCEL: {
        if ("layout/layout_item_parcel_0".equals(tag)) {
          return new ParcelExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_parcel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSTORE: {
        if ("layout/layout_no_store_0".equals(tag)) {
          return new StoreExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAIL: {
        if ("layout/layout_order_detail_0".equals(tag)) {
          return new ECommerceOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERRETURNSTARDETAIL: {
        if ("layout/layout_order_return_star_detail_0".equals(tag)) {
          return new ReturnStarDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_return_star_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERSETTLE: {
        if ("layout/layout_order_settle_0".equals(tag)) {
          return new PaymentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_settle is invalid. Received: " + tag);
      }
      // Numbers 213 and 214 sit side by side: 'layout_pay_success' sorts before
      // 'layout_payment_method' because '_' (95) comes before 'm' (109). Their binding classes are
      // DeliveryOrderBindingImpl and PaymentBinding.
      case  LAYOUT_LAYOUTPAYSUCCESS: {
        if ("layout/layout_pay_success_0".equals(tag)) {
          return new DeliveryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTMETHOD: {
        if ("layout/layout_payment_method_0".equals(tag)) {
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKUPORDERDETAIL: {
        if ("layout/layout_pickup_order_detail_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pickup_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKUPORDERSETTLE: {
        if ("layout/layout_pickup_order_settle_0".equals(tag)) {
          return new PaymentFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pickup_order_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKUPPAYSUCCESS: {
        if ("layout/layout_pickup_pay_success_0".equals(tag)) {
          return new PaySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pickup_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKUPSTOREINFO: {
        if ("layout/layout_pickup_store_info_0".equals(tag)) {
          return new StorePickupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pickup_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICETIME: {
        if ("layout/layout_service_time_0".equals(tag)) {
          return new DeliveryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTARREDEEMCOMMODITY: {
        if ("layout/layout_star_redeem_commodity_0".equals(tag)) {
          return new RedeemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_star_redeem_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPIMAGETEXTSNACKBAR: {
        if ("layout/pickup_image_text_snack_bar_0".equals(tag)) {
          return new PickupProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_image_text_snack_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMDELIVERYCUSTOMLAYOUT: {
        if ("layout/tab_item_delivery_custom_layout_0".equals(tag)) {
          return new DeliveryTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_delivery_custom_layout is invalid. Received: " + tag);
      }
      // Number 223, the highest local number and the last case. (223 - 1) / 50 = 4 confirms it
      // belongs in this helper.
      case  LAYOUT_TABITEMPICKUPCUSTOMLAYOUT: {
        if ("layout/tab_item_pickup_custom_layout_0".equals(tag)) {
          return new PickupTabBinding(component, view);
        }
        // As everywhere, the check happens before the constructor runs, so no binding object is
        // created for a rejected tag.
        throw new IllegalArgumentException("The tag for tab_item_pickup_custom_layout is invalid. Received: " + tag);
      }
    }
    // Reached for 224 to 250, which can only arrive from a direct caller or a changed table, and
    // for any other number without a case.
    return null;
  }

  /**
   * Variant for a layout given as several views. A null or empty array yields null before any
   * lookup. For a known layout only the first view's tag is read, and a view with no tag throws as
   * in the single-view method. A tagged first view still yields null, because nothing here
   * constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method: 0 means the layout has no entry, and no tag is read in
    // that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null whether or not the layout is known, so the caller falls back to the other mappers.
    return null;
  }

  /**
   * Reverses the tag strings that the helpers check, mapping a tag such as 'layout/item_bag_0' to
   * the layout id stored for it in InnerLayoutIdLookup. That id can then go to getDataBinder,
   * which turns it into 71 and the second helper. A null tag or a tag not in the table yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept null as a key and simply find no entry. The early return gives the same
    // result, 0, without a lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. Unboxing a null would throw NullPointerException, so the null
    // test on the next line must come before the value is converted to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 for an unknown tag keeps the int contract, so a caller checks for 0, not null.
    return tmpVal == null ? 0 : tmpVal;
  }


  /**
   * Looks the id up in InnerBrLookup. Ids 0 to 82 give names, for example 29 gives 'item' and 79
   * gives 'viewModel'. Any other id gives null, because SparseArray.get returns null for an absent
   * key. Unlike getLayoutId, no default value replaces the null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned unchanged, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that the framework also consults for layout ids this one does not know.
   * Every call builds a new list holding new mapper instances, so a caller can change the list
   * without touching this class. Six mappers are always added, and one more is added by class name
   * when that class can be loaded and instantiated.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 is the most entries the list can hold: the six unconditional adds plus the one
    // from the try block.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base adapters mapper is added first; the list keeps the order in which entries
    // are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The baselib, baseui and business_ui mappers are constructed directly, so their classes must
    // be present when this module compiles, unlike the services mapper below.
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    // The services module's mapper is taken by name (as the app's merged mapper takes each
    // module's), so this module's layouts bind while that module is not in the build.
    try {
      // getDeclaredConstructor().newInstance() needs a constructor with no arguments. If the class
      // cannot be found or built, a subtype of ReflectiveOperationException such as
      // ClassNotFoundException, NoSuchMethodException or InvocationTargetException lands in the
      // catch, and the list ends up with six entries.
      result.add((DataBinderMapper) Class.forName("com.jaldara.cn.services.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in the build
    }
    // The two bindingcollectionadapter2 mappers come after the services entry, so their positions
    // in the list shift by one depending on whether that entry was added.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // A fresh list on each call; nothing about it is stored in the class.
    return result;
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Its keys are the same 223 strings that
   * the helper methods compare against, each 'layout/' + layout name + '_0'. If a tag is changed
   * in only one of the two places, getLayoutId and getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 223 up to 256 slots with a resize threshold of 192 at the default 0.75 load
     * factor, so the 223 puts below cause one resize to 512 slots during class initialization.
     * Lookups give the same results either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // Each line pairs the exact tag string with the layout id. This first entry's value is the
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1, so the two tables list the same layouts in
      // the same order.
      sKeys.put("layout/activity_commerce_store_select_0", R.layout.activity_commerce_store_select);
      sKeys.put("layout/activity_e_commerce_address_0", R.layout.activity_e_commerce_address);
      sKeys.put("layout/activity_e_commerce_cup_preview_0", R.layout.activity_e_commerce_cup_preview);
      sKeys.put("layout/activity_e_commerce_cup_share_0", R.layout.activity_e_commerce_cup_share);
      sKeys.put("layout/activity_e_commerce_delivery_product_list_0", R.layout.activity_e_commerce_delivery_product_list);
      sKeys.put("layout/activity_e_commerce_delivery_recommend_product_list_0", R.layout.activity_e_commerce_delivery_recommend_product_list);
      sKeys.put("layout/activity_e_commerce_filters_0", R.layout.activity_e_commerce_filters);
      sKeys.put("layout/activity_e_commerce_fo_paid_refund_0", R.layout.activity_e_commerce_fo_paid_refund);
      sKeys.put("layout/activity_e_commerce_pickup_activity_product_list_0", R.layout.activity_e_commerce_pickup_activity_product_list);
      sKeys.put("layout/activity_e_commerce_pickup_filters_0", R.layout.activity_e_commerce_pickup_filters);
      sKeys.put("layout/activity_e_commerce_pickup_product_detail_0", R.layout.activity_e_commerce_pickup_product_detail);
      sKeys.put("layout/activity_e_commerce_pickup_product_list_0", R.layout.activity_e_commerce_pickup_product_list);
      sKeys.put("layout/activity_e_commerce_pickup_search_goods_0", R.layout.activity_e_commerce_pickup_search_goods);
      sKeys.put("layout/activity_e_commerce_product_detail_0", R.layout.activity_e_commerce_product_detail);
      sKeys.put("layout/activity_e_commerce_product_image_detail_0", R.layout.activity_e_commerce_product_image_detail);
      sKeys.put("layout/activity_e_commerce_refund_0", R.layout.activity_e_commerce_refund);
      sKeys.put("layout/activity_e_commerce_refund_detail_0", R.layout.activity_e_commerce_refund_detail);
      sKeys.put("layout/activity_e_commerce_refund_list_0", R.layout.activity_e_commerce_refund_list);
      sKeys.put("layout/activity_e_commerce_refund_picture_entry_0", R.layout.activity_e_commerce_refund_picture_entry);
      sKeys.put("layout/activity_e_commerce_search_0", R.layout.activity_e_commerce_search);
      sKeys.put("layout/activity_e_commerce_search_goods_0", R.layout.activity_e_commerce_search_goods);
      // The key keeps 'ecommerce' without the inner underscore, matching the tag that the helper
      // for number 22 compares.
      sKeys.put("layout/activity_ecommerce_event_0", R.layout.activity_ecommerce_event);
      sKeys.put("layout/activity_ecommerce_store_details_0", R.layout.activity_ecommerce_store_details);
      sKeys.put("layout/adapter_e_commerce_address_0", R.layout.adapter_e_commerce_address);
      sKeys.put("layout/adapter_e_commerce_address_store_0", R.layout.adapter_e_commerce_address_store);
      sKeys.put("layout/appbar_e_commerce_delivery_product_list_0", R.layout.appbar_e_commerce_delivery_product_list);
      sKeys.put("layout/appbar_e_commerce_pickup_product_detail_0", R.layout.appbar_e_commerce_pickup_product_detail);
      sKeys.put("layout/appbar_e_commerce_pickup_product_list_0", R.layout.appbar_e_commerce_pickup_product_list);
      sKeys.put("layout/appbar_e_commerce_pickup_search_goods_0", R.layout.appbar_e_commerce_pickup_search_goods);
      sKeys.put("layout/appbar_e_commerce_product_detail_0", R.layout.appbar_e_commerce_product_detail);
      sKeys.put("layout/appbar_e_commerce_refund_detail_0", R.layout.appbar_e_commerce_refund_detail);
      sKeys.put("layout/appbar_e_commerce_refund_list_0", R.layout.appbar_e_commerce_refund_list);
      sKeys.put("layout/appbar_e_commerce_search_goods_0", R.layout.appbar_e_commerce_search_goods);
      sKeys.put("layout/appbar_e_commerce_store_detail_0", R.layout.appbar_e_commerce_store_detail);
      sKeys.put("layout/commerce_event_imageview_layout_0", R.layout.commerce_event_imageview_layout);
      sKeys.put("layout/commerce_event_singlegood_layout_0", R.layout.commerce_event_singlegood_layout);
      sKeys.put("layout/commerce_home_banner_layout_0", R.layout.commerce_home_banner_layout);
      sKeys.put("layout/commerce_home_channel_layout_0", R.layout.commerce_home_channel_layout);
      sKeys.put("layout/commodity_list_item_filter_image_0", R.layout.commodity_list_item_filter_image);
      sKeys.put("layout/delivery_item_e_commerce_operation_0", R.layout.delivery_item_e_commerce_operation);
      sKeys.put("layout/dialog_change_address_0", R.layout.dialog_change_address);
      sKeys.put("layout/dialog_order_item_pay_0", R.layout.dialog_order_item_pay);
      sKeys.put("layout/dialog_order_separate_pay_0", R.layout.dialog_order_separate_pay);
      sKeys.put("layout/e_commerce_delivery_home_card_0", R.layout.e_commerce_delivery_home_card);
      sKeys.put("layout/e_commerce_pickup_card_0", R.layout.e_commerce_pickup_card);
      sKeys.put("layout/filter_list_item_filter_image_0", R.layout.filter_list_item_filter_image);
      sKeys.put("layout/fragment_article_bottom_sheet_dialog_0", R.layout.fragment_article_bottom_sheet_dialog);
      sKeys.put("layout/fragment_cancelorder_bottom_sheet_dialog_0", R.layout.fragment_cancelorder_bottom_sheet_dialog);
      sKeys.put("layout/fragment_coupon_bottom_sheet_dialog_0", R.layout.fragment_coupon_bottom_sheet_dialog);
      sKeys.put("layout/fragment_e_commerce_customization_0", R.layout.fragment_e_commerce_customization);
      sKeys.put("layout/fragment_e_commerce_goods_0", R.layout.fragment_e_commerce_goods);
      sKeys.put("layout/fragment_e_commerce_order_list_page_0", R.layout.fragment_e_commerce_order_list_page);
      sKeys.put("layout/fragment_e_commerce_pickup_customization_0", R.layout.fragment_e_commerce_pickup_customization);
      sKeys.put("layout/fragment_e_commerce_pickup_order_list_0", R.layout.fragment_e_commerce_pickup_order_list);
      // getLayoutId("layout/fragment_home_0") returns the fragment_home layout id. getDataBinder
      // maps that id to 55, so the tag leads back to the same layout that produced it.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_join_group_0", R.layout.fragment_join_group);
      sKeys.put("layout/fragment_order_coupon_bottom_sheet_dialog_0", R.layout.fragment_order_coupon_bottom_sheet_dialog);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_pastatus_bottom_sheet_dialog_0", R.layout.fragment_pastatus_bottom_sheet_dialog);
      sKeys.put("layout/fragment_refund_confirm_bottom_sheet_dialog_0", R.layout.fragment_refund_confirm_bottom_sheet_dialog);
      sKeys.put("layout/fragment_refund_logistics_info_bottom_sheet_dialog_0", R.layout.fragment_refund_logistics_info_bottom_sheet_dialog);
      sKeys.put("layout/fragment_refund_real_hint_bottom_sheet_dialog_0", R.layout.fragment_refund_real_hint_bottom_sheet_dialog);
      sKeys.put("layout/fragment_refund_reason_bottom_sheet_dialog_0", R.layout.fragment_refund_reason_bottom_sheet_dialog);
      sKeys.put("layout/fragment_refund_reminder_dialog_0", R.layout.fragment_refund_reminder_dialog);
      sKeys.put("layout/fragment_refund_request_bottom_sheet_dialog_0", R.layout.fragment_refund_request_bottom_sheet_dialog);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      sKeys.put("layout/header_e_commerce_city_search_0", R.layout.header_e_commerce_city_search);
      sKeys.put("layout/header_e_commerce_current_address_city_0", R.layout.header_e_commerce_current_address_city);
      sKeys.put("layout/image_text_snack_bar_0", R.layout.image_text_snack_bar);
      sKeys.put("layout/item_actiivty_0", R.layout.item_actiivty);
      // The key for item_bag. Its layout id maps to 71 in INTERNAL_LAYOUT_ID_LOOKUP, which closes
      // the round trip traced at getLayoutId.
      sKeys.put("layout/item_bag_0", R.layout.item_bag);
      sKeys.put("layout/item_bag_coupon_0", R.layout.item_bag_coupon);
      sKeys.put("layout/item_bag_label_0", R.layout.item_bag_label);
      sKeys.put("layout/item_choose_for_you_0", R.layout.item_choose_for_you);
      sKeys.put("layout/item_choose_group_0", R.layout.item_choose_group);
      sKeys.put("layout/item_choose_more_you_0", R.layout.item_choose_more_you);
      sKeys.put("layout/item_choose_title_0", R.layout.item_choose_title);
      sKeys.put("layout/item_combo_0", R.layout.item_combo);
      sKeys.put("layout/item_combo_head_0", R.layout.item_combo_head);
      sKeys.put("layout/item_combo_product_fo_paid_refund_0", R.layout.item_combo_product_fo_paid_refund);
      sKeys.put("layout/item_combo_product_refund_0", R.layout.item_combo_product_refund);
      sKeys.put("layout/item_delivery_discount_0", R.layout.item_delivery_discount);
      sKeys.put("layout/item_discount_product_fo_paid_refund_0", R.layout.item_discount_product_fo_paid_refund);
      sKeys.put("layout/item_e_commerce_activity_discounts_0", R.layout.item_e_commerce_activity_discounts);
      sKeys.put("layout/item_e_commerce_address_city_0", R.layout.item_e_commerce_address_city);
      sKeys.put("layout/item_e_commerce_all_coupons_0", R.layout.item_e_commerce_all_coupons);
      sKeys.put("layout/item_e_commerce_all_order_coupons_0", R.layout.item_e_commerce_all_order_coupons);
      sKeys.put("layout/item_e_commerce_article_0", R.layout.item_e_commerce_article);
      sKeys.put("layout/item_e_commerce_card_product_0", R.layout.item_e_commerce_card_product);
      sKeys.put("layout/item_e_commerce_combo_0", R.layout.item_e_commerce_combo);
      sKeys.put("layout/item_e_commerce_combo_child_item_0", R.layout.item_e_commerce_combo_child_item);
      sKeys.put("layout/item_e_commerce_coupon_0", R.layout.item_e_commerce_coupon);
      sKeys.put("layout/item_e_commerce_coupons_0", R.layout.item_e_commerce_coupons);
      sKeys.put("layout/item_e_commerce_customization_0", R.layout.item_e_commerce_customization);
      sKeys.put("layout/item_e_commerce_customization_category_0", R.layout.item_e_commerce_customization_category);
      sKeys.put("layout/item_e_commerce_customization_delivery_product_0", R.layout.item_e_commerce_customization_delivery_product);
      sKeys.put("layout/item_e_commerce_delivery_product_0", R.layout.item_e_commerce_delivery_product);
      sKeys.put("layout/item_e_commerce_discounts_0", R.layout.item_e_commerce_discounts);
      sKeys.put("layout/item_e_commerce_operation_0", R.layout.item_e_commerce_operation);
      sKeys.put("layout/item_e_commerce_order_0", R.layout.item_e_commerce_order);
      sKeys.put("layout/item_e_commerce_order_card_product_0", R.layout.item_e_commerce_order_card_product);
      sKeys.put("layout/item_e_commerce_order_coupons_0", R.layout.item_e_commerce_order_coupons);
      sKeys.put("layout/item_e_commerce_order_product_0", R.layout.item_e_commerce_order_product);
      sKeys.put("layout/item_e_commerce_pickup_customization_0", R.layout.item_e_commerce_pickup_customization);
      sKeys.put("layout/item_e_commerce_pickup_order_0", R.layout.item_e_commerce_pickup_order);
      sKeys.put("layout/item_e_commerce_pickup_order_product_0", R.layout.item_e_commerce_pickup_order_product);
      sKeys.put("layout/item_e_commerce_pickup_product_0", R.layout.item_e_commerce_pickup_product);
      sKeys.put("layout/item_e_commerce_product_detail_coupon_0", R.layout.item_e_commerce_product_detail_coupon);
      sKeys.put("layout/item_e_commerce_product_detail_coupon_collection_0", R.layout.item_e_commerce_product_detail_coupon_collection);
      sKeys.put("layout/item_e_commerce_product_detail_tips_0", R.layout.item_e_commerce_product_detail_tips);
      sKeys.put("layout/item_e_commerce_refund_product_0", R.layout.item_e_commerce_refund_product);
      sKeys.put("layout/item_e_commerce_search_product_0", R.layout.item_e_commerce_search_product);
      sKeys.put("layout/item_e_commerce_settle_combo_child_item_0", R.layout.item_e_commerce_settle_combo_child_item);
      sKeys.put("layout/item_e_commerce_viewpager_gif_0", R.layout.item_e_commerce_viewpager_gif);
      sKeys.put("layout/item_e_commerce_viewpager_image_0", R.layout.item_e_commerce_viewpager_image);
      sKeys.put("layout/item_e_commerce_viewpager_video_0", R.layout.item_e_commerce_viewpager_video);
      sKeys.put("layout/item_event_good_0", R.layout.item_event_good);
      sKeys.put("layout/item_express_0", R.layout.item_express);
      sKeys.put("layout/item_fail_bag_0", R.layout.item_fail_bag);
      // Chip and filters keys differ by one character, '_' versus 's', so a tag with a slip
      // between them maps to the other layout, not to 0.
      sKeys.put("layout/item_filter_chip_closeable_0", R.layout.item_filter_chip_closeable);
      sKeys.put("layout/item_filters_type_classification_0", R.layout.item_filters_type_classification);
      sKeys.put("layout/item_filters_type_region_0", R.layout.item_filters_type_region);
      sKeys.put("layout/item_filters_type_tag_0", R.layout.item_filters_type_tag);
      sKeys.put("layout/item_fo_paid_refund_discount_product_0", R.layout.item_fo_paid_refund_discount_product);
      sKeys.put("layout/item_fo_paid_refund_order_product_0", R.layout.item_fo_paid_refund_order_product);
      sKeys.put("layout/item_goods_recommend_conttent_0", R.layout.item_goods_recommend_conttent);
      sKeys.put("layout/item_join_group_0", R.layout.item_join_group);
      sKeys.put("layout/item_layout_discount_0", R.layout.item_layout_discount);
      sKeys.put("layout/item_layout_pay_0", R.layout.item_layout_pay);
      sKeys.put("layout/item_layout_price_0", R.layout.item_layout_price);
      sKeys.put("layout/item_order_lifehouse_0", R.layout.item_order_lifehouse);
      sKeys.put("layout/item_order_normal_goods_0", R.layout.item_order_normal_goods);
      sKeys.put("layout/item_parcel_good_0", R.layout.item_parcel_good);
      sKeys.put("layout/item_pickup_bag_0", R.layout.item_pickup_bag);
      sKeys.put("layout/item_pickup_fail_bag_0", R.layout.item_pickup_fail_bag);
      sKeys.put("layout/item_pickup_filter_chip_closeable_0", R.layout.item_pickup_filter_chip_closeable);
      sKeys.put("layout/item_pickup_filters_type_classification_0", R.layout.item_pickup_filters_type_classification);
      sKeys.put("layout/item_pickup_filters_type_region_0", R.layout.item_pickup_filters_type_region);
      sKeys.put("layout/item_pickup_filters_type_tag_0", R.layout.item_pickup_filters_type_tag);
      sKeys.put("layout/item_pickup_product_filter_0", R.layout.item_pickup_product_filter);
      sKeys.put("layout/item_product_filter_0", R.layout.item_product_filter);
      sKeys.put("layout/item_recommend_group_0", R.layout.item_recommend_group);
      sKeys.put("layout/item_refund_detail_0", R.layout.item_refund_detail);
      sKeys.put("layout/item_refund_entry_0", R.layout.item_refund_entry);
      sKeys.put("layout/item_refund_order_product_0", R.layout.item_refund_order_product);
      sKeys.put("layout/item_refund_reason_0", R.layout.item_refund_reason);
      sKeys.put("layout/item_starstyle_life_0", R.layout.item_starstyle_life);
      sKeys.put("layout/item_startstyle_group_0", R.layout.item_startstyle_group);
      sKeys.put("layout/item_store_pick_0", R.layout.item_store_pick);
      sKeys.put("layout/item_store_pick_head_0", R.layout.item_store_pick_head);
      sKeys.put("layout/item_store_pick_unvailable_0", R.layout.item_store_pick_unvailable);
      sKeys.put("layout/item_weekly_group_0", R.layout.item_weekly_group);
      sKeys.put("layout/item_weekly_new_0", R.layout.item_weekly_new);
      sKeys.put("layout/layout_check_bar_0", R.layout.layout_check_bar);
      sKeys.put("layout/layout_coupon_detail_0", R.layout.layout_coupon_detail);
      sKeys.put("layout/layout_e_commerce_approve_failed_0", R.layout.layout_e_commerce_approve_failed);
      sKeys.put("layout/layout_e_commerce_article_detail_0", R.layout.layout_e_commerce_article_detail);
      sKeys.put("layout/layout_e_commerce_change_address_0", R.layout.layout_e_commerce_change_address);
      sKeys.put("layout/layout_e_commerce_combo_0", R.layout.layout_e_commerce_combo);
      sKeys.put("layout/layout_e_commerce_coupons_place_holder_0", R.layout.layout_e_commerce_coupons_place_holder);
      sKeys.put("layout/layout_e_commerce_customization_detail_0", R.layout.layout_e_commerce_customization_detail);
      sKeys.put("layout/layout_e_commerce_delivery_search_0", R.layout.layout_e_commerce_delivery_search);
      sKeys.put("layout/layout_e_commerce_express_0", R.layout.layout_e_commerce_express);
      sKeys.put("layout/layout_e_commerce_fo_paid_refund_appbar_0", R.layout.layout_e_commerce_fo_paid_refund_appbar);
      sKeys.put("layout/layout_e_commerce_fo_paid_refund_bottom_0", R.layout.layout_e_commerce_fo_paid_refund_bottom);
      sKeys.put("layout/layout_e_commerce_pending_0", R.layout.layout_e_commerce_pending);
      sKeys.put("layout/layout_e_commerce_pickup_product_detail_0", R.layout.layout_e_commerce_pickup_product_detail);
      sKeys.put("layout/layout_e_commerce_pickup_product_detail_bottom_bar_0", R.layout.layout_e_commerce_pickup_product_detail_bottom_bar);
      sKeys.put("layout/layout_e_commerce_pickup_product_detail_shopping_tips_0", R.layout.layout_e_commerce_pickup_product_detail_shopping_tips);
      sKeys.put("layout/layout_e_commerce_pickup_product_place_holder_0", R.layout.layout_e_commerce_pickup_product_place_holder);
      sKeys.put("layout/layout_e_commerce_pickup_search_0", R.layout.layout_e_commerce_pickup_search);
      sKeys.put("layout/layout_e_commerce_pickup_search_empty_0", R.layout.layout_e_commerce_pickup_search_empty);
      sKeys.put("layout/layout_e_commerce_pickup_search_history_0", R.layout.layout_e_commerce_pickup_search_history);
      sKeys.put("layout/layout_e_commerce_pickup_search_hot_0", R.layout.layout_e_commerce_pickup_search_hot);
      sKeys.put("layout/layout_e_commerce_product_detail_0", R.layout.layout_e_commerce_product_detail);
      sKeys.put("layout/layout_e_commerce_product_detail_bottom_bar_0", R.layout.layout_e_commerce_product_detail_bottom_bar);
      sKeys.put("layout/layout_e_commerce_product_detail_coupon_0", R.layout.layout_e_commerce_product_detail_coupon);
      sKeys.put("layout/layout_e_commerce_product_detail_shopping_tips_0", R.layout.layout_e_commerce_product_detail_shopping_tips);
      sKeys.put("layout/layout_e_commerce_product_detail_similar_goods_0", R.layout.layout_e_commerce_product_detail_similar_goods);
      sKeys.put("layout/layout_e_commerce_product_list_more_0", R.layout.layout_e_commerce_product_list_more);
      sKeys.put("layout/layout_e_commerce_refund_address_card_0", R.layout.layout_e_commerce_refund_address_card);
      sKeys.put("layout/layout_e_commerce_refund_appbar_0", R.layout.layout_e_commerce_refund_appbar);
      sKeys.put("layout/layout_e_commerce_refund_bottom_0", R.layout.layout_e_commerce_refund_bottom);
      sKeys.put("layout/layout_e_commerce_refund_bottom_detail_0", R.layout.layout_e_commerce_refund_bottom_detail);
      sKeys.put("layout/layout_e_commerce_refund_info_0", R.layout.layout_e_commerce_refund_info);
      sKeys.put("layout/layout_e_commerce_refund_info_card_0", R.layout.layout_e_commerce_refund_info_card);
      sKeys.put("layout/layout_e_commerce_refund_logistics_info_card_0", R.layout.layout_e_commerce_refund_logistics_info_card);
      sKeys.put("layout/layout_e_commerce_refund_order_detail_bottom_0", R.layout.layout_e_commerce_refund_order_detail_bottom);
      sKeys.put("layout/layout_e_commerce_refund_order_info_card_0", R.layout.layout_e_commerce_refund_order_info_card);
      sKeys.put("layout/layout_e_commerce_refund_real_info_0", R.layout.layout_e_commerce_refund_real_info);
      sKeys.put("layout/layout_e_commerce_refund_status_0", R.layout.layout_e_commerce_refund_status);
      sKeys.put("layout/layout_e_commerce_refund_status_card_0", R.layout.layout_e_commerce_refund_status_card);
      sKeys.put("layout/layout_e_commerce_search_appbar_0", R.layout.layout_e_commerce_search_appbar);
      sKeys.put("layout/layout_e_commerce_search_empty_0", R.layout.layout_e_commerce_search_empty);
      sKeys.put("layout/layout_e_commerce_search_history_0", R.layout.layout_e_commerce_search_history);
      sKeys.put("layout/layout_e_commerce_search_hot_0", R.layout.layout_e_commerce_search_hot);
      sKeys.put("layout/layout_e_commerce_shipped_0", R.layout.layout_e_commerce_shipped);
      sKeys.put("layout/layout_entry_coupon_0", R.layout.layout_entry_coupon);
      sKeys.put("layout/layout_frgament_bg_0", R.layout.layout_frgament_bg);
      sKeys.put("layout/layout_frgament_delivery_bag_0", R.layout.layout_frgament_delivery_bag);
      // Starts the group that getDataBinderForLayouts201To223 handles; this table is not split
      // into blocks, because HashMap lookups do not depend on the local numbers.
      sKeys.put("layout/layout_frgament_pickup_bag_0", R.layout.layout_frgament_pickup_bag);
      sKeys.put("layout/layout_get_evidence_0", R.layout.layout_get_evidence);
      sKeys.put("layout/layout_goods_info_0", R.layout.layout_goods_info);
      sKeys.put("layout/layout_home_banner_gif_0", R.layout.layout_home_banner_gif);
      sKeys.put("layout/layout_home_star_redeem_commodity_0", R.layout.layout_home_star_redeem_commodity);
      sKeys.put("layout/layout_home_title_0", R.layout.layout_home_title);
      sKeys.put("layout/layout_home_title_video_0", R.layout.layout_home_title_video);
      sKeys.put("layout/layout_item_parcel_0", R.layout.layout_item_parcel);
      sKeys.put("layout/layout_no_store_0", R.layout.layout_no_store);
      sKeys.put("layout/layout_order_detail_0", R.layout.layout_order_detail);
      sKeys.put("layout/layout_order_return_star_detail_0", R.layout.layout_order_return_star_detail);
      sKeys.put("layout/layout_order_settle_0", R.layout.layout_order_settle);
      sKeys.put("layout/layout_pay_success_0", R.layout.layout_pay_success);
      sKeys.put("layout/layout_payment_method_0", R.layout.layout_payment_method);
      sKeys.put("layout/layout_pickup_order_detail_0", R.layout.layout_pickup_order_detail);
      sKeys.put("layout/layout_pickup_order_settle_0", R.layout.layout_pickup_order_settle);
      sKeys.put("layout/layout_pickup_pay_success_0", R.layout.layout_pickup_pay_success);
      sKeys.put("layout/layout_pickup_store_info_0", R.layout.layout_pickup_store_info);
      sKeys.put("layout/layout_service_time_0", R.layout.layout_service_time);
      sKeys.put("layout/layout_star_redeem_commodity_0", R.layout.layout_star_redeem_commodity);
      sKeys.put("layout/pickup_image_text_snack_bar_0", R.layout.pickup_image_text_snack_bar);
      sKeys.put("layout/tab_item_delivery_custom_layout_0", R.layout.tab_item_delivery_custom_layout);
      // The last of 223 entries, matching the 223 puts in INTERNAL_LAYOUT_ID_LOOKUP. An extra
      // layout needs a key here as well, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/tab_item_pickup_custom_layout_0", R.layout.tab_item_pickup_custom_layout);
    }
  }

  /**
   * Maps small integer ids to the names returned by convertBrIdToString. The ids run from 0 to 82
   * without a gap, and the names are in ascending character-code order, so each name's id is its
   * position in that order. '_all' takes 0 because '_' (95) sorts below every lowercase letter.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 83, one slot per id. Because the puts come in ascending key order, each put adds to
     * the end of the array and no existing entries are moved.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(83);

    static {
      // Id 0 is the only name here that starts with an underscore; convertBrIdToString(0) returns
      // '_all'.
      sKeys.put(0, "_all");
      sKeys.put(1, "addExtra");
      sKeys.put(2, "alertDialogContent");
      sKeys.put(3, "allCoupon");
      sKeys.put(4, "bottomButtonContent");
      sKeys.put(5, "bottomDialogInfo");
      sKeys.put(6, "bottomWithoutButtonDialogContent");
      sKeys.put(7, "card");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "content");
      sKeys.put(10, "coupon");
      sKeys.put(11, "customerAddress");
      sKeys.put(12, "data");
      sKeys.put(13, "deliveryCommodity");
      sKeys.put(14, "deliveryViewModel");
      sKeys.put(15, "discount");
      sKeys.put(16, "entry");
      sKeys.put(17, "filter");
      sKeys.put(18, "filterResult");
      sKeys.put(19, "filterViewModel");
      sKeys.put(20, "fragment");
      sKeys.put(21, "freight");
      sKeys.put(22, "giftCardRepresentation");
      sKeys.put(23, "holder");
      sKeys.put(24, "imageUrl");
      sKeys.put(25, "info");
      sKeys.put(26, "infoShow");
      sKeys.put(27, "isRefundOrder");
      sKeys.put(28, "isShowTitle");
      // Id 29 maps to 'item', and id 30 maps to 'itemDecoration'. The shorter name comes first
      // because a prefix sorts before any longer name that starts with it.
      sKeys.put(29, "item");
      sKeys.put(30, "itemDecoration");
      sKeys.put(31, "label");
      sKeys.put(32, "leftMargin");
      sKeys.put(33, "listItemNova");
      sKeys.put(34, "listVerticalItemNova1");
      // Ids 34, 35 and 36 hold names that differ only in their final digit; the digit order 1, 5,
      // 6 sets their order.
      sKeys.put(35, "listVerticalItemNova5");
      sKeys.put(36, "listVerticalItemNova6");
      sKeys.put(37, "marginBottom");
      sKeys.put(38, "marginTop");
      sKeys.put(39, "model");
      sKeys.put(40, "modelWrapper");
      sKeys.put(41, "notice");
      sKeys.put(42, "offering");
      sKeys.put(43, "onClickListener");
      sKeys.put(44, "onlyShowInHome");
      sKeys.put(45, "order");
      sKeys.put(46, "orderType");
      sKeys.put(47, "originStars");
      sKeys.put(48, "paddingBottom");
      sKeys.put(49, "payMethod");
      sKeys.put(50, "pickupCommodity");
      sKeys.put(51, "pickupViewModel");
      sKeys.put(52, "preparingWhenArriveNotice");
      sKeys.put(53, "price");
      sKeys.put(54, "product");
      sKeys.put(55, "productCoupon");
      sKeys.put(56, "productDiscount");
      sKeys.put(57, "quantity");
      sKeys.put(58, "redeemStarPoints");
      sKeys.put(59, "redeemTime");
      sKeys.put(60, "retryListener");
      sKeys.put(61, "rightMargin");
      sKeys.put(62, "saleName");
      sKeys.put(63, "simpleImage");
      sKeys.put(64, "size");
      sKeys.put(65, "spec");
      // 'starShow' takes 66, ahead of 'stars' at 67, because 'S' (83) sorts before 's' (115).
      sKeys.put(66, "starShow");
      sKeys.put(67, "stars");
      sKeys.put(68, "stepperPlusEnable");
      sKeys.put(69, "stepperPlusVisible");
      sKeys.put(70, "stepperReduceEnable");
      sKeys.put(71, "stepperReduceVisible");
      sKeys.put(72, "storeInfo");
      sKeys.put(73, "tag");
      sKeys.put(74, "text");
      sKeys.put(75, "title");
      sKeys.put(76, "totalPrice");
      sKeys.put(77, "ui");
      sKeys.put(78, "value");
      // 'viewModel' (79) and 'viewmodel' (80) differ only in letter case and are separate entries.
      // 'M' (77) sorts before 'm' (109), which sets their order, so a lookup by id tells them
      // apart.
      sKeys.put(79, "viewModel");
      sKeys.put(80, "viewmodel");
      sKeys.put(81, "vm");
      // The last entry and the highest id, 82. convertBrIdToString(83), or any larger or negative
      // id, returns null.
      sKeys.put(82, "whatsNewDialogData");
    }
  }
}
