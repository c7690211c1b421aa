/*
 * Sets up dagger.android so that each listed activity type gets its own injector, built as a
 * subcomponent of the application graph. Dagger reads each abstract method only at compile time.
 * The method's return type picks the activity, and the modules named in its annotation are
 * installed into a subcomponent made for that activity alone. The generated subcomponent factories
 * are gathered into a map keyed by activity class. dagger.android's dispatching injector looks in
 * that map when an activity asks to be injected, which is why this class must be included in a
 * component that also installs dagger.android's injection module.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.mop.core.di.ActivityPickupModule
import com.jaldara.cn.mop.core.di.ActivityStoreMapModule
import com.jaldara.cn.mop.core.di.PickupActivityStoreDetailsModule
import com.jaldara.cn.mop.ui.PickupCartActivity
import com.jaldara.cn.mop.ui.PickupConfirmOrderActivity
import com.jaldara.cn.mop.ui.PickupReceiptActivity
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.ui.pickup.PickupProductActivity
import com.jaldara.cn.mop.ui.stores.CityListActivity
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import com.jaldara.cn.mop.ui.stores.SearchStoreActivity
import com.jaldara.cn.ui.DemoActivity
import com.jaldara.cn.ui.LauncherActivity
import com.jaldara.cn.ui.MotionWebViewActivity
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.SendNotificationGaActivity
import com.jaldara.cn.ui.UdpWebViewActivity
import com.jaldara.cn.ui.WebViewActivity
import com.jaldara.cn.ui.account.AccountActivity
import com.jaldara.cn.ui.account.AccountActivityActivity
import com.jaldara.cn.ui.account.AccountFeedbackHelpActivity
import com.jaldara.cn.ui.account.AccountSecurityActivity
import com.jaldara.cn.ui.account.AccountSettingsActivity
import com.jaldara.cn.ui.account.AccountSettingsNotificationActivity
import com.jaldara.cn.ui.account.ChangePasswordActivity
import com.jaldara.cn.ui.account.CustomerFeedbackActivity
import com.jaldara.cn.ui.account.DeliveryReceiptActivity
import com.jaldara.cn.ui.account.EmailVerificationActivity
import com.jaldara.cn.ui.account.ForgotPasswordActivity
import com.jaldara.cn.ui.account.InAppDebugActivity
import com.jaldara.cn.ui.account.OldMobileVerificationActivity
import com.jaldara.cn.ui.account.OnlineChatActivity
import com.jaldara.cn.ui.account.PasswordResetActivity
import com.jaldara.cn.ui.account.PasswordVerificationActivity
import com.jaldara.cn.ui.account.PaymentPassCodeActivity
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.account.ReceiptActivity
import com.jaldara.cn.ui.account.SignUpCardActivity
import com.jaldara.cn.ui.account.SignUpRegisterActivity
import com.jaldara.cn.ui.account.SignUpSuccessActivity
import com.jaldara.cn.ui.account.SvcPassCodeResetActivity
import com.jaldara.cn.ui.account.UpdateMobileActivity
import com.jaldara.cn.ui.account.VerifyPhoneNumberActivity
import com.jaldara.cn.ui.account.libra.BindMobileNumberActivity
import com.jaldara.cn.ui.account.libra.ChangeEmailActivity
import com.jaldara.cn.account.ui.setting.username.ChangeUsernameActivity
import com.jaldara.cn.ui.account.libra.ProfileActivity
import com.jaldara.cn.ui.account.libra.SetPasswordActivity
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.delivery.DeliveryAddressActivity
import com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityActivity
import com.jaldara.cn.ui.delivery.DeliveryAddressEditActivity
import com.jaldara.cn.ui.delivery.DeliveryCartActivity
import com.jaldara.cn.ui.delivery.DeliveryFeaturedGroupActivity
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity
import com.jaldara.cn.ui.delivery.DeliveryProductActivity
import com.jaldara.cn.ui.delivery.GalleryActivity
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity
import com.jaldara.cn.ui.inbox.InboxMessageActivity
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.maintain.MaintainNonQrActivity
import com.jaldara.cn.ui.maintain.MaintainQrActivity
import com.jaldara.cn.ui.minipromotion.AchievedMiniPromotionListActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionAchievedDialogActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionDetailActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionListActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionPosterActivity
import com.jaldara.cn.ui.minipromotion.RecommendPromotionActivity
import com.jaldara.cn.ui.order.OrderPurchaseActivity
import com.jaldara.cn.ui.pay.AddPhysicalGiftCardActivity
import com.jaldara.cn.ui.pay.BuyGiftCardActivity
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.pay.GiftCardCatalogActivity
import com.jaldara.cn.ui.pay.GiftCardCategoryActivity
import com.jaldara.cn.ui.pay.GiftCardLandingActivity
import com.jaldara.cn.ui.pay.GiftCardManageActivity
import com.jaldara.cn.ui.pay.GiftCardTransactionActivity
import com.jaldara.cn.ui.pay.GiftCardTransactionDetailActivity
import com.jaldara.cn.ui.pay.LibraPartnerQrActivity
import com.jaldara.cn.ui.pay.LibraQrActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrAddCardActivity
import com.jaldara.cn.ui.reward.MsrCupAnimActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.RewardsActivity
import com.jaldara.cn.ui.reward.libra.TierLevelDetailActivity
import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity
import com.jaldara.cn.giftcard.revamp.scan.ScanSignInConfirmActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity
import com.jaldara.cn.ui.stores.StoreDetailsActivity
import com.jaldara.cn.ui.stores.StoreFilterActivity
import com.jaldara.cn.ui.stores.StoreLocatorActivity
import com.jaldara.cn.ui.welcome.HomeActivity
import com.jaldara.cn.ui.welcome.NewIntroductionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module names used below without an import, such as ActivityHomeModule or ManagerModule, resolve
 * from this same package. The three pickup-related modules come from the imported mop package
 * instead, so moving this file would mean importing every unqualified module. Adding a screen
 * takes one more abstract method here. If a method is removed while its activity still requests
 * injection, the map has no factory for that class, and dagger.android throws when that activity
 * is injected.
 */
