/*
 * Declares one entry point that receives a BusinessRulesStarbucksNowActivity so that its
 * injectable members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStarbucksNowActivity;

public interface BusinessRulesNowInjector {
    void injectNow(BusinessRulesStarbucksNowActivity nowActivity);
}
