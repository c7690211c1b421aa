package app.home.inbox.di;

import q.e.b_2;
import q.e.d;

/**
 * Static accessor that passes the inbox ViewModel name through d.e, with no instance needed.
 */
public final class InboxViewModelProvider implements b_2<String> {
  public static String get() {
    return d.e(InboxViewModelClassName.getViewModelName());
  }
}
