/*
 * Maps data-binding variable ids to their names and layout tags to layout ids for this module, and
 * supplies the list of other mappers that the data-binding framework should also consult. Its own
 * layout tables hold no entries, so both getDataBinder overloads return null and getLayoutId
 * returns 0; binding for real layouts has to come from the dependency mappers listed in
 * collectDependencies. convertBrIdToString is the one lookup backed by data: it reads the static
 * table in InnerBrLookup, which is filled once, when that nested class is first loaded.
 */
package com.jaldara.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of query from the data-binding framework: which mappers to merge,
 * a variable id's name, a binding for a layout, or a layout id for a tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout-id table consulted by both getDataBinder overloads; with capacity 0 and no puts, every
   * get returns the SparseIntArray default of 0.
   */
  public static final SparseIntArray emptyIntArray;
  static {
    emptyIntArray = new SparseIntArray(0);
  }
  
  /**
   * Returns a new list on each call, so a caller may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The order of these entries is the order callers see when they walk the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.account.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.ecommerce.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.giftcard.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.home.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.login.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.mod.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.drarovan.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.mop.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.services.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.obletor.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // 17 mappers in total: this package's sibling modules plus library modules that also generate
    // binding code.
    return result;
  }
  
  /**
   * Resolves a generated variable id to its property name, for example 34 gives "content" and 349
   * gives "vm".
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 352 yields null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }
  
  /**
   * Single-view overload; the framework calls it to create a binding for an inflated layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // No entries exist in emptyIntArray, so this is always 0 and the tag check below is skipped.
    int localizedLayoutId = emptyIntArray.get(layoutId);
    // Only a positive localized id would require the root view to carry a layout tag; 0 means the
    // layout is not handled here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this mapper must carry the tag written at inflation, so a missing tag is
      // treated as a hard error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for the layout, so the framework can try
    // other mappers.
    return null;
  }
  
  /**
   * Multi-root overload, used for layouts whose bound content spans several root views, such as
   * merge layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so it returns early before views[0]
    // could throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same empty-table lookup as the single-view overload, so localizedLayoutId is 0 here as well.
    int localizedLayoutId = emptyIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  /**
   * Converts a layout tag string into a layout id, with 0 meaning the tag is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is queried.
    if(tag == null) {
      return 0;
    }
    // The map has no entries, so tmpVal is null for every non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of Integer to int, which would otherwise throw a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Holder class for the tag-to-layout-id map; because it is nested and static, the map is built
   * only when getLayoutId first touches it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
  
  /**
   * Lazy holder for the id-to-name table: the static block runs once, on first access to sKeys,
   * under the JVM's class-initialization lock.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 353 matches the number of puts below, ids 0 through 352.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(353);
    
    static {
      // Id 0 is reserved by data binding for "all properties", used when a notification covers
      // every bindable field at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "addExtra");
      sKeys.put(4, "alertDialogContent");
      sKeys.put(5, "allCoupon");
      sKeys.put(6, "availableCountText");
      sKeys.put(7, "availableCoupon");
      sKeys.put(8, "banner");
      sKeys.put(9, "bestDrinkingPopup");
      sKeys.put(10, "bindStatusModel");
      sKeys.put(11, "bonusStarsNum");
      sKeys.put(12, "bottomButtonContent");
      sKeys.put(13, "bottomDialogInfo");
      sKeys.put(14, "bottomPaymentButtonText");
      sKeys.put(15, "bottomWithoutButtonDialogContent");
      sKeys.put(16, "boxTemperatureAnnotation");
      sKeys.put(17, "bubbleText");
      sKeys.put(18, "busDetail");
      sKeys.put(19, "buttonEnabled");
      sKeys.put(20, "buttonText");
      sKeys.put(21, "canChangeStore");
      sKeys.put(22, "card");
      sKeys.put(23, "cardInfo");
      sKeys.put(24, "cartVm");
      sKeys.put(25, "checked");
      sKeys.put(26, "cipReservation");
      sKeys.put(27, "clickListener");
      sKeys.put(28, "coffeeArchiveContent");
      sKeys.put(29, "coffeeArchiveTitle");
      sKeys.put(30, "collapsable");
      sKeys.put(31, "combo");
      sKeys.put(32, "comboProduct");
      sKeys.put(33, "consigneePhone");
      sKeys.put(34, "content");
      sKeys.put(35, "copiesText");
      sKeys.put(36, "coreBusinessEntrances");
      sKeys.put(37, "countdownText");
      sKeys.put(38, "coupon");
      sKeys.put(39, "couponDetail");
      sKeys.put(40, "couponDiscount");
      sKeys.put(41, "couponImage");
      sKeys.put(42, "couponName");
      sKeys.put(43, "couponTips");
      sKeys.put(44, "couponUsedText");
      sKeys.put(45, "customerAddress");
      sKeys.put(46, "data");
      sKeys.put(47, "dataHelper");
      sKeys.put(48, "date");
      sKeys.put(49, "defaultImageRes");
      sKeys.put(50, "delivery");
      sKeys.put(51, "deliveryCommodity");
      sKeys.put(52, "deliveryViewModel");
      sKeys.put(53, "deregisterWording");
      sKeys.put(54, "description");
      sKeys.put(55, "detailModel");
      sKeys.put(56, "dialog");
      sKeys.put(57, "dialogContent");
      sKeys.put(58, "disabledButtonText");
      sKeys.put(59, "discount");
      sKeys.put(60, "discountData");
      sKeys.put(61, "discountMessage");
      sKeys.put(62, "discountName");
      sKeys.put(63, "discountPrice");
      sKeys.put(64, "discountTitle");
      sKeys.put(65, "discountValue");
      sKeys.put(66, "disposable");
      sKeys.put(67, "dividerLine");
      sKeys.put(68, "enable");
      sKeys.put(69, "enableRedeem");
      sKeys.put(70, "entrance");
      sKeys.put(71, "entranceHint");
      sKeys.put(72, "entranceText");
      sKeys.put(73, "entranceTitle");
      sKeys.put(74, "entry");
      sKeys.put(75, "expand");
      sKeys.put(76, "expandOrder");
      sKeys.put(77, "experienceLevelPromotionText");
      sKeys.put(78, "expires");
      sKeys.put(79, "filter");
      sKeys.put(80, "filterChip");
      sKeys.put(81, "filterManager");
      sKeys.put(82, "filterResult");
      sKeys.put(83, "filterTitle");
      sKeys.put(84, "filterViewModel");
      sKeys.put(85, "foo");
      sKeys.put(86, "foodModel");
      sKeys.put(87, "frag");
      sKeys.put(88, "fragment");
      sKeys.put(89, "freight");
      sKeys.put(90, "fromDialog");
      sKeys.put(91, "giftCardRepresentation");
      sKeys.put(92, "gwpActivityModel");
      sKeys.put(93, "gwpAddCartModal");
      sKeys.put(94, "gwpPromotionHint");
      sKeys.put(95, "hasBoxTemperature");
      sKeys.put(96, "hasStar");
      sKeys.put(97, "hasUnusedDotBadge");
      sKeys.put(98, "header");
      sKeys.put(99, "headerVm");
      sKeys.put(100, "hidePromotion");
      sKeys.put(101, "hint");
      sKeys.put(102, "hintContainerVisible");
      sKeys.put(103, "hintText");
      sKeys.put(104, "historyVisible");
      sKeys.put(105, "holder");
      sKeys.put(106, "homeProduct");
      sKeys.put(107, "homeViewModel");
      sKeys.put(108, "icon");
      sKeys.put(109, "image");
      sKeys.put(110, "imageLoader");
      sKeys.put(111, "imageUrl");
      sKeys.put(112, "info");
      sKeys.put(113, "infoShow");
      sKeys.put(114, "isAppliedRecommend");
      sKeys.put(115, "isCardExisted");
      sKeys.put(116, "isChecked");
      sKeys.put(117, "isChinese");
      sKeys.put(118, "isCipActivity");
      sKeys.put(119, "isColdChain");
      sKeys.put(120, "isCombo");
      sKeys.put(121, "isDoubleStarActivity");
      sKeys.put(122, "isFirstVideo");
      sKeys.put(123, "isFreeGift");
      sKeys.put(124, "isGoldLevel");
      sKeys.put(125, "isHighlight");
      sKeys.put(126, "isLastItem");
      sKeys.put(127, "isMultipleDigits");
      sKeys.put(128, "isMultipleOption");
      sKeys.put(129, "isRecommendBtnAvailable");
      sKeys.put(130, "isRecommendBtnVisible");
      sKeys.put(131, "isRecommendTitle");
      sKeys.put(132, "isRefundOrder");
      sKeys.put(133, "isRoomReservation");
      sKeys.put(134, "isSelected");
      sKeys.put(135, "isShowExperienceCardExpireTip");
      sKeys.put(136, "isShowMore");
      sKeys.put(137, "isShowTitle");
      sKeys.put(138, "isSignIn");
      sKeys.put(139, "isSignedIn");
      sKeys.put(140, "isStudent");
      sKeys.put(141, "isStudentRights");
      sKeys.put(142, "isVisible");
      sKeys.put(143, "item");
      sKeys.put(144, "itemDecoration");
      sKeys.put(145, "itemDecorationSpace");
      sKeys.put(146, "joinToGroupEntry");
      sKeys.put(147, "label");
      sKeys.put(148, "leftMargin");
      sKeys.put(149, "level");
      sKeys.put(150, "listItemNova");
      sKeys.put(151, "listVerticalItemNova1");
      sKeys.put(152, "listVerticalItemNova5");
      sKeys.put(153, "listVerticalItemNova6");
      sKeys.put(154, "listener");
      sKeys.put(155, "luckyCodeTips");
      sKeys.put(156, "mainProduct");
      sKeys.put(157, "marginBottom");
      sKeys.put(158, "marginTop");
      sKeys.put(159, "matchHighest");
      sKeys.put(160, "memberDetail");
      sKeys.put(161, "membershipConfigItem");
      sKeys.put(162, "menuSrKit");
      sKeys.put(163, "message");
      sKeys.put(164, "milestoneLabelText");
      sKeys.put(165, "minimumChargeLabelText");
      sKeys.put(166, "minimumChargeLabelVisible");
      sKeys.put(167, "model");
      sKeys.put(168, "modelWrapper");
      sKeys.put(169, "mopStoreItem");
      sKeys.put(170, "myOrderVm");
      sKeys.put(171, "needCompleteAddress");
      sKeys.put(172, "needRecharge");
      sKeys.put(173, "needTableware");
      sKeys.put(174, "nonPromotionHintText");
      sKeys.put(175, "notice");
      sKeys.put(176, "nudge");
      sKeys.put(177, "number");
      sKeys.put(178, "obtainStarNumber");
      sKeys.put(179, "offering");
      sKeys.put(180, "onClickListener");
      sKeys.put(181, "onlyShowInHome");
      sKeys.put(182, "order");
      // Names are case sensitive, so "srKit" and "srkit" on the next line are separate entries
      // with separate ids.
      sKeys.put(183, "orderAddressVm");
      sKeys.put(184, "orderCard");
      sKeys.put(185, "orderData");
      sKeys.put(186, "orderDesc");
      sKeys.put(187, "orderDescription");
      sKeys.put(188, "orderNowDesc");
      sKeys.put(189, "orderNowSrc");
      sKeys.put(190, "orderNowTitle");
      sKeys.put(191, "orderProduct");
      sKeys.put(192, "orderReserveSrc");
      sKeys.put(193, "orderReserveTitle");
      sKeys.put(194, "orderTimeVm");
      sKeys.put(195, "orderType");
      sKeys.put(196, "orderVm");
      sKeys.put(197, "originStars");
      sKeys.put(198, "originalPrice");
      sKeys.put(199, "packageDetail");
      sKeys.put(200, "packagePrice");
      sKeys.put(201, "packagingFeeDiscountPrice");
      sKeys.put(202, "packagingFeeModel");
      sKeys.put(203, "packagingFeeSetting");
      sKeys.put(204, "packagingFeeTotalPrice");
      sKeys.put(205, "paddingBottom");
      sKeys.put(206, "parentProduct");
      sKeys.put(207, "parentVm");
      sKeys.put(208, "payChannel");
      sKeys.put(209, "payChannels");
      sKeys.put(210, "payMethod");
      sKeys.put(211, "pickupCommodity");
      sKeys.put(212, "pickupViewModel");
      sKeys.put(213, "plusButtonVisible");
      sKeys.put(214, "popularVisible");
      sKeys.put(215, "popup");
      sKeys.put(216, "popupInfo");
      sKeys.put(217, "posterUrl");
      sKeys.put(218, "preTime");
      sKeys.put(219, "prefixText");
      sKeys.put(220, "preparingWhenArriveNotice");
      sKeys.put(221, "price");
      sKeys.put(222, "priceText");
      sKeys.put(223, "product");
      sKeys.put(224, "productCoupon");
      sKeys.put(225, "productDiscount");
      sKeys.put(226, "productImage");
      sKeys.put(227, "productNum");
      sKeys.put(228, "productPrice");
      sKeys.put(229, "productQuantity");
      sKeys.put(230, "promotion");
      sKeys.put(231, "quantity");
      sKeys.put(232, "recommendImage");
      sKeys.put(233, "recommendation");
      sKeys.put(234, "recommendations");
      sKeys.put(235, "redeemButton");
      sKeys.put(236, "redeemStarPoints");
      sKeys.put(237, "redeemTime");
      sKeys.put(238, "remainingPaymentTime");
      sKeys.put(239, "reserveDesc");
      sKeys.put(240, "resource");
      sKeys.put(241, "retentionCouponStatusTips");
      sKeys.put(242, "retryListener");
      sKeys.put(243, "rightMargin");
      sKeys.put(244, "roomPackage");
      sKeys.put(245, "rules");
      sKeys.put(246, "saleName");
      // "viewModel" and "viewmodel" at 348 are distinct names with distinct ids; a binding built
      // against one will not react to changes on the other.
      sKeys.put(247, "selectable");
      sKeys.put(248, "selected");
      sKeys.put(249, "selectedCouponNo");
      sKeys.put(250, "selectedText");
      sKeys.put(251, "showArrow");
      sKeys.put(252, "showChoseOrderType");
      sKeys.put(253, "showCipFreeType");
      // Highest id in the table; convertBrIdToString returns null for any id above this.
      sKeys.put(254, "showDefaultMenu");
      sKeys.put(255, "showDrinkingHintListener");
      sKeys.put(256, "showEmpty");
      sKeys.put(257, "showGroupOrder");
      sKeys.put(258, "showMODChannel");
      sKeys.put(259, "showMOPChannel");
      sKeys.put(260, "showOCMChannel");
      sKeys.put(261, "showOrderDescIcon");
      sKeys.put(262, "showOrderNowDescIcon");
      sKeys.put(263, "showPhoneCall");
      sKeys.put(264, "showPickup");
      sKeys.put(265, "showPrice");
      sKeys.put(266, "showRefundEntrance");
      sKeys.put(267, "showShareBillButton");
      sKeys.put(268, "showStoreChannel");
      sKeys.put(269, "showSwitchMenuButton");
      sKeys.put(270, "showSwitchStore");
      sKeys.put(271, "showTag");
      sKeys.put(272, "showUrgeEntrance");
      sKeys.put(273, "showUsageRuleButton");
      sKeys.put(274, "showingCipFreeType");
      sKeys.put(275, "simpleImage");
      sKeys.put(276, "size");
      sKeys.put(277, "sortMode");
      sKeys.put(278, "spec");
      sKeys.put(279, "speciesLevel");
      sKeys.put(280, "speciesTitle");
      sKeys.put(281, "srKit");
      sKeys.put(282, "srkit");
      sKeys.put(283, "srkitBasePath");
      sKeys.put(284, "srkitDetail");
      sKeys.put(285, "srkitRemindModel");
      sKeys.put(286, "srkitcard");
      sKeys.put(287, "ssoAccount");
      sKeys.put(288, "staffDiscountOptions");
      sKeys.put(289, "starDescription");
      sKeys.put(290, "selreRex");
      sKeys.put(291, "starOption");
      sKeys.put(292, "starPrice");
      sKeys.put(293, "starRedeemVm");
      sKeys.put(294, "starShow");
      sKeys.put(295, "starTitle");
      sKeys.put(296, "stars");
      sKeys.put(297, "starsNum");
      sKeys.put(298, "state");
      sKeys.put(299, "statusStr");
      sKeys.put(300, "stepperPlusEnable");
      sKeys.put(301, "stepperPlusVisible");
      sKeys.put(302, "stepperReduceEnable");
      sKeys.put(303, "stepperReduceVisible");
      sKeys.put(304, "store");
      sKeys.put(305, "storeClosedNotice");
      sKeys.put(306, "storeEnable");
      sKeys.put(307, "storeInfo");
      sKeys.put(308, "storeVm");
      sKeys.put(309, "studentRights");
      sKeys.put(310, "subProduct");
      sKeys.put(311, "submissionVm");
      sKeys.put(312, "subtitle");
      sKeys.put(313, "subtitleColor");
      sKeys.put(314, "subtotal");
      sKeys.put(315, "svcArtwork");
      sKeys.put(316, "svcSelectionViewModel");
      sKeys.put(317, "svcTitle");
      sKeys.put(318, "tag");
      sKeys.put(319, "tagColor");
      sKeys.put(320, "tagName");
      sKeys.put(321, "tagUrl");
      sKeys.put(322, "text");
      sKeys.put(323, "textBackgroundColor");
      sKeys.put(324, "themeColor");
      sKeys.put(325, "ticket");
      sKeys.put(326, "ticketInfo");
      sKeys.put(327, "tip");
      sKeys.put(328, "tipText");
      sKeys.put(329, "tipsContent");
      sKeys.put(330, "tipsString");
      sKeys.put(331, "title");
      sKeys.put(332, "titleColor");
      sKeys.put(333, "titleText");
      sKeys.put(334, "topEntrance");
      sKeys.put(335, "totalPrice");
      sKeys.put(336, "trafficMode");
      sKeys.put(337, "triangleDirection");
      sKeys.put(338, "tvFirstOption");
      sKeys.put(339, "type");
      sKeys.put(340, "ui");
      sKeys.put(341, "usedStarNum");
      sKeys.put(342, "userLevel");
      sKeys.put(343, "value");
      sKeys.put(344, "videoResource");
      sKeys.put(345, "viewModel");
      sKeys.put(346, "viewModelDelegate");
      sKeys.put(347, "viewParams");
      sKeys.put(348, "viewmodel");
      sKeys.put(349, "vm");
      sKeys.put(350, "voucherVisible");
      sKeys.put(351, "whatsNewDialogData");
      sKeys.put(352, "word");
    }
  }
}
