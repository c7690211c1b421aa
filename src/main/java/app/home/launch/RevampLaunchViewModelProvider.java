/*
 * Dagger factory supplying the revamp launch view model class name string. Both get and the static
 * provide null-check it.
 */
package app.home.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampLaunchViewModelProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RevampLaunchViewModelClassName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
