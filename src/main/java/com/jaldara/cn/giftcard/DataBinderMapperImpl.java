/*
 * Resolves Android data-binding classes for this module's 48 layouts. A layout resource id is
 * turned into a local number from 1 to 48, and the root view's tag is checked against the one tag
 * string expected for that layout. The matching binding class is then built around the view.
 * getDataBinder has a single-view form that covers all 48 layouts and an array form that covers
 * only the two layouts whose bindings take a View array. getLayoutId maps a tag string back to a
 * resource id through InnerLayoutIdLookup, convertBrIdToString maps bindable-property ids to names
 * through InnerBrLookup, and collectDependencies lists the other mappers these layouts rely on.
 * The three tables and the switch must stay in step: a layout missing from one of them resolves to
 * null or 0 on that path.
 */
package com.jaldara.cn.giftcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.giftcard.databinding.RevampGiftCardCatalogBindingImpl;
import app.giftcard.databinding.ServiceItemBindingImpl;
import app.giftcard.databinding.GiftCardUsageBindingImpl;
import app.giftcard.databinding.RevampQrcodeBinding2;
import app.giftcard.databinding.SpaceTextBinding;
import app.giftcard.databinding.CarouselBinding;
import app.giftcard.databinding.ContainerBinding;
import app.giftcard.databinding.ToolbarRecyclerBinding;
import app.giftcard.databinding.BannerImageBinding;
import app.giftcard.databinding.GiftCardUsageLimitBindingImpl;
import app.giftcard.databinding.Srkit3rdPartyConfigBindingImpl;
import app.giftcard.databinding.ItemSrkitBenefitsBindingImpl;
import app.giftcard.databinding.ListitemQuickupgradeSvcBindingImpl;
import app.giftcard.databinding.GiftCardPurchaseBindingImpl;
import app.giftcard.databinding.CouponContainsItemBindingImpl;
import app.giftcard.databinding.SrkitListItemBindingImpl;
import app.giftcard.databinding.PaymentBindCardSuccessBindingImpl;
import app.giftcard.databinding.RecyclerScreenBindingImpl;
import app.giftcard.databinding.GiftCardPayChannelBindingImpl;
import app.giftcard.databinding.GiftCardBannerBindingImpl;
import app.giftcard.databinding.GiftCardChooseAmountBindingImpl;
import app.giftcard.databinding.SrkitDetailBindingImpl;
import app.giftcard.databinding.GiftCardDetailBindingImpl;
import app.giftcard.databinding.ItemStarRewardNumberBindingImpl;
import app.giftcard.databinding.PayMethodLayoutBindingImpl;
import app.giftcard.databinding.SrkitListBindingImpl;
import app.giftcard.databinding.ItemGiftCardQuickUpdateTopCouponBindingImpl;
import app.giftcard.databinding.ItemStarRewardsBindingImpl;
import app.giftcard.databinding.RevampRechargeBindingImpl;
import app.giftcard.databinding.SrkitReloadBindingImpl;
import app.giftcard.databinding.ProductImageBindingImpl;
import app.giftcard.databinding.SvcListBindingImpl;
import app.giftcard.databinding.SrkitTagBindingImpl;
import app.giftcard.databinding.SrkitDetailBindingImpl2;
import app.giftcard.databinding.GiftCardPriceItemBinding;
import app.giftcard.databinding.RevampQrcodePayMethodBinding;
import app.giftcard.databinding.GiftCardDialogBinding;
import app.giftcard.databinding.GiftCardCouponItemBindingImpl;
import app.giftcard.databinding.GiftCardSrkitDetailBinding;
import app.giftcard.databinding.GiftCardSvcItemBinding;
import app.giftcard.databinding.RevampQrcodeBindingImpl;
import app.giftcard.databinding.RevampQrcodeBindingImpl2;
import app.giftcard.databinding.GiftCardOrderDetailBinding;
import app.giftcard.databinding.SrkitItemBinding;
import app.giftcard.databinding.RevampQrcodeBindingImpl3;
import app.giftcard.databinding.StarRewardBinding;
import app.giftcard.databinding.DoubleElevenSrkitBindingImpl;
import app.giftcard.databinding.AddPhysicalGiftCardBindingImpl;

