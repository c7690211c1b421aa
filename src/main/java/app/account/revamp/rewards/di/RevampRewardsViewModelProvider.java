package app.account.revamp.rewards.di;

import app.account.revamp.rewards.viewmodel.CouponFormatter;

import q.e.b_2;
import q.e.d;

public final class RevampRewardsViewModelProvider implements b_2<CouponFormatter> {
  /**
   * Returns the formatter created by the factory after passing it to d.e.
   */
  public static CouponFormatter provideRevampRewardsViewModel(RewardsFactory instance) {
    CouponFormatter formatter = instance.createCouponFormatter();
    d.e(formatter);
    return formatter;
  }
}
