/*
 * Returns a fixed, fully qualified class name string from a single static method.
 */
package app.delivery.devtool.viewmodel;

public final class DeliveryDevToolsViewModelKey {
    public static String getClassName() {
        return "com.jaldara.cn.delivery.devtool.vm.DeliveryDevToolsViewModel";
    }
}