@Module
abstract class ActivityBindModule {
    /**
     * The method takes no parameters, and its name is not used for lookup. Dagger uses the return
     * type, HomeActivity, as the map key, and it must not have type parameters. The generated
     * subcomponent is seeded with the HomeActivity instance being injected, so ActivityHomeModule
     * can depend on that activity as well as on anything the parent component provides.
     */
    @ContributesAndroidInjector(modules = [ActivityHomeModule::class])
    internal abstract fun bindHomeActivity(): HomeActivity

    /**
     * AccountActivityActivity here and AccountActivity below are distinct classes, so they are
     * distinct map keys, each with its own module. Swapping the return types would install one
     * screen's module bindings into the other's graph.
     */
    @ContributesAndroidInjector(modules = [ActivityAccountActivityModule::class])
    internal abstract fun bindAccountActivityActivity(): AccountActivityActivity

    /**
     * An annotation with no modules still generates a subcomponent. RewardsActivity can then
     * receive only bindings reachable from the parent component plus the activity instance itself.
     * Any binding meant for this activity alone would need a module added to this annotation.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRewardsActivity(): RewardsActivity

    @ContributesAndroidInjector(modules = [ActivityAccountModule::class])
    internal abstract fun bindAccountActivity(): AccountActivity

    @ContributesAndroidInjector(modules = [ActivityAccountFeedbackHelpModule::class])
    internal abstract fun bindAccountFeedbackHelpActivity(): AccountFeedbackHelpActivity

    @ContributesAndroidInjector(modules = [ActivityAccountSettingsModule::class])
    internal abstract fun bindAccountSettingsActivity(): AccountSettingsActivity

    @ContributesAndroidInjector(modules = [ActivityAccountSettingsNotificationModule::class])
    internal abstract fun bindAccountSettingsNotificationActivity(): AccountSettingsNotificationActivity

    @ContributesAndroidInjector(modules = [ActivityAccountSecurityModule::class])
    internal abstract fun bindAccountSecurityActivity(): AccountSecurityActivity

    /**
     * ActivityPickupModule is imported from the mop package, and it is installed only in
     * PickupActivity's subcomponent. The other pickup screens below each list their own modules or
     * none, so they cannot see its bindings.
     */
    @ContributesAndroidInjector(modules = [ActivityPickupModule::class])
    internal abstract fun bindPickupActivity(): PickupActivity

