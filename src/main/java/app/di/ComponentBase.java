/*
 * Declares an abstract class with no members of its own that only gathers a long list of injector
 * and entry-point interfaces into one type. These cover activities for invoices, profile, rewards,
 * account settings, delivery, e-commerce, gift cards, home, rooms, pickup, login and maintenance,
 * plus Hilt generated activity injectors and the view component builder entry point. Because the
 * class is abstract and empty, every method it exposes comes from those interfaces. A concrete
 * subclass has to implement all of them. If two interfaces declare the same method signature, one
 * implementation serves both, but signatures that differ only in an incompatible return type would
 * stop the class from compiling.
 */
package app.di;

import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.RewardStarExchangeActivity_GeneratedInjector;
import com.jaldara.cn.account.ui.customerservice.OnlineChatActivity_GeneratedInjector;
import com.jaldara.cn.giftcard.ui.srkit.SRKitDetailActivity_GeneratedInjector;
import com.jaldara.cn.giftcard.ui.srkit.list.SRKitListActivity_GeneratedInjector;
import com.jaldara.cn.home.room.store.RoomStoresActivity_GeneratedInjector;
import com.jaldara.cn.home.room.store.citylist.RoomCityListActivity_GeneratedInjector;
import com.jaldara.cn.home.room.theme.RoomThemeDetailActivity_GeneratedInjector;
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.delivery.combo.injector.DeliveryComboInjector;
import app.delivery.combo.injector.DeliveryGroupComboInjector;
import app.delivery.confirm.inject.ConfirmOrderActivityCallback;
import app.delivery.group.injector.DeliveryGroupConfirmOrderActivityInjector;
import app.delivery.group.injector.DeliveryGroupOrderCartActivityInjector;
import app.delivery.group.injector.DeliveryGroupOrderMenuActivityInjector;
import app.delivery.group.injector.DeliveryGroupOrderShareBillActivityInjector;
import app.core.feature.delivery.menu.activity.DeliveryActivityInjector;
import app.delivery.customization.model.DeliveryRedeemProductCustomizationActivityInjector;
import app.delivery.customization.model.DeliverySpecialProductCustomizationActivityInjector;
import app.ecommerce.order.adapter.ECommercePickupOrderDetailActivityInjector;
import app.ecommerce.order.adapter.ECommercePickupOrderSettleActivityInjector;
import app.ecommerce.order.adapter.ECommercePickupOrderStatusActivityInjector;
import app.ecommerce.order.adapter.ECommerceOrderSettleActivityInjector;
import app.ecommerce.order.adapter.ECommerceCupActivityInjector;
import app.ecommerce.order.adapter.ECommerceOrderStatusActivityInjector;
import app.ecommerce.productdetail.ECommerceProductImageDetailActivityInjector;
import app.ecommerce.productdetail.ECommerceProductNoticeActivityInjector;
import app.ecommerce.refund.FoPaidRefundInjector;
import app.ecommerce.store.paging.StoreSelectActivityInjector;
import app.giftcard.order.injection.EventSRKitDetailActivityInjector;
import app.giftcard.order.injection.SRKitPurchaseActivityInjector;
import app.giftcard.pay.injection.SvcPurchaseActivityInjector;
import app.giftcard.pay.injection.AddPhysicalGiftCardActivityInjector;
import app.giftcard.pay.injection.GiftCardCatalogActivityInjector;
import app.giftcard.pay.injection.GiftCardTransactionDetailActivityInjector;
import app.mop.stores.SearchStoreActivityInjector;
import app.mop.stores.CityListActivityInjector;
import app.mop.stores.PickupAddressChooseCityInjector;
import app.mop.stores.PickupStoreDetailsInjector;
import app.mop.stores.PickupStoreLocatorInjector;
import app.mop.coffee.card.PickupCoffeeCardEditInjector;
import app.mop.coffee.card.PickupCoffeeCardShareInjector;
import app.confirm.activity.injector.PickupConfirmOrderActivityInjector;
import pickup.group.injection.PickupGroupCartInjector;
import core.client.app.login.signin.ScanSignInActivityInjector;
import app.login.signin.SignInActivityInjector;
import app.login.signin.H5SliderActivityInjector;
import app.invoice.batch.inject.InvoiceSuccessMembersInjector;
import app.invoice.batch.inject.ShowInvoiceMembersInjector;
import app.invoice.batch.inject.InvoiceDetailMembersInjector;
import app.invoice.batch.inject.InvoiceOrderListMembersInjector;
import app.promotion.injector.PromotionDetailsActivityInjector;
import app.account.membercenter.ui.MemberCenterActivityInjector;
import app.account.feedback.AccountFeedbackHelpActivityInjector;
import app.account.feedback.CustomerFeedbackActivityInjector;
import core.client.app.account.ui.feedback.rules.BusinessRulesRewardKitInjector;
import app.account.businessrules.BusinessRulesStoredValueCardInjector;
import app.account.setting.passcode.PaymentPassCodeInjector;
import app.account.setting.passcode.SvcPassCodeResetInjector;
import app.account.password.injection.ForgotPasswordActivityInjector;
import account.birthday.ProfileEditorActivityInjector;
import app.account.setting.AccountMessagePrivacyInjector;
import app.account.setting.AccountSecurityInjector;
import app.account.setting.AccountSettingsInjector;
import app.account.setting.AccountSettingsNotificationInjector;
import app.account.setting.SubscriptionInjector;
import core.client.app.account.ui.setting.email.ChangeEmailActivityComponent;
import account.mobile.update.OldMobileVerificationActivityComponent;
import account.mobile.update.UpdateMobileActivityComponent;
import account.mobile.update.BindMobileNumberActivityComponent;
import account.mobile.update.ChangeBindMobileActivityComponent;
import account.mobile.update.EmailVerificationActivityComponent;
import core.client.app.account.ui.stardash.StarDashActivityInjector;

