/*
 * Returns the base optional-combo view model's fully qualified class name as a fixed string.
 */
package app.combo.fragment.injector;

public final class PickupBaseOptionalComboViewModelName {
    public static String getClassName() {
        return "com.jaldara.cn.mop.combo.fragment.PickupBaseOptionalComboViewModel";
    }
}
