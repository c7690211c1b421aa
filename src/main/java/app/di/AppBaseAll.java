package app.di;

import com.jaldara.cn.home.room.reservation.confirmation.RoomReservationConfirmFragment_GeneratedInjector;
import com.jaldara.cn.home.room.store.RoomStoresFragment_GeneratedInjector;
import com.jaldara.cn.home.room.store.citylist.RoomCityListFragment_GeneratedInjector;
import com.jaldara.cn.home.room.theme.RoomPackageDetailDialogFragment_GeneratedInjector;
import com.jaldara.cn.home.room.theme.RoomReservationThemeFragment_GeneratedInjector;
import com.jaldara.cn.home.room.theme.RoomSpecialActivityThemeFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.account.invoice.ui.InputInvoiceInformationMembersInjector;
import app.order.injector.OrderFragmentInjector;
import app.order.history.injector.DeliveryHistoryOrderFragmentInjector;
import app.order.history.injector.ECommerceHistoryOrderFragmentInjector;
import app.order.history.injector.ParlorHistoryOrderFragmentInjector;
import app.order.history.injector.PickupHistoryOrderFragmentInjector;
import app.order.history.injector.StoreHistoryOrderFragmentInjector;
import app.order.history.injector.SvcAndSrKitHistoryOrderFragmentInjector;
import app.account.inject.AccountMembersInjector;
import app.profile.fragment.injector.ChooseAvatarFragmentInjector;
import app.profile.fragment.injector.ChooseBirthdayDialogFragmentInjector;
import app.profile.fragment.injector.ChooseGenderDialogFragmentInjector;
import app.profile.fragment.injector.NicknameEditorFragmentInjector;
import app.account.msr.ui.MsrCardsInjector;
import app.account.deregister.injection.DeregisterFlowFragmentInjector;
import app.account.deregister.injection.DeregisterReasonFragmentInjector;
import app.account.setting.passcode.SecurityPasscodeBottomSheetInjector;
import app.account.setting.passcode.SvcPassCodeBottomSheetInjector;
import app.account.password.injection.ForgotPasswordWhenLoginFragmentInjector;
import app.account.password.injection.ForgotPasswordWhenNotLoginFragmentInjector;
import app.account.thirdparty.injection.AccountBindStatusFragmentInjector;
import app.account.thirdparty.injection.AccountDialogFragmentInjector;
import app.delivery.address.dialog.DeliveryAddressSelectionDialogInjector;
import app.delivery.cart.injector.CartProductFragmentInjector;
import app.delivery.cart.injector.CartPromotionCardFragmentInjector;
import app.delivery.cart.injector.CartPromotionViewPagerFragmentInjector;
import app.delivery.cart.injector.CartRecommendCardFragmentInjector;
import app.delivery.cart.injector.CartRecommendViewPagerFragmentInjector;
import app.delivery.cart.injector.GwpProductsDialogInjector;
import app.delivery.cart.injector.PromotionRedeemFragmentInjector;
import app.delivery.cart.injector.RecommendRedeemFragmentInjector;
import app.delivery.combo.callback.BaseOptionalComboInjector;
import app.delivery.combo.callback.CartOptionalComboInjector;
import app.delivery.combo.callback.ComboCartInjector;
import app.delivery.combo.callback.ComboMenuInjector;
import app.delivery.combo.callback.GroupComboCartInjector;
import app.delivery.combo.callback.GroupComboMenuInjector;
import app.delivery.combo.callback.GroupOptionalComboMenuInjector;
import app.delivery.combo.callback.OptionalComboMenuInjector;
import app.delivery.combo.callback.OrderOptionalComboInjector;
import app.delivery.confirm.fragment.inject.OrderPaymentFragmentInjector;
import app.delivery.confirm.fragment.inject.VoucherFragmentInjector;
import app.delivery.coupon.injector.DeliveryCouponFragmentInjector;
import app.delivery.coupon.injector.DeliveryGroupOrderCouponFragmentInjector;
import app.core.feature.delivery.payment.fragment.DeliveryFissionDialogFragmentInjector;
import app.core.feature.delivery.payment.fragment.DeliveryGoodCoffeeDialogFragmentInjector;
import app.delivery.receipt.dialog.injector.CccDialogInjector;
import app.delivery.receipt.dialog.injector.DrinkingHintDialogInjector;
import app.core.feature.delivery.inexpensive.redeem.fragment.DeliveryInexpensiveRedeemFragmentInjector;
import app.delivery.deeplink.CnyAnnouncementDialogInjector;
import app.delivery.deeplink.CommitmentFragmentInjector;
import app.delivery.deeplink.DoneDialogInjector;
import app.delivery.deeplink.SaveBillDialogInjector;
import app.delivery.ui.address.CheckAddressDialogInjector;
import app.delivery.callevio.section.CalleVioFragmentInjector;
import app.delivery.callevio.section.ProductPersonalizationInjector;
import app.delivery.menu.fragment.MenuFragmentInjector;
import app.delivery.menu.fragment.ReservationDialogInjector;
import app.di.delivery.main.product.CouponCanNotUseDialogInjector;
import app.delivery.redeem.multiple.fragment.MultipleProductPageFragmentInjector;
import app.delivery.promotion.PaymentPromotionInjector;
import app.delivery.promotion.PromotionDialogInjector;
import app.delivery.order.OrderProgressDialogInjector;
import app.delivery.order.RatingDialogInjector;
import app.delivery.welcome.RatingDialogWelcomeInjector;
import app.delivery.store.injector.MatchStoreListInjector;
import app.ecommerce.bag.adapter.BagFragmentInjector;
import app.ecommerce.bag.adapter.DeliveryBagFragmentInjector;
import app.ecommerce.bag.adapter.DiscountBottomSheetInjector;
import app.ecommerce.bag.adapter.PayBottomSheetInjector;
import app.ecommerce.bag.adapter.PickupBagFragmentInjector;
import app.ecommerce.bag.adapter.PickupPayBottomSheetInjector;
import app.ecommerce.bag.adapter.SeparatePayOrderInjector;
import app.ecommerce.coupon.offering.CouponBottomSheetInjector;
import app.ecommerce.coupon.offering.OrderCouponBottomSheetInjector;
import app.ecommerce.customization.adapter.CustomizationFragmentInjector;
import app.ecommerce.customization.adapter.PickupCustomizationFragmentInjector;
import ecommerce.card.GoodsFragmentInjector;
import app.ecommerce.carousel.ECommerceArticleBottomSheetInjector;
import app.ecommerce.carousel.ECommerceHomeFragmentInjector;
import ecommerce.injection.info.ECommerceInfoBottomSheetInjector;
import app.ecommerce.order.adapter.ECommerceCancelOrderBottomSheetInjector;
import app.ecommerce.order.adapter.ECommerceJoinGroupFragmentInjector;
import app.ecommerce.order.adapter.ECommerceOrderListFragmentInjector;
import app.ecommerce.order.adapter.ECommerceOrderListPagerFragmentInjector;
import app.ecommerce.order.adapter.ECommerceOrderRedeemFragmentInjector;
import app.ecommerce.order.adapter.ECommercePaStatusBottomSheetInjector;
import app.ecommerce.order.adapter.ECommerceReturnStarDetailFragmentInjector;
import app.ecommerce.pickup.orderlist.ECommercePickupCancelOrderBottomSheetInjector;
import app.ecommerce.pickup.orderlist.ECommercePickupOrderListFragmentInjector;
import app.ecommerce.refund.RefundConfirmSheetInjector;
import app.ecommerce.refund.RefundLogisticsInfoSheetInjector;
import app.ecommerce.refund.RefundPictureEntrySheetInjector;
import app.ecommerce.refund.RefundRealHintSheetInjector;
import app.ecommerce.refund.RefundReasonSheetInjector;
import app.ecommerce.refund.RefundReminderDialogInjector;
import app.ecommerce.refund.RefundRequestSheetInjector;
import app.share3.CupShareFragmentInjector;
import app.ecommerce.store.paging.StoreListFragmentInjector;
import giftcard.revamp.injection.RevampQrcodeFragmentInjector;
import app.giftcard.revamp.reward.injection.StarRewardDialogInjector;
import app.giftcard.payment.inject.BuyCardChooseAmountFragmentMembersInjector;
import app.giftcard.payment.inject.BuyCardPayFragmentMembersInjector;
import app.giftcard.revamp.inject.RevampGiftCardCatalogFragmentMembersInjector;
import app.giftcard.recharge.inject.RevampRechargeGiftCardFragmentMembersInjector;
import app.giftcard.order.injection.OrderPurchaseBottomSheetDialogFragmentInjector;
import app.giftcard.order.injection.OrderPurchaseSuccessDialogFragmentInjector;
import app.giftcard.order.injection.OrderReloadSuccessDialogFragmentInjector;
import app.giftcard.order.injection.SRKitPurchaseBottomSheetDialogFragmentInjector;
import app.giftcard.order.injection.SRKitPurchaseSuccessDialogFragmentInjector;
import app.home.onboarding.di.UserGuideFragmentMembers;
import app.home.inbox.di.InboxMessagesFragmentMembers;
import app.home.revamp.di.RevampHomeFragmentMembers;
import app.home.revamp.newproduct.RevampHomeProductChannelDialogInjector;
import app.home.launch.RevampDefaultLaunchFragmentMembers;
import app.home.launch.RevampImageLaunchFragmentMembers;
import app.home.launch.RevampVideoLaunchFragmentMembers;
import app.home.revamp.selrerex.SelreRexShareDialogInjector;
import app.home.revamp.ordercard.mall.CoffeeMallPendingInjector;
import app.home.revamp.ordercard.delivery.DeliveryPendingOrderInjector;
import app.home.room.journey.RoomJourneyFragmentInjector;
import app.home.room.home.RoomMainFragmentInjector;
import app.home.room.order.cancel.RoomOrderCancelFragmentInjector;
import app.home.room.order.detail.RoomOrderDetailFragmentInjector;
import app.home.room.payment.RoomPaymentDialogInjector;
import app.home.room.adapter.RoomCustomFragmentInjector;
import app.home.room.adapter.RoomReservationDetailFragmentInjector;
import app.home.room.adapter.RoomReservationOptionFragmentInjector;
import app.room.route.inject.RoomRouteFragmentInjector;
import app.login.signin.H5SliderFragmentInjector;
import app.login.signin.SignInFragmentInjector;
import app.login.signin.SignInWithMobileFragmentInjector;
import app.login.signin.SignInWithUserNameFragmentInjector;
import app.login.signin.VerifyMobileFragmentInjector;
import o.x.signin.account.injection.AccountLoginDialogFragmentInjector;
import o.x.signin.account.injection.ForgotPasswordFragmentInjector;
import o.x.signin.account.injection.SetPasswordFragmentInjector;
import o.x.signin.account.injection.SsoCrossBindFragmentInjector;
import app.signin.register.inject.RegisterSsoProfileInjector;
import app.signin.register.inject.RegisterTermInjector;
import app.register.profile.SsoAccountDialogInjector;
import app.account.user.SecurityVerificationFragmentInjector;
import app.di.drarovan.confirm.discount.DiscountInjector;
import app.drarovan.coupon.injection.DraroVanMenuCouponInjector;
import app.mop.cart.listener.PickupCartProductListener;
import app.mop.cart.listener.PickupCartPromotionCardListener;
import app.mop.cart.listener.PickupCartPromotionViewPagerListener;
import app.mop.cart.listener.PickupCartRecommendCardListener;
import app.mop.cart.listener.PickupCartRecommendViewPagerListener;
import app.mop.cart.listener.PickupPromotionRedeemListener;
import app.mop.cart.listener.PickupRecommendRedeemListener;
import app.coffee.card.injector.CoffeeCardCartMenuInjector;
import app.coffee.card.injector.PickupCoffeeCardSaveReminderInjector;
import app.coffee.card.injector.PickupCoffeePosterDialogInjector;
import app.coffee.card.injector.PickupPersonalizedTagInjector;
import app.combo.fragment.injector.PickupCartOptionalComboFragmentInjector;
import app.combo.fragment.injector.PickupComboCartFragmentInjector;
import app.combo.fragment.injector.PickupComboMenuFragmentInjector;
import app.combo.fragment.injector.PickupGroupComboCartFragmentInjector;
import app.combo.fragment.injector.PickupGroupComboMenuFragmentInjector;
import app.combo.fragment.injector.PickupGroupOptionalComboMenuFragmentInjector;
import app.combo.fragment.injector.PickupOptionalComboMenuFragmentInjector;
import app.combo.fragment.injector.PickupOrderOptionalComboFragmentInjector;
import app.pickup.coupon.fragment.PickupCouponFragmentCallback;
import app.pickup.coupon.fragment.PickupGroupCouponFragmentCallback;
import pickup.payment.fragment.di.PickupFissionDialogFragmentInjector;
import pickup.payment.fragment.di.PickupGoodCoffeeDialogFragmentInjector;
import pickup.payment.fragment.di.PickupLuckyCoffeeDialogFragmentInjector;
import pickup.payment.fragment.di.PickupOrderPaymentFragmentInjector;
import pickup.inexpensive.redeem.di.InexpensiveRedeemFragmentInjector;
import app.mop.confirm.injection.PickupPaymentMethodMembersInjector;
import app.mop.confirm.injection.PickupVoucherMembersInjector;
import app.mop.confirm.injection.SelectStarGroupMembersInjector;
import app.mop.confirm.injection.SelectStarMembersInjector;
import app.mop.search.listener.PickupSearchChangeStoreListener;
import app.mop.ui.PickupCccDialogListener;
import app.mop.ui.PickupCheckAddressDialogListener;
import app.mop.ui.PickupInfoFragmentListener;
import app.mop.ui.PickupSecretDialogListener;
import app.mop.ui.PickupSecretShareListener;
import app.mop.ui.PickupSvcPassCodeSheetListener;
import app.mop.pickup2.PickupMenuFragmentInjector;
import app.mop.pickup2.PickupSecretPaymentDoneDialogInjector;
import app.mop.pickup2.PickupShareCodeDialogInjector;
import app.di.mop.ui.product.PickupCouponCanNotUseDialogInjector;
import app.mop.redeem.multiple.fragment.PickupMultipleProductPageFragmentInjector;
import app.mop.redeem.multiple.fragment.PickupMultipleProductPoolCartFragmentInjector;
import app.mop.stores.PickupStoreListFragmentInjector;
import app.mop.stores.PickupStoreLocatorListFragmentInjector;
import app.mop.stores.PickupStoreSelectionDialogInjector;
import app.coffeebean.buy.injection.BuyChannelInjector;
import app.coffee.ui.CoffeeBeanHomeFragmentInjector;
import app.coffeebean.tasterecords.injection.TasteRecordsInjector;
import app.coffeebean.taste.injection.SelectTasteTypeInjector;
import app.home.adapter.ExploreStoreShareDialogInjector;
import app.home.adapter.ObleTorHomeInjector;

