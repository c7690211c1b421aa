package app.giftcard.recharge.inject;

import com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment;

import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;

/**
 * Replaces the fragment's sRKitBffApiService. A null argument is stored as given, with no check.
 */
public final class RevampRechargeGiftCardFragmentMembersInjectorProvider implements MembersInjector<RevampRechargeGiftCardFragment> {
  public static void injectDependency(RevampRechargeGiftCardFragment instance,
                                      VerifyCodeApi sRKitBffApiService) {
    instance.sRKitBffApiService = sRKitBffApiService;
  }

}
