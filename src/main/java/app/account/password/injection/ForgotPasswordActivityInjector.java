/*
 * Declares the single method that fills injected members of a ForgotPasswordActivity.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordActivity;

public interface ForgotPasswordActivityInjector {

    void inject(ForgotPasswordActivity instance);
}
