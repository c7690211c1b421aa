/*
 * Returns the fixed, fully qualified name of ECommerceAddressListViewModel as a string.
 */
package ecommerce.ui.address.injection;

public final class AddressListViewModelName {
    public static String className() {
        return "com.jaldara.cn.ecommerce.ui.address.ECommerceAddressListViewModel";
    }
}
