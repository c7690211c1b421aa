/*
 * Declares one entry point that receives a BusinessRulesStoredValueCardActivity so that its
 * injectable members can be filled in.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStoredValueCardActivity;

public interface BusinessRulesStoredValueCardInjector {
    void injectStoredValueCard(BusinessRulesStoredValueCardActivity businessRulesStoredValueCardActivity);
}
