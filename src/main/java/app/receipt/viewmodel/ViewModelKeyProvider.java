/*
 * Supplies a view-model class name to Dagger as a String; checkNotNullFromProvides throws
 * NullPointerException on null.
 */
package app.receipt.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ViewModelKeyProvider implements Factory<String> {
    public static String viewModelKey() {
        String className = ViewModelNames.viewModelClassName();
        Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }

  @Override
  public String get() {
    return viewModelKey();
  }
}
