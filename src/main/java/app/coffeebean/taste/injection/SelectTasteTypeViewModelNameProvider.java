package app.coffeebean.taste.injection;

import q.e.b_2;
import q.e.d;

public final class SelectTasteTypeViewModelNameProvider implements b_2<String> {
  /**
   * Returns the same literal on every call, after passing it to d.e; nothing is built here.
   */
  public static String provideName() {
    String name = SelectTasteTypeViewModelName.getName();
    d.e(name);
    return name;
  }
}
