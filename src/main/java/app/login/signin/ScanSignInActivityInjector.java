/*
 * Declares one method that fills in a ScanSignInActivity's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.ScanSignInActivity;

public interface ScanSignInActivityInjector {
    void inject(ScanSignInActivity scanSignInActivity);
}
