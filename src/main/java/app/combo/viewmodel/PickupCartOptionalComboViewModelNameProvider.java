/*
 * Exposes the cart optional-combo view model class name to Dagger as a String factory; get and the
 * static getClassName return that constant after a non-null check.
 */
package app.combo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupCartOptionalComboViewModelNameProvider implements Factory<String> {
    public static String getClassName() {
        String className = PickupCartOptionalComboViewModelName.getClassName();
        Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }

  @Override
  public String get() {
    return getClassName();
  }
}
