/*
 * Registers Android fragment and dialog-fragment classes with dagger-android so that each one can
 * be member-injected when it asks for injection at runtime. For every abstract method, Dagger
 * generates a subcomponent for the returned class and puts its factory into a map keyed by that
 * class. At injection time, the framework looks up the instance's class in that map, builds a
 * fresh subcomponent with the fragment bound as an instance, and fills the fragment's @Inject
 * members. The methods share no state and are never called, so their order here has no effect.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.mop.ui.MyRewardsFragment
import com.jaldara.cn.mop.ui.PickupCccBottomSheetDialogFragment
import com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment
import com.jaldara.cn.mop.ui.PickupCheckoutFragment
import com.jaldara.cn.mop.ui.PickupCodeDialogFragment
import com.jaldara.cn.mop.ui.PickupCustomizationDialogFragment
import com.jaldara.cn.mop.ui.PickupCustomizationFragment
import com.jaldara.cn.mop.ui.PickupLocationOffDialogFragment
import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.mop.ui.SelectStarDialogFragment
import com.jaldara.cn.mop.ui.pickup.PickupActivityMenuFragment
import com.jaldara.cn.mop.ui.pickup.PickupActivityPreviousFragment
import com.jaldara.cn.mop.ui.pickup.PickupOrderPaymentDoneDialogFragment
import com.jaldara.cn.ui.LifeCycleDialogFragment
import com.jaldara.cn.ui.NetworkUnavailableDialogFragment
import com.jaldara.cn.ui.NewVersionBottomSheetDialogFragment
import com.jaldara.cn.ui.PassCodeLockDialogFragment
import com.jaldara.cn.ui.PreviewVideoPlayBackDialogFragment
import com.jaldara.cn.ui.ProgressOverlayDialogFragment
import com.jaldara.cn.ui.PromotionDialogFragment
import com.jaldara.cn.ui.PromotionRulesBottomSheetDialogFragment
import com.jaldara.cn.ui.account.AccountActivityAllFragment
import com.jaldara.cn.ui.account.AccountActivityOnlineOrderFragment
import com.jaldara.cn.ui.account.AvatarListBottomSheetDialogFragment
import com.jaldara.cn.ui.account.SecurityPasscodeBottomSheetDialogFragment
import com.jaldara.cn.ui.delivery.CccBottomSheetDialogFragment
import com.jaldara.cn.ui.delivery.CheckAddressDialogFragment
import com.jaldara.cn.ui.delivery.CustomizationFragment
import com.jaldara.cn.ui.delivery.DeliveryCheckoutFragment
import com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsFragment
import com.jaldara.cn.ui.delivery.DeliveryCnyAnnouncementDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryCommitmentFragment
import com.jaldara.cn.ui.delivery.DeliveryDoneDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryFeaturedFragment
import com.jaldara.cn.ui.delivery.DeliveryHistoryFragment
import com.jaldara.cn.ui.delivery.DeliveryInfoFragment
import com.jaldara.cn.ui.delivery.DeliveryLocationOffDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryMenuFragment
import com.jaldara.cn.ui.delivery.DeliveryOrderPaymentDoneDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryOrderProgressDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryOutOfRangeDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryProductPersonalizationBottomSheetDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryPromotionDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment
import com.jaldara.cn.ui.delivery.FoodCustomizationFragment
import com.jaldara.cn.ui.delivery.RedemptionRewardsAvailableDialogFragment
import com.jaldara.cn.ui.delivery.SvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.ui.inbox.InboxSharingDialogFragment
import com.jaldara.cn.ui.inbox.NewInboxPushMessagesFragment
import com.jaldara.cn.ui.inbox.NewInboxSystemMessagesFragment
import com.jaldara.cn.ui.minipromotion.MiniPromotionRuleBottomSheetDialog
import com.jaldara.cn.ui.order.OrderPurchaseBottomSheetDialogFragment
import com.jaldara.cn.ui.order.OrderPurchaseLandingDialogFragment
import com.jaldara.cn.ui.order.OrderPurchaseSuccessDialogFragment
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.cn.ui.order.OrderReloadSuccessDialogFragment
import com.jaldara.cn.ui.pay.GiftCardAddCardFragment
import com.jaldara.cn.ui.pay.GiftCardCardsFragment
import com.jaldara.cn.ui.pay.GiftCardCatalogFragment
import com.jaldara.cn.ui.reward.MsrCardsFragment
import com.jaldara.cn.ui.reward.MsrLandingBenefitsGoldFragment
import com.jaldara.cn.ui.reward.MsrLandingBenefitsGreenFragment
import com.jaldara.cn.ui.reward.MsrLandingBenefitsWelcomeFragment
import com.jaldara.cn.ui.reward.MsrLandingFaqFragment
import com.jaldara.cn.ui.reward.MsrStatusFragment
import com.jaldara.cn.ui.reward.RewardDispatchFragment
import com.jaldara.cn.ui.reward.RewardsFragment
import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogFragment
import com.jaldara.cn.ui.reward.dialog.ShortcutUpgradeDialogFragment
import com.jaldara.cn.ui.reward.libra.WelcomeMsrBottomSheetFragment
import com.jaldara.cn.ui.sharing.MsrCupAnimSharingDialogFragment
import com.jaldara.cn.ui.signIn.FingerPrintDialogFragment
import com.jaldara.cn.ui.signIn.SignInFragment
import com.jaldara.cn.ui.signIn.SignInWithMobileFragment
import com.jaldara.cn.ui.signIn.SignInWithUserNameFragment
import com.jaldara.cn.ui.signIn.VerifyMobileFragment
import com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment
import com.jaldara.cn.ui.signIn.account.ForgotPasswordFragment
import com.jaldara.cn.ui.signIn.account.MultiAccountFragment
import com.jaldara.cn.ui.signIn.account.SetPasswordFragment
import com.jaldara.cn.ui.signIn.account.SsoCrossBindFragment
import com.jaldara.cn.ui.signIn.register.CreateAccountFragment
import com.jaldara.cn.ui.signIn.register.RegisterProfileFragment
import com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment
import com.jaldara.cn.ui.signIn.security.SecurityVerificationFragment
import com.jaldara.cn.ui.signIn.view.SsoAccountDialogFragment
import com.jaldara.cn.ui.stores.StoreCheckInDialogFragment
import com.jaldara.cn.ui.stores.StoreLocatorRouteFragment
import com.jaldara.cn.ui.welcome.LibraIntroductionFragment
import com.jaldara.cn.ui.welcome.LibraUserGuideDialogFragment
import com.jaldara.cn.ui.welcome.MarketContentsTermBottomSheetDialogFragment
import com.jaldara.cn.ui.welcome.RatingDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract and never instantiated: Dagger's annotation processor reads these declarations at
 * compile time and emits the subcomponents and map bindings. The module has to be installed in a
 * component for any of those bindings to exist. Each method must take no parameters, and its
 * return type must be a concrete class. The generated subcomponent class name is derived from this
 * module's name plus the method name, so renaming a method renames generated code but does not
 * change behaviour.
 */
