/*
 * Dagger Factory for a RewardsView built from a RewardsFactory. get() forwards the stored factory
 * to the static provider, which calls createRewardsView and rejects a null result through Dagger's
 * provides-null check.
 */
package app.account.revamp.rewards.di;

import app.account.revamp.rewards.viewmodel.RewardsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampRewardsRulesComponentProvider implements Factory<RewardsView> {
  private final RewardsFactory instance;

  public RevampRewardsRulesComponentProvider(RewardsFactory instance) {
    this.instance = instance;
  }

  @Override
  public RewardsView get() {
    return provideRevampRewardsRulesComponent(instance);
  }

  public static RewardsView provideRevampRewardsRulesComponent(RewardsFactory instance) {
    RewardsView view = instance.createRewardsView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
