package app.giftcard.payment.inject;

import com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;
import app.giftcard.recharge.api.SrkitApi;
import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;

/**
 * Each static method replaces one field on the fragment. The fragment lives in another package, so
 * those fields must stay public.
 */
public final class BuyCardPayFragmentMembersInjectorProvider implements MembersInjector<BuyCardPayFragment> {
    public static void injectPresenter(BuyCardPayFragment instance, GiftCardDetailApi bffApiService) {
        instance.bffApiService = bffApiService;
    }

    public static void injectTracker(BuyCardPayFragment instance, SrkitApi giftCardUnifiedBffApiService) {
        instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
    }

    public static void injectHelper(BuyCardPayFragment instance, VerifyCodeApi sRKitBffApiService) {
        instance.sRKitBffApiService = sRKitBffApiService;
    }

}
