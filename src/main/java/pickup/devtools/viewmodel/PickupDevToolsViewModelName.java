/*
 * Returns a fixed, fully qualified view model class name as a constant string.
 */
package pickup.devtools.viewmodel;

public final class PickupDevToolsViewModelName {

    public static String getClassName() {
        return "com.jaldara.cn.mop.devtool.vm.PickupDevToolsViewModel";
    }
}