    @ContributesAndroidInjector(modules = [ActivityStoreLocatorModule::class])
    internal abstract fun bindStoreLocatorActivity(): StoreLocatorActivity

    @ContributesAndroidInjector(modules = [ActivityDeliveryModule::class])
    internal abstract fun bindDeliveryActivity(): DeliveryActivity

    @ContributesAndroidInjector(modules = [ActivityDeliveryAddressModule::class])
    internal abstract fun bindDeliveryAddressActivity(): DeliveryAddressActivity

    @ContributesAndroidInjector(modules = [ActivityDeliveryAddressEditModule::class])
    internal abstract fun bindDeliveryAddressEditActivity(): DeliveryAddressEditActivity

    /**
     * DeliveryAddressChooseCityActivity and PickupAddressChooseCityActivity further down are
     * separate keys, each with a module-less injector. A module added to one of them is not
     * visible to the other.
     */
    @ContributesAndroidInjector
    internal abstract fun bindDeliveryAddressChooseCityActivity(): DeliveryAddressChooseCityActivity

    /**
     * The key is the return type, PickupStoreLocatorActivity; the method name ending in
     * StoreMapActivity has no effect on lookup. ActivityStoreMapModule, from the mop package,
     * supplies the extra bindings for that screen only.
     */
    @ContributesAndroidInjector(modules = [ActivityStoreMapModule::class])
    internal abstract fun bindStoreMapActivity(): PickupStoreLocatorActivity

    @ContributesAndroidInjector(modules = [ActivityBindMobileModule::class])
    internal abstract fun bindBindMobileNumberActivity(): BindMobileNumberActivity

    @ContributesAndroidInjector(modules = [ActivityUdpWebViewModule::class])
    internal abstract fun bindUdpWebViewActivity(): UdpWebViewActivity

    @ContributesAndroidInjector(modules = [TierLevelDetailModule::class])
    internal abstract fun bindTierLevelDetailActivity(): TierLevelDetailActivity

    @ContributesAndroidInjector
    internal abstract fun bindPickupProductActivity(): PickupProductActivity

    @ContributesAndroidInjector(modules = [ActivityPasswordVerificationModule::class])
    internal abstract fun bindPasswordVerificationActivity(): PasswordVerificationActivity

    @ContributesAndroidInjector(modules = [ActivityChangePasswordModule::class])
    internal abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector(modules = [ActivityForgotPasswordModule::class])
    internal abstract fun bindForgotPasswordActivity(): ForgotPasswordActivity

    /**
     * Both listed modules are installed into the single PasswordResetActivity subcomponent, so a
     * type bound in both would be a duplicate binding and fail compilation. ManagerModule also
     * appears in several other injectors below. Each listing installs it separately in that
     * activity's own subcomponent, so its bindings are resolved per activity graph.
     */
    @ContributesAndroidInjector(modules = [ActivityPasswordResetModule::class, ManagerModule::class])
    internal abstract fun bindPasswordRestActivity(): PasswordResetActivity

    @ContributesAndroidInjector(modules = [ActivityEmailVerificationModule::class])
    internal abstract fun bindEmailVerificationActivity(): EmailVerificationActivity

    @ContributesAndroidInjector(modules = [ActivityMsrModule::class])
    internal abstract fun bindMsrActivity(): MsrActivity

    @ContributesAndroidInjector(modules = [ActivityGiftCardModule::class])
    internal abstract fun bindGiftCardActivity(): GiftCardActivity

    @ContributesAndroidInjector(modules = [ActivityProfileEditorModule::class])
    internal abstract fun bindProfileEditorActivity(): ProfileEditorActivity

    @ContributesAndroidInjector
    internal abstract fun bindChangeUsernameActivity(): ChangeUsernameActivity

