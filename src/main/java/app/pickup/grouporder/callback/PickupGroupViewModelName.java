/*
 * Returns a fixed, fully qualified view model class name as a constant string.
 */
package app.pickup.grouporder.callback;

public final class PickupGroupViewModelName {

    public static String getClassName() {
        return "com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderViewModel";
    }
}
