/*
 * Declares one injection method that populates a RevampRewardsActivity instance.
 */
package app.account.revamp.rewards.ui;

import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity;

public interface RevampRewardsActivityInjector {
  void inject(RevampRewardsActivity injectee);
}
