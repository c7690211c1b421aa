package app.delivery.callevio.section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalleVioViewModelClassProvider implements Factory<String> {
  @Override
  public String get() {
    return getCalleVioViewModelClass();
  }

  /**
   * Reads the name from CalleVioViewModelName and passes it through Preconditions.checkNotNullFromProvides first.
   */
  public static String getCalleVioViewModelClass() {
    String instance = CalleVioViewModelName.getCalleVioViewModelName();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
