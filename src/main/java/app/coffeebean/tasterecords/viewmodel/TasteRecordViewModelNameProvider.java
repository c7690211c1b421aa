/*
 * Dagger factory whose get returns the taste record view model's class name from
 * TasteRecordViewModelName and throws NullPointerException on null.
 */
package app.coffeebean.tasterecords.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TasteRecordViewModelNameProvider implements Factory<String> {
  public static String provideName() {
    String name = TasteRecordViewModelName.getName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provideName();
  }
}
