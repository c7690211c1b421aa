/*
 * Dagger Factory for the class name from PickupOrderTimeViewModelClass; get and static provideName
 * give the same string.
 */
package app.mop.confirm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupOrderTimeViewModelNameProvider implements Factory<String> {

    public static String provideName() {
        String name = PickupOrderTimeViewModelClass.getClassName();
        // Throws NullPointerException on a null name, so callers never receive null.
        Preconditions.checkNotNullFromProvides(name);
        return name;
    }

  @Override
  public String get() {
    return provideName();
  }
}
