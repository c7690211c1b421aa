/*
 * Dagger Factory for RewardsApi. get() passes the stored RewardsApiProvider to the static
 * provider, which calls createRewardsApi and throws through the provides-null check if that yields
 * null.
 */
package app.account.revamp.rewards.di;

import app.rewards.network.api.RewardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampRewardsComponentProvider implements Factory<RewardsApi> {
  private final RewardsApiProvider instance;

  public RevampRewardsComponentProvider(RewardsApiProvider instance) {
    this.instance = instance;
  }

  @Override
  public RewardsApi get() {
    return provideRevampRewardsComponent(instance);
  }

  public static RewardsApi provideRevampRewardsComponent(RewardsApiProvider instance) {
    RewardsApi api = instance.createRewardsApi();
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