/**
 * Adding an interface to this list obliges any concrete class extending ComponentBase to supply
 * its methods, and removing one drops that injection point for every caller typed against
 * ComponentBase. Java forbids two single-type imports with the same simple name, so a same-named
 * interface from a second package is written fully qualified here. ScanSignInActivityInjector
 * comes from both core.client.app.login.signin and core.client.app.giftcard.qrcode.scan.
 * SRKitDetailActivity_GeneratedInjector comes from both srkit and srkit.detail.
 * SearchActivityInjector appears under both delivery search and ecommerce search.
 */
public abstract class ComponentBase
    implements InvoiceDetailMembersInjector, InvoiceOrderListMembersInjector,
    InvoiceSuccessMembersInjector, ShowInvoiceMembersInjector,
    app.account.invoice.ui.CreateInvoiceMembersInjector,
    app.invoice.history.HistoryInvoiceMembersInjector,
    app.invoice.batch.BatchInvoiceMembersInjector,
    app.invoice.revamp.inject.MyPrizeMembersInjector,
    app.profile.injector.ModifyAvatarActivityInjector,
    app.profile.injector.RevampProfileEditorActivityInjector,
    PromotionDetailsActivityInjector,
    MemberCenterActivityInjector,
    app.account.revamp.rewards.ui.RevampRewardsActivityInjector,
    app.account.revamp.rewards.ui.RevampRewardsRulesActivityInjector,
    app.account.benefits.transaction.StarTransactionActivityInjector,
    RewardStarExchangeActivity_GeneratedInjector,
    OnlineChatActivity_GeneratedInjector,
    AccountFeedbackHelpActivityInjector,
    CustomerFeedbackActivityInjector,
    core.client.app.account.ui.feedback.log.AccountUploadLogInjector,
    app.account.businessrules.AccountBusinessRulesInjector,
    app.account.businessrules.BusinessRulesCoffeeMallInjector,
    app.account.businessrules.BusinessRulesOthersInjector,
    app.account.businessrules.BusinessRulesSalonInjector,
    core.client.app.account.ui.feedback.rules.BusinessRulesDeliveryInjector,
    core.client.app.account.ui.feedback.rules.BusinessRulesNowInjector,
    BusinessRulesRewardKitInjector,
    BusinessRulesStoredValueCardInjector,
    app.account.msr.ui.MsrInjector, app.account.msr.ui.MsrCupAnimInjector,
    AccountMessagePrivacyInjector,
    AccountSecurityInjector,
    AccountSettingsInjector,
    AccountSettingsNotificationInjector, SubscriptionInjector,
    app.account.deregister.injection.DeregisterMobileVerifyActivityInjector,
    app.account.deregister.injection.DeregisterReasonActivityInjector,
    ChangeEmailActivityComponent, BindMobileNumberActivityComponent,
    ChangeBindMobileActivityComponent, EmailVerificationActivityComponent,
    OldMobileVerificationActivityComponent,
    UpdateMobileActivityComponent, PaymentPassCodeInjector, SvcPassCodeResetInjector,
    app.account.password.injection.ChangePasswordActivityInjector,
    ForgotPasswordActivityInjector,
    app.account.password.injection.PasswordResetActivityInjector,
    app.account.password.injection.PasswordVerificationActivityInjector,
    app.account.password.injection.SetPasswordActivityInjector,
    app.account.permission.injection.PermissionSettingsActivityInjector,
    ProfileEditorActivityInjector,
    app.account.thirdparty.injection.AccountBindStatusActivityInjector,
    account.username.ChangeUsernameActivityInjector, StarDashActivityInjector,
    core.client.app.account.ui.stardash.StarDashDetailActivityInjector,
    core.client.app.account.ui.stardash.StarDashHistoryActivityInjector,
    core.client.app.account.ui.stardash.StarDashRulesActivityInjector,
    core.client.app.account.ui.stardash.StarDashShareActivityInjector,
    core.client.app.account.ui.coupon.list.CouponListActivityInjector,
    core.client.app.account.ui.coupon.detail.CouponDetailActivityInjector,
    core.client.app.account.ui.coupon.history.CouponHistoryActivityInjector,
    app.delivery.address.injector.DeliveryStoreDetailInjector,
    app.delivery.address.injector.DeliveryStoreSelectorInjector, DeliveryComboInjector,
    DeliveryGroupComboInjector, ConfirmOrderActivityCallback,
    app.delivery.coupon.callback.CouponsActivityInjector,
    app.delivery.devtool.injector.DeliveryDevToolsActivityInjector,
    DeliveryGroupConfirmOrderActivityInjector,
    DeliveryGroupOrderCartActivityInjector,
    DeliveryGroupOrderMenuActivityInjector,
    DeliveryGroupOrderShareBillActivityInjector,
    DeliveryActivityInjector,
    app.core.feature.delivery.payment.activity.DeliveryPaymentDoneActivityInjector,
    app.delivery.customization.model.DeliveryComboProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryCalleVioProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryGroupOrderComboProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryGroupOrderProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryInexpensiveChildProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryInexpensiveProductCustomizationActivityInjector,
    core.client.app.delivery.customization.injection.DeliveryLimitedProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryMultipleProductPoolCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliveryRecommendProductCustomizationActivityInjector,
    core.client.app.delivery.customization.injection.DeliveryRecommendProductFromPopupCustomizationActivityInjector,
    DeliveryRedeemProductCustomizationActivityInjector,
    app.delivery.customization.model.DeliverySinglePoolProductCustomizationActivityInjector,
    DeliverySpecialProductCustomizationActivityInjector,
    app.delivery.drinkhint.ReceiptActivityInjector,
    core.client.app.delivery.search.injection.SearchActivityInjector,
    app.delivery.deeplink.GalleryActivityInjector,
    app.delivery.ui.address.ChooseCityActivityInjector,
    app.delivery.ui.combo.FixedPriceComboActivityInjector,
    app.delivery.callevio.adapter.CalleVioActivityInjector,
    app.delivery.callevio.adapter.CalleVioFoodListActivityInjector,
    app.delivery.redeem.SingleProductPoolActivityInjector,
    app.delivery.redeem.multiple.activity.MultipleProductActivityInjector,
    core.client.app.ecommerce.common.ECommerceProductActivityInjector,
    ecommerce.ui.address.injection.AddressListActivityInjector,
    app.ecommerce.bag.adapter.BagActivityInjector,
    ecommerce.injection.combo.ComboActivityInjector,
    app.ecommerce.customization.adapter.CustomizationActivityInjector,
    ecommerce.injection.event.EventActivityInjector,
    ecommerce.injection.event.PickupEventActivityInjector,
    app.ecommerce.parcel.ExpressActivityInjector,
    delivery.product.adapter.DeliveryProductListActivityInjector,
    app.ecommerce.delivery.filters.adapter.FiltersActivityInjector,
    app.ecommerce.pickup.product.list.PickupActivityProductListActivityInjector,
    app.ecommerce.pickup.product.list.PickupProductListActivityInjector,
    ecommerce.injection.goods.pickup.filters.PickupFiltersActivityInjector,
    app.ecommerce.carousel.ECommerceArticleActivityInjector,
    ECommerceCupActivityInjector,
    app.ecommerce.order.adapter.ECommerceOrderDetailActivityInjector,
    ECommerceOrderSettleActivityInjector, ECommerceOrderStatusActivityInjector,
    ECommercePickupOrderDetailActivityInjector,
    ECommercePickupOrderSettleActivityInjector,
    ECommercePickupOrderStatusActivityInjector,
    app.ecommerce.productdetail.ECommercePickupProductDetailActivityInjector,
    app.ecommerce.productdetail.ECommercePickupProductImageDetailActivityInjector,
    app.ecommerce.productdetail.ECommerceProductDetailActivityInjector,
    ECommerceProductImageDetailActivityInjector,
    ECommerceProductNoticeActivityInjector,
    FoPaidRefundInjector, app.ecommerce.refund.RefundDetailActivityInjector,
    app.ecommerce.refund.RefundActivityInjector,
    app.ecommerce.refund.RefundOrderActivityInjector,
    core.client.app.ecommerce.common.search.SearchActivityInjector,
    app.search.delivery.DeliverySearchActivityInjector,
    app.ecommerce.pickup.search.PickupSearchActivityInjector,
    app.ecommerce.store.paging.StoreDetailActivityInjector,
    StoreSelectActivityInjector, giftcard.revamp.injection.RevampQrcodeActivityInjector,
    core.client.app.giftcard.qrcode.scan.ScanSignInActivityInjector,
    core.client.app.giftcard.qrcode.scan.ScanSignInConfirmActivityInjector,
    EventSRKitDetailActivityInjector, SRKitPurchaseActivityInjector,
    AddPhysicalGiftCardActivityInjector, GiftCardCatalogActivityInjector,
    app.giftcard.pay.injection.GiftCardManageActivityInjector,
    app.giftcard.pay.injection.GiftCardTransactionActivityInjector,
    GiftCardTransactionDetailActivityInjector, SvcPurchaseActivityInjector,
    app.giftcard.payment.inject.PaymentBuyCardActivityMembersInjector,
    app.giftcard.revamp.inject.RevampGiftCardMembersInjector,
    SRKitDetailActivity_GeneratedInjector, com.jaldara.cn.giftcard.ui.srkit.detail.SRKitDetailActivity_GeneratedInjector,
    SRKitListActivity_GeneratedInjector,
    app.home.inbox.di.InboxMessagesActivityMembers,
    app.home.onboarding.di.OnBoardingActivityMembers,
    app.home.revamp.di.RevampMainActivityMembers,
    app.home.revamp.browsing.di.BrowseModeActivityMembers,
    app.home.launch.RevampLaunchActivityMembers,
    app.home.revamp.selrerex.SelreRexDetailInjector,
    app.home.revamp.selrerex.SelreRexListInjector,
    app.home.revamp.selrerex.SelreRexVideoInjector,
    app.home.room.home.RoomMainActivityInjector,
    app.home.room.journey.RoomJourneyActivityInjector,
    app.home.room.order.cancel.RoomOrderCancelActivityInjector,
    app.home.room.order.detail.RoomOrderDetailActivityInjector,
    app.home.room.adapter.RoomReservationDetailActivityInjector,
    app.room.route.inject.RoomRouteActivityInjector,
    RoomStoresActivity_GeneratedInjector, RoomCityListActivity_GeneratedInjector,
    RoomThemeDetailActivity_GeneratedInjector,
    core.client.app.addon.link.injection.LinkActivityInjector,
    core.client.app.addon.tool.injection.ToolActivityInjector,
    app.mop.coffee.card.PickupCoffeeCardInjector, PickupCoffeeCardEditInjector,
    app.mop.coffee.card.PickupCoffeeCardMenuInjector, PickupCoffeeCardShareInjector,
    app.combo.activity.injector.PickupComboActivityInjector,
    app.combo.activity.injector.PickupGroupComboActivityInjector,
    PickupConfirmOrderActivityInjector,
    app.confirm.activity.injector.PickupGroupConfirmOrderActivityInjector,
    app.pickup.coupon.activity.PickupSRKitCouponsActivityCallback,
    pickup.devtools.injection.PickupDevToolsActivityInjector,
    PickupGroupCartInjector, pickup.group.injection.PickupGroupMenuInjector,
    pickup.group.injection.PickupGroupShareBillInjector,
    pickup.menu.activity.di.PickupActivityInjector,
    pickup.payment.activity.di.PickupPaymentDoneActivityInjector,
    pickup.product.view.di.PickupCoffeeCardProductCustomizationInjector,
    pickup.product.view.di.PickupComboProductCustomizationInjector,
    pickup.product.view.di.PickupFromRedeemProductCustomizationInjector,
    pickup.product.view.di.PickupGroupOrderComboProductCustomizationInjector,
    pickup.product.view.di.PickupGroupOrderProductCustomizationInjector,
    pickup.product.view.di.PickupInexpensiveChildProductCustomizationInjector,
    pickup.product.view.di.PickupInexpensiveProductCustomizationInjector,
    pickup.product.view.di.PickupMultipleProductPoolCustomizationInjector,
    pickup.product.view.di.PickupProductCustomizationInjector,
    pickup.product.view.di.PickupRecommendProductCustomizationInjector,
    pickup.product.view.di.PickupRecommendProductFromPopupCustomizationInjector,
    pickup.product.view.di.PickupRedeemProductCustomizationInjector,
    pickup.product.view.di.PickupSingleProductPoolProductCustomizationInjector,
    pickup.product.view.di.PickupSpecialProductCustomizationInjector,
    app.receipt.callback.PickupReceiptCallback,
    core.client.app.pickup.search.injection.PickupSearchComponent,
    app.mop.combo.ComboCustomizationActivityInjector,
    app.mop.redeem.PickupSingleProductPoolInjector,
    app.mop.redeem.multiple.activity.PickupMultipleProductActivityInjector,
    CityListActivityInjector,
    PickupAddressChooseCityInjector, PickupStoreDetailsInjector,
    PickupStoreLocatorInjector, SearchStoreActivityInjector,
    JsBridgeWebViewActivity_GeneratedInjector,
    app.maintenance.injection.MaintenanceH5Injector,
    app.maintenance.revamp.injection.MaintenanceActivityInjector,
    address.listener.ScreenRotateListener,
    app.coffeebean.detail.injection.CoffeeBeanDetailInjector,
    app.coffee.ui.CoffeeBeanHomeActivityInjector,
    app.home.adapter.ExploreStoreInjector,
    app.home.adapter.ExploreStoreShareWebInjector,
    o.x.fingerprint.injection.FingerprintTurnOnActivityInjector, H5SliderActivityInjector,
    ScanSignInActivityInjector, core.client.app.login.signin.ScanSignInConfirmActivityInjector,
    SignInActivityInjector, app.account.user.SecurityVerificationActivityInjector,
    q.d.b.c.a, q.d.b.e.d.a.a_2,
    q.d.b.e.e.g.a, ViewComponentManager.ViewComponentBuilderEntryPoint,
    q.d.c.a {
}
