/*
 * Returns the fixed, fully qualified class name string of the multi-account view model.
 */
package o.x.signin.account.injection;

public final class MultiAccountViewModelClassName {
    public static String getClassName() {
        return "com.jaldara.cn.ui.signIn.account.MultiAccountViewModel";
    }
}
