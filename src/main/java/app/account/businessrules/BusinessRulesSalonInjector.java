/*
 * Declares one entry point that receives a BusinessRulesSalonActivity so that its injectable
 * members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesSalonActivity;

public interface BusinessRulesSalonInjector {
    void injectSalon(BusinessRulesSalonActivity businessRulesSalonActivity);
}
