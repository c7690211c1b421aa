/*
 * Returns the fully qualified name string of StarRewardViewModel.
 */
package app.giftcard.revamp.reward.injection;

public final class StarRewardViewModelClassName {
  public static String className() {
    return "com.jaldara.cn.giftcard.revamp.reward.StarRewardViewModel";
  }
}