    @ContributesAndroidInjector
    internal abstract fun bindSetPasswordActivity(): SetPasswordActivity

    @ContributesAndroidInjector
    internal abstract fun bindChangeEmailActivity(): ChangeEmailActivity

    @ContributesAndroidInjector
    internal abstract fun bindSecurityVerificationActivity(): SecurityVerificationActivity

    @ContributesAndroidInjector(modules = [ActivityProfileModule::class])
    internal abstract fun bindProfileActivity(): ProfileActivity

    @ContributesAndroidInjector(modules = [ActivityPromotionDetailsModule::class])
    internal abstract fun bindPromotionDetailsActivity(): PromotionDetailsActivity

    @ContributesAndroidInjector(modules = [ActivityOrderPurchaseModule::class])
    internal abstract fun bindOrderPurchaseActivity(): OrderPurchaseActivity

    /**
     * StoreDetailsActivity is keyed here with ActivityStoreDetailsModule.
     * PickupStoreDetailsActivity, a different class, is keyed further down with a module from the
     * mop package, so a change to one of these modules does not reach the other screen.
     */
    @ContributesAndroidInjector(modules = [ActivityStoreDetailsModule::class])
    internal abstract fun bindStoreDetailsActivity(): StoreDetailsActivity

    /**
     * This method has no bind prefix, which makes no difference, since only the return type
     * LibraQrActivity is used as the key. The generated subcomponent class does take its name from
     * the method, so renaming the method changes generated class names but not behaviour.
     */
    @ContributesAndroidInjector(modules = [ActivityLibraQrModule::class, ManagerModule::class])
    internal abstract fun libraQrActivity(): LibraQrActivity

    /**
     * LibraPartnerQrActivity gets its own subcomponent with its own installation of ManagerModule,
     * separate from the one made for LibraQrActivity above.
     */
    @ContributesAndroidInjector(modules = [ActivityLibraPartnerQrModule::class, ManagerModule::class])
    internal abstract fun libraPartnerQrActivity(): LibraPartnerQrActivity

    @ContributesAndroidInjector(modules = [ActivityCustomerFeedbackModule::class])
    internal abstract fun bindCustomerFeedbackActivity(): CustomerFeedbackActivity

    @ContributesAndroidInjector(modules = [ActivityInboxMessageModule::class])
    internal abstract fun bindInboxMessageActivity(): InboxMessageActivity

    @ContributesAndroidInjector(modules = [ActivityWebViewModule::class])
    internal abstract fun bindWebViewActivity(): WebViewActivity

    @ContributesAndroidInjector(modules = [ActivityGiftCardTransactionModule::class])
    internal abstract fun bindGiftCardTransactionActivity(): GiftCardTransactionActivity

    @ContributesAndroidInjector(modules = [ActivityGiftCardTransactionDetailModule::class])
    internal abstract fun bindGiftCardTransactionDetailActivity(): GiftCardTransactionDetailActivity

    /**
     * SignUpSuccessActivity is one more user of ManagerModule. A binding added to or changed in
     * that module affects every subcomponent that lists it here.
     */
    @ContributesAndroidInjector(modules = [ActivitySignUpSuccessModule::class, ManagerModule::class])
    internal abstract fun bindSignUpSuccessActivity(): SignUpSuccessActivity

    @ContributesAndroidInjector
    internal abstract fun bindPaymentPassCodeActivity(): PaymentPassCodeActivity

    @ContributesAndroidInjector
    internal abstract fun bindConfirmOrderActivity(): PickupConfirmOrderActivity

    @ContributesAndroidInjector
    internal abstract fun bindScanSignInConfirmActivity(): ScanSignInConfirmActivity

    @ContributesAndroidInjector
    internal abstract fun bindScanSignInActivity(): ScanSignInActivity

    @ContributesAndroidInjector(modules = [ActivitySignUpCardModule::class])
    internal abstract fun bindSignUpCardActivity(): SignUpCardActivity

    @ContributesAndroidInjector(modules = [ActivitySignUpRegisterModule::class])
    internal abstract fun bindSignUpRegisterActivity(): SignUpRegisterActivity

