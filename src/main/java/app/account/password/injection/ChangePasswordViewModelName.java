/*
 * Returns the fully qualified class name of the change password view model as a fixed string.
 */
package app.account.password.injection;

public final class ChangePasswordViewModelName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.account.ui.setting.password.ChangePasswordViewModel";
    }
}
