/*
 * Declares one method that fills in a VerifyMobileFragment's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.VerifyMobileFragment;

public interface VerifyMobileFragmentInjector {
    void inject(VerifyMobileFragment verifyMobileFragment);
}
