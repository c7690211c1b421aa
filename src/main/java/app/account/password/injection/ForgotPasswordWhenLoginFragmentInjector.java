/*
 * Declares the single method that fills injected members of a ForgotPasswordWhenLoginFragment.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordWhenLoginFragment;

public interface ForgotPasswordWhenLoginFragmentInjector {

    void inject(ForgotPasswordWhenLoginFragment instance);
}
