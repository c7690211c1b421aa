/*
 * Returns the fixed, fully qualified class name string of the forgot-password view model.
 */
package o.x.signin.account.injection;

public final class ForgotPasswordViewModelClassName {
    public static String getClassName() {
        return "com.jaldara.cn.ui.signIn.account.ForgotPasswordViewModel";
    }
}
