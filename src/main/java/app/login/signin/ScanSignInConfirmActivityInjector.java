/*
 * Declares one method that fills in a ScanSignInConfirmActivity's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.ScanSignInConfirmActivity;

public interface ScanSignInConfirmActivityInjector {
    void inject(ScanSignInConfirmActivity scanSignInConfirmActivity);
}
