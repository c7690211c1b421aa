package app.coffee.ui;

import q.e.b_2;
import q.e.d;

public final class CoffeeBeanHomeViewModelNameProvider implements b_2<String> {
  /**
   * Returns the same literal on every call, after passing it to d.e; nothing is built here.
   */
  public static String provideName() {
    String name = CoffeeBeanHomeViewModelName.getName();
    d.e(name);
    return name;
  }
}
