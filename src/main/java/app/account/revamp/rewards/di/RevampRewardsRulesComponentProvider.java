package app.account.revamp.rewards.di;

import app.account.revamp.rewards.viewmodel.RewardsView;

import q.e.b_2;
import q.e.d;

public final class RevampRewardsRulesComponentProvider implements b_2<RewardsView> {
  /**
   * Returns the view created by the factory after passing it to d.e.
   */
  public static RewardsView provideRevampRewardsRulesComponent(RewardsFactory instance) {
    RewardsView view = instance.createRewardsView();
    d.e(view);
    return view;
  }
}
