/*
 * Maps this module's data-binding layouts to their generated binding classes and back.
 * getDataBinder turns an Android layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, splits that number into blocks of fifty, and hands it to one of four
 * createBindingFrom helpers. Each helper's switch checks the root view's tag before it constructs
 * the binding. A second getDataBinder overload serves the few layouts whose bindings are built
 * from a View array. getLayoutId goes from tag text back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup;
 * the static initialisers fill every table once and this class only reads them afterwards.
 */
package com.jaldara.cn.drarovan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.drarovan.databinding.AddCartProductItemBindingImpl;
import app.drarovan.databinding.AddressNameBinding;
import app.drarovan.databinding.AgreementBindingImpl;
import app.drarovan.databinding.AppliedModuleBinding;
import app.drarovan.databinding.ArrowsBinding;
import app.drarovan.databinding.AvailableCouponsLoadMoreBinding;
import app.drarovan.databinding.CouponExpandBinding;
import app.drarovan.databinding.BaseCartSaleBindingImpl;
import app.drarovan.databinding.BaseOptionalComboMenuBinding;
import app.drarovan.databinding.ProductLoadingBinding;
import app.drarovan.databinding.BlurToastBinding;
import app.drarovan.databinding.CancelDialogBindingImpl;
import app.drarovan.databinding.CardInfoBinding;
import app.drarovan.databinding.CardOptionBinding;
import app.drarovan.databinding.CardTextBinding;
import app.drarovan.databinding.CartCouponDiscountBinding;
import app.drarovan.databinding.CartItemBinding;
import app.drarovan.databinding.CartItemBinding2;
import app.drarovan.databinding.CartItemBinding3;
import app.drarovan.databinding.CartItemPriceBinding;
import app.drarovan.databinding.CartItemStatusBinding;
import app.drarovan.databinding.CartListBinding;
import app.drarovan.databinding.CartNoticeBinding;
import app.drarovan.databinding.CartPageBinding;
import app.drarovan.databinding.CartPopupBinding;
import app.drarovan.databinding.CartPopupPromotionBindingImpl;
import app.drarovan.databinding.CartProductBinding2;
import app.drarovan.databinding.CartProductBinding3;
import app.drarovan.databinding.CartProductBinding4;
import app.drarovan.databinding.CartProductBinding6;
import app.drarovan.databinding.CartProductBinding8;
import app.drarovan.databinding.CartProductItemBinding;
import app.drarovan.databinding.CartProductItemBinding2;
import app.drarovan.databinding.CartProductItemBinding6;
import app.drarovan.databinding.CartProductItemBinding7;
import app.drarovan.databinding.CartProductItemBindingImpl;
import app.drarovan.databinding.CartProductQuantityBinding;
import app.drarovan.databinding.CartSubtotalBinding2;
import app.drarovan.databinding.CartSummaryBinding;
import app.drarovan.databinding.CartSummaryBinding2;
import app.drarovan.databinding.CheckBoxCardBinding;
import app.drarovan.databinding.CheckoutBubbleBinding;
import app.drarovan.databinding.ChoosePopupBinding;
import app.drarovan.databinding.ComboCartBinding;
import app.drarovan.databinding.ComboCartProductBinding2;
import app.drarovan.databinding.ComboProductBinding;
import app.drarovan.databinding.ComboProductItemBinding;
import app.drarovan.databinding.ComboQuantityBindingImpl;
import app.drarovan.databinding.ComboQuantityBindingImpl2;
import app.drarovan.databinding.ConfirmDetailDiscountBinding;
import app.drarovan.databinding.PriceTextBinding;
import app.drarovan.databinding.ConfirmDialogBindingImpl;
import app.drarovan.databinding.ConfirmOrderSubTotalBinding;
import app.drarovan.databinding.CouponBinding;
import app.drarovan.databinding.CouponConfirmBinding;
import app.drarovan.databinding.CouponDetailBinding2;
import app.drarovan.databinding.CouponItemBinding;
import app.drarovan.databinding.CouponListBinding;
import app.drarovan.databinding.CouponListBindingImpl;
import app.drarovan.databinding.CouponRedeemBinding;
import app.drarovan.databinding.CouponSideBinding;
import app.drarovan.databinding.CustomizeItemBinding;
import app.drarovan.databinding.DiscountFeesBinding;
import app.drarovan.databinding.DiscountPriceBindingImpl;
import app.drarovan.databinding.DrinkingHintBinding;
import app.drarovan.databinding.EmptyStateBinding;
import app.drarovan.databinding.FavoriteCardBinding;
import app.drarovan.databinding.FissionBinding;
import app.drarovan.databinding.FixedPriceComboProductBindingImpl;
import app.drarovan.databinding.GeneralMenuBinding;
import app.drarovan.databinding.GroupBillProductBinding;
import app.drarovan.databinding.GroupProductItemBinding;
import app.drarovan.databinding.ImageButtonLayoutBinding;
import app.drarovan.databinding.ImageCloseBinding;
import app.drarovan.databinding.ImageDialogBinding;
import app.drarovan.databinding.ImageListBinding2;
import app.drarovan.databinding.ImageOnlyBinding;
import app.drarovan.databinding.IngredientsBinding;
import app.drarovan.databinding.InexpensiveProductGroupBinding;
import app.drarovan.databinding.ItemComboProductBinding;
import app.drarovan.databinding.InfoCheckBinding;
import app.drarovan.databinding.InfoTextBinding;
import app.drarovan.databinding.InfoTitleBindingImpl;
import app.drarovan.databinding.InsuranceBinding;
import app.drarovan.databinding.JoinToGroupBinding2;
import app.drarovan.databinding.JoinToGroupBindingImpl;
import app.drarovan.databinding.LabelBinding;
import app.drarovan.databinding.LandingImageBinding;
import app.drarovan.databinding.LoadingBinding;
import app.drarovan.databinding.LoopPickerBinding;
import app.drarovan.databinding.MaxHeightRecyclerBinding;
import app.drarovan.databinding.MapFragmentBinding;
import app.drarovan.databinding.MapSelectorBindingImpl;
import app.drarovan.databinding.MenuFixPriceComboBindingImpl;
import app.drarovan.databinding.MenuSrKitBinding;
import app.shared.core.drarovan.databinding.MenuSrKitTagBinding;
import app.drarovan.databinding.MenuSrkitDetailBindingImpl;
import app.drarovan.databinding.DrarovanDiscountStarBindingImpl;
import app.drarovan.databinding.DrarovanItemCouponBinding;
import app.drarovan.databinding.DraroVanShareDialogBindingImpl;
import app.drarovan.databinding.MopConfirmBindingImpl;
import app.drarovan.databinding.MoreTextBinding;
import app.drarovan.databinding.NoticeBinding;
import app.drarovan.databinding.ObtainedStarBinding;
import app.drarovan.databinding.OptionalComboProductBinding;
import app.drarovan.databinding.OrderInfoBinding;
import app.drarovan.databinding.OrderItemBinding;
import app.drarovan.databinding.ComboCartButtonBinding;
import app.drarovan.databinding.OrderingProductsBinding;
import app.drarovan.databinding.OrderSummaryBinding;
import app.drarovan.databinding.CartRewardsBinding;
import app.drarovan.databinding.OrderTypeBinding;
import app.drarovan.databinding.PaymentItemBinding;
import app.drarovan.databinding.PickupCodeFragmentBindingImpl;
import app.drarovan.databinding.PosterPriceCardBindingImpl;
import app.drarovan.databinding.PreparingStatusBinding;
import app.drarovan.databinding.PreparingTitleBindingImpl;
import app.drarovan.databinding.PriceBindingImpl;
import app.drarovan.databinding.PriceItemBinding;
import app.drarovan.databinding.PriceRowBinding;
import app.drarovan.databinding.PriceSummaryBinding;
import app.drarovan.databinding.ProductBackgroundBinding;
import app.drarovan.databinding.ProductBinding;
import app.drarovan.databinding.ProductCardBinding;
import app.drarovan.databinding.ProductCardBinding3;
import app.drarovan.databinding.ProductCartItemBinding;
import app.drarovan.databinding.ProductComboBinding;
import app.drarovan.databinding.ProductComboItemBinding;
import app.drarovan.databinding.ProductCouponDiscountBinding;
import app.drarovan.databinding.ProductDetailBinding2;
import app.drarovan.databinding.ProductDiscountBindingImpl;
import app.drarovan.databinding.ProductEditBinding;
import app.drarovan.databinding.ProductEditorBinding;
import app.drarovan.databinding.ProductImageBinding;
import app.drarovan.databinding.ProductImageBinding2;
import app.drarovan.databinding.ProductInfoBinding;
import app.drarovan.databinding.ProductItemBinding2;
import app.drarovan.databinding.ProductListBinding;
import app.drarovan.databinding.ProductListBinding2;
import app.drarovan.databinding.ProductListBindingImpl;
import app.drarovan.databinding.ProductPopupBindingImpl;
import app.drarovan.databinding.ProductSummaryBinding;
import app.drarovan.databinding.ProductInfoBinding2;
import app.drarovan.databinding.ProductTagBinding;
import app.drarovan.databinding.ProductTitleBinding;
import app.drarovan.databinding.ProductViewEditBinding;
import app.drarovan.databinding.ProgressOverlayBinding;
import app.drarovan.databinding.ProgressBarBinding;
import app.drarovan.databinding.PromotionBinding;
import app.drarovan.databinding.QrCodeBinding;
import app.drarovan.databinding.QuantityTextBinding;
import app.drarovan.databinding.RecommendBinding;
import app.drarovan.databinding.RecommendItemBindingImpl;
import app.drarovan.databinding.RecommendProductItemBinding;
import app.drarovan.databinding.RecyclerBindingImpl;
import app.drarovan.databinding.ReminderDialogBinding;
import app.drarovan.databinding.ResultHeaderBinding;
import app.drarovan.databinding.RetentionDialogBinding;
import app.drarovan.databinding.RetryViewBinding;
import app.drarovan.databinding.RewardItemBinding;
import app.drarovan.databinding.RewardPointsBinding;
import app.drarovan.databinding.RightIconGroupBinding;
import app.drarovan.databinding.SearchHistoryBinding;
import app.drarovan.databinding.ShapeImageBinding;
import app.drarovan.databinding.ShoppingBagBottomBarBinding;
import app.drarovan.databinding.SingleTextBinding;
import app.drarovan.databinding.SingleTextBinding2;
import app.drarovan.databinding.SingleTextBindingImpl;
import app.drarovan.databinding.SpecialLimitItemBinding;
import app.drarovan.databinding.SrKitBinding;
import app.drarovan.databinding.SrKitCardBindingImpl;
import app.drarovan.databinding.SrKitCartBinding;
import app.drarovan.databinding.SrKitProductBinding;
import app.drarovan.databinding.StarProgressBinding;
import app.drarovan.databinding.StoreMarkerBinding;
import app.drarovan.databinding.StoreOrderBinding;
import app.drarovan.databinding.SubtotalBinding;
import app.drarovan.databinding.SubtotalVoucherBinding;
import app.drarovan.databinding.TablewareBinding;
import app.drarovan.databinding.TablewareSelectionBinding;
import app.drarovan.databinding.TextFrameBinding;
import app.drarovan.databinding.TextPairBinding;
import app.drarovan.databinding.TipsArrowsBinding;
import app.drarovan.databinding.TipsBinding;
import app.drarovan.databinding.TitleSubtitleBinding;
import app.drarovan.databinding.TitleValueBinding;
import app.drarovan.databinding.ToastTextBindingImpl;
import app.drarovan.databinding.ToolbarTitleBinding;
import app.drarovan.databinding.UnavailableBinding;
import app.drarovan.databinding.UnavailableSubtotalBinding;
import app.drarovan.databinding.CartSubtotalBinding;
import app.drarovan.databinding.UsedCouponBinding2;
import app.drarovan.databinding.VideoPlayerBinding;
import app.drarovan.databinding.ViewMoreBinding;
import app.drarovan.databinding.WeekTimeBindingImpl;

