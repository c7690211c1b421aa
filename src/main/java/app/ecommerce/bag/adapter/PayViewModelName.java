/*
 * Returns the fixed, fully qualified name of ECommercePayViewModel as a string.
 */
package app.ecommerce.bag.adapter;

public final class PayViewModelName {
    public static String className() {
        return "com.jaldara.cn.ecommerce.ui.bag.ECommercePayViewModel";
    }
}
