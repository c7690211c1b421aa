package app.giftcard.revamp.reward.injection;

import q.e.b_2;
import q.e.d;

/**
 * Stateless; each call returns the literal from StarRewardViewModelClassName.
 */
public final class StarRewardViewModelClassNameProvider implements b_2<String> {
  public static String provide() {
    String className = StarRewardViewModelClassName.className();
    // Passed through d.e before it is returned.
    d.e(className);
    return className;
  }
}