@Module
abstract class FragmentBindingModule {
    @ContributesAndroidInjector
    internal abstract fun bindRewardDispatchFragment(): RewardDispatchFragment

    @ContributesAndroidInjector
    internal abstract fun bindRewardAllFragment(): RewardsFragment

    /**
     * Only the return type matters for lookup; the method name, whether it starts with "bind" or
     * "build", plays no part in which fragment gets injected.
     */
    @ContributesAndroidInjector
    internal abstract fun buildStoreLocatorRouteFragment(): StoreLocatorRouteFragment

    /**
     * Classes listed in modules are installed only in this fragment's subcomponent. Their bindings
     * are visible to this fragment alone and cannot clash with another fragment's modules. Because
     * the factory binds the fragment instance itself, those modules may depend on the concrete
     * fragment type.
     */
    @ContributesAndroidInjector(modules = [FragmentPassCodeLockModule::class])
    internal abstract fun bindPassCodeLockDialogFragment(): PassCodeLockDialogFragment

    /**
     * The subcomponent carries no scope annotation, and a new one is built on every injection. An
     * unscoped binding from this module is therefore created anew each time the fragment is
     * injected, including after the fragment is recreated.
     */
    @ContributesAndroidInjector(modules = [FragmentOrderPurchaseSuccessDialogModule::class])
    internal abstract fun bindOrderPurchaseSuccessDialogFragment(): OrderPurchaseSuccessDialogFragment

