/*
 * Declares the single method that fills injected members of a ChangeUsernameActivity.
 */
package account.username;

import com.jaldara.cn.account.ui.setting.username.ChangeUsernameActivity;

public interface ChangeUsernameActivityInjector {

    void inject(ChangeUsernameActivity instance);
}
