package app.delivery.callevio.section;

import q.e.b_2;
import q.e.d;

public final class CalleVioViewModelClassProvider implements b_2<String> {
  /**
   * Reads the name from CalleVioViewModelName and passes it through d.e first.
   */
  public static String getCalleVioViewModelClass() {
    String instance = CalleVioViewModelName.getCalleVioViewModelName();
    d.e(instance);
    return instance;
  }
}
