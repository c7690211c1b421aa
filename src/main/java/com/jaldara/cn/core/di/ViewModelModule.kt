/*
 * Registers screen ViewModels in one Dagger multibound map keyed by their class, so code holding
 * the map can create any of them by class without naming constructors. Each method is an abstract
 * @Binds with @IntoMap. Dagger takes the ViewModel's own injectable constructor and files the
 * result, typed as the base ViewModel, under the @ViewModelKey class. Consumers inject the map as
 * Map<Class<out ViewModel>, Provider<ViewModel>>, and Provider.get() builds the instance with its
 * dependencies only at that moment. Adding a screen means adding one more method with a matching
 * key.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModel

import com.jaldara.cn.core.custom.delivery.CartPromotionViewModel
import com.jaldara.cn.mop.ui.PickupCartPromotionViewModel
import com.jaldara.cn.mop.ui.PickupCartViewModel
import com.jaldara.cn.mop.ui.PickupCheckoutViewModel
import com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel
import com.jaldara.cn.mop.ui.PickupCustomizationViewModel
import com.jaldara.cn.mop.ui.PickupRatingViewModel
import com.jaldara.cn.mop.ui.PickupReceiptViewModel
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel
import com.jaldara.cn.mop.ui.pickup.PickupHistoryViewModel
import com.jaldara.cn.mop.ui.pickup.PickupMenuViewModel
import com.jaldara.cn.mop.ui.pickup.PickupProductViewModel
import com.jaldara.cn.mop.ui.pickup.PickupViewModel
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorViewModel
import com.jaldara.cn.ui.account.AccountActivityOnlineOrderViewModel
import com.jaldara.cn.ui.account.DeliveryRatingViewModel
import com.jaldara.cn.ui.account.DeliveryReceiptViewModel
import com.jaldara.cn.ui.account.PaymentPassCodeViewModel
import com.jaldara.cn.ui.account.SvcPassCodeResetViewModel
import com.jaldara.cn.ui.account.libra.ChangeEmailViewModel
import com.jaldara.cn.ui.delivery.CustomizationViewModel
import com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel
import com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel
import com.jaldara.cn.ui.delivery.DeliveryAddressViewModel
import com.jaldara.cn.ui.delivery.DeliveryCartFeedMyOrderViewModel
import com.jaldara.cn.ui.delivery.DeliveryCartMainViewModel
import com.jaldara.cn.ui.delivery.DeliveryCartViewModel
import com.jaldara.cn.ui.delivery.DeliveryCheckoutRewardsViewModel
import com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel
import com.jaldara.cn.ui.delivery.DeliveryFeaturedGroupViewModel
import com.jaldara.cn.ui.delivery.DeliveryFeaturedViewModel
import com.jaldara.cn.ui.delivery.DeliveryHistoryViewModel
import com.jaldara.cn.ui.delivery.DeliveryMenuViewModel
import com.jaldara.cn.ui.delivery.DeliveryOrderPaymentDoneViewModel
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusViewModel
import com.jaldara.cn.ui.delivery.DeliveryProductViewModel
import com.jaldara.cn.ui.delivery.DeliveryPromotionViewModel
import com.jaldara.cn.ui.delivery.DeliveryViewModel
import com.jaldara.cn.ui.delivery.FoodCustomizationViewModel
import com.jaldara.cn.ui.delivery.GalleryViewModel
import com.jaldara.cn.ui.delivery.SvcPassCodeViewModel
import com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel
import com.jaldara.cn.ui.reward.RewardDispatchViewModel
import com.jaldara.cn.ui.reward.RewardsViewModel
import com.jaldara.cn.ui.signIn.SignInMobileViewModel
import com.jaldara.cn.ui.signIn.SignInViewModel
import com.jaldara.cn.ui.signIn.account.ForgotPasswordViewModel
import com.jaldara.cn.ui.signIn.account.MultiAccountViewModel
import com.jaldara.cn.ui.signIn.account.SetPasswordViewModel
import com.jaldara.cn.ui.signIn.account.SsoBindFragmentViewModel
import com.jaldara.cn.ui.signIn.register.RegisterViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SvcPassCodeViewModel::class)
    abstract fun bindSvcPassCodeViewModel(vm: SvcPassCodeViewModel): ViewModel

    /**
     * The key class and the parameter type must name the same class; Dagger does not compare them,
     * so a mismatch would file one ViewModel under another's key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeliveryViewModel::class)
    abstract fun bindDeliveryViewModel(vm: DeliveryViewModel): ViewModel


    /**
     * No scope annotation, so every get() on this entry's Provider builds a new
     * DeliveryPromotionViewModel rather than reusing an earlier one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeliveryPromotionViewModel::class)
    abstract fun bindDeliveryPromotionViewModel(vm: DeliveryPromotionViewModel): ViewModel

    /**
     * Two methods with the same key class make Dagger fail with a duplicate map key error, so each
     * ViewModel may appear once across every module feeding this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupViewModel::class)
    abstract fun bindPickupViewModel(vm: PickupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupProductViewModel::class)
    abstract fun bindPickupProductViewModel(vm: PickupProductViewModel): ViewModel

    /**
     * PickupCartPromotionViewModel and CartPromotionViewModel further down are different classes,
     * so both keys sit side by side in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupCartPromotionViewModel::class)
    abstract fun bindPickupCartPromotionViewModel(vm: PickupCartPromotionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupCartViewModel::class)
    abstract fun bindPickupCartViewModel(vm: PickupCartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupHistoryViewModel::class)
    abstract fun bindPickupHistoryViewModel(vm: PickupHistoryViewModel): ViewModel

    /**
     * Lookups go by key, not by position, so the order of these methods carries no meaning and new
     * entries can go anywhere.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupMenuViewModel::class)
    abstract fun bindPickupMenuViewModel(vm: PickupMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupCheckoutViewModel::class)
    abstract fun bindPickupCheckoutViewModel(vm: PickupCheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupReceiptViewModel::class)
    abstract fun bindPickupReceiptViewModel(vm: PickupReceiptViewModel): ViewModel

    /**
     * A ViewModel left out of this module is simply absent from the map, and Map.get for its class
     * returns null instead of a Provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupRatingViewModel::class)
    abstract fun bindPickupRatingViewModel(vm: PickupRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupAddressChooseCityViewModel::class)
    abstract fun bindPickupAddressChooseCityViewModel(vm: PickupAddressChooseCityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupConfirmOrderViewModel::class)
    abstract fun bindPickupConfirmOrderViewModel(vm: PickupConfirmOrderViewModel): ViewModel

    /**
     * Values are typed as the base ViewModel, so the caller casts to the class it asked for; that
     * cast holds only because the key names the bound type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupCustomizationViewModel::class)
    abstract fun bindPickupCustomizationViewModel(vm: PickupCustomizationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPhysicalGiftCardViewModel::class)
    abstract fun bindAddPhysicalGiftCardViewModel(vm: AddPhysicalGiftCardViewModel): ViewModel

    /**
     * Distinct from PickupCartPromotionViewModel registered above; each class gets its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CartPromotionViewModel::class)
    abstract fun bindCartPromotionViewModel(vm: CartPromotionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeEmailViewModel::class)
    abstract fun bindChangeEmailViewModel(vm: ChangeEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountActivityOnlineOrderViewModel::class)
    abstract fun bindAccountActivityOnlineOrderViewModel(vm: AccountActivityOnlineOrderViewModel): ViewModel

    /**
     * Creation is lazy: DeliveryRatingViewModel's dependencies are resolved when its entry's get()
     * runs, not when the map itself is injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeliveryRatingViewModel::class)
    abstract fun bindDeliveryRatingViewModel(vm: DeliveryRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryReceiptViewModel::class)
    abstract fun bindDeliveryReceiptViewModel(vm: DeliveryReceiptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentPassCodeViewModel::class)
    abstract fun bindPaymentPassCodeViewModel(vm: PaymentPassCodeViewModel): ViewModel

    /**
     * PickupSvcPassCodeViewModel and SvcPassCodeViewModel are separate classes with separate keys,
     * so the two pass-code screens resolve independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupSvcPassCodeViewModel::class)
    abstract fun bindPickupSvcPassCodeViewModel(vm: PickupSvcPassCodeViewModel): ViewModel

    /**
     * Only the annotation value sets the key and the method name is not used, so
     * bindStoreMapViewModel still files PickupStoreLocatorViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupStoreLocatorViewModel::class)
    abstract fun bindStoreMapViewModel(vm: PickupStoreLocatorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RewardDispatchViewModel::class)
    abstract fun bindRewardDispatchViewModel(vm: RewardDispatchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SvcPassCodeResetViewModel::class)
    abstract fun bindSvcPassCodeResetViewModel(vm: SvcPassCodeResetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun bindDeliveryAddressViewModel(vm: DeliveryAddressViewModel): ViewModel

    /**
     * Every constructor dependency of RegisterViewModel must be reachable from whatever component
     * installs this module, or the graph fails to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindRegisterViewModel(vm: RegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressChooseCityViewModel::class)
    abstract fun bindDeliveryAddressChooseCityViewModel(vm: DeliveryAddressChooseCityViewModel): ViewModel

    /**
     * The same rule applies to SignInViewModel: Dagger checks its whole dependency chain once this
     * module is part of a component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    abstract fun bindSignInViewModel(vm: SignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetPasswordViewModel::class)
    abstract fun bindSetPasswordViewModel(vm: SetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(vm: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MultiAccountViewModel::class)
    abstract fun bindMultiAccountViewModel(vm: MultiAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignInMobileViewModel::class)
    abstract fun bindSignInMobileViewModel(vm: SignInMobileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressEditViewModel::class)
    abstract fun bindDeliveryAddressEditViewModel(vm: DeliveryAddressEditViewModel): ViewModel

    /**
     * The key is written as a KClass, and Dagger stores it as the matching Java Class, so callers
     * look up entries with SomeViewModel::class.java.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeliveryProductViewModel::class)
    abstract fun bindDeliveryProductViewModel(vm: DeliveryProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryCartFeedMyOrderViewModel::class)
    abstract fun bindDeliveryCartFeedMyOrderViewModel(vm: DeliveryCartFeedMyOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryCartMainViewModel::class)
    abstract fun bindDeliveryCartMainViewModel(vm: DeliveryCartMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryCartViewModel::class)
    abstract fun bindDeliveryCartViewModel(vm: DeliveryCartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryMenuViewModel::class)
    abstract fun bindDeliveryMenuViewModel(vm: DeliveryMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryHistoryViewModel::class)
    abstract fun bindDeliveryHistoryViewModel(vm: DeliveryHistoryViewModel): ViewModel

    /**
     * Entries are keyed only by the ViewModel class, so the Fragment in this class name has no
     * effect on which screen can request it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SsoBindFragmentViewModel::class)
    abstract fun bindSsoBindFragmentViewModel(vm: SsoBindFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryCheckoutViewModel::class)
    abstract fun bindDeliveryCheckoutViewModel(vm: DeliveryCheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryCheckoutRewardsViewModel::class)
    abstract fun bindDeliveryCheckoutRewardsViewModel(vm: DeliveryCheckoutRewardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryFeaturedViewModel::class)
    abstract fun bindDeliveryFeaturedViewModel(vm: DeliveryFeaturedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryOrderPaymentDoneViewModel::class)
    abstract fun bindDeliveryOrderPaymentDoneViewModel(vm: DeliveryOrderPaymentDoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryOrderStatusViewModel::class)
    abstract fun bindDeliveryOrderStatusViewModel(vm: DeliveryOrderStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FoodCustomizationViewModel::class)
    abstract fun bindFoodCustomizationViewModel(vm: FoodCustomizationViewModel): ViewModel

    /**
     * CustomizationViewModel and FoodCustomizationViewModel are separate keys, and map lookup
     * needs an exact class match, so asking for one never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomizationViewModel::class)
    abstract fun bindCustomizationViewModel(vm: CustomizationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryFeaturedGroupViewModel::class)
    abstract fun bindDeliveryFeaturedGroupViewModel(vm: DeliveryFeaturedGroupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RewardsViewModel::class)
    abstract fun bindRewardsViewModel(vm: RewardsViewModel): ViewModel

    /**
     * Final entry: the map holds exactly the classes bound here plus any that other modules
     * contribute to the same map type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    abstract fun bindGalleryViewModel(vm: GalleryViewModel): ViewModel
}
