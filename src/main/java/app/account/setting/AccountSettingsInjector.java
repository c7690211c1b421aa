/*
 * Declares one entry point that receives an AccountSettingsActivity so that its injectable members
 * can be filled in.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSettingsActivity;

public interface AccountSettingsInjector {
    void injectAccountSettings(AccountSettingsActivity accountSettingsActivity);
}
