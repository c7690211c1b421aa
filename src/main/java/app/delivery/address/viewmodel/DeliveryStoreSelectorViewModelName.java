package app.delivery.address.viewmodel;

/**
 * Resolves the view model class name
 */
public final class DeliveryStoreSelectorViewModelName {
    /**
     * Fully qualified class name; renaming or moving that class leaves this literal stale.
     */
    public static String getViewModelClassName() {
        return "com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel";
    }
}
