/*
 * Declares one method that fills in a SignInWithUserNameFragment's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.SignInWithUserNameFragment;

public interface SignInWithUserNameFragmentInjector {
    void inject(SignInWithUserNameFragment signInWithUserNameFragment);
}
