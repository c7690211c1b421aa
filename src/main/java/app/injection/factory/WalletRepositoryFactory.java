package app.injection.factory;

import app.giftcard.repo.RechargeAmountSource;

public final class WalletRepositoryFactory implements q.e.b_2<RechargeAmountSource> {
  /**
   * Provides RechargeAmountSource from provideDynamicUiRepository on the module.
   */
  public static RechargeAmountSource provideWalletRepository(DynamicUiRepositoryModule instance) {
    RechargeAmountSource source = instance.provideDynamicUiRepository();
    q.e.d.e(source);
    return source;
  }
}
