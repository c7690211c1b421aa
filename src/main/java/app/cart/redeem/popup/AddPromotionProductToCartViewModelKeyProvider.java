/*
 * Dagger Factory<String> whose get() returns the key produced by static getValidatedViewModelKey
 * from the fully qualified class name given by AddPromotionProductToCartViewModelName.
 */
package app.cart.redeem.popup;

/**
 * Provides the view model key
 */
public final class AddPromotionProductToCartViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static String getValidatedViewModelKey() {
        String viewModelClassName = AddPromotionProductToCartViewModelName.getViewModelClassName();
        // Throws NullPointerException on a null name; a non-null name is returned unchanged.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModelClassName);
        return viewModelClassName;
    }

  @Override
  public String get() {
    return getValidatedViewModelKey();
  }
}
