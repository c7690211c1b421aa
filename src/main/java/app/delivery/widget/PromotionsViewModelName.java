package app.delivery.widget;

/**
 * Resolves the view model class name
 */
public final class PromotionsViewModelName {
    /**
     * Fully qualified class name; renaming or moving that class leaves this literal stale.
     */
    public static String getViewModelClassName() {
        return "com.jaldara.cn.delivery.widget.PromotionsViewModel";
    }
}
