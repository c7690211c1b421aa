package app.home.revamp.di;

import q.e.b_2;
import q.e.d;

/**
 * Static accessor that passes the home ViewModel name through d.e, with no instance needed.
 */
public final class RevampHomeViewModelProvider implements b_2<String> {
  public static String get() {
    return d.e(RevampHomeViewModelClassName.getViewModelName());
  }
}
