/*
 * Returns the fixed, fully qualified class name string of the SSO bind fragment view model.
 */
package o.x.signin.account.injection;

public final class SsoBindFragmentViewModelClassName {
    public static String getClassName() {
        return "com.jaldara.cn.ui.signIn.account.SsoBindFragmentViewModel";
    }
}
