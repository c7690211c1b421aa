/*
 * Declares one entry point that receives an AccountBusinessRulesActivity so that its injectable
 * members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesActivity;

public interface AccountBusinessRulesInjector {
    void injectAccountBusinessRules(AccountBusinessRulesActivity accountBusinessRulesActivity);
}
