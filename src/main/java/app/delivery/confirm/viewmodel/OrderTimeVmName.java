/*
 * Returns the fixed fully qualified DeliveryOrderTimeViewModel class-name string.
 */
package app.delivery.confirm.viewmodel;

public final class OrderTimeVmName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel";
    }
}