    /**
     * Same pattern as the entry above: the listed module serves only the fragment this method
     * returns, so editing it affects no other entry.
     */
    @ContributesAndroidInjector(modules = [FragmentOrderReloadBottomSheetDialogModule::class])
    internal abstract fun bindOrderReloadBottomSheetDialogFragment(): OrderReloadBottomSheetDialogFragment

    /**
     * Each order-flow dialog that needs extra bindings gets its own module rather than a shared
     * one. A change to one module leaves the neighbouring order fragments' graphs untouched.
     */
    @ContributesAndroidInjector(modules = [FragmentOrderReloadSuccessDialogModule::class])
    internal abstract fun bindOrderReloadSuccessDialogFragment(): OrderReloadSuccessDialogFragment

    @ContributesAndroidInjector(modules = [FragmentSecurityPasscodeBottomSheetDialog::class])
    internal abstract fun bindSecurityPasscodeBottomSheetDialogFragment(): SecurityPasscodeBottomSheetDialogFragment

    /**
     * The online-order and all-activity account fragments each get a separate module and
     * subcomponent. Unscoped objects from one are never shared with the other.
     */
    @ContributesAndroidInjector(modules = [FragmentAccountActivityOnlineOrderModule::class])
    internal abstract fun bindAccountActivityOnlineOrderFragment(): AccountActivityOnlineOrderFragment


    /**
     * Injection uses the exact runtime class of the instance. A subclass of any fragment listed
     * here is not covered by its parent's entry and needs its own method.
     */
    @ContributesAndroidInjector
    internal abstract fun bindOrderPurchaseBottomSheetDialogFragment(): OrderPurchaseBottomSheetDialogFragment

    /**
     * The map key is DeliveryCheckoutFragment, not the method name. A second method anywhere in
     * the graph returning this same type would produce a duplicate map key and fail the build.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCheckoutFragment(): DeliveryCheckoutFragment

    @ContributesAndroidInjector(modules = [FragmentAccountActivityAllModule::class])
    internal abstract fun bindAccountActivityAllFragment(): AccountActivityAllFragment

    /**
     * The delivery and pickup variants below are distinct classes, so each needs its own entry
     * even when their screens look alike.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCheckAddressDialogFragment(): CheckAddressDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindCccBottomSheetDialogFragment(): CccBottomSheetDialogFragment

    /**
     * Pickup counterpart of the address-check dialog; it is keyed separately, so its injection
     * succeeds or fails independently of the delivery one.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPickupCheckAddressDialogFragment(): PickupCheckAddressDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupCccBottomSheetDialogFragment(): PickupCccBottomSheetDialogFragment

    /**
     * The sign-in entries below list no modules. Whatever they inject comes from the parent
     * component's graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSignInFragment(): SignInFragment

    /**
     * The method says "Phone" but returns SignInWithMobileFragment; the returned type is what gets
     * registered.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSignInWithPhoneFragment(): SignInWithMobileFragment

    @ContributesAndroidInjector
    internal abstract fun bindSignInWithUserNameFramgent(): SignInWithUserNameFragment

    @ContributesAndroidInjector
    internal abstract fun bindSsoAccountDialogFragment(): SsoAccountDialogFragment

    /**
     * The delivery and pickup passcode sheets are separate keys; removing one entry makes
     * injecting that class fail at runtime while the other keeps working.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSvcPassCodeBottomSheetDialogFragment(): SvcPassCodeBottomSheetDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupSvcPassCodeBottomSheetDialogFragment(): PickupSvcPassCodeBottomSheetDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindCreateAccountFragment(): CreateAccountFragment

    @ContributesAndroidInjector
    internal abstract fun bindRegisterProfileFragment(): RegisterProfileFragment

    /**
     * Registers CustomizationFragment; FoodCustomizationFragment and PickupCustomizationFragment
     * further down each have their own entries.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCustomizationFragment(): CustomizationFragment

    @ContributesAndroidInjector
    internal abstract fun bindPreviewVideoPlayBackDialogFragment(): PreviewVideoPlayBackDialogFragment

    /**
     * System messages inject from the parent graph only, while the push-messages fragment below
     * gets an extra module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindNewInboxSystemMessagesFragment(): NewInboxSystemMessagesFragment

    /**
     * The module listed here applies only to the push-messages fragment, not to the
     * system-messages fragment registered just above.
     */
    @ContributesAndroidInjector(modules = [FragmentNewInboxPushMessagesModule::class])
    internal abstract fun bindNewInboxPushMessagesFragment(): NewInboxPushMessagesFragment

