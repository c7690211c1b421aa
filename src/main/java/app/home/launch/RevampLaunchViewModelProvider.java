package app.home.launch;

import q.e.b_2;
import q.e.d;

/**
 * Static accessor that passes the launch ViewModel name through d.e, with no instance needed.
 */
public final class RevampLaunchViewModelProvider implements b_2<String> {
  public static String get() {
    return d.e(RevampLaunchViewModelClassName.getViewModelName());
  }
}
