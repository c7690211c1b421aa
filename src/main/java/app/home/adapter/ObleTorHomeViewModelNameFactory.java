package app.home.adapter;

import q.e.b_2;
import q.e.d;

public final class ObleTorHomeViewModelNameFactory implements b_2<String> {
  public static String provide() {
    // Returns the same constant name string on every call.
    String result = ObleTorHomeViewModelName.getName();
    d.e(result);
    return result;
  }
}