    @ContributesAndroidInjector
    internal abstract fun bindStoreCheckInDialogFragment(): StoreCheckInDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindAccountLoginDialogFragment(): AccountLoginDialogFragment

    /**
     * The add-card fragment lists no module, unlike the catalog and cards fragments below, so its
     * dependencies must all come from the parent component.
     */
    @ContributesAndroidInjector
    internal abstract fun bindGiftCardAddCardFragment(): GiftCardAddCardFragment

    /**
     * The status fragment gets a module of its own, installed only in its subcomponent.
     */
    @ContributesAndroidInjector(modules = [FragmentMsrStatusModule::class])
    internal abstract fun bindMsrStatusFragment(): MsrStatusFragment

    /**
     * The catalog and cards fragments each receive a dedicated module, so bindings from one are
     * not visible to the other.
     */
    @ContributesAndroidInjector(modules = [FragmentGiftCardCatalogModule::class])
    internal abstract fun bindGiftCardCatalogFragment(): GiftCardCatalogFragment

    @ContributesAndroidInjector(modules = [FragmentGiftCardCardsModule::class])
    internal abstract fun bindGiftCardCardsFragment(): GiftCardCardsFragment

    /**
     * Generic dialogs such as this one and the two that follow are keyed by their own classes. A
     * dialog that subclasses one of them still needs its own method.
     */
    @ContributesAndroidInjector
    internal abstract fun bindNetworkUnavailableDialogFragment(): NetworkUnavailableDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindLifecycleDialogFragment(): LifeCycleDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindFoodCustomizationFragment(): FoodCustomizationFragment

    @ContributesAndroidInjector
    internal abstract fun bindProgressOverlayDialogFragment(): ProgressOverlayDialogFragment

    /**
     * The cards fragment gets a module visible only inside its subcomponent, like the status
     * fragment above.
     */
    @ContributesAndroidInjector(modules = [FragmentMsrCardsModule::class])
    internal abstract fun bindMsrCardsFragment(): MsrCardsFragment

    /**
     * This type's name lacks the Fragment suffix, but it is registered like the rest, keyed by its
     * class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMiniPromotionRuleBottomSheetDialog(): MiniPromotionRuleBottomSheetDialog

    @ContributesAndroidInjector
    internal abstract fun bindInboxSharingDialogFragment(): InboxSharingDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindMsrRightsDialogFragment(): MsrRightsDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindShortcutUpgradeDialogFragment(): ShortcutUpgradeDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindMsrCupAnimSharingDialogFragment(): MsrCupAnimSharingDialogFragment

    /**
     * The delivery entries from here onward list no modules and rely entirely on the parent graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindDeliveryFeaturedFragment(): DeliveryFeaturedFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryInfoFragment(): DeliveryInfoFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryHistoryFragment(): DeliveryHistoryFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryMenuFragment(): DeliveryMenuFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryCheckoutRewardsFragment(): DeliveryCheckoutRewardsFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryDoneDialogFragment(): DeliveryDoneDialogFragment

    /**
     * The SSO registration and cross-bind fragments are registered separately from the ordinary
     * register flow above; each has its own key.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRegisterSsoProfileFragment(): RegisterSsoProfileFragment

    @ContributesAndroidInjector
    internal abstract fun bindSsoCrossBindFragment(): SsoCrossBindFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryOrderProgressDialogFragment(): DeliveryOrderProgressDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryRatingDialogFragment(): DeliveryRatingDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryOutOfRangeDialogFragment(): DeliveryOutOfRangeDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupLocationOffDialogFragment(): PickupLocationOffDialogFragment

    /**
     * PromotionDialogFragment and DeliveryPromotionDialogFragment are different keys. Injecting
     * one never uses the other's subcomponent.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPromotionDialogFragment(): PromotionDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryPromotionDialogFragment(): DeliveryPromotionDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryOrderPaymentDoneDialogFragment(): DeliveryOrderPaymentDoneDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryCommitmentFragment(): DeliveryCommitmentFragment

    @ContributesAndroidInjector
    internal abstract fun bindLibraIntroductionFragment(): LibraIntroductionFragment

    /**
     * The password-recovery fragments below list no modules.
     */
    @ContributesAndroidInjector
    internal abstract fun bindForgotPasswordFragment(): ForgotPasswordFragment

