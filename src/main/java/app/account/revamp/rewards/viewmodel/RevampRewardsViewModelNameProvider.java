package app.account.revamp.rewards.viewmodel;

import q.e.b_2;
import q.e.d;

public final class RevampRewardsViewModelNameProvider implements b_2<String> {
  /**
   * Reads the name from RevampRewardsViewModelName so the string lives in one place.
   */
  public static String provideViewModelClassName() {
    String name = RevampRewardsViewModelName.getViewModelClassName();
    d.e(name);
    return name;
  }
}
