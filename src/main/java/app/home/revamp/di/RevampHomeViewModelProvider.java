/*
 * Dagger factory supplying the revamp home view model class name string. Both get and the static
 * provide null-check it.
 */
package app.home.revamp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampHomeViewModelProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RevampHomeViewModelClassName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
