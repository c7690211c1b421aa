/*
 * Creates the app's argument-free view models for a ViewModelProvider by testing the requested
 * class against a fixed list of view model types. Each matching branch returns a fresh object
 * built with its no-argument constructor, so the factory keeps no instances and shares nothing
 * between calls. A class that matches no branch ends in an IllegalArgumentException.
 */
package com.jaldara.cn.core.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.ui.FingerprintTurnOnViewModel
import com.jaldara.cn.ui.PassCodeViewModel
import com.jaldara.cn.ui.PromotionDetailsViewModel
import com.jaldara.cn.ui.account.AccountViewModel
import com.jaldara.cn.ui.account.ChangePasswordViewModel
import com.jaldara.cn.ui.account.CustomerFeedbackViewModel
import com.jaldara.cn.ui.account.ForgotPasswordViewModel
import com.jaldara.cn.ui.account.MobileViewModel
import com.jaldara.cn.ui.account.ProfileEditorViewModel
import com.jaldara.cn.ui.account.ReceiptViewModel
import com.jaldara.cn.ui.account.SecurityPasscodeViewModel
import com.jaldara.cn.ui.account.SignUpCardViewModel
import com.jaldara.cn.ui.account.SignUpRegisterViewModel
import com.jaldara.cn.ui.account.SignUpSuccessViewModel
import com.jaldara.cn.ui.account.VerifyPhoneNumberViewModel
import com.jaldara.cn.ui.inbox.InboxMessageViewModel
import com.jaldara.cn.ui.inbox.InboxViewModel
import com.jaldara.cn.ui.order.OrderReloadViewModel
import com.jaldara.cn.ui.pay.BuyGiftCardViewModel
import com.jaldara.cn.ui.pay.GiftCardCatalogViewModel
import com.jaldara.cn.ui.pay.GiftCardCategoryViewModel
import com.jaldara.cn.ui.pay.GiftCardManageViewModel
import com.jaldara.cn.ui.pay.GiftCardViewModel
import com.jaldara.cn.ui.pay.LibraQrViewModel
import com.jaldara.cn.ui.pay.QrGiftCardViewModel
import com.jaldara.cn.ui.pay.QrMsrViewModel
import com.jaldara.cn.ui.reward.MsrAddCardViewModel
import com.jaldara.cn.ui.reward.MsrCardsViewModel
import com.jaldara.cn.ui.stores.StoreFilterViewModel
import com.jaldara.cn.ui.stores.StoreLocatorViewModel
import com.jaldara.cn.ui.stores.StoresViewModel
import com.jaldara.cn.ui.welcome.HomeViewModel

/**
 * Holds no state, so one instance can serve any number of providers; because it takes no
 * constructor arguments, only view models with an empty constructor can be listed here, unlike the
 * other factories in this package, which hand their dependencies to the view models they build.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * The when result is typed as ViewModel and cast to T; the cast is not checked at runtime
     * because of erasure, and it holds because each branch only runs when the instance it returns
     * is assignable to the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested top to bottom and the first true test wins, and isAssignableFrom
        // also matches supertypes: asking for ViewModel::class.java itself passes the first test
        // and yields a CustomerFeedbackViewModel. If a listed type extends another listed type and
        // appears before it, a request for the parent returns the subclass.
        return when {
            modelClass.isAssignableFrom(CustomerFeedbackViewModel::class.java) -> CustomerFeedbackViewModel()
            modelClass.isAssignableFrom(PromotionDetailsViewModel::class.java) -> PromotionDetailsViewModel()
            modelClass.isAssignableFrom(FingerprintTurnOnViewModel::class.java) -> FingerprintTurnOnViewModel()
            modelClass.isAssignableFrom(MobileViewModel::class.java) -> MobileViewModel()
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> ForgotPasswordViewModel()
            modelClass.isAssignableFrom(PassCodeViewModel::class.java) -> PassCodeViewModel()
            modelClass.isAssignableFrom(OrderReloadViewModel::class.java) -> OrderReloadViewModel()
            modelClass.isAssignableFrom(SecurityPasscodeViewModel::class.java) -> SecurityPasscodeViewModel()
            modelClass.isAssignableFrom(GiftCardViewModel::class.java) -> GiftCardViewModel()
            modelClass.isAssignableFrom(GiftCardCatalogViewModel::class.java) -> GiftCardCatalogViewModel()
            modelClass.isAssignableFrom(GiftCardCategoryViewModel::class.java) -> GiftCardCategoryViewModel()
            modelClass.isAssignableFrom(GiftCardManageViewModel::class.java) -> GiftCardManageViewModel()
            modelClass.isAssignableFrom(StoreLocatorViewModel::class.java) -> StoreLocatorViewModel()
            modelClass.isAssignableFrom(StoreFilterViewModel::class.java) -> StoreFilterViewModel()
            modelClass.isAssignableFrom(StoresViewModel::class.java) -> StoresViewModel()
            modelClass.isAssignableFrom(QrGiftCardViewModel::class.java) -> QrGiftCardViewModel()
            modelClass.isAssignableFrom(MsrAddCardViewModel::class.java) -> MsrAddCardViewModel()
            modelClass.isAssignableFrom(MsrCardsViewModel::class.java) -> MsrCardsViewModel()
            // Adding a view model means adding a branch here; its position matters only when it
            // shares a type hierarchy with another listed view model.
            modelClass.isAssignableFrom(InboxViewModel::class.java) -> InboxViewModel()
            modelClass.isAssignableFrom(LibraQrViewModel::class.java) -> LibraQrViewModel()
            modelClass.isAssignableFrom(InboxMessageViewModel::class.java) -> InboxMessageViewModel()
            modelClass.isAssignableFrom(ReceiptViewModel::class.java) -> ReceiptViewModel()
            modelClass.isAssignableFrom(QrMsrViewModel::class.java) -> QrMsrViewModel()
            modelClass.isAssignableFrom(AccountViewModel::class.java) -> AccountViewModel()
            modelClass.isAssignableFrom(ProfileEditorViewModel::class.java) -> ProfileEditorViewModel()
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> ChangePasswordViewModel()
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel()
            modelClass.isAssignableFrom(VerifyPhoneNumberViewModel::class.java) -> VerifyPhoneNumberViewModel()
            modelClass.isAssignableFrom(BuyGiftCardViewModel::class.java) -> BuyGiftCardViewModel()
            modelClass.isAssignableFrom(SignUpCardViewModel::class.java) -> SignUpCardViewModel()
            modelClass.isAssignableFrom(SignUpRegisterViewModel::class.java) -> SignUpRegisterViewModel()
            // A class that fails every test, including this one, reaches the else branch and
            // raises an IllegalArgumentException with no message, so the failing class name must
            // be taken from the stack trace.
            modelClass.isAssignableFrom(SignUpSuccessViewModel::class.java) -> SignUpSuccessViewModel()
            else -> throw IllegalArgumentException()
        } as T
    }
}
