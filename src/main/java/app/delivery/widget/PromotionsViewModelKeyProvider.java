package app.delivery.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view model key
 */
public final class PromotionsViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getValidatedViewModelKey();
    }

    /**
     * The key is the view model's fully qualified class name, returned unchanged after Preconditions.checkNotNullFromProvides.
     */
    public static String getValidatedViewModelKey() {
        String viewModelClassName = PromotionsViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(viewModelClassName);
        return viewModelClassName;
    }
}
