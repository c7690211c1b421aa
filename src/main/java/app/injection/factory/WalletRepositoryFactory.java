package app.injection.factory;

import app.giftcard.repo.RechargeAmountSource;

public final class WalletRepositoryFactory implements dagger.internal.Factory<RechargeAmountSource> {
  /**
   * Provides RechargeAmountSource from provideDynamicUiRepository on the module.
   */
  public static RechargeAmountSource provideWalletRepository(DynamicUiRepositoryModule instance) {
    RechargeAmountSource source = instance.provideDynamicUiRepository();
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
