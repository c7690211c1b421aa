package app.home.adapter;

import q.e.b_2;
import q.e.d;

public final class ExploreStoreLocatorViewModelNameFactory implements b_2<String> {
  public static String provide() {
    // Returns the same constant name string on every call.
    String result = ExploreStoreLocatorViewModelName.getName();
    d.e(result);
    return result;
  }
}