    /**
     * The map key is SignInActivity, the declared return type, so this entry serves the sign-in
     * screen whatever the method is called. SignUpCardActivity and SignUpRegisterActivity have
     * their own entries above, each with a module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSignUpActivity(): SignInActivity

    @ContributesAndroidInjector(modules = [ActivityNewInboxModule::class])
    internal abstract fun bindNewInboxActivity(): NewInboxActivity

    @ContributesAndroidInjector
    internal abstract fun bindInAppDebugActivity(): InAppDebugActivity

    @ContributesAndroidInjector(modules = [ActivityStoreFilterModule::class])
    internal abstract fun bindStoreFilterActivity(): StoreFilterActivity

    @ContributesAndroidInjector
    internal abstract fun bindSearchStoreActivity(): SearchStoreActivity

    @ContributesAndroidInjector
    internal abstract fun bindCityListActivity(): CityListActivity

    @ContributesAndroidInjector(modules = [ActivityDemoModule::class])
    internal abstract fun bindDemoActivity(): DemoActivity

    @ContributesAndroidInjector
    internal abstract fun bindPickupCartActivity(): PickupCartActivity

    /**
     * PickupActivityStoreDetailsModule comes from the mop package and is installed for
     * PickupStoreDetailsActivity alone, separately from the module used for StoreDetailsActivity
     * above.
     */
    @ContributesAndroidInjector(modules = [PickupActivityStoreDetailsModule::class])
    internal abstract fun bindPickupStoreDetailsActivity(): PickupStoreDetailsActivity

    /**
     * Listing LauncherActivity here only makes an injector available for it. Whether it is ever
     * injected depends on the activity requesting injection itself; this class does not decide
     * that.
     */
    @ContributesAndroidInjector
    internal abstract fun bindLauncherActivity(): LauncherActivity

    @ContributesAndroidInjector(modules = [ActivityMsrAddCardModule::class])
    internal abstract fun bindMsrAddCardActivity(): MsrAddCardActivity

    @ContributesAndroidInjector(modules = [ActivityAddPhysicalGiftCardModule::class])
    internal abstract fun bindAddPhysicalGiftCardActivity(): AddPhysicalGiftCardActivity

    @ContributesAndroidInjector(modules = [ActivityBuyGiftCardModule::class])
    internal abstract fun bindBuyGiftCardActivity(): BuyGiftCardActivity

    /**
     * The injector is keyed by the return type, MiniPromotionAchievedDialogActivity, despite the
     * container wording in the method name. Unlike most neighbouring mini-promotion screens, it
     * has no module and sees only parent bindings plus itself.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMiniPromotionContainerActivity(): MiniPromotionAchievedDialogActivity

    @ContributesAndroidInjector(modules = [ActivityMiniPromotionDetailModule::class])
    internal abstract fun bindMiniPromotionDetailActivity(): MiniPromotionDetailActivity

    @ContributesAndroidInjector(modules = [ActivityAchievedMiniPromotionListModule::class])
    internal abstract fun bindAchievedMiniPromotionListActivity(): AchievedMiniPromotionListActivity

    @ContributesAndroidInjector(modules = [ActivityDeliveryReceiptModule::class])
    internal abstract fun bindDeliveryReceiptActivity(): DeliveryReceiptActivity

    @ContributesAndroidInjector(modules = [ActivityReceiptModule::class])
    internal abstract fun bindReceiptActivity(): ReceiptActivity

    @ContributesAndroidInjector
    internal abstract fun bindPickupReceiptActivity(): PickupReceiptActivity

    @ContributesAndroidInjector
    internal abstract fun bindGiftCardCatalogActivity(): GiftCardCatalogActivity

    @ContributesAndroidInjector(modules = [ActivityGiftCardCategoryModule::class])
    internal abstract fun bindGiftCardCategoryActivity(): GiftCardCategoryActivity

    @ContributesAndroidInjector(modules = [ActivityGiftCardManageModule::class])
    internal abstract fun bindGiftCardManageActivity(): GiftCardManageActivity

    @ContributesAndroidInjector
    internal abstract fun bindMaintainNonQrActivity(): MaintainNonQrActivity

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryCartActivity(): DeliveryCartActivity

    /**
     * UpdateMobileActivity, OldMobileVerificationActivity and VerifyPhoneNumberActivity each have
     * their own module and subcomponent. Any binding they need to share has to come from the
     * parent component, not from one of these modules.
     */
    @ContributesAndroidInjector(modules = [ActivityUpdateMobileModule::class])
    internal abstract fun bindUpdateMobileActivity(): UpdateMobileActivity

