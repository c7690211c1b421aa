package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesActivity;
import com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesDecorator;

import q.b_2;

public final class AccountBusinessRulesMembersInjector implements b_2<AccountBusinessRulesActivity> {
    /**
     * This writes the field directly from another package, so decorator must stay public. A null
     * is stored as given.
     */
    public static void injectDecorator(AccountBusinessRulesActivity instance, AccountBusinessRulesDecorator decorator) {
        instance.decorator = decorator;
    }
}
