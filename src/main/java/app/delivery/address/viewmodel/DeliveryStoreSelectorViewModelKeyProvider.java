/*
 * Dagger Factory<String> whose get() delegates to static getValidatedViewModelKey, which takes the
 * fully qualified class name from DeliveryStoreSelectorViewModelName.
 */
package app.delivery.address.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view model key
 */
public final class DeliveryStoreSelectorViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getValidatedViewModelKey();
  }

    public static String getValidatedViewModelKey() {
        String viewModelClassName = DeliveryStoreSelectorViewModelName.getViewModelClassName();
        // Throws NullPointerException if the name is null; the same string is returned otherwise.
        Preconditions.checkNotNullFromProvides(viewModelClassName);
        return viewModelClassName;
    }
}
