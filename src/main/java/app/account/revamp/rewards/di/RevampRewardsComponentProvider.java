package app.account.revamp.rewards.di;

import app.rewards.network.api.RewardsApi;

import q.e.b_2;
import q.e.d;

public final class RevampRewardsComponentProvider implements b_2<RewardsApi> {
  /**
   * Returns the API created by the given provider after d.e.
   */
  public static RewardsApi provideRevampRewardsComponent(RewardsApiProvider instance) {
    RewardsApi api = instance.createRewardsApi();
    d.e(api);
    return api;
  }
}