/**
 * Each lookup entry point first checks whether the layout id or tag belongs to this module and
 * answers null or 0 when it does not. The view is not touched for an unknown id, so unknown input
 * does not throw here. Only a known layout whose root view has no tag, or the wrong tag, raises an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run without gaps from 1 to 185, and 0 is never assigned. SparseIntArray.get
   * returns 0 for a key it does not hold, so a layout numbered 0 could not be told apart from one
   * this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBASECOMBO = 1;

  /**
   * A number only routes. It picks the block, and with it the helper method, and it picks the case
   * inside that helper. The constant, its put line and its case all refer to the same name, so
   * they stay in step as long as the value keeps its block.
   */
  private static final int LAYOUT_ACTIVITYFIXEDPRICECOMBODETAIL = 2;

  private static final int LAYOUT_ACTIVITYMENUSRKIT = 3;

  private static final int LAYOUT_ACTIVITYORDERRECEIPTQRCODE = 4;

  private static final int LAYOUT_ACTIVITYORDERINGCOFFEECARDMENU = 5;

  private static final int LAYOUT_ACTIVITYORDERINGMULTIPLEPRODUCT = 6;

  private static final int LAYOUT_ACTIVITYORDERINGSINGLEPRODUCTPOOL = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTDONE = 8;

  private static final int LAYOUT_ACTIVITYPICKUPPAYMENTDONE = 9;

  private static final int LAYOUT_CONGRATULATIONSTARANIMATIONLAYOUT = 10;

  private static final int LAYOUT_DIALOGEXTERNALMAPAPP = 11;

  private static final int LAYOUT_DIALOGFISSIONLAYOUT = 12;

  private static final int LAYOUT_DIALOGFRAGMENTWITHIMAGEANDCLOSE = 13;

  private static final int LAYOUT_DIALOGSHAREPOSTER = 14;

  private static final int LAYOUT_FRAGMENTBASECARTSALE = 15;

  private static final int LAYOUT_FRAGMENTBASECOMBO = 16;

  private static final int LAYOUT_FRAGMENTBASECOMBOCART = 17;

  private static final int LAYOUT_FRAGMENTBASEINEXPENSIVEREDEEM = 18;

  private static final int LAYOUT_FRAGMENTBASEOPTIONALCOMBOMENU = 19;

  private static final int LAYOUT_FRAGMENTCOFFEESAVEREMINDER = 20;

  private static final int LAYOUT_FRAGMENTMULTIPLEPRODUCTCART = 21;

  private static final int LAYOUT_FRAGMENTORDERINGMULTIPLEPRODUCTPAGE = 22;

  private static final int LAYOUT_ITEMACTIONBUTTONLARGE = 23;

  private static final int LAYOUT_ITEMADDRESSSEARCHRESULT = 24;

  private static final int LAYOUT_ITEMBASECARTSALE = 25;

  private static final int LAYOUT_ITEMBASECARTSALECHILD = 26;

  private static final int LAYOUT_ITEMCARTPRODUCTMORE = 27;

  private static final int LAYOUT_ITEMCOMBOCARTPRODUCT = 28;

  private static final int LAYOUT_ITEMCOMBOCHILDPRODUCT = 29;

  private static final int LAYOUT_ITEMCOMBOMENUPRODUCT = 30;

  private static final int LAYOUT_ITEMCONFIRMPRODUCTCOMBO = 31;

  private static final int LAYOUT_ITEMCONFIRMPRODUCTINEXPENSIVEGROUP = 32;

  private static final int LAYOUT_ITEMCONFIRMPRODUCTNORMAL = 33;

  private static final int LAYOUT_ITEMDELIVERYCARTUNAVAILABLEPRODUCT = 34;

  private static final int LAYOUT_ITEME_COMMERCEPROMOTION = 35;

  private static final int LAYOUT_ITEMFIXEDPRICECOMBOPRODUCT = 36;

  private static final int LAYOUT_ITEMINEXPENSIVEREDEEM = 37;

  private static final int LAYOUT_ITEMINEXPENSIVEREDEEMCHILD = 38;

  private static final int LAYOUT_ITEMMENUCONTENTPRODUCTVIEW = 39;

  private static final int LAYOUT_ITEMMENUSRKITAPPLIEDMODULE = 40;

  private static final int LAYOUT_ITEMMENUSRKITCOUPONDETAIL = 41;

  private static final int LAYOUT_ITEMMENUSRKITTAG = 42;

  /**
   * From here on many constants carry MODMOP in their names while the layouts they stand for are
   * spelled with drarovan. The put lines in the static block, not the spelling, decide which
   * layout each number belongs to.
   */
  private static final int LAYOUT_ITEMMODMOPCONFIRMAVAILABLESUBTOTAL = 43;

  private static final int LAYOUT_ITEMMODMOPCONFIRMPRODUCTCOUPONDISCOUNT = 44;

  private static final int LAYOUT_ITEMMODMOPCONFIRMUNAVAILABLESUBTOTAL = 45;

  private static final int LAYOUT_ITEMMODMOPCONFIRMUSEDAMOUNTSUBTOTAL = 46;

  private static final int LAYOUT_ITEMMODMOPDISCOUNTNORMAL = 47;

  private static final int LAYOUT_ITEMMODMOPDISCOUNTNORMALFEE = 48;

  private static final int LAYOUT_ITEMMODMOPDISCOUNTSTAR = 49;

  /**
   * 50 is the last number of block 0. With integer division, (50 - 1) / 50 = 0, so it goes to
   * createBindingFrom1To50, while 51 below gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMMULTIPLEPRODUCTPOOLCARTPRODUCT = 50;

  private static final int LAYOUT_ITEMOPTIONALCOMBOMENUPRODUCT = 51;

  private static final int LAYOUT_ITEMPICKUPSRKIT = 52;

  private static final int LAYOUT_ITEMPOSTERSLIDEIMAGEVIEW = 53;

  private static final int LAYOUT_ITEMPRODUCTLISTCOUPONDISCOUNT = 54;

  private static final int LAYOUT_ITEMPRODUCTLISTSTARDISCOUNT = 55;

  private static final int LAYOUT_ITEMRECEIPTSRKIT = 56;

  private static final int LAYOUT_ITEMREVAMPDISCOUNTINFO = 57;

  private static final int LAYOUT_ITEMREVAMPDISCOUNTPROMOTION = 58;

  private static final int LAYOUT_ITEMREVAMPDISCOUNTSTAR = 59;

  private static final int LAYOUT_ITEMSTOREDETAILPICTURE = 60;

  private static final int LAYOUT_ITEMSTOREOPERATINGSCHEDULE = 61;

  private static final int LAYOUT_ITEMTRYRECOMMENDATION = 62;

  private static final int LAYOUT_ITEMUNAVAILABLEPRODUCT = 63;

  private static final int LAYOUT_LAYOUTAPPBARBANNERIMAGE = 64;

  private static final int LAYOUT_LAYOUTBASECARTINEXPENSIVEHEADER = 65;

  /**
   * 66 is one of the layouts with an array-constructor binding and has a case in both
   * getDataBinder overloads. Both cases use this constant, so changing the value moves both at
   * once. A value outside 51 to 100 would also mean moving its single-view case into another
   * helper.
   */
  private static final int LAYOUT_LAYOUTCOMBOCUSTOMIZATION = 66;

  private static final int LAYOUT_LAYOUTCONFIRMPRODUCTS = 67;

  private static final int LAYOUT_LAYOUTE_COMMERCEPROMOTION = 68;

  private static final int LAYOUT_LAYOUTINGREDIENTPOPUP = 69;

  private static final int LAYOUT_LAYOUTINSURANCECHECK = 70;

  private static final int LAYOUT_LAYOUTLOADING = 71;

  private static final int LAYOUT_LAYOUTMODMOPBOTTOMTOTALPRICEBAR = 72;

  /**
   * LAYOUT_LAYOUTMODMOPCARTAPPBAR (73) and LAYOUT_MODMOPLAYOUTCARTAPPBAR (150) differ only in word
   * order. They sit in different blocks and stand for different layouts, so they must not be
   * swapped.
   */
  private static final int LAYOUT_LAYOUTMODMOPCARTAPPBAR = 73;

  private static final int LAYOUT_LAYOUTMODMOPCARTORDERTYPE = 74;

  private static final int LAYOUT_LAYOUTMODMOPCONFIRMORDERSUBTOTALENTRY = 75;

  private static final int LAYOUT_LAYOUTMODMOPCONFIRMPRODUCTDISCOUNT = 76;

  private static final int LAYOUT_LAYOUTMODMOPHINT = 77;

  private static final int LAYOUT_LAYOUTMODMOPMYORDEREXPANDBUTTON = 78;

  private static final int LAYOUT_LAYOUTMODMOPORDERRESERVETIPS = 79;

  private static final int LAYOUT_LAYOUTMODMOPSCROLLDOWNBUTTON = 80;

  private static final int LAYOUT_LAYOUTMODMOPSEARCHRESULTEMPTY = 81;

  private static final int LAYOUT_LAYOUTMODMOPSUBTOTAL = 82;

  private static final int LAYOUT_LAYOUTMODMOPUNAVAILABLE = 83;

  private static final int LAYOUT_LAYOUTMULTIPLEPRODUCTCART = 84;

  private static final int LAYOUT_LAYOUTORDERRECEIPTERROR = 85;

  private static final int LAYOUT_LAYOUTORDERTIMEWHEEL = 86;

  private static final int LAYOUT_LAYOUTPERCENTAGEHALFEDITABLEPRODUCTVIEW = 87;

  private static final int LAYOUT_LAYOUTRECEIPTBUTTONS = 88;

  private static final int LAYOUT_LAYOUTRECEIPTINSURANCE = 89;

  private static final int LAYOUT_LAYOUTROUTEMAP = 90;

  private static final int LAYOUT_LAYOUTSHOPPINGBAGPOPUP = 91;

  private static final int LAYOUT_LAYOUTSRKITCOUPONSSUMAREABAR = 92;

  private static final int LAYOUT_LAYOUTTABLEWARENORMAL = 93;

  private static final int LAYOUT_LAYOUTTABLEWARESELECTED = 94;

  private static final int LAYOUT_MODMOPACTIVITYDEVTOOLS = 95;

  private static final int LAYOUT_MODMOPACTIVITYPRODUCTCUSTOMIZATION = 96;

  private static final int LAYOUT_MODMOPACTIVITYSRKITANDCOUPONS = 97;

  private static final int LAYOUT_MODMOPCARDLAYOUTJOINTOGROUP = 98;

  private static final int LAYOUT_MODMOPCHOOSESRKITPOPUPCARDLAYOUT = 99;

  /**
   * 100 closes block 1, since (100 - 1) / 50 = 1, and 101 starts block 2 with (101 - 1) / 50 = 2.
   * A constant moved across this boundary needs its case moved into the other helper as well.
   */
  private static final int LAYOUT_MODMOPCHOOSESRKITPOPUPDIALOG = 100;

  private static final int LAYOUT_MODMOPCOMMONPOPUPDIALOG = 101;

  private static final int LAYOUT_MODMOPFRAGMENTBASECARTPROMOTIONVIEWPAGER = 102;

  private static final int LAYOUT_MODMOPFRAGMENTCARTPRODUCT = 103;

  private static final int LAYOUT_MODMOPFRAGMENTCARTPROMOTIONCARD = 104;

  private static final int LAYOUT_MODMOPFRAGMENTCOUPON = 105;

  private static final int LAYOUT_MODMOPFRAGMENTPAYMENTDONEPROMOTION = 106;

  private static final int LAYOUT_MODMOPFRAGMENTPAYMENTDONEPROMOTIONLANDING = 107;

  private static final int LAYOUT_MODMOPFRAGMENTPROMOTIONDISCOUNT = 108;

  private static final int LAYOUT_MODMOPFRAGMENTRETENTIONCOUPON = 109;

  private static final int LAYOUT_MODMOPITEMAVAILABLECOUPONSLOADMORE = 110;

  private static final int LAYOUT_MODMOPITEMBFFOPTIONCHECKBOX = 111;

  private static final int LAYOUT_MODMOPITEMBFFOPTIONTABLEWARE = 112;

  private static final int LAYOUT_MODMOPITEMBFFOPTIONTIPS = 113;

  private static final int LAYOUT_MODMOPITEMCARTDISCOUNTDETAIL = 114;

  private static final int LAYOUT_MODMOPITEMCARTPRODUCTCHILDCOMBO = 115;

  private static final int LAYOUT_MODMOPITEMCARTPRODUCTCOMBO = 116;

  private static final int LAYOUT_MODMOPITEMCARTPRODUCTGROUPMEAL = 117;

  private static final int LAYOUT_MODMOPITEMCARTPRODUCTINEXPENSIVECHILD = 118;

  private static final int LAYOUT_MODMOPITEMCARTPRODUCTINEXPENSIVEGROUP = 119;

  private static final int LAYOUT_MODMOPITEMCARTPRODUCTNORMAL = 120;

  private static final int LAYOUT_MODMOPITEMCARTPRODUCTUSEDCOUPON = 121;

  private static final int LAYOUT_MODMOPITEMCARTPROMOTIONCARDCUSTOMIZATION = 122;

  private static final int LAYOUT_MODMOPITEMCONFIRMDETAILDISCOUNT = 123;

  private static final int LAYOUT_MODMOPITEMCONFIRMGROUPMEAL = 124;

  private static final int LAYOUT_MODMOPITEMCONFIRMORDERSELECTPAYMENTNORMAL = 125;

  private static final int LAYOUT_MODMOPITEMCONFIRMORDERSELECTPAYMENTSVC = 126;

  private static final int LAYOUT_MODMOPITEMCONFIRMTOTALDISCOUNT = 127;

  private static final int LAYOUT_MODMOPITEMCOUPON = 128;

  private static final int LAYOUT_MODMOPITEMCOUPONDISCOUNT = 129;

  private static final int LAYOUT_MODMOPITEMCOUPONVOUCHER = 130;

  private static final int LAYOUT_MODMOPITEMDEVTOOLS = 131;

  private static final int LAYOUT_MODMOPITEMDEVTOOLSCHECKBOX = 132;

  private static final int LAYOUT_MODMOPITEMFREEGIFTPRODUCT = 133;

  private static final int LAYOUT_MODMOPITEMGROUPBILLACCOUNT = 134;

  private static final int LAYOUT_MODMOPITEMGROUPBILLPRODUCTDISCOUNT = 135;

  private static final int LAYOUT_MODMOPITEMGROUPBILLPRODUCTNORMAL = 136;

  private static final int LAYOUT_MODMOPITEMMENUCONTENTSRKIT = 137;

  private static final int LAYOUT_MODMOPITEMMENUCONTENTSRKITFIXPRICECOMBOHORIZONTAL = 138;

  private static final int LAYOUT_MODMOPITEMMENUCONTENTSRKITFIXPRICECOMBOVERTICAL = 139;

  private static final int LAYOUT_MODMOPITEMOPTIONALCOMBOMENUPRODUCTGIFT = 140;

  private static final int LAYOUT_MODMOPITEMPRODUCTRECOMMEND = 141;

  private static final int LAYOUT_MODMOPITEMSEARCHHINT = 142;

  private static final int LAYOUT_MODMOPITEMSEARCHKEYWORD = 143;

  private static final int LAYOUT_MODMOPITEMSHOWMOREORLESS = 144;

  private static final int LAYOUT_MODMOPITEMSRKITAVAILABLECOUPON = 145;

  private static final int LAYOUT_MODMOPITEMSRKITCOUPON = 146;

  private static final int LAYOUT_MODMOPITEMSTARDESCRIPTIONLAYOUT = 147;

  private static final int LAYOUT_MODMOPITEMTABLEWARE = 148;

  private static final int LAYOUT_MODMOPLAYOUTBOTTOMTOTALPRICEWITHSTARBAR = 149;

  /**
   * 150 is the last number handled by createBindingFrom101To150, because (150 - 1) / 50 = 2. 151
   * opens the final block.
   */
  private static final int LAYOUT_MODMOPLAYOUTCARTAPPBAR = 150;

  private static final int LAYOUT_MODMOPLAYOUTCARTDISCOUNTDETAILS = 151;

  private static final int LAYOUT_MODMOPLAYOUTCARTPROMOTION = 152;

  private static final int LAYOUT_MODMOPLAYOUTCHECKOUTBUBBLE = 153;

  private static final int LAYOUT_MODMOPLAYOUTCOMBONOTPURCHASEDSRKIT = 154;

  private static final int LAYOUT_MODMOPLAYOUTCOMBOPURCHASEDSRKIT = 155;

  private static final int LAYOUT_MODMOPLAYOUTCOUPONNOTRECEIVEDHINT = 156;

  private static final int LAYOUT_MODMOPLAYOUTCUSTOMTOAST = 157;

  private static final int LAYOUT_MODMOPLAYOUTDIALOGCUSTOMLIST = 158;

  private static final int LAYOUT_MODMOPLAYOUTDONEORSUB = 159;

  private static final int LAYOUT_MODMOPLAYOUTEDITABLEPRODUCT = 160;

  private static final int LAYOUT_MODMOPLAYOUTGROUPBOTTOMTOTALPRICEBAR = 161;

  private static final int LAYOUT_MODMOPLAYOUTGROUPHINT = 162;

  private static final int LAYOUT_MODMOPLAYOUTGROUPORDERADDRESS = 163;

  private static final int LAYOUT_MODMOPLAYOUTITEMINVALIDPRODUCT = 164;

  private static final int LAYOUT_MODMOPLAYOUTJOINTOGROUP = 165;

  private static final int LAYOUT_MODMOPLAYOUTMENUSEARCHHISTORYANDPOPULAR = 166;

  private static final int LAYOUT_MODMOPLAYOUTORDERAGREEMENT = 167;

  private static final int LAYOUT_MODMOPLAYOUTORDERRECOMMEND = 168;

  private static final int LAYOUT_MODMOPLAYOUTPOPUPSHOPPINGBAGBAR = 169;

  private static final int LAYOUT_MODMOPLAYOUTPRODUCTNOTICE = 170;

  private static final int LAYOUT_MODMOPLAYOUTREMEMBERMYCUSTOMIZATION = 171;

  private static final int LAYOUT_MODMOPLAYOUTSRKIT = 172;

  private static final int LAYOUT_MODMOPLAYOUTSTOREUNAVAILABLE = 173;

  private static final int LAYOUT_MODMOPLAYOUTSUBORDONE = 174;

  private static final int LAYOUT_MODMOPLAYOUTTITLELABELS = 175;

  private static final int LAYOUT_MODMOPMENUREWARDBUTTONLAYOUT = 176;

  private static final int LAYOUT_OBTAINEDSTARSLAYOUT = 177;

  private static final int LAYOUT_PLATFORMUIREDEEMCARTVIEW = 178;

  private static final int LAYOUT_PRODUCTVIEWPERCENT50 = 179;

  private static final int LAYOUT_VIEWCOMBOSHOPPINGCART = 180;

  private static final int LAYOUT_VIEWEXOPLAYERUSECONTROLLER = 181;

  private static final int LAYOUT_VIEWPRODUCTDETAILEXOPLAYER = 182;

  private static final int LAYOUT_VIEWPRODUCTQUANTITY = 183;

  private static final int LAYOUT_VIEWRESERVATIONSELECTION = 184;

  /**
   * 185 is the highest number and also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. A new layout would take 186, which still falls in block 3 since (186 - 1)
   * / 50 = 3, and it needs a case in createBindingFrom151To185. From 201 on the block would be 4,
   * which getDataBinder does not route, so it would answer null.
   */
  private static final int LAYOUT_VIEWSTOREOPERATINGSCHEDULE = 185;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The constructor
   * argument only presizes the storage for 185 entries. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the puts below may add resource ids in any order.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

  static {
    // Each put pairs one layout resource with one local number, and the 185 puts cover every
    // number from 1 to 185 exactly once. A layout left out here gets null from both getDataBinder
    // overloads. Two layouts sharing a number would send one of them into the other's case, where
    // the tag check rejects it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_combo, LAYOUT_ACTIVITYBASECOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_price_combo_detail, LAYOUT_ACTIVITYFIXEDPRICECOMBODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_srkit, LAYOUT_ACTIVITYMENUSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_receipt_qrcode, LAYOUT_ACTIVITYORDERRECEIPTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordering_coffee_card_menu, LAYOUT_ACTIVITYORDERINGCOFFEECARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordering_multiple_product, LAYOUT_ACTIVITYORDERINGMULTIPLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordering_single_product_pool, LAYOUT_ACTIVITYORDERINGSINGLEPRODUCTPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_done, LAYOUT_ACTIVITYPAYMENTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_payment_done, LAYOUT_ACTIVITYPICKUPPAYMENTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.congratulation_star_animation_layout, LAYOUT_CONGRATULATIONSTARANIMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_external_map_app, LAYOUT_DIALOGEXTERNALMAPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fission_layout, LAYOUT_DIALOGFISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_with_image_and_close, LAYOUT_DIALOGFRAGMENTWITHIMAGEANDCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_poster, LAYOUT_DIALOGSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_cart_sale, LAYOUT_FRAGMENTBASECARTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_combo, LAYOUT_FRAGMENTBASECOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_combo_cart, LAYOUT_FRAGMENTBASECOMBOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_inexpensive_redeem, LAYOUT_FRAGMENTBASEINEXPENSIVEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_optional_combo_menu, LAYOUT_FRAGMENTBASEOPTIONALCOMBOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coffee_save_reminder, LAYOUT_FRAGMENTCOFFEESAVEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_product_cart, LAYOUT_FRAGMENTMULTIPLEPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ordering_multiple_product_page, LAYOUT_FRAGMENTORDERINGMULTIPLEPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_button_large, LAYOUT_ITEMACTIONBUTTONLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_search_result, LAYOUT_ITEMADDRESSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_cart_sale, LAYOUT_ITEMBASECARTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_cart_sale_child, LAYOUT_ITEMBASECARTSALECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_product_more, LAYOUT_ITEMCARTPRODUCTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_cart_product, LAYOUT_ITEMCOMBOCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_child_product, LAYOUT_ITEMCOMBOCHILDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_menu_product, LAYOUT_ITEMCOMBOMENUPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_product_combo, LAYOUT_ITEMCONFIRMPRODUCTCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_product_inexpensive_group, LAYOUT_ITEMCONFIRMPRODUCTINEXPENSIVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_product_normal, LAYOUT_ITEMCONFIRMPRODUCTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_cart_unavailable_product, LAYOUT_ITEMDELIVERYCARTUNAVAILABLEPRODUCT);
    // item_e_commerce_promotion here and layout_e_commerce_promotion at 68 are different
    // resources. Only the latter is built from a View array and has a case in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_commerce_promotion, LAYOUT_ITEME_COMMERCEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixed_price_combo_product, LAYOUT_ITEMFIXEDPRICECOMBOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inexpensive_redeem, LAYOUT_ITEMINEXPENSIVEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inexpensive_redeem_child, LAYOUT_ITEMINEXPENSIVEREDEEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_content_product_view, LAYOUT_ITEMMENUCONTENTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_srkit_applied_module, LAYOUT_ITEMMENUSRKITAPPLIEDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_srkit_coupon_detail, LAYOUT_ITEMMENUSRKITCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_srkit_tag, LAYOUT_ITEMMENUSRKITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drarovan_confirm_available_subtotal, LAYOUT_ITEMMODMOPCONFIRMAVAILABLESUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drarovan_confirm_product_coupon_discount, LAYOUT_ITEMMODMOPCONFIRMPRODUCTCOUPONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drarovan_confirm_unavailable_subtotal, LAYOUT_ITEMMODMOPCONFIRMUNAVAILABLESUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drarovan_confirm_used_amount_subtotal, LAYOUT_ITEMMODMOPCONFIRMUSEDAMOUNTSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drarovan_discount_normal, LAYOUT_ITEMMODMOPDISCOUNTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drarovan_discount_normal_fee, LAYOUT_ITEMMODMOPDISCOUNTNORMALFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drarovan_discount_star, LAYOUT_ITEMMODMOPDISCOUNTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_product_pool_cart_product, LAYOUT_ITEMMULTIPLEPRODUCTPOOLCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_optional_combo_menu_product, LAYOUT_ITEMOPTIONALCOMBOMENUPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_srkit, LAYOUT_ITEMPICKUPSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_slide_image_view, LAYOUT_ITEMPOSTERSLIDEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_coupon_discount, LAYOUT_ITEMPRODUCTLISTCOUPONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_star_discount, LAYOUT_ITEMPRODUCTLISTSTARDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_srkit, LAYOUT_ITEMRECEIPTSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_revamp_discount_info, LAYOUT_ITEMREVAMPDISCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_revamp_discount_promotion, LAYOUT_ITEMREVAMPDISCOUNTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_revamp_discount_star, LAYOUT_ITEMREVAMPDISCOUNTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_detail_picture, LAYOUT_ITEMSTOREDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_operating_schedule, LAYOUT_ITEMSTOREOPERATINGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_try_recommendation, LAYOUT_ITEMTRYRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unavailable_product, LAYOUT_ITEMUNAVAILABLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar_banner_image, LAYOUT_LAYOUTAPPBARBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_cart_inexpensive_header, LAYOUT_LAYOUTBASECARTINEXPENSIVEHEADER);
    // layout_combo_customization is registered like any other layout. The difference lies only in
    // how its binding is constructed, and both getDataBinder overloads can reach it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_combo_customization, LAYOUT_LAYOUTCOMBOCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_products, LAYOUT_LAYOUTCONFIRMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_e_commerce_promotion, LAYOUT_LAYOUTE_COMMERCEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ingredient_pop_up, LAYOUT_LAYOUTINGREDIENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insurance_check, LAYOUT_LAYOUTINSURANCECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    // layout_drarovan_* layouts take LAYOUTMODMOP constants, while drarovan_layout_* layouts
    // further down take MODMOPLAYOUT constants. Both spellings exist at once, as with 73 and 150
    // for the two cart app bars, so copy the constant from a neighbouring line rather than
    // building it from the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_bottom_total_price_bar, LAYOUT_LAYOUTMODMOPBOTTOMTOTALPRICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_cart_app_bar, LAYOUT_LAYOUTMODMOPCARTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_cart_order_type, LAYOUT_LAYOUTMODMOPCARTORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_confirm_order_subtotal_entry, LAYOUT_LAYOUTMODMOPCONFIRMORDERSUBTOTALENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_confirm_product_discount, LAYOUT_LAYOUTMODMOPCONFIRMPRODUCTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_hint, LAYOUT_LAYOUTMODMOPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_my_order_expand_button, LAYOUT_LAYOUTMODMOPMYORDEREXPANDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_order_reserve_tips, LAYOUT_LAYOUTMODMOPORDERRESERVETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_scroll_down_button, LAYOUT_LAYOUTMODMOPSCROLLDOWNBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_search_result_empty, LAYOUT_LAYOUTMODMOPSEARCHRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_subtotal, LAYOUT_LAYOUTMODMOPSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drarovan_unavailable, LAYOUT_LAYOUTMODMOPUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_product_cart, LAYOUT_LAYOUTMULTIPLEPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_receipt_error, LAYOUT_LAYOUTORDERRECEIPTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_time_wheel, LAYOUT_LAYOUTORDERTIMEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_percentage_half_editable_product_view, LAYOUT_LAYOUTPERCENTAGEHALFEDITABLEPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_buttons, LAYOUT_LAYOUTRECEIPTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_insurance, LAYOUT_LAYOUTRECEIPTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_route_map, LAYOUT_LAYOUTROUTEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_bag_popup, LAYOUT_LAYOUTSHOPPINGBAGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_srkit_coupons_sum_area_bar, LAYOUT_LAYOUTSRKITCOUPONSSUMAREABAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tableware_normal, LAYOUT_LAYOUTTABLEWARENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tableware_selected, LAYOUT_LAYOUTTABLEWARESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_activity_dev_tools, LAYOUT_MODMOPACTIVITYDEVTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_activity_product_customization, LAYOUT_MODMOPACTIVITYPRODUCTCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_activity_srkit_and_coupons, LAYOUT_MODMOPACTIVITYSRKITANDCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_card_layout_join_to_group, LAYOUT_MODMOPCARDLAYOUTJOINTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_choose_srkit_popup_card_layout, LAYOUT_MODMOPCHOOSESRKITPOPUPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_choose_srkit_popup_dialog, LAYOUT_MODMOPCHOOSESRKITPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_common_popup_dialog, LAYOUT_MODMOPCOMMONPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_base_cart_promotion_view_pager, LAYOUT_MODMOPFRAGMENTBASECARTPROMOTIONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_cart_product, LAYOUT_MODMOPFRAGMENTCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_cart_promotion_card, LAYOUT_MODMOPFRAGMENTCARTPROMOTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_coupon, LAYOUT_MODMOPFRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_payment_done_promotion, LAYOUT_MODMOPFRAGMENTPAYMENTDONEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_payment_done_promotion_landing, LAYOUT_MODMOPFRAGMENTPAYMENTDONEPROMOTIONLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_promotion_discount, LAYOUT_MODMOPFRAGMENTPROMOTIONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_fragment_retention_coupon, LAYOUT_MODMOPFRAGMENTRETENTIONCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_available_coupons_load_more, LAYOUT_MODMOPITEMAVAILABLECOUPONSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_bff_option_checkbox, LAYOUT_MODMOPITEMBFFOPTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_bff_option_table_ware, LAYOUT_MODMOPITEMBFFOPTIONTABLEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_bff_option_tips, LAYOUT_MODMOPITEMBFFOPTIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_discount_detail, LAYOUT_MODMOPITEMCARTDISCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_product_child_combo, LAYOUT_MODMOPITEMCARTPRODUCTCHILDCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_product_combo, LAYOUT_MODMOPITEMCARTPRODUCTCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_product_group_meal, LAYOUT_MODMOPITEMCARTPRODUCTGROUPMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_product_inexpensive_child, LAYOUT_MODMOPITEMCARTPRODUCTINEXPENSIVECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_product_inexpensive_group, LAYOUT_MODMOPITEMCARTPRODUCTINEXPENSIVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_product_normal, LAYOUT_MODMOPITEMCARTPRODUCTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_product_used_coupon, LAYOUT_MODMOPITEMCARTPRODUCTUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_cart_promotion_card_customization, LAYOUT_MODMOPITEMCARTPROMOTIONCARDCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_confirm_detail_discount, LAYOUT_MODMOPITEMCONFIRMDETAILDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_confirm_group_meal, LAYOUT_MODMOPITEMCONFIRMGROUPMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_confirm_order_select_payment_normal, LAYOUT_MODMOPITEMCONFIRMORDERSELECTPAYMENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_confirm_order_select_payment_svc, LAYOUT_MODMOPITEMCONFIRMORDERSELECTPAYMENTSVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_confirm_total_discount, LAYOUT_MODMOPITEMCONFIRMTOTALDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_coupon, LAYOUT_MODMOPITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_coupon_discount, LAYOUT_MODMOPITEMCOUPONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_coupon_voucher, LAYOUT_MODMOPITEMCOUPONVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_dev_tools, LAYOUT_MODMOPITEMDEVTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_dev_tools_checkbox, LAYOUT_MODMOPITEMDEVTOOLSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_free_gift_product, LAYOUT_MODMOPITEMFREEGIFTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_group_bill_account, LAYOUT_MODMOPITEMGROUPBILLACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_group_bill_product_discount, LAYOUT_MODMOPITEMGROUPBILLPRODUCTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_group_bill_product_normal, LAYOUT_MODMOPITEMGROUPBILLPRODUCTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_menu_content_sr_kit, LAYOUT_MODMOPITEMMENUCONTENTSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_menu_content_sr_kit_fix_price_combo_horizontal, LAYOUT_MODMOPITEMMENUCONTENTSRKITFIXPRICECOMBOHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_menu_content_sr_kit_fix_price_combo_vertical, LAYOUT_MODMOPITEMMENUCONTENTSRKITFIXPRICECOMBOVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_optional_combo_menu_product_gift, LAYOUT_MODMOPITEMOPTIONALCOMBOMENUPRODUCTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_product_recommend, LAYOUT_MODMOPITEMPRODUCTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_search_hint, LAYOUT_MODMOPITEMSEARCHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_search_keyword, LAYOUT_MODMOPITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_show_more_or_less, LAYOUT_MODMOPITEMSHOWMOREORLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_srkit_available_coupon, LAYOUT_MODMOPITEMSRKITAVAILABLECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_srkit_coupon, LAYOUT_MODMOPITEMSRKITCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_star_description_layout, LAYOUT_MODMOPITEMSTARDESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_item_tableware, LAYOUT_MODMOPITEMTABLEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_bottom_total_price_with_star_bar, LAYOUT_MODMOPLAYOUTBOTTOMTOTALPRICEWITHSTARBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_cart_app_bar, LAYOUT_MODMOPLAYOUTCARTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_cart_discount_details, LAYOUT_MODMOPLAYOUTCARTDISCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_cart_promotion, LAYOUT_MODMOPLAYOUTCARTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_checkout_bubble, LAYOUT_MODMOPLAYOUTCHECKOUTBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_combo_not_purchased_srkit, LAYOUT_MODMOPLAYOUTCOMBONOTPURCHASEDSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_combo_purchased_srkit, LAYOUT_MODMOPLAYOUTCOMBOPURCHASEDSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_coupon_not_received_hint, LAYOUT_MODMOPLAYOUTCOUPONNOTRECEIVEDHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_custom_toast, LAYOUT_MODMOPLAYOUTCUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_dialog_custom_list, LAYOUT_MODMOPLAYOUTDIALOGCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_done_or_sub, LAYOUT_MODMOPLAYOUTDONEORSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_editable_product, LAYOUT_MODMOPLAYOUTEDITABLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_group_bottom_total_price_bar, LAYOUT_MODMOPLAYOUTGROUPBOTTOMTOTALPRICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_group_hint, LAYOUT_MODMOPLAYOUTGROUPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_group_order_address, LAYOUT_MODMOPLAYOUTGROUPORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_item_invalid_product, LAYOUT_MODMOPLAYOUTITEMINVALIDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_join_to_group, LAYOUT_MODMOPLAYOUTJOINTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_menu_search_history_and_popular, LAYOUT_MODMOPLAYOUTMENUSEARCHHISTORYANDPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_order_agreement, LAYOUT_MODMOPLAYOUTORDERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_order_recommend, LAYOUT_MODMOPLAYOUTORDERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_popup_shopping_bag_bar, LAYOUT_MODMOPLAYOUTPOPUPSHOPPINGBAGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_product_notice, LAYOUT_MODMOPLAYOUTPRODUCTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_remember_my_customization, LAYOUT_MODMOPLAYOUTREMEMBERMYCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_srkit, LAYOUT_MODMOPLAYOUTSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_store_unavailable, LAYOUT_MODMOPLAYOUTSTOREUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_sub_or_done, LAYOUT_MODMOPLAYOUTSUBORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_layout_title_labels, LAYOUT_MODMOPLAYOUTTITLELABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drarovan_menu_reward_button_layout, LAYOUT_MODMOPMENUREWARDBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obtained_stars_layout, LAYOUT_OBTAINEDSTARSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_redeem_cart_view, LAYOUT_PLATFORMUIREDEEMCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_view_percent_50, LAYOUT_PRODUCTVIEWPERCENT50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_combo_shopping_cart, LAYOUT_VIEWCOMBOSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exoplayer_use_controller, LAYOUT_VIEWEXOPLAYERUSECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_detail_exoplayer, LAYOUT_VIEWPRODUCTDETAILEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_quantity, LAYOUT_VIEWPRODUCTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservation_selection, LAYOUT_VIEWRESERVATIONSELECTION);
    // view_store_operating_schedule is the last put and takes the highest number, 185.
    // item_store_operating_schedule at 61 is a separate layout with its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_operating_schedule, LAYOUT_VIEWSTOREOPERATINGSCHEDULE);
  }

  /**
   * Builds a new list on every call. Nothing is cached, so each call also creates new instances of
   * every dependency mapper it adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight slots match the most entries this method can add: five fixed mappers, the one loaded
    // by name, and two more after it. When that class cannot be loaded only seven are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first dependency is the data-binding library's own base-adapters mapper. The rest follow
    // in the fixed order written below, which is the same on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    // The services module's mapper is taken by name (as the app's merged mapper takes each
    // module's), so this module's layouts bind while that module is not in the build.
    try {
      // getDeclaredConstructor() with no arguments needs a no-argument constructor.
      // ClassNotFoundException for a missing class, and NoSuchMethodException,
      // InstantiationException, IllegalAccessException or InvocationTargetException for one that
      // cannot be built, are all ReflectiveOperationException and are caught below. A class that
      // loads but is not a DataBinderMapper fails the cast with ClassCastException, which that
      // catch does not take.
      result.add((DataBinderMapper) Class.forName("com.jaldara.cn.services.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in the build
    }
    // The last two mappers are added whether or not the load by name succeeded. A failed load
    // shortens the list by one and leaves every other entry in place.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The caller receives this call's own ArrayList, typed as List. Each call builds a fresh one,
    // so changes a caller makes do not reach later calls.
    return result;
  }

  /**
   * Binds a single root view. For an unknown layout id it returns null without reading the view.
   * For a known id the view must be non-null and carry a tag. For example,
   * R.layout.layout_drarovan_cart_app_bar maps to 73, (73 - 1) / 50 = 1, and
   * createBindingFrom51To100 returns ResultHeaderBinding when the tag is
   * layout/layout_drarovan_cart_app_bar_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own comes back as 0, the SparseIntArray default. Because local
    // numbers start at 1, the test below only needs > 0 and no separate contains check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so each case compares the same object and
      // the helper never reads it from the view again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException before any block is chosen. This keeps it
        // distinct from the IllegalArgumentException a helper throws for a tag that is present but
        // names another layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50 per method.
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers local numbers 1 to 50. With integer division, 1 gives 0 / 50 = 0 and 50
      // gives 49 / 50 = 0.
      if(block == 0) {
        return createBindingFrom1To50(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
      if(block == 1) {
        return createBindingFrom51To100(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers 101 to 150: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
      if(block == 2) {
        return createBindingFrom101To150(component, view, localizedLayoutId, tag);
      }
      // Block 3 covers 151 to 185: 151 gives 150 / 50 = 3 and 185 gives 184 / 50 = 3. The highest
      // local number is 185, so no id in the table yields a block above 3.
      if(block == 3) {
        return createBindingFrom151To185(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an id that is not in INTERNAL_LAYOUT_ID_LOOKUP, and for any block number without
    // a branch above. A null returned by a helper is returned directly by the branch that called
    // it.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Every case has the same shape. It compares the
   * tag with the one exact string for its layout and builds the binding on a match. Otherwise it
   * throws IllegalArgumentException naming the layout and echoing the tag it received. No case
   * falls through, since each block ends in a return or a throw.
   */
  public final ViewDataBinding createBindingFrom1To50(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch is on the local number, not on the tag. The tag only confirms a choice the
    // resource id has already made, so a view inflated from one layout but tagged for another is
    // rejected rather than bound with the wrong class.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYBASECOMBO: {
        // The literal is on the left of equals, so a tag of any type is compared without a cast. A
        // non-String tag, such as an Integer, simply fails the test and reaches the throw below.
        // Only the form ending in _0 is accepted for this layout.
        if ("layout/activity_base_combo_0".equals(tag)) {
          // The class name does not follow the layout name here: activity_base_combo builds
          // ComboCartBinding. This case is the only link between them, so renaming the layout or
          // the class means editing the tag string and this line together.
          return new ComboCartBinding(component, view);
        }
        // The message is built by string concatenation, so a non-String tag appears through its
        // toString() and its type is not shown.
        throw new IllegalArgumentException("The tag for activity_base_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXEDPRICECOMBODETAIL: {
        if ("layout/activity_fixed_price_combo_detail_0".equals(tag)) {
          // activity_fixed_price_combo_detail builds ProductComboBinding. The similarly named
          // item_fixed_price_combo_product at 36 builds FixedPriceComboProductBindingImpl, so the
          // two layouts do not share a class.
          return new ProductComboBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_price_combo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUSRKIT: {
        if ("layout/activity_menu_srkit_0".equals(tag)) {
          // activity_menu_srkit builds MenuSrkitDetailBindingImpl. That is neither
          // MenuSrKitBinding, used for drarovan_item_menu_content_sr_kit at 137, nor
          // MenuSrKitTagBinding at 42; the names differ only in letter case and suffix.
          return new MenuSrkitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_srkit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRECEIPTQRCODE: {
        if ("layout/activity_order_receipt_qrcode_0".equals(tag)) {
          // activity_order_receipt_qrcode builds QrCodeBinding, while layout_order_receipt_error
          // at 85 builds RetryViewBinding. The receipt's normal and error layouts are bound
          // separately.
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_receipt_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINGCOFFEECARDMENU: {
        if ("layout/activity_ordering_coffee_card_menu_0".equals(tag)) {
          // activity_ordering_coffee_card_menu builds ProductListBinding2, one of three
          // ProductList classes here. ProductListBinding goes with drarovan_activity_dev_tools at
          // 95 and ProductListBindingImpl with layout_receipt_buttons at 88.
          return new ProductListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordering_coffee_card_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINGMULTIPLEPRODUCT: {
        if ("layout/activity_ordering_multiple_product_0".equals(tag)) {
          // CartPageBinding serves the multiple-product ordering activity. The multiple-product
          // cart fragment at 21 uses CartListBinding and the multiple-product cart layout at 84
          // uses ComboCartButtonBinding, so these three layouts each have their own class.
          return new CartPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordering_multiple_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINGSINGLEPRODUCTPOOL: {
        if ("layout/activity_ordering_single_product_pool_0".equals(tag)) {
          // activity_ordering_single_product_pool builds OrderingProductsBinding, while
          // item_multiple_product_pool_cart_product at 50 builds ProductEditorBinding. The single
          // and multiple product pools do not share a binding.
          return new OrderingProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordering_single_product_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDONE: {
        if ("layout/activity_payment_done_0".equals(tag)) {
          // The payment-done activity builds DrinkingHintBinding and the pickup variant at 9
          // builds PickupCodeFragmentBindingImpl. They are separate layouts with separate tags
          // even though both names contain payment_done.
          return new DrinkingHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUPPAYMENTDONE: {
        if ("layout/activity_pickup_payment_done_0".equals(tag)) {
          return new PickupCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickup_payment_done is invalid. Received: " + tag);
      }
      case  LAYOUT_CONGRATULATIONSTARANIMATIONLAYOUT: {
        if ("layout/congratulation_star_animation_layout_0".equals(tag)) {
          // congratulation_star_animation_layout builds StarProgressBinding, while
          // obtained_stars_layout at 177 builds ObtainedStarBinding. The star layouts are not
          // interchangeable.
          return new StarProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for congratulation_star_animation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXTERNALMAPAPP: {
        if ("layout/dialog_external_map_app_0".equals(tag)) {
          // dialog_external_map_app builds MapSelectorBindingImpl and layout_route_map at 90
          // builds MapFragmentBinding. The dialog and the route map are distinct layouts with
          // distinct tags.
          return new MapSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_external_map_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFISSIONLAYOUT: {
        if ("layout/dialog_fission_layout_0".equals(tag)) {
          // The word layout is part of this layout's own name, so the tag reads
          // layout/dialog_fission_layout_0 with layout appearing twice. Both occurrences must be
          // present for the match.
          return new FissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fission_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTWITHIMAGEANDCLOSE: {
        if ("layout/dialog_fragment_with_image_and_close_0".equals(tag)) {
          // dialog_fragment_with_image_and_close builds ImageDialogBinding.
          // item_poster_slide_image_view at 53 builds ImageCloseBinding even though that class
          // name is closer to this layout's name, so keep each pairing as written.
          return new ImageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_with_image_and_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREPOSTER: {
        if ("layout/dialog_share_poster_0".equals(tag)) {
          // This class spells DraroVan with a capital V, unlike DrarovanDiscountStarBindingImpl
          // and DrarovanItemCouponBinding. The import and this constructor call must keep that
          // exact spelling.
          return new DraroVanShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASECARTSALE: {
        if ("layout/fragment_base_cart_sale_0".equals(tag)) {
          // fragment_base_cart_sale builds CartItemStatusBinding. item_base_cart_sale at 25 builds
          // CartItemBinding3, and view_combo_shopping_cart at 180 builds BaseCartSaleBindingImpl,
          // so the class named after cart sale belongs to a different layout.
          return new CartItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_cart_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASECOMBO: {
        if ("layout/fragment_base_combo_0".equals(tag)) {
          // fragment_base_combo builds ComboQuantityBindingImpl and
          // fragment_ordering_multiple_product_page at 22 builds ComboQuantityBindingImpl2. These
          // are two classes, and the trailing 2 decides which one is created.
          return new ComboQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASECOMBOCART: {
        if ("layout/fragment_base_combo_cart_0".equals(tag)) {
          // fragment_base_combo_cart builds SrKitCartBinding. This is the only case in the mapper
          // that creates that class.
          return new SrKitCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_combo_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEINEXPENSIVEREDEEM: {
        if ("layout/fragment_base_inexpensive_redeem_0".equals(tag)) {
          // fragment_base_inexpensive_redeem builds CartPopupBinding, while
          // drarovan_fragment_base_cart_promotion_view_pager at 102 builds
          // CartPopupPromotionBindingImpl. The shared prefix does not mean a shared class.
          return new CartPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_inexpensive_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEOPTIONALCOMBOMENU: {
        if ("layout/fragment_base_optional_combo_menu_0".equals(tag)) {
          // fragment_base_optional_combo_menu builds ProductLoadingBinding. The layout name is no
          // guide to the class, so find this case rather than searching by name.
          return new ProductLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_optional_combo_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOFFEESAVEREMINDER: {
        if ("layout/fragment_coffee_save_reminder_0".equals(tag)) {
          // fragment_coffee_save_reminder builds ReminderDialogBinding. It is a fragment layout
          // whose class name speaks of a dialog, as drarovan_fragment_retention_coupon at 109 also
          // does.
          return new ReminderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coffee_save_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLEPRODUCTCART: {
        if ("layout/fragment_multiple_product_cart_0".equals(tag)) {
          return new CartListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_product_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERINGMULTIPLEPRODUCTPAGE: {
        if ("layout/fragment_ordering_multiple_product_page_0".equals(tag)) {
          return new ComboQuantityBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ordering_multiple_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBUTTONLARGE: {
        if ("layout/item_action_button_large_0".equals(tag)) {
          // item_action_button_large builds SingleTextBindingImpl, one of three SingleText
          // classes. The others are SingleTextBinding at 122 and SingleTextBinding2 at 142.
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_button_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSSEARCHRESULT: {
        if ("layout/item_address_search_result_0".equals(tag)) {
          // item_address_search_result builds AddressNameBinding, while
          // drarovan_layout_group_order_address at 163 builds StoreMarkerBinding. The two address
          // layouts keep separate classes.
          return new AddressNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASECARTSALE: {
        if ("layout/item_base_cart_sale_0".equals(tag)) {
          // item_base_cart_sale builds CartItemBinding3. CartItemBinding2 belongs to
          // drarovan_item_confirm_group_meal at 124, and CartItemBinding to
          // drarovan_layout_bottom_total_price_with_star_bar at 149.
          return new CartItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_cart_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASECARTSALECHILD: {
        if ("layout/item_base_cart_sale_child_0".equals(tag)) {
          // item_base_cart_sale_child builds CartProductItemBinding6. It is one of five
          // CartProductItem classes in this mapper (plain, 2, 6, 7 and Impl), and each is tied to
          // a single layout.
          return new CartProductItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_cart_sale_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTPRODUCTMORE: {
        if ("layout/item_cart_product_more_0".equals(tag)) {
          // item_cart_product_more builds ViewMoreBinding, while drarovan_item_show_more_or_less
          // at 144 builds MoreTextBinding.
          return new ViewMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_product_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOCARTPRODUCT: {
        if ("layout/item_combo_cart_product_0".equals(tag)) {
          // item_combo_cart_product builds ComboCartProductBinding2. fragment_base_combo_cart at
          // 17 builds SrKitCartBinding and activity_base_combo at 1 builds ComboCartBinding, so
          // the combo cart layouts use three unrelated classes.
          return new ComboCartProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_cart_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOCHILDPRODUCT: {
        if ("layout/item_combo_child_product_0".equals(tag)) {
          // item_combo_child_product builds CartProductBinding3. The CartProduct classes imported
          // here are numbered 2, 3, 4, 6 and 8, and each is used by exactly one layout.
          return new CartProductBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_child_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMBOMENUPRODUCT: {
        if ("layout/item_combo_menu_product_0".equals(tag)) {
          // item_combo_menu_product builds ComboProductBinding. ComboProductItemBinding at 51 and
          // ItemComboProductBinding at 32 are separate classes with overlapping names.
          return new ComboProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_combo_menu_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMPRODUCTCOMBO: {
        if ("layout/item_confirm_product_combo_0".equals(tag)) {
          // The confirm rows 31 to 33 use CartProductBinding4 for the combo row,
          // ItemComboProductBinding for the inexpensive group and ProductCartItemBinding for the
          // normal row.
          return new CartProductBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_product_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMPRODUCTINEXPENSIVEGROUP: {
        if ("layout/item_confirm_product_inexpensive_group_0".equals(tag)) {
          // ItemComboProductBinding here and ComboProductItemBinding at 51 hold the same words in
          // a different order. Picking the wrong one would still compile against the right
          // constructor shape, so check the order carefully.
          return new ItemComboProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_product_inexpensive_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMPRODUCTNORMAL: {
        if ("layout/item_confirm_product_normal_0".equals(tag)) {
          return new ProductCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_product_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYCARTUNAVAILABLEPRODUCT: {
        if ("layout/item_delivery_cart_unavailable_product_0".equals(tag)) {
          // item_delivery_cart_unavailable_product builds ProductCardBinding.
          // item_unavailable_product at 63 builds PriceItemBinding, and
          // item_menu_content_product_view at 39 builds ProductCardBinding3.
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_cart_unavailable_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEME_COMMERCEPROMOTION: {
        if ("layout/item_e_commerce_promotion_0".equals(tag)) {
          // item_e_commerce_promotion builds PosterPriceCardBindingImpl through a single-view
          // constructor. layout_e_commerce_promotion at 68 builds ImageListBinding2 from a View
          // array, so the two e_commerce layouts differ in both class and constructor.
          return new PosterPriceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_commerce_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIXEDPRICECOMBOPRODUCT: {
        if ("layout/item_fixed_price_combo_product_0".equals(tag)) {
          // item_fixed_price_combo_product builds FixedPriceComboProductBindingImpl, a class that
          // no other case in this mapper creates.
          return new FixedPriceComboProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fixed_price_combo_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINEXPENSIVEREDEEM: {
        if ("layout/item_inexpensive_redeem_0".equals(tag)) {
          // item_inexpensive_redeem builds CartProductQuantityBinding, and its child layout at 38
          // builds CustomizeItemBinding. Parent and child rows have separate classes and separate
          // tags.
          return new CartProductQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inexpensive_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINEXPENSIVEREDEEMCHILD: {
        if ("layout/item_inexpensive_redeem_child_0".equals(tag)) {
          return new CustomizeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inexpensive_redeem_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUCONTENTPRODUCTVIEW: {
        if ("layout/item_menu_content_product_view_0".equals(tag)) {
          // item_menu_content_product_view builds ProductCardBinding3. This mapper imports
          // ProductCardBinding and ProductCardBinding3, but no ProductCardBinding2.
          return new ProductCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_content_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSRKITAPPLIEDMODULE: {
        if ("layout/item_menu_srkit_applied_module_0".equals(tag)) {
          // The three item_menu_srkit layouts 40 to 42 each have their own class:
          // AppliedModuleBinding, CouponDetailBinding2 and MenuSrKitTagBinding.
          return new AppliedModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_srkit_applied_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSRKITCOUPONDETAIL: {
        if ("layout/item_menu_srkit_coupon_detail_0".equals(tag)) {
          // item_menu_srkit_coupon_detail builds CouponDetailBinding2. This mapper imports no
          // CouponDetailBinding without the 2.
          return new CouponDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_srkit_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSRKITTAG: {
        if ("layout/item_menu_srkit_tag_0".equals(tag)) {
          // This is the one binding in this mapper whose class lives outside
          // app.drarovan.databinding. It is imported from app.shared.core.drarovan.databinding, so
          // moving or renaming it there breaks this case.
          return new MenuSrKitTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_srkit_tag is invalid. Received: " + tag);
      }
      // Local number 43 is still in block 0, since (43 - 1) / 50 = 0, even though it begins the
      // run of item_drarovan layouts. The block depends only on the number.
      case  LAYOUT_ITEMMODMOPCONFIRMAVAILABLESUBTOTAL: {
        if ("layout/item_drarovan_confirm_available_subtotal_0".equals(tag)) {
          // The available subtotal builds SubtotalBinding, the unavailable one CartSubtotalBinding
          // and the used-amount one CartSubtotalBinding2. These are three neighbouring subtotal
          // rows with three classes.
          return new SubtotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drarovan_confirm_available_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODMOPCONFIRMPRODUCTCOUPONDISCOUNT: {
        if ("layout/item_drarovan_confirm_product_coupon_discount_0".equals(tag)) {
          return new ProductCouponDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drarovan_confirm_product_coupon_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODMOPCONFIRMUNAVAILABLESUBTOTAL: {
        if ("layout/item_drarovan_confirm_unavailable_subtotal_0".equals(tag)) {
          return new CartSubtotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drarovan_confirm_unavailable_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODMOPCONFIRMUSEDAMOUNTSUBTOTAL: {
        if ("layout/item_drarovan_confirm_used_amount_subtotal_0".equals(tag)) {
          return new CartSubtotalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drarovan_confirm_used_amount_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODMOPDISCOUNTNORMAL: {
        if ("layout/item_drarovan_discount_normal_0".equals(tag)) {
          // item_drarovan_discount_normal builds TitleSubtitleBinding and its _fee variant builds
          // InfoTitleBindingImpl. The suffix in the layout name is the only difference between the
          // two tags, and each must stay exact.
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drarovan_discount_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODMOPDISCOUNTNORMALFEE: {
        if ("layout/item_drarovan_discount_normal_fee_0".equals(tag)) {
          return new InfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drarovan_discount_normal_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODMOPDISCOUNTSTAR: {
        if ("layout/item_drarovan_discount_star_0".equals(tag)) {
          // item_drarovan_discount_star builds DrarovanDiscountStarBindingImpl, while
          // item_revamp_discount_star at 59 builds ProductTitleBinding. The two star discount rows
          // are not interchangeable.
          return new DrarovanDiscountStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drarovan_discount_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEPRODUCTPOOLCARTPRODUCT: {
        if ("layout/item_multiple_product_pool_cart_product_0".equals(tag)) {
          // This is the last case of block 0, local number 50. ProductEditorBinding is neither the
          // ProductEditBinding built for layout_percentage_half_editable_product_view at 87 nor
          // the ProductViewEditBinding of drarovan_layout_editable_product at 160.
          return new ProductEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_product_pool_cart_product is invalid. Received: " + tag);
      }
    }
    // getDataBinder only calls this helper with numbers 1 to 50, and each of them has a case
    // above. This null is therefore reached only by a direct call with a number outside that
    // range.
    return null;
  }

  /**
   * Same contract as createBindingFrom1To50, for local numbers 51 to 100. This range includes two
   * of the layouts whose bindings are built from a View array, at 66 and 68.
   */
  public final ViewDataBinding createBindingFrom51To100(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMOPTIONALCOMBOMENUPRODUCT: {
        if ("layout/item_optional_combo_menu_product_0".equals(tag)) {
          // item_optional_combo_menu_product builds ComboProductItemBinding.
          // drarovan_item_optional_combo_menu_product_gift at 140 is a separate layout that builds
          // OptionalComboProductBinding.
          return new ComboProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_optional_combo_menu_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPSRKIT: {
        if ("layout/item_pickup_srkit_0".equals(tag)) {
          // item_pickup_srkit builds ProductImageBinding2 and item_receipt_srkit at 56 builds
          // SrKitProductBinding. The pickup and receipt kit rows do not share a class.
          return new ProductImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_srkit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTERSLIDEIMAGEVIEW: {
        if ("layout/item_poster_slide_image_view_0".equals(tag)) {
          return new ImageCloseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poster_slide_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTCOUPONDISCOUNT: {
        if ("layout/item_product_list_coupon_discount_0".equals(tag)) {
          // The product-list coupon and star discount rows build QuantityTextBinding and
          // TextPairBinding. Neither class name follows its layout, so this switch is the
          // reference for which class a tag produces.
          return new QuantityTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_coupon_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTSTARDISCOUNT: {
        if ("layout/item_product_list_star_discount_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_star_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIPTSRKIT: {
        if ("layout/item_receipt_srkit_0".equals(tag)) {
          return new SrKitProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt_srkit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVAMPDISCOUNTINFO: {
        if ("layout/item_revamp_discount_info_0".equals(tag)) {
          // The three item_revamp_discount layouts build ProductTagBinding (info),
          // ProductInfoBinding2 (promotion) and ProductTitleBinding (star). ProductInfoBinding
          // without the 2 belongs to drarovan_item_free_gift_product at 133.
          return new ProductTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_revamp_discount_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVAMPDISCOUNTPROMOTION: {
        if ("layout/item_revamp_discount_promotion_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_revamp_discount_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVAMPDISCOUNTSTAR: {
        if ("layout/item_revamp_discount_star_0".equals(tag)) {
          return new ProductTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_revamp_discount_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREDETAILPICTURE: {
        if ("layout/item_store_detail_picture_0".equals(tag)) {
          // item_store_detail_picture builds ShapeImageBinding. No other case in this mapper
          // creates that class.
          return new ShapeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREOPERATINGSCHEDULE: {
        if ("layout/item_store_operating_schedule_0".equals(tag)) {
          // item_store_operating_schedule builds WeekTimeBindingImpl, while
          // view_store_operating_schedule at 185 builds RecyclerBindingImpl. The item and view
          // layouts with this name each have their own case.
          return new WeekTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_operating_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRYRECOMMENDATION: {
        if ("layout/item_try_recommendation_0".equals(tag)) {
          // item_try_recommendation builds RecommendItemBindingImpl.
          // drarovan_layout_order_recommend at 168 builds RecommendBinding and
          // drarovan_fragment_cart_promotion_card at 104 builds RecommendProductItemBinding.
          return new RecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_try_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNAVAILABLEPRODUCT: {
        if ("layout/item_unavailable_product_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unavailable_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBARBANNERIMAGE: {
        if ("layout/layout_app_bar_banner_image_0".equals(tag)) {
          // layout_app_bar_banner_image builds ImageOnlyBinding. The other image layouts build
          // ImageDialogBinding (13), ImageCloseBinding (53) and ImageListBinding2 (68), each
          // checked against its own tag.
          return new ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_bar_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASECARTINEXPENSIVEHEADER: {
        if ("layout/layout_base_cart_inexpensive_header_0".equals(tag)) {
          // layout_base_cart_inexpensive_header builds ShoppingBagBottomBarBinding.
          // layout_shopping_bag_popup at 91 builds ProductBackgroundBinding and
          // drarovan_layout_popup_shopping_bag_bar at 169 builds CartSummaryBinding2.
          return new ShoppingBagBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_cart_inexpensive_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMBOCUSTOMIZATION: {
        if ("layout/layout_combo_customization_0".equals(tag)) {
          // The single root is wrapped in a one-element View array because this binding is built
          // through its array constructor. The View[] overload of getDataBinder builds the same
          // class from the caller's array, so both paths must keep the same class and tag.
          return new PromotionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_combo_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMPRODUCTS: {
        if ("layout/layout_confirm_products_0".equals(tag)) {
          // layout_confirm_products builds ConfirmOrderSubTotalBinding. The confirm-order subtotal
          // entry at 75 has its own class, MopConfirmBindingImpl.
          return new ConfirmOrderSubTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_products is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTE_COMMERCEPROMOTION: {
        if ("layout/layout_e_commerce_promotion_0".equals(tag)) {
          // This is the second array-constructor case in this block. layout_e_commerce_promotion
          // wraps the view as new View[]{view}, matching its case in the View[] overload.
          return new ImageListBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_e_commerce_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINGREDIENTPOPUP: {
        if ("layout/layout_ingredient_pop_up_0".equals(tag)) {
          // The tag keeps the underscore in pop_up. A tag reading layout/layout_ingredient_popup_0
          // would not match and would reach the throw below.
          return new IngredientsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSURANCECHECK: {
        if ("layout/layout_insurance_check_0".equals(tag)) {
          // layout_insurance_check builds InsuranceBinding and layout_receipt_insurance at 89
          // builds ToastTextBindingImpl. Only the check layout uses the class named for insurance.
          return new InsuranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_insurance_check is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          // layout_loading builds ProgressBarBinding, whereas view_product_detail_exoplayer at 182
          // builds LoadingBinding. The class called Loading is not the one for the loading layout.
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPBOTTOMTOTALPRICEBAR: {
        if ("layout/layout_drarovan_bottom_total_price_bar_0".equals(tag)) {
          // layout_drarovan_bottom_total_price_bar builds PriceRowBinding.
          // drarovan_layout_bottom_total_price_with_star_bar at 149 builds CartItemBinding, and
          // drarovan_layout_group_bottom_total_price_bar at 161 builds CartItemPriceBinding.
          return new PriceRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_bottom_total_price_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPCARTAPPBAR: {
        if ("layout/layout_drarovan_cart_app_bar_0".equals(tag)) {
          // Do not confuse this with drarovan_layout_cart_app_bar in block 2, which has its own
          // number, tag and binding class.
          return new ResultHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_cart_app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPCARTORDERTYPE: {
        if ("layout/layout_drarovan_cart_order_type_0".equals(tag)) {
          // layout_drarovan_cart_order_type builds StoreOrderBinding, whereas
          // view_reservation_selection at 184 builds OrderTypeBinding. The class named for order
          // type belongs to the other layout.
          return new StoreOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_cart_order_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPCONFIRMORDERSUBTOTALENTRY: {
        if ("layout/layout_drarovan_confirm_order_subtotal_entry_0".equals(tag)) {
          // drarovan_layout... constants are not the only ones sharing a class-name stem. Two
          // layouts can map to similarly named bindings (SingleTextBinding, SingleTextBinding2,
          // SingleTextBindingImpl elsewhere), so match on the exact class in each case.
          return new MopConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_confirm_order_subtotal_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPCONFIRMPRODUCTDISCOUNT: {
        if ("layout/layout_drarovan_confirm_product_discount_0".equals(tag)) {
          // layout_drarovan_confirm_product_discount builds ProductDiscountBindingImpl. This is
          // separate from ProductCouponDiscountBinding, which the product coupon discount row at
          // 44 uses.
          return new ProductDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_confirm_product_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPHINT: {
        if ("layout/layout_drarovan_hint_0".equals(tag)) {
          // layout_drarovan_hint builds ProductItemBinding2, while drarovan_layout_group_hint at
          // 162 builds CartNoticeBinding. The two hint layouts differ in class.
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPMYORDEREXPANDBUTTON: {
        if ("layout/layout_drarovan_my_order_expand_button_0".equals(tag)) {
          // The expand button builds ArrowsBinding, the scroll-down button at 80 builds
          // TipsArrowsBinding, and the order reserve tips at 79 build TipsBinding. These are three
          // neighbours with three overlapping class names.
          return new ArrowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_my_order_expand_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPORDERRESERVETIPS: {
        if ("layout/layout_drarovan_order_reserve_tips_0".equals(tag)) {
          return new TipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_order_reserve_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPSCROLLDOWNBUTTON: {
        if ("layout/layout_drarovan_scroll_down_button_0".equals(tag)) {
          return new TipsArrowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_scroll_down_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPSEARCHRESULTEMPTY: {
        if ("layout/layout_drarovan_search_result_empty_0".equals(tag)) {
          // layout_drarovan_search_result_empty builds EmptyStateBinding. No other case in this
          // mapper creates that class.
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_search_result_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPSUBTOTAL: {
        if ("layout/layout_drarovan_subtotal_0".equals(tag)) {
          // layout_drarovan_subtotal builds SubtotalVoucherBinding, not the SubtotalBinding of
          // item_drarovan_confirm_available_subtotal at 43.
          return new SubtotalVoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODMOPUNAVAILABLE: {
        if ("layout/layout_drarovan_unavailable_0".equals(tag)) {
          // layout_drarovan_unavailable builds UnavailableBinding, while
          // drarovan_layout_store_unavailable at 173 builds GeneralMenuBinding.
          return new UnavailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drarovan_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMULTIPLEPRODUCTCART: {
        if ("layout/layout_multiple_product_cart_0".equals(tag)) {
          return new ComboCartButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multiple_product_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERRECEIPTERROR: {
        if ("layout/layout_order_receipt_error_0".equals(tag)) {
          return new RetryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_receipt_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERTIMEWHEEL: {
        if ("layout/layout_order_time_wheel_0".equals(tag)) {
          // layout_order_time_wheel builds LoopPickerBinding. Like every case, it needs the exact
          // tag layout/layout_order_time_wheel_0, or the IllegalArgumentException below is thrown.
          return new LoopPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_time_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERCENTAGEHALFEDITABLEPRODUCTVIEW: {
        if ("layout/layout_percentage_half_editable_product_view_0".equals(tag)) {
          return new ProductEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_percentage_half_editable_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTBUTTONS: {
        if ("layout/layout_receipt_buttons_0".equals(tag)) {
          // layout_receipt_buttons builds ProductListBindingImpl. The Impl suffix separates it
          // from ProductListBinding at 95 and ProductListBinding2 at 5.
          return new ProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTINSURANCE: {
        if ("layout/layout_receipt_insurance_0".equals(tag)) {
          return new ToastTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTEMAP: {
        if ("layout/layout_route_map_0".equals(tag)) {
          return new MapFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_map is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGBAGPOPUP: {
        if ("layout/layout_shopping_bag_popup_0".equals(tag)) {
          return new ProductBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_bag_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSRKITCOUPONSSUMAREABAR: {
        if ("layout/layout_srkit_coupons_sum_area_bar_0".equals(tag)) {
          // layout_srkit_coupons_sum_area_bar builds CouponConfirmBinding. The kit coupon rows in
          // block 2 use CouponBinding and CouponItemBinding, so the coupon classes are spread
          // across several layouts.
          return new CouponConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_srkit_coupons_sum_area_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLEWARENORMAL: {
        if ("layout/layout_tableware_normal_0".equals(tag)) {
          // The normal and selected tableware layouts build RightIconGroupBinding and
          // ProductImageBinding. By contrast, drarovan_item_tableware at 148 builds
          // TablewareSelectionBinding and drarovan_item_bff_option_table_ware at 112 builds
          // TablewareBinding.
          return new RightIconGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tableware_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLEWARESELECTED: {
        if ("layout/layout_tableware_selected_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tableware_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPACTIVITYDEVTOOLS: {
        if ("layout/drarovan_activity_dev_tools_0".equals(tag)) {
          // The binding class is chosen by this case alone. drarovan_activity_dev_tools builds
          // ProductListBinding, and layout_receipt_buttons builds the separate
          // ProductListBindingImpl.
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_activity_dev_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPACTIVITYPRODUCTCUSTOMIZATION: {
        if ("layout/drarovan_activity_product_customization_0".equals(tag)) {
          // drarovan_activity_product_customization builds ProductDetailBinding2. The other
          // customization layouts at 66, 122 and 171 build PromotionBinding, SingleTextBinding and
          // FavoriteCardBinding.
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_activity_product_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPACTIVITYSRKITANDCOUPONS: {
        if ("layout/drarovan_activity_srkit_and_coupons_0".equals(tag)) {
          // drarovan_activity_srkit_and_coupons builds CartRewardsBinding. It is the third
          // drarovan_activity layout in block 1, after dev tools and product customization.
          return new CartRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_activity_srkit_and_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPCARDLAYOUTJOINTOGROUP: {
        if ("layout/drarovan_card_layout_join_to_group_0".equals(tag)) {
          // drarovan_card_layout_join_to_group and drarovan_layout_join_to_group are distinct layouts
          // with distinct binding classes, JoinToGroupBinding2 here and JoinToGroupBindingImpl in
          // block 3.
          return new JoinToGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_card_layout_join_to_group is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPCHOOSESRKITPOPUPCARDLAYOUT: {
        if ("layout/drarovan_choose_srkit_popup_card_layout_0".equals(tag)) {
          // The kit popup card builds CardInfoBinding and the popup dialog at 100 builds
          // ChoosePopupBinding. The dialog is the last case of block 1.
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_choose_srkit_popup_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPCHOOSESRKITPOPUPDIALOG: {
        if ("layout/drarovan_choose_srkit_popup_dialog_0".equals(tag)) {
          return new ChoosePopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_choose_srkit_popup_dialog is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above, so getDataBinder never reaches this null. Only
    // a direct call with another number does.
    return null;
  }

  /**
   * Same contract for local numbers 101 to 150. None of these layouts has a case in the View[]
   * overload of getDataBinder, so that overload returns null for all of them.
   */
  public final ViewDataBinding createBindingFrom101To150(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_MODMOPCOMMONPOPUPDIALOG: {
        if ("layout/drarovan_common_popup_dialog_0".equals(tag)) {
          // drarovan_common_popup_dialog builds ConfirmDialogBindingImpl and opens block 2.
          // drarovan_layout_cart_promotion at 152 builds CancelDialogBindingImpl, so the two
          // dialog-named classes are split between blocks 2 and 3.
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_common_popup_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTBASECARTPROMOTIONVIEWPAGER: {
        if ("layout/drarovan_fragment_base_cart_promotion_view_pager_0".equals(tag)) {
          // The promotion view pager fragment builds CartPopupPromotionBindingImpl, and the
          // promotion card fragment at 104 builds RecommendProductItemBinding.
          return new CartPopupPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_base_cart_promotion_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTCARTPRODUCT: {
        if ("layout/drarovan_fragment_cart_product_0".equals(tag)) {
          // drarovan_fragment_cart_product builds CartSummaryBinding, while the shopping bag bar
          // at 169 builds CartSummaryBinding2.
          return new CartSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_cart_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTCARTPROMOTIONCARD: {
        if ("layout/drarovan_fragment_cart_promotion_card_0".equals(tag)) {
          return new RecommendProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_cart_promotion_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTCOUPON: {
        if ("layout/drarovan_fragment_coupon_0".equals(tag)) {
          // drarovan_fragment_coupon builds CouponListBinding through a single-view constructor.
          // drarovan_layout_srkit builds the different class CouponListBindingImpl through a View[]
          // constructor.
          return new CouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTPAYMENTDONEPROMOTION: {
        if ("layout/drarovan_fragment_payment_done_promotion_0".equals(tag)) {
          // The payment-done promotion fragment and its landing page build
          // ImageButtonLayoutBinding and LandingImageBinding. Each is matched against its own tag
          // ending in _0.
          return new ImageButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_payment_done_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTPAYMENTDONEPROMOTIONLANDING: {
        if ("layout/drarovan_fragment_payment_done_promotion_landing_0".equals(tag)) {
          return new LandingImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_payment_done_promotion_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTPROMOTIONDISCOUNT: {
        if ("layout/drarovan_fragment_promotion_discount_0".equals(tag)) {
          // drarovan_fragment_promotion_discount builds DiscountFeesBinding.
          // DiscountPriceBindingImpl at 114 is a different class, built for the cart discount
          // detail row.
          return new DiscountFeesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_promotion_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPFRAGMENTRETENTIONCOUPON: {
        if ("layout/drarovan_fragment_retention_coupon_0".equals(tag)) {
          // drarovan_fragment_retention_coupon builds RetentionDialogBinding. Like
          // fragment_coffee_save_reminder at 20, it is a fragment layout whose class is named as a
          // dialog.
          return new RetentionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_fragment_retention_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMAVAILABLECOUPONSLOADMORE: {
        if ("layout/drarovan_item_available_coupons_load_more_0".equals(tag)) {
          // The coupons load-more row builds CouponExpandBinding. Changing the class here changes
          // what every binding of drarovan_item_available_coupons_load_more receives.
          return new CouponExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_available_coupons_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMBFFOPTIONCHECKBOX: {
        if ("layout/drarovan_item_bff_option_checkbox_0".equals(tag)) {
          // The three bff option rows build InfoCheckBinding (checkbox), TablewareBinding
          // (table_ware) and InfoTextBinding (tips). The tag spells table_ware with an underscore,
          // while drarovan_item_tableware at 148 has none.
          return new InfoCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_bff_option_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMBFFOPTIONTABLEWARE: {
        if ("layout/drarovan_item_bff_option_table_ware_0".equals(tag)) {
          return new TablewareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_bff_option_table_ware is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMBFFOPTIONTIPS: {
        if ("layout/drarovan_item_bff_option_tips_0".equals(tag)) {
          return new InfoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_bff_option_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTDISCOUNTDETAIL: {
        if ("layout/drarovan_item_cart_discount_detail_0".equals(tag)) {
          // drarovan_item_cart_discount_detail builds DiscountPriceBindingImpl, while
          // drarovan_layout_cart_discount_details at 151 builds PriceSummaryBinding. The singular
          // detail item and the plural details layout are different resources.
          return new DiscountPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_discount_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPRODUCTCHILDCOMBO: {
        if ("layout/drarovan_item_cart_product_child_combo_0".equals(tag)) {
          // The cart product rows 115 to 120 build, in order, CartProductItemBindingImpl,
          // CartProductBinding8, CartProductItemBinding7, CartProductItemBinding,
          // CartProductBinding2 and CartProductItemBinding2. The suffixes do not follow the local
          // numbers, so copy the class from the case, not from a neighbour.
          return new CartProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_product_child_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPRODUCTCOMBO: {
        if ("layout/drarovan_item_cart_product_combo_0".equals(tag)) {
          return new CartProductBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_product_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPRODUCTGROUPMEAL: {
        if ("layout/drarovan_item_cart_product_group_meal_0".equals(tag)) {
          return new CartProductItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_product_group_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPRODUCTINEXPENSIVECHILD: {
        if ("layout/drarovan_item_cart_product_inexpensive_child_0".equals(tag)) {
          return new CartProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_product_inexpensive_child is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPRODUCTINEXPENSIVEGROUP: {
        if ("layout/drarovan_item_cart_product_inexpensive_group_0".equals(tag)) {
          return new CartProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_product_inexpensive_group is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPRODUCTNORMAL: {
        if ("layout/drarovan_item_cart_product_normal_0".equals(tag)) {
          return new CartProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_product_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPRODUCTUSEDCOUPON: {
        if ("layout/drarovan_item_cart_product_used_coupon_0".equals(tag)) {
          // The used-coupon row builds UsedCouponBinding2. This mapper imports no
          // UsedCouponBinding without the 2.
          return new UsedCouponBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_product_used_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCARTPROMOTIONCARDCUSTOMIZATION: {
        if ("layout/drarovan_item_cart_promotion_card_customization_0".equals(tag)) {
          // The promotion card customization row builds SingleTextBinding, the plain member of the
          // SingleText trio. The other two are used at 23 and 142.
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_cart_promotion_card_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCONFIRMDETAILDISCOUNT: {
        if ("layout/drarovan_item_confirm_detail_discount_0".equals(tag)) {
          // drarovan_item_confirm_detail_discount builds PriceTextBinding, and
          // drarovan_item_confirm_total_discount at 127 builds PriceBindingImpl.
          return new PriceTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_confirm_detail_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCONFIRMGROUPMEAL: {
        if ("layout/drarovan_item_confirm_group_meal_0".equals(tag)) {
          // drarovan_item_confirm_group_meal builds CartItemBinding2, while
          // drarovan_item_cart_product_group_meal at 117 builds CartProductItemBinding7. The cart
          // and confirm group meal rows are bound by different classes.
          return new CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_confirm_group_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCONFIRMORDERSELECTPAYMENTNORMAL: {
        if ("layout/drarovan_item_confirm_order_select_payment_normal_0".equals(tag)) {
          // The normal payment row builds PaymentItemBinding and the svc row at 126 builds
          // CardOptionBinding. The two tags differ only in their last word.
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_confirm_order_select_payment_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCONFIRMORDERSELECTPAYMENTSVC: {
        if ("layout/drarovan_item_confirm_order_select_payment_svc_0".equals(tag)) {
          return new CardOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_confirm_order_select_payment_svc is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCONFIRMTOTALDISCOUNT: {
        if ("layout/drarovan_item_confirm_total_discount_0".equals(tag)) {
          return new PriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_confirm_total_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCOUPON: {
        if ("layout/drarovan_item_coupon_0".equals(tag)) {
          // drarovan_item_coupon builds DrarovanItemCouponBinding, a class whose name follows its
          // layout. drarovan_item_coupon_discount and drarovan_item_coupon_voucher build
          // CartCouponDiscountBinding and CouponRedeemBinding.
          return new DrarovanItemCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCOUPONDISCOUNT: {
        if ("layout/drarovan_item_coupon_discount_0".equals(tag)) {
          return new CartCouponDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_coupon_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMCOUPONVOUCHER: {
        if ("layout/drarovan_item_coupon_voucher_0".equals(tag)) {
          return new CouponRedeemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_coupon_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMDEVTOOLS: {
        if ("layout/drarovan_item_dev_tools_0".equals(tag)) {
          // The two dev tools rows build CardTextBinding and CheckBoxCardBinding, while the dev
          // tools activity at 95 uses ProductListBinding.
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_dev_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMDEVTOOLSCHECKBOX: {
        if ("layout/drarovan_item_dev_tools_checkbox_0".equals(tag)) {
          return new CheckBoxCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_dev_tools_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMFREEGIFTPRODUCT: {
        if ("layout/drarovan_item_free_gift_product_0".equals(tag)) {
          // drarovan_item_free_gift_product builds ProductInfoBinding. The gift row of the
          // optional combo menu at 140 builds OptionalComboProductBinding.
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_free_gift_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMGROUPBILLACCOUNT: {
        if ("layout/drarovan_item_group_bill_account_0".equals(tag)) {
          // The group bill rows 134 to 136 build OrderInfoBinding, TitleValueBinding and
          // GroupProductItemBinding. The account row and the two product rows share no class.
          return new OrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_group_bill_account is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMGROUPBILLPRODUCTDISCOUNT: {
        if ("layout/drarovan_item_group_bill_product_discount_0".equals(tag)) {
          return new TitleValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_group_bill_product_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMGROUPBILLPRODUCTNORMAL: {
        if ("layout/drarovan_item_group_bill_product_normal_0".equals(tag)) {
          return new GroupProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_group_bill_product_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMMENUCONTENTSRKIT: {
        if ("layout/drarovan_item_menu_content_sr_kit_0".equals(tag)) {
          // drarovan_item_menu_content_sr_kit builds MenuSrKitBinding. Its fixed-price combo
          // variants build ProductComboItemBinding (horizontal) and MenuFixPriceComboBindingImpl
          // (vertical), and the orientation word at the end of the tag picks between those two.
          return new MenuSrKitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_menu_content_sr_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMMENUCONTENTSRKITFIXPRICECOMBOHORIZONTAL: {
        if ("layout/drarovan_item_menu_content_sr_kit_fix_price_combo_horizontal_0".equals(tag)) {
          return new ProductComboItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_menu_content_sr_kit_fix_price_combo_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMMENUCONTENTSRKITFIXPRICECOMBOVERTICAL: {
        if ("layout/drarovan_item_menu_content_sr_kit_fix_price_combo_vertical_0".equals(tag)) {
          return new MenuFixPriceComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_menu_content_sr_kit_fix_price_combo_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMOPTIONALCOMBOMENUPRODUCTGIFT: {
        if ("layout/drarovan_item_optional_combo_menu_product_gift_0".equals(tag)) {
          return new OptionalComboProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_optional_combo_menu_product_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMPRODUCTRECOMMEND: {
        if ("layout/drarovan_item_product_recommend_0".equals(tag)) {
          // drarovan_item_product_recommend builds AddCartProductItemBindingImpl, not one of the
          // Recommend classes used for the other recommendation layouts.
          return new AddCartProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_product_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMSEARCHHINT: {
        if ("layout/drarovan_item_search_hint_0".equals(tag)) {
          // The search hint row builds SingleTextBinding2 and the search keyword row builds
          // LabelBinding. The history-and-popular layout at 166 builds SearchHistoryBinding.
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_search_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMSEARCHKEYWORD: {
        if ("layout/drarovan_item_search_keyword_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMSHOWMOREORLESS: {
        if ("layout/drarovan_item_show_more_or_less_0".equals(tag)) {
          return new MoreTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_show_more_or_less is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMSRKITAVAILABLECOUPON: {
        if ("layout/drarovan_item_srkit_available_coupon_0".equals(tag)) {
          // The kit available-coupon row builds CouponBinding and the kit coupon row builds
          // CouponItemBinding. The two tags differ by the word available.
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_srkit_available_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMSRKITCOUPON: {
        if ("layout/drarovan_item_srkit_coupon_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_srkit_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMSTARDESCRIPTIONLAYOUT: {
        if ("layout/drarovan_item_star_description_layout_0".equals(tag)) {
          // drarovan_item_star_description_layout builds RewardPointsBinding, while
          // drarovan_menu_reward_button_layout at 176 builds RewardItemBinding.
          return new RewardPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_star_description_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPITEMTABLEWARE: {
        if ("layout/drarovan_item_tableware_0".equals(tag)) {
          return new TablewareSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_item_tableware is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTBOTTOMTOTALPRICEWITHSTARBAR: {
        if ("layout/drarovan_layout_bottom_total_price_with_star_bar_0".equals(tag)) {
          // This layout builds CartItemBinding, the plain member of the CartItem trio. Its
          // numbered members serve local numbers 25 and 124.
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_bottom_total_price_with_star_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTCARTAPPBAR: {
        if ("layout/drarovan_layout_cart_app_bar_0".equals(tag)) {
          // drarovan_layout_cart_app_bar and layout_drarovan_cart_app_bar are different layouts. This
          // one builds ToolbarTitleBinding, the other ResultHeaderBinding in block 1.
          return new ToolbarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_cart_app_bar is invalid. Received: " + tag);
      }
    }
    // Every number from 101 to 150 has a case above, so this null is reached only by a direct call
    // with a number outside that range.
    return null;
  }

  /**
   * This handles local numbers 151 to 185, block 3. It includes the array-constructor layouts
   * drarovan_layout_custom_toast, drarovan_layout_srkit and view_reservation_selection, which also
   * appear in d().
   */
  public final ViewDataBinding createBindingFrom151To185(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Every number from 151 to 185 has a case here. The table stops at 185, so this block is only
    // partly filled, and layouts up to 200 can be added here before a fifth block is needed.
    switch(localizedLayoutId) {
      case  LAYOUT_MODMOPLAYOUTCARTDISCOUNTDETAILS: {
        if ("layout/drarovan_layout_cart_discount_details_0".equals(tag)) {
          return new PriceSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_cart_discount_details is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTCARTPROMOTION: {
        if ("layout/drarovan_layout_cart_promotion_0".equals(tag)) {
          // drarovan_layout_cart_promotion builds CancelDialogBindingImpl. The promotion fragments
          // at 102 and 104 use other classes, so the cart promotion layouts are not bound alike.
          return new CancelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_cart_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTCHECKOUTBUBBLE: {
        if ("layout/drarovan_layout_checkout_bubble_0".equals(tag)) {
          // drarovan_layout_checkout_bubble builds CheckoutBubbleBinding, a class whose name
          // follows its layout.
          return new CheckoutBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_checkout_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTCOMBONOTPURCHASEDSRKIT: {
        if ("layout/drarovan_layout_combo_not_purchased_srkit_0".equals(tag)) {
          // The not-purchased kit builds SrKitCardBindingImpl and the purchased kit at 155 builds
          // SrKitBinding. The tags differ by the word not, so a mix-up is rejected by the tag
          // check.
          return new SrKitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_combo_not_purchased_srkit is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTCOMBOPURCHASEDSRKIT: {
        if ("layout/drarovan_layout_combo_purchased_srkit_0".equals(tag)) {
          return new SrKitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_combo_purchased_srkit is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTCOUPONNOTRECEIVEDHINT: {
        if ("layout/drarovan_layout_coupon_not_received_hint_0".equals(tag)) {
          // drarovan_layout_coupon_not_received_hint builds CouponSideBinding. The other hint
          // layouts at 77 and 162 build ProductItemBinding2 and CartNoticeBinding.
          return new CouponSideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_coupon_not_received_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTCUSTOMTOAST: {
        if ("layout/drarovan_layout_custom_toast_0".equals(tag)) {
          // The toast binding is built from a one-element array, matching this layout's array case
          // in the View[] overload. Both paths must build BlurToastBinding from the same tag.
          return new BlurToastBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_custom_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTDIALOGCUSTOMLIST: {
        if ("layout/drarovan_layout_dialog_custom_list_0".equals(tag)) {
          // drarovan_layout_dialog_custom_list builds MaxHeightRecyclerBinding.
          // view_store_operating_schedule at 185 builds the other recycler-named class,
          // RecyclerBindingImpl.
          return new MaxHeightRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_dialog_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTDONEORSUB: {
        if ("layout/drarovan_layout_done_or_sub_0".equals(tag)) {
          // drarovan_layout_done_or_sub and drarovan_layout_sub_or_done are two separate layouts with
          // separate tags. This one builds PreparingTitleBindingImpl and the other builds
          // PreparingStatusBinding.
          return new PreparingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_done_or_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTEDITABLEPRODUCT: {
        if ("layout/drarovan_layout_editable_product_0".equals(tag)) {
          return new ProductViewEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_editable_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTGROUPBOTTOMTOTALPRICEBAR: {
        if ("layout/drarovan_layout_group_bottom_total_price_bar_0".equals(tag)) {
          return new CartItemPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_group_bottom_total_price_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTGROUPHINT: {
        if ("layout/drarovan_layout_group_hint_0".equals(tag)) {
          return new CartNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_group_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTGROUPORDERADDRESS: {
        if ("layout/drarovan_layout_group_order_address_0".equals(tag)) {
          // The group layouts 161 to 163 build CartItemPriceBinding, CartNoticeBinding and
          // StoreMarkerBinding, with no class shared among them.
          return new StoreMarkerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_group_order_address is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTITEMINVALIDPRODUCT: {
        if ("layout/drarovan_layout_item_invalid_product_0".equals(tag)) {
          // drarovan_layout_item_invalid_product builds CartProductBinding6. It is the only layout
          // in this mapper that uses that numbered member.
          return new CartProductBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_item_invalid_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTJOINTOGROUP: {
        if ("layout/drarovan_layout_join_to_group_0".equals(tag)) {
          return new JoinToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_join_to_group is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTMENUSEARCHHISTORYANDPOPULAR: {
        if ("layout/drarovan_layout_menu_search_history_and_popular_0".equals(tag)) {
          // The tag is compared as a whole string, so its and_popular part must be present.
          // layout/drarovan_layout_menu_search_history_0 would not match.
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_menu_search_history_and_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTORDERAGREEMENT: {
        if ("layout/drarovan_layout_order_agreement_0".equals(tag)) {
          // drarovan_layout_order_agreement builds AgreementBindingImpl. The other order layouts,
          // recommend at 168 and reserve tips at 79, build RecommendBinding and TipsBinding.
          return new AgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_order_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTORDERRECOMMEND: {
        if ("layout/drarovan_layout_order_recommend_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_order_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTPOPUPSHOPPINGBAGBAR: {
        if ("layout/drarovan_layout_popup_shopping_bag_bar_0".equals(tag)) {
          return new CartSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_popup_shopping_bag_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTPRODUCTNOTICE: {
        if ("layout/drarovan_layout_product_notice_0".equals(tag)) {
          // drarovan_layout_product_notice builds NoticeBinding, a separate class from the
          // CartNoticeBinding of the group hint at 162.
          return new NoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_product_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTREMEMBERMYCUSTOMIZATION: {
        if ("layout/drarovan_layout_remember_my_customization_0".equals(tag)) {
          // drarovan_layout_remember_my_customization builds FavoriteCardBinding. The class name
          // shares nothing with the layout, so trace it through this switch rather than by name.
          return new FavoriteCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_remember_my_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTSRKIT: {
        if ("layout/drarovan_layout_srkit_0".equals(tag)) {
          return new CouponListBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_srkit is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTSTOREUNAVAILABLE: {
        if ("layout/drarovan_layout_store_unavailable_0".equals(tag)) {
          // drarovan_layout_store_unavailable builds GeneralMenuBinding, not the
          // UnavailableBinding of layout_drarovan_unavailable at 83.
          return new GeneralMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_store_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTSUBORDONE: {
        if ("layout/drarovan_layout_sub_or_done_0".equals(tag)) {
          // This is the counterpart of drarovan_layout_done_or_sub. The tags differ only in word
          // order, so a mix-up between them fails the tag check rather than binding the wrong
          // class.
          return new PreparingStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_sub_or_done is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPLAYOUTTITLELABELS: {
        if ("layout/drarovan_layout_title_labels_0".equals(tag)) {
          // drarovan_layout_title_labels builds SpecialLimitItemBinding. The layout name and the
          // class name share nothing, so rely on this pairing.
          return new SpecialLimitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_layout_title_labels is invalid. Received: " + tag);
      }
      case  LAYOUT_MODMOPMENUREWARDBUTTONLAYOUT: {
        if ("layout/drarovan_menu_reward_button_layout_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drarovan_menu_reward_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OBTAINEDSTARSLAYOUT: {
        if ("layout/obtained_stars_layout_0".equals(tag)) {
          return new ObtainedStarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for obtained_stars_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLATFORMUIREDEEMCARTVIEW: {
        if ("layout/platformui_redeem_cart_view_0".equals(tag)) {
          // platformui_redeem_cart_view builds ProductPopupBindingImpl. It is the one layout here
          // whose name starts with platformui, and its tag keeps that prefix.
          return new ProductPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for platformui_redeem_cart_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVIEWPERCENT50: {
        if ("layout/product_view_percent_50_0".equals(tag)) {
          // The _50 is part of the layout name and is followed by the usual _0, giving
          // layout/product_view_percent_50_0.
          return new ProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_view_percent_50 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMBOSHOPPINGCART: {
        if ("layout/view_combo_shopping_cart_0".equals(tag)) {
          return new BaseCartSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_combo_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXOPLAYERUSECONTROLLER: {
        if ("layout/view_exoplayer_use_controller_0".equals(tag)) {
          // view_exoplayer_use_controller builds VideoPlayerBinding. The two exoplayer layouts at
          // 181 and 182 each have their own class and tag.
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exoplayer_use_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTDETAILEXOPLAYER: {
        if ("layout/view_product_detail_exoplayer_0".equals(tag)) {
          // view_product_detail_exoplayer builds LoadingBinding, and layout_loading at 71 builds
          // ProgressBarBinding. Match classes by this case, not by the word loading.
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_exoplayer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTQUANTITY: {
        if ("layout/view_product_quantity_0".equals(tag)) {
          // view_product_quantity builds TextFrameBinding. CartProductQuantityBinding at 37 and
          // QuantityTextBinding at 54 are other classes with quantity in their names.
          return new TextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESERVATIONSELECTION: {
        if ("layout/view_reservation_selection_0".equals(tag)) {
          // view_reservation_selection is the third array-constructor layout of this block. Its
          // single view goes in as a one-element array, as in the matching case of the View[]
          // overload.
          return new OrderTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reservation_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREOPERATINGSCHEDULE: {
        if ("layout/view_store_operating_schedule_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_operating_schedule is invalid. Received: " + tag);
      }
    }
    // Every number from 151 to 185 has a case above, so getDataBinder never reaches this null; a
    // direct call with a number outside the range does.
    return null;
  }

  /**
   * Binds a layout whose root is given as an array of views. A null or empty array returns null
   * before any lookup. The tag is read only from the first element, so the other views in the
   * array are not checked here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent factory, View[] view, int layoutId) {
    // The null test comes first, so view.length is never read on a null array.
    if(view == null || view.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: an id that is not in
    // INTERNAL_LAYOUT_ID_LOOKUP comes back as 0 and ends at the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only view[0] is read for the tag. A null first element fails here with
      // NullPointerException before the tag check.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag is a RuntimeException, while a tag that
        // names another layout is an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Only five layouts are handled on this path: layout_combo_customization,
      // layout_e_commerce_promotion, drarovan_layout_custom_toast, drarovan_layout_srkit and
      // view_reservation_selection. These are exactly the five whose binding constructors take a
      // View array. Every other layout of this table falls out of the switch and returns null here
      // even though c() can bind it. Adding a layout with an array constructor means adding a case
      // both here and in its block helper.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMBOCUSTOMIZATION: {
          if ("layout/layout_combo_customization_0".equals(tag)) {
            // The caller's array is passed on as given, not wrapped. The single-view path for
            // local number 66 builds its own one-element array for the same class instead.
            return new PromotionBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for layout_combo_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTE_COMMERCEPROMOTION: {
          if ("layout/layout_e_commerce_promotion_0".equals(tag)) {
            return new ImageListBinding2(factory, view);
          }
          throw new IllegalArgumentException("The tag for layout_e_commerce_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_MODMOPLAYOUTCUSTOMTOAST: {
          if ("layout/drarovan_layout_custom_toast_0".equals(tag)) {
            return new BlurToastBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for drarovan_layout_custom_toast is invalid. Received: " + tag);
        }
        // drarovan_layout_srkit builds CouponListBindingImpl in both paths. Keep the class and tag
        // identical to the case in createBindingFrom151To185.
        case  LAYOUT_MODMOPLAYOUTSRKIT: {
          if ("layout/drarovan_layout_srkit_0".equals(tag)) {
            return new CouponListBindingImpl(factory, view);
          }
          throw new IllegalArgumentException("The tag for drarovan_layout_srkit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONSELECTION: {
          if ("layout/view_reservation_selection_0".equals(tag)) {
            // Here OrderTypeBinding receives the caller's whole array. In the single-view path the
            // same class receives an array holding only the one root view.
            return new OrderTypeBinding(factory, view);
          }
          throw new IllegalArgumentException("The tag for view_reservation_selection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Turns tag text such as layout/drarovan_item_coupon_0 into the layout's resource id. The result
   * is an R.layout id, not a local number, and getDataBinder maps it back to 128, in block (128 -
   * 1) / 50 = 2.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. No null key is ever put, so the lookup
    // would find nothing for it anyway.
    if (tag == null) {
      return 0;
    }
    // The table is keyed by the full tag string, so only the exact text with the layout/ prefix
    // and _0 suffix matches. A bare layout name, or another suffix, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means not found. The Integer is unboxed only after the null test, so a missing key never
    // causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id from InnerBrLookup; for example 157 gives
   * viewModel. Ids outside 0 to 162 return null, since SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 163 entries whose keys run without gaps from 0 to 162. The names are in character-code
   * order, so _all comes first and viewModel, with its upper-case M, sorts before viewmodel.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 163 equals the number of puts below, so every id fits in the initial arrays.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(163);

    static {
      // Key 0 is _all, the id the data-binding library uses to refer to all variables at once; the
      // entries from 1 onward are individual variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "addExtra");
      sKeys.put(3, "alertDialogContent");
      sKeys.put(4, "availableCountText");
      sKeys.put(5, "availableCoupon");
      sKeys.put(6, "bonusStarsNum");
      sKeys.put(7, "bottomButtonContent");
      sKeys.put(8, "bottomDialogInfo");
      sKeys.put(9, "bottomPaymentButtonText");
      sKeys.put(10, "bottomWithoutButtonDialogContent");
      sKeys.put(11, "bubbleText");
      sKeys.put(12, "buttonEnabled");
      sKeys.put(13, "buttonText");
      sKeys.put(14, "canChangeStore");
      sKeys.put(15, "card");
      sKeys.put(16, "cardInfo");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "combo");
      sKeys.put(19, "copiesText");
      sKeys.put(20, "coupon");
      sKeys.put(21, "couponDetail");
      sKeys.put(22, "couponDiscount");
      sKeys.put(23, "couponImage");
      sKeys.put(24, "couponUsedText");
      sKeys.put(25, "customerAddress");
      sKeys.put(26, "data");
      sKeys.put(27, "disabledButtonText");
      sKeys.put(28, "discountData");
      sKeys.put(29, "discountMessage");
      sKeys.put(30, "discountName");
      sKeys.put(31, "discountPrice");
      sKeys.put(32, "discountTitle");
      sKeys.put(33, "discountValue");
      sKeys.put(34, "entranceHint");
      sKeys.put(35, "entranceText");
      sKeys.put(36, "entranceTitle");
      sKeys.put(37, "experienceLevelPromotionText");
      sKeys.put(38, "expires");
      sKeys.put(39, "foo");
      sKeys.put(40, "fragment");
      sKeys.put(41, "giftCardRepresentation");
      sKeys.put(42, "hasBoxTemperature");
      sKeys.put(43, "hasUnusedDotBadge");
      sKeys.put(44, "hidePromotion");
      sKeys.put(45, "hint");
      sKeys.put(46, "hintText");
      sKeys.put(47, "historyVisible");
      sKeys.put(48, "holder");
      sKeys.put(49, "icon");
      sKeys.put(50, "imageUrl");
      sKeys.put(51, "isAppliedRecommend");
      sKeys.put(52, "isChecked");
      sKeys.put(53, "isCombo");
      sKeys.put(54, "isDoubleStarActivity");
      sKeys.put(55, "isFreeGift");
      sKeys.put(56, "isRecommendBtnAvailable");
      sKeys.put(57, "isRecommendBtnVisible");
      sKeys.put(58, "isShowMore");
      sKeys.put(59, "isShowTitle");
      sKeys.put(60, "itemDecoration");
      sKeys.put(61, "joinToGroupEntry");
      sKeys.put(62, "label");
      sKeys.put(63, "leftMargin");
      sKeys.put(64, "listItemNova");
      sKeys.put(65, "listVerticalItemNova1");
      sKeys.put(66, "listVerticalItemNova5");
      sKeys.put(67, "listVerticalItemNova6");
      sKeys.put(68, "mainProduct");
      sKeys.put(69, "matchHighest");
      sKeys.put(70, "menuSrKit");
      sKeys.put(71, "message");
      sKeys.put(72, "minimumChargeLabelText");
      sKeys.put(73, "minimumChargeLabelVisible");
      sKeys.put(74, "model");
      sKeys.put(75, "modelWrapper");
      sKeys.put(76, "needCompleteAddress");
      sKeys.put(77, "needRecharge");
      sKeys.put(78, "needTableware");
      sKeys.put(79, "nonPromotionHintText");
      sKeys.put(80, "notice");
      sKeys.put(81, "number");
      sKeys.put(82, "onClickListener");
      sKeys.put(83, "onlyShowInHome");
      sKeys.put(84, "order");
      sKeys.put(85, "orderDesc");
      sKeys.put(86, "orderNowDesc");
      sKeys.put(87, "orderNowSrc");
      sKeys.put(88, "orderNowTitle");
      sKeys.put(89, "orderReserveSrc");
      sKeys.put(90, "orderReserveTitle");
      sKeys.put(91, "originStars");
      sKeys.put(92, "originalPrice");
      sKeys.put(93, "parentProduct");
      sKeys.put(94, "parentVm");
      sKeys.put(95, "payMethod");
      sKeys.put(96, "plusButtonVisible");
      sKeys.put(97, "popularVisible");
      sKeys.put(98, "popupInfo");
      sKeys.put(99, "preTime");
      sKeys.put(100, "preparingWhenArriveNotice");
      sKeys.put(101, "price");
      sKeys.put(102, "priceText");
      sKeys.put(103, "product");
      sKeys.put(104, "productCoupon");
      sKeys.put(105, "productDiscount");
      sKeys.put(106, "productImage");
      sKeys.put(107, "productNum");
      sKeys.put(108, "productPrice");
      sKeys.put(109, "promotion");
      sKeys.put(110, "quantity");
      sKeys.put(111, "recommendImage");
      sKeys.put(112, "redeemTime");
      sKeys.put(113, "reserveDesc");
      sKeys.put(114, "retentionCouponStatusTips");
      sKeys.put(115, "retryListener");
      sKeys.put(116, "rightMargin");
      sKeys.put(117, "saleName");
      sKeys.put(118, "selectedCouponNo");
      sKeys.put(119, "selectedText");
      sKeys.put(120, "showArrow");
      sKeys.put(121, "showChoseOrderType");
      sKeys.put(122, "showEmpty");
      sKeys.put(123, "showOrderDescIcon");
      sKeys.put(124, "showOrderNowDescIcon");
      sKeys.put(125, "showPrice");
      sKeys.put(126, "showUsageRuleButton");
      sKeys.put(127, "simpleImage");
      sKeys.put(128, "srKit");
      sKeys.put(129, "srkitDetail");
      sKeys.put(130, "starDescription");
      sKeys.put(131, "starTitle");
      sKeys.put(132, "stars");
      sKeys.put(133, "starsNum");
      sKeys.put(134, "statusStr");
      sKeys.put(135, "stepperPlusEnable");
      sKeys.put(136, "stepperPlusVisible");
      sKeys.put(137, "stepperReduceEnable");
      sKeys.put(138, "stepperReduceVisible");
      sKeys.put(139, "storeClosedNotice");
      sKeys.put(140, "subProduct");
      sKeys.put(141, "subtitle");
      sKeys.put(142, "subtitleColor");
      sKeys.put(143, "subtotal");
      sKeys.put(144, "tag");
      sKeys.put(145, "tagName");
      sKeys.put(146, "textBackgroundColor");
      sKeys.put(147, "tip");
      sKeys.put(148, "tipsContent");
      sKeys.put(149, "title");
      sKeys.put(150, "titleColor");
      sKeys.put(151, "totalPrice");
      sKeys.put(152, "triangleDirection");
      sKeys.put(153, "tvFirstOption");
      sKeys.put(154, "type");
      sKeys.put(155, "ui");
      sKeys.put(156, "usedStarNum");
      // viewModel, viewmodel and vm are three separate ids, 157, 158 and 159. Each resolves only
      // to its own spelling, so the three strings are not interchangeable.
      sKeys.put(157, "viewModel");
      sKeys.put(158, "viewmodel");
      sKeys.put(159, "vm");
      sKeys.put(160, "voucherVisible");
      sKeys.put(161, "whatsNewDialogData");
      // word is the last entry, at 162, the top of the range that convertBrIdToString can resolve.
      sKeys.put(162, "word");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag text to R.layout id, with one entry for each of the
   * 185 layouts in INTERNAL_LAYOUT_ID_LOOKUP, in the same order. A layout added to only one of the
   * two tables is found by getDataBinder but not by getLayoutId, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 185 up to a 256-slot table. At the default load factor of 0.75
     * its resize threshold is 192, so all 185 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

    static {
      // Values use the fully qualified com.jaldara.cn.drarovan.R, which is the same R as the
      // unqualified one in INTERNAL_LAYOUT_ID_LOOKUP because the class lives in that package. The
      // two tables therefore share resource ids.
      sKeys.put("layout/activity_base_combo_0", com.jaldara.cn.drarovan.R.layout.activity_base_combo);
      sKeys.put("layout/activity_fixed_price_combo_detail_0", com.jaldara.cn.drarovan.R.layout.activity_fixed_price_combo_detail);
      sKeys.put("layout/activity_menu_srkit_0", com.jaldara.cn.drarovan.R.layout.activity_menu_srkit);
      sKeys.put("layout/activity_order_receipt_qrcode_0", com.jaldara.cn.drarovan.R.layout.activity_order_receipt_qrcode);
      sKeys.put("layout/activity_ordering_coffee_card_menu_0", com.jaldara.cn.drarovan.R.layout.activity_ordering_coffee_card_menu);
      sKeys.put("layout/activity_ordering_multiple_product_0", com.jaldara.cn.drarovan.R.layout.activity_ordering_multiple_product);
      sKeys.put("layout/activity_ordering_single_product_pool_0", com.jaldara.cn.drarovan.R.layout.activity_ordering_single_product_pool);
      sKeys.put("layout/activity_payment_done_0", com.jaldara.cn.drarovan.R.layout.activity_payment_done);
      sKeys.put("layout/activity_pickup_payment_done_0", com.jaldara.cn.drarovan.R.layout.activity_pickup_payment_done);
      sKeys.put("layout/congratulation_star_animation_layout_0", com.jaldara.cn.drarovan.R.layout.congratulation_star_animation_layout);
      sKeys.put("layout/dialog_external_map_app_0", com.jaldara.cn.drarovan.R.layout.dialog_external_map_app);
      sKeys.put("layout/dialog_fission_layout_0", com.jaldara.cn.drarovan.R.layout.dialog_fission_layout);
      sKeys.put("layout/dialog_fragment_with_image_and_close_0", com.jaldara.cn.drarovan.R.layout.dialog_fragment_with_image_and_close);
      sKeys.put("layout/dialog_share_poster_0", com.jaldara.cn.drarovan.R.layout.dialog_share_poster);
      sKeys.put("layout/fragment_base_cart_sale_0", com.jaldara.cn.drarovan.R.layout.fragment_base_cart_sale);
      sKeys.put("layout/fragment_base_combo_0", com.jaldara.cn.drarovan.R.layout.fragment_base_combo);
      sKeys.put("layout/fragment_base_combo_cart_0", com.jaldara.cn.drarovan.R.layout.fragment_base_combo_cart);
      sKeys.put("layout/fragment_base_inexpensive_redeem_0", com.jaldara.cn.drarovan.R.layout.fragment_base_inexpensive_redeem);
      sKeys.put("layout/fragment_base_optional_combo_menu_0", com.jaldara.cn.drarovan.R.layout.fragment_base_optional_combo_menu);
      sKeys.put("layout/fragment_coffee_save_reminder_0", com.jaldara.cn.drarovan.R.layout.fragment_coffee_save_reminder);
      sKeys.put("layout/fragment_multiple_product_cart_0", com.jaldara.cn.drarovan.R.layout.fragment_multiple_product_cart);
      sKeys.put("layout/fragment_ordering_multiple_product_page_0", com.jaldara.cn.drarovan.R.layout.fragment_ordering_multiple_product_page);
      sKeys.put("layout/item_action_button_large_0", com.jaldara.cn.drarovan.R.layout.item_action_button_large);
      sKeys.put("layout/item_address_search_result_0", com.jaldara.cn.drarovan.R.layout.item_address_search_result);
      sKeys.put("layout/item_base_cart_sale_0", com.jaldara.cn.drarovan.R.layout.item_base_cart_sale);
      sKeys.put("layout/item_base_cart_sale_child_0", com.jaldara.cn.drarovan.R.layout.item_base_cart_sale_child);
      sKeys.put("layout/item_cart_product_more_0", com.jaldara.cn.drarovan.R.layout.item_cart_product_more);
      sKeys.put("layout/item_combo_cart_product_0", com.jaldara.cn.drarovan.R.layout.item_combo_cart_product);
      sKeys.put("layout/item_combo_child_product_0", com.jaldara.cn.drarovan.R.layout.item_combo_child_product);
      sKeys.put("layout/item_combo_menu_product_0", com.jaldara.cn.drarovan.R.layout.item_combo_menu_product);
      sKeys.put("layout/item_confirm_product_combo_0", com.jaldara.cn.drarovan.R.layout.item_confirm_product_combo);
      sKeys.put("layout/item_confirm_product_inexpensive_group_0", com.jaldara.cn.drarovan.R.layout.item_confirm_product_inexpensive_group);
      sKeys.put("layout/item_confirm_product_normal_0", com.jaldara.cn.drarovan.R.layout.item_confirm_product_normal);
      sKeys.put("layout/item_delivery_cart_unavailable_product_0", com.jaldara.cn.drarovan.R.layout.item_delivery_cart_unavailable_product);
      sKeys.put("layout/item_e_commerce_promotion_0", com.jaldara.cn.drarovan.R.layout.item_e_commerce_promotion);
      sKeys.put("layout/item_fixed_price_combo_product_0", com.jaldara.cn.drarovan.R.layout.item_fixed_price_combo_product);
      sKeys.put("layout/item_inexpensive_redeem_0", com.jaldara.cn.drarovan.R.layout.item_inexpensive_redeem);
      sKeys.put("layout/item_inexpensive_redeem_child_0", com.jaldara.cn.drarovan.R.layout.item_inexpensive_redeem_child);
      sKeys.put("layout/item_menu_content_product_view_0", com.jaldara.cn.drarovan.R.layout.item_menu_content_product_view);
      sKeys.put("layout/item_menu_srkit_applied_module_0", com.jaldara.cn.drarovan.R.layout.item_menu_srkit_applied_module);
      sKeys.put("layout/item_menu_srkit_coupon_detail_0", com.jaldara.cn.drarovan.R.layout.item_menu_srkit_coupon_detail);
      sKeys.put("layout/item_menu_srkit_tag_0", com.jaldara.cn.drarovan.R.layout.item_menu_srkit_tag);
      sKeys.put("layout/item_drarovan_confirm_available_subtotal_0", com.jaldara.cn.drarovan.R.layout.item_drarovan_confirm_available_subtotal);
      sKeys.put("layout/item_drarovan_confirm_product_coupon_discount_0", com.jaldara.cn.drarovan.R.layout.item_drarovan_confirm_product_coupon_discount);
      sKeys.put("layout/item_drarovan_confirm_unavailable_subtotal_0", com.jaldara.cn.drarovan.R.layout.item_drarovan_confirm_unavailable_subtotal);
      sKeys.put("layout/item_drarovan_confirm_used_amount_subtotal_0", com.jaldara.cn.drarovan.R.layout.item_drarovan_confirm_used_amount_subtotal);
      sKeys.put("layout/item_drarovan_discount_normal_0", com.jaldara.cn.drarovan.R.layout.item_drarovan_discount_normal);
      sKeys.put("layout/item_drarovan_discount_normal_fee_0", com.jaldara.cn.drarovan.R.layout.item_drarovan_discount_normal_fee);
      sKeys.put("layout/item_drarovan_discount_star_0", com.jaldara.cn.drarovan.R.layout.item_drarovan_discount_star);
      sKeys.put("layout/item_multiple_product_pool_cart_product_0", com.jaldara.cn.drarovan.R.layout.item_multiple_product_pool_cart_product);
      sKeys.put("layout/item_optional_combo_menu_product_0", com.jaldara.cn.drarovan.R.layout.item_optional_combo_menu_product);
      sKeys.put("layout/item_pickup_srkit_0", com.jaldara.cn.drarovan.R.layout.item_pickup_srkit);
      sKeys.put("layout/item_poster_slide_image_view_0", com.jaldara.cn.drarovan.R.layout.item_poster_slide_image_view);
      sKeys.put("layout/item_product_list_coupon_discount_0", com.jaldara.cn.drarovan.R.layout.item_product_list_coupon_discount);
      sKeys.put("layout/item_product_list_star_discount_0", com.jaldara.cn.drarovan.R.layout.item_product_list_star_discount);
      sKeys.put("layout/item_receipt_srkit_0", com.jaldara.cn.drarovan.R.layout.item_receipt_srkit);
      sKeys.put("layout/item_revamp_discount_info_0", com.jaldara.cn.drarovan.R.layout.item_revamp_discount_info);
      sKeys.put("layout/item_revamp_discount_promotion_0", com.jaldara.cn.drarovan.R.layout.item_revamp_discount_promotion);
      sKeys.put("layout/item_revamp_discount_star_0", com.jaldara.cn.drarovan.R.layout.item_revamp_discount_star);
      sKeys.put("layout/item_store_detail_picture_0", com.jaldara.cn.drarovan.R.layout.item_store_detail_picture);
      sKeys.put("layout/item_store_operating_schedule_0", com.jaldara.cn.drarovan.R.layout.item_store_operating_schedule);
      sKeys.put("layout/item_try_recommendation_0", com.jaldara.cn.drarovan.R.layout.item_try_recommendation);
      sKeys.put("layout/item_unavailable_product_0", com.jaldara.cn.drarovan.R.layout.item_unavailable_product);
      sKeys.put("layout/layout_app_bar_banner_image_0", com.jaldara.cn.drarovan.R.layout.layout_app_bar_banner_image);
      sKeys.put("layout/layout_base_cart_inexpensive_header_0", com.jaldara.cn.drarovan.R.layout.layout_base_cart_inexpensive_header);
      sKeys.put("layout/layout_combo_customization_0", com.jaldara.cn.drarovan.R.layout.layout_combo_customization);
      sKeys.put("layout/layout_confirm_products_0", com.jaldara.cn.drarovan.R.layout.layout_confirm_products);
      sKeys.put("layout/layout_e_commerce_promotion_0", com.jaldara.cn.drarovan.R.layout.layout_e_commerce_promotion);
      sKeys.put("layout/layout_ingredient_pop_up_0", com.jaldara.cn.drarovan.R.layout.layout_ingredient_pop_up);
      sKeys.put("layout/layout_insurance_check_0", com.jaldara.cn.drarovan.R.layout.layout_insurance_check);
      sKeys.put("layout/layout_loading_0", com.jaldara.cn.drarovan.R.layout.layout_loading);
      sKeys.put("layout/layout_drarovan_bottom_total_price_bar_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_bottom_total_price_bar);
      // layout_drarovan_cart_app_bar_0 here and drarovan_layout_cart_app_bar_0 further down are
      // separate keys mapping to separate resource ids. A lookup with one never returns the
      // other's id.
      sKeys.put("layout/layout_drarovan_cart_app_bar_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_cart_app_bar);
      sKeys.put("layout/layout_drarovan_cart_order_type_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_cart_order_type);
      sKeys.put("layout/layout_drarovan_confirm_order_subtotal_entry_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_confirm_order_subtotal_entry);
      sKeys.put("layout/layout_drarovan_confirm_product_discount_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_confirm_product_discount);
      sKeys.put("layout/layout_drarovan_hint_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_hint);
      sKeys.put("layout/layout_drarovan_my_order_expand_button_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_my_order_expand_button);
      sKeys.put("layout/layout_drarovan_order_reserve_tips_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_order_reserve_tips);
      sKeys.put("layout/layout_drarovan_scroll_down_button_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_scroll_down_button);
      sKeys.put("layout/layout_drarovan_search_result_empty_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_search_result_empty);
      sKeys.put("layout/layout_drarovan_subtotal_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_subtotal);
      sKeys.put("layout/layout_drarovan_unavailable_0", com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable);
      sKeys.put("layout/layout_multiple_product_cart_0", com.jaldara.cn.drarovan.R.layout.layout_multiple_product_cart);
      sKeys.put("layout/layout_order_receipt_error_0", com.jaldara.cn.drarovan.R.layout.layout_order_receipt_error);
      sKeys.put("layout/layout_order_time_wheel_0", com.jaldara.cn.drarovan.R.layout.layout_order_time_wheel);
      sKeys.put("layout/layout_percentage_half_editable_product_view_0", com.jaldara.cn.drarovan.R.layout.layout_percentage_half_editable_product_view);
      sKeys.put("layout/layout_receipt_buttons_0", com.jaldara.cn.drarovan.R.layout.layout_receipt_buttons);
      sKeys.put("layout/layout_receipt_insurance_0", com.jaldara.cn.drarovan.R.layout.layout_receipt_insurance);
      sKeys.put("layout/layout_route_map_0", com.jaldara.cn.drarovan.R.layout.layout_route_map);
      sKeys.put("layout/layout_shopping_bag_popup_0", com.jaldara.cn.drarovan.R.layout.layout_shopping_bag_popup);
      sKeys.put("layout/layout_srkit_coupons_sum_area_bar_0", com.jaldara.cn.drarovan.R.layout.layout_srkit_coupons_sum_area_bar);
      sKeys.put("layout/layout_tableware_normal_0", com.jaldara.cn.drarovan.R.layout.layout_tableware_normal);
      sKeys.put("layout/layout_tableware_selected_0", com.jaldara.cn.drarovan.R.layout.layout_tableware_selected);
      sKeys.put("layout/drarovan_activity_dev_tools_0", com.jaldara.cn.drarovan.R.layout.drarovan_activity_dev_tools);
      sKeys.put("layout/drarovan_activity_product_customization_0", com.jaldara.cn.drarovan.R.layout.drarovan_activity_product_customization);
      sKeys.put("layout/drarovan_activity_srkit_and_coupons_0", com.jaldara.cn.drarovan.R.layout.drarovan_activity_srkit_and_coupons);
      sKeys.put("layout/drarovan_card_layout_join_to_group_0", com.jaldara.cn.drarovan.R.layout.drarovan_card_layout_join_to_group);
      sKeys.put("layout/drarovan_choose_srkit_popup_card_layout_0", com.jaldara.cn.drarovan.R.layout.drarovan_choose_srkit_popup_card_layout);
      sKeys.put("layout/drarovan_choose_srkit_popup_dialog_0", com.jaldara.cn.drarovan.R.layout.drarovan_choose_srkit_popup_dialog);
      sKeys.put("layout/drarovan_common_popup_dialog_0", com.jaldara.cn.drarovan.R.layout.drarovan_common_popup_dialog);
      sKeys.put("layout/drarovan_fragment_base_cart_promotion_view_pager_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_base_cart_promotion_view_pager);
      sKeys.put("layout/drarovan_fragment_cart_product_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_cart_product);
      sKeys.put("layout/drarovan_fragment_cart_promotion_card_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_cart_promotion_card);
      sKeys.put("layout/drarovan_fragment_coupon_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_coupon);
      sKeys.put("layout/drarovan_fragment_payment_done_promotion_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_payment_done_promotion);
      sKeys.put("layout/drarovan_fragment_payment_done_promotion_landing_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_payment_done_promotion_landing);
      sKeys.put("layout/drarovan_fragment_promotion_discount_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_promotion_discount);
      sKeys.put("layout/drarovan_fragment_retention_coupon_0", com.jaldara.cn.drarovan.R.layout.drarovan_fragment_retention_coupon);
      sKeys.put("layout/drarovan_item_available_coupons_load_more_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_available_coupons_load_more);
      sKeys.put("layout/drarovan_item_bff_option_checkbox_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_bff_option_checkbox);
      sKeys.put("layout/drarovan_item_bff_option_table_ware_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_bff_option_table_ware);
      sKeys.put("layout/drarovan_item_bff_option_tips_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_bff_option_tips);
      sKeys.put("layout/drarovan_item_cart_discount_detail_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_discount_detail);
      sKeys.put("layout/drarovan_item_cart_product_child_combo_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_product_child_combo);
      sKeys.put("layout/drarovan_item_cart_product_combo_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_product_combo);
      sKeys.put("layout/drarovan_item_cart_product_group_meal_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_product_group_meal);
      sKeys.put("layout/drarovan_item_cart_product_inexpensive_child_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_product_inexpensive_child);
      sKeys.put("layout/drarovan_item_cart_product_inexpensive_group_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_product_inexpensive_group);
      sKeys.put("layout/drarovan_item_cart_product_normal_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_product_normal);
      sKeys.put("layout/drarovan_item_cart_product_used_coupon_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_product_used_coupon);
      sKeys.put("layout/drarovan_item_cart_promotion_card_customization_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_cart_promotion_card_customization);
      sKeys.put("layout/drarovan_item_confirm_detail_discount_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_confirm_detail_discount);
      sKeys.put("layout/drarovan_item_confirm_group_meal_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_confirm_group_meal);
      sKeys.put("layout/drarovan_item_confirm_order_select_payment_normal_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_confirm_order_select_payment_normal);
      sKeys.put("layout/drarovan_item_confirm_order_select_payment_svc_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_confirm_order_select_payment_svc);
      sKeys.put("layout/drarovan_item_confirm_total_discount_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_confirm_total_discount);
      sKeys.put("layout/drarovan_item_coupon_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_coupon);
      sKeys.put("layout/drarovan_item_coupon_discount_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_coupon_discount);
      sKeys.put("layout/drarovan_item_coupon_voucher_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_coupon_voucher);
      sKeys.put("layout/drarovan_item_dev_tools_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_dev_tools);
      sKeys.put("layout/drarovan_item_dev_tools_checkbox_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_dev_tools_checkbox);
      sKeys.put("layout/drarovan_item_free_gift_product_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_free_gift_product);
      sKeys.put("layout/drarovan_item_group_bill_account_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_group_bill_account);
      sKeys.put("layout/drarovan_item_group_bill_product_discount_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_group_bill_product_discount);
      sKeys.put("layout/drarovan_item_group_bill_product_normal_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_group_bill_product_normal);
      sKeys.put("layout/drarovan_item_menu_content_sr_kit_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_menu_content_sr_kit);
      sKeys.put("layout/drarovan_item_menu_content_sr_kit_fix_price_combo_horizontal_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_menu_content_sr_kit_fix_price_combo_horizontal);
      sKeys.put("layout/drarovan_item_menu_content_sr_kit_fix_price_combo_vertical_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_menu_content_sr_kit_fix_price_combo_vertical);
      sKeys.put("layout/drarovan_item_optional_combo_menu_product_gift_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_optional_combo_menu_product_gift);
      sKeys.put("layout/drarovan_item_product_recommend_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_product_recommend);
      sKeys.put("layout/drarovan_item_search_hint_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_search_hint);
      sKeys.put("layout/drarovan_item_search_keyword_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_search_keyword);
      sKeys.put("layout/drarovan_item_show_more_or_less_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_show_more_or_less);
      sKeys.put("layout/drarovan_item_srkit_available_coupon_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_srkit_available_coupon);
      sKeys.put("layout/drarovan_item_srkit_coupon_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_srkit_coupon);
      sKeys.put("layout/drarovan_item_star_description_layout_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_star_description_layout);
      sKeys.put("layout/drarovan_item_tableware_0", com.jaldara.cn.drarovan.R.layout.drarovan_item_tableware);
      sKeys.put("layout/drarovan_layout_bottom_total_price_with_star_bar_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_bottom_total_price_with_star_bar);
      sKeys.put("layout/drarovan_layout_cart_app_bar_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_cart_app_bar);
      sKeys.put("layout/drarovan_layout_cart_discount_details_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_cart_discount_details);
      sKeys.put("layout/drarovan_layout_cart_promotion_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_cart_promotion);
      sKeys.put("layout/drarovan_layout_checkout_bubble_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_checkout_bubble);
      sKeys.put("layout/drarovan_layout_combo_not_purchased_srkit_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_combo_not_purchased_srkit);
      sKeys.put("layout/drarovan_layout_combo_purchased_srkit_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_combo_purchased_srkit);
      sKeys.put("layout/drarovan_layout_coupon_not_received_hint_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_coupon_not_received_hint);
      sKeys.put("layout/drarovan_layout_custom_toast_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_custom_toast);
      sKeys.put("layout/drarovan_layout_dialog_custom_list_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_dialog_custom_list);
      // The keys for drarovan_layout_done_or_sub_0 and drarovan_layout_sub_or_done_0 differ only
      // in word order. Each maps to its own resource id, and those ids lead to local numbers 159
      // and 174.
      sKeys.put("layout/drarovan_layout_done_or_sub_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_done_or_sub);
      sKeys.put("layout/drarovan_layout_editable_product_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_editable_product);
      sKeys.put("layout/drarovan_layout_group_bottom_total_price_bar_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_bottom_total_price_bar);
      sKeys.put("layout/drarovan_layout_group_hint_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_hint);
      sKeys.put("layout/drarovan_layout_group_order_address_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_order_address);
      sKeys.put("layout/drarovan_layout_item_invalid_product_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_item_invalid_product);
      sKeys.put("layout/drarovan_layout_join_to_group_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_join_to_group);
      sKeys.put("layout/drarovan_layout_menu_search_history_and_popular_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_menu_search_history_and_popular);
      sKeys.put("layout/drarovan_layout_order_agreement_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_order_agreement);
      sKeys.put("layout/drarovan_layout_order_recommend_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_order_recommend);
      sKeys.put("layout/drarovan_layout_popup_shopping_bag_bar_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_popup_shopping_bag_bar);
      sKeys.put("layout/drarovan_layout_product_notice_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_product_notice);
      sKeys.put("layout/drarovan_layout_remember_my_customization_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_remember_my_customization);
      sKeys.put("layout/drarovan_layout_srkit_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_srkit);
      sKeys.put("layout/drarovan_layout_store_unavailable_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_store_unavailable);
      sKeys.put("layout/drarovan_layout_sub_or_done_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_sub_or_done);
      sKeys.put("layout/drarovan_layout_title_labels_0", com.jaldara.cn.drarovan.R.layout.drarovan_layout_title_labels);
      sKeys.put("layout/drarovan_menu_reward_button_layout_0", com.jaldara.cn.drarovan.R.layout.drarovan_menu_reward_button_layout);
      sKeys.put("layout/obtained_stars_layout_0", com.jaldara.cn.drarovan.R.layout.obtained_stars_layout);
      sKeys.put("layout/platformui_redeem_cart_view_0", com.jaldara.cn.drarovan.R.layout.platformui_redeem_cart_view);
      sKeys.put("layout/product_view_percent_50_0", com.jaldara.cn.drarovan.R.layout.product_view_percent_50);
      sKeys.put("layout/view_combo_shopping_cart_0", com.jaldara.cn.drarovan.R.layout.view_combo_shopping_cart);
      sKeys.put("layout/view_exoplayer_use_controller_0", com.jaldara.cn.drarovan.R.layout.view_exoplayer_use_controller);
      sKeys.put("layout/view_product_detail_exoplayer_0", com.jaldara.cn.drarovan.R.layout.view_product_detail_exoplayer);
      sKeys.put("layout/view_product_quantity_0", com.jaldara.cn.drarovan.R.layout.view_product_quantity);
      sKeys.put("layout/view_reservation_selection_0", com.jaldara.cn.drarovan.R.layout.view_reservation_selection);
      // This is the last entry. Its key is the same text that the view_store_operating_schedule
      // case in createBindingFrom151To185 compares the tag against, so a change to the tag format
      // means editing both places.
      sKeys.put("layout/view_store_operating_schedule_0", com.jaldara.cn.drarovan.R.layout.view_store_operating_schedule);
    }
  }
}
