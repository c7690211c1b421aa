/*
 * Declares the single method that fills injected members of a SetPasswordActivity.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.SetPasswordActivity;

public interface SetPasswordActivityInjector {

    void inject(SetPasswordActivity instance);
}
