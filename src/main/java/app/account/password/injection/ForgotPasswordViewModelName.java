/*
 * Returns the fully qualified class name of the forgot password view model as a fixed string.
 */
package app.account.password.injection;

public final class ForgotPasswordViewModelName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.account.ui.setting.password.ForgotPasswordViewModel";
    }
}