    /**
     * The name says "Reset" but the registered type is SetPasswordFragment; only the type is used
     * for lookup.
     */
    @ContributesAndroidInjector
    internal abstract fun bindResetPasswordFragment(): SetPasswordFragment

    @ContributesAndroidInjector
    internal abstract fun bindMyRewardsFragment(): MyRewardsFragment

    @ContributesAndroidInjector
    internal abstract fun bindSelectStarDialogFragment(): SelectStarDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindMultiAccountFragment(): MultiAccountFragment

    @ContributesAndroidInjector
    internal abstract fun bindRedemptionRewardsAvailableDialogFragment(): RedemptionRewardsAvailableDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryCnyAnnouncementDialogFragment(): DeliveryCnyAnnouncementDialogFragment

    /**
     * The method name capitalises MSR differently from the class WelcomeMsrBottomSheetFragment;
     * the mismatch has no effect because only the type is keyed.
     */
    @ContributesAndroidInjector
    internal abstract fun bindWelcomeMSRBottomSheetFragment(): WelcomeMsrBottomSheetFragment

    /**
     * The security verification and mobile verification fragments are registered separately and
     * inject from the parent graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSecurityVerificationFragment(): SecurityVerificationFragment

    @ContributesAndroidInjector
    internal abstract fun bindVerifyMobileFragment(): VerifyMobileFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryProductPersonalizationBottomSheetDialogFragment(): DeliveryProductPersonalizationBottomSheetDialogFragment

    /**
     * The pickup fragments from here down are keyed by their own classes, separate from the
     * similarly named delivery entries.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPickupActivityPreviousFragment(): PickupActivityPreviousFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupActivityMenuFragment(): PickupActivityMenuFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupCheckoutFragment(): PickupCheckoutFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupCustomizationDialogFragment(): PickupCustomizationDialogFragment

    /**
     * The fingerprint dialog is registered like the sign-in fragments, with no extra module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindFingerPrintDialogFragment(): FingerPrintDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupCustomizationFragment(): PickupCustomizationFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupCodeDialogFragment(): PickupCodeDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindPickupOrderPaymentDoneDialogFragment(): PickupOrderPaymentDoneDialogFragment

    /**
     * The account avatar sheet sits beside general-purpose sheets; grouping in this file has no
     * effect on the generated graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAvatarListBottomSheetDialogFragment(): AvatarListBottomSheetDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindNewVersionBottomSheetDialogFragment(): NewVersionBottomSheetDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindPromotionRulesBottomSheetDialogFragment(): PromotionRulesBottomSheetDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindRatingDialogFragment(): RatingDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindDeliveryLocationOffDialogFragment(): DeliveryLocationOffDialogFragment

    /**
     * The landing dialog lists no module, unlike the success dialogs of the same order flow near
     * the top.
     */
    @ContributesAndroidInjector
    internal abstract fun bindOrderPurchaseLandingDialogFragment(): OrderPurchaseLandingDialogFragment

    /**
     * The welcome, green and gold benefit fragments each need their own entry because lookup uses
     * the exact class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMsrLandingBenefitsWelcomeFragment(): MsrLandingBenefitsWelcomeFragment

    @ContributesAndroidInjector
    internal abstract fun bindMsrLandingBenefitsGreenFragment(): MsrLandingBenefitsGreenFragment

    @ContributesAndroidInjector
    internal abstract fun bindMsrLandingBenefitsGoldFragment(): MsrLandingBenefitsGoldFragment

    @ContributesAndroidInjector
    internal abstract fun bindMarketContentsTermBottomSheetDialogFragment(): MarketContentsTermBottomSheetDialogFragment

    /**
     * The FAQ page of the same landing flow is keyed separately as well.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMsrLandingFaqFragment(): MsrLandingFaqFragment

    /**
     * Last registration; a new fragment that needs injection is added the same way, one method per
     * concrete class.
     */
    @ContributesAndroidInjector
    internal abstract fun bindLibraUserGuideDialogFragment(): LibraUserGuideDialogFragment

}
