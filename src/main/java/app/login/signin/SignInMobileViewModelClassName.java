/*
 * Returns the fixed, fully qualified class name string of the mobile sign-in view model.
 */
package app.login.signin;

public final class SignInMobileViewModelClassName {
    public static String getClassName() {
        return "com.jaldara.cn.ui.signIn.SignInMobileViewModel";
    }
}
