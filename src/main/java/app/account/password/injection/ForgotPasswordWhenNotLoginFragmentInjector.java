/*
 * Declares the single method that fills injected members of a ForgotPasswordWhenNotLoginFragment
 * instance.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordWhenNotLoginFragment;

public interface ForgotPasswordWhenNotLoginFragmentInjector {

    void inject(ForgotPasswordWhenNotLoginFragment instance);
}
