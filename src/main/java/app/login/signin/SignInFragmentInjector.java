/*
 * Declares one method that fills in a SignInFragment's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.SignInFragment;

public interface SignInFragmentInjector {
    void inject(SignInFragment signInFragment);
}
