/*
 * Declares one method that fills in a ForgotPasswordFragment's injected dependencies.
 */
package o.x.signin.account.injection;

import com.jaldara.cn.ui.signIn.account.ForgotPasswordFragment;

public interface ForgotPasswordFragmentInjector {
    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
