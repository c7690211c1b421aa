package app.cart.redeem.popup;

/**
 * Provides the view model key
 */
public final class CartProductViewModelKeyProvider implements q.e.b_2<String> {
    /**
     * The key is the view model's class name, returned unchanged after q.e.d.e.
     */
    public static String getValidatedViewModelKey() {
        String viewModelClassName = CartProductViewModelName.getViewModelClassName();
        q.e.d.e(viewModelClassName);
        return viewModelClassName;
    }
}
