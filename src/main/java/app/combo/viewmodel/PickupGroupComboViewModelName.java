/*
 * Returns the group combo view model's fully qualified class name as a fixed string.
 */
package app.combo.viewmodel;

public final class PickupGroupComboViewModelName {
    public static String getClassName() {
        return "com.jaldara.cn.mop.combo.vm.PickupGroupComboViewModel";
    }
}
