/*
 * Declares one entry point that receives a BusinessRulesOthersActivity so that its injectable
 * members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesOthersActivity;

public interface BusinessRulesOthersInjector {
    void injectOthers(BusinessRulesOthersActivity businessRulesOthersActivity);
}
