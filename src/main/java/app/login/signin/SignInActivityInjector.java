/*
 * Declares one method that fills in a SignInActivity's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.SignInActivity;

public interface SignInActivityInjector {
    void inject(SignInActivity signInActivity);
}
