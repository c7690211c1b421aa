/*
 * Returns the fixed, fully qualified class name string of the revamp rewards view model.
 */
package app.account.revamp.rewards.viewmodel;

public final class RevampRewardsViewModelName {
  public static String getViewModelClassName() {
    return "com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel";
  }
}
