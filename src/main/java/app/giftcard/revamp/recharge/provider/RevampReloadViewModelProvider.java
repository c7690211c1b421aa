/*
 * Produces a GiftCardApi by calling provideGiftCardApi on the stored GiftCardApiFactory each time
 * get runs. A null result is rejected with an exception before it is returned. The static provide
 * lets callers pass their own factory.
 */
package app.giftcard.revamp.recharge.provider;

import giftcard.revamp.network.GiftCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampReloadViewModelProvider implements Factory<GiftCardApi> {
  private final GiftCardApiFactory module;

  public RevampReloadViewModelProvider(GiftCardApiFactory module) {
    this.module = module;
  }

  public static GiftCardApi provide(GiftCardApiFactory module) {
    GiftCardApi api = module.provideGiftCardApi();
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public GiftCardApi get() {
    return provide(module);
  }
}
