/*
 * Supplies one fixed, fully qualified class name, used as a string key.
 */
package app.drarovan.coupon.viewmodel;

public final class DraroVanCouponViewModelClass {
    public static String getViewModelClassName() {
        return "com.jaldara.cn.drarovan.coupon.vm.DraroVanMenuCouponViewModel";
    }
}
