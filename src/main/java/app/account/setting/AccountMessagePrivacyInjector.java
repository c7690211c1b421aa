/*
 * Declares one entry point that receives an AccountMessagePrivacyActivity so that its injectable
 * members can be filled in.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountMessagePrivacyActivity;

public interface AccountMessagePrivacyInjector {
    void injectAccountMessagePrivacy(AccountMessagePrivacyActivity accountMessagePrivacyActivity);
}
