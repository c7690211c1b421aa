/*
 * Declares one entry point that receives a BusinessRulesStarbucksRewardKitActivity so that its
 * injectable members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStarbucksRewardKitActivity;

public interface BusinessRulesRewardKitInjector {
    void injectRewardKit(BusinessRulesStarbucksRewardKitActivity rewardKitActivity);
}
