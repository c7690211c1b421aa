/*
 * Declares the single method that fills injected members of a ChangePasswordActivity.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ChangePasswordActivity;

public interface ChangePasswordActivityInjector {

    void inject(ChangePasswordActivity instance);
}
