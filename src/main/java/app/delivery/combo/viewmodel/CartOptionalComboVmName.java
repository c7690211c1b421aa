/*
 * Returns the fixed fully qualified DeliveryCartOptionalComboViewModel class-name string.
 */
package app.delivery.combo.viewmodel;

public final class CartOptionalComboVmName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.delivery.combo.vm.DeliveryCartOptionalComboViewModel";
    }
}
