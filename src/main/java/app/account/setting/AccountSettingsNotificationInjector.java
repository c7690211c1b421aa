/*
 * Declares one entry point that receives an AccountSettingsNotificationActivity so that its
 * injectable members can be filled in.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSettingsNotificationActivity;

public interface AccountSettingsNotificationInjector {
    void injectAccountSettingsNotification(AccountSettingsNotificationActivity accountSettingsNotificationActivity);
}