    @ContributesAndroidInjector(modules = [ActivityOldMobileVerificationModule::class])
    internal abstract fun bindOldMobileVerificationActivity(): OldMobileVerificationActivity

    @ContributesAndroidInjector(modules = [ActivityVerifyPhoneNumberModule::class])
    internal abstract fun bindVerifyPhoneNumberActivity(): VerifyPhoneNumberActivity

    @ContributesAndroidInjector
    internal abstract fun bindGalleryActivity(): GalleryActivity

    @ContributesAndroidInjector
    internal abstract fun bindMaintainQrActivity(): MaintainQrActivity

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryProductActivity(): DeliveryProductActivity

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryOrderStatusActivity(): DeliveryOrderStatusActivity

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryFeaturedGroupActivity(): DeliveryFeaturedGroupActivity

    @ContributesAndroidInjector(modules = [ActivityMsrCupAnimModule::class])
    internal abstract fun bindMsrCupAnimActivity(): MsrCupAnimActivity

    @ContributesAndroidInjector(modules = [ActivityMiniPromotionListModule::class])
    internal abstract fun bindMiniPromotionListActivity(): MiniPromotionListActivity

    /**
     * The key is RecommendPromotionActivity, although the method name mentions a poster.
     * MiniPromotionPosterActivity is bound separately in the next entry with its own module, so
     * the two screens do not share module bindings.
     */
    @ContributesAndroidInjector(modules = [ActivityRecommendPromotionModule::class])
    internal abstract fun bindRecommendPromotionPosterActivity(): RecommendPromotionActivity

    @ContributesAndroidInjector(modules = [ActivityMiniPromotionPosterModule::class])
    internal abstract fun bindMiniPromotionPosterActivity(): MiniPromotionPosterActivity

    @ContributesAndroidInjector
    internal abstract fun bindPickupAddressChooseCityActivity(): PickupAddressChooseCityActivity

    @ContributesAndroidInjector
    internal abstract fun bindNewIntroductionActivity(): NewIntroductionActivity

    /**
     * ActivityFingerprintTurnOnModule is installed only for FingerprintTurnOnActivity. Any other
     * activity that needs its bindings must list it in its own annotation.
     */
    @ContributesAndroidInjector(modules = [ActivityFingerprintTurnOnModule::class])
    internal abstract fun bindFingerprintTurnOnActivity(): FingerprintTurnOnActivity

    @ContributesAndroidInjector
    internal abstract fun bindMsrLandingActivity(): MsrLandingActivity

    @ContributesAndroidInjector(modules = [ActivityGiftCardLandingModule::class])
    internal abstract fun bindGiftCardLandingActivity(): GiftCardLandingActivity

    /**
     * This method and the next use names other than the bind prefix. Dagger accepts any name for
     * an abstract injector method, so they act like the rest and are keyed on
     * SendNotificationGaActivity and MotionWebViewActivity.
     */
    @ContributesAndroidInjector
    internal abstract fun sendNotificationGaActivity(): SendNotificationGaActivity

    @ContributesAndroidInjector
    internal abstract fun buildMotionWebViewActivity(): MotionWebViewActivity

    @ContributesAndroidInjector
    internal abstract fun bindSvcPassCodeResetActivity(): SvcPassCodeResetActivity

    /**
     * The order of entries in this class does not matter to Dagger. Each method adds one
     * independent map entry, so new injectors can be appended at the end. Declaring the same
     * activity type twice would give a duplicate map key and fail at compile time.
     */
    @ContributesAndroidInjector
    internal abstract fun bindOnlineChatActivity(): OnlineChatActivity

}
