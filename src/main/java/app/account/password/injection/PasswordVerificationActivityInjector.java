/*
 * Declares the single method that fills injected members of a PasswordVerificationActivity.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.PasswordVerificationActivity;

public interface PasswordVerificationActivityInjector {

    void inject(PasswordVerificationActivity instance);
}
