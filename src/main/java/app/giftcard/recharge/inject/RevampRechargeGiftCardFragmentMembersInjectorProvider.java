/*
 * Dagger MembersInjector that sets the sRKitBffApiService field of a
 * RevampRechargeGiftCardFragment. It holds one VerifyCodeApi Provider, given to its constructor or
 * create(). injectMembers reads that Provider and passes the value to the static injectDependency,
 * which does the field write and can also be called alone with a ready instance.
 */
package app.giftcard.recharge.inject;

import com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment;

import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RevampRechargeGiftCardFragmentMembersInjectorProvider implements MembersInjector<RevampRechargeGiftCardFragment> {
  private final Provider<VerifyCodeApi> sRKitBffApiServiceProvider;

  public RevampRechargeGiftCardFragmentMembersInjectorProvider(Provider<VerifyCodeApi> sRKitBffApiServiceProvider) {
    this.sRKitBffApiServiceProvider = sRKitBffApiServiceProvider;
  }

  public static MembersInjector<RevampRechargeGiftCardFragment> create(Provider<VerifyCodeApi> sRKitBffApiServiceProvider) {
    return new RevampRechargeGiftCardFragmentMembersInjectorProvider(sRKitBffApiServiceProvider);
  }

  @Override
  public void injectMembers(RevampRechargeGiftCardFragment instance) {
    // get() is called again on each injection.
    injectDependency(instance, sRKitBffApiServiceProvider.get());
  }

  public static void injectDependency(RevampRechargeGiftCardFragment instance,
                                      VerifyCodeApi sRKitBffApiService) {
    instance.sRKitBffApiService = sRKitBffApiService;
  }

}
