/*
 * Declares one entry point that receives a BusinessRulesCoffeeMallActivity so that its injectable
 * members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesCoffeeMallActivity;

public interface BusinessRulesCoffeeMallInjector {
    void injectCoffeeMall(BusinessRulesCoffeeMallActivity businessRulesCoffeeMallActivity);
}