// Fragment-scoped component: collects the members injectors of all fragments and dialogs.
public abstract class AppBaseAll implements InputInvoiceInformationMembersInjector,
    AccountMembersInjector,
    ChooseAvatarFragmentInjector,
    ChooseBirthdayDialogFragmentInjector,
    ChooseGenderDialogFragmentInjector,
    NicknameEditorFragmentInjector,
    OrderFragmentInjector,
    DeliveryHistoryOrderFragmentInjector,
    ECommerceHistoryOrderFragmentInjector,
    ParlorHistoryOrderFragmentInjector,
    PickupHistoryOrderFragmentInjector,
    StoreHistoryOrderFragmentInjector,
    SvcAndSrKitHistoryOrderFragmentInjector,
    MsrCardsInjector,
    DeregisterFlowFragmentInjector,
    DeregisterReasonFragmentInjector,
    SecurityPasscodeBottomSheetInjector,
    SvcPassCodeBottomSheetInjector,
    ForgotPasswordWhenLoginFragmentInjector,
    ForgotPasswordWhenNotLoginFragmentInjector,
    AccountBindStatusFragmentInjector,
    AccountDialogFragmentInjector,
    DeliveryAddressSelectionDialogInjector,
    GwpProductsDialogInjector,
    CartProductFragmentInjector,
    CartPromotionCardFragmentInjector,
    CartPromotionViewPagerFragmentInjector,
    CartRecommendCardFragmentInjector,
    CartRecommendViewPagerFragmentInjector,
    PromotionRedeemFragmentInjector,
    RecommendRedeemFragmentInjector,
    BaseOptionalComboInjector,
    CartOptionalComboInjector,
    ComboCartInjector,
    ComboMenuInjector,
    GroupComboCartInjector,
    GroupComboMenuInjector,
    GroupOptionalComboMenuInjector,
    OptionalComboMenuInjector,
    OrderOptionalComboInjector,
    OrderPaymentFragmentInjector,
    VoucherFragmentInjector,
    DeliveryCouponFragmentInjector,
    DeliveryGroupOrderCouponFragmentInjector,
    DeliveryInexpensiveRedeemFragmentInjector,
    DeliveryFissionDialogFragmentInjector,
    DeliveryGoodCoffeeDialogFragmentInjector,
    CccDialogInjector,
    DrinkingHintDialogInjector,
    MatchStoreListInjector,

    CnyAnnouncementDialogInjector,
    CommitmentFragmentInjector, DoneDialogInjector,
    SaveBillDialogInjector,
    CheckAddressDialogInjector,
    CalleVioFragmentInjector,
    ProductPersonalizationInjector, MenuFragmentInjector, ReservationDialogInjector, OrderProgressDialogInjector, RatingDialogInjector, PromotionDialogInjector, PaymentPromotionInjector, CouponCanNotUseDialogInjector, MultipleProductPageFragmentInjector, RatingDialogWelcomeInjector, DiscountBottomSheetInjector, BagFragmentInjector,
    DeliveryBagFragmentInjector, PickupBagFragmentInjector,
    PayBottomSheetInjector,
    PickupPayBottomSheetInjector,
    SeparatePayOrderInjector,
    CouponBottomSheetInjector,
    OrderCouponBottomSheetInjector,
    CustomizationFragmentInjector,
    PickupCustomizationFragmentInjector,
    GoodsFragmentInjector,
    ECommerceArticleBottomSheetInjector,
    ECommerceHomeFragmentInjector,
    ECommerceInfoBottomSheetInjector,
    ECommerceCancelOrderBottomSheetInjector,
    ECommerceJoinGroupFragmentInjector,
    ECommerceOrderListFragmentInjector,
    ECommerceOrderListPagerFragmentInjector,
    ECommerceOrderRedeemFragmentInjector,
    ECommercePaStatusBottomSheetInjector,
    ECommerceReturnStarDetailFragmentInjector,
    ECommercePickupCancelOrderBottomSheetInjector,
    ECommercePickupOrderListFragmentInjector,
    RefundConfirmSheetInjector,
    RefundLogisticsInfoSheetInjector,
    RefundPictureEntrySheetInjector,
    RefundRealHintSheetInjector,
    RefundReasonSheetInjector,
    RefundReminderDialogInjector,
    RefundRequestSheetInjector,

    CupShareFragmentInjector,
    StoreListFragmentInjector,

    RevampQrcodeFragmentInjector,
    StarRewardDialogInjector,

    OrderPurchaseBottomSheetDialogFragmentInjector,
    OrderPurchaseSuccessDialogFragmentInjector,
    OrderReloadSuccessDialogFragmentInjector,
    SRKitPurchaseBottomSheetDialogFragmentInjector,
    SRKitPurchaseSuccessDialogFragmentInjector,
    BuyCardChooseAmountFragmentMembersInjector,
    BuyCardPayFragmentMembersInjector,
    RevampGiftCardCatalogFragmentMembersInjector,
    RevampRechargeGiftCardFragmentMembersInjector,
    InboxMessagesFragmentMembers,
    UserGuideFragmentMembers,
    RevampHomeFragmentMembers,
    RevampDefaultLaunchFragmentMembers,
    RevampImageLaunchFragmentMembers,
    RevampVideoLaunchFragmentMembers,
    RevampHomeProductChannelDialogInjector,
    CoffeeMallPendingInjector,
    DeliveryPendingOrderInjector,
    SelreRexShareDialogInjector,

    // Room
    RoomMainFragmentInjector,
    RoomJourneyFragmentInjector,
    RoomOrderCancelFragmentInjector,
    RoomOrderDetailFragmentInjector,
    RoomPaymentDialogInjector,
    RoomReservationConfirmFragment_GeneratedInjector,
    RoomCustomFragmentInjector,
    RoomReservationDetailFragmentInjector,
    RoomReservationOptionFragmentInjector,
    RoomRouteFragmentInjector,
    RoomStoresFragment_GeneratedInjector,
    RoomCityListFragment_GeneratedInjector,
    RoomPackageDetailDialogFragment_GeneratedInjector,
    RoomReservationThemeFragment_GeneratedInjector,
    RoomSpecialActivityThemeFragment_GeneratedInjector,


    DiscountInjector,
    DraroVanMenuCouponInjector,
    PickupCartProductListener,

    PickupCartPromotionCardListener,

    PickupCartPromotionViewPagerListener,

    PickupCartRecommendCardListener,

    PickupCartRecommendViewPagerListener,

    PickupPromotionRedeemListener,

    PickupRecommendRedeemListener,

    CoffeeCardCartMenuInjector,
    PickupCoffeeCardSaveReminderInjector,
    PickupCoffeePosterDialogInjector,
    PickupPersonalizedTagInjector,

    PickupCartOptionalComboFragmentInjector,

    PickupComboCartFragmentInjector,

    PickupComboMenuFragmentInjector,

    PickupGroupComboCartFragmentInjector,

    PickupGroupComboMenuFragmentInjector,

    PickupGroupOptionalComboMenuFragmentInjector,

    PickupOptionalComboMenuFragmentInjector,

    PickupOrderOptionalComboFragmentInjector,

    PickupPaymentMethodMembersInjector,
    PickupVoucherMembersInjector,
    SelectStarMembersInjector,
    SelectStarGroupMembersInjector,
    PickupCouponFragmentCallback,
    PickupGroupCouponFragmentCallback,
    InexpensiveRedeemFragmentInjector,
    PickupFissionDialogFragmentInjector,
    PickupGoodCoffeeDialogFragmentInjector,
    PickupLuckyCoffeeDialogFragmentInjector,
    PickupOrderPaymentFragmentInjector,
    PickupSearchChangeStoreListener,
    PickupCccDialogListener,
    PickupCheckAddressDialogListener,
    PickupInfoFragmentListener,
    PickupSecretDialogListener,
    PickupSecretShareListener,
    PickupSvcPassCodeSheetListener,
    PickupMenuFragmentInjector,
    PickupSecretPaymentDoneDialogInjector,
    PickupShareCodeDialogInjector,
    PickupCouponCanNotUseDialogInjector,
    PickupMultipleProductPageFragmentInjector,
    PickupMultipleProductPoolCartFragmentInjector,

    PickupStoreListFragmentInjector,

    PickupStoreLocatorListFragmentInjector,
    PickupStoreSelectionDialogInjector,

    BuyChannelInjector,
    CoffeeBeanHomeFragmentInjector,
    SelectTasteTypeInjector,
    TasteRecordsInjector,


    ExploreStoreShareDialogInjector,
    ObleTorHomeInjector, H5SliderFragmentInjector, SignInFragmentInjector, SignInWithMobileFragmentInjector, SignInWithUserNameFragmentInjector, VerifyMobileFragmentInjector,


    AccountLoginDialogFragmentInjector, ForgotPasswordFragmentInjector,
    SetPasswordFragmentInjector, SsoCrossBindFragmentInjector, RegisterSsoProfileInjector, RegisterTermInjector, SecurityVerificationFragmentInjector, SsoAccountDialogInjector, q.d.b.c.c, q.d.b.e.d.a.b_2, ViewComponentManager.b_2, q.d.c.a {

}
