package app.cart.redeem.popup;

/**
 * Resolves the view model class name
 */
public final class CartPromotionCardViewModelName {
    /**
     * Fully qualified class name; renaming or moving that class leaves this literal stale.
     */
    public static String getViewModelClassName() {
        return "com.jaldara.cn.delivery.cart.vm.DeliveryCartPromotionCardViewModel";
    }
}
