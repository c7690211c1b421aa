package app.delivery.widget;

import q.e.b_2;
import q.e.d;

/**
 * Provides the view model key
 */
public final class PromotionsViewModelKeyProvider implements b_2<String> {
    /**
     * The key is the view model's fully qualified class name, returned unchanged after d.e.
     */
    public static String getValidatedViewModelKey() {
        String viewModelClassName = PromotionsViewModelName.getViewModelClassName();
        d.e(viewModelClassName);
        return viewModelClassName;
    }
}
