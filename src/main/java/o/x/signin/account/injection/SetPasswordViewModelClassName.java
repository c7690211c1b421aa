/*
 * Returns the fixed, fully qualified class name string of the set-password view model.
 */
package o.x.signin.account.injection;

public final class SetPasswordViewModelClassName {
    public static String getClassName() {
        return "com.jaldara.cn.ui.signIn.account.SetPasswordViewModel";
    }
}
