/*
 * Declares one entry point that receives an AccountSecurityActivity so that its injectable members
 * can be filled in.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSecurityActivity;

public interface AccountSecurityInjector {
    void injectAccountSecurity(AccountSecurityActivity accountSecurityActivity);
}
