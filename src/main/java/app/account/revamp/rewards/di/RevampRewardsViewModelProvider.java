/*
 * Dagger Factory for a CouponFormatter built from a RewardsFactory. get() forwards the stored
 * factory to the static provider, which calls createCouponFormatter and rejects a null result
 * through Dagger's provides-null check.
 */
package app.account.revamp.rewards.di;

import app.account.revamp.rewards.viewmodel.CouponFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampRewardsViewModelProvider implements Factory<CouponFormatter> {
  private final RewardsFactory instance;

  public RevampRewardsViewModelProvider(RewardsFactory instance) {
    this.instance = instance;
  }

  @Override
  public CouponFormatter get() {
    return provideRevampRewardsViewModel(instance);
  }

  public static CouponFormatter provideRevampRewardsViewModel(RewardsFactory instance) {
    CouponFormatter formatter = instance.createCouponFormatter();
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
