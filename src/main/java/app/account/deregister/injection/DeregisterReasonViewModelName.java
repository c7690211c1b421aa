/*
 * Returns the fully qualified class name of the deregister reason view model as a fixed string.
 */
package app.account.deregister.injection;

public final class DeregisterReasonViewModelName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel";
    }
}
