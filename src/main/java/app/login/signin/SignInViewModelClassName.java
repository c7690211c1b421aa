/*
 * Returns the fixed, fully qualified class name string of the sign-in view model.
 */
package app.login.signin;

public final class SignInViewModelClassName {
    public static String getClassName() {
        return "com.jaldara.cn.ui.signIn.SignInViewModel";
    }
}
