package app.mop.combo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComboViewModelClassProvider implements Factory<String> {
  /**
   * Checks the name is not null, then returns the same string unchanged.
   */
  public static String provideComboViewModelClass() {
    String name = ComboViewModelNames.provideComboViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provideComboViewModelClass();
  }
}
