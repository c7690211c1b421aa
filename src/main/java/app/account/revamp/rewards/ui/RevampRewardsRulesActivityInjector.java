/*
 * Declares one injection method that populates a RevampRewardsRulesActivity instance.
 */
package app.account.revamp.rewards.ui;

import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsRulesActivity;

public interface RevampRewardsRulesActivityInjector {
  void inject(RevampRewardsRulesActivity injectee);
}
