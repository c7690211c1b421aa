/*
 * Returns one fixed, fully qualified class name string for a view model.
 */
package app.giftcard.reload;

public final class ReloadViewModelNames {

    public static String getViewModelName() {
        return "com.jaldara.cn.giftcard.common.order.GiftCardReloadViewModel";
    }

}
