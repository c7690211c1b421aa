/*
 * Supplies a RechargeAmountSource to Dagger from a DynamicUiRepositoryModule rather than the
 * PushServiceModule used by the other factories. get() delegates to provideWalletRepository, which
 * calls provideDynamicUiRepository and rejects null.
 */
package app.injection.factory;

import app.giftcard.repo.RechargeAmountSource;

public final class WalletRepositoryFactory implements dagger.internal.Factory<RechargeAmountSource> {
  private final DynamicUiRepositoryModule module;

  public WalletRepositoryFactory(DynamicUiRepositoryModule module) {
    this.module = module;
  }

  @Override
  public RechargeAmountSource get() {
    return provideWalletRepository(module);
  }

  public static WalletRepositoryFactory create(DynamicUiRepositoryModule module) {
    return new WalletRepositoryFactory(module);
  }

  public static RechargeAmountSource provideWalletRepository(DynamicUiRepositoryModule instance) {
    RechargeAmountSource source = instance.provideDynamicUiRepository();
    // A null source from the module fails here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
