package app.mop.combo;

import q.e.b_2;
import q.e.d;

public final class ComboViewModelClassProvider implements b_2<String> {
  /**
   * Passes the name to d.e, then returns the same string unchanged.
   */
  public static String provideComboViewModelClass() {
    String name = ComboViewModelNames.provideComboViewModelName();
    d.e(name);
    return name;
  }
}
