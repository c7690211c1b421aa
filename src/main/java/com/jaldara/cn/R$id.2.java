/*
 * Declares 442 int constants, one per name, whose values start at 0x7f0a1386 and rise by exactly
 * one per line to 0x7f0a153f, so no two names share a value. The names run in character-code
 * order: a shorter prefix comes before its longer forms, capital letters sort before lowercase,
 * and capitals sort before underscore. Each field is static final and set from a literal, so it is
 * a compile-time constant. javac copies the number into every class that reads it, so a changed
 * value here only reaches those classes once they are recompiled. There are no methods and no
 * mutable state.
 */
package com.jaldara.cn;

/**
 * final stops subclassing, but no constructor is declared, so Java supplies a public no-argument
 * one and the class can still be instantiated; such an instance holds nothing, since every field
 * is static.
 */
public final class R$id
{
    /**
     * Start of the run: each following field adds one, so any field equals 0x7f0a1386 plus its
     * distance from here, e.g. tooltip, six fields down, is 0x7f0a1386 + 6 = 0x7f0a138c.
     */
    public static final int toggle_expand_button = 0x7f0a1386;
    /**
     * Names are case-sensitive: toolBar (0x7f0a1387) and toolbar three fields below (0x7f0a138a)
     * are separate constants, so using one in place of the other compiles but yields a different
     * number.
     */
    public static final int toolBar = 0x7f0a1387;
    public static final int toolBarClose = 0x7f0a1388;
    public static final int toolBarProductIcon = 0x7f0a1389;
    public static final int toolbar = 0x7f0a138a;
    public static final int toolbarTitle = 0x7f0a138b;
    public static final int tooltip = 0x7f0a138c;
    public static final int top = 0x7f0a138d;
    public static final int topBackImageView = 0x7f0a138e;
    public static final int topBackground = 0x7f0a138f;
    public static final int topCardLayout = 0x7f0a1390;
    public static final int topContainer = 0x7f0a1391;
    public static final int topImageView = 0x7f0a1392;
    /**
     * topLayout (0x7f0a1393) and top_layout (0x7f0a139f) are likewise different values, as are
     * topView (0x7f0a1398) and top_view (0x7f0a13a7).
     */
    public static final int topLayout = 0x7f0a1393;
    public static final int topLeft = 0x7f0a1394;
    public static final int topPanel = 0x7f0a1395;
    public static final int topRight = 0x7f0a1396;
    public static final int topTitleView = 0x7f0a1397;
    public static final int topView = 0x7f0a1398;
    /**
     * Underscore has code 95, above every capital (65 to 90), so top_activity_list sorts after
     * topView, the last camelCase top name, rather than next to topBackImageView.
     */
    public static final int top_activity_list = 0x7f0a1399;
    public static final int top_banner = 0x7f0a139a;
    public static final int top_bar = 0x7f0a139b;
    public static final int top_bar_line = 0x7f0a139c;
    public static final int top_center = 0x7f0a139d;
    public static final int top_iv_star = 0x7f0a139e;
    public static final int top_layout = 0x7f0a139f;
    public static final int top_left = 0x7f0a13a0;
    public static final int top_left_layout = 0x7f0a13a1;
    public static final int top_line = 0x7f0a13a2;
    public static final int top_right = 0x7f0a13a3;
    public static final int top_right_layout = 0x7f0a13a4;
    public static final int top_space = 0x7f0a13a5;
    public static final int top_tv_no = 0x7f0a13a6;
    public static final int top_view = 0x7f0a13a7;
    public static final int totalAmount = 0x7f0a13a8;
    public static final int totalDotLine = 0x7f0a13a9;
    public static final int totalDotsLineImageView = 0x7f0a13aa;
    public static final int totalLabel = 0x7f0a13ab;
    public static final int totalLabelTextView = 0x7f0a13ac;
    /**
     * totalPrice (0x7f0a13ad), total_price (0x7f0a13b7) and tvTotalPrice (0x7f0a14fa) are three
     * distinct values despite naming the same idea, so a lookup must use the exact spelling that
     * was meant.
     */
    public static final int totalPrice = 0x7f0a13ad;
    public static final int totalPriceLayout = 0x7f0a13ae;
    public static final int totalText = 0x7f0a13af;
    public static final int totalTextView = 0x7f0a13b0;
    public static final int totalTitle = 0x7f0a13b1;
    public static final int total_cost = 0x7f0a13b2;
    public static final int total_down = 0x7f0a13b3;
    public static final int total_icon = 0x7f0a13b4;
    public static final int total_number = 0x7f0a13b5;
    public static final int total_person = 0x7f0a13b6;
    public static final int total_price = 0x7f0a13b7;
    public static final int total_quantity = 0x7f0a13b8;
    public static final int total_sec = 0x7f0a13b9;
    public static final int total_time = 0x7f0a13ba;
    public static final int total_tips = 0x7f0a13bb;
    public static final int total_upload = 0x7f0a13bc;
    public static final int touch_outside = 0x7f0a13bd;
    public static final int trafficMode = 0x7f0a13be;
    public static final int trafficModeTitle = 0x7f0a13bf;
    public static final int transactionRecyclerView = 0x7f0a13c0;
    public static final int transaction_points_container = 0x7f0a13c1;
    public static final int transitionToEnd = 0x7f0a13c2;
    public static final int transitionToStart = 0x7f0a13c3;
    public static final int transition_current_scene = 0x7f0a13c4;
    public static final int transition_layout_save = 0x7f0a13c5;
    public static final int transition_position = 0x7f0a13c6;
    public static final int transition_scene_layoutid_cache = 0x7f0a13c7;
    public static final int transition_transform = 0x7f0a13c8;
    public static final int transparent_background = 0x7f0a13c9;
    public static final int triangle = 0x7f0a13ca;
    public static final int triangleUpView = 0x7f0a13cb;
    public static final int triangle_icon = 0x7f0a13cc;
    /**
     * The bare name tv comes before all longer tv names because a prefix sorts first; its value
     * 0x7f0a13cd is one past triangle_icon at 0x7f0a13cc.
     */
    public static final int tv = 0x7f0a13cd;
    public static final int tvAboutCoffeeCard = 0x7f0a13ce;
    public static final int tvActivityCancelRulesTitle = 0x7f0a13cf;
    public static final int tvActivityDetailTitle = 0x7f0a13d0;
    public static final int tvAddProduct = 0x7f0a13d1;
    public static final int tvAddToCart = 0x7f0a13d2;
    public static final int tvAddToComboCart = 0x7f0a13d3;
    public static final int tvAddress = 0x7f0a13d4;
    public static final int tvAddressTitle = 0x7f0a13d5;
    public static final int tvAdvance = 0x7f0a13d6;
    public static final int tvAdvancePrice = 0x7f0a13d7;
    public static final int tvAfterSaleProcess = 0x7f0a13d8;
    public static final int tvAgreement = 0x7f0a13d9;
    public static final int tvApply = 0x7f0a13da;
    public static final int tvAvailable = 0x7f0a13db;
    public static final int tvAvailableCount = 0x7f0a13dc;
    public static final int tvAvailableTime = 0x7f0a13dd;
    public static final int tvBalance = 0x7f0a13de;
    public static final int tvBonusStars = 0x7f0a13df;
    public static final int tvBottom = 0x7f0a13e0;
    public static final int tvButton = 0x7f0a13e1;
    public static final int tvCall = 0x7f0a13e2;
    public static final int tvCallRider = 0x7f0a13e3;
    public static final int tvCallRiderTitle = 0x7f0a13e4;
    public static final int tvCallRiderVerticalDivider = 0x7f0a13e5;
    public static final int tvCancel = 0x7f0a13e6;
    public static final int tvCancelCoupon = 0x7f0a13e7;
    public static final int tvCancelReason = 0x7f0a13e8;
    public static final int tvCardDescription = 0x7f0a13e9;
    public static final int tvCardTitle = 0x7f0a13ea;
    public static final int tvCategory = 0x7f0a13eb;
    public static final int tvCenter = 0x7f0a13ec;
    public static final int tvChange = 0x7f0a13ed;
    public static final int tvChangeStore = 0x7f0a13ee;
    public static final int tvCheckoutBubble = 0x7f0a13ef;
    public static final int tvCipActivityCancelRulesTitle = 0x7f0a13f0;
    public static final int tvCode = 0x7f0a13f1;
    public static final int tvCodeErrorText = 0x7f0a13f2;
    public static final int tvCodeErrorTitle = 0x7f0a13f3;
    public static final int tvCodeLucky = 0x7f0a13f4;
    public static final int tvCodeWithImg = 0x7f0a13f5;
    public static final int tvCoffeeCardTag = 0x7f0a13f6;
    public static final int tvColdChainContent = 0x7f0a13f7;
    public static final int tvComboDiscountPrice = 0x7f0a13f8;
    public static final int tvComboDiscountTitle = 0x7f0a13f9;
    public static final int tvComboName = 0x7f0a13fa;
    public static final int tvConfirm = 0x7f0a13fb;
    public static final int tvConsigneeAddress = 0x7f0a13fc;
    public static final int tvContent = 0x7f0a13fd;
    public static final int tvContentTitle = 0x7f0a13fe;
    public static final int tvContinue = 0x7f0a13ff;
    /**
     * The low digits carry here from 0x7f0a13ff (tvContinue) to 0x7f0a1400; the step is still
     * exactly one, so the carry changes nothing about uniqueness or order.
     */
    public static final int tvCopies = 0x7f0a1400;
    public static final int tvCopy = 0x7f0a1401;
    public static final int tvCountdown = 0x7f0a1402;
    public static final int tvCoupon = 0x7f0a1403;
    public static final int tvCouponApply = 0x7f0a1404;
    public static final int tvCouponBundleName = 0x7f0a1405;
    public static final int tvCouponChannel = 0x7f0a1406;
    public static final int tvCouponDiscount = 0x7f0a1407;
    public static final int tvCouponName = 0x7f0a1408;
    public static final int tvCouponPeriod = 0x7f0a1409;
    public static final int tvCouponSaving = 0x7f0a140a;
    public static final int tvCouponUnavailable = 0x7f0a140b;
    public static final int tvCouponUsed = 0x7f0a140c;
    public static final int tvCreate = 0x7f0a140d;
    public static final int tvCup = 0x7f0a140e;
    public static final int tvCustom = 0x7f0a140f;
    public static final int tvCustomization = 0x7f0a1410;
    public static final int tvCustomize = 0x7f0a1411;
    public static final int tvDate = 0x7f0a1412;
    public static final int tvDeliveryTime = 0x7f0a1413;
    public static final int tvDeliveryTimeDesc = 0x7f0a1414;
    public static final int tvDeliveryTitle = 0x7f0a1415;
    public static final int tvDeliveryType = 0x7f0a1416;
    public static final int tvDesc = 0x7f0a1417;
    public static final int tvDescEnglish = 0x7f0a1418;
    public static final int tvDescription = 0x7f0a1419;
    public static final int tvDescriptionContent = 0x7f0a141a;
    public static final int tvDescriptionContentContainer = 0x7f0a141b;
    public static final int tvDetail = 0x7f0a141c;
    public static final int tvDiscount = 0x7f0a141d;
    public static final int tvDiscountDetail = 0x7f0a141e;
    public static final int tvDiscountName = 0x7f0a141f;
    public static final int tvDiscountPrice = 0x7f0a1420;
    public static final int tvDiscountPriceSymbol = 0x7f0a1421;
    public static final int tvDiscountPriceTitle = 0x7f0a1422;
    public static final int tvDiscountTotalPrice = 0x7f0a1423;
    public static final int tvDiscountTotalPriceTitle = 0x7f0a1424;
    public static final int tvDiscountValue = 0x7f0a1425;
    public static final int tvDistance = 0x7f0a1426;
    public static final int tvDone = 0x7f0a1427;
    public static final int tvDoubleStarLabel = 0x7f0a1428;
    public static final int tvDrinkHint = 0x7f0a1429;
    public static final int tvDuration = 0x7f0a142a;
    public static final int tvDurationDesc = 0x7f0a142b;
    public static final int tvDurationTitle = 0x7f0a142c;
    /**
     * tvENOptionTitle precedes tvEarnStar because its fourth character 'N' (78) is smaller than
     * 'a' (97).
     */
    public static final int tvENOptionTitle = 0x7f0a142d;
    public static final int tvEarnStar = 0x7f0a142e;
    public static final int tvEdit = 0x7f0a142f;
    public static final int tvEmpty = 0x7f0a1430;
    public static final int tvEmptySubTitle = 0x7f0a1431;
    public static final int tvEmptyTitle = 0x7f0a1432;
    public static final int tvEndTime = 0x7f0a1433;
    public static final int tvEntranceHint = 0x7f0a1434;
    public static final int tvEpidemic = 0x7f0a1435;
    public static final int tvEstimatedDeliveryTime = 0x7f0a1436;
    public static final int tvExpandTips = 0x7f0a1437;
    public static final int tvFavorite = 0x7f0a1438;
    public static final int tvFavoriteButton = 0x7f0a1439;
    public static final int tvFindStoreText = 0x7f0a143a;
    public static final int tvFirstLineTitle = 0x7f0a143b;
    public static final int tvFirstOption = 0x7f0a143c;
    public static final int tvFloor = 0x7f0a143d;
    public static final int tvFreeGift = 0x7f0a143e;
    public static final int tvGeneralMenuSubtitle = 0x7f0a143f;
    public static final int tvGeneralMenuTile = 0x7f0a1440;
    public static final int tvGift = 0x7f0a1441;
    public static final int tvGoECommerce = 0x7f0a1442;
    public static final int tvGotIt = 0x7f0a1443;
    public static final int tvGroupCode = 0x7f0a1444;
    public static final int tvGroupCodeTitle = 0x7f0a1445;
    public static final int tvGroupName = 0x7f0a1446;
    public static final int tvHeaderDescription = 0x7f0a1447;
    public static final int tvHeaderTitle = 0x7f0a1448;
    public static final int tvHealth = 0x7f0a1449;
    public static final int tvHello = 0x7f0a144a;
    public static final int tvHint = 0x7f0a144b;
    public static final int tvHistoryTitle = 0x7f0a144c;
    public static final int tvInfo = 0x7f0a144d;
    public static final int tvInfoSubTitle = 0x7f0a144e;
    public static final int tvInfoTitle = 0x7f0a144f;
    public static final int tvIngredient = 0x7f0a1450;
    public static final int tvInnerOperation = 0x7f0a1451;
    public static final int tvInputExtTip = 0x7f0a1452;
    public static final int tvInsurance = 0x7f0a1453;
    public static final int tvInvitationMessage = 0x7f0a1454;
    public static final int tvInviteFriendsSubtitle = 0x7f0a1455;
    public static final int tvInviteFriendsTitle = 0x7f0a1456;
    public static final int tvKindTips = 0x7f0a1457;
    public static final int tvLabel = 0x7f0a1458;
    public static final int tvLabelTitle = 0x7f0a1459;
    public static final int tvLocation = 0x7f0a145a;
    public static final int tvLocationDescription = 0x7f0a145b;
    public static final int tvLogo = 0x7f0a145c;
    public static final int tvLuckyCode = 0x7f0a145d;
    public static final int tvMbpImageText = 0x7f0a145e;
    public static final int tvMbpText = 0x7f0a145f;
    public static final int tvMemberName = 0x7f0a1460;
    public static final int tvMessage = 0x7f0a1461;
    public static final int tvMine = 0x7f0a1462;
    public static final int tvMinimumNumberTitle = 0x7f0a1463;
    public static final int tvModifyOrder = 0x7f0a1464;
    public static final int tvMore = 0x7f0a1465;
    public static final int tvMyCoupons = 0x7f0a1466;
    public static final int tvMyOrderTitle = 0x7f0a1467;
    public static final int tvMyProductEmpty = 0x7f0a1468;
    /**
     * Because these fields are constant expressions, they may serve as case labels in a switch,
     * and their distinct values mean that several used in one switch never clash as duplicate
     * labels.
     */
    public static final int tvName = 0x7f0a1469;
    public static final int tvNameTwoLines = 0x7f0a146a;
    public static final int tvNavTitle = 0x7f0a146b;
    public static final int tvNavigatorTitle = 0x7f0a146c;
    public static final int tvNearbyStoreProducts = 0x7f0a146d;
    public static final int tvNoStoreDesc = 0x7f0a146e;
    public static final int tvNotNow = 0x7f0a146f;
    public static final int tvNumber = 0x7f0a1470;
    public static final int tvNumberDesc = 0x7f0a1471;
    public static final int tvOnlineChat = 0x7f0a1472;
    public static final int tvOpenTime = 0x7f0a1473;
    public static final int tvOptionSubTitle = 0x7f0a1474;
    public static final int tvOptionTitle = 0x7f0a1475;
    public static final int tvOrderDesc = 0x7f0a1476;
    public static final int tvOrderId = 0x7f0a1477;
    public static final int tvOrderNow = 0x7f0a1478;
    public static final int tvOrderNowSubtitle = 0x7f0a1479;
    public static final int tvOrderNowTitle = 0x7f0a147a;
    public static final int tvOrderReserveSubtitle = 0x7f0a147b;
    public static final int tvOrderReserveTitle = 0x7f0a147c;
    public static final int tvOrderStatus = 0x7f0a147d;
    public static final int tvOrderStatusTitle = 0x7f0a147e;
    public static final int tvOrderTime = 0x7f0a147f;
    public static final int tvOrderTitle = 0x7f0a1480;
    public static final int tvOrderTotal = 0x7f0a1481;
    public static final int tvOrderType = 0x7f0a1482;
    public static final int tvOriginStar = 0x7f0a1483;
    public static final int tvOriginal = 0x7f0a1484;
    public static final int tvOriginalPrice = 0x7f0a1485;
    public static final int tvOuterOperation = 0x7f0a1486;
    public static final int tvPackageDetail = 0x7f0a1487;
    public static final int tvPackageDetailTitle = 0x7f0a1488;
    public static final int tvPackageFeeOriginalPrice = 0x7f0a1489;
    public static final int tvPackageFeePrice = 0x7f0a148a;
    public static final int tvPackageFeeTitle = 0x7f0a148b;
    public static final int tvPackageName = 0x7f0a148c;
    public static final int tvPackagingFeeRole = 0x7f0a148d;
    public static final int tvPayRestTime = 0x7f0a148e;
    public static final int tvPaymentType = 0x7f0a148f;
    public static final int tvPeopleNumber = 0x7f0a1490;
    public static final int tvPeopleTotal = 0x7f0a1491;
    public static final int tvPhone = 0x7f0a1492;
    public static final int tvPhoneCall = 0x7f0a1493;
    public static final int tvPickup = 0x7f0a1494;
    public static final int tvPickupCode = 0x7f0a1495;
    public static final int tvPickupCodeTitle = 0x7f0a1496;
    public static final int tvPlaceHolder = 0x7f0a1497;
    public static final int tvPopularTitle = 0x7f0a1498;
    public static final int tvPosition = 0x7f0a1499;
    public static final int tvPrepareTime = 0x7f0a149a;
    public static final int tvPreparing = 0x7f0a149b;
    public static final int tvPrice = 0x7f0a149c;
    /**
     * tvPriceDes (0x7f0a149d) and tvPriceDesc (0x7f0a149e) differ only by a trailing letter; the
     * shorter name is a prefix of the longer one, so it comes first.
     */
    public static final int tvPriceDes = 0x7f0a149d;
    public static final int tvPriceDesc = 0x7f0a149e;
    public static final int tvPricePerPerson = 0x7f0a149f;
    public static final int tvPriceSymbol = 0x7f0a14a0;
    public static final int tvPrimary = 0x7f0a14a1;
    public static final int tvPrimaryMessage = 0x7f0a14a2;
    public static final int tvPrimaryPhone = 0x7f0a14a3;
    public static final int tvPrimaryTips = 0x7f0a14a4;
    public static final int tvPrimaryTipsIcon = 0x7f0a14a5;
    public static final int tvProductCustomization = 0x7f0a14a6;
    public static final int tvProductName = 0x7f0a14a7;
    public static final int tvProductNum = 0x7f0a14a8;
    public static final int tvProductTag = 0x7f0a14a9;
    public static final int tvProductTotal = 0x7f0a14aa;
    public static final int tvProductTotalTitle = 0x7f0a14ab;
    public static final int tvPromotion = 0x7f0a14ac;
    public static final int tvPromotionDiscount = 0x7f0a14ad;
    public static final int tvPromotionDiscountDescription = 0x7f0a14ae;
    public static final int tvPromotionHint = 0x7f0a14af;
    public static final int tvPromotionName = 0x7f0a14b0;
    public static final int tvProof = 0x7f0a14b1;
    public static final int tvQty = 0x7f0a14b2;
    public static final int tvQtyTitle = 0x7f0a14b3;
    public static final int tvQuantity = 0x7f0a14b4;
    public static final int tvRechargePrice = 0x7f0a14b5;
    public static final int tvRedeem = 0x7f0a14b6;
    public static final int tvRemaining = 0x7f0a14b7;
    public static final int tvRemainingPrice = 0x7f0a14b8;
    public static final int tvRemindDeliveryMan = 0x7f0a14b9;
    public static final int tvReminder = 0x7f0a14ba;
    public static final int tvRequestARefund = 0x7f0a14bb;
    public static final int tvReserveTime = 0x7f0a14bc;
    public static final int tvResetStars = 0x7f0a14bd;
    public static final int tvRetry = 0x7f0a14be;
    public static final int tvRewardsAll = 0x7f0a14bf;
    public static final int tvRewardsAvailable = 0x7f0a14c0;
    public static final int tvRewardsText = 0x7f0a14c1;
    public static final int tvRichpushTitle = 0x7f0a14c2;
    public static final int tvRiderName = 0x7f0a14c3;
    public static final int tvRight = 0x7f0a14c4;
    public static final int tvRightSymbol = 0x7f0a14c5;
    public static final int tvRoast = 0x7f0a14c6;
    public static final int tvRoomName = 0x7f0a14c7;
    public static final int tvRoomType = 0x7f0a14c8;
    public static final int tvSaleName = 0x7f0a14c9;
    public static final int tvSaveValue = 0x7f0a14ca;
    public static final int tvSearch = 0x7f0a14cb;
    public static final int tvSecondLineTitle = 0x7f0a14cc;
    public static final int tvSecondPhone = 0x7f0a14cd;
    public static final int tvSecondary = 0x7f0a14ce;
    public static final int tvSeeMore = 0x7f0a14cf;
    public static final int tvSelectPackageTitle = 0x7f0a14d0;
    public static final int tvSelectTimeTitle = 0x7f0a14d1;
    public static final int tvShare = 0x7f0a14d2;
    public static final int tvShareCode = 0x7f0a14d3;
    public static final int tvShowMode = 0x7f0a14d4;
    public static final int tvSiteDescription = 0x7f0a14d5;
    public static final int tvSiteMaxNumber = 0x7f0a14d6;
    public static final int tvSiteName = 0x7f0a14d7;
    public static final int tvSrKitContent = 0x7f0a14d8;
    public static final int tvSrKitOriginalPrice = 0x7f0a14d9;
    public static final int tvSrKitPrice = 0x7f0a14da;
    public static final int tvSrKitTitle = 0x7f0a14db;
    public static final int tvStar = 0x7f0a14dc;
    public static final int tvStarDiscount = 0x7f0a14dd;
    public static final int tvStarDiscountDescription = 0x7f0a14de;
    public static final int tvStarHint = 0x7f0a14df;
    public static final int tvStarNum = 0x7f0a14e0;
    public static final int tvStarTitle = 0x7f0a14e1;
    public static final int tvStars = 0x7f0a14e2;
    public static final int tvStartTime = 0x7f0a14e3;
    public static final int tvStatus = 0x7f0a14e4;
    public static final int tvStore = 0x7f0a14e5;
    public static final int tvStoreAddress = 0x7f0a14e6;
    public static final int tvStoreDistance = 0x7f0a14e7;
    public static final int tvStoreName = 0x7f0a14e8;
    public static final int tvStoreUnavailable = 0x7f0a14e9;
    public static final int tvSubAddressTitle = 0x7f0a14ea;
    /**
     * tvSubTitle (0x7f0a14eb) and tvSubtitle (0x7f0a14ed) are separate, with tvSubmit between
     * them, because 'T' (84) < 'm' (109) < 't' (116).
     */
    public static final int tvSubTitle = 0x7f0a14eb;
    public static final int tvSubmit = 0x7f0a14ec;
    public static final int tvSubtitle = 0x7f0a14ed;
    public static final int tvSymbol = 0x7f0a14ee;
    public static final int tvTagDesc = 0x7f0a14ef;
    public static final int tvTags = 0x7f0a14f0;
    public static final int tvTemperature = 0x7f0a14f1;
    public static final int tvTerms = 0x7f0a14f2;
    public static final int tvTime = 0x7f0a14f3;
    public static final int tvTimeHint = 0x7f0a14f4;
    public static final int tvTimeTitle = 0x7f0a14f5;
    public static final int tvTips = 0x7f0a14f6;
    public static final int tvTipsSubTitle = 0x7f0a14f7;
    public static final int tvTipsTitle = 0x7f0a14f8;
    public static final int tvTitle = 0x7f0a14f9;
    public static final int tvTotalPrice = 0x7f0a14fa;
    /**
     * tvTotalPriceTitle sorts before tvTotalPricesTitle because 'T' (84) precedes 's' (115),
     * giving 0x7f0a14fb and 0x7f0a14fc.
     */
    public static final int tvTotalPriceTitle = 0x7f0a14fb;
    public static final int tvTotalPricesTitle = 0x7f0a14fc;
    public static final int tvType = 0x7f0a14fd;
    public static final int tvUnavailable = 0x7f0a14fe;
    public static final int tvUnavailableHint = 0x7f0a14ff;
    /**
     * A second carry, from 0x7f0a14ff (tvUnavailableHint) to 0x7f0a1500; the one-per-field step
     * still holds across it.
     */
    public static final int tvUnavailableTips = 0x7f0a1500;
    public static final int tvUnitPrice = 0x7f0a1501;
    public static final int tvUseMyPhoneTip = 0x7f0a1502;
    public static final int tvUseNum = 0x7f0a1503;
    public static final int tvVaccines = 0x7f0a1504;
    public static final int tvValue = 0x7f0a1505;
    public static final int tvWait = 0x7f0a1506;
    public static final int tvWarning = 0x7f0a1507;
    public static final int tvWeek = 0x7f0a1508;
    /**
     * First underscore name after tv: it follows tvWeek because '_' (95) outranks 'W' (87), so the
     * snake_case tv_ names come after the camelCase tv names that continue with a capital letter.
     */
    public static final int tv_abstract = 0x7f0a1509;
    public static final int tv_activity = 0x7f0a150a;
    public static final int tv_add = 0x7f0a150b;
    public static final int tv_addon = 0x7f0a150c;
    public static final int tv_address = 0x7f0a150d;
    public static final int tv_address_copy = 0x7f0a150e;
    public static final int tv_address_name = 0x7f0a150f;
    public static final int tv_address_phone = 0x7f0a1510;
    public static final int tv_address_title = 0x7f0a1511;
    public static final int tv_addressinfo = 0x7f0a1512;
    public static final int tv_again = 0x7f0a1513;
    public static final int tv_all = 0x7f0a1514;
    public static final int tv_amount = 0x7f0a1515;
    public static final int tv_amount_total = 0x7f0a1516;
    public static final int tv_arrow = 0x7f0a1517;
    public static final int tv_atleast = 0x7f0a1518;
    public static final int tv_base = 0x7f0a1519;
    public static final int tv_basecount = 0x7f0a151a;
    public static final int tv_been = 0x7f0a151b;
    public static final int tv_bg = 0x7f0a151c;
    public static final int tv_bind = 0x7f0a151d;
    public static final int tv_body = 0x7f0a151e;
    public static final int tv_bonus = 0x7f0a151f;
    public static final int tv_bonus_star = 0x7f0a1520;
    public static final int tv_bonus_stars = 0x7f0a1521;
    public static final int tv_bonuscount = 0x7f0a1522;
    public static final int tv_bottom_change_address = 0x7f0a1523;
    public static final int tv_bubble = 0x7f0a1524;
    public static final int tv_buy = 0x7f0a1525;
    public static final int tv_cancel = 0x7f0a1526;
    public static final int tv_card = 0x7f0a1527;
    public static final int tv_change_address = 0x7f0a1528;
    public static final int tv_charge = 0x7f0a1529;
    public static final int tv_check = 0x7f0a152a;
    public static final int tv_choose = 0x7f0a152b;
    public static final int tv_circle = 0x7f0a152c;
    public static final int tv_close = 0x7f0a152d;
    public static final int tv_code = 0x7f0a152e;
    public static final int tv_collect = 0x7f0a152f;
    public static final int tv_color = 0x7f0a1530;
    public static final int tv_combo = 0x7f0a1531;
    public static final int tv_company = 0x7f0a1532;
    public static final int tv_company_info = 0x7f0a1533;
    public static final int tv_content = 0x7f0a1534;
    public static final int tv_continue = 0x7f0a1535;
    public static final int tv_copy = 0x7f0a1536;
    /**
     * tv_copyOrderId mixes both styles; it sorts after tv_copy as a longer form of it and before
     * tv_count because 'p' (112) precedes 'u' (117).
     */
    public static final int tv_copyOrderId = 0x7f0a1537;
    public static final int tv_count = 0x7f0a1538;
    public static final int tv_coupon = 0x7f0a1539;
    public static final int tv_coupon_bottom = 0x7f0a153a;
    public static final int tv_coupon_size = 0x7f0a153b;
    public static final int tv_crash_detail = 0x7f0a153c;
    public static final int tv_create = 0x7f0a153d;
    public static final int tv_currentProgress = 0x7f0a153e;
    /**
     * End of the run: 0x7f0a153f equals 0x7f0a1386 + 441, which agrees with 442 fields counted
     * from toggle_expand_button with no gaps.
     */
    public static final int tv_customize = 0x7f0a153f;
}
