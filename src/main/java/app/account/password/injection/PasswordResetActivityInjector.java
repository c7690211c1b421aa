/*
 * Declares the single method that fills injected members of a PasswordResetActivity.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.PasswordResetActivity;

public interface PasswordResetActivityInjector {

    void inject(PasswordResetActivity instance);
}
