/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.mop.confirm.viewmodel;

public final class PickupOrderStoreViewModelClass {
    public static String getClassName() {
        return "com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel";
    }
}
