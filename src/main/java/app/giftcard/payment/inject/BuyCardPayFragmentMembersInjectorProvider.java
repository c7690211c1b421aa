/*
 * Fills three API fields of a BuyCardPayFragment as a Dagger MembersInjector. The constructor or
 * create() stores three Providers. Each injectMembers call asks each Provider for a value and
 * hands it to a static inject helper, which writes one public field of the fragment. The static
 * helpers can also be called directly with ready objects. GiftCardDetailApi goes to bFFApiService,
 * SrkitApi to giftCardUnifiedBffApiService and VerifyCodeApi to sRKitBffApiService.
 */
package app.giftcard.payment.inject;

import com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment;

import app.giftcard.recharge.api.GiftCardDetailApi;
import app.giftcard.recharge.api.SrkitApi;
import app.giftcard.recharge.api.VerifyCodeApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BuyCardPayFragmentMembersInjectorProvider implements MembersInjector<BuyCardPayFragment> {
  private final Provider<GiftCardDetailApi> bffApiServiceProvider;
  private final Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider;
  private final Provider<VerifyCodeApi> sRKitBffApiServiceProvider;

  public BuyCardPayFragmentMembersInjectorProvider(Provider<GiftCardDetailApi> bffApiServiceProvider, Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider, Provider<VerifyCodeApi> sRKitBffApiServiceProvider) {
    this.bffApiServiceProvider = bffApiServiceProvider;
    this.giftCardUnifiedBffApiServiceProvider = giftCardUnifiedBffApiServiceProvider;
    this.sRKitBffApiServiceProvider = sRKitBffApiServiceProvider;
  }

  public static MembersInjector<BuyCardPayFragment> create(Provider<GiftCardDetailApi> bffApiServiceProvider, Provider<SrkitApi> giftCardUnifiedBffApiServiceProvider, Provider<VerifyCodeApi> sRKitBffApiServiceProvider) {
    return new BuyCardPayFragmentMembersInjectorProvider(bffApiServiceProvider, giftCardUnifiedBffApiServiceProvider, sRKitBffApiServiceProvider);
  }

  @Override
  public void injectMembers(BuyCardPayFragment instance) {
    // The Providers are read on every injection, so whether two fragments share an instance
    // depends on how each Provider is bound.
    injectPresenter(instance, bffApiServiceProvider.get());
    injectTracker(instance, giftCardUnifiedBffApiServiceProvider.get());
    injectHelper(instance, sRKitBffApiServiceProvider.get());
  }

    public static void injectPresenter(BuyCardPayFragment instance, GiftCardDetailApi bffApiService) {
        instance.bFFApiService = bffApiService;
    }

    public static void injectTracker(BuyCardPayFragment instance, SrkitApi giftCardUnifiedBffApiService) {
        instance.giftCardUnifiedBffApiService = giftCardUnifiedBffApiService;
    }

    public static void injectHelper(BuyCardPayFragment instance, VerifyCodeApi sRKitBffApiService) {
        instance.sRKitBffApiService = sRKitBffApiService;
    }

}
