/*
 * Dagger factory for the home view model's class name: get and provideName both read it from
 * CoffeeBeanHomeViewModelName and reject null.
 */
package app.coffee.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoffeeBeanHomeViewModelNameProvider implements Factory<String> {
  public static String provideName() {
    String name = CoffeeBeanHomeViewModelName.getName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provideName();
  }
}
