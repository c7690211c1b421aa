/*
 * Dagger factory whose get returns the taste type view model's class name from
 * SelectTasteTypeViewModelName and throws NullPointerException on null.
 */
package app.coffeebean.taste.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTasteTypeViewModelNameProvider implements Factory<String> {
  public static String provideName() {
    String name = SelectTasteTypeViewModelName.getName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provideName();
  }
}
