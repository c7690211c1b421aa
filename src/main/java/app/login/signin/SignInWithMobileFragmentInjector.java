/*
 * Declares one method that fills in a SignInWithMobileFragment's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.SignInWithMobileFragment;

public interface SignInWithMobileFragmentInjector {
    void inject(SignInWithMobileFragment signInWithMobileFragment);
}
