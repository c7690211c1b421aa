package app.coffeebean.tasterecords.viewmodel;

import q.e.b_2;
import q.e.d;

public final class TasteRecordViewModelNameProvider implements b_2<String> {
  /**
   * Returns the same literal on every call, after passing it to d.e; nothing is built here.
   */
  public static String provideName() {
    String name = TasteRecordViewModelName.getName();
    d.e(name);
    return name;
  }
}
