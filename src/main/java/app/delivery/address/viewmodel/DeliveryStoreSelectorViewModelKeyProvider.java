package app.delivery.address.viewmodel;

/**
 * Provides the view model key
 */
public final class DeliveryStoreSelectorViewModelKeyProvider implements q.e.b_2<String> {
    /**
     * The key is the view model's fully qualified class name, returned unchanged after q.e.d.e.
     */
    public static String getValidatedViewModelKey() {
        String viewModelClassName = DeliveryStoreSelectorViewModelName.getViewModelClassName();
        q.e.d.e(viewModelClassName);
        return viewModelClassName;
    }
}
