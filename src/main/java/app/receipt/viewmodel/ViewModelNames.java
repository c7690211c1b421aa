/*
 * Returns a fixed, fully qualified view-model class name.
 */
package app.receipt.viewmodel;

public final class ViewModelNames {
    public static String viewModelClassName() {
        return "com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel";
    }
}
