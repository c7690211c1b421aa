package app.account.revamp.rewards.viewmodel;

import q.e.b_2;
import q.e.d;

public final class RevampRewardsRulesViewModelNameProvider implements b_2<String> {
  /**
   * Reads the name from RevampRewardsRulesViewModelName so the string lives in one place.
   */
  public static String provideViewModelClassName() {
    String name = RevampRewardsRulesViewModelName.getViewModelClassName();
    d.e(name);
    return name;
  }
}
