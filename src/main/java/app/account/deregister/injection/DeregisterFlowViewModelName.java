/*
 * Returns the fully qualified class name of the deregister flow view model as a fixed string.
 */
package app.account.deregister.injection;

public final class DeregisterFlowViewModelName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.account.ui.setting.deregister.DeregisterFlowViewModel";
    }
}