/**
 * Holds no instance fields. All lookup state is static and filled in static initialisers when the
 * class is first used, so every instance reads the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 48 in the ASCII order of the layout file names. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that to
   * tell an unknown layout from a known one. Adding a layout needs a constant here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDOUBLEELEVENSRKITDETAIL = 1;

  private static final int LAYOUT_ACTIVITYREVAMPADDPHYSICALGIFTCARD = 2;

  private static final int LAYOUT_ACTIVITYREVAMPQRCODE = 3;

  private static final int LAYOUT_ACTIVITYREVAMPSVCPURCHASE = 4;

  private static final int LAYOUT_ACTIVITYREVAMPSVCLIST = 5;

  private static final int LAYOUT_ACTIVITYSRKITDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSRKITLIST = 7;

  private static final int LAYOUT_ACTIVITYSRKITPURCHASE = 8;

  private static final int LAYOUT_ACTIVITYSVCDETAIL = 9;

  private static final int LAYOUT_DIALOGBINDSUCCESS = 10;

  private static final int LAYOUT_DIALOGSRKITDETAIL = 11;

  private static final int LAYOUT_DIALOGSRKITPURCHASESUCCESS = 12;

  private static final int LAYOUT_DIALOGSTARREWARD = 13;

  private static final int LAYOUT_FRAGMENTGIFTCARDREVAMPCATALOG = 14;

  private static final int LAYOUT_FRAGMENTREVAMPQRCODE = 15;

  private static final int LAYOUT_FRAGMENTREVMAPSELECTRELOADPRICE = 16;

  private static final int LAYOUT_GIFTCARDSRKITTHIRDPARTYEQUITY = 17;

  private static final int LAYOUT_ITEMGIFTCARDDETAILCOUPONCONTAINS = 18;

  private static final int LAYOUT_ITEMGIFTCARDPAYCHANNEL = 19;

  private static final int LAYOUT_ITEMGIFTCARDQUICKUPDATEGIFTCONTENT = 20;

  private static final int LAYOUT_ITEMGIFTCARDQUICKUPDATETOPCOUPON = 21;

  private static final int LAYOUT_ITEMGIFTCARDUSAGELIMIT = 22;

  private static final int LAYOUT_ITEMRECHARGEPRICE = 23;

  private static final int LAYOUT_ITEMREVAMPGIFTCARDDETAILCOUPONCONTAINS = 24;

  private static final int LAYOUT_ITEMREVAMPMYSVC = 25;

  private static final int LAYOUT_ITEMREVAMPSRKIT = 26;

  private static final int LAYOUT_ITEMREVAMPSVC = 27;

  private static final int LAYOUT_ITEMREVAMPVIRTUALGOLDGIFTCARD = 28;

  private static final int LAYOUT_ITEMSRKITBANNER = 29;

  private static final int LAYOUT_ITEMSRKITBENEFITS = 30;

  private static final int LAYOUT_ITEMSRKITLIST = 31;

  private static final int LAYOUT_ITEMSRKITREVAMPTYPE = 32;

  private static final int LAYOUT_ITEMSTARREWARDNUMBER = 33;

  private static final int LAYOUT_ITEMSTARREWARDS = 34;

  private static final int LAYOUT_ITEMSVCREVAMPTYPE = 35;

  private static final int LAYOUT_LAYOUTQRCODEPAYCHANNEL = 36;

  private static final int LAYOUT_LAYOUTREVAMPPARTNERQRCODEWITHPAYCHANNEL = 37;

  private static final int LAYOUT_LAYOUTREVAMPPARTNERQRCODEWITHOUTPAYCHANNEL = 38;

  private static final int LAYOUT_LAYOUTREVAMPQRCODE = 39;

  private static final int LAYOUT_LAYOUTREVAMPSRKITINFO = 40;

  private static final int LAYOUT_LAYOUTSRKITBANNER = 41;

  private static final int LAYOUT_LAYOUTSRKITINFO = 42;

  private static final int LAYOUT_LISTITEMQUICKUPGRADESVC = 43;

  private static final int LAYOUT_PAYMENTBINDCARDSUCCESS = 44;

  private static final int LAYOUT_PAYMENTBUYCARDCHOOSEAMOUNT = 45;

  private static final int LAYOUT_PAYMENTBUYCARDPAY = 46;

  private static final int LAYOUT_SHEETREVAMPRELOADGIFTCARD = 47;

  private static final int LAYOUT_SRKITTAG = 48;

  /**
   * Maps each R.layout id of this module to its local id. The resource ids are arbitrary large
   * ints, so a SparseIntArray keeps them sorted and finds them by binary search. The capacity of
   * 48 equals the number of puts below, so the backing arrays never need to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once at class initialisation. Each put pairs a resource id with a constant above, so,
    // for example, R.layout.srkit_tag becomes 48 and R.layout.activity_double_eleven_srkit_detail
    // becomes 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_double_eleven_srkit_detail, LAYOUT_ACTIVITYDOUBLEELEVENSRKITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_revamp_add_physical_gift_card, LAYOUT_ACTIVITYREVAMPADDPHYSICALGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_revamp_qrcode, LAYOUT_ACTIVITYREVAMPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_revamp_svc_purchase, LAYOUT_ACTIVITYREVAMPSVCPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_revamp_svclist, LAYOUT_ACTIVITYREVAMPSVCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_srkit_detail, LAYOUT_ACTIVITYSRKITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_srkit_list, LAYOUT_ACTIVITYSRKITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_srkit_purchase, LAYOUT_ACTIVITYSRKITPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.activity_svc_detail, LAYOUT_ACTIVITYSVCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.dialog_bind_success, LAYOUT_DIALOGBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.dialog_srkit_detail, LAYOUT_DIALOGSRKITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.dialog_srkit_purchase_success, LAYOUT_DIALOGSRKITPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.dialog_star_reward, LAYOUT_DIALOGSTARREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.fragment_giftcard_revamp_catalog, LAYOUT_FRAGMENTGIFTCARDREVAMPCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.fragment_revamp_qrcode, LAYOUT_FRAGMENTREVAMPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.fragment_revmap_select_reload_price, LAYOUT_FRAGMENTREVMAPSELECTRELOADPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.giftcard_srkit_third_party_equity, LAYOUT_GIFTCARDSRKITTHIRDPARTYEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_gift_card_detail_coupon_contains, LAYOUT_ITEMGIFTCARDDETAILCOUPONCONTAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_gift_card_pay_channel, LAYOUT_ITEMGIFTCARDPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_gift_card_quick_update_gift_content, LAYOUT_ITEMGIFTCARDQUICKUPDATEGIFTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_gift_card_quick_update_top_coupon, LAYOUT_ITEMGIFTCARDQUICKUPDATETOPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_gift_card_usage_limit, LAYOUT_ITEMGIFTCARDUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_recharge_price, LAYOUT_ITEMRECHARGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_revamp_gift_card_detail_coupon_contains, LAYOUT_ITEMREVAMPGIFTCARDDETAILCOUPONCONTAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_revamp_my_svc, LAYOUT_ITEMREVAMPMYSVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_revamp_srkit, LAYOUT_ITEMREVAMPSRKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_revamp_svc, LAYOUT_ITEMREVAMPSVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_revamp_virtual_gold_gift_card, LAYOUT_ITEMREVAMPVIRTUALGOLDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_srkit_banner, LAYOUT_ITEMSRKITBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_srkit_benefits, LAYOUT_ITEMSRKITBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_srkit_list, LAYOUT_ITEMSRKITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_srkit_revamp_type, LAYOUT_ITEMSRKITREVAMPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_star_reward_number, LAYOUT_ITEMSTARREWARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_star_rewards, LAYOUT_ITEMSTARREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.item_svc_revamp_type, LAYOUT_ITEMSVCREVAMPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.layout_qrcode_pay_channel, LAYOUT_LAYOUTQRCODEPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.layout_revamp_partner_qr_code_with_pay_channel, LAYOUT_LAYOUTREVAMPPARTNERQRCODEWITHPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.layout_revamp_partner_qr_code_without_pay_channel, LAYOUT_LAYOUTREVAMPPARTNERQRCODEWITHOUTPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.layout_revamp_qr_code, LAYOUT_LAYOUTREVAMPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.layout_revamp_srkit_info, LAYOUT_LAYOUTREVAMPSRKITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.layout_srkit_banner, LAYOUT_LAYOUTSRKITBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.layout_srkit_info, LAYOUT_LAYOUTSRKITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.listitem_quickupgrade_svc, LAYOUT_LISTITEMQUICKUPGRADESVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.payment_bind_card_success, LAYOUT_PAYMENTBINDCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.payment_buy_card_choose_amount, LAYOUT_PAYMENTBUYCARDCHOOSEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.payment_buy_card_pay, LAYOUT_PAYMENTBUYCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.sheet_revamp_reload_gift_card, LAYOUT_SHEETREVAMPRELOADGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldara.cn.giftcard.R.layout.srkit_tag, LAYOUT_SRKITTAG);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to a local
   * id, the view's tag is required, and the switch picks the one binding class for that layout
   * once the tag matches. Ids not in this module's table skip all of this and return null, which
   * tells the caller this mapper does not know the layout. A known layout with a wrong or missing
   * tag throws instead, so the mismatch surfaces as an exception rather than as a silent null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the table and yields 0. R.layout.srkit_tag
    // yields 48.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // are never required to carry one by this method.
      final Object tag = view.getTag();
      // Without a tag, a known layout cannot be matched to a binding class, so this fails with a
      // plain RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOUBLEELEVENSRKITDETAIL: {
          // Example: a root tagged "layout/activity_double_eleven_srkit_detail_0" yields a
          // DoubleElevenSrkitBindingImpl. Any other tag, even one that differs only in the
          // trailing number, throws. equals is called on the literal with the tag as argument, so
          // a tag object that is not an equal String just fails the match.
          if("layout/activity_double_eleven_srkit_detail_0".equals(tag)) {
            return new DoubleElevenSrkitBindingImpl(component, view);
          }
          // The message carries the received tag, so a view wired to the wrong layout can be
          // traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_double_eleven_srkit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPADDPHYSICALGIFTCARD: {
          if("layout/activity_revamp_add_physical_gift_card_0".equals(tag)) {
            return new AddPhysicalGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_add_physical_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPQRCODE: {
          if("layout/activity_revamp_qrcode_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPSVCPURCHASE: {
          if("layout/activity_revamp_svc_purchase_0".equals(tag)) {
            return new GiftCardPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_svc_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPSVCLIST: {
          if("layout/activity_revamp_svclist_0".equals(tag)) {
            return new RecyclerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_svclist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSRKITDETAIL: {
          if("layout/activity_srkit_detail_0".equals(tag)) {
            return new SrkitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_srkit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSRKITLIST: {
          if("layout/activity_srkit_list_0".equals(tag)) {
            return new SrkitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_srkit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSRKITPURCHASE: {
          if("layout/activity_srkit_purchase_0".equals(tag)) {
            return new SrkitReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_srkit_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSVCDETAIL: {
          if("layout/activity_svc_detail_0".equals(tag)) {
            return new SrkitDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDSUCCESS: {
          if("layout/dialog_bind_success_0".equals(tag)) {
            return new GiftCardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSRKITDETAIL: {
          if("layout/dialog_srkit_detail_0".equals(tag)) {
            return new GiftCardSrkitDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_srkit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSRKITPURCHASESUCCESS: {
          if("layout/dialog_srkit_purchase_success_0".equals(tag)) {
            return new GiftCardOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_srkit_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARREWARD: {
          if("layout/dialog_star_reward_0".equals(tag)) {
            return new StarRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_star_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCARDREVAMPCATALOG: {
          if("layout/fragment_giftcard_revamp_catalog_0".equals(tag)) {
            return new RevampGiftCardCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_giftcard_revamp_catalog is invalid. Received: " + tag);
        }
        // fragment_revamp_qrcode and activity_revamp_qrcode (local id 3) are separate layouts with
        // separate tags, so a view from one fails the other's tag test and throws.
        case  LAYOUT_FRAGMENTREVAMPQRCODE: {
          if("layout/fragment_revamp_qrcode_0".equals(tag)) {
            return new RevampQrcodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revamp_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVMAPSELECTRELOADPRICE: {
          if("layout/fragment_revmap_select_reload_price_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revmap_select_reload_price is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDSRKITTHIRDPARTYEQUITY: {
          if("layout/giftcard_srkit_third_party_equity_0".equals(tag)) {
            return new Srkit3rdPartyConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcard_srkit_third_party_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCARDDETAILCOUPONCONTAINS: {
          if("layout/item_gift_card_detail_coupon_contains_0".equals(tag)) {
            return new CouponContainsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_card_detail_coupon_contains is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCARDPAYCHANNEL: {
          if("layout/item_gift_card_pay_channel_0".equals(tag)) {
            return new GiftCardPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_card_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCARDQUICKUPDATEGIFTCONTENT: {
          if("layout/item_gift_card_quick_update_gift_content_0".equals(tag)) {
            return new GiftCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_card_quick_update_gift_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCARDQUICKUPDATETOPCOUPON: {
          if("layout/item_gift_card_quick_update_top_coupon_0".equals(tag)) {
            return new ItemGiftCardQuickUpdateTopCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_card_quick_update_top_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCARDUSAGELIMIT: {
          if("layout/item_gift_card_usage_limit_0".equals(tag)) {
            return new ProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_card_usage_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEPRICE: {
          if("layout/item_recharge_price_0".equals(tag)) {
            return new GiftCardPriceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVAMPGIFTCARDDETAILCOUPONCONTAINS: {
          if("layout/item_revamp_gift_card_detail_coupon_contains_0".equals(tag)) {
            return new GiftCardCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_revamp_gift_card_detail_coupon_contains is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVAMPMYSVC: {
          if("layout/item_revamp_my_svc_0".equals(tag)) {
            return new GiftCardSvcItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_revamp_my_svc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVAMPSRKIT: {
          if("layout/item_revamp_srkit_0".equals(tag)) {
            return new SrkitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_revamp_srkit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVAMPSVC: {
          if("layout/item_revamp_svc_0".equals(tag)) {
            return new ServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_revamp_svc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVAMPVIRTUALGOLDGIFTCARD: {
          if("layout/item_revamp_virtual_gold_gift_card_0".equals(tag)) {
            return new SpaceTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_revamp_virtual_gold_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSRKITBANNER: {
          if("layout/item_srkit_banner_0".equals(tag)) {
            return new BannerImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_srkit_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSRKITBENEFITS: {
          if("layout/item_srkit_benefits_0".equals(tag)) {
            return new ItemSrkitBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_srkit_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSRKITLIST: {
          if("layout/item_srkit_list_0".equals(tag)) {
            return new SrkitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_srkit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSRKITREVAMPTYPE: {
          if("layout/item_srkit_revamp_type_0".equals(tag)) {
            return new GiftCardBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_srkit_revamp_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARREWARDNUMBER: {
          if("layout/item_star_reward_number_0".equals(tag)) {
            return new ItemStarRewardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_reward_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARREWARDS: {
          if("layout/item_star_rewards_0".equals(tag)) {
            return new ItemStarRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSVCREVAMPTYPE: {
          if("layout/item_svc_revamp_type_0".equals(tag)) {
            return new SvcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_svc_revamp_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQRCODEPAYCHANNEL: {
          if("layout/layout_qrcode_pay_channel_0".equals(tag)) {
            return new RevampQrcodePayMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qrcode_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVAMPPARTNERQRCODEWITHPAYCHANNEL: {
          if("layout/layout_revamp_partner_qr_code_with_pay_channel_0".equals(tag)) {
            return new RevampQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_revamp_partner_qr_code_with_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVAMPPARTNERQRCODEWITHOUTPAYCHANNEL: {
          if("layout/layout_revamp_partner_qr_code_without_pay_channel_0".equals(tag)) {
            return new RevampQrcodeBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_revamp_partner_qr_code_without_pay_channel is invalid. Received: " + tag);
        }
        // layout_revamp_qr_code is a third layout, separate from the two qrcode layouts and the
        // two partner variants above, and needs its own exact tag.
        case  LAYOUT_LAYOUTREVAMPQRCODE: {
          if("layout/layout_revamp_qr_code_0".equals(tag)) {
            return new RevampQrcodeBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_revamp_qr_code is invalid. Received: " + tag);
        }
        // Local id 40, one of the two layouts that the array overload below also handles.
        case  LAYOUT_LAYOUTREVAMPSRKITINFO: {
          if("layout/layout_revamp_srkit_info_0".equals(tag)) {
            // This binding is constructed from an array of root views, so the single root is
            // wrapped in a one-element array. That lets both overloads build it the same way.
            return new GiftCardUsageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_revamp_srkit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSRKITBANNER: {
          if("layout/layout_srkit_banner_0".equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_srkit_banner is invalid. Received: " + tag);
        }
        // Local id 42, the other layout also handled by the array overload.
        case  LAYOUT_LAYOUTSRKITINFO: {
          if("layout/layout_srkit_info_0".equals(tag)) {
            // Wrapped the same way as layout_revamp_srkit_info, because
            // GiftCardUsageLimitBindingImpl is constructed from a View array.
            return new GiftCardUsageLimitBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_srkit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUICKUPGRADESVC: {
          if("layout/listitem_quickupgrade_svc_0".equals(tag)) {
            return new ListitemQuickupgradeSvcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_quickupgrade_svc is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTBINDCARDSUCCESS: {
          if("layout/payment_bind_card_success_0".equals(tag)) {
            return new PaymentBindCardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_bind_card_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTBUYCARDCHOOSEAMOUNT: {
          if("layout/payment_buy_card_choose_amount_0".equals(tag)) {
            return new GiftCardChooseAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_buy_card_choose_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTBUYCARDPAY: {
          if("layout/payment_buy_card_pay_0".equals(tag)) {
            return new PayMethodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_buy_card_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETREVAMPRELOADGIFTCARD: {
          if("layout/sheet_revamp_reload_gift_card_0".equals(tag)) {
            return new RevampRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_revamp_reload_gift_card is invalid. Received: " + tag);
        }
        // Local id 48 is the last one, so the table and the switch both end here.
        case  LAYOUT_SRKITTAG: {
          if("layout/srkit_tag_0".equals(tag)) {
            return new SrkitTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for srkit_tag is invalid. Received: " + tag);
        }
      }
    }
    // With the current table, this is reached only for ids that are not in this module's table.
    // Known ids return or throw inside the switch.
    return null;
  }

  /**
   * Array form, for layouts whose binding covers several root views. Only layout_revamp_srkit_info
   * and layout_srkit_info get a binding. Any other known id returns null once the first view's tag
   * is present, but throws if that tag is null. An unknown id returns null without reading any
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that indexing views[0] below cannot fail on a null or empty array. Either
    // case simply reports "not handled".
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the layout. The other views in the array are passed to
      // the binding without their tags being checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts with no case here, such as srkit_tag with local id 48, leave the switch and
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTREVAMPSRKITINFO: {
          if("layout/layout_revamp_srkit_info_0".equals(tag)) {
            // The caller's array is passed as it stands, with every root in its original order.
            return new GiftCardUsageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_revamp_srkit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSRKITINFO: {
          if("layout/layout_srkit_info_0".equals(tag)) {
            return new GiftCardUsageLimitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_srkit_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids, and for known ids other than the two array layouts once their tag
    // has passed the null check.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the resource id, for example
   * "layout/srkit_tag_0" to R.layout.srkit_tag. Returns 0 for a null tag and for any string not in
   * InnerLayoutIdLookup, including the right layout name with a different trailing number.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a bindable-property id into its name through InnerBrLookup. SparseArray.get gives
   * null for any id outside 0 to 68, and that null is returned unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules and binding libraries that this module's layouts depend
   * on, so their layouts and bindable ids can be resolved too. Each call builds fresh mapper
   * instances. Six mappers are always added, plus the services mapper when it can be loaded.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the most entries this method can add: six fixed mappers and one optional.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    // The services module's mapper is taken by name (as the app's merged mapper takes each
    // module's), so this module's layouts bind while that module is not in the build.
    try {
      // getDeclaredConstructor needs a no-argument constructor. A missing class, a missing or
      // inaccessible constructor, or a constructor that throws all raise
      // ReflectiveOperationException subtypes, which are caught below. A class of that name that
      // is not a DataBinderMapper would instead fail the cast with ClassCastException, which is
      // not caught here.
      result.add((DataBinderMapper) Class.forName("com.jaldara.cn.services.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in the build
    }
    // These two mappers are added after the optional entry. They sit at indexes 5 and 6 when the
    // services mapper loads, and at 4 and 5 when it does not.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id to name table used by convertBrIdToString. Ids run without gaps from 0 to 68, so
   * the capacity of 69 holds every entry. Names are numbered in ASCII order, and some differ only
   * in case, such as viewModel at 65 and viewmodel at 66, which are separate entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 is "_all", the data-binding id for a change notification that covers every bindable
      // property. It is stored like any other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "addExtra");
      sKeys.put(2, "alertDialogContent");
      sKeys.put(3, "bottomButtonContent");
      sKeys.put(4, "bottomDialogInfo");
      sKeys.put(5, "bottomWithoutButtonDialogContent");
      sKeys.put(6, "card");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "content");
      sKeys.put(9, "customerAddress");
      sKeys.put(10, "data");
      sKeys.put(11, "dialogContent");
      sKeys.put(12, "disposable");
      sKeys.put(13, "dividerLine");
      sKeys.put(14, "fragment");
      sKeys.put(15, "giftCardRepresentation");
      sKeys.put(16, "holder");
      sKeys.put(17, "imageLoader");
      sKeys.put(18, "imageUrl");
      sKeys.put(19, "isChinese");
      sKeys.put(20, "isShowTitle");
      sKeys.put(21, "itemDecoration");
      sKeys.put(22, "label");
      sKeys.put(23, "leftMargin");
      sKeys.put(24, "listItemNova");
      sKeys.put(25, "listVerticalItemNova1");
      sKeys.put(26, "listVerticalItemNova5");
      sKeys.put(27, "listVerticalItemNova6");
      sKeys.put(28, "model");
      sKeys.put(29, "modelWrapper");
      sKeys.put(30, "number");
      sKeys.put(31, "onClickListener");
      sKeys.put(32, "onlyShowInHome");
      sKeys.put(33, "originStars");
      sKeys.put(34, "payChannel");
      sKeys.put(35, "payChannels");
      sKeys.put(36, "payMethod");
      sKeys.put(37, "preparingWhenArriveNotice");
      sKeys.put(38, "price");
      sKeys.put(39, "product");
      sKeys.put(40, "productCoupon");
      sKeys.put(41, "productDiscount");
      sKeys.put(42, "quantity");
      sKeys.put(43, "redeemTime");
      sKeys.put(44, "retryListener");
      sKeys.put(45, "rightMargin");
      sKeys.put(46, "saleName");
      sKeys.put(47, "showTag");
      sKeys.put(48, "simpleImage");
      sKeys.put(49, "srkit");
      sKeys.put(50, "srkitBasePath");
      sKeys.put(51, "srkitcard");
      sKeys.put(52, "stars");
      sKeys.put(53, "stepperPlusEnable");
      sKeys.put(54, "stepperPlusVisible");
      sKeys.put(55, "stepperReduceEnable");
      sKeys.put(56, "stepperReduceVisible");
      sKeys.put(57, "svcArtwork");
      sKeys.put(58, "svcSelectionViewModel");
      sKeys.put(59, "svcTitle");
      sKeys.put(60, "tag");
      sKeys.put(61, "tagColor");
      sKeys.put(62, "title");
      sKeys.put(63, "totalPrice");
      sKeys.put(64, "ui");
      sKeys.put(65, "viewModel");
      sKeys.put(66, "viewmodel");
      sKeys.put(67, "vm");
      // Last entry, 68. An id of 69 or more, or any negative id, has no entry and maps to null.
      sKeys.put(68, "whatsNewDialogData");
    }
  }

  /**
   * Tag-string to resource-id table behind getLayoutId, holding the same 48 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. With HashMap's default load factor of 0.75, a capacity of 48 rounds
   * up to 64 buckets with a resize threshold of 48, so exactly these 48 puts fit without
   * rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      sKeys.put("layout/activity_double_eleven_srkit_detail_0", com.jaldara.cn.giftcard.R.layout.activity_double_eleven_srkit_detail);
      sKeys.put("layout/activity_revamp_add_physical_gift_card_0", com.jaldara.cn.giftcard.R.layout.activity_revamp_add_physical_gift_card);
      sKeys.put("layout/activity_revamp_qrcode_0", com.jaldara.cn.giftcard.R.layout.activity_revamp_qrcode);
      sKeys.put("layout/activity_revamp_svc_purchase_0", com.jaldara.cn.giftcard.R.layout.activity_revamp_svc_purchase);
      sKeys.put("layout/activity_revamp_svclist_0", com.jaldara.cn.giftcard.R.layout.activity_revamp_svclist);
      sKeys.put("layout/activity_srkit_detail_0", com.jaldara.cn.giftcard.R.layout.activity_srkit_detail);
      sKeys.put("layout/activity_srkit_list_0", com.jaldara.cn.giftcard.R.layout.activity_srkit_list);
      sKeys.put("layout/activity_srkit_purchase_0", com.jaldara.cn.giftcard.R.layout.activity_srkit_purchase);
      sKeys.put("layout/activity_svc_detail_0", com.jaldara.cn.giftcard.R.layout.activity_svc_detail);
      sKeys.put("layout/dialog_bind_success_0", com.jaldara.cn.giftcard.R.layout.dialog_bind_success);
      sKeys.put("layout/dialog_srkit_detail_0", com.jaldara.cn.giftcard.R.layout.dialog_srkit_detail);
      sKeys.put("layout/dialog_srkit_purchase_success_0", com.jaldara.cn.giftcard.R.layout.dialog_srkit_purchase_success);
      sKeys.put("layout/dialog_star_reward_0", com.jaldara.cn.giftcard.R.layout.dialog_star_reward);
      sKeys.put("layout/fragment_giftcard_revamp_catalog_0", com.jaldara.cn.giftcard.R.layout.fragment_giftcard_revamp_catalog);
      sKeys.put("layout/fragment_revamp_qrcode_0", com.jaldara.cn.giftcard.R.layout.fragment_revamp_qrcode);
      sKeys.put("layout/fragment_revmap_select_reload_price_0", com.jaldara.cn.giftcard.R.layout.fragment_revmap_select_reload_price);
      sKeys.put("layout/giftcard_srkit_third_party_equity_0", com.jaldara.cn.giftcard.R.layout.giftcard_srkit_third_party_equity);
      sKeys.put("layout/item_gift_card_detail_coupon_contains_0", com.jaldara.cn.giftcard.R.layout.item_gift_card_detail_coupon_contains);
      sKeys.put("layout/item_gift_card_pay_channel_0", com.jaldara.cn.giftcard.R.layout.item_gift_card_pay_channel);
      sKeys.put("layout/item_gift_card_quick_update_gift_content_0", com.jaldara.cn.giftcard.R.layout.item_gift_card_quick_update_gift_content);
      sKeys.put("layout/item_gift_card_quick_update_top_coupon_0", com.jaldara.cn.giftcard.R.layout.item_gift_card_quick_update_top_coupon);
      sKeys.put("layout/item_gift_card_usage_limit_0", com.jaldara.cn.giftcard.R.layout.item_gift_card_usage_limit);
      sKeys.put("layout/item_recharge_price_0", com.jaldara.cn.giftcard.R.layout.item_recharge_price);
      sKeys.put("layout/item_revamp_gift_card_detail_coupon_contains_0", com.jaldara.cn.giftcard.R.layout.item_revamp_gift_card_detail_coupon_contains);
      sKeys.put("layout/item_revamp_my_svc_0", com.jaldara.cn.giftcard.R.layout.item_revamp_my_svc);
      sKeys.put("layout/item_revamp_srkit_0", com.jaldara.cn.giftcard.R.layout.item_revamp_srkit);
      sKeys.put("layout/item_revamp_svc_0", com.jaldara.cn.giftcard.R.layout.item_revamp_svc);
      sKeys.put("layout/item_revamp_virtual_gold_gift_card_0", com.jaldara.cn.giftcard.R.layout.item_revamp_virtual_gold_gift_card);
      sKeys.put("layout/item_srkit_banner_0", com.jaldara.cn.giftcard.R.layout.item_srkit_banner);
      sKeys.put("layout/item_srkit_benefits_0", com.jaldara.cn.giftcard.R.layout.item_srkit_benefits);
      sKeys.put("layout/item_srkit_list_0", com.jaldara.cn.giftcard.R.layout.item_srkit_list);
      sKeys.put("layout/item_srkit_revamp_type_0", com.jaldara.cn.giftcard.R.layout.item_srkit_revamp_type);
      sKeys.put("layout/item_star_reward_number_0", com.jaldara.cn.giftcard.R.layout.item_star_reward_number);
      sKeys.put("layout/item_star_rewards_0", com.jaldara.cn.giftcard.R.layout.item_star_rewards);
      sKeys.put("layout/item_svc_revamp_type_0", com.jaldara.cn.giftcard.R.layout.item_svc_revamp_type);
      sKeys.put("layout/layout_qrcode_pay_channel_0", com.jaldara.cn.giftcard.R.layout.layout_qrcode_pay_channel);
      sKeys.put("layout/layout_revamp_partner_qr_code_with_pay_channel_0", com.jaldara.cn.giftcard.R.layout.layout_revamp_partner_qr_code_with_pay_channel);
      sKeys.put("layout/layout_revamp_partner_qr_code_without_pay_channel_0", com.jaldara.cn.giftcard.R.layout.layout_revamp_partner_qr_code_without_pay_channel);
      sKeys.put("layout/layout_revamp_qr_code_0", com.jaldara.cn.giftcard.R.layout.layout_revamp_qr_code);
      sKeys.put("layout/layout_revamp_srkit_info_0", com.jaldara.cn.giftcard.R.layout.layout_revamp_srkit_info);
      sKeys.put("layout/layout_srkit_banner_0", com.jaldara.cn.giftcard.R.layout.layout_srkit_banner);
      sKeys.put("layout/layout_srkit_info_0", com.jaldara.cn.giftcard.R.layout.layout_srkit_info);
      sKeys.put("layout/listitem_quickupgrade_svc_0", com.jaldara.cn.giftcard.R.layout.listitem_quickupgrade_svc);
      sKeys.put("layout/payment_bind_card_success_0", com.jaldara.cn.giftcard.R.layout.payment_bind_card_success);
      sKeys.put("layout/payment_buy_card_choose_amount_0", com.jaldara.cn.giftcard.R.layout.payment_buy_card_choose_amount);
      sKeys.put("layout/payment_buy_card_pay_0", com.jaldara.cn.giftcard.R.layout.payment_buy_card_pay);
      sKeys.put("layout/sheet_revamp_reload_gift_card_0", com.jaldara.cn.giftcard.R.layout.sheet_revamp_reload_gift_card);
      // Final entry. This table lists the layouts in the same order as INTERNAL_LAYOUT_ID_LOOKUP,
      // which makes a missing or extra layout easy to spot when the two are compared.
      sKeys.put("layout/srkit_tag_0", com.jaldara.cn.giftcard.R.layout.srkit_tag);
    }
  }
}
